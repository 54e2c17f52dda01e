/*
 * Drives the shared yes/no popup from both an activity and a fragment, recording which hook each
 * tap reaches. The answer helper checks the title, the message and the No button before tapping,
 * then checks that the popup closed. The recorded lists show which taps reach the hooks and with
 * what from value.
 */
package com.bradenia.VasantPanchami;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bradenia.VasantPanchami.Activity.GodGallery;
import com.bradenia.VasantPanchami.Activity.NavigationActivity;
import com.bradenia.VasantPanchami.Fragment.BaseDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {

    /** The app's own BaseDialogActivity subclass, with its hooks recorded. */
    public static class AnsweringGallery extends GodGallery {
        /**
         * Each entry is yes or no, followed by the from argument the popup passed back.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        public void onButtonYesClick(String from) {
            answers.add("yes:" + from);
        }

        @Override
        public void onButtonNoClick(String from) {
            answers.add("no:" + from);
        }
    }

    public static class AnsweringFragment extends BaseDialogFragment {
        final List<String> answers = new ArrayList<>();

        @Override
        public void onButtonYesClick(String from) {
            answers.add("yes:" + from);
        }

        @Override
        public void onButtonNoClick(String from) {
            answers.add("no:" + from);
        }
    }

    @Test
    public void activityPopupShowsAnswersAndCloses() {
        AnsweringGallery gallery = Robolectric.buildActivity(AnsweringGallery.class).setup().get();
        // The title argument is never shown; the activity popup shows a fixed title instead.
        gallery.showCustomDialog(gallery, "ignored", "Set it?", "Yes", "No", "wallpaper");
        answer(gallery, "Vasant Panchami !", "Set it?", R.id.btnNoPopup);
        // A null No text hides the No button, and the null from comes back as an empty string,
        // giving yes:.
        gallery.showCustomDialog(gallery, "ignored", "Done", "OK", null, null, false);
        answer(gallery, "Vasant Panchami !", "Done", R.id.btnYesPopup);
        // The caller's listener takes the tap instead of the hooks.
        gallery.showCustomDialog(gallery, "ignored", "Share?", "OK", null, "share", v -> gallery.customDialog.dismiss());
        answer(gallery, "Vasant Panchami Alert !", "Share?", R.id.btnYesPopup);
        // Only the first two taps reached the hooks.
        assertEquals(Arrays.asList("no:wallpaper", "yes:"), gallery.answers);
    }

    @Test
    public void fragmentPopupShowsAnswersAndCloses() {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        AnsweringFragment fragment = new AnsweringFragment();
        // commitNow attaches the fragment at once, before it is asked to show a popup.
        home.getSupportFragmentManager().beginTransaction().add(fragment, "popup").commitNow();
        fragment.showCustomDialog(home, "ignored", "Leave?", "Yes", "No", null);
        answer(home, "Vasant Panchami Alert !", "Leave?", R.id.btnNoPopup);
        // An empty No text hides the button just as null does.
        fragment.showCustomDialog(home, "ignored", "Saved", "OK", "", "save", null);
        answer(home, "Vasant Panchami Alert !", "Saved", R.id.btnYesPopup);
        fragment.showCustomDialog(home, "ignored", "Share?", "OK", null, "share", v -> fragment.customDialog.dismiss());
        answer(home, "Vasant Panchami Alert !", "Share?", R.id.btnYesPopup);
        // The fragment popup always shows the Alert title, whatever the arguments.
        assertEquals(Arrays.asList("no:", "yes:save"), fragment.answers);
    }

    /** Checks the shown popup, taps the button and checks that it closed. */
    private static void answer(Activity activity, String title, String message, int button) {
        // Lets posted work run, so the popup is on screen before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) popup.findViewById(R.id.tvTitlePopup)).getText().toString());
        assertEquals(message, ((TextView) popup.findViewById(R.id.tvMessagePopup)).getText().toString());
        View no = popup.findViewById(R.id.btnNoPopup);
        // Every popup answered with Yes here was given no No text, so the No button must be hidden
        // in that case.
        assertEquals(button == R.id.btnNoPopup ? View.VISIBLE : View.GONE, no.getVisibility());
        popup.findViewById(button).performClick();
        assertFalse(popup.isShowing());
    }
}
