/*
 * Stands in for com.bun.miitmdid.interfaces.IIdentifierListener of the MSA OAID SDK (not served by any
 * Maven registry): told whether the device supports the ids, with the IdSupplier that holds them.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
