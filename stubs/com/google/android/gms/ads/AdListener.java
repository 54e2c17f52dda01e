// Stand-in for the ad service's listener: the callback that the app overrides, doing nothing itself.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
