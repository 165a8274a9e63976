/*
 * Stands in for anetwork.channel.entity.BodyHandlerEntry of Alibaba's ANet network library (not served by
 * any Maven registry): a request body carried by a ParcelableBodyHandler. Only what the app uses
 * (BodyHandlerEntryCreator): the constructor and the handler field a_10.
 */
package anetwork.channel.entity;

import anetwork.channel.aidl.ParcelableBodyHandler;

public class BodyHandlerEntry {
    public ParcelableBodyHandler a_10;

    public BodyHandlerEntry(ParcelableBodyHandler handler) {
        this.a_10 = handler;
    }
}
