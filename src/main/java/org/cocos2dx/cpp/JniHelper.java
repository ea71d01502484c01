/*
 * Pay, exit and tip-dialog requests are passed to a Handler as messages (what 1, 2 and 3), so init
 * must run before any of them or mHandler is null.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Message;

public class JniHelper {
	static private Handler mHandler;

	static public String mSms = "";
	static public String mSms1 = "";

	/**
	 * Returned by getMusic as is; 0 until set elsewhere.
	 */
	static public int mMusic = 0;

	/**
	 * 初始化
	 * 
	 * @param r
	 */
	//初始参数设置
	static public void init(Handler r) {
		mHandler = r;
	}

	static public native void setPackageName(String name);

	static public native void setPayBack(int iId);

	static public native void exitApp();

	// what = 3: tip dialog
	static private void showTipDialog(String title, String sContent) {
		Message msg = mHandler.obtainMessage();
		msg.what = 3;
		// Receivers unpack a two-element array: title first, then content.
		msg.obj = new String[] { title, sContent };
		mHandler.sendMessage(msg);
	}

	static private int getMusic() {
		System.out.println("getMusic = " + mMusic);
		return mMusic;
	}

	// what = 1: payment request
	static private void pay(int iId, String sSms, String sSms1) {

		// Both codes stay in statics because msg.obj carries only sSms, with iId in arg1.
		mSms = sSms;
		mSms1 = sSms1;

		Message msg = mHandler.obtainMessage();
		msg.what = 1;

		msg.obj = sSms;
		msg.arg1 = iId;
		mHandler.sendMessage(msg);

	}

	// what = 2: exit request
	static private void exitGame() {
		Message msg = mHandler.obtainMessage();
		msg.what = 2;

		mHandler.sendMessage(msg);
	}
}
