package com.bradenia.VasantPanchami.Adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradenia.VasantPanchami.Models.MoreAppModel;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MyViewHolder> {

    private List<MoreAppModel> appList;
    private Activity mContext;
    CustomFont customFont;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgIcon;
        public TextView tvAppTitle, tvAppCost, tvSubTitle;

        public MyViewHolder(View view) {
            super(view);

            imgIcon = view.findViewById(R.id.imgIcon);
            tvAppTitle = view.findViewById(R.id.tvAppTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            tvAppCost = view.findViewById(R.id.tvAppCost);

        }
    }


    // constructor
    public MoreAppAdapter(Activity mContext, List<MoreAppModel> appList) {
        this.mContext = mContext;
        this.appList = appList;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView attaches the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_more_app, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        final MoreAppModel app = appList.get(i);
        customFont = new CustomFont(mContext);

        // Typefaces are reapplied on each bind, so recycled rows are styled the same as new ones.
        holder.tvAppTitle.setTypeface(customFont.setOpenSansRegular());
        holder.tvSubTitle.setTypeface(customFont.setOpenSansLight());
        holder.tvAppCost.setTypeface(customFont.setOpenSansRegular());

        // Title and price use the regular face, and the subtitle uses the light face.
        holder.tvAppTitle.setText(app.gettitle());
        holder.tvSubTitle.setText(app.getsubitle());
        holder.tvAppCost.setText(app.getpriceType());
        // getimage must return a drawable resource id.
        holder.imgIcon.setImageResource(app.getimage());

        // The whole row is the tap target; it is rebound each time, so the captured app matches
        // the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    // ACTION_VIEW with the market scheme resolves only if some installed app
                    // handles it; otherwise ActivityNotFoundException goes to the fallback.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getplayStoreUrl())));

                } catch (android.content.ActivityNotFoundException anfe) {
                    // no Play Store app, fall back to the web listing
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getplayStoreUrl())));
                } catch (Exception e) {
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns the live list size; rows beyond it are never bound.
        return appList.size();
    }
}
