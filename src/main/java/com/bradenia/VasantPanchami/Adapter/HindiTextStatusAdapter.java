/*
 * Binds a list of Hindi status texts into RecyclerView rows, each showing its text in the Open
 * Sans regular face. The Activity and the list come in through the constructor and are read by
 * reference on every count and bind. Each row gets two share listeners built around its own model.
 * The general share goes through a chooser with the text and the app URL string. The direct share
 * targets one fixed package and falls back to a short toast if no activity there can receive it.
 */
package com.bradenia.VasantPanchami.Adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bradenia.VasantPanchami.Models.HindiStatusModel;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import java.util.List;

public class HindiTextStatusAdapter extends RecyclerView.Adapter<HindiTextStatusAdapter.MyViewHolder> {

    /**
     * Shared by reference with the caller; getItemCount and onBindViewHolder both read it, so
     * edits need an adapter notification.
     */
    private List<HindiStatusModel> statusList;
    private Activity mContext;
    CustomFont customFont;

    /**
     * Caches the row's three TextViews so recycling avoids repeated lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvAllShare,tvWhatsupShare,tvStatus  ;


        public MyViewHolder(View view) {
            super(view);

            tvAllShare = view.findViewById(R.id.tvAllShare);
            tvWhatsupShare = view.findViewById(R.id.tvWhatsupShare);
            tvStatus = view.findViewById(R.id.tvStatus);


        }
    }


    // constructor
    public HindiTextStatusAdapter(Activity mContext, List<HindiStatusModel> statusList) {
        this.mContext = mContext;
        this.statusList = statusList;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached; RecyclerView attaches it after creation.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpter_text_status, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        final HindiStatusModel status = statusList.get(i);
        // A new CustomFont is made per bind; only its regular-face getter is used here.
        customFont = new CustomFont(mContext);

        holder.tvStatus.setText(status.getStrText());
        holder.tvStatus.setTypeface(customFont.setOpenSansRegular());


        // Set on every bind so the captured status always belongs to the row's present position.
        holder.tvAllShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Built at click time, so it uses the model's text as it is then, followed by
                // "\n\n" and the URL resource.
                String Message = status.getStrText() +
                        "\n\n" + mContext.getResources().getString(R.string.my_app_url);

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, Message);
                // The chooser lists every activity that accepts a text/plain ACTION_SEND, titled
                // with the URL string.
                mContext.startActivity(Intent.createChooser(i, mContext.getResources().getString(R.string.my_app_url)));
            }
        });

        holder.tvWhatsupShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // With a package set, resolution is limited to that one app.
                sendIntent.setPackage("com.whatsapp");

                String message = status.getStrText() +
                        "\n\n" + mContext.getResources().getString(R.string.my_app_url);

                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // Only this start is guarded, since a package-bound intent can match nothing and
                // throw ActivityNotFoundException.
                try {
                    mContext.startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(mContext, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the live list size.
        return statusList.size();
    }
}
