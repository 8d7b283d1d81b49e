/*
 * A horizontal row inflated from form_normal_view that holds an icon and an EditText, set up from
 * the framework's src, text, hint and editable attributes. With editable false, the field can't be
 * focused or typed into. In that case onInterceptTouchEvent takes every touch away from the
 * children, so taps reach the row's own click listener. The getters expose the value text and the
 * inner views.
 */
package com.teltavia.dadangjia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltavia.dadangjia.R;

/**
 * 表单行：左侧图标 + 输入框。
 * 布局中可用 android:src（图标）、android:text、android:hint；android:editable="false" 时整行只作点击项。
 */
public class FormNormal extends LinearLayout {
    private ImageView imvLabel;
    private EditText etValue;
    private boolean editable;

    public FormNormal(Context context) {
        this(context, null);
    }

    public FormNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this as root and attaching makes the layout's views children here, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.form_normal_view, this, true);
        imvLabel = findViewById(R.id.form_imv_label);
        etValue = findViewById(R.id.form_et_value);

        Drawable src = null;
        CharSequence text = null, hint = null;
        editable = true;
        if (attrs != null) {
            // Each attribute is read through its own one-element array, so index 0 always refers
            // to that attribute. Each TypedArray is recycled before the next one is obtained.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
            src = a.getDrawable(0);
            a.recycle();
            a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            text = a.getText(0);
            a.recycle();
            a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            hint = a.getText(0);
            a.recycle();
            a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.editable});
            // Defaults to true when the attribute is absent, which matches the case with no attrs
            // at all.
            editable = a.getBoolean(0, true);
            a.recycle();
        }
        if (src != null) {
            imvLabel.setImageDrawable(src);
        } else {
            // Without an icon, the image is taken out of the layout.
            imvLabel.setVisibility(GONE);
        }
        etValue.setText(text);
        etValue.setHint(hint);
        // A read-only field gets no focus, no key input and no background, so it shows as plain
        // text.
        if (!editable) {
            etValue.setFocusable(false);
            etValue.setKeyListener(null);
            etValue.setBackground(null);
        }
    }

    /**
     * 不可编辑时触摸交给整行，点击由行的OnClickListener处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true whenever the row is not editable sends every touch to the row's own
        // onTouchEvent and never to the EditText. Editable rows keep the default interception.
        return !editable || super.onInterceptTouchEvent(ev);
    }

    public String getText() {
        return etValue.getText().toString();
    }

    public void setText(String text) {
        etValue.setText(text);
    }

    public void setMaxLength(int maxLength) {
        // Replaces all existing input filters with a single length limit.
        etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public EditText getEtValue() {
        return etValue;
    }

    public ImageView getImvLabel() {
        return imvLabel;
    }
}
