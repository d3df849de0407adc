package com.syroza.publiclibrary.swipe;

import java.util.List;

/**
 * [SwipeItemMangerInterface] is the interface of Swipe item operation. If u wanna control the
 * behaviors of Swipe items.(e.g. 'open', 'close'), that can help u to handle with.
 * 
 */
public interface SwipeItemMangerInterface {
	public void openItem(int position);

	public void closeItem(int position);

	/**
	 * Closes every open item except the given layout.
	 */
	public void closeAllExcept(SwipeLayout layout);

	public void closeAllItems();

	/**
	 * remove a layout from the shown layouts.
	 */
	public void removeShownLayouts(SwipeLayout layout);

	/**
	 * @return list of open layouts
	 */
	public List<SwipeLayout> getOpenLayouts();

	/**
	 * @return list of open layout positions
	 */
	public List<Integer> getOpenItems();

	/**
	 * @return true if the item at position is open, else false
	 */
	public boolean isOpen(int position);

	/**
	 * The mode is one of Attributes.Mode Single or Multiple.
	 */
	public Attributes.Mode getMode();

	/**
	 * Replaces the current Attributes.Mode with the given one.
	 */
	public void setMode(Attributes.Mode mode);
}
