/*
 * Binder interface exposing an enabled flag and token, device id and session id strings, each call
 * able to throw RemoteException.
 */
package com.lorsalin.coin.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface ITokenService extends IInterface {

    boolean isEnabled() throws RemoteException;

    String getToken() throws RemoteException;

    String getDeviceId() throws RemoteException;

    String getSessionId() throws RemoteException;
}
