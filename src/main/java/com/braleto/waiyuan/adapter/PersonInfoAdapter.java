/*
 * List adapter typed to FormItem rows, giving each row a PersonInfoHolder bound to this adapter.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;

public class PersonInfoAdapter extends BaseListAdapter<com.braleto.waiyuan.model.FormItem> {
	public PersonInfoAdapter(Activity activity, int id) {
		super(activity, id);
	}

	@Override
	public ViewHolder createViewHolder() {
		return new PersonInfoHolder(this);
	}
}
