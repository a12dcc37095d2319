package teltator.status.sms.guotes;

import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * The favourites screen: every status whose favourite is '1', with a banner. A tap opens
 * StatusShow in its favourite layout.
 */
public final class favourite extends StatusListScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (String table : new String[] { "hindi_shayari", "shayari_shayari",
				"sheroshayari_shayari" }) {
			statusList.addAll(ShayariDatabase.column("SELECT status FROM " + table
					+ " WHERE favourite=? ORDER BY status_id", "1"));
		}
		RelativeLayout layout = showList(R.layout.fragment_listdisplay,
				new StatusListAdapter(this, statusList),
				new FavouriteItemClickListener(this, statusList),
				new FavouriteInterstitialListener(this));
		addBanner(layout, new FavouriteBannerListener(this, layout));
	}
}
