/*
 * Base activity that shows a reusable one- or two-button popup on the UI thread. Subclasses call
 * one of the showCustomDialog overloads. Each overload wraps its arguments in a
 * RunshowCustomDialogs runnable and posts it with runOnUiThread. The runnable closes any popup
 * still showing, builds a new CustomDialog from the common popup layout and wires up its buttons.
 * Unless a listener is supplied, pressing a button closes the popup and calls onButtonYesClick or
 * onButtonNoClick with the caller's from tag. onCreate must run first, because run() relies on the
 * inflater and customFont it sets.
 */
package com.bradenia.VasantPanchami.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomDialog;
import com.bradenia.VasantPanchami.Utill.CustomFont;

public class BaseDialogActivity extends AppCompatActivity {
    /**
     * Holds the popup most recently built by run(). Each new popup first dismisses this one, so
     * this activity never stacks two of them.
     */
    public CustomDialog customDialog;
    public ProgressDialog progressdialog;
    public LayoutInflater inflater;
    private BottomSheetBehavior mBottomSheetBehavior;
    CustomFont customFont;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = getLayoutInflater();
        customFont = new CustomFont(BaseDialogActivity.this);
    }


    /**
     * Runs on the UI thread because it inflates views and shows a dialog. As an inner class it
     * reads and replaces the enclosing activity's customDialog, inflater, customFont and click
     * hooks.
     */
    public class RunshowCustomDialogs implements Runnable {

        private String strTitle, strMessage, firstBtnName, secondBtnName;

        private View.OnClickListener posClickListener, negClickListener;
        private String from;
        /**
         * Set by the constructor. When false, the back key cannot dismiss the popup, so only a
         * button closes it.
         */
        private boolean isCancelable = false;


        /**
         * The context argument is not stored; the dialog is always built on the enclosing
         * activity. A null from becomes "", so the click hooks never receive null.
         */
        public RunshowCustomDialogs(final Context context, String strTitle, String strMeassage, String firstBtnName,
                                    String secondBtnName, String from, boolean isCancelable) {
            this.strTitle = strTitle;
            this.strMessage = strMeassage;
            this.firstBtnName = firstBtnName;
            this.secondBtnName = secondBtnName;
            this.isCancelable = isCancelable;
            if (from != null) {
                this.from = from;
            } else {
                this.from = "";
            }

        }

        @Override
        public void run() {
            // Closes the previous popup before replacing the reference, so it is not left on
            // screen unreachable.
            if (customDialog != null) {
                if (customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            }

            // The view is inflated with no parent because it becomes the content of the
            // CustomDialog below.
            final View layout = inflater.inflate(R.layout.dialog_custom_common_popup, null);

            customDialog = new CustomDialog(BaseDialogActivity.this, layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);

            customDialog.setCancelable(isCancelable);

            TextView tvTitle, tvMessage;
            Button btnYes, btnNo;

            tvTitle = layout.findViewById(R.id.tvTitlePopup);
            tvMessage = layout.findViewById(R.id.tvMessagePopup);
            btnYes = layout.findViewById(R.id.btnYesPopup);
            btnNo = layout.findViewById(R.id.btnNoPopup);

            // The "" + prefix turns a null argument into the text "null" instead of throwing.
            tvTitle.setText("" + strTitle);
            tvMessage.setText("" + strMessage);
            btnYes.setText("" + firstBtnName);

            tvTitle.setTypeface(customFont.setOpenSansSemiBold());
            tvMessage.setTypeface(customFont.setOpenSansRegular());
            btnYes.setTypeface(customFont.setOpenSansSemiBold());
            btnNo.setTypeface(customFont.setOpenSansSemiBold());


            // A null or empty second name hides the No button, giving a one-button alert.
            if (secondBtnName != null && !secondBtnName.equalsIgnoreCase("")) {
                btnNo.setText("" + secondBtnName);
            } else {
                btnNo.setVisibility(View.GONE);
            }

            // A caller-supplied listener fully replaces the default, so this code neither
            // dismisses the dialog nor calls onButtonYesClick in that case.
            if (posClickListener == null) {
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        onButtonYesClick(from);
                    }
                });
            } else {
                btnYes.setOnClickListener(posClickListener);
            }

            // With no listener set, the No button dismisses the popup and reports the from tag to
            // onButtonNoClick.
            if (negClickListener == null) {
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        onButtonNoClick(from);
                    }
                });
            } else {
                btnNo.setOnClickListener(negClickListener);
            }

            // Showing only when not already visible keeps show() from running twice on the same
            // dialog.
            try {
                if (!customDialog.isShowing()) {
                    customDialog.show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the caller's listener on the runnable before posting it, so run() finds it already
     * set. The popup is cancelable.
     */
    @SuppressWarnings("deprecation")
    public void showCustomDialog(final Context context, String strTitle, String strMeassage, String firstBtnName,
                                 String secondBtnName, String from, final View.OnClickListener mOnClickListener) {
        RunshowCustomDialogs popup = new RunshowCustomDialogs(context, "Vasant Panchami Alert !", strMeassage, firstBtnName, secondBtnName, from, true);
        popup.posClickListener = mOnClickListener;
        this.runOnUiThread(popup);
    }

    /**
     * Same as the overload below with cancelable fixed to true.
     */
    @SuppressWarnings("deprecation")
    public void showCustomDialog(final Context context, String strTitle, String strMeassage, String firstBtnName,
                                 String secondBtnName, String from) {
        this.runOnUiThread(new RunshowCustomDialogs(context, "Vasant Panchami !", strMeassage, firstBtnName, secondBtnName, from, true));
    }

    /**
     * Lets the caller choose cancelable; passing false forces the user to press a button.
     */
    @SuppressWarnings("deprecation")
    public void showCustomDialog(final Context context, String strTitle, String strMeassage, String firstBtnName,
                                 String secondBtnName, String from, boolean isCancelable) {
        this.runOnUiThread(new RunshowCustomDialogs(context, "Vasant Panchami !", strMeassage, firstBtnName, secondBtnName, from, isCancelable));
    }

    /**
     * Empty hook for subclasses; from identifies which popup's Yes button was pressed.
     */
    public void onButtonYesClick(String from) {

    }

    /**
     * Empty hook for subclasses; called after the No button closes the popup.
     */
    public void onButtonNoClick(String from) {

    }
}
