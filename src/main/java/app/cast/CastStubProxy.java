/*
 * Passes a binder, the perm string and an id unchanged to the base proxy constructor.
 */
package app.cast;

import android.os.IBinder;

public final class CastStubProxy extends com.google.android.gms.internal.cast.BaseProxy
{
	public CastStubProxy(IBinder binder, String perm, int id) {
		super(binder, perm, id);
	}
}
