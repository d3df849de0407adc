/*
 * Answers connectivity questions through the ConnectivityManager fetched from BaseApp on each
 * call. Every method treats a missing manager or missing NetworkInfo as no network, and tests
 * isAvailable rather than isConnected. getConnectedType returns the ConnectivityManager type
 * constant of the active network, or -1 when there is none or it is unavailable.
 */
package com.syroza.publiclibrary.utils.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syroza.publiclibrary.BaseApp;

/**
 * 网络状态工具类
 */
public class NetUtils {

	/**
	 * 是否连接网络
	 *
	 * @return
	 */
	public static boolean isNetwork() {
        ConnectivityManager mConnectivityManager =
				(ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = null;
		if (mConnectivityManager != null) {
			// The active network is whichever one currently carries traffic, so isNetwork says
			// nothing about Wi-Fi or mobile in particular.
			mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		}

        return (mNetworkInfo != null && mNetworkInfo.isAvailable());
    }

	/**
	 * 是否WiFi
	 *
	 * @return
	 */
	public static boolean isWifi() {
		ConnectivityManager mConnectivityManager =
				(ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWiFiNetworkInfo = null;
		if (mConnectivityManager != null) {
			// Looks up Wi-Fi by type whether or not it is the active network, so isWifi and
			// isMobile can both be true at once.
			mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		}
		return (mWiFiNetworkInfo != null && mWiFiNetworkInfo.isAvailable());
	}

	/**
	 * 是否手机网络
	 *
	 * @return
	 */
	public static boolean isMobile() {
		ConnectivityManager mConnectivityManager =
				(ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mMobileNetworkInfo = null;
		if (mConnectivityManager != null) {
			mMobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		}

		return (mMobileNetworkInfo != null && mMobileNetworkInfo.isAvailable());
	}

	/**
	 * 获取网络信息 type
	 *
	 * @return
	 */
	public static int getConnectedType() {
		int netType = -1;
		ConnectivityManager mConnectivityManager =
				(ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = null;
		if (mConnectivityManager != null) {
			mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		}
		if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
			netType = mNetworkInfo.getType();

		}
		return netType;
	}
}
