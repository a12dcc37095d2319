/*
 * Opens StatusShow when a row in ShayariShowlist3 is tapped, sending the tapped text, its
 * position, the full statusList and favOffset. favouritemachw 0 picks the status_show layout
 * there, and whichopen 2 makes StatusShow read and update tableNames[2], sheroshayari_shayari.
 */
package teltator.status.sms.guotes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ShayariShowlist3ItemClickListener implements AdapterView.OnItemClickListener {
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Intent openD = new Intent(showlist, StatusShow.class);
		openD.putExtra("item exact", (String) showlist.statusList.get(position));
		openD.putExtra("MSG POSITION", position);
		openD.putExtra("WHOLELIST", showlist.statusList);
		openD.putExtra("favouritemachw", 0);
		openD.putExtra("favouriteni matakute",showlist.favOffset);
		openD.putExtra("whichopen", 2);
		showlist.startActivity(openD);
		
		
	}
	
	/**
	 * The outermost class
	 */
	final ShayariShowlist3 showlist;
	
	/**
	 * The main constructor for attaching the outer class
	 * @param outer
	 */
	ShayariShowlist3ItemClickListener(ShayariShowlist3 outer){
		// Store the outer class reference
		this.showlist = outer;
	}
}
