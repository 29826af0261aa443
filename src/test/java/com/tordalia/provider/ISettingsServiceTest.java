/*
 * Checks the settings service through the binder. Each typed value is stored as text under a table
 * and name pair and parsed back on read. A missing entry reads as null for strings and 0 for
 * numbers. A property answers its stored value or the caller's default. The Wi-Fi command answers
 * its arguments joined by spaces.
 */
package com.tordalia.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tordalia.RemoteBinder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISettingsServiceTest {
	private final SettingsService mService = new SettingsService();
	private final ISettingsService mSettings = ISettingsService.Stub.asInterface(new RemoteBinder(mService));

	@Test
	public void typedSettingsCrossTheBinderAndReadBack() throws Exception {
		assertTrue(mSettings.putString("system", "name", "box"));
		assertTrue(mSettings.putInt("system", "volume", 7));
		// 1L << 40 is 1099511627776, larger than any int, so it checks that the long path keeps
		// all 64 bits.
		assertTrue(mSettings.putLong("system", "uptime", 1L << 40));
		assertTrue(mSettings.putFloat("system", "scale", 1.5f));
		// The int 7 is stored as the text "7" under the list of table and name.
		assertEquals("7", mService.mValues.get(Arrays.asList("system", "volume")));
		assertEquals("box", mSettings.getString("system", "name"));
		assertEquals(7, mSettings.getInt("system", "volume"));
		assertEquals(1L << 40, mSettings.getLong("system", "uptime"));
		assertEquals(1.5f, mSettings.getFloat("system", "scale"), 0f);
		// The name exists only in the system table, so in the secure table the string is null and
		// the int falls back to 0.
		assertNull(mSettings.getString("secure", "name"));
		assertEquals(0, mSettings.getInt("secure", "volume"));
	}

	@Test
	public void propertyAnswersStoredValueOrDefault() throws Exception {
		assertTrue(mSettings.setProperty("persist.video.mode", "hdmi"));
		assertEquals("hdmi", mService.mProperties.get("persist.video.mode"));
		assertEquals("hdmi", mSettings.getProperty("persist.video.mode", "cvbs"));
		// persist.audio.mode was never set, so the caller's default comes back.
		assertEquals("cvbs", mSettings.getProperty("persist.audio.mode", "cvbs"));
	}

	@Test
	public void wifiCommandSendsEveryArgument() throws Exception {
		// The three arguments come back joined by single spaces.
		assertEquals("scan ssid home", mSettings.wifiCmd(Arrays.asList("scan", "ssid", "home")));
	}
}
