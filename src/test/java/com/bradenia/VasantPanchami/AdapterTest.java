/*
 * Checks both list adapters by hosting them in the Hindi status screen's RecyclerView and tapping
 * real rows. The image test follows a row's picture into a JPEG on public storage and into share
 * intents, first with WhatsApp absent and then with it installed. The more-apps test checks the
 * row texts and the store link, then its web fallback.
 */
package com.bradenia.VasantPanchami;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenia.VasantPanchami.Activity.HindiTextStatusActivity;
import com.bradenia.VasantPanchami.Adapter.ImageStatusAdapter;
import com.bradenia.VasantPanchami.Adapter.MoreAppAdapter;
import com.bradenia.VasantPanchami.Models.ImageStatusModel;
import com.bradenia.VasantPanchami.Models.MoreAppModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    @Test
    public void imageRowsShowTheirPicturesAndShareThemAsJpeg() throws Exception {
        List<ImageStatusModel> pictures = new ArrayList<>();
        for (int image : new int[]{R.drawable.image_second, R.drawable.image_five}) {
            ImageStatusModel model = new ImageStatusModel();
            model.setImage(image);
            pictures.add(model);
        }
        // Any screen that has rvImageStatusList can host the adapter; the list's own adapter is
        // swapped out two lines down.
        Activity screen = Robolectric.buildActivity(HindiTextStatusActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvImageStatusList);
        list.setAdapter(new ImageStatusAdapter(screen, pictures));
        // Row 0 must show the first model's picture, image_second, which is read back through the
        // drawable's shadow.
        assertEquals(R.drawable.image_second, shadowOf(((ImageView) Screens.row(list, 0).findViewById(R.id.imgImage)).getDrawable()).getCreatedFromResId());

        // The share writes into this directory, so it is made first; mkdirs just returns false if
        // the directory already exists.
        File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictureDir.mkdirs();
        View row = Screens.row(list, 1);
        row.findViewById(R.id.tvAllShare).performClick();
        // Row 1's picture, image_five, is expected under this fixed file name.
        File jpeg = new File(pictureDir, "DiwaliImage.jpg");
        try (FileInputStream in = new FileInputStream(jpeg)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so this proves the file was really
            // compressed as JPEG and not only named that way.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("file://" + jpeg.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));

        row.findViewById(R.id.tvWhatsupShare).performClick();
        // With no com.whatsapp package installed, the WhatsApp button shows this toast.
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a package named com.whatsapp is enough for the second tap to go ahead.
        shadowOf(screen.getPackageManager()).installPackage(whatsApp);
        row.findViewById(R.id.tvWhatsupShare).performClick();
        // That share also arrives wrapped in a chooser, so its stream is read from EXTRA_INTENT.
        share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("file", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void moreAppRowsShowTheirTextsAndOpenTheStoreOrTheWeb() {
        List<MoreAppModel> apps = new ArrayList<>();
        for (String name : new String[]{"Holi", "Diwali"}) {
            MoreAppModel model = new MoreAppModel();
            model.settitle(name + " Status");
            model.setsubitle(name + " wishes");
            model.setpriceType("Free");
            model.setimage(R.drawable.image_six);
            model.setplayStoreUrl("com.example." + name.toLowerCase());
            apps.add(model);
        }
        Activity screen = Robolectric.buildActivity(HindiTextStatusActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvImageStatusList);
        list.setAdapter(new MoreAppAdapter(screen, apps));
        View row = Screens.row(list, 1);
        assertEquals("Diwali Status", ((TextView) row.findViewById(R.id.tvAppTitle)).getText().toString());
        assertEquals("Diwali wishes", ((TextView) row.findViewById(R.id.tvSubTitle)).getText().toString());
        assertEquals("Free", ((TextView) row.findViewById(R.id.tvAppCost)).getText().toString());
        assertEquals(R.drawable.image_six, shadowOf(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable()).getCreatedFromResId());

        row.performClick();
        assertEquals("market://details?id=com.example.diwali", shadowOf(screen).getNextStartedActivity().getDataString());

        // No store app: the web listing opens instead.
        String web = "https://play.google.com/store/apps/details?id=com.example.holi";
        // After this, the market intent has no match and throws, so the row falls back to the
        // https store listing.
        Screens.browserOnly(web);
        Screens.row(list, 0).performClick();
        assertEquals(web, shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
