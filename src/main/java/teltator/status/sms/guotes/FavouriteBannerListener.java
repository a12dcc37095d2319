package teltator.status.sms.guotes;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Banner advert listener that will display the banner advert when it has loaded
 */
final class FavouriteBannerListener extends AdListener{
		/**
		 * The layout that the advert will be added to
		 */
		private final RelativeLayout layout;
		
		/**
		 * Refers to the outer class
		 */
		final favourite favourite;
		
		/**
		 * The main constructor to pass in the layout object and the outer class
		 * @param layout
		 * @param outer
		 */
		FavouriteBannerListener(favourite outer, RelativeLayout layout){
			this.favourite = outer;
			// Pass it in to the final layout object
			this.layout = layout;
		}
		
		/**
		 * Once an ad loads, this makes the whole layout visible, not only the banner. If loading
		 * fails, the layout keeps its previous visibility.
		 */
		@Override
		public final void onAdLoaded(){
			// The banner has already been added to the layout, so we just need to show it
			layout.setVisibility(View.VISIBLE);
		}
	}
