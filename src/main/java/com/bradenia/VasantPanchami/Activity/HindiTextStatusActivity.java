/*
 * Shows a scrolling list of fifteen Hindi text messages from string resources, with a banner ad
 * and an interstitial ad. It works like the English list and uses the same layout. onCreate binds
 * the views, sets the header from the "NAME" extra, loads the ads, configures the RecyclerView and
 * fills it through setStatusData. The header back icon goes straight to NavigationActivity. The
 * system back key shows the interstitial first when one is loaded and navigates after it closes.
 * Both paths finish this activity.
 */
package com.bradenia.VasantPanchami.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bradenia.VasantPanchami.Adapter.HindiTextStatusAdapter;
import com.bradenia.VasantPanchami.Models.HindiStatusModel;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import java.util.ArrayList;

public class HindiTextStatusActivity extends AppCompatActivity {
    ImageView ivNameBack;
    TextView tvHeaderext;
    RecyclerView rvImageStatusList;
    /**
     * Filled once in setStatusData; the adapter reads this list to draw the rows.
     */
    ArrayList<HindiStatusModel> statusList;
    HindiTextStatusAdapter hindiTextAdapter;
    TextView tvNoApp;
    LinearLayoutManager linearLayoutManager;
    CustomFont customFont;

    AdView mAdView;
    /**
     * Reassigned twice in onCreate. onBackPressed uses whichever instance is current and replaces
     * its listener.
     */
    private InterstitialAd mInterstitialAd=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the English list, so the view ids below are shared with it.
        setContentView(R.layout.activity_image_status);

        // Must precede every later step, since they dereference the views and customFont it
        // assigns.
        Initilazation();
        // A missing extras bundle or "NAME" key is caught, leaving the header text from the
        // layout.
        try {
            Bundle bundle = getIntent().getExtras();
            String strHeader = bundle.getString("NAME");
            tvHeaderext.setText(strHeader);
        }catch (Exception e){
        }
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloads after each close so a later back press can show another ad.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        // The banner's AdRequest is local, because it is only needed for this single load.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayoutManager = new LinearLayoutManager(this);
        rvImageStatusList.setLayoutManager(linearLayoutManager);
        rvImageStatusList.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off, so the list does not take part in nested scroll handling with
        // an enclosing scrolling parent.
        rvImageStatusList.setNestedScrollingEnabled(false);
        // Runs after the layout manager is set, so the adapter it attaches can lay out rows at
        // once.
        setStatusData();
        tvNoApp.setTypeface(customFont.setOpenSansSemiBold());
        tvHeaderext.setTypeface(customFont.setOpenSansBold());
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HindiTextStatusActivity.this, NavigationActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();

            }
        });


        // Builds a new InterstitialAd that replaces the field. The ad shown in onBackPressed is
        // this instance, with the reload-on-close listener below.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    private void Initilazation() {
        tvHeaderext = findViewById(R.id.tvHeaderext);
        ivNameBack = findViewById(R.id.ivNameBack);
        tvNoApp = findViewById(R.id.tvNoApp);
       customFont = new CustomFont(HindiTextStatusActivity.this);
        statusList = new ArrayList<>();
        rvImageStatusList = findViewById(R.id.rvImageStatusList);
    }
    /**
     * ids and strText are parallel arrays read by the same index. For example, i = 14 pairs id 15
     * with msg_fifteen. The eighth and ninth strings use resources named vasant_panchamiti_..., so
     * renaming resources must keep those exact names.
     */
    private void setStatusData() {
        int ids[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        String strText[] = {getResources().getString(R.string.vasant_panchami_hindi_msg_first),
                getResources().getString(R.string.vasant_panchami_hindi_msg_second),
                getResources().getString(R.string.vasant_panchami_hindi_msg_third),
                getResources().getString(R.string.vasant_panchami_hindi_msg_four),
                getResources().getString(R.string.vasant_panchami_hindi_msg_five),
                getResources().getString(R.string.vasant_panchami_hindi_msg_six),
                getResources().getString(R.string.vasant_panchami_hindi_msg_seven),
                getResources().getString(R.string.vasant_panchamiti_hindi_msg_eight),
                getResources().getString(R.string.vasant_panchamiti_hindi_msg_nine),
                getResources().getString(R.string.vasant_panchami_hindi_msg_ten),
                getResources().getString(R.string.vasant_panchami_hindi_msg_eleven),
                getResources().getString(R.string.vasant_panchami_hindi_msg_twelve),
                getResources().getString(R.string.vasant_panchami_hindi_msg_thirteen),
                getResources().getString(R.string.vasant_panchami_hindi_msg_fourteen),
                getResources().getString(R.string.vasant_panchami_hindi_msg_fifteen)};
        for (int i = 0; i < ids.length; i++) {
            HindiStatusModel status = new HindiStatusModel();
            status.setId(ids[i]);
            status.setStrText(strText[i]);

            statusList.add(status);
        }

        // With fifteen fixed entries the list branch is taken; the else branch shows the tvNoApp
        // placeholder instead.
        if (statusList.size() > 0 && statusList != null) {
            rvImageStatusList.setVisibility(View.VISIBLE);
            tvNoApp.setVisibility(View.GONE);
            hindiTextAdapter = new HindiTextStatusAdapter(this, statusList);
            rvImageStatusList.setAdapter(hindiTextAdapter);
        } else {
            rvImageStatusList.setVisibility(View.GONE);
            tvNoApp.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does not call super. A loaded ad is shown, and navigation waits in onAdClosed; otherwise
     * NavigationActivity opens at once with no animation.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();


            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(HindiTextStatusActivity.this, NavigationActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(HindiTextStatusActivity.this, NavigationActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

}
