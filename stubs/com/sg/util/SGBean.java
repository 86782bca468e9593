package com.sg.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the SG SDK's network queries: it asks the device's ConnectivityManager. */
public class SGBean {
	public static Context context;

	public static boolean isWifi() {
		NetworkInfo info = active();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isNetWork() {
		NetworkInfo info = active();
		return info != null && info.isConnected();
	}

	private static NetworkInfo active() {
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}
}
