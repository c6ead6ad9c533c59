/*
 * Stand-in for the Google Mobile Ads SDK's ad listener (see MobileAds): the stand-in never calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}
}
