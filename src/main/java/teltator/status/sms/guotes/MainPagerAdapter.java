/*
 * Supplies the main pager with three fixed tabs. getItem builds a new FirstTabFragment,
 * SecondTabFragment or ThirdTabFragment for index 0, 1 or 2, and getCount reports 3, so the pager
 * never asks for any other index.
 */
package teltator.status.sms.guotes;

public final class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	public MainPagerAdapter(android.support.v4.app.FragmentManager fm) {
		super(fm);
	}

	@Override
	public final android.support.v4.app.Fragment getItem(int index) {
		android.support.v4.app.Fragment fragment = null;

		switch (index) {
		case 0:
			fragment = new FirstTabFragment();
			break;
		case 1:
			fragment = new SecondTabFragment();
			break;
		case 2:
			fragment = new ThirdTabFragment();
			break;
		}
		// Any other index returns null, so getCount() must stay at 3.
		return fragment;
	}

	@Override
	public final int getCount() {
		return 3;
	}

}
