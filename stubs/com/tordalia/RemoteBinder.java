// Stand-in for the binder driver between an app's process and a service's: a binder with no local
// interface, so asInterface() hands back the Proxy, that passes each transaction on to the service.
package com.tordalia;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder extends Binder {
	private final IBinder mService;

	public RemoteBinder(IBinder service) {
		mService = service;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// This runs the service on the caller's thread and process, unlike a real remote binder,
		// which runs it on a binder thread of the service's process.
		return mService.transact(code, data, reply, flags);
	}
}
