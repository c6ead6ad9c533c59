/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad (see MobileAds): loading fetches nothing,
 * so it is never loaded and show() shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/**
	 * Never triggers onAdLoaded, unlike the SDK.
	 */
	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
