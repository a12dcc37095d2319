package teltator.status.sms.guotes;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Banner advert listener
 */
final class StatusShowBannerListener extends AdListener{
		/**
		 * The layout that the advert will be added to
		 */
		private final RelativeLayout layout;
		
		/**
		 * Refers to the outer class
		 */
		final StatusShow show;
		
		/**
		 * The main constructor to pass in the layout object
		 * @param layout
		 * @param outer
		 */
		StatusShowBannerListener(StatusShow outer, RelativeLayout layout){
			this.show = outer;
			// Pass it in to the final layout object
			this.layout = layout;
		}
		
		/**
		 * Makes the whole StatusShow main layout visible once an ad loads. If loading fails, it
		 * keeps whatever visibility it already had.
		 */
		@Override
		public final void onAdLoaded(){
			// The banner has already been added to the layout, so we just need to show it
			layout.setVisibility(View.VISIBLE);
		}
	}
