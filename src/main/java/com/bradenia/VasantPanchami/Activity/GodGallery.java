/*
 * Paged gallery of seven bundled images. Each page carries a banner ad and a button that sets that
 * page's image as the device wallpaper. super.onCreate in BaseDialogActivity runs first and
 * prepares its inflater. onCreate then binds views and creates the adapter, sets the header from
 * the "NAME" extra and preloads an interstitial. It also builds one AdRequest shared by every
 * page, and only then attaches the adapter. CustomPagerAdapter inflates pages as the pager needs
 * them and removes them in destroyItem. Back navigation goes to NavigationActivity.
 */
package com.bradenia.VasantPanchami.Activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import java.io.IOException;

public class GodGallery extends BaseDialogActivity {
     ImageView ivNameBack;
     TextView tvHeaderext;
     ViewPager mViewPager;
    AdRequest adRequest;
     CustomPagerAdapter mCustomPagerAdapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd=null;
    /**
     * This field hides BaseDialogActivity's customFont. It is set in Initilazation and used by the
     * header and by every pager page.
     */
    CustomFont customFont;



    /**
     * Page order follows this array: getCount returns its length, and page position indexes it
     * directly.
     */
    int[] mResources = {
            R.drawable.image_first, R.drawable.image_second, R.drawable.image_third, R.drawable.image_four
            ,R.drawable.image_five,R.drawable.image_six,R.drawable.image_seven
    };

    int pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_pager);
        Initilazation();
        try {
            Bundle bundle = getIntent().getExtras();
            String strHeader = bundle.getString("NAME");
            tvHeaderext.setText(strHeader);
        }catch (Exception e){
        }



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.instertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
               mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


         // Built once and reused for every page's banner. It must exist before setAdapter, because
         // instantiateItem reads it.
         adRequest = new AdRequest.Builder().build();


        tvHeaderext.setTypeface(customFont.setOpenSansSemiBold());


        ivNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GodGallery.this, NavigationActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();

            }
        });



        // Attached last, once customFont and adRequest are set, since the adapter's
        // instantiateItem uses both.
        mViewPager.setAdapter(mCustomPagerAdapter);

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
        mCustomPagerAdapter = new CustomPagerAdapter(this);
        mViewPager = findViewById(R.id.pager);
        tvHeaderext=findViewById(R.id.tvHeaderext);
        ivNameBack=findViewById(R.id.ivNameBack);


        customFont=new CustomFont(GodGallery.this);
    }

    /**
     * Starts NavigationActivity with no transition animation and closes the gallery.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(GodGallery.this, NavigationActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Each page's root view must be a LinearLayout, because isViewFromObject and destroyItem cast
     * the page object to one.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mResources.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the page view itself, so an identity check
            // matches a view to its page.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without attaching, then added to the container explicitly before returning.
            View itemView = mLayoutInflater.inflate(R.layout.adapter_list_pager, container, false);
            ImageView imageView = itemView.findViewById(R.id.imageView);
            Button btnSetWallpaper = itemView.findViewById(R.id.btnSetWallpaper);
            btnSetWallpaper.setTypeface(customFont.setOpenSansSemiBold());
            imageView.setImageResource(mResources[position]);
            mAdView = itemView.findViewById(R.id.adView);
            mAdView.loadAd(adRequest);
            // position is final and captured per page, so each button sets its own image; for
            // example, page 2 sets image_third.
            btnSetWallpaper.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    WallpaperManager myWallpaperManager=WallpaperManager.getInstance(getApplicationContext());
                    try {
                        System.out.println("ppp3  "+pos);
                        // setResource decodes the drawable and replaces the system wallpaper. An
                        // IOException skips the success toast, and other exceptions, such as a
                        // missing SET_WALLPAPER permission, are caught below.
                        myWallpaperManager.setResource(mResources[position]);
                         
                        
                        Toast.makeText(GodGallery.this,
                                "Wallpaper set successfully", Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        
                    }catch (Exception e){
                        
                    }

                }
            });

            container.addView(itemView);


            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {


            // Detaches the page when the pager discards a position that is out of range.
            container.removeView((LinearLayout) object);
        }

    }

}
