/*
 * Base fragment that builds a shared yes/no alert popup and shows it on the UI thread. Each
 * showCustomDialog overload wraps its arguments in a RunshowCustomDialogs runnable and posts it to
 * the hosting activity's UI thread. There, run() inflates the common popup layout into a
 * CustomDialog and wires its buttons. The inflater captured in onCreate and the customDialog field
 * are shared across calls, so onCreate must have run before any dialog is shown, and a new popup
 * replaces one still on screen. Subclasses get button presses by overriding onButtonYesClick and
 * onButtonNoClick, which receive the from tag given when the popup was requested.
 */
package com.bradenia.VasantPanchami.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bradenia.VasantPanchami.R;
import com.bradenia.VasantPanchami.Utill.CustomDialog;

public class BaseDialogFragment extends Fragment {
    public LayoutInflater inflater;
    public ProgressDialog progressdialog;
    /**
     * Holds the popup currently or last shown; run() dismisses it before creating the next, so
     * this fragment shows only one of these popups at a time.
     */
    public CustomDialog customDialog;
    private BottomSheetBehavior mBottomSheetBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //keeps the hosting activity's inflater for building dialogs
        inflater = getActivity().getLayoutInflater();
    }

    /**
     * Displays the alert with given strings and required buttons on the UI thread
     */
    public void showCustomDialog(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from, OnClickListener listener) {
        // The title shown is always the fixed alert text given here. The supplied listener
        // replaces the default yes-button handler, which would otherwise dismiss the popup and
        // call onButtonYesClick.
        RunshowCustomDialogs popup = new RunshowCustomDialogs(context, "Vasant Panchami Alert !", strMessage, firstBtnName, secondBtnName, from, true);
        popup.posClickListener = listener;
        this.getActivity().runOnUiThread(popup);
    }

    /**
     * With no listener, the yes button falls back to dismissing the popup and calling
     * onButtonYesClick(from); this popup is cancelable.
     */
    public void showCustomDialog(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from) {
        this.getActivity().runOnUiThread(new RunshowCustomDialogs(context, "Vasant Panchami Alert !", strMessage, firstBtnName, secondBtnName, from, true));
    }

    /**
     * Same as above, but isCancelable is passed through to setCancelable on the dialog.
     */
    public void showCustomDialog(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from, boolean isCancelable) {
        this.getActivity().runOnUiThread(new RunshowCustomDialogs(context, "Vasant Panchami Alert !", strMessage, firstBtnName, secondBtnName, from, isCancelable));
    }

    /**
     * ShowCustomDialogs class
     */
    public class RunshowCustomDialogs implements Runnable {
        private boolean isCancelable = false;
        private String strTitle;
        private String strMessage;
        private String firstBtnName;
        private String secondBtnName;
        private String from;
        private OnClickListener posClickListener;
        private OnClickListener negClickListener;

        public RunshowCustomDialogs(Context context, String strTitle, String strMessage, String firstBtnName, String secondBtnName, String from, boolean isCancelable) {
            // assgning values
            this.strTitle = strTitle;
            this.strMessage = strMessage;
            this.firstBtnName = firstBtnName;
            this.secondBtnName = secondBtnName;
            this.isCancelable = isCancelable;

            // A null tag becomes the empty string, so the default handlers always pass a non-null
            // from to the click hooks.
            if (from != null) {
                this.from = from;
            } else {
                this.from = "";
            }
        }

        @Override
        public void run() {
            // dismissing is dialog is opened
            if (customDialog != null && customDialog.isShowing())
                customDialog.dismiss();

            // inflating the view
            final View view = inflater.inflate(R.layout.dialog_custom_common_popup, null);

            // creating a wrap-content custom dialog
            customDialog = new CustomDialog(getActivity(), view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            customDialog.setCancelable(isCancelable);

            TextView tvTitle = view.findViewById(R.id.tvTitlePopup);
            TextView tvMessage = view.findViewById(R.id.tvMessagePopup);
            Button btnYes = view.findViewById(R.id.btnYesPopup);
            Button btnNo = view.findViewById(R.id.btnNoPopup);

            // assigning the values to the views
            tvTitle.setText("" + strTitle);
            tvMessage.setText("" + strMessage);
            btnYes.setText("" + firstBtnName);

            // if secondary button name is null or empty, hiding it
            if (secondBtnName == null || secondBtnName.equalsIgnoreCase("")) {
                btnNo.setVisibility(View.GONE);
            } else {
                btnNo.setText("" + secondBtnName);
            }

            // if button click listener is not set, initializing it
            if (posClickListener == null) {
                // customDialog is read when the button is tapped, so the handler dismisses
                // whichever popup the field then holds. The dismiss runs before the hook, so a
                // popup the hook shows is not closed here.
                btnYes.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                        onButtonYesClick(from);
                    }
                });
            } else {
                btnYes.setOnClickListener(posClickListener);
            }

            // if button click listener is not set, initializing it
            if (negClickListener == null) {
                btnNo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                        onButtonNoClick(from);
                    }
                });
            } else {
                btnNo.setOnClickListener(negClickListener);
            }

            // showing the dialog if not already shownign
            try {
                // Exceptions from show() are caught and dropped, so a failed show leaves no popup
                // rather than crashing.
                if (!customDialog.isShowing()) {
                    customDialog.show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Hooks for subclasses. Both do nothing here, so a popup using the default listeners just
     * closes.
     */
    public void onButtonYesClick(String from) {
    }

    public void onButtonNoClick(String from) {

    }

}
