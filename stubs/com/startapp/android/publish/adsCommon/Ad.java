// Stand-in for the StartApp ads SDK: an ad, loaded without error.
package com.startapp.android.publish.adsCommon;

public class Ad {
    public String getErrorMessage() {
        return null;
    }
}
