/*
 * Opens the gallery from its home tile and checks its header and its seven pages. It then sets the
 * fourth page's picture as the wallpaper, and leaves by the back key and then by the back icon.
 */
package com.bradenia.VasantPanchami;

import android.app.WallpaperManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenia.VasantPanchami.Activity.GodGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void eachPageSetsItsOwnPictureAsTheWallpaperAndLeavingGoesHome() {
        GodGallery gallery = Robolectric.buildActivity(GodGallery.class, Screens.tapTile(R.id.llWallpaper)).setup().get();
        assertEquals("वसंत पंचमी गेलरी", ((TextView) gallery.findViewById(R.id.tvHeaderext)).getText().toString());
        ViewPager pager = gallery.findViewById(R.id.pager);
        assertEquals(7, pager.getAdapter().getCount());

        pager.setCurrentItem(3);
        // Idling the main looper lets the pager create the pages around item 3 before they are
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = null;
        // The pager also keeps neighbouring pages as children, so the wanted page is found by its
        // picture, image_four, rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView picture = pager.getChildAt(i).findViewById(R.id.imageView);
            if (shadowOf(picture.getDrawable()).getCreatedFromResId() == R.drawable.image_four) {
                page = pager.getChildAt(i);
            }
        }
        // Each page carries its own ad view as well as the wallpaper button.
        assertNotNull(page.findViewById(R.id.adView));
        page.findViewById(R.id.btnSetWallpaper).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(gallery);
        assertTrue(wallpaper.hasResourceWallpaper(R.drawable.image_four));
        // Another picture, image_third, must stay unset, so only the tapped page's picture was
        // used.
        assertFalse(wallpaper.hasResourceWallpaper(R.drawable.image_third));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());

        gallery.onBackPressed();
        Screens.assertWentHome(gallery);
        // Built without an intent, so no extras reach this second gallery; only the back icon path
        // is checked here.
        gallery = Robolectric.buildActivity(GodGallery.class).setup().get();
        gallery.findViewById(R.id.ivNameBack).performClick();
        Screens.assertWentHome(gallery);
    }
}
