/*
 * Keeps one shared static flag that any caller sets with requestSlideIntercept, clears with
 * cancelSlideIntercept and reads with isBeingIntercepted.
 */
package com.syroza.publiclibrary.pulllistview;

public class RoofSlideIntercepter {
	
	private static boolean mSlideIntercepted=false;
	
	public static void requestSlideIntercept(){
		mSlideIntercepted=true;
	}
	
	public static void cancelSlideIntercept(){
		mSlideIntercepted=false;
	}
	
	public static boolean isBeingIntercepted(){
		return mSlideIntercepted;
	}
}
