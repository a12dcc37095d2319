package teltator.status.sms.guotes;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial advert listener
 */
final class StatusShowAdListener extends AdListener {
	/**
	 * Refers to the outer class
	 */
	final StatusShow show;
	
	/**
	 * Main constructor
	 * @param outer
	 */
	StatusShowAdListener(StatusShow outer){
		// Store the outer class reference
		this.show = outer;
	}
	
	/**
	 * Only delegates to AdListener. Showing the ad is left to the page change listener, which
	 * checks isLoaded.
	 */
	@Override
	public final void onAdLoaded(){
		super.onAdLoaded();
	}
	
	@Override
	public final void c(){
		super.c();
	}
	
	@Override
	public final void onAdFailedToLoad(int i){
		super.onAdFailedToLoad(i);	
		
	}

}
