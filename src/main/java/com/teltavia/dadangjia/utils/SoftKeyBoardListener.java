/*
 * Static helpers for the soft keyboard: one keeps a chosen view visible above the keyboard by
 * scrolling the root view, and the others hide or show the keyboard for a view and record the last
 * requested state in softKeyFlag. Keyboard visibility is judged by how much of the window the
 * visible frame has lost.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyBoardListener {

    /**
     * 存放键盘布局的监听
     *
     * @param root      是根布局
     * @param scrollToo 是要跟随移动的View
     */
    public static void layoutSlideListener(final View root,final View scrollToo) {
        // Added anew on every call and run after each layout pass, so the scroll is recomputed
        // whenever the keyboard opens or closes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int rootViewHeight = root.getRootView().getHeight();//获取屏幕高度
                int softKeyboardHeight =rootViewHeight- rect.bottom;//计算软件盘高度
                // A gap over 150 px counts as an open keyboard. With root height 1920 and visible
                // bottom 1200 the gap is 720; a scrollToo at y 1100 and 200 tall ends at 1300,
                // giving a scroll of 1300 - 1200 + 40 = 140, which leaves 40 px above the
                // keyboard.
                if (softKeyboardHeight > 150) {
                    int location[]=new int[2];
                    scrollToo.getLocationInWindow(location);
                    int scrollViewY=location[1];
                    int viewBottom=scrollViewY+scrollToo.getHeight();
                    int endIntervalY=viewBottom-rect.bottom+40;
                    if(endIntervalY!=0)
                        root.scrollTo(0,endIntervalY);
                } else {
                    // With the keyboard closed, the root returns to its unscrolled position.
                    root.scrollTo(0,0);
                }
            }
        });
    }


    /**
     * 软键盘的开启状态
     */
    public static boolean softKeyFlag=false;
    /**
     * 隐藏软键盘
     * @param context
     * @param edittext
     */
    public static void hideSoftKeyboard(Context context, View edittext){
        InputMethodManager mInputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(edittext.getWindowToken(),0);
            // The flag records only what was last requested here; it does not change when the
            // keyboard closes some other way.
            softKeyFlag=false;
        }
    }
    /**
     * 显示软键盘
     * @param act
     * @param edittext
     */
    public static void showSoftKeyboard(Context act,View edittext){
        InputMethodManager  mInputMethodManager = (InputMethodManager)act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(mInputMethodManager != null) {
            // Focus comes first because showSoftInput acts on the view that holds input focus.
            edittext.requestFocus() ; // 就是说我要给哪个控件添加焦点
            mInputMethodManager.showSoftInput(edittext, 0);
            softKeyFlag=true;
        }
    }
}
