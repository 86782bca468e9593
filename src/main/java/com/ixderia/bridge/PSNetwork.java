/*
 * Bridges the game's Lua layer to Android for network checks and for actions sent from Lua. The
 * connectivity methods read SGBean's Wi-Fi and network flags. dealFromLua splits a comma-separated
 * action string and stores its first token in UtilBean. Purchase-style actions turn a numeric
 * argument into a Java id with Trans.getJavaId and post it through Zuma.buttonClick. Other actions
 * answer Lua directly through Util.writeBackToLuaNative.
 */
package com.ixderia.bridge;

import android.os.SystemClock;

import com.sg.util.SGBean;
import com.ixderia.marble.Zuma;
import com.ixderia.util.Constants;
import com.ixderia.util.Trans;
import com.ixderia.util.Util;
import com.ixderia.util.UtilBean;

public class PSNetwork{
	public static boolean isLocalWiFiAvailable() {
		System.out.println("why isLocalWiFiAvailable");
		return SGBean.isWifi();
	}

	public static boolean isInternetConnectionAvailable() {
		System.out.println("why isLocalWiFiAvailable");
		return SGBean.isNetWork();
	}
	
	/**
	 * hostName is only logged; the result is the same general network check as
	 * isInternetConnectionAvailable.
	 */
	public static boolean isHostNameReachable(String hostName) {
		System.out.println("why isLocalWiFiAvailable = " + hostName);
		return SGBean.isNetWork();
	}

	public static int getInternetConnectionStatus() {
		System.out.println("why getInternetConnectionStatus");
		// Wi-Fi is checked first, so the codes are 1 for Wi-Fi, 2 for another network and 0 for
		// none.
		return SGBean.isWifi() ? 1 : (SGBean.isNetWork() ? 2 : 0);
	}
	
	public static void dealFromLua(String act){
		if(act == null){
			// An empty string splits into one empty token, so str[0] below always exists.
			act = "";
		}
		// For example, "X,3" gives {"X", "3"}, where str[1] is the numeric id parsed by the prefix
		// branches.
		String[] str = act.split("\\,");
		UtilBean.setLuaAct(str[0]);
		System.out.println("why act = " + act + ", str = " + UtilBean.getLuaAct());

		// These equality checks compare the whole act, arguments included, so "imei,1" would not
		// match here.
		if("imei".equals(act)){
			Util.writeBackToLuaNative("imei", UtilBean.getImei(), UtilBean.getLat()+"", UtilBean.getLng()+"", "why" , "why");
		} else if("location".equals(act)){

		} else if(act.startsWith(Constants.ACT_STR_FEE)){
			if(str != null && str.length >= 2){
				// A non-numeric second token makes parseInt throw NumberFormatException, which is
				// not caught here.
				int id = Integer.parseInt(str[1]);
				Zuma.buttonClick(Trans.getJavaId(id));
			} else {
				// The message id comes from UtilBean, where Zuma.msgId_distribute stores the last
				// id it dispatched.
				Util.writeBackToLuaNative("fail", "fee", UtilBean.getMsgId()+"", "why" , "why" , "why");
			}
		} else if(act.equals(Constants.ACT_STR_LIFE)){
			Zuma.buttonClick(Trans.getJavaId(0));
		} else if(act.equals(Constants.ACT_STR_UNLOCK)){
			Zuma.buttonClick(Trans.getJavaId(0));
		} else if(act.startsWith(Constants.ACT_STR_DIAMOND)){
			if(str != null && str.length >= 2){
				System.out.println("why diam id = " + str[1]);
				int id = Integer.parseInt(str[1]);
				Zuma.buttonClick(Trans.getJavaId(id));
			} else {
				Util.writeBackToLuaNative("fail", "diamond", "0", "why", "why", "why");
			}
		} else if(act.startsWith(Constants.ACT_STR_GOLDBEANS)){
			if(str != null && str.length >= 2){
				System.out.println("why seed id = " + str[1]);
				int id = Integer.parseInt(str[1]);
				Zuma.buttonClick(Trans.getJavaId(id));
			} else {
				Util.writeBackToLuaNative("fail", "seed", "0", "why", "why", "why");
			}
		} else if(act.startsWith(Constants.ACT_STR_MAXHP)){
			if(str != null && str.length >= 2){
				System.out.println("why maxHp id = " + str[1]);
				int id = Integer.parseInt(str[1]);
				Zuma.buttonClick(Trans.getJavaId(id));
			} else {
				Util.writeBackToLuaNative("fail", "maxHP", "0", "why", "why", "why");
			}
		} else if(act.startsWith("umeng")){
			// With fewer than seven tokens, nothing is done and nothing is written back to Lua.
			if(str != null && str.length >= 7){
				Util.dealUmeng(str);
			} 
		} else if(act.equals("bootTime")){
			// elapsedRealtime is milliseconds since boot, including time spent in deep sleep.
			long allTime = SystemClock.elapsedRealtime();
			System.out.println("why 0开机 时间  allTime = " + allTime);
			Util.writeBackToLuaNative("suc", "bootTime", String.valueOf(allTime), "why", "why", "why");
		} else if(act.equals(Constants.ACT_STR_FRESHGIFT)){
			Zuma.buttonClick(Trans.getJavaId(0));
		} else if(act.equals(Constants.ACT_STR_AUDIO)){
			UtilBean.setGameStartFlag(true);
			// The first token stored above is reported, not the full act string.
			Util.writeBackToLuaNative("suc", UtilBean.getLuaAct(), Trans.getLuaId(), UtilBean.getGiftFlag(), Util.getButtonType(), "why");
		} else if(act.equals(Constants.ACT_STR_GIFTFLAG)){

		} else if(act.equals(Constants.ACT_STR_MOREGAME)){
			System.out.println("why moregame = " + Constants.ACT_STR_MOREGAME);
			// The flag is written back to Lua before the more-games screen opens.
			Util.writeBackToLuaNative("suc", act, UtilBean.getMoregameFlag(), "why", "why", "why");
			UtilBean.getZuma().moreGames();
		} else if(act.equals(Constants.ACT_STR_MOREGAMEFLAG)){
			System.out.println("why moregame = " + Constants.ACT_STR_MOREGAMEFLAG);
			Util.writeBackToLuaNative("suc", act, UtilBean.getMoregameFlag(), "why", "why", "why");
		}
	}
}
