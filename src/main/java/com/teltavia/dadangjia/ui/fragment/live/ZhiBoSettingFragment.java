/*
 * Shows the goods chosen for a live room in a drag-sortable list and lets the user reorder or
 * remove them, with behaviour picked by typeflag: 0 for ZhiBoGoodsAct, 1 for PlayBackVideoAct
 * (read-only), 2 for S2Act and 3 for UpdateZhiBoGoodsAct. initFgBaseView binds the list to the
 * host activity's adapter and selection list, so typeflag must be set before the view is built.
 * Reordering in modes 2 and 3 sends the new spuId order to the server. Removal in mode 0 is local
 * only, while modes 2 and 3 ask for confirmation and call the server before changing local state.
 * After a removal the fragment resets the flag on matching goods in the host's full list and in
 * ZhiBoSettingAddFragment's static search list, refreshes both adapters, and updates a counter and
 * the empty-state layout.
 */
package com.teltavia.dadangjia.ui.fragment.live;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingselectAdapter;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.bean.new_.live.UpdatelistBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoOpenGoodBean1;
import com.teltavia.dadangjia.enums.GoodsShowStateEnum;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseFragment;
import com.teltavia.dadangjia.ui.activity.live.PlayBackVideoAct;
import com.teltavia.dadangjia.ui.activity.live.S2Act;
import com.teltavia.dadangjia.ui.activity.live.UpdateZhiBoGoodsAct;
import com.teltavia.dadangjia.ui.activity.live.ZhiBoGoodsAct;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiBoSettingFragment extends BaseFragment implements View.OnClickListener, RetrofitListener {

    private DragSortListView dragSortListView;

    /**
     * Public so other code can toggle it; removal handlers check it after each change, and mode 3
     * tolerates it being null.
     */
    public LinearLayout layEmpty;

    /**
     * Only the host reference matching typeflag is assigned in initFgBaseView; the others stay
     * null, and later handlers pick the reference by typeflag as well.
     */
    private ZhiBoGoodsAct thisactivity;
    private PlayBackVideoAct Pthisactivity;
    S2Act Sthisactivity;
    UpdateZhiBoGoodsAct Uthisactivity;
    /**
     * Selects the host mode described above; read when the view is built and again on every drop
     * and remove.
     */
    public int typeflag = 0;

    @Override
    protected void initFgBaseView(View view) {
        dragSortListView = (DragSortListView) view.findViewById(R.id.follow_list);
        layEmpty = (LinearLayout) view.findViewById(R.id.lay_empty);
        // The drop listener is attached in every mode, but its body acts only for modes 0, 2 and
        // 3; mode 1 also turns dragging off.
        dragSortListView.setDropListener(onDrop);
        // Both typeflag and the actual host class must match; if neither pair matches, no adapter
        // is set and the host reference stays null.
        if (typeflag == 0 && getActivity() instanceof ZhiBoGoodsAct) {
            // Only mode 0 uses the list's built-in remove gesture; modes 2 and 3 clear it and
            // route deletion through the adapter's delete button instead.
            dragSortListView.setRemoveListener(onRemove);
            dragSortListView.setDragEnabled(true);
            thisactivity = (ZhiBoGoodsAct) getActivity();
            dragSortListView.setAdapter(thisactivity.getFollowAdapter());
            // In mode 0 the empty view follows the selection size when the view is built and is
            // updated after a removal.
            layEmpty.setVisibility(thisactivity.getselectList().size() == 0 ? View.VISIBLE : View.GONE);
        } else if (typeflag == 1 && getActivity() instanceof PlayBackVideoAct) {
            dragSortListView.setDragEnabled(false);
            Pthisactivity = (PlayBackVideoAct) getActivity();
            dragSortListView.setAdapter(Pthisactivity.getFollowAdapter());
            // scroll to the goods currently being explained
            for (int i = 0; i < Pthisactivity.getselectList().size(); i++) {
                if (Pthisactivity.getselectList().get(i).showState == GoodsShowStateEnum.EXPLAIN.getCode()) {
                    dragSortListView.setSelection(i);
                    Log.e("dzq", i + "");
                    break;
                }
            }
            layEmpty.setVisibility(Pthisactivity.getselectList().size() == 0 ? View.VISIBLE : View.GONE);
        } else if (typeflag == 2 && getActivity() instanceof S2Act) {
            Sthisactivity = (S2Act) getActivity();
            dragSortListView.setRemoveListener(null);
            // The adapter's delete button calls delete, which refuses goods that are not in the
            // NONE show state before any dialog appears.
            Sthisactivity.getFollowAdapter().setCusDelClickListener(new ZhiboSettingselectAdapter.CusDelClickListener() {
                @Override
                public void deleteBtn(int position) {
                    delete(position);
                }
            });
            dragSortListView.setDragEnabled(true);
            dragSortListView.setAdapter(Sthisactivity.getFollowAdapter());
            for (int i = 0; i < Sthisactivity.getselectList().size(); i++) {
                if (Sthisactivity.getselectList().get(i).showState == GoodsShowStateEnum.EXPLAIN.getCode()) {
                    dragSortListView.setSelection(i);
                    Log.e("dzq", i + "");
                    break;
                }
            }
            layEmpty.setVisibility(Sthisactivity.getselectList().size() == 0 ? View.VISIBLE : View.GONE);
        }else if (typeflag == 3 && getActivity() instanceof UpdateZhiBoGoodsAct) {
            // Mode 3 does not scroll to an explained item, unlike modes 1 and 2.
            Uthisactivity = (UpdateZhiBoGoodsAct) getActivity();
            dragSortListView.setRemoveListener(null);
            // Delete button goes to updateDelete, which, unlike delete, makes no showState check.
            Uthisactivity.getFollowAdapter().setCusDelClickListener(new ZhiboSettingselectAdapter.CusDelClickListener() {
                @Override
                public void deleteBtn(int position) {
                    updateDelete(position);
                }
            });
            dragSortListView.setDragEnabled(true);
            dragSortListView.setAdapter(Uthisactivity.getFollowAdapter());
            layEmpty.setVisibility(Uthisactivity.getselectList().size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // Dropping an item back where it started changes nothing and sends no request.
                    if (from != to) {
                        if (typeflag == 0) {
                            // The item is read before removal so it can be reinserted at the
                            // target index; the adapter is changed in place.
                            Goods item = thisactivity.getFollowAdapter().getItem(from);
                            thisactivity.getFollowAdapter().remove(from);
                            thisactivity.getFollowAdapter().insert(item, to);
                        } else if (typeflag == 2) {
                            Goods item = Sthisactivity.getFollowAdapter().getItem(from);
                            Sthisactivity.getFollowAdapter().remove(from);
                            Sthisactivity.getFollowAdapter().insert(item, to);
                            // After the local reorder, the host's selection list is sent so the
                            // server stores the new priority order; mode 0 never persists the
                            // order here.
                            UpdataItem(Sthisactivity.getselectList());
                        }else if (typeflag == 3) {
                            Goods item = Uthisactivity.getFollowAdapter().getItem(from);
                            Uthisactivity.getFollowAdapter().remove(from);
                            Uthisactivity.getFollowAdapter().insert(item, to);
                            UpdataItem(Uthisactivity.getselectList());
                        }
                    }
                }
            };


    private DragSortListView.RemoveListener onRemove =
            new DragSortListView.RemoveListener() {
                @Override
                public void remove(int which) {
                    // Mode 0 removal is purely local: no dialog and no server call.
                    if (typeflag == 0) {
                        for (int i = 0; i < thisactivity.getgoodList().size(); i++) {
                            // Matches by spuId against the item still at index which, so the
                            // lookup must happen before the adapter removal a few lines below.
                            if (thisactivity.getgoodList().get(i).spuId == thisactivity.getselectList().get(which).spuId) {
                                thisactivity.getgoodList().get(i).setFlag("0");
                            }
                        }
                        for (int i = 0; i < ZhiBoSettingAddFragment.searchlist.size(); i++) {
                            if (ZhiBoSettingAddFragment.searchlist.get(i).spuId == thisactivity.getselectList().get(which).spuId) {
                                ZhiBoSettingAddFragment.searchlist.get(i).setFlag("0");
                            }
                        }
                        thisactivity.getFollowAdapter().remove(which);
                        // SetDataNo refreshes both goods adapters so entries whose flag went back
                        // to "0" are redrawn.
                        thisactivity.getNotFollowAdapter().SetDataNo(thisactivity.getgoodList());
                        ZhiBoSettingAddFragment.addadapter.SetDataNo(ZhiBoSettingAddFragment.searchlist);
                        // Counter and empty view are driven by the selection list's size after
                        // removal; with one item left the counter reads "1", with none it hides
                        // and the empty layout shows.
                        if (thisactivity.getselectList().size() == 0) {
                            thisactivity.count.setVisibility(View.GONE);
                            layEmpty.setVisibility(View.VISIBLE);
                        } else {
                            layEmpty.setVisibility(View.GONE);
                            thisactivity.count.setVisibility(View.VISIBLE);
                            thisactivity.count.setText(thisactivity.getselectList().size() + "");
                        }
                    } else if (typeflag == 2) {
                        delete(which);
                    }else if (typeflag == 3) {
                        updateDelete(which);
                    }
                }
            };

    @Override
    public void onClick(View v) {
        // The switch has no cases, so clicks routed here have no effect.
        switch (v.getId()) {
        }
    }

    private void updateDelete(int position) {
        // Nothing changes until the user confirms the dialog; the confirm lambda then starts the
        // delete request for the goods at position.
        DzqDialogUtil.showDialog(getContext(), getString(R.string.str_prompt), getString(R.string.zhibo_goods_delete2), null, (view) ->
                DelateItem(Uthisactivity.getselectList().get(position).spuId, new RetrofitListener<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean result) {
                        // Only a CODE_200 status applies the local removal; any other status goes
                        // to openLogin with the result.
                        if (result.status == BaseResultBean.CODE_200) {
                            for (int i = 0; i < Uthisactivity.getgoodList().size(); i++) {
                                // Reads the selection entry at position again inside the callback,
                                // so the entry must still be there when the response arrives.
                                if (Uthisactivity.getgoodList().get(i).spuId == Uthisactivity.getselectList().get(position).spuId) {
                                    Uthisactivity.getgoodList().get(i).setFlag("0");
                                }
                            }
                            for (int i = 0; i < ZhiBoSettingAddFragment.searchlist.size(); i++) {
                                if (ZhiBoSettingAddFragment.searchlist.get(i).spuId == Uthisactivity.getselectList().get(position).spuId) {
                                    ZhiBoSettingAddFragment.searchlist.get(i).setFlag("0");
                                }
                            }
                            Uthisactivity.getFollowAdapter().remove(position);
                            Uthisactivity.getNotFollowAdapter().SetDataNo(Uthisactivity.getgoodList());
                            ZhiBoSettingAddFragment.addadapter.SetDataNo(ZhiBoSettingAddFragment.searchlist);
                            if (Uthisactivity.getselectList().size() == 0) {
                                // Both the static counter and layEmpty are null-checked because
                                // the response can arrive after those views are gone.
                                if (ZhiBoGoodsFragment1.count != null) {
                                    ZhiBoGoodsFragment1.count.setVisibility(View.GONE);
                                }
                                if (layEmpty != null) {
                                    layEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (layEmpty != null) {
                                    layEmpty.setVisibility(View.GONE);
                                }
                                if (ZhiBoGoodsFragment1.count != null) {
                                    ZhiBoGoodsFragment1.count.setVisibility(View.VISIBLE);
                                    ZhiBoGoodsFragment1.count.setText(Uthisactivity.getselectList().size() + "");
                                }
                            }
                        } else {
                            openLogin(result);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        showToast(message);
                    }

                    @Override
                    public void closeRefresh() {

                    }
                })
        );
    }

    private void delete(int which) {
        // The goods object is captured up front, so the callback matches by its spuId rather than
        // re-reading the list by index.
        Goods goods = Sthisactivity.getselectList().get(which);
        // Goods in any show state other than NONE cannot be deleted; the user only sees a toast.
        if (goods.showState != GoodsShowStateEnum.NONE.getCode()) {
            showToast(R.string.zhibo_goods_delete);
            return;
        }
        DzqDialogUtil.showDialog(getContext(), getString(R.string.str_prompt), getString(R.string.zhibo_goods_delete2), null, (view) ->
                DelateItem(goods.spuId, new RetrofitListener<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean result) {
                        if (result.status == BaseResultBean.CODE_200) {
                            for (int i = 0; i < Sthisactivity.getgoodList().size(); i++) {
                                if (Sthisactivity.getgoodList().get(i).spuId == goods.spuId) {
                                    Sthisactivity.getgoodList().get(i).setFlag("0");
                                }
                            }
                            for (int i = 0; i < ZhiBoSettingAddFragment.searchlist.size(); i++) {
                                if (ZhiBoSettingAddFragment.searchlist.get(i).spuId == goods.spuId) {
                                    ZhiBoSettingAddFragment.searchlist.get(i).setFlag("0");
                                }
                            }
                            Sthisactivity.getFollowAdapter().remove(which);
                            Sthisactivity.getNotFollowAdapter().SetDataNo(Sthisactivity.getgoodList());
                            ZhiBoSettingAddFragment.addadapter.SetDataNo(ZhiBoSettingAddFragment.searchlist);
                            if (Sthisactivity.getselectList().size() == 0) {
                                // Mode 2 updates the counter held in ZhiBoGoodsFragment, without
                                // the null checks used in mode 3.
                                ZhiBoGoodsFragment.count.setVisibility(View.GONE);
                                layEmpty.setVisibility(View.VISIBLE);
                            } else {
                                layEmpty.setVisibility(View.GONE);
                                ZhiBoGoodsFragment.count.setVisibility(View.VISIBLE);
                                ZhiBoGoodsFragment.count.setText(Sthisactivity.getselectList().size() + "");
                            }
                        } else {
                            openLogin(result);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        showToast(message);
                    }

                    @Override
                    public void closeRefresh() {

                    }
                })
        );


    }

    /**
     * The fragment's own listener callbacks are empty, so responses to priority updates sent by
     * UpdataItem are ignored.
     */
    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public int getFgLayoutId() {
        return R.layout.activity_zhibomanagergoods;
    }

    /**
     * Posts the room id and spuId built by getMMMap to the delete endpoint; the outcome goes to
     * the given listener, not to this fragment.
     */
    private void DelateItem(int i, RetrofitListener<BaseResultBean> retrofitListener) {
        Controller.postMyData(getContext(), Urls.getDeleteMyLiveGood(), getMMMap(i), BaseResultBean.class, retrofitListener);
    }

    private void UpdataItem(List<Goods> selectList) {
        // The body is the JSON string from getUUMap, sent with PutMyData1 and parsed as
        // ZhuBoOpenGoodBean1.
        Controller.PutMyData1(getActivity(), Urls.getUpdateMyLiveGoodPriority(), getUUMap(selectList), ZhuBoOpenGoodBean1.class, this);
    }


    /**
     * Room id comes from the S2 screen's static bean when Sthisactivity is set, otherwise from the
     * mode 3 host's id field; in mode 0 or 1 neither host of those two is set.
     */
    public Map<String, String> getMMMap(int i) {
        Map map = new HashMap<>();
        map.put("roomId", Sthisactivity == null ? Uthisactivity.id + "" : S2Act.ShowHaiBaoBean.getId() + "");
        // The spuId is stored as an Integer in the raw map even though the return type declares
        // String values.
        map.put("spuId", i);
        return map;

    }


    /**
     * Collects spuIds in current list order; for selected goods with spuIds 7, 3, 9 fastjson
     * writes roomId together with spuIdList [7,3,9], and that order is the new priority order.
     */
    public String getUUMap(List<Goods> selectList) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            ids.add(selectList.get(i).spuId);
        }
        UpdatelistBean updatelistBean=new UpdatelistBean();
        // Uses the same room id choice as getMMMap, based on whether Sthisactivity is null.
        updatelistBean.roomId=Sthisactivity==null?Uthisactivity.id:S2Act.ShowHaiBaoBean.getId();
        updatelistBean.spuIdList=ids;
        return JSON.toJSONString(updatelistBean);
    }


    /**
     * Adds nothing to the base lifecycle; the list is wired only when initFgBaseView runs.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
