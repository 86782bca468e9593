/*
 * Copies device facts into UtilBean: the device id as the object is built, and the last GPS fix
 * whenever getLocationGps is called.
 */
package com.ixderia.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

public class PhoneImpl {
	private final Context context;

	public PhoneImpl(Context context) {
		this.context = context;
		UtilBean.setImei(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
	}

	/** The last known GPS fix, where there is one, becomes the game's latitude and longitude. */
	public void getLocationGps() {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		// With no fix yet the result is null, and the previous latitude and longitude, 0.0 at
		// first, then stay.
		if (location != null) {
			UtilBean.setLocation(location);
		}
	}
}
