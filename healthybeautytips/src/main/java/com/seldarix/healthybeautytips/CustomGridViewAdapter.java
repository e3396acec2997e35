/*
 * Adapts Item objects to grid cells. A recycled row is reused when given, otherwise the
 * constructor's layout id is inflated, and then the item's bitmap and title fill the views with
 * ids item_image and item_text.
 */
package com.seldarix.healthybeautytips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Inflates the given layout for each item and shows its image and title.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	private final int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId,
			ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// The false flag takes layout parameters from parent but leaves attaching the row to
			// the adapter view.
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId,
					parent, false);
		}
		Item item = getItem(position);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item
				.getImage());
		((TextView) row.findViewById(R.id.item_text)).setText(item.getTitle());
		return row;
	}
}
