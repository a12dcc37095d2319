/*
 * Binds a list of strings to rows inflated from list_customlistdesign and shows each item's text
 * in textView2custom. getView keeps the last position it built so it can choose the entry
 * animation by scroll direction.
 */
package teltator.status.sms.guotes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class StatusListAdapter extends ArrayAdapter {

	private final Activity activity;
	private final ArrayList items;
	/**
	 * Last position built by getView, starting at -1 so the first row always slides up from the
	 * bottom.
	 */
	private int selectedPosition = -1;

	public StatusListAdapter(Activity activity, ArrayList items) {
		super(activity, R.layout.fragment_listdisplay, items);

		this.activity = activity;
		this.items = items;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.list_customlistdesign, null,
				true);

		TextView txtTitle = (TextView) rowView
				.findViewById(R.id.textView2custom);

		txtTitle.setText((CharSequence) items.get(position));

		// A position above the previous one, such as 7 after 6, slides up from the bottom; a lower
		// one, such as 2 after 6, drops down from the top.
		Animation animation = AnimationUtils.loadAnimation(getContext(),
				(position > selectedPosition) ? R.anim.up_from_bottom
						: R.anim.down_from_top);
		rowView.startAnimation(animation);
		selectedPosition = position;
		return rowView;
	}

}
