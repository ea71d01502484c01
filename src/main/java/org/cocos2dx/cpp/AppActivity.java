/*
 * Connects the game to Android through JniHelper: onCreate hands it the sound setting, a
 * main-thread Handler and the package name, and the Handler acts on message codes 1 pay, 2 exit
 * and 3 tip dialog.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import carrier.SmsBilling;

public class AppActivity extends Activity {
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// The item id travels in arg1 and is handed back only when billing reports
				// payment, so a failed pay sends nothing back.
				if (SmsBilling.pay((String) msg.obj)) {
					JniHelper.setPayBack(msg.arg1);
				}
				break;
			case 2:
				JniHelper.exitApp();
				finish();
				break;
			case 3:
				String[] tip = (String[]) msg.obj;
				new AlertDialog.Builder(AppActivity.this).setTitle(tip[0]).setMessage(tip[1])
						.setPositiveButton(android.R.string.ok, null).show();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniHelper.mMusic = SmsBilling.isMusicEnabled() ? 1 : 0;
		JniHelper.init(mHandler);
		JniHelper.setPackageName(getPackageName());
	}
}
