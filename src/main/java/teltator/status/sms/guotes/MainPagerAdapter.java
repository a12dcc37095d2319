package teltator.status.sms.guotes;

/**
 * Three fixed tabs: indexes 0 to 2 map to the First, Second and Third tab fragments.
 */
public final class MainPagerAdapter extends android.support.v4.a.ac {

	public MainPagerAdapter(android.support.v4.a.w fm) {
		super(fm);
	}

	@Override
	public final android.support.v4.a.n a(int index) {
		android.support.v4.a.n fragment = null;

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
		// Any other index returns null, so b() must stay at 3.
		return fragment;
	}

	@Override
	public final int b() {
		return 3;
	}

}
