// Stand-in for the device's settings service: values and properties kept in memory as text,
// and the Wi-Fi daemon, that answers the arguments it was given.
package com.tordalia.provider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsService extends ISettingsService.Stub {
	final Map<List<String>, String> mValues = new HashMap<>();
	final Map<String, String> mProperties = new HashMap<>();

	private String get(String table, String name) {
		return mValues.get(Arrays.asList(table, name));
	}

	@Override
	public String getString(String table, String name) {
		return get(table, name);
	}

	@Override
	public int getInt(String table, String name) {
		String value = get(table, name);
		return value == null ? 0 : Integer.parseInt(value);
	}

	@Override
	public long getLong(String table, String name) {
		String value = get(table, name);
		return value == null ? 0 : Long.parseLong(value);
	}

	@Override
	public float getFloat(String table, String name) {
		String value = get(table, name);
		return value == null ? 0 : Float.parseFloat(value);
	}

	@Override
	public boolean putString(String table, String name, String value) {
		mValues.put(Arrays.asList(table, name), value);
		return true;
	}

	@Override
	public boolean putInt(String table, String name, int value) {
		return putString(table, name, String.valueOf(value));
	}

	@Override
	public boolean putLong(String table, String name, long value) {
		return putString(table, name, String.valueOf(value));
	}

	@Override
	public boolean putFloat(String table, String name, float value) {
		return putString(table, name, String.valueOf(value));
	}

	@Override
	public String getProperty(String key, String defaultValue) {
		return mProperties.getOrDefault(key, defaultValue);
	}

	@Override
	public boolean setProperty(String key, String value) {
		mProperties.put(key, value);
		return true;
	}

	@Override
	public String wifiCmd(List<String> args) {
		return String.join(" ", args);
	}
}
