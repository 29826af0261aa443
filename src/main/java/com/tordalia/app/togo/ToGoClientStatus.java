/*
 * Carries a client status object with no fields as a Parcelable, so an instance travels between
 * components as an empty parcel.
 */
package com.tordalia.app.togo;

import android.os.Parcel;
import android.os.Parcelable;

public class ToGoClientStatus implements Parcelable {

	public static final Creator<ToGoClientStatus> CREATOR = new Creator<ToGoClientStatus>() {
		@Override
		public ToGoClientStatus createFromParcel(Parcel in) {
			// Reads nothing, in step with writeToParcel below; any added field must be written and
			// read there in the same order.
			return new ToGoClientStatus();
		}

		@Override
		public ToGoClientStatus[] newArray(int size) {
			return new ToGoClientStatus[size];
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
