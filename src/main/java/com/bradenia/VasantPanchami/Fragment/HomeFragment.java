/*
 * Home screen fragment that shows seven illustrated tiles, each opening a content screen, plus a
 * rate-us link and an occasional rate-us popup. onCreateView inflates the layout and binds views
 * and helpers through Initilazation. It then sets fonts, texts and 512-pixel-wide images. Next it
 * updates a view counter kept in MyPreference and may call rateUsPopup. Tile clicks start the
 * matching activity with the tile's label as the NAME extra and finish the host activity. The
 * rate-us link and the popup's star button both open the store listing and record a never-ask flag
 * in the same preferences, which stops further popups.
 */
package com.bradenia.VasantPanchami.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.bradenia.VasantPanchami.Activity.EnglishTextStatusActivity;
import com.bradenia.VasantPanchami.Activity.GodGallery;
import com.bradenia.VasantPanchami.Activity.HindiTextStatusActivity;
import com.bradenia.VasantPanchami.Activity.NavigationActivity;
import com.bradenia.VasantPanchami.Activity.WhatSankrati;
import com.bradenia.VasantPanchami.Database.MyPreference;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomDialog;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment extends Fragment {
    LinearLayout llWhatis,
            llMahtav,
            llWallpaper,
            llPoojaVidhi, llWhyMake, llHindiMsg, llEnglishStatus;

    TextView
            tvWhausIs,
            tvMahtav,
            tvWallpaper,
            tvPoojaVidhi
            , tvEnglishStatus, tvWhyMake, tvHindiMsg,tvRateUs;

    CircleImageView imgWhatsIs,
            imgMahtav,
            imgWallpaper,
            imgPoojaVidhi, imgEnglishStatus, imgWhyMake, imgHindiMsg;


    CustomFont customFont;
    MyPreference myPreference;
    /**
     * Stays "" until the store listing has been opened from this screen; "100" means the popup is
     * never shown again.
     */
    String strRateNever;
    /**
     * Count of home-screen builds since the last popup, read back from the SHOW_APPRATE_TYPE
     * string preference.
     */
    int appRateType = 0;

    private InterstitialAd mInterstitialAd = null;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_main, container, false);

        // These are static views of NavigationActivity, so they must be non-null when this
        // fragment's view is built.
        NavigationActivity.ivBack.setVisibility(View.GONE);

        NavigationActivity.tv_title.setText("Home");


        // Must run first: it binds every view and creates the customFont and myPreference used by
        // the following lines.
        Initilazation(view);
        tvWhausIs.setTypeface(customFont.setOpenSansSemiBold());
        tvMahtav.setTypeface(customFont.setOpenSansSemiBold());
        tvWallpaper.setTypeface(customFont.setOpenSansSemiBold());
        tvPoojaVidhi.setTypeface(customFont.setOpenSansSemiBold());
        tvWhyMake.setTypeface(customFont.setOpenSansSemiBold());
        tvHindiMsg.setTypeface(customFont.setOpenSansSemiBold());
        tvEnglishStatus.setTypeface(customFont.setOpenSansSemiBold());
        tvRateUs.setTypeface(customFont.setOpenSansBold());

        tvWhausIs.setText(getResources().getString(R.string.what_is_vasant_panchami));

        tvWhyMake.setText(getResources().getString(R.string.why_make_vasant_panchami));
        tvPoojaVidhi.setText(getResources().getString(R.string.what_is_vasant_panchami_poojavidhi));

        tvMahtav.setText(getResources().getString(R.string.vasant_panchami_ka_mahatv));
        tvHindiMsg.setText(getResources().getString(R.string.vasant_panchami_hindi_msg));

        // Unlike the other tile labels, this one is a literal string rather than a string
        // resource.
        tvWallpaper.setText("वसंत पंचमी गेलरी");
        tvEnglishStatus.setText(getResources().getString(R.string.vasant_panchami_english_msg));

        // Each drawable is decoded and resized to 512 px wide before display; see scaleToWidth.
        imgWhatsIs.setImageBitmap(scaleToWidth(R.drawable.image_first));
        imgWhyMake.setImageBitmap(scaleToWidth(R.drawable.image_second));
        imgMahtav.setImageBitmap(scaleToWidth(R.drawable.image_third));
        imgHindiMsg.setImageBitmap(scaleToWidth(R.drawable.image_four));
        imgPoojaVidhi.setImageBitmap(scaleToWidth(R.drawable.image_five));
        imgWallpaper.setImageBitmap(scaleToWidth(R.drawable.image_six));
        imgEnglishStatus.setImageBitmap(scaleToWidth(R.drawable.image_seven));




        strRateNever = myPreference.getStringFromPreference(MyPreference.SHOW_APPRATE_NAVER, "");


        // On first run the stored value is "", so parseInt throws and appRateType keeps its
        // current value, 0 for a new fragment. The increment then makes it 1.
        try {
            appRateType = Integer.parseInt(myPreference.getStringFromPreference(MyPreference.SHOW_APPRATE_TYPE, ""));
        } catch (Exception e) {
        }
        // The count is saved and committed on every build, so it survives restarts; for example, a
        // stored "25" becomes 26 here.
        appRateType = appRateType + 1;
        myPreference.saveStringInPreference(MyPreference.SHOW_APPRATE_TYPE, String.valueOf(appRateType));
        myPreference.commitPreference();

        System.out.println("pppp  " + appRateType);
        System.out.println("ppppnever  " + strRateNever);
        // Trips on the 26th build since the last reset (26 > 25), then the counter is reset to 0
        // and saved. Once the never flag is "100", the counter is never reset and keeps rising
        // with no popup.
        if (appRateType > 25) {
            if (!strRateNever.equalsIgnoreCase("100")) {

                rateUsPopup();
                appRateType = 0;
                myPreference.saveStringInPreference(MyPreference.SHOW_APPRATE_TYPE, String.valueOf(appRateType));
                myPreference.commitPreference();

            }
        }

        // Each tile opens its screen with no transition animation and finishes the host activity,
        // so Back from that screen does not return here. The four WhatSankrati tiles pass the
        // detail text as DES and the tile label as NAME.
        llWhatis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_pd = new Intent(getActivity(), WhatSankrati.class);
                intent_pd.putExtra("DES", getResources().getString(R.string.what_is_vasant_panchami_details));
                intent_pd.putExtra("NAME", tvWhausIs.getText().toString());
                startActivity(intent_pd);
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();
            }
        });
        llMahtav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_pd = new Intent(getActivity(), WhatSankrati.class);
                intent_pd.putExtra("DES", getResources().getString(R.string.vasant_panchami_ka_mahatv_details));
                intent_pd.putExtra("NAME", tvMahtav.getText().toString());
                startActivity(intent_pd);
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();
            }
        });
        llPoojaVidhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_pd = new Intent(getActivity(), WhatSankrati.class);
                intent_pd.putExtra("DES", getResources().getString(R.string.what_is_vasant_panchami_poojavidhi_details));
                intent_pd.putExtra("NAME", tvPoojaVidhi.getText().toString());
                startActivity(intent_pd);
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();
            }
        });
        llWhyMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_pd = new Intent(getActivity(), WhatSankrati.class);
                intent_pd.putExtra("DES", getResources().getString(R.string.why_make_vasant_panchami_details));
                intent_pd.putExtra("NAME", tvWhyMake.getText().toString());
                startActivity(intent_pd);
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();
            }
        });
        // The gallery and both status screens receive only NAME.
        llWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_wp = new Intent(getActivity(), GodGallery.class);
                intent_wp.putExtra("NAME", tvWallpaper.getText().toString());
                startActivity(intent_wp);
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();


            }
        });
        llHindiMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_hindi = new Intent(getActivity(), HindiTextStatusActivity.class);
                intent_hindi.putExtra("NAME", tvHindiMsg.getText().toString());
                startActivity(intent_hindi);
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();
            }
        });
        llEnglishStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_english = new Intent(getActivity(), EnglishTextStatusActivity.class);
                intent_english.putExtra("NAME", tvEnglishStatus.getText().toString());
                startActivity(intent_english);
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();





            }
        });

        // Tries the store app's market: URI first, and the never flag is saved as "100" only if
        // that launch succeeds. The flags open the store in its own task and keep it out of
        // history.
        tvRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                        myPreference.saveStringInPreference(MyPreference.SHOW_APPRATE_NAVER, "100");
                        myPreference.commitPreference();
                    } catch (ActivityNotFoundException e) {
                        // With no app to handle market:, falls back to the web listing, and the
                        // never flag is not saved in that case.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                    }
                } catch (Exception e) {
                    // Any other failure, including one from the fallback launch, is logged and the
                    // click does nothing more.
                    e.printStackTrace();
                }

            }
        });

        return view;

    }

    /**
     * Binds every view from the inflated layout and creates the font and preference helpers;
     * onCreateView relies on all of them being set before use.
     */
    private void Initilazation(View view) {

        customFont = new CustomFont(getActivity());
        myPreference = new MyPreference(getActivity());
        llWhatis = view.findViewById(R.id.llWhatis);
        llMahtav = view.findViewById(R.id.llMahtav);
        llWallpaper = view.findViewById(R.id.llWallpaper);
        llPoojaVidhi = view.findViewById(R.id.llPoojaVidhi);
        tvWhausIs = view.findViewById(R.id.tvWhausIs);
        tvMahtav = view.findViewById(R.id.tvMahtav);
        tvWallpaper = view.findViewById(R.id.tvWallpaper);
        tvPoojaVidhi = view.findViewById(R.id.tvPoojaVidhi);
        customFont = new CustomFont(getActivity());
        myPreference = new MyPreference(getActivity());
        imgWhatsIs = view.findViewById(R.id.imgWhatsIs);
        imgMahtav = view.findViewById(R.id.imgMahtav);
        imgWallpaper = view.findViewById(R.id.imgWallpaper);
        imgPoojaVidhi = view.findViewById(R.id.imgPoojaVidhi);
        tvEnglishStatus = view.findViewById(R.id.tvEnglishStatus);
        tvWhyMake = view.findViewById(R.id.tvWhyMake);
        tvHindiMsg = view.findViewById(R.id.tvHindiMsg);
        imgEnglishStatus = view.findViewById(R.id.imgEnglishStatus);
        imgWhyMake = view.findViewById(R.id.imgWhyMake);
        imgHindiMsg = view.findViewById(R.id.imgHindiMsg);

        llEnglishStatus = view.findViewById(R.id.llEnglishStatus);
        tvRateUs = view.findViewById(R.id.tvRateUs);

        llWhyMake = view.findViewById(R.id.llWhyMake);
        llHindiMsg = view.findViewById(R.id.llHindiMsg);

    }

    /**
     * Keeps the aspect ratio while forcing the width to 512: a 1024x768 drawable gives scale 0.5
     * and a 512x384 bitmap. The int cast truncates the height, so 300x200 gives 341.33 and ends up
     * 341.
     */
    private Bitmap scaleToWidth(int img) {
        Bitmap b = BitmapFactory.decodeResource(getActivity().getResources(), img);
        double h = b.getHeight();
        double w = b.getWidth();
        double scale = 512 / w;
        h = h * scale;
        return Bitmap.createScaledBitmap(b, 512, (int) h, true);
    }

    /**
     * Shows a non-cancelable rate prompt, so only its two buttons close it. Give-star works like
     * the rate-us link and then dismisses. Not-now only dismisses and leaves the never flag unset,
     * so the prompt returns after another 26 builds.
     */
    private void rateUsPopup() {
        final View view;
        LayoutInflater inflater = getActivity().getLayoutInflater();
        view = inflater.inflate(R.layout.popup_rateus, null);
        final CustomDialog customDialog = new CustomDialog(getActivity(), view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        customDialog.setCancelable(false);
        customDialog.show();
        TextView tvLoveApp, tvRateUsText, tvGiveStar, tvNotNow;

        tvLoveApp = view.findViewById(R.id.tvLoveApp);
        tvRateUsText = view.findViewById(R.id.tvRateUsText);
        tvNotNow = view.findViewById(R.id.tvNotNow);
        tvGiveStar = view.findViewById(R.id.tvGiveStar);
        tvLoveApp.setTypeface(customFont.setOpenSansBold());
        tvRateUsText.setTypeface(customFont.setOpenSansRegular());
        tvNotNow.setTypeface(customFont.setOpenSansSemiBold());
        tvGiveStar.setTypeface(customFont.setOpenSansSemiBold());

        tvGiveStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                        myPreference.saveStringInPreference(MyPreference.SHOW_APPRATE_NAVER, "100");
                        myPreference.commitPreference();
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                    }
                } catch (Exception e) {
                }
                // Runs whether or not the store could be opened, since exceptions above are
                // swallowed.
                customDialog.dismiss();
            }
        });
        tvNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();

            }
        });

    }


}
