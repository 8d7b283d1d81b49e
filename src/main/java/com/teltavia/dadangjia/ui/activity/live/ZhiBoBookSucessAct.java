/*
 * Shows a booked live room and lets the host edit it or open the stream preview. It reads the room
 * id, a fromLiveList flag and an optional ZhuBoCreateBean from the intent, then fetches the room;
 * onSuccess fills title, time and cover and copies four server fields into createBean. Clicks only
 * refetch until roomInfo is set. An edit result refetches the room, and back returns to the live
 * list when the page was not opened from it.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.live.FindUserRoomInfoBean;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoCreateBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.ConverterUtils;

/**
 * 直播预约成功：显示预约的直播间（标题、时间、封面），可编辑直播信息或进入开播预览。
 * extras: open (ZhuBoCreateBean), id (房间id), fromLiveList (从我的直播列表进入)
 */
public class ZhiBoBookSucessAct extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_EDIT = 2000;

    private ImageView imvCover;
    private TextView tvTitle2;
    private TextView tvTime;

    private int id;
    private boolean fromLiveList;
    private ZhuBoCreateBean createBean;
    private FindUserRoomInfoBean.DataBean roomInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhibo_book_sucess;
    }

    @Override
    protected void initEventAndData() {
        setTitle("预约成功");
        // Defaults to 0 when the extra is missing; the value is appended to the room info URL as
        // is.
        id = getIntent().getIntExtra("id", 0);
        fromLiveList = getIntent().getBooleanExtra("fromLiveList", false);
        // May be null; onSuccess then creates a fresh bean, so the edit page gets a non-null one.
        createBean = (ZhuBoCreateBean) getIntent().getSerializableExtra("open");
        imvCover = findViewById(R.id.imv_book_cover);
        tvTitle2 = findViewById(R.id.tv_book_title);
        tvTime = findViewById(R.id.tv_book_time);
        findViewById(R.id.tv_book_edit).setOnClickListener(this);
        findViewById(R.id.tv_book_start).setOnClickListener(this);
        getRoomInfo();
    }

    private void getRoomInfo() {
        // No params: the id rides on the URL path, and the answer arrives in this activity's
        // onSuccess as a FindUserRoomInfoBean.
        Controller.getMyData(this, Urls.findUserRoomInfo() + id, null, FindUserRoomInfoBean.class, this);
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof FindUserRoomInfoBean) {
            FindUserRoomInfoBean bean = (FindUserRoomInfoBean) result;
            // Only a 200 status with data fills the page; anything else goes to openLogin.
            if (bean.status == CODE_200 && bean.data != null) {
                roomInfo = bean.data;
                tvTitle2.setText(roomInfo.title);
                tvTime.setText("直播时间：" + roomInfo.appointStart);
                Glide.with(this).load(roomInfo.coverImg).into(imvCover);
                // 编辑页用的信息以服务器为准，预约时间沿用进入时带来的值
                if (createBean == null) {
                    createBean = new ZhuBoCreateBean();
                }
                // Only these four fields are replaced; any other field createBean holds, from the
                // intent or the edit result, is kept.
                createBean.title = roomInfo.title;
                createBean.coverImg = roomInfo.coverImg;
                createBean.categoryId = roomInfo.categoryId;
                createBean.isPublic = roomInfo.isPublic;
            } else {
                openLogin(bean);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // 房间信息未取到前不可操作
        if (roomInfo == null) {
            // Gives a failed first load another chance; the click itself is dropped and must be
            // repeated.
            getRoomInfo();
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_book_edit:
                intent = new Intent(this, UpdateZhiBoSettingAct.class);
                intent.putExtra("id", id);
                intent.putExtra("boby", createBean);
                intent.putExtra("stream_publish_url", roomInfo.streamUrl);
                // The result returns through onActivityResult under the same request code.
                startActivityForResult(intent, REQUEST_EDIT);
                break;
            case R.id.tv_book_start:
                // 同我的直播：没有摄像头权限时先申请直播权限，授权后再点开播
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Uses request code 100 with the live permission set; break leaves the switch
                    // without opening the preview.
                    ActivityCompat.requestPermissions(this, Constants.PERMISSIONS_LIVE, 100);
                    break;
                }
                // Assembles the room the preview page reads, from the fetched room info plus the
                // current user's avatar, name and id.
                ZhiboVisiterListBean.DataBean.ListBean room = new ZhiboVisiterListBean.DataBean.ListBean();
                room.setId(id);
                room.setTitle(roomInfo.title);
                room.setCover(roomInfo.coverImg);
                room.setImId(roomInfo.imId);
                room.setAppointStart(roomInfo.appointStart);
                room.setState(1);
                room.setStreamUrl(roomInfo.streamUrl);
                room.setStreamBackUrl(roomInfo.streamBackUrl);
                room.setHeadimgurl(CommonUtils.getHeadImgUrl());
                room.setShopName(CommonUtils.getUserName());
                // The stored user id string is converted to a long owner id.
                room.setLiveUserId(ConverterUtils.toLong(CommonUtils.getUserId()));
                intent = new Intent(this, LivePreviewActivity.class);
                intent.putExtra("roomboby", room);
                intent.putExtra("stream_publish_url", roomInfo.streamUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑页返回2000并带回修改后的bb
        if (requestCode == REQUEST_EDIT && resultCode == 2000) {
            if (data != null && data.getSerializableExtra("bb") != null) {
                createBean = (ZhuBoCreateBean) data.getSerializableExtra("bb");
            }
            // Refetches even when no bean came back, so the labels and the four server fields
            // reflect the saved edit.
            getRoomInfo();
        }
    }

    /**
     * 刚创建完进入时，返回回到我的直播列表（关闭创建流程的页面，避免重复创建）
     */
    @Override
    protected void imgBack() {
        // The title bar's back action follows the same path as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!fromLiveList) {
            Intent intent = new Intent(this, MyLiveActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing MyLiveActivity in the task is reused and
            // the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
