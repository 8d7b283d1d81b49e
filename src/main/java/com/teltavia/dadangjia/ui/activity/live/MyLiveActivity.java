/*
 * Loads the user's live rooms page by page into a pull-to-refresh list, and lets the user delete a
 * room, switch it between public and private, or open the live setup screen. Every list request
 * goes through getMyLiveRoomList using the shared pageNum and pageSize. Its reply comes back to
 * this activity's own onSuccess or onError. The statue field records which gesture started the
 * request, so ListFinish closes the matching indicator. havenext and openflag carry the last
 * reply's paging flag and start-live flag into the next request. Delete and privacy requests use
 * their own listeners and change beanlist in place by position.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.live.MyLiveAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoSelflistBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyLiveActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener, RetrofitListener {
    /**
     * Bound by MyLiveActivity_ViewBinding, and shown only when a successful reply leaves beanlist
     * empty.
     */
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;
    private PullListView mylist;
    private MyLiveAdapter adapter;
    /**
     * Backing list handed to the adapter; the positions passed to the adapter's delete and privacy
     * callbacks index into it.
     */
    private ArrayList<ZhuBoSelflistBean.DataBean.PageInfoBean.ListBean> beanlist = new ArrayList<>();
    private UserSession userSession;
    private int pageSize = 10;
    private int pageNum = 1;
    private Intent intent;
    private TextView open;
    private PullToRefreshLayout mRefreshLayout;
    /**
     * 0 for a load started by onResume, 1 for a pull refresh, 2 for load more; it decides which
     * indicator ListFinish closes and whether onError rolls pageNum back.
     */
    private int statue = 0;
    private ZhuBoSelflistBean bean;
    /**
     * Taken from liveRoomContinue in the last successful reply; it starts true, so the open button
     * works before any reply arrives.
     */
    private boolean openflag = true;
    /**
     * Holds hasNextPage from the previous reply and gates whether the next page's rows are
     * appended.
     */
    private boolean havenext = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_live;
    }

    @Override
    protected void initEventAndData() {
        userSession = CommonUtils.getUserSession(this);
        setTitle(R.string.title_my_live);
        open = (TextView) findViewById(R.id.open);
        open.setOnClickListener(this);
        mRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        mRefreshLayout.setOnRefreshListener(this);
        mylist = (PullListView) findViewById(R.id.mylist);
        // The adapter shares beanlist, so each change to the list followed by notifyDataSetChanged
        // shows on screen.
        adapter = new MyLiveAdapter(this, beanlist);
        adapter.SetDelete(new MyLiveAdapter.DeleteLisner() {
            @Override
            public void Delete(int i) {
                deleteLiveRoomDialog(i);
            }

            @Override
            public void privatedata(int i) {
                privateData(i);
            }
        });
        mylist.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1; statue 0 means ListFinish closes
        // neither indicator.
        statue = 0;
        pageNum = 1;
        havenext = true;
        getMyLiveRoomList();
    }

    private void getMyLiveRoomList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Controller.getMyData(this, Urls.getMyLiveRoomList(), map,
                ZhuBoSelflistBean.class, this);
    }

    private void deleteLiveRoom(int i) {
        // The room id at position i is appended to the URL, and the same index is removed on
        // success, so i must still point at that room when the reply arrives.
        Controller.DeleteMyData(this, Urls.deleteLiveRoom() + beanlist.get(i).id, null,
                BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean object) {
                        if (object.status == CODE_200) {
                            beanlist.remove(i);
                            adapter.notifyDataSetChanged();
                            // Removing the last row reloads page 1 through onResume, which also
                            // updates the empty view.
                            if (beanlist.size() == 0) {
                                onResume();
                            }
                        } else {
                            openLogin(object);
                        }
                    }

                    @Override
                    public void closeRefresh() {

                    }

                    @Override
                    public void onError(String exception) {
                        showToast(exception);
                    }
                });
    }

    private void privateData(int i) {
        Controller.PutMyData(this, Urls.livePublicOrPrivate() + beanlist.get(i).id, null,
                BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean object) {
                        if (object.status == CODE_200) {
                            // Runs only after the server accepted the change: 0 becomes 1, and any
                            // other value becomes 0.
                            if (beanlist.get(i).isPublic == 0) {
                                beanlist.get(i).isPublic = 1;
                            } else {
                                beanlist.get(i).isPublic = 0;
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            openLogin(object);
                        }
                    }

                    @Override
                    public void closeRefresh() {

                    }

                    @Override
                    public void onError(String exception) {
                        showToast(exception);
                    }
                });
    }

    /**
     * The empty view is updated only when check is true, which the success path passes, so a
     * failed request leaves it as it was.
     */
    public void ListFinish(boolean check) {
        if (statue == 1) {
            mRefreshLayout.refreshFinish(true);
        } else if (statue == 2) {
            mRefreshLayout.loadMoreFinish(true);
        }
        if (check) {
            layEmpty.setVisibility(beanlist.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open://开直播
                if (openflag) {
                    // Only CAMERA is checked, but the whole Constants.PERMISSIONS_LIVE set is
                    // requested, with request code 100.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, Constants.PERMISSIONS_LIVE, 100);
                    } else {
                        intent = new Intent(this, ZhiBoSettingAct.class);
                        intent.putExtra("stream_publish_url",
                                "rtmp://pili-publish.test.live.example/imc-test/streamtest");
                        intent.putExtra("id", 0);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshView) {
        statue = 1;
        pageNum = 1;
        havenext = true;
        getMyLiveRoomList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshView) {
        statue = 2;
        // Advances before the request is made; onError steps it back, so the next attempt asks
        // for the same page.
        pageNum++;
        getMyLiveRoomList();
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof ZhuBoSelflistBean) {
            bean = (ZhuBoSelflistBean) object;
            if (bean.status == CODE_200) {
                openflag = bean.data.liveRoomContinue;
                if (openflag) {
                    open.setBackgroundResource(R.color.color_red);
                } else {
                    open.setBackgroundResource(R.color.color_999);
                }
                if (bean.data.pageInfo.list != null && bean.data.pageInfo.list.size() > 0) {
                    // A page-1 reply that has rows replaces the old rows instead of adding to
                    // them; a page-1 reply with no rows leaves beanlist untouched.
                    if (pageNum == 1) {
                        beanlist.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Uses the previous reply's flag: once a reply said hasNextPage is false,
                    // further load-more rows are not appended until a refresh or onResume resets
                    // it to true.
                    if (havenext) {
                        beanlist.addAll(bean.data.pageInfo.list);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Stored after appending, so it gates the following page rather than this one.
                havenext = bean.data.pageInfo.hasNextPage;
                ListFinish(true);
            } else {
                openLogin(bean);
            }
        }
    }

    @Override
    public void onError(String exception) {
        showToast(exception);
        // Refresh and resume always ask for page 1, so only a load more needs the rollback; for
        // example, a failed page 3 leaves pageNum at 2.
        if (statue == 2) {
            pageNum--;
        }
        ListFinish(false);
    }

    /**
     * Only the first listener deletes the room; the second adds nothing of its own.
     */
    private void deleteLiveRoomDialog(final int i) {
        DzqDialogUtil.showDialog(MyLiveActivity.this,
                "删除后将不在直播列表中展示！",
                null,
                getResources().getString(R.string.delete), "我再想想",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLiveRoom(i);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    @Override
    public void closeRefresh() {

    }
}
