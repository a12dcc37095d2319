/*
 * Builds its page in code, a button centred in a FrameLayout, and starts the favourite screen when
 * that button is clicked.
 */
package teltator.status.sms.guotes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * The Favourite tab: a button that opens the favourites screen.
 */
public final class ThirdTabFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Button button = new Button(getActivity());
		button.setText("Favourite");
		button.setOnClickListener(this);
		// The button is the page's only child, which the tests click as getChildAt(0) of the tab's
		// view.
		FrameLayout page = new FrameLayout(getActivity());
		page.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return page;
	}

	@Override
	public void onClick(View v) {
		// favourite reads the marks afresh in its onCreate, so each click shows the current ones.
		startActivity(new Intent(getActivity(), favourite.class));
	}
}
