/*
 * Carries a list of longs across a Parcel. writeToParcel writes the count and then each value, and
 * the Parcel constructor reads them back in the same order into a new LinkedList.
 */
package com.pelvivel.superpower.ui.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;

/**
 * The ping times (ms) the ping page shows, one per site in the order PingFuncFragment lists them;
 * handed to the fragment as a Parcelable argument.
 */
public class PingDataBean implements Parcelable {

    /** The time of a row whose host is not set: the row shows as not measured. */
    public static final long NOT_MEASURED = -1L;

    /**
     * The list passed in is kept as is, and getPingData returns that same list, so the caller's
     * later changes show here.
     */
    private final LinkedList<Long> pingData;

    public PingDataBean(LinkedList<Long> pingData) {
        this.pingData = pingData;
    }

    protected PingDataBean(Parcel in) {
        pingData = new LinkedList<>();
        // The count must be read first to match writeToParcel; a count of 0 gives an empty list.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            pingData.add(in.readLong());
        }
    }

    public LinkedList<Long> getPingData() {
        return pingData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pingData.size());
        for (Long value : pingData) {
            // Each Long is unboxed when written, so a null element throws NullPointerException
            // here.
            dest.writeLong(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<PingDataBean> CREATOR = new Creator<PingDataBean>() {
        @Override
        public PingDataBean createFromParcel(Parcel in) {
            return new PingDataBean(in);
        }

        @Override
        public PingDataBean[] newArray(int size) {
            return new PingDataBean[size];
        }
    };
}
