package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.ParcelableBodyHandler;
import anetwork.channel.entity.BodyHandlerEntry;

public final class BodyHandlerEntryCreator implements Parcelable.Creator<BodyHandlerEntry> {
   @Override
   public BodyHandlerEntry createFromParcel(Parcel source) {
      BodyHandlerEntry entity = new BodyHandlerEntry(null);
      entity.a_10 = ParcelableBodyHandler.Stub.asInterface(source.readStrongBinder());
      return entity;
   }

   @Override
   public BodyHandlerEntry[] newArray(int size) {
      return new BodyHandlerEntry[size];
   }
}
