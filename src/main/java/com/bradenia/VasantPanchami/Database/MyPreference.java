package com.bradenia.VasantPanchami.Database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper around the app's shared preferences for saving and reading values.
 */

public class MyPreference {


    /**
     * All MyPreference instances read and write this one preferences file, whatever screen created
     * them.
     */
    private static String PREF_NAME = "Vasant_Panchami";
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public static final String USER_EMAIL_ID = "USER_EMAIL_ID";
    public static final String USER_FIRST_NAME = "USER_FIRST_NAME";
    public static final String USER_LAST_NAME = "USER_LAST_NAME";
    public static final String USER_PHONE = "USER_PHONE";
    public static final String USER_PROFILE_PIC = "USER_PROFILE_PIC";
    public static final String DEVI_ID = "DEVI_ID";
    public static final String DEVI_NAME = "DEVI_NAME";

    Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor edit;
    public static final String SHOW_APPRATE_NAVER = "SHOW_APPRATE_NAVER";
    public static final String SHOW_APPRATE_TYPE = "SHOW_APPRATE_TYPE";

    public MyPreference(Context context) {


        this.context = context;
        // In private mode the file is only visible to this app.
        preferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is kept for this instance. Puts collect in it and reach storage only when
        // commitPreference runs.
        edit = preferences.edit();
    }

    // save values in shared preference
    public void saveStringInPreference(String key, String value) {
        // Reads through this instance return the old value until commitPreference is called.
        edit.putString(key, value);
    }

    public void saveIntInPreference(String key, int value) {
        edit.putInt(key, value);
    }

    //after saving values commit the changes.
    public void commitPreference() {
        // commit() writes synchronously on the calling thread and returns whether it succeeded.
        edit.commit();
    }

    //Return string value, or the given default.
    public String getStringFromPreference(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    //Return int value, or the given default.
    public int getIntFromPreference(String key, int defaultValue) {
        // Throws ClassCastException if the key holds a string, which is how HomeFragment stores
        // its counter.
        return preferences.getInt(key, defaultValue);
    }
}
