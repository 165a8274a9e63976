package com.pelvivel.superpower.ui.wifi.speedtest.core.latency;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.StringDecoder;

public class LatencyResult implements Parcelable {

    public int latency;
    public String ip;
    public String host;

    public LatencyResult() {
    }

    public int getLatency() {
        return latency;
    }

    public String getIp() {
        return ip;
    }

    public String getHost() {
        return host;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + latency + StringDecoder.decode("") + host + '\'' + StringDecoder.decode("") + ip + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.latency);
        dest.writeString(this.host);
        dest.writeString(this.ip);
    }

    public LatencyResult(Parcel in) {
        this.latency = in.readInt();
        this.host = in.readString();
        this.ip = in.readString();
    }

    public static final Creator<LatencyResult> CREATOR = new Creator<LatencyResult>() {
        @Override
        public LatencyResult createFromParcel(Parcel source) {
            return new LatencyResult(source);
        }

        @Override
        public LatencyResult[] newArray(int size) {
            return new LatencyResult[size];
        }
    };
}
