/*
 * Defines a Binder IPC contract for reading and writing typed values addressed by a table and a
 * name, reading and setting string properties, and sending a string-list command that returns a
 * string. Callers obtain an ISettingsService through Stub.asInterface. In the same process that is
 * the Stub-derived object itself; across processes it is a Proxy that writes the arguments into a
 * Parcel and calls transact with a fixed code. On the serving side, Stub.onTransact reads the
 * arguments back in the same order, calls the matching abstract method and writes the result.
 * Proxy write order, Stub read order and the codes must stay in step on both sides.
 */
package com.tordalia.provider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Each method here is implemented by the concrete Stub subclass; when reached through Proxy, any
 * of them can throw RemoteException if the remote process fails or rethrows an exception.
 */
public interface ISettingsService
  extends IInterface
{
  public float getFloat(String table, String name)
    throws RemoteException;
  
  public int getInt(String table, String name)
    throws RemoteException;
  
  public long getLong(String table, String name)
    throws RemoteException;
  
  public String getProperty(String key, String defaultValue)
    throws RemoteException;
  
  public String getString(String table, String name)
    throws RemoteException;
  
  public boolean putFloat(String table, String name, float value)
    throws RemoteException;
  
  public boolean putInt(String table, String name, int value)
    throws RemoteException;
  
  public boolean putLong(String table, String name, long value)
    throws RemoteException;
  
  public boolean putString(String table, String name, String value)
    throws RemoteException;
  
  public boolean setProperty(String key, String value)
    throws RemoteException;
  
  /**
   * The whole list travels as one parcelled string list, and the single string result is returned
   * unchanged to the caller.
   */
  public String wifiCmd(List<String> args)
    throws RemoteException;
  
  /**
   * Serving half of the contract; a subclass supplies the eleven methods and this class turns
   * incoming transactions into calls on them.
   */
  public static abstract class Stub
    extends Binder
    implements ISettingsService
  {
    /**
     * Written by the proxy as the interface token and checked by the stub with enforceInterface,
     * so both sides must use exactly this string.
     */
    private static final String DESCRIPTOR = "com.tordalia.provider.ISettingsService";
    /**
     * Both Proxy and onTransact refer to these codes, so a value changed on one side only would
     * route a call to the wrong method. For example, code 1 means getString on both sides.
     */
    static final int TRANSACTION_getFloat = 7;
    static final int TRANSACTION_getInt = 3;
    static final int TRANSACTION_getLong = 5;
    static final int TRANSACTION_getProperty = 9;
    static final int TRANSACTION_getString = 1;
    static final int TRANSACTION_putFloat = 8;
    static final int TRANSACTION_putInt = 4;
    static final int TRANSACTION_putLong = 6;
    static final int TRANSACTION_putString = 2;
    static final int TRANSACTION_setProperty = 10;
    static final int TRANSACTION_wifiCmd = 11;
    
    public Stub()
    {
      // Registering the descriptor lets queryLocalInterface on this binder return this object,
      // which asInterface uses to skip parcelling for in-process callers.
      attachInterface(this, DESCRIPTOR);
    }
    
    /**
     * A null binder yields null rather than a proxy.
     */
    public static ISettingsService asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      // A non-null local object means caller and service share a process, so calls go straight to
      // the implementation with no Parcel.
      if ((localInterface != null) && ((localInterface instanceof ISettingsService))) {
        return (ISettingsService)localInterface;
      }
      // Any other binder, typically from another process, is wrapped so each call becomes a
      // transact.
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      // The stub is itself the Binder, so it serves as its own transport object.
      return this;
    }
    
    /**
     * Returning true tells Binder the code was handled and reply is filled in.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        // Codes not listed here go to Binder's own handling, which covers its built-in system
        // codes.
        return super.onTransact(code, data, reply, flags);
      case INTERFACE_TRANSACTION:
        // Answers a descriptor query; this code carries no interface token, so there is no
        // enforceInterface here.
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_getString:
      {
        // Throws SecurityException if the token the caller wrote does not equal DESCRIPTOR, before
        // any argument is read.
        data.enforceInterface(DESCRIPTOR);
        // Java evaluates arguments left to right, so the first readString is the table and the
        // second is the name, matching the proxy's write order.
        String stringValue = getString(data.readString(), data.readString());
        // The no-exception header must come before the value, because the proxy's readException
        // consumes it first.
        reply.writeNoException();
        reply.writeString(stringValue);
        return true;
      }
      case TRANSACTION_putString:
      {
        data.enforceInterface(DESCRIPTOR);
        boolean stringStored = putString(data.readString(), data.readString(), data.readString());
        reply.writeNoException();
        // Parcel has no boolean writer used here, so true is sent as 1 and false as 0.
        reply.writeInt(stringStored ? 1 : 0);
        return true;
      }
      case TRANSACTION_getInt:
      {
        data.enforceInterface(DESCRIPTOR);
        int intValue = getInt(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeInt(intValue);
        return true;
      }
      case TRANSACTION_putInt:
      {
        data.enforceInterface(DESCRIPTOR);
        // Two strings are read, then an int, in the order the proxy wrote table, name and value.
        boolean intStored = putInt(data.readString(), data.readString(), data.readInt());
        reply.writeNoException();
        reply.writeInt(intStored ? 1 : 0);
        return true;
      }
      case TRANSACTION_getLong:
      {
        data.enforceInterface(DESCRIPTOR);
        long longValue = getLong(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeLong(longValue);
        return true;
      }
      case TRANSACTION_putLong:
      {
        data.enforceInterface(DESCRIPTOR);
        // The long value is read after both strings; reading it first would misparse the whole
        // parcel.
        boolean longStored = putLong(data.readString(), data.readString(), data.readLong());
        reply.writeNoException();
        reply.writeInt(longStored ? 1 : 0);
        return true;
      }
      case TRANSACTION_getFloat:
      {
        data.enforceInterface(DESCRIPTOR);
        float floatValue = getFloat(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeFloat(floatValue);
        return true;
      }
      case TRANSACTION_putFloat:
      {
        data.enforceInterface(DESCRIPTOR);
        boolean floatStored = putFloat(data.readString(), data.readString(), data.readFloat());
        reply.writeNoException();
        reply.writeInt(floatStored ? 1 : 0);
        return true;
      }
      case TRANSACTION_getProperty:
      {
        data.enforceInterface(DESCRIPTOR);
        String propertyValue = getProperty(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeString(propertyValue);
        return true;
      }
      case TRANSACTION_setProperty:
      {
        data.enforceInterface(DESCRIPTOR);
        // The success flag goes back as 1 or 0, like every put method.
        boolean propertySet = setProperty(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeInt(propertySet ? 1 : 0);
        return true;
      }
      case TRANSACTION_wifiCmd:
      {
        data.enforceInterface(DESCRIPTOR);
        // Rebuilds the list written by writeStringList; a null list written by the proxy comes
        // back as null.
        String cmdResult = wifiCmd(data.createStringArrayList());
        reply.writeNoException();
        reply.writeString(cmdResult);
        return true;
      }
      }
    }
    
    /**
     * Client half of the contract; each method packs its arguments, sends them to the remote
     * binder and unpacks the reply.
     */
    private static class Proxy
      implements ISettingsService
    {
      /**
       * The binder received from asInterface; every call goes through it.
       */
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public float getFloat(String table, String name)
        throws RemoteException
      {
        // Parcels come from a pool and are returned by recycle in the finally block, even when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          // Flags 0 makes this a two-way call that blocks until onTransact has written the reply.
          this.mRemote.transact(Stub.TRANSACTION_getFloat, data, reply, 0);
          // Consumes the header written by writeNoException and throws here if the remote side
          // recorded an exception instead.
          reply.readException();
          return reply.readFloat();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int getInt(String table, String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          this.mRemote.transact(Stub.TRANSACTION_getInt, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Not declared by ISettingsService; it just reports the same descriptor the stub checks.
       */
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      
      public long getLong(String table, String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          this.mRemote.transact(Stub.TRANSACTION_getLong, data, reply, 0);
          reply.readException();
          // Read with readLong because the stub answered with writeLong, eight bytes rather than
          // four.
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getProperty(String key, String defaultValue)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(key);
          // The default value is sent to the service along with the key; what is done with it is
          // up to the implementation.
          data.writeString(defaultValue);
          this.mRemote.transact(Stub.TRANSACTION_getProperty, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getString(String table, String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          this.mRemote.transact(Stub.TRANSACTION_getString, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean putFloat(String table, String name, float value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          // The float is written after both strings, so it lands where the stub's readFloat
          // expects it.
          data.writeFloat(value);
          this.mRemote.transact(Stub.TRANSACTION_putFloat, data, reply, 0);
          reply.readException();
          // Any nonzero int counts as true; the stub sends 1 for success and 0 otherwise.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean putInt(String table, String name, int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_putInt, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean putLong(String table, String name, long value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          data.writeLong(value);
          this.mRemote.transact(Stub.TRANSACTION_putLong, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean putString(String table, String name, String value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(table);
          data.writeString(name);
          // The value follows the table and name, making a third string that putString's stub case
          // reads last.
          data.writeString(value);
          this.mRemote.transact(Stub.TRANSACTION_putString, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public boolean setProperty(String key, String value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(key);
          data.writeString(value);
          this.mRemote.transact(Stub.TRANSACTION_setProperty, data, reply, 0);
          reply.readException();
          // Decodes the 1-or-0 flag the stub writes for setProperty.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String wifiCmd(List<String> args)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // Writes the list with its length first, which createStringArrayList on the stub side
          // reads back.
          data.writeStringList(args);
          this.mRemote.transact(Stub.TRANSACTION_wifiCmd, data, reply, 0);
          reply.readException();
          // The reply holds only the header and one string, so readString follows readException
          // directly.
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
