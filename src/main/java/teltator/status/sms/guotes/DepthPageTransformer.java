package teltator.status.sms.guotes;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades pages as they slide. Pages more than one width away are fully transparent.
 */
public final class DepthPageTransformer implements ViewPager.PageTransformer {
	private static float minScale = 0.85f;
	private static float minAlpha = 0.5f;

	@SuppressLint("NewApi")
	@Override
	public final void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.
			view.setAlpha(0);

		} else if (position <= 1) { // [-1,1]
			// Modify the default slide transition to shrink the page as well
			float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
			// At position 0.5, scale = max(0.85, 0.5) = 0.85, so margins are 7.5% of the height
			// and width and alpha is 0.5. At position 0, scale and alpha are both 1.
			float vertMargin = pageHeight * (1 - scaleFactor) / 2;
			float horzMargin = pageWidth * (1 - scaleFactor) / 2;
			if (position < 0) {
				// Offsets the gap that scaling leaves at the side, less half the vertical gap.
				view.setTranslationX(horzMargin - vertMargin / 2);
			} else {
				view.setTranslationX(-horzMargin + vertMargin / 2);
			}

			// Scale the page down (between minScale to 1)
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);

			// Fade the page relative to its size.
			view.setAlpha(minAlpha + (scaleFactor - minScale)
					/ (1 - minScale) * (1 - minAlpha));

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
			view.setAlpha(0);
		}
	}
}
