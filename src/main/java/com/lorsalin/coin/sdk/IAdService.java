/*
 * Binder interface for ad queries: each call takes a key, returns a string and may throw
 * RemoteException.
 */
package com.lorsalin.coin.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdService extends IInterface {

    String getAdInfo(String key) throws RemoteException;

    String getAdConfig(String key) throws RemoteException;

    String getAdSlot(String key) throws RemoteException;
}
