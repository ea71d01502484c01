// Stand-in for the game's native library (engine and game code), which is not rebuilt: a
// Robolectric shadow of JniHelper's natives that keeps what it is handed.
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniHelper.class)
public class ShadowJniHelper {
	public static String packageName;
	public static Integer paidBack;
	public static boolean exited;

	@Implementation
	protected static void setPackageName(String name) {
		packageName = name;
	}

	@Implementation
	protected static void setPayBack(int iId) {
		paidBack = iId;
	}

	@Implementation
	protected static void exitApp() {
		exited = true;
	}
}
