/*
 * Opens the Hindi and English status lists from their home tiles and checks every row's text in
 * order. It also checks the chooser share of row 7, the WhatsApp share of one row, and both ways
 * back home. The private open and leave helpers hold the steps that both lists share.
 */
package com.bradenia.VasantPanchami;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradenia.VasantPanchami.Activity.EnglishTextStatusActivity;
import com.bradenia.VasantPanchami.Activity.HindiTextStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.bradenia.VasantPanchami.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {

    @Test
    public void hindiListSharesItsMessagesAndToastsWithoutWhatsApp() {
        // Fifteen Hindi messages in list order; some ids are spelled panchamiti and are used as
        // they stand.
        int[] messages = {R.string.vasant_panchami_hindi_msg_first, R.string.vasant_panchami_hindi_msg_second,
                R.string.vasant_panchami_hindi_msg_third, R.string.vasant_panchami_hindi_msg_four,
                R.string.vasant_panchami_hindi_msg_five, R.string.vasant_panchami_hindi_msg_six,
                R.string.vasant_panchami_hindi_msg_seven, R.string.vasant_panchamiti_hindi_msg_eight,
                R.string.vasant_panchamiti_hindi_msg_nine, R.string.vasant_panchami_hindi_msg_ten,
                R.string.vasant_panchami_hindi_msg_eleven, R.string.vasant_panchami_hindi_msg_twelve,
                R.string.vasant_panchami_hindi_msg_thirteen, R.string.vasant_panchami_hindi_msg_fourteen,
                R.string.vasant_panchami_hindi_msg_fifteen};
        Activity list = open(HindiTextStatusActivity.class, R.id.llHindiMsg, R.string.vasant_panchami_hindi_msg, messages);

        // From now on the WhatsApp intent finds no activity, so the row can only show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.row((RecyclerView) list.findViewById(R.id.rvImageStatusList), 2).findViewById(R.id.tvWhatsupShare).performClick();
        // This list's toast text differs from the image rows' Please Install Whatsapp.
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        leave(HindiTextStatusActivity.class, list);
    }

    @Test
    public void englishListSharesItsMessagesThroughWhatsApp() {
        // Ten English messages in list order.
        int[] messages = {R.string.vasant_panchami_english_msg_first, R.string.vasant_panchami_english_msg_second,
                R.string.vasant_panchami_english_msg_third, R.string.vasant_panchami_english_msg_four,
                R.string.vasant_panchami_english_msg_five, R.string.vasant_panchami_english_msg_six,
                R.string.vasant_panchami_english_msg_seven, R.string.vasant_panchami_english_msg_eight,
                R.string.vasant_panchami_english_msg_nine, R.string.vasant_panchami_english_msg_ten};
        Activity list = open(EnglishTextStatusActivity.class, R.id.llEnglishStatus, R.string.vasant_panchami_english_msg, messages);

        // Without checkActivities, the intent aimed at com.whatsapp is recorded rather than
        // refused.
        Screens.row((RecyclerView) list.findViewById(R.id.rvImageStatusList), 4).findViewById(R.id.tvWhatsupShare).performClick();
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared text is the message, a blank line, then the app link.
        assertEquals(text(messages[4]) + "\n\n" + text(R.string.my_app_url), sent.getStringExtra(Intent.EXTRA_TEXT));
        leave(EnglishTextStatusActivity.class, list);
    }

    /** Opens the list from its home tile, checks its rows in order and one row's share. */
    private static Activity open(Class<? extends Activity> screen, int tile, int label, int[] messages) {
        Activity list = Robolectric.buildActivity(screen, Screens.tapTile(tile)).setup().get();
        assertEquals(text(label), ((TextView) list.findViewById(R.id.tvHeaderext)).getText().toString());
        // tvNoApp is hidden while the list has messages.
        assertEquals(View.GONE, list.findViewById(R.id.tvNoApp).getVisibility());
        RecyclerView rows = list.findViewById(R.id.rvImageStatusList);
        // The adapter must hold exactly the expected messages, so a removed or extra message fails
        // here.
        assertEquals(messages.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < messages.length; i++) {
            // Each row is scrolled to and laid out in turn, because only a few rows fit at once.
            assertEquals(text(messages[i]), ((TextView) Screens.row(rows, i).findViewById(R.id.tvStatus)).getText().toString());
        }

        Screens.row(rows, 7).findViewById(R.id.tvAllShare).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's title is the app link string.
        assertEquals(text(R.string.my_app_url), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Row 7 is shared with the same message-then-link text as the WhatsApp share.
        assertEquals(text(messages[7]) + "\n\n" + text(R.string.my_app_url), share.getStringExtra(Intent.EXTRA_TEXT));
        return list;
    }

    /** The back key and, on a new screen, the back arrow both go home; no interstitial is ready. */
    private static void leave(Class<? extends Activity> screen, Activity list) {
        list.onBackPressed();
        Screens.assertWentHome(list);
        // Built without an intent, so this screen has no tile extras; only the back arrow is
        // tested here.
        list = Robolectric.buildActivity(screen).setup().get();
        list.findViewById(R.id.ivNameBack).performClick();
        Screens.assertWentHome(list);
    }
}
