// Stand-in for Facebook Audience Network ads: no ad was loaded.
package com.facebook.ads;

public class AdError {
}
