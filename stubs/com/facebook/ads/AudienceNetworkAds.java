// Stand-in for Facebook Audience Network ads: nothing to set up, no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
