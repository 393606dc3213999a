/*
 * Keeps list items in memory and inflates the row layout only when no recycled view is offered,
 * storing the holder from createViewHolder in the row's tag. Each getView then reuses that holder
 * and binds the item at the position through bindData, then bindExtra.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter
{
	private List<T> items = new ArrayList<T>();
	private int layoutRes = 0;
	/**
	 * Static, so all adapters share one reference and each new adapter overwrites it with its own
	 * activity.
	 */
	public static Activity activity = null;
	public LayoutInflater inflater = null;

	public BaseListAdapter(Activity act, int layoutRes)
	{
		activity = act;
		this.inflater = LayoutInflater.from(act);
		this.layoutRes = layoutRes;
	}

	public abstract ViewHolder createViewHolder();

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public T getItem(int position)
	{
		// An empty list or a position at or past the end gives null; a negative position still
		// reaches items.get and throws.
		return (getCount() > 0 && position < getCount()) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(layoutRes, null);
			holder = createViewHolder();
			holder.initViews(convertView, position);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		if (getItem(position) != null)
		{
			holder.bindData(getItem(position), position);
			holder.bindExtra(getItem(position), position);
		}
		return convertView;
	}

	/**
	 * Returns the list field itself, so callers fill or change the adapter's data through it.
	 */
	public List<T> getItems()
	{
		return items;
	}

}
