/*
 * Covers the home screen end to end. It checks the title and the seven tiles with their labels,
 * their icons and the intents they send, then the detail screen those intents open. It also checks
 * the rate-us prompt, driven by a view count kept in MyPreference, and the rate-us text when no
 * store app is present. Tile taps go through Screens.tapTile, which returns the intent that a
 * fresh home screen sent.
 */
package com.bradenia.VasantPanchami;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenia.VasantPanchami.Activity.EnglishTextStatusActivity;
import com.bradenia.VasantPanchami.Activity.GodGallery;
import com.bradenia.VasantPanchami.Activity.HindiTextStatusActivity;
import com.bradenia.VasantPanchami.Activity.NavigationActivity;
import com.bradenia.VasantPanchami.Activity.WhatSankrati;
import com.bradenia.VasantPanchami.Database.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Store link for this app's own package, expected when Give Star is tapped.
     */
    private static final String STORE = "market://details?id=com.bradenia.VasantPanchami";

    @Test
    public void homeShowsSevenTilesAndEachOpensItsScreen() {
        // Each row holds the tile id, its label and icon ids, the screen it opens, the label
        // string and the details string. The gallery label is a literal, so its string is null,
        // and only the four detail tiles send a description.
        Object[][] tiles = {
                {R.id.llWhatis, R.id.tvWhausIs, R.id.imgWhatsIs, WhatSankrati.class, R.string.what_is_vasant_panchami, R.string.what_is_vasant_panchami_details},
                {R.id.llMahtav, R.id.tvMahtav, R.id.imgMahtav, WhatSankrati.class, R.string.vasant_panchami_ka_mahatv, R.string.vasant_panchami_ka_mahatv_details},
                {R.id.llPoojaVidhi, R.id.tvPoojaVidhi, R.id.imgPoojaVidhi, WhatSankrati.class, R.string.what_is_vasant_panchami_poojavidhi, R.string.what_is_vasant_panchami_poojavidhi_details},
                {R.id.llWhyMake, R.id.tvWhyMake, R.id.imgWhyMake, WhatSankrati.class, R.string.why_make_vasant_panchami, R.string.why_make_vasant_panchami_details},
                {R.id.llWallpaper, R.id.tvWallpaper, R.id.imgWallpaper, GodGallery.class, null, null},
                {R.id.llHindiMsg, R.id.tvHindiMsg, R.id.imgHindiMsg, HindiTextStatusActivity.class, R.string.vasant_panchami_hindi_msg, null},
                {R.id.llEnglishStatus, R.id.tvEnglishStatus, R.id.imgEnglishStatus, EnglishTextStatusActivity.class, R.string.vasant_panchami_english_msg, null}};
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals("Home", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        // The shared back icon stays hidden while HomeFragment is shown.
        assertEquals(View.GONE, home.findViewById(R.id.ivBack).getVisibility());
        for (Object[] tile : tiles) {
            String label = ((TextView) home.findViewById((int) tile[1])).getText().toString();
            assertEquals(tile[4] == null ? "वसंत पंचमी गेलरी" : text((int) tile[4]), label);
            // All seven icons come from drawables that are 512 pixels wide in intrinsic size.
            assertEquals(512, ((ImageView) home.findViewById((int) tile[2])).getDrawable().getIntrinsicWidth());

            Intent sent = Screens.tapTile((int) tile[0]);
            assertEquals(((Class<?>) tile[3]).getName(), sent.getComponent().getClassName());
            // NAME always equals the label shown on the tile, so the next screen's header matches
            // it.
            assertEquals(label, sent.getStringExtra("NAME"));
            // DES is null for the gallery and for both status lists.
            assertEquals(tile[5] == null ? null : text((int) tile[5]), sent.getStringExtra("DES"));
        }
    }

    @Test
    public void detailScreenShowsTheTileTextsAndLeavesForHome() {
        Intent sent = Screens.tapTile(R.id.llPoojaVidhi);
        // The detail screen is built from the very intent the tile sent.
        WhatSankrati detail = Robolectric.buildActivity(WhatSankrati.class, sent).setup().get();
        assertEquals(text(R.string.what_is_vasant_panchami_poojavidhi), ((TextView) detail.findViewById(R.id.tvHeaderext)).getText().toString());
        assertEquals(text(R.string.what_is_vasant_panchami_poojavidhi_details), ((TextView) detail.findViewById(R.id.tvDescription)).getText().toString());
        detail.onBackPressed();
        Screens.assertWentHome(detail);

        // A second instance tests the back icon, since the first is already finishing.
        detail = Robolectric.buildActivity(WhatSankrati.class, sent).setup().get();
        detail.findViewById(R.id.ivNameBack).performClick();
        Screens.assertWentHome(detail);
    }

    @Test
    public void rateUsPromptComesPast25HomeViewsUntilTheStoreIsReached() {
        MyPreference preference = new MyPreference(RuntimeEnvironment.getApplication());
        // The count is stored as a string; seeding 24 leaves the next view one short of a prompt.
        preference.saveStringInPreference(MyPreference.SHOW_APPRATE_TYPE, "24");
        preference.commitPreference();
        Robolectric.buildActivity(NavigationActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // One view adds one: 24 becomes 25 and still no dialog appears, so the prompt needs a
        // count above 25.
        assertEquals("25", preference.getStringFromPreference(MyPreference.SHOW_APPRATE_TYPE, ""));

        // The 26th view prompts and starts the count again; Not Now only closes the prompt.
        Robolectric.buildActivity(NavigationActivity.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompting view writes 0 instead of 26, so from here it takes another 26 views to
        // prompt again.
        assertEquals("0", preference.getStringFromPreference(MyPreference.SHOW_APPRATE_TYPE, ""));
        prompt.findViewById(R.id.tvNotNow).performClick();
        assertFalse(prompt.isShowing());
        // Not Now writes nothing to SHOW_APPRATE_NAVER.
        assertEquals("", preference.getStringFromPreference(MyPreference.SHOW_APPRATE_NAVER, ""));

        // Give Star opens the store page and stores "100".
        preference.saveStringInPreference(MyPreference.SHOW_APPRATE_TYPE, "25");
        preference.commitPreference();
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        prompt.findViewById(R.id.tvGiveStar).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        // Give Star marks the app as rated by storing the string 100.
        assertEquals("100", preference.getStringFromPreference(MyPreference.SHOW_APPRATE_NAVER, ""));

        // With "100" stored the count grows past 25 and no prompt comes.
        ShadowDialog.reset();
        Robolectric.buildActivity(NavigationActivity.class).setup();
        Robolectric.buildActivity(NavigationActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateUsTextOpensTheWebPageWhenNoStoreAppTakesIt() {
        // Plain http here, unlike the https address that the more-apps rows fall back to.
        String web = "http://play.google.com/store/apps/details?id=com.bradenia.VasantPanchami";
        Screens.browserOnly(web);

        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        home.findViewById(R.id.tvRateUs).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
        // Reaching only the web page stores nothing, unlike Give Star.
        assertEquals("", new MyPreference(home).getStringFromPreference(MyPreference.SHOW_APPRATE_NAVER, ""));
    }

    /**
     * Resolves a string resource through the test application; StatusListTest imports this helper
     * too.
     */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
