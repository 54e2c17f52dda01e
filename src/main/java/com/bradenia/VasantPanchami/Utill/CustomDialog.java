/*
 * Builds a title-less dialog around the caller's view, sized by the given layout width and height,
 * which may be pixels or ViewGroup.LayoutParams constants.
 */
package com.bradenia.VasantPanchami.Utill;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog with no title that shows the given view at the given width and height.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View view, int width, int height, boolean isCancelable) {
        super(context);
        // Must come before setContentView, because the window refuses feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view, new ViewGroup.LayoutParams(width, height));
        setCancelable(isCancelable);
    }
}
