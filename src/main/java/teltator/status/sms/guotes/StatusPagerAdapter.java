/*
 * Feeds a ViewPager one page per string in its list. instantiateItem inflates adpater_status_show,
 * puts the string in engstatus, adds the page to the container and returns the view itself as the
 * page key. Because the key is the view, isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package teltator.status.sms.guotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class StatusPagerAdapter extends android.support.v4.view.PagerAdapter {
	LayoutInflater inflater;
	Context context;
	private final ArrayList items;


	public StatusPagerAdapter(Context context,ArrayList items) {
		this.context = context;
		this.items = items;
	}



	@Override
	public final Object instantiateItem(ViewGroup container, int position) {

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.adpater_status_show,
				container, false);

		TextView statusTextView = (TextView) itemView
				.findViewById(R.id.engstatus);
		statusTextView.setText((CharSequence) items.get(position));

		// add the view to the ViewPager
		container.addView(itemView);

		return itemView;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		// The cast requires adpater_status_show's root to be a RelativeLayout, since object is the
		// root view returned by instantiateItem.
		container.removeView((RelativeLayout) object);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}



}
