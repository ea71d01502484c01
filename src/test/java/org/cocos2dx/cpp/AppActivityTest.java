/*
 * Robolectric tests start AppActivity and invoke JniHelper's private methods by reflection, the
 * way native code does. They then drain the main looper so the activity's Handler runs, and check
 * the static fields that ShadowJniHelper records and SmsBilling supplies.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import carrier.SmsBilling;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Static fields outlive each test, so they are reset to unpaid, sound on and nothing recorded.
	 */
	@Before
	public void reset() {
		ShadowJniHelper.packageName = null;
		ShadowJniHelper.paidBack = null;
		ShadowJniHelper.exited = false;
		SmsBilling.paid = false;
		SmsBilling.sound = true;
	}

	private static AppActivity start() {
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	// Calls a private JniHelper method as the native code does, then runs the main looper.
	private static Object call(String name, Object... args) throws Exception {
		// Takes the first declared method with a matching name, so overloads are not told apart,
		// and the arguments must fit its parameters.
		for (Method m : JniHelper.class.getDeclaredMethods()) {
			if (m.getName().equals(name)) {
				m.setAccessible(true);
				Object result = m.invoke(null, args);
				// Messages posted to the main looper run only once it is idled.
				shadowOf(Looper.getMainLooper()).idle();
				return result;
			}
		}
		throw new NoSuchMethodException(name);
	}

	@Test
	public void startHandsThePackageNameToTheGame() {
		start();
		assertEquals("com.fennevik.baowei", ShadowJniHelper.packageName);
	}

	@Test
	public void payHandsBackOnlyAPaidItem() throws Exception {
		start();
		// SmsBilling.paid is still false here, so this pay produces no hand-back.
		call("pay", 7, "code7", "extra7");
		assertNull(ShadowJniHelper.paidBack);
		SmsBilling.paid = true;
		call("pay", 8, "code8", "extra8");
		assertEquals(Integer.valueOf(8), ShadowJniHelper.paidBack);
	}

	@Test
	public void exitGameExitsAndFinishes() throws Exception {
		AppActivity activity = start();
		call("exitGame");
		assertTrue(ShadowJniHelper.exited);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void getMusicAnswersTheSoundChoice() throws Exception {
		start();
		assertEquals(1, call("getMusic"));
		SmsBilling.sound = false;
		// A fresh activity is needed because onCreate copies the sound choice into
		// JniHelper.mMusic only once.
		start();
		assertEquals(0, call("getMusic"));
	}

	@Test
	public void showTipDialogShowsTitleAndText() throws Exception {
		start();
		call("showTipDialog", "Tip", "Collect three stars");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Tip", shadowOf(dialog).getTitle());
		assertEquals("Collect three stars", shadowOf(dialog).getMessage());
	}
}
