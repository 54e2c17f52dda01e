/*
 * Binds a list of English status texts into RecyclerView rows, each showing its text in the Open
 * Sans regular face beside two share controls. The Activity and the list are given once at
 * construction and kept by reference, so getItemCount and onBindViewHolder read the same list.
 * Each bind attaches two click listeners that capture that row's model. One offers the text plus
 * the app URL string through the system chooser. The other sends it directly to one fixed package
 * and shows a toast when no activity there accepts it.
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

import com.bradenia.VasantPanchami.Models.EnglishStatusModel;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import java.util.List;

public class EnglishTextStatusAdapter extends RecyclerView.Adapter<EnglishTextStatusAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; positions given to onBindViewHolder index straight into it,
     * so it must not change without notifying the adapter.
     */
    private List<EnglishStatusModel> statusList;
    /**
     * startActivity is called on it directly with no FLAG_ACTIVITY_NEW_TASK, which an Activity
     * context allows.
     */
    private Activity mContext;
    CustomFont customFont;

    /**
     * Looks up the three views by id once per inflated row, so rebinding a recycled row skips
     * findViewById.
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
    public EnglishTextStatusAdapter(Activity mContext, List<EnglishStatusModel> statusList) {
        this.mContext = mContext;
        this.statusList = statusList;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpter_text_status, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        // i is within 0..getItemCount()-1 as long as the list matches what the adapter last
        // reported.
        final EnglishStatusModel status = statusList.get(i);
        customFont = new CustomFont(mContext);

        holder.tvStatus.setText(status.getStrText());
        holder.tvStatus.setTypeface(customFont.setOpenSansRegular());


        // Listeners are replaced on every bind, so a recycled row always shares the model of its
        // current position, held in the final local.
        holder.tvAllShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text, a blank line, then the URL resource; "Happy day" becomes "Happy
                // day\n\n" followed by that URL.
                String Message = status.getStrText() +
                        "\n\n" + mContext.getResources().getString(R.string.my_app_url);

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, Message);
                mContext.startActivity(Intent.createChooser(i, mContext.getResources().getString(R.string.my_app_url)));
            }
        });

        holder.tvWhatsupShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Naming a package makes the intent resolve only to that app; if it is absent,
                // startActivity throws ActivityNotFoundException, caught below.
                sendIntent.setPackage("com.whatsapp");

                String message = status.getStrText() +
                        "\n\n" + mContext.getResources().getString(R.string.my_app_url);

                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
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
        // Zero gives an empty list and no binds.
        return statusList.size();
    }
}
