package com.bradenia.VasantPanchami.Adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradenia.VasantPanchami.Models.ImageStatusModel;
import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomFont;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.MyViewHolder> {

    /**
     * Kept by reference; each item supplies a drawable resource id through getImage.
     */
    private List<ImageStatusModel> imageList;
    private Activity mContext;
    CustomFont customFont;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvAllShare,tvWhatsupShare;
        public ImageView imgImage;


        public MyViewHolder(View view) {
            super(view);

            tvAllShare = view.findViewById(R.id.tvAllShare);
            tvWhatsupShare = view.findViewById(R.id.tvWhatsupShare);
            imgImage = view.findViewById(R.id.imgImage);


        }
    }


    // constructor
    public ImageStatusAdapter(Activity mContext, List<ImageStatusModel> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated unattached so RecyclerView can add the row with the parent's layout params.
      View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_image_status, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        final ImageStatusModel imageStatus = imageList.get(i);
        customFont = new CustomFont(mContext);

        // getImage is treated as a drawable resource id for both display and decoding.
        holder.imgImage.setImageResource(imageStatus.getImage());


        // Rebound on each bind so the captured imageStatus matches the row's current position.
        holder.tvAllShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Decoding happens only when tapped, so a full Bitmap is made only for images the
                // user shares.
                Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(),
                        imageStatus.getImage());

                // The shared Pictures directory plus a constant name, so every tap on this button
                // rewrites the same file.
                String path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES) + "/DiwaliImage.jpg";

                File file = new File(path);

                OutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                    // Quality 100 is the top JPEG setting; compress writes straight into the file
                    // stream.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    // A write failure is only logged, and nothing is shared.
                    e.printStackTrace();
                    return;
                }

                Uri imageUri = Uri.parse("file://"+file.getPath());
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The MIME string here is "image/jpg", and the other button uses "image/jpeg";
                // receivers match against the exact string.
                share.setType("image/jpg");
                mContext.startActivity(Intent.createChooser(share,mContext.getResources().getString(R.string.my_app_url)));


            }
        });


        holder.tvWhatsupShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(),
                        imageStatus.getImage());

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                // This path compresses into memory first and then writes the bytes out, so the
                // whole JPEG is held in memory at once.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // A second constant name in the external storage root, also overwritten on each
                // tap.
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
                try {
                    // createNewFile returns false when the file already exists; the result is not
                    // checked, and FileOutputStream truncates the file either way.
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an IO failure the method returns without sharing and without telling the
                    // user.
                    return;
                }

                // Rebuilds the path string instead of using f, so both expressions must be changed
                // together.
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg"));

                // The package is checked up front, where the text adapters instead catch
                // ActivityNotFoundException.
                boolean isWhatsappInstalled = isPackageInstalled("com.whatsapp", mContext);

                if (isWhatsappInstalled) {
                    share.setPackage("com.whatsapp");
                    // With setPackage set, the chooser offers only activities from that package.
                    mContext.startActivity(Intent.createChooser(share,mContext.getResources().getString(R.string.my_app_url)));
                } else {
                    Toast.makeText(mContext, "Please Install Whatsapp", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero items means no rows and no share buttons.
        return imageList.size();
    }

    /**
     * Returns true only when PackageManager resolves the name; only whether the lookup
     * succeeds matters here.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
