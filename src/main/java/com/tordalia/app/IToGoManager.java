/*
 * Declares a Binder call contract for a remote service that is steered by channel or handle
 * numbers: per-channel capture and encoding settings, output target, start and stop, channel
 * stepping, size and duration queries, and two status snapshots. The client side is the nested
 * Proxy. It writes the interface token and the arguments into a Parcel, sends them under a fixed
 * transaction code, and then reads back an exception header and a result. The service side is
 * Stub.onTransact. It checks the token, reads the arguments in the same order, calls the
 * implementing object, and writes the header and result back. DESCRIPTOR and the TRANSACTION_
 * table are shared by both sides, so an argument order or code changed on one side must be changed
 * on the other. asInterface decides whether a caller talks to the object directly or through a
 * Proxy.
 */
package com.tordalia.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.tordalia.app.togo.ToGoClientStatus;
import com.tordalia.app.togo.ToGoSourceStatus;

/**
 * Each method throws RemoteException because a call may cross processes and fail in transport.
 * Ints, strings, booleans and parcelables are the only kinds of argument passed.
 */
public interface IToGoManager extends IInterface {

	/**
	 * The int result is written into the reply by the Stub and read back by the Proxy as-is, so
	 * its meaning is whatever the implementing service returns.
	 */
	int init(int chNo, int ProfileIndexDefault) throws RemoteException;
	void uninit(int chNo) throws RemoteException;
	
	/**
	 * Booleans here and in setEnableH264Capture travel as ints. The Proxy writes 1 for true and 0
	 * for false, and the Stub treats any nonzero value as true.
	 */
	void setPreview(int chNo, boolean preview) throws RemoteException;
	int setPreviewSize(int chNo, int width, int height) throws RemoteException;
	int setVideoFrameRate(int chNo, int frameRate) throws RemoteException;	
	void setEnableH264Capture(int chNo, boolean enable) throws RemoteException;
	void setMuxerFormat(int chNo, int format) throws RemoteException;
	void setOutputType(int chNo, int OutputtoType) throws RemoteException;
	/**
	 * fd may be null. The Proxy writes a 0 or 1 presence flag before the descriptor, and the Stub
	 * passes null on to the implementation when the flag is 0.
	 */
	void setOutputFD(int chNo, ParcelFileDescriptor fd) throws RemoteException;
	void setDuration(int chNo, int dur) throws RemoteException;
	void setUdpIpPort(int chNo, String ip, int port) throws RemoteException;
	void setVideoBitrate(int chNo, int bps) throws RemoteException;	
	void setIFrameIntervalSeconds(int chNo, int intervalSeconds) throws RemoteException;	
	void setAudioChannelCount(int chNo, int countOfChannels) throws RemoteException;
	void setAudioSampleRate(int chNo, int samplesPerSecond) throws RemoteException;	
	void setAudioBitrate(int chNo, int bps) throws RemoteException;
	void configCompleted(int chNo) throws RemoteException;
	int start(int chNo) throws RemoteException;
	void stop(int chNo) throws RemoteException;
	String getCamParams(int chNo, int cmd) throws RemoteException;
    int isHandleLegal(int chNo) throws RemoteException;
    /**
     * Takes no channel number; only the interface token is sent. A null result is allowed and
     * crosses as a single 0 flag.
     */
    ToGoSourceStatus getSourceStatus() throws RemoteException;
    ToGoClientStatus getClientStatus() throws RemoteException;
    int setTargetFilename(int chNo, String targetFilename) throws RemoteException;
    /**
     * s is sent as one int, and the returned String may be null because readString and writeString
     * carry null.
     */
    String getLCNList(int s) throws RemoteException;
    int PlayChannel(int chNo, int s) throws RemoteException;
    int PlayNextChannel(int chNo) throws RemoteException;
    int PlayPrevChannel(int chNo) throws RemoteException;
    int getFileWidth(int chNo) throws RemoteException;
    int getFileHeight(int chNo) throws RemoteException;
    /**
     * startListen, stopListen and getHandleSourceType take a handle rather than chNo, but on the
     * wire it is just another int written first after the token.
     */
    int startListen(int handle) throws RemoteException;
    void stopListen(int handle) throws RemoteException;
    int getHandleSourceType(int handle) throws RemoteException;

    /**
     * getDuration and seek are the last two entries in the TRANSACTION_ table, with seek numbered
     * before getDuration despite the declaration order here.
     */
    int getDuration(int iClientId) throws RemoteException;
    void seek(int cid, int pos) throws RemoteException;


	/**
	 * Service-side base: an implementation extends Stub, supplies the interface methods and hands
	 * out this Binder. Incoming calls then arrive through onTransact, which unpacks them and calls
	 * those methods on this object.
	 */
	public abstract static class Stub extends Binder implements
			IToGoManager {
		/**
		 * Interface token written first into every Proxy request and checked in each method case
		 * of onTransact, so both ends must hold the identical string or the request is refused.
		 */
		private static final String DESCRIPTOR = "com.tordalia.app.IToGoManager";

		public Stub() {
			// Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
			// can hand it back directly to callers in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Converts a Binder received from a service connection into something callable. It returns
		 * null for null, the object itself when it lives in this process, and a Proxy otherwise.
		 */
		public static IToGoManager asInterface(IBinder obj) {
			// A null binder yields null, so callers must check the result before use.
			if (obj == null) {
				return null;
			}

			// Succeeds only when the binder is a local Stub registered under this DESCRIPTOR; such
			// calls then run as plain Java calls with no Parcel marshalling.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IToGoManager) {
				return (IToGoManager) iin;
			}
			// A remote binder is wrapped, so every call goes through Parcel writes and transact.
			return new IToGoManager.Stub.Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Each case reads arguments in exactly the order the matching Proxy method wrote them,
		 * calls the implementation, writes writeNoException and then any return value, and returns
		 * true to report the code as handled.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			// Answers the platform's interface-name query with the descriptor; this case needs no
			// token check.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_init: {
				// enforceInterface consumes the token the Proxy wrote first and throws
				// SecurityException when it does not match DESCRIPTOR, so no arguments are read
				// for a foreign caller.
				data.enforceInterface(DESCRIPTOR);
				// Java evaluates arguments left to right, so the first readInt is chNo and the
				// second is the profile value, matching the Proxy's write order; swapping the
				// reads would swap the values.
				int _result = this.init(data.readInt(), data.readInt());
				// The reply must start with the no-exception header because the Proxy calls
				// readException before it reads the result; writing the int first would make the
				// Proxy misread it.
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_uninit: {
				data.enforceInterface(DESCRIPTOR);
				this.uninit(data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setPreview: {
				data.enforceInterface(DESCRIPTOR);
				// Any nonzero int counts as true, so a peer writing 1 or any other nonzero value
				// enables preview and only 0 disables it.
				this.setPreview(data.readInt(), data.readInt() == 0 ? false : true);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setPreviewSize: {
				data.enforceInterface(DESCRIPTOR);
				// Three inline reads map in order to chNo, width and height; for example a request
				// carrying 0, 640, 480 calls setPreviewSize(0, 640, 480).
				int result = this.setPreviewSize(data.readInt(), data.readInt(), data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_setVideoFrameRate: {
				data.enforceInterface(DESCRIPTOR);
				int result = this.setVideoFrameRate(data.readInt(), data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}			
			case TRANSACTION_setEnableH264Capture: {
				data.enforceInterface(DESCRIPTOR);
				// Decoded the same way as setPreview: 0 becomes false, anything else true.
				this.setEnableH264Capture(data.readInt(), data.readInt() == 0 ? false : true);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setMuxerFormat: {
				data.enforceInterface(DESCRIPTOR);
				this.setMuxerFormat(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setOutputType: {
				data.enforceInterface(DESCRIPTOR);
				this.setOutputType(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setOutputFD: {
				data.enforceInterface(DESCRIPTOR);
				// The channel is read into a local first so that the presence flag and the
				// descriptor are read after it, in write order.
				int nHandlerID = data.readInt();
				// A flag of 0 means the Proxy was given null and wrote no descriptor, so nothing
				// more is read and null is passed on.
				ParcelFileDescriptor fd = data.readInt() != 0 ?
						ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
				this.setOutputFD(nHandlerID, fd);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setDuration: {
				data.enforceInterface(DESCRIPTOR);
				this.setDuration(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setUdpIpPort: {
				data.enforceInterface(DESCRIPTOR);
				// Reads int, String, int to match setUdpIpPort's write order; the String may
				// arrive as null if the caller passed null.
				this.setUdpIpPort(data.readInt(), data.readString(), data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setVideoBitrate: {
				data.enforceInterface(DESCRIPTOR);
				this.setVideoBitrate(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}			
			case TRANSACTION_setIFrameIntervalSeconds: {
				data.enforceInterface(DESCRIPTOR);
				this.setIFrameIntervalSeconds(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}			
			case TRANSACTION_setAudioChannelCount: {
				data.enforceInterface(DESCRIPTOR);
				this.setAudioChannelCount(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}			
			case TRANSACTION_setAudioSampleRate: {
				data.enforceInterface(DESCRIPTOR);
				this.setAudioSampleRate(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setAudioBitrate: {
				data.enforceInterface(DESCRIPTOR);
				this.setAudioBitrate(data.readInt(), data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_configCompleted: {
				data.enforceInterface(DESCRIPTOR);
				this.configCompleted(data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_start: {
				data.enforceInterface(DESCRIPTOR);
				int result = this.start(data.readInt());
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_stop: {
				data.enforceInterface(DESCRIPTOR);
				this.stop(data.readInt());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getCamParams: {
				data.enforceInterface(DESCRIPTOR);
				// The returned String goes back through writeString and may be null.
				String camParams = this.getCamParams(data.readInt(), data.readInt());
				reply.writeNoException();
				reply.writeString(camParams);
				return true;
			}
            case TRANSACTION_isHandleLegal: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.isHandleLegal(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getSourceStatus: {
                data.enforceInterface(DESCRIPTOR);
                ToGoSourceStatus result = this.getSourceStatus();
                reply.writeNoException();
                // A non-null result is sent as flag 1 followed by its fields. The flags argument 1
                // is the value of Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking it as a return
                // value. A null result is sent as flag 0 only.
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
			case TRANSACTION_getClientStatus: {
                data.enforceInterface(DESCRIPTOR);
                // Same presence-flag encoding as getSourceStatus, which the Proxy's
                // getClientStatus decodes.
                ToGoClientStatus result = this.getClientStatus();
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;			  				
			}
            case TRANSACTION_setTargetFilename: {
                data.enforceInterface(DESCRIPTOR);
                // Reads chNo and then the file name String, whose value may be null.
                int result = this.setTargetFilename(data.readInt(), data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getLCNList: {
                data.enforceInterface(DESCRIPTOR);
                String result = this.getLCNList(data.readInt());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_PlayChannel: {
                data.enforceInterface(DESCRIPTOR);
                // Both ints are read in write order: chNo first, then s.
                int result = this.PlayChannel(data.readInt(),data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_PlayNextChannel: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.PlayNextChannel(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_PlayPrevChannel: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.PlayPrevChannel(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getFileWidth: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.getFileWidth(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_getFileHeight: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.getFileHeight(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_startListen: {
                data.enforceInterface(DESCRIPTOR);
                // The handle is the only argument and the int result is returned as-is.
                int result = this.startListen(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_stopListen: {
                data.enforceInterface(DESCRIPTOR);
                this.stopListen(data.readInt());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getHandleSourceType: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.getHandleSourceType(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_seek: {
                data.enforceInterface(DESCRIPTOR);
                // cid is read before pos, matching the Proxy's seek; swapping the two writes on
                // one side would seek the wrong client to a position taken from a client id.
                this.seek(data.readInt(),data.readInt());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getDuration: {
                data.enforceInterface(DESCRIPTOR);
                int result = this.getDuration(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            }
			// Codes not handled above are left to Binder's default handling rather than treated as
			// errors here.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IToGoManager {
			
			/**
			 * The remote binder every call is sent through; it is fixed at construction and also
			 * returned by asBinder.
			 */
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			/**
			 * Returns the same token the Stub checks, which lets callers confirm which contract
			 * this proxy speaks.
			 */
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public int init(int chNo, int ProfileIndexDefault) throws RemoteException {
				// Parcels come from a shared pool and must be recycled exactly once; the finally
				// block below does that even when transact or readException throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(ProfileIndexDefault);
					// Flags 0 makes this a two-way call: the thread blocks until the service's
					// onTransact finishes and the reply is filled.
					mRemote.transact(Stub.TRANSACTION_init, data, reply, 0);
					// Rethrows an exception the service reported in the reply header; on success
					// it just consumes the header so the next read lands on the result.
					reply.readException();
					// The result is read before the finally block recycles the reply; reading it
					// after recycle would touch a Parcel already returned to the pool.
					_result = reply.readInt();
				} finally {
					// The reply is recycled before the request; both are released whatever path
					// the try block took.
					reply.recycle();
					data.recycle();
				}
				
				return _result;	
			}
			
			@Override
			public void uninit(int chNo) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					mRemote.transact(Stub.TRANSACTION_uninit, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public void setPreview(int chNo, boolean preview) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					// Encodes the boolean as 1 or 0, which the Stub turns back into a boolean by
					// testing for nonzero.
					data.writeInt(preview == false ? 0 : 1);
					mRemote.transact(Stub.TRANSACTION_setPreview, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public int setPreviewSize(int chNo, int width, int height) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(width);
					data.writeInt(height);
					mRemote.transact(Stub.TRANSACTION_setPreviewSize, data, reply, 0);
					reply.readException();
					// Returning from inside try still runs finally, and the int is read from the
					// reply before finally recycles it.
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public int setVideoFrameRate(int chNo, int frameRate) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(frameRate);
					mRemote.transact(Stub.TRANSACTION_setVideoFrameRate, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}			
			
			@Override
			public void setEnableH264Capture(int chNo, boolean enable) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					// Same 1 or 0 encoding as setPreview.
					data.writeInt(enable == false ? 0 : 1);
					mRemote.transact(Stub.TRANSACTION_setEnableH264Capture, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public void setMuxerFormat(int chNo, int format) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(format);
					mRemote.transact(Stub.TRANSACTION_setMuxerFormat, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public void setOutputType(int chNo, int OutputtoType) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(OutputtoType);
					mRemote.transact(Stub.TRANSACTION_setOutputType, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public void setOutputFD(int chNo, ParcelFileDescriptor fd) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					// Writes the presence flag that the Stub checks before reading a descriptor.
					// With flags 0, writeToParcel does not close the caller's descriptor, so the
					// caller still owns it and closes it.
					if (fd != null) {
						data.writeInt(1);
						fd.writeToParcel(data, 0);
					} else {
						// A null fd sends only the 0 flag, and the Stub then hands null to
						// setOutputFD.
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_setOutputFD, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public void setDuration(int chNo, int dur) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(dur);
					mRemote.transact(Stub.TRANSACTION_setDuration, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public void setUdpIpPort(int chNo, String ip, int port) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					// The ip String goes between chNo and port, and the Stub reads them back in
					// this order.
					data.writeString(ip);
					data.writeInt(port);					
					mRemote.transact(Stub.TRANSACTION_setUdpIpPort, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}
			
			@Override
			public void setVideoBitrate(int chNo, int bps) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(bps);
					mRemote.transact(Stub.TRANSACTION_setVideoBitrate, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}		
			
			@Override
			public void setIFrameIntervalSeconds(int chNo, int intervalSeconds) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(intervalSeconds);
					mRemote.transact(Stub.TRANSACTION_setIFrameIntervalSeconds, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}				
			
			@Override
			public void setAudioChannelCount(int chNo, int countOfChannels) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(countOfChannels);
					mRemote.transact(Stub.TRANSACTION_setAudioChannelCount, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}	
			
			@Override
			public void setAudioSampleRate(int chNo, int samplesPerSecond) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(samplesPerSecond);
					mRemote.transact(Stub.TRANSACTION_setAudioSampleRate, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}		
			
			@Override
			public void setAudioBitrate(int chNo, int bps) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(bps);										
					mRemote.transact(Stub.TRANSACTION_setAudioBitrate, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}						

			@Override
			public void configCompleted(int chNo) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					// Sends only the channel number and expects no value back beyond the exception
					// header.
					mRemote.transact(Stub.TRANSACTION_configCompleted, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}			
			
			@Override
			public int start(int chNo) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					// Blocks until the service has run start for this channel and written its int
					// result.
					mRemote.transact(Stub.TRANSACTION_start, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
				return _result;	
			}
			
			@Override
			public void stop(int chNo) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					mRemote.transact(Stub.TRANSACTION_stop, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}			
			
			@Override
			public String getCamParams(int chNo, int cmd) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(chNo);
					data.writeInt(cmd);
					mRemote.transact(Stub.TRANSACTION_getCamParams, data, reply, 0);
					reply.readException();
					// readString returns null when the service wrote null, so callers must accept
					// a null result.
					_result = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
				return _result;	
			}

            @Override
            public int isHandleLegal(int chNo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(chNo);
                    mRemote.transact(Stub.TRANSACTION_isHandleLegal, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }


            @Override
            public ToGoSourceStatus getSourceStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ToGoSourceStatus _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is written because this call takes no arguments.
                    mRemote.transact(Stub.TRANSACTION_getSourceStatus, data, reply, 0);
                    reply.readException();
                    // A nonzero flag means the service wrote a status object, which
                    // ToGoSourceStatus.CREATOR then reads from the reply; a 0 flag yields null.
                    if (reply.readInt()!=0) {
                        _result = ToGoSourceStatus.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }
			
			@Override
            public ToGoClientStatus getClientStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ToGoClientStatus _result;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getClientStatus, data, reply, 0);
                    reply.readException();
                    // Mirrors getSourceStatus, using ToGoClientStatus.CREATOR for the non-null
                    // case.
                    if (reply.readInt()!=0) {
                        _result = ToGoClientStatus.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }
			
			@Override
            public int setTargetFilename(int chNo, String targetFilename) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int _result;

            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(chNo);
                // Written after chNo, matching the Stub's readInt then readString.
                data.writeString(targetFilename);
                mRemote.transact(Stub.TRANSACTION_setTargetFilename, data, reply, 0);
                reply.readException();
                _result = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return _result;
            }

            @Override
            public String getLCNList(int s) throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String _result;

            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // s is the only argument; the reply carries a String that may be null.
                data.writeInt(s);
                mRemote.transact(Stub.TRANSACTION_getLCNList, data, reply, 0);
                reply.readException();
                _result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return _result;
            }

            @Override
            public int PlayChannel(int chNo, int s) throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int _result;

            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(chNo);
                // s follows chNo, the order the Stub's PlayChannel case reads them.
                data.writeInt(s);
                mRemote.transact(Stub.TRANSACTION_PlayChannel, data, reply, 0);
                reply.readException();
                _result = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return _result;
            }

            @Override
            public int PlayNextChannel(int chNo) throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int _result;

            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(chNo);
                // Carries only the channel number; the service's int result comes back through the
                // reply.
                mRemote.transact(Stub.TRANSACTION_PlayNextChannel, data, reply, 0);
                reply.readException();
                _result = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return _result;
            }

            @Override
            public int PlayPrevChannel(int chNo) throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int _result;

            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(chNo);
                // Same shape as PlayNextChannel but with its own transaction code, so the two
                // cannot be swapped by reordering writes.
                mRemote.transact(Stub.TRANSACTION_PlayPrevChannel, data, reply, 0);
                reply.readException();
                _result = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return _result;
            }

            @Override
            public int getFileWidth(int chNo) throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int _result;

            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(chNo);
                // The width is read as a single int after the exception header.
                mRemote.transact(Stub.TRANSACTION_getFileWidth, data, reply, 0);
                reply.readException();
                _result = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return _result;
            }
        @Override
        public int getFileHeight(int chNo) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int _result;

        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(chNo);
            // Same pattern as getFileWidth but under its own code, returning the height int.
            mRemote.transact(Stub.TRANSACTION_getFileHeight, data, reply, 0);
            reply.readException();
            _result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return _result;
        }
        @Override
        public int startListen(int handle) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int _result;

        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The handle is written as the sole int after the token.
            data.writeInt(handle);
            mRemote.transact(Stub.TRANSACTION_startListen, data, reply, 0);
            reply.readException();
            _result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return _result;
        }
        @Override
        public void stopListen(int handle) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(handle);
            // No result is read; the call still blocks until the service returns and reports any
            // exception.
            mRemote.transact(Stub.TRANSACTION_stopListen, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
        }
        @Override
        public int getHandleSourceType(int handle) throws RemoteException{
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int _result;

        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(handle);
            // Returns the service's int for the handle unchanged.
            mRemote.transact(Stub.TRANSACTION_getHandleSourceType, data, reply, 0);
            reply.readException();
            _result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return _result;
        }

        @Override
        public int getDuration(int iClientId) throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int _result;

            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // iClientId is the only argument, and the duration comes back as an int.
                data.writeInt(iClientId);
                mRemote.transact(Stub.TRANSACTION_getDuration, data, reply, 0);
                reply.readException();
                _result = reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return _result;
        }
        @Override
        public void seek(int cid,int pos) throws RemoteException{
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();


            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(cid);
                data.writeInt(pos);
                // Writes cid and then pos before sending, with nothing to read back except the
                // exception header.
                mRemote.transact(Stub.TRANSACTION_seek, data, reply, 0);
                reply.readException();

            } finally {
                reply.recycle();
                data.recycle();
            }
        }
		}

		/**
		 * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so init is 1 and getDuration is
		 * 35. The Stub switch and the Proxy both resolve a method through this table, so a peer
		 * using different numbers would reach the wrong method.
		 */
		static final int TRANSACTION_init = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_uninit = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_setPreview = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_setPreviewSize = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_setVideoFrameRate = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_setEnableH264Capture = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_setMuxerFormat = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_setOutputType = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_setOutputFD = (IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_setDuration = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_setUdpIpPort = (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_setVideoBitrate = (IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_setIFrameIntervalSeconds = (IBinder.FIRST_CALL_TRANSACTION + 12);		
		static final int TRANSACTION_setAudioChannelCount = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_setAudioSampleRate = (IBinder.FIRST_CALL_TRANSACTION + 14);
		static final int TRANSACTION_setAudioBitrate = (IBinder.FIRST_CALL_TRANSACTION + 15);						
		static final int TRANSACTION_configCompleted = (IBinder.FIRST_CALL_TRANSACTION + 16);		
		static final int TRANSACTION_start = (IBinder.FIRST_CALL_TRANSACTION + 17);
		static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 18);
		static final int TRANSACTION_getCamParams = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_isHandleLegal = (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_getSourceStatus = (IBinder.FIRST_CALL_TRANSACTION + 21);
		static final int TRANSACTION_getClientStatus = (IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_setTargetFilename = (IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_getLCNList = (IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_PlayChannel = (IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_PlayNextChannel = (IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_PlayPrevChannel = (IBinder.FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_getFileWidth = (IBinder.FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_getFileHeight = (IBinder.FIRST_CALL_TRANSACTION + 29);
        static final int TRANSACTION_startListen = (IBinder.FIRST_CALL_TRANSACTION + 30);
        static final int TRANSACTION_stopListen = (IBinder.FIRST_CALL_TRANSACTION + 31);
        static final int TRANSACTION_getHandleSourceType = (IBinder.FIRST_CALL_TRANSACTION + 32);
        /**
         * seek takes 33 and getDuration takes 34 even though the interface declares getDuration
         * first, so it is this table, not declaration order, that fixes the wire codes.
         */
        static final int TRANSACTION_seek = (IBinder.FIRST_CALL_TRANSACTION + 33);
        static final int TRANSACTION_getDuration = (IBinder.FIRST_CALL_TRANSACTION + 34);

	}
	
}
