/*
 * Carries a package name and a byte count between components as a Parcelable; the order written in
 * writeToParcel is the order the Parcel constructor reads back.
 */
package com.xyz.dom.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** An installed app in the flow pages: its package and its total storage size in bytes. */
public class AppInfo implements Parcelable {
    public String packageName;
    public long totalSize;

    public AppInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one without the other scrambles
     * the values.
     */
    protected AppInfo(Parcel in) {
        packageName = in.readString();
        totalSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeLong(totalSize);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are carried.
        return 0;
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
