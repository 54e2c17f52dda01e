/*
 * Shows a scrolling list of ten English text messages from string resources, with a banner ad and
 * an interstitial ad. onCreate binds the views, sets the header from the "NAME" extra and starts
 * loading the interstitial and banner. It then configures the RecyclerView and fills it through
 * setStatusData. The header back icon goes straight to NavigationActivity. The system back key
 * first shows the interstitial if one is loaded, and navigates once it closes. Both paths finish
 * this activity so it does not stay on the back stack.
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
import com.bradenia.VasantPanchami.Adapter.EnglishTextStatusAdapter;
import com.bradenia.VasantPanchami.Models.EnglishStatusModel;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import java.util.ArrayList;

public class EnglishTextStatusActivity extends AppCompatActivity {
    ImageView ivNameBack;
    TextView tvHeaderext;
    RecyclerView rvImageStatusList;
    /**
     * Filled once by setStatusData and handed to the adapter, which displays it.
     */
    ArrayList<EnglishStatusModel> statusList;
    EnglishTextStatusAdapter englishTextAdapter;
    TextView tvNoApp;
    LinearLayoutManager linearLayoutManager;
    CustomFont customFont;

    AdView mAdView;
    /**
     * Created in onCreate. onBackPressed swaps its listener so that navigation waits for the ad to
     * close.
     */
    private InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the Hindi list, so both rely on the same view ids.
        setContentView(R.layout.activity_image_status);

        // Must run before anything below, since every later step uses the views or customFont it
        // assigns.
        Initilazation();
        // If the extras or the "NAME" key are missing, the exception is caught and the header
        // keeps its layout text.
        try {
            Bundle bundle = getIntent().getExtras();
            String strHeader = bundle.getString("NAME");
            tvHeaderext.setText(strHeader);
        } catch (Exception e) {
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Starts a new load after each close so another ad can be ready for the next back press.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Vertical linear list. Turning off nested scrolling keeps the list from taking part in
        // nested scroll handling with an enclosing scrolling parent.
        linearLayoutManager = new LinearLayoutManager(this);
        rvImageStatusList.setLayoutManager(linearLayoutManager);
        rvImageStatusList.setItemAnimator(new DefaultItemAnimator());
        rvImageStatusList.setNestedScrollingEnabled(false);

        setStatusData();

        tvNoApp.setTypeface(customFont.setOpenSansSemiBold());
        tvHeaderext.setTypeface(customFont.setOpenSansBold());
        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EnglishTextStatusActivity.this, NavigationActivity.class);
                startActivity(intent);
                // Passing zero for both animations makes the switch to NavigationActivity instant.
                overridePendingTransition(0, 0);
                finish();

            }
        });

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();


            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        }

    }

    private void Initilazation() {
        tvHeaderext = findViewById(R.id.tvHeaderext);
        ivNameBack = findViewById(R.id.ivNameBack);
        tvNoApp = findViewById(R.id.tvNoApp);
        customFont = new CustomFont(EnglishTextStatusActivity.this);
        statusList = new ArrayList<>();
        rvImageStatusList = findViewById(R.id.rvImageStatusList);
    }

    /**
     * ids and strText are parallel arrays read by the same index. For example, i = 0 pairs id 1
     * with msg_first. Both must have the same length, or strText[i] goes out of bounds.
     */
    private void setStatusData() {
        int ids[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        String strText[] = {getResources().getString(R.string.vasant_panchami_english_msg_first),
                getResources().getString(R.string.vasant_panchami_english_msg_second),
                getResources().getString(R.string.vasant_panchami_english_msg_third),
                getResources().getString(R.string.vasant_panchami_english_msg_four),
                getResources().getString(R.string.vasant_panchami_english_msg_five),
                getResources().getString(R.string.vasant_panchami_english_msg_six),
                getResources().getString(R.string.vasant_panchami_english_msg_seven),
                getResources().getString(R.string.vasant_panchami_english_msg_eight),
                getResources().getString(R.string.vasant_panchami_english_msg_nine),
                getResources().getString(R.string.vasant_panchami_english_msg_ten)};


        for (int i = 0; i < ids.length; i++) {
            EnglishStatusModel status = new EnglishStatusModel();
            status.setId(ids[i]);

            status.setStrText(strText[i]);
            statusList.add(status);
        }

        // With the ten entries just added, the list branch is taken. The else branch swaps in the
        // tvNoApp placeholder.
        if (statusList.size() > 0 && statusList != null) {
            rvImageStatusList.setVisibility(View.VISIBLE);
            tvNoApp.setVisibility(View.GONE);
            englishTextAdapter = new EnglishTextStatusAdapter(this, statusList);
            rvImageStatusList.setAdapter(englishTextAdapter);
        } else {
            rvImageStatusList.setVisibility(View.GONE);
            tvNoApp.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does not call super. If an ad is loaded, it is shown and navigation moves into onAdClosed,
     * so the user sees the ad before leaving. Otherwise it navigates at once.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();


            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(EnglishTextStatusActivity.this, NavigationActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(EnglishTextStatusActivity.this, NavigationActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

}
