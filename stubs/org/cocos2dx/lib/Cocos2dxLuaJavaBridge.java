package org.cocos2dx.lib;

/** Stand-in for the engine's Lua side: prints each call as the Lua global function would receive it. */
public class Cocos2dxLuaJavaBridge {
	public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		System.out.println("Lua " + luaFunctionName + "(\"" + value + "\")");
	}
}
