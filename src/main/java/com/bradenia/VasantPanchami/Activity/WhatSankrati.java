/*
 * Fills a detail screen from the starting intent: the NAME extra goes to the header and the DES
 * extra to the body, and both get Open Sans faces. The back icon and the back key share one path,
 * which replaces this screen with a fresh home screen instead of returning to the one below.
 */
package com.bradenia.VasantPanchami.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

/**
 * Shows one home tile's details: the NAME extra as the header and the DES extra as the text.
 * Leaving always opens NavigationActivity.
 */
public class WhatSankrati extends AppCompatActivity {
    ImageView ivNameBack;
    TextView tvHeaderext, tvDescription;
    CustomFont customFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_sankrati);
        Initilazation();
        // With no extras, getExtras gives null and the next line throws; the catch then leaves
        // both texts as the layout sets them. A missing key only gives null, which shows as empty
        // text.
        try {
            Bundle bundle = getIntent().getExtras();
            tvHeaderext.setText(bundle.getString("NAME"));
            tvDescription.setText(bundle.getString("DES"));
        } catch (Exception e) {
        }

        tvHeaderext.setTypeface(customFont.setOpenSansBold());
        tvDescription.setTypeface(customFont.setOpenSansRegular());
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void Initilazation() {
        tvHeaderext = findViewById(R.id.tvHeaderext);
        ivNameBack = findViewById(R.id.ivNameBack);
        tvDescription = findViewById(R.id.tvDescription);
        customFont = new CustomFont(WhatSankrati.this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(WhatSankrati.this, NavigationActivity.class);
        startActivity(intent);
        // Turns off the switch animation; it must follow startActivity to apply to that switch.
        overridePendingTransition(0, 0);
        finish();
    }
}
