/*
 * Defines a Binder IPC contract with three calls and the Stub and Proxy pair that carry them
 * between processes. A client obtains an IAirFunService through asInterface, which returns the
 * local object when it lives in the same process and otherwise wraps the binder in a Proxy. Each
 * Proxy method writes the descriptor token and arguments into a Parcel, transacts with a numeric
 * code, then reads an exception marker followed by the result. Stub.onTransact checks the token,
 * dispatches by code to the implementing subclass, and writes the reply in that same order.
 */
package com.tordalia.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAirFunService extends IInterface
{
  public String[] extractMetaData(String path)
    throws RemoteException;

  public int getDownloadStatus()
    throws RemoteException;

  public String openAndDownloadImage(String path)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IAirFunService
  {
    private static final String DESCRIPTOR = "com.tordalia.app.IAirFunService";
    /**
     * Both sides must agree on these codes; onTransact hands any other code to the Binder
     * superclass.
     */
    static final int TRANSACTION_extractMetaData = 2;
    static final int TRANSACTION_getDownloadStatus = 3;
    static final int TRANSACTION_openAndDownloadImage = 1;

    public Stub()
    {
      // Registering the descriptor lets queryLocalInterface in asInterface find this object, so
      // same-process callers skip parceling.
      attachInterface(this, DESCRIPTOR);
    }

    public static IAirFunService asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      if ((localInterface != null) && ((localInterface instanceof IAirFunService)))
        return (IAirFunService)localInterface;
      return new Proxy(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      // Answers the framework's descriptor query without any interface token check.
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_openAndDownloadImage:
      {
        // Throws SecurityException when the caller's token differs from DESCRIPTOR, so the method
        // is never reached.
        data.enforceInterface(DESCRIPTOR);
        String result = openAndDownloadImage(data.readString());
        // The no-exception marker must come before the result, because Proxy calls readException
        // before reading the value.
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case TRANSACTION_extractMetaData:
      {
        data.enforceInterface(DESCRIPTOR);
        String[] metaData = extractMetaData(data.readString());
        reply.writeNoException();
        reply.writeStringArray(metaData);
        return true;
      }
      case TRANSACTION_getDownloadStatus:
      {
        data.enforceInterface(DESCRIPTOR);
        int status = getDownloadStatus();
        reply.writeNoException();
        reply.writeInt(status);
        return true;
      }
      default:
        return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy
      implements IAirFunService
    {
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public String[] extractMetaData(String path)
        throws RemoteException
      {
        // Each call obtains fresh parcels and recycles them in finally, so they return to the pool
        // even when transact throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(path);
          // Flag 0 makes a blocking call that waits for the reply.
          this.mRemote.transact(Stub.TRANSACTION_extractMetaData, data, reply, 0);
          reply.readException();
          // Reads the array written by writeStringArray in onTransact, including a null array.
          return reply.createStringArray();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int getDownloadStatus()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_getDownloadStatus, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      public String openAndDownloadImage(String path)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(path);
          this.mRemote.transact(Stub.TRANSACTION_openAndDownloadImage, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
