package org.cocos2dx.plugin;

import android.content.Context;

/** Stand-in for the engine's plug-in wrapper, which is not rebuilt: it prints that it starts. */
public class PluginWrapper {
	public static void init(Context context) {
		System.out.println("PluginWrapper.init");
	}
}
