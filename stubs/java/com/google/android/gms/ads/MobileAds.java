/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry here): only the members the
 * app calls. It talks to no ad server and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/**
	 * Both arguments are ignored, unlike the SDK.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
