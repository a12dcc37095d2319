/*
 * Holds static strings read across the app, including the ad unit ids used when banner and
 * interstitial adverts are built.
 */
package teltator.status.sms.guotes;

import android.app.Application;

public final class ShayariApplication extends Application{
	
	/**
	 * Define our ad unit ids
	 */
	public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID", interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	public static String defaultTag = "Example Studio";

}
