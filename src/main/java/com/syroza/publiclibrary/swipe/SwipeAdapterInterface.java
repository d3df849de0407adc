/*
 * Adapter contract: give each position's swipe layout resource id and signal dataset changes.
 */
package com.syroza.publiclibrary.swipe;

public interface SwipeAdapterInterface {
	public int getSwipeLayoutResourceId(int position);
    public void notifyDatasetChanged();
}
