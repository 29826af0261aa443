/*
 * Carries a source status object with no fields as a Parcelable, so an instance travels between
 * components as an empty parcel.
 */
package com.tordalia.app.togo;

import android.os.Parcel;
import android.os.Parcelable;

public class ToGoSourceStatus implements Parcelable {

	public static final Creator<ToGoSourceStatus> CREATOR = new Creator<ToGoSourceStatus>() {
		@Override
		public ToGoSourceStatus createFromParcel(Parcel in) {
			// Nothing was written, so nothing is read and a fresh instance stands in for the sent
			// one.
			return new ToGoSourceStatus();
		}

		@Override
		public ToGoSourceStatus[] newArray(int size) {
			return new ToGoSourceStatus[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
