package teltator.status.sms.guotes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
	
	
	/**
	 * The outermost class
	 */
	final favourite favourite;
	private final ArrayList items;
	
	/**
	 * The main constructor for attaching the outer class
	 * @param outer
	 */
	FavouriteItemClickListener(favourite outer, ArrayList items){
		// Store the outer class reference
		this.favourite = outer;
		this.items = items;
	}
	
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// No "favouriteni matakute" or "whichopen" is sent, so StatusShow reads both as 0. That
		// means table index 0, and a statusId equal to the position.
		Intent openD = new Intent(favourite, StatusShow.class);
		openD.putExtra("item exact", (String) items.get(position));
		openD.putExtra("MSG POSITION", position);
		openD.putExtra("WHOLELIST", items);
		// A value of 1 makes StatusShow use the favourite_status_show layout.
		openD.putExtra("favouritemachw", 1);
		favourite.startActivity(openD);

	}
	
	
}
