/*
 * Binder interface reporting whether a session is active, plus its key and user id as strings.
 */
package com.lorsalin.coin.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISessionService extends IInterface {

    boolean isActive() throws RemoteException;

    String getSessionKey() throws RemoteException;

    String getUserId() throws RemoteException;
}
