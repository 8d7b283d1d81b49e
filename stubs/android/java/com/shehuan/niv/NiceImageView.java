/* Stand-in for NiceImageView (not served by any registry): a plain ImageView; the library's
 * rounded corners and borders are not drawn. */
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
