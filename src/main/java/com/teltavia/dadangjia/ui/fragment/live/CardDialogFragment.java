/*
 * Shows a full-width, bottom-anchored dialog with no dimming and a transparent background, and
 * hosts a ZhiBoGoodsFragment as a child inside it. Callers set type, list and optionally a dismiss
 * listener via setInter before showing, because onCreateView hands type and list to the child
 * once.
 */
package com.teltavia.dadangjia.ui.fragment.live;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.live.Goods;

import java.util.ArrayList;

/**
 * 底部弹出的商品列表对话框
 */
public class CardDialogFragment extends DialogFragment {
    /**
     * Read only in onCreateView, so it must be assigned before the dialog's view is created.
     */
    public int type = 0;
    /**
     * Passed to the child by reference, so the dialog and the child share one ArrayList.
     */
    public ArrayList<Goods> list = new ArrayList<>();
    public DialogInterface.OnDismissListener myDissmissListener;

    public void setInter(DialogInterface.OnDismissListener dialogInterface){
        this.myDissmissListener=dialogInterface;
    }

    /**
     * The arguments Bundle stays empty; type and list travel through the public fields instead.
     */
    public static CardDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CardDialogFragment fragment = new CardDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; the width is the display width
        // and the window keeps its current height.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;
        //去掉对话框默认填充
        window.setLayout(width,
                window.getAttributes().height);

        // 去掉背景灰色
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(getResources().getDrawable(R.color
                .transparent));
    }

    public ZhiBoGoodsFragment frag;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zhiboshowgoodsinfofrag, container, false);

        // Each view creation builds a fresh child that replaces whatever sits in R.id.frag; type
        // and list are assigned before the asynchronous commit builds its view.
        frag=new ZhiBoGoodsFragment();

        frag.type=type;
        frag.list=list;

        FragmentManager fragmentManager=getChildFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frag,frag);
        fragmentTransaction.commit();

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after the base handling; a null listener just skips the callback.
        if (myDissmissListener!=null){
            myDissmissListener.onDismiss(dialog);
        }
    }
}
