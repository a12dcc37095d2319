package teltator.status.sms.guotes;

import android.widget.ArrayAdapter;

/**
 * The Sher-o-shayari tab: the first tab's list on sheroshayari_shayari, opening ShayariShowlist3.
 */
public final class SecondTabFragment extends FirstTabFragment {

	public SecondTabFragment() {
		table = "sheroshayari_shayari";
		layout = R.layout.second_fragment_listdisplay;
		listScreen = ShayariShowlist3.class;
	}

	@Override
	ArrayAdapter adapter() {
		return new SecondStatusListAdapter(getActivity(), categories);
	}
}
