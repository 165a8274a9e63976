/*
 * Binder interface for configuration lookups by key, a status string and a configured flag, each
 * able to throw RemoteException.
 */
package com.lorsalin.coin.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface IConfigService extends IInterface {

    String getConfig(String key) throws RemoteException;

    String getStatus() throws RemoteException;

    String getConfigValue(String key) throws RemoteException;

    boolean isConfigured() throws RemoteException;
}
