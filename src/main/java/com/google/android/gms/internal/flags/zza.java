/*
 * Base for a client-side proxy that calls a remote binder. a() starts a request parcel stamped
 * with the interface descriptor, and the caller writes its arguments into it. Then b() sends the
 * request and returns the reply, or c() sends it and discards the reply. Both send synchronously
 * with flags 0.
 */
package com.google.android.gms.internal.flags;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
	private final IBinder zza;
	private final String zzb;

	protected zza(IBinder remote, String descriptor) {
		this.zza = remote;
		this.zzb = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return this.zza;
	}

	protected final Parcel a() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(this.zzb);
		return data;
	}

	protected final Parcel b(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			this.zza.transact(code, data, reply, 0);
			// This rethrows any exception the remote side wrote into the reply, before the caller
			// reads the reply.
			reply.readException();
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		// The request parcel is already recycled at this point; the caller must read the returned
		// reply and recycle it.
		return reply;
	}

	protected final void c(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			// The requested transaction code is sent.
			this.zza.transact(code, data, reply, 0);
			reply.readException();
		} finally {
			data.recycle();
			reply.recycle();
		}
	}
}
