/*
 * Builds the launcher screen. It finds the header views, gives the title the bold face and puts a
 * new HomeFragment into the frame container. The back icon and the title are kept in static
 * fields, so the fragment shown below can change them without holding a reference to this
 * activity.
 */
package com.bradenia.VasantPanchami.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenia.VasantPanchami.Fragment.HomeFragment;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

/**
 * Launcher screen: a header whose back icon and title the shown fragment sets, above HomeFragment.
 */
public class NavigationActivity extends AppCompatActivity {
    public static ImageView ivBack;
    public static TextView tv_title;
    CustomFont customFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // Must run before the next line, which reads tv_title and customFont.
        Initilazation();
        tv_title.setTypeface(customFont.setOpenSansBold());

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new HomeFragment())
                .commit();
    }

    private void Initilazation() {
        ivBack = findViewById(R.id.ivBack);
        tv_title = findViewById(R.id.tv_title);
        customFont = new CustomFont(NavigationActivity.this);
    }
}
