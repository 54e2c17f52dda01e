/*
 * Loads Open Sans typefaces from the app's assets through the stored context. Despite the set
 * prefix, each method only returns a typeface and sets nothing.
 */
package com.bradenia.VasantPanchami.Utill;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Gives the app's Open Sans faces from the font files under assets/fonts.
 */
public class CustomFont {
    Context context;

    public CustomFont(Context context) {
        this.context = context;
    }

    /**
     * Each call reads the font file again because nothing is cached; a missing file makes
     * createFromAsset throw.
     */
    public Typeface setOpenSansRegular() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
    }

    public Typeface setOpenSansSemiBold() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Semibold.ttf");
    }

    public Typeface setOpenSansBold() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    public Typeface setOpenSansLight() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
    }
}
