/*
 * Binder interface with a single call that returns a version string.
 */
package com.lorsalin.coin.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface IVersionService extends IInterface {

    String getVersion() throws RemoteException;
}
