/*
 * Defines a Binder interprocess contract for a video-output control service covering scaling, an
 * OSD window rectangle, zoom steps, 3D format and offsets, display ratio and position, picture
 * adjustments and an HDR query, with hand-written Stub and Proxy classes. A caller gets an
 * instance through Stub.asInterface, which returns the service object itself in the same process
 * and otherwise wraps the remote binder in a Proxy. Each Proxy method writes the interface token
 * and its arguments into a Parcel, sends them with one transaction code, then reads back an
 * exception header and, for every method except setEnhancedSDR, an int result. Stub.onTransact on
 * the service side checks the token, reads the arguments in the same order, calls the concrete
 * implementation and writes the reply. Both sides must agree on codes, argument order and
 * encoding, or calls read the wrong values.
 */
package com.tordalia.hardware;

import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method but setEnhancedSDR returns a boolean that crosses the process boundary as an int, 1
 * for true and 0 for false. Any of them can throw RemoteException when the binder call itself
 * fails.
 */
public interface IRtkVoutUtilService extends IInterface{
	public boolean init() throws RemoteException;
	public boolean setRescaleMode(int skip) throws RemoteException;
	public boolean setOSDWindow(Rect osdrect) throws RemoteException;
	public boolean nextZoom() throws RemoteException;
	public boolean prevZoom() throws RemoteException;
	public boolean isZooming() throws RemoteException;
	public boolean resetZoom() throws RemoteException;
	public boolean moveZoom(int ratio) throws RemoteException;	
	public boolean setFormat3d(int type, float depth) throws RemoteException;
	public boolean set3dto2d(int mode) throws RemoteException;
	public boolean set3dSub(int mode) throws RemoteException;
	public boolean applyVoutDisplayWindowSetup() throws RemoteException;
	public boolean setDisplayRatio(int hdmiratio) throws RemoteException;
	public boolean setDisplayPosition(int X_scale_down, int Y_scale_down, int X_shift, int Y_shift) throws RemoteException;
	public void setEnhancedSDR(int enhanced_sdr) throws RemoteException;
	public boolean isHDRtv() throws RemoteException;	
	public boolean setShiftOffset3dByPlane(boolean up, boolean down, int left, int right) throws RemoteException;
	public boolean setHue(int p) throws RemoteException;
	public boolean setContrast(int p) throws RemoteException;
	public boolean setSaturation(int p) throws RemoteException;
	public boolean setBrightness(int p) throws RemoteException;
	
	/**
	 * A service extends this class and supplies the real method bodies, and Binder delivers each
	 * incoming call to onTransact on a binder thread. Because of that, implementations can be
	 * entered from several threads at once.
	 */
	public static abstract class Stub extends Binder implements IRtkVoutUtilService{
		/**
		 * Written first into every request by Proxy and checked by enforceInterface in onTransact.
		 * Client and service must use the identical string, or each checked transaction is
		 * rejected.
		 */
		private static final String DESCRIPTOR = "com.tordalia.hardware.IRtkVoutUtilService";
		
		/**
		 * Codes are numbered consecutively from FIRST_CALL_TRANSACTION, 21 in all, from +0 for
		 * init to +20 for setBrightness. A client and service built from different copies of this
		 * table must still assign the same number to the same method. Adding entries at the end
		 * leaves existing numbers unchanged.
		 */
		static final int TRANSACTION_init = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_setRescaleMode = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_setOSDWindow = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_nextZoom = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_prevZoom = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_isZooming = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_resetZoom = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_moveZoom = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setFormat3d = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_set3dto2d = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_set3dSub = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_applyVoutDisplayWindowSetup = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_setDisplayRatio = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_setDisplayPosition = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_setEnhancedSDR = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_isHDRtv = IBinder.FIRST_CALL_TRANSACTION + 15;     
        static final int TRANSACTION_setShiftOffset3dByPlane = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_setHue = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_setContrast = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_setSaturation= IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setBrightness= IBinder.FIRST_CALL_TRANSACTION + 20;
        
		/**
		 * Registering this object under DESCRIPTOR makes queryLocalInterface return it. That is
		 * what lets asInterface skip marshalling when caller and service share a process.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * A null binder gives null. A binder whose local interface is this type is returned as is,
		 * so calls become direct method calls with no Parcel. Anything else, usually a remote
		 * binder, is wrapped in a new Proxy on every call.
		 */
		public static IRtkVoutUtilService asInterface(IBinder obj) {
			if (obj == null) {return null;}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// The instanceof check guards against a local object registered under the same
			// descriptor that does not implement this interface; in that case it falls through to
			// a Proxy.
			if (iin != null && ((iin instanceof IRtkVoutUtilService)) ) {return (IRtkVoutUtilService) iin;}
			return new IRtkVoutUtilService.Stub.Proxy(obj);
		}
		 
		public IBinder asBinder() {
			return this;
		}
		/**
		 * Each handled case returns true after writing the reply. The reply holds a no-exception
		 * header and then the result, the same layout the Proxy methods read.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Shared by all cases to hold the result of the called method before it is encoded
			// into the reply.
			boolean flag = false;
			switch(code){
			// The standard descriptor query is answered without enforceInterface, because the
			// caller is asking which interface this is and sends no token.
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_init:
				// enforceInterface reads the token at the front of the request and throws
				// SecurityException on a mismatch. It must come before any argument read, since
				// the token precedes the arguments in the Parcel.
				data.enforceInterface(DESCRIPTOR);
				flag = init();
				reply.writeNoException();
				// Encodes the boolean as 1 or 0. Proxy treats any nonzero int as true.
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setRescaleMode:
				data.enforceInterface(DESCRIPTOR);
				int skip = data.readInt();
				flag = setRescaleMode(skip);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setOSDWindow:
				data.enforceInterface(DESCRIPTOR);
				// The Rect is nullable across the call. A leading 0 means null, and a leading 1
				// means the Rect fields follow, matching what Proxy.setOSDWindow writes.
				Rect osdrec = null;
				if(data.readInt() != 0)
					osdrec = Rect.CREATOR.createFromParcel(data);
				flag = setOSDWindow(osdrec);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_nextZoom:
				data.enforceInterface(DESCRIPTOR);
				flag = nextZoom();
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_prevZoom:
				data.enforceInterface(DESCRIPTOR);
				flag = prevZoom();
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_isZooming:
				data.enforceInterface(DESCRIPTOR);
				flag = isZooming();
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_resetZoom:
				data.enforceInterface(DESCRIPTOR);
				flag = resetZoom();
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_moveZoom:
				data.enforceInterface(DESCRIPTOR);
				int ratio = data.readInt();
				flag = moveZoom(ratio);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setFormat3d:
				data.enforceInterface(DESCRIPTOR);
				int type = data.readInt();
				// Read order must mirror Proxy.setFormat3d, which writes the int type before the
				// float depth. Swapping the reads would reinterpret the float's bits as the type.
				float depth = data.readFloat();
				flag = setFormat3d(type, depth);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_set3dto2d:
				data.enforceInterface(DESCRIPTOR);
				// Reuses the type variable declared in the setFormat3d case, which stays in scope
				// for the rest of the switch block. It is always assigned here before use, so it
				// never carries a value over from another case.
				type = data.readInt();
				flag = set3dto2d(type);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_set3dSub:
				data.enforceInterface(DESCRIPTOR);
				type = data.readInt();
				flag = set3dSub(type);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_applyVoutDisplayWindowSetup:
				data.enforceInterface(DESCRIPTOR);
				flag = applyVoutDisplayWindowSetup();
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setDisplayRatio:
				data.enforceInterface(DESCRIPTOR);
				type = data.readInt();
				flag = setDisplayRatio(type);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setDisplayPosition:
				data.enforceInterface(DESCRIPTOR);
				// The four ints arrive in parameter order, X scale-down, Y scale-down, X shift, Y
				// shift, exactly as Proxy.setDisplayPosition writes them.
				int X_scale_down = data.readInt();
				int Y_scale_down = data.readInt();
				int X_shift = data.readInt();
				int Y_shift = data.readInt();
				flag = setDisplayPosition(X_scale_down, Y_scale_down, X_shift, Y_shift);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setEnhancedSDR:
				data.enforceInterface(DESCRIPTOR);
				// setEnhancedSDR returns nothing, so the reply carries only the exception header.
				// Proxy.setEnhancedSDR reads only that header, and the two must stay in step.
				type = data.readInt();				
				setEnhancedSDR(type);				
				reply.writeNoException();				
				return true;
			case TRANSACTION_isHDRtv:
				data.enforceInterface(DESCRIPTOR);
				flag = isHDRtv();
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;		
			case TRANSACTION_setShiftOffset3dByPlane:
				data.enforceInterface(DESCRIPTOR);
				// The two booleans travel as ints, with any nonzero value read as true, mirroring
				// the 1 or 0 that Proxy writes.
				boolean up = data.readInt() != 0;
				boolean down = data.readInt() != 0;
				int left = data.readInt();
				int right = data.readInt();
				flag = setShiftOffset3dByPlane(up, down, left, right);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setHue:
				data.enforceInterface(DESCRIPTOR);
				int hue = data.readInt();
				flag = setHue(hue);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setContrast:
				data.enforceInterface(DESCRIPTOR);
				int contrast = data.readInt();
				flag = setContrast(contrast);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setSaturation:
				data.enforceInterface(DESCRIPTOR);
				int saturation = data.readInt();
				flag = setSaturation(saturation);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;
			case TRANSACTION_setBrightness:
				data.enforceInterface(DESCRIPTOR);
				int brightness = data.readInt();
				flag = setBrightness(brightness);
				reply.writeNoException();
				reply.writeInt(flag?1:0);
				return true;	
			}
			// Codes not listed above go to Binder's default handling, which covers the framework's
			// standard transactions.
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements IRtkVoutUtilService{
			private IBinder mRemote;
			
			Proxy(IBinder remote) {
				mRemote = remote;
			}
			 
			/**
			 * Returns the wrapped remote binder rather than this object, so callers can compare
			 * binders or pass the service on.
			 */
			public IBinder asBinder() {
				return mRemote;
			}
			/**
			 * Reports the same token that every request carries.
			 */
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
			
			
			/**
			 * Every Proxy method follows this pattern. It obtains two pooled Parcels, writes the
			 * token and then the arguments, transacts, reads the exception header and then the
			 * result. The finally block recycles both Parcels even when transact or readException
			 * throws, so the pool is not leaked on failure.
			 */
			public boolean init() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Flags of 0 make this a two-way call, so the thread blocks until the
					// service's onTransact has written the reply.
					mRemote.transact(Stub.TRANSACTION_init, _data, _reply, 0);
					// Rethrows on this side an exception that the service recorded in the reply.
					// It must be read before the result int, because that header comes first in
					// the reply.
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean setRescaleMode(int skip) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(skip);
					mRemote.transact(Stub.TRANSACTION_setRescaleMode, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			/**
			 * Null is encoded as a single 0. A non-null Rect is written as 1 followed by its
			 * fields, so the service can rebuild it or receive null.
			 */
			public boolean setOSDWindow(Rect osdrect) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					if(osdrect != null){
						_data.writeInt(1);
						// Flags of 0 here because the Rect is a plain argument value with no
						// return-value semantics.
						osdrect.writeToParcel(_data, 0);
					}
					else{
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_setOSDWindow, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			public boolean nextZoom() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_nextZoom, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			public boolean prevZoom() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_prevZoom, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			public boolean isZooming() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isZooming, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			public boolean resetZoom() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_resetZoom, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			public boolean moveZoom(int ratio) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(ratio);
					mRemote.transact(Stub.TRANSACTION_moveZoom, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			/**
			 * The float depth is written after the int type, the order that onTransact reads them
			 * in.
			 */
			public boolean setFormat3d(int type, float depth) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(type);
					_data.writeFloat(depth);
					mRemote.transact(Stub.TRANSACTION_setFormat3d, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean set3dto2d(int mode) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mode);
					mRemote.transact(Stub.TRANSACTION_set3dto2d, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean set3dSub(int mode) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mode);
					mRemote.transact(Stub.TRANSACTION_set3dSub, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean applyVoutDisplayWindowSetup() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_applyVoutDisplayWindowSetup, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean setDisplayRatio(int hdmiratio) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(hdmiratio);
					mRemote.transact(Stub.TRANSACTION_setDisplayRatio, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean setDisplayPosition(int X_scale_down, int Y_scale_down, int X_shift, int Y_shift) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(X_scale_down);
					_data.writeInt(Y_scale_down);
					_data.writeInt(X_shift);
					_data.writeInt(Y_shift);
					mRemote.transact(Stub.TRANSACTION_setDisplayPosition, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			/**
			 * Void call that still waits for the reply, so a service-side exception still reaches
			 * the caller through readException. No result int is read.
			 */
			public void setEnhancedSDR(int sdr)  throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();				
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(sdr);					
					mRemote.transact(Stub.TRANSACTION_setEnhancedSDR, _data, _reply, 0);
					_reply.readException();					
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}				
			}
			
			public boolean isHDRtv() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_isHDRtv, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			/**
			 * Booleans have no direct write here, so each is sent as 1 or 0 before the two int
			 * offsets, in parameter order.
			 */
			public boolean setShiftOffset3dByPlane(boolean up, boolean down, int left, int right) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(((up)?1:0));
					_data.writeInt(((down)?1:0));
					_data.writeInt(left);
					_data.writeInt(right);
					mRemote.transact(Stub.TRANSACTION_setShiftOffset3dByPlane, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			/**
			 * This and the next three setters are identical apart from the code. Each sends one
			 * int and returns the service's boolean result.
			 */
			public boolean setHue(int p) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(p);
					mRemote.transact(Stub.TRANSACTION_setHue, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean setContrast(int p) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(p);
					mRemote.transact(Stub.TRANSACTION_setContrast, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			public boolean setSaturation(int p) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(p);
					mRemote.transact(Stub.TRANSACTION_setSaturation, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
			/**
			 * The last code in the table. A method added after this one would take
			 * FIRST_CALL_TRANSACTION + 21 on both sides.
			 */
			public boolean setBrightness(int p) throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean flag = false;
				try{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(p);
					mRemote.transact(Stub.TRANSACTION_setBrightness, _data, _reply, 0);
					_reply.readException();
					flag = _reply.readInt() != 0;
				}
				finally{
					_reply.recycle();
					_data.recycle();
				}
				return flag;
			}
			
		}	
	}
	

}
