/*
 * Connects the Java side to Lua and to analytics: answers go to the Lua global javaToLua as one
 * comma-joined string, GPS updates keep UtilBean's position current, and umeng messages become
 * typed UMGameAgent calls.
 */
package com.ixderia.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Util {
	// The Lua global function that takes every answer of the Java side.
	private static final String LUA_FUNCTION = "javaToLua";

	/** Joins the six fields with commas and hands them to Lua on the GL thread. */
	public static void writeBackToLuaNative(String result, String act, String value1, String value2, String value3, String value4) {
		// Fields go in as given, so a comma inside one shifts the later fields on the Lua side,
		// and a null becomes "null".
		final String value = String.join(",", result, act, value1, value2, value3, value4);
		UtilBean.getZuma().runOnGLThread(() -> Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(LUA_FUNCTION, value));
	}

	/** Follows the GPS, so that latitude and longitude stay the device's. */
	public static void dealGps() {
		LocationManager lm = (LocationManager) UtilBean.getZumaContext().getSystemService(Context.LOCATION_SERVICE);
		// All four methods are written, as they are abstract below API 30.
		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new LocationListener() {
			public void onLocationChanged(Location location) {
				UtilBean.setLocation(location);
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			public void onProviderEnabled(String provider) {
			}

			public void onProviderDisabled(String provider) {
			}
		});
	}

	/** "umeng,call,values...": str[1] names the UMGameAgent call and its values follow in its order. */
	public static void dealUmeng(String[] str) {
		// Too few fields throw ArrayIndexOutOfBoundsException, a bad number throws
		// NumberFormatException, and an unknown call name matches no case and does nothing.
		switch (str[1]) {
		case "pay":
			// "umeng,pay,6,gold,1,6,2" gives pay(6.0, "gold", 1, 6.0, 2).
			UMGameAgent.pay(Double.parseDouble(str[2]), str[3], Integer.parseInt(str[4]), Double.parseDouble(str[5]), Integer.parseInt(str[6]));
			break;
		case "buy":
			UMGameAgent.buy(str[2], Integer.parseInt(str[3]), Double.parseDouble(str[4]));
			break;
		case "use":
			UMGameAgent.use(str[2], Integer.parseInt(str[3]), Double.parseDouble(str[4]));
			break;
		case "startLevel":
			UMGameAgent.startLevel(str[2]);
			break;
		case "finishLevel":
			UMGameAgent.finishLevel(str[2]);
			break;
		case "failLevel":
			UMGameAgent.failLevel(str[2]);
			break;
		}
	}

	public static String getButtonType() {
		return UtilBean.getButtonType();
	}
}
