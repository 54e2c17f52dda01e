/*
 * Holds the steps the tests repeat. tapTile and assertWentHome read the next intent a screen
 * started through its shadow. row forces a RecyclerView to lay out a given position, and
 * browserOnly changes the shared package manager so that store intents fail.
 */
package com.bradenia.VasantPanchami;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradenia.VasantPanchami.Activity.NavigationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps that the tests share: a tap on a home tile, leaving a screen, a list row, no store app. */
final class Screens {

    /** Starts the launcher screen, taps the tile and returns the intent that the tap sent. */
    static Intent tapTile(int tileId) {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        home.findViewById(tileId).performClick();
        // A tile tap finishes the home screen as it starts the next one.
        assertTrue(home.isFinishing());
        return shadowOf(home).getNextStartedActivity();
    }

    /** The screen was left for a new NavigationActivity. */
    static void assertWentHome(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(NavigationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Scrolls the list to the row and returns the row's view. */
    static View row(RecyclerView list, int position) {
        // No window lays the list out in a test, so it is measured and laid out by hand at 480 by
        // 800; without that, no view holder exists for the position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Gives null, and so a NullPointerException, if the row is still not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** No store app: only a browser, which takes just this web address; other intents fail. */
    static void browserOnly(String web) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here on, starting an intent with no match throws ActivityNotFoundException, which
        // is what makes market links fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }
}
