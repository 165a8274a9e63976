/*
 * Binder interface that reads settings one key at a time or all at once, each as a string.
 */
package com.lorsalin.coin.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISettingsService extends IInterface {

    String getSetting(String key) throws RemoteException;

    String getAllSettings() throws RemoteException;

    String getSettingByKey(String key) throws RemoteException;
}
