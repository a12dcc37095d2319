package teltator.status.sms.guotes;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial advert listener
 */
final class FavouriteInterstitialListener extends AdListener{
		/**
		 * Refers to the outer class
		 */
		final favourite favourite;
		
		/**
		 * The main constructor to attach the outer class
		 * @param outer
		 */
		FavouriteInterstitialListener(favourite outer){
			// Pass it in to the outer class
			this.favourite = outer;
		}
		
		/**
		 * Shows the interstitial as soon as it finishes loading. The isLoaded check keeps an
		 * unready ad from being shown.
		 */
		@Override
		public final void onAdLoaded(){
			// Check whether the interstitial can be displayed
			if(this.favourite.interstitial.isLoaded()){
				// Display the interstitial to the user
				this.favourite.interstitial.show();
			}
		}
		
		/**
		 * Load failures are ignored: no ad appears and nothing retries.
		 */
		@Override
		public final void onAdFailedToLoad(int errorCode){
		}
		
	}
