package com.syroza.publiclibrary.pulllistview;

import android.view.View;

/**
 * Two entry points: the setter that listeners watch, and the internal proxy.
 */
public interface EmptyViewMethodAccessor {

	/**
	 * This is how listeners should sniff out when a new EmptyView has been set.
	 */
	void setEmptyView(View newEmptyView);

	/**
	 * Proxy of {@link AdapterView#setEmptyView(View)}.
	 */
	public void setEmptyViewInternal(View emptyView);
}
