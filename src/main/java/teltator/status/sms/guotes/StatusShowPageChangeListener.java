package teltator.status.sms.guotes;

import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The listener class for page changes
 */
final class StatusShowPageChangeListener extends ViewPager.SimpleOnPageChangeListener{
		/**
		 * The outermost class
		 */
		final StatusShow show;
		
		/**
		 * The main constructor class
		 * @param outer
		 */
		StatusShowPageChangeListener(StatusShow outer){
			// Store the outer class reference
			this.show = outer;
		}
		/**
		 * Runs on every page selection, whether from a swipe or setCurrentItem. It keeps the
		 * counter, statusId, currentIndex, buttons and favourite icon in step with position.
		 */
		@Override
		public final void onPageSelected(int position){
			
			
			// Increment the click counter and check whether the interstitial should be shown
			show.adCounter++;
			// Every 12th page change tries the interstitial. If it is not loaded yet that chance
			// is skipped, because the counter resets either way.
			if(show.adCounter == show.adInterval){
				// The user has made enough swipes on the gallery to warrant showing an advert
				
				// Check whether the interstitial is ready to be shown
				if(show.interstitial.isLoaded()){
					// Display the interstitial to the user
					show.interstitial.show();
					
					// Reload the interstitial advert
					show.loadInterstitial();
				}
				
				// Reset the counter
				show.adCounter = 0;
			}
			
			 show.counter.setText((position + 1) + "/" + show.statusList.size());
				// Same offset rule as in StatusShow.onCreate.
				show.statusId = show.favOffset + position;
				show.currentIndex = position;

				if (show.currentIndex >= (show.statusList.size() - 1)) {
					show.nextButton.setVisibility(View.INVISIBLE);
				} else {
					show.nextButton.setVisibility(View.VISIBLE);
				}

				if (show.currentIndex <= 0) {
					show.pager.setCurrentItem(0);
					show.prevButton.setVisibility(View.INVISIBLE);
				} else {
					show.prevButton.setVisibility(View.VISIBLE);
				}

				// Same icon rule as onCreate: a row still at favourite='0' shows unfav.
				String favq = "SELECT * FROM " + show.tableNames[show.openType]
						+ " WHERE status_id='" + show.statusId + "' AND favourite='0'";

				Cursor cur = ShayariDatabase.database.rawQuery(favq, null);

				if (cur.getCount() > 0) {
					show.favButton.setBackgroundResource(R.drawable.unfav);
				} else {
					show.favButton.setBackgroundResource(R.drawable.fav);
				}
				cur.close();
		}
	}
