/*
 * Stands in for com.bun.miitmdid.interfaces.IdSupplier of the MSA OAID SDK (not served by any Maven
 * registry). Only the member the app calls (OaidHelper): getOAID().
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
