/*
 * Holds the Mode enum, Single or Multiple, which SwipeItemMangerInterface gets and sets.
 */
package com.syroza.publiclibrary.swipe;

public class Attributes {

	public static enum Mode
	{
		Single, Multiple
	}
}
