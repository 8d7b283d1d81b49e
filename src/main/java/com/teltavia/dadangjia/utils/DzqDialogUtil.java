/*
 * Builds full-width dialogs from a given content view, and on top of that a two-button confirm
 * dialog whose title, message and button texts are either filled in or hidden. The shorter
 * createDialog and showDialog overloads each forward to a longer one, adding defaults until the
 * full createDialog does the work. showDialog inflates dialog_twomessage_content and hands it to
 * createDialog with center gravity and no pop animation. It then fills the texts and wires both
 * buttons to dismiss the dialog before calling the caller's listener.
 */
package com.teltavia.dadangjia.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.DDJApplication;

public class DzqDialogUtil {
    /**
     * Turns on tap-outside cancelling, back-key cancelling and immediate showing; a gravity of 0
     * keeps the theme's gravity.
     */
    public static Dialog createDialog(Context context, View view, int gravity, boolean hasPopAnim){
        return createDialog(context, view, gravity, hasPopAnim, true);
    }

    /**
     * Keeps the dialog cancelable by the back key and shows it at once.
     */
    public static Dialog createDialog(Context context, View view, int gravity, boolean hasPopAnim, boolean canceledOnTouchOutside){
        return createDialog(context, view, gravity, hasPopAnim, canceledOnTouchOutside, true);
    }

    public static Dialog createDialog(Context context, View view, int gravity, boolean hasPopAnim, boolean canceledOnTouchOutside, boolean cancelable){
        return createDialog(context, view, gravity, hasPopAnim, canceledOnTouchOutside, cancelable, true);
    }

    /**
     * Builds the dialog in a fixed order: theme, cancel rules, content, window gravity and size,
     * optional show, then a dismiss handler for any tv_cancel view inside the content. With isShow
     * false the caller must call show() on the returned dialog itself.
     */
    public static Dialog createDialog(Context context, View view, int gravity, boolean hasPopAnim, boolean canceledOnTouchOutside, boolean cancelable, boolean isShow){
        // hasPopAnim only picks between the two themes; the animated one is DialogTheme_Anim.
        Dialog dialog = new Dialog(context, hasPopAnim ? R.style.DialogTheme_Anim : R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        if(view != null)dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Zero means no gravity was asked for, so the window keeps whatever the theme sets.
        if(gravity != 0)dialogWindow.setGravity(gravity);
        // The window spans the full screen width and takes its height from the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if(isShow)dialog.show();

        // Only content with a tv_cancel view gets this dismiss handler; showDialog later replaces
        // it with its own listener on the same view.
        View cancelView = dialog.findViewById(R.id.tv_cancel);
        if(cancelView != null){
            cancelView.setOnClickListener(v -> dialog.dismiss());
        }
        return dialog;
    }

    /**
     * A null context falls back to the application context, and the button texts come from the
     * cancel and commit string resources.
     */
    public static Dialog showDialog(Context context, CharSequence title, CharSequence content, View.OnClickListener cancelListener, View.OnClickListener okListener){
        if(context == null) context = DDJApplication.getContext();
        return showDialog(context, title, content,
                context.getResources().getString(R.string.cancel),
                context.getResources().getString(R.string.commit),
                cancelListener, okListener);
    }

    public static Dialog showDialog(Context context, CharSequence title, CharSequence content, CharSequence cancelContent, CharSequence okContent, View.OnClickListener cancelListener, View.OnClickListener okListener){
        return showDialog(context, title, content, cancelContent, okContent, cancelListener, okListener, true);
    }

    /**
     * Returns the dialog even when isShow is false, so the caller can show it later.
     */
    public static Dialog showDialog(Context context, CharSequence title, CharSequence content, CharSequence cancelContent, CharSequence okContent, View.OnClickListener cancelListener, View.OnClickListener okListener, boolean isShow){
        if (context == null) context = DDJApplication.getContext();
        Dialog dialog = DzqDialogUtil.createDialog(context, View.inflate(context, R.layout.dialog_twomessage_content, null), Gravity.CENTER, false, isShow, isShow, isShow);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView cancelTV = dialog.findViewById(R.id.tv_cancel);
        TextView okTV = dialog.findViewById(R.id.tv_ok);
        View hLine = dialog.findViewById(R.id.hLine);
        // The divider between the buttons only makes sense when both buttons are shown, so it is
        // removed if either text is empty.
        if(TextUtils.isEmpty(cancelContent) || TextUtils.isEmpty(okContent))hLine.setVisibility(View.GONE);
        else hLine.setVisibility(View.VISIBLE);

        // An empty or null title, message or button text hides that view with GONE, so the layout
        // closes up the space it would take.
        if(TextUtils.isEmpty(title))tvTitle.setVisibility(View.GONE);
        else tvTitle.setText(title);

        if(TextUtils.isEmpty(content))tvContent.setVisibility(View.GONE);
        else tvContent.setText(content);

        if(TextUtils.isEmpty(cancelContent))cancelTV.setVisibility(View.GONE);
        else cancelTV.setText(cancelContent);

        if(TextUtils.isEmpty(okContent))okTV.setVisibility(View.GONE);
        else okTV.setText(okContent);

        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        cancelTV.setOnClickListener(v -> {
            dialog.dismiss();
            if(cancelListener != null)cancelListener.onClick(v);
        });
        okTV.setOnClickListener(v -> {
            dialog.dismiss();
            if(okListener != null)okListener.onClick(v);
        });
        return dialog;
    }
}
