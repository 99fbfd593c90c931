/*
 * Base for a server-side binder stub. It registers itself as the local interface for its
 * descriptor and passes each transaction to a(), which returns false unless a subclass overrides
 * it.
 */
package com.google.android.gms.internal.flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
	private static zzd zzc_2;

	protected zzb(String descriptor) {
		this.attachInterface(this, descriptor);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// 16777215 is IBinder.LAST_CALL_TRANSACTION. Higher codes go to Binder's own handling
		// first. Lower codes must carry this descriptor's token, as written by a proxy, or
		// enforceInterface throws.
		if (code > 16777215) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(this.getInterfaceDescriptor());
		}
		return this.a(code, data, reply, flags);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	protected boolean a(int code, Parcel data, Parcel reply, int flags) {
		return false;
	}
}
