/*
 * Describes one row of the WiFi device list. The IP and MAC are fixed when the row is built, while
 * the maker, the model and the this-device flag are set afterwards. getName joins whichever of
 * maker and model are present, and toString shows only whether an ad is attached.
 */
package app.support;

import android.text.TextUtils;

import com.milavia.ad.sdk.FunNativeAd;

/**
 * A device found on the WiFi network (WifiDetectActivity, WifiDetectAdapter): its IP and MAC
 * address, and for this device its maker and model. A row of the list can carry an ad instead
 * ({@link #getAd()}); device rows carry none.
 */
public class DeviceInfo2 {

    private final String ip;
    private final String mac;
    private String manufacturer;
    private String model;
    /**
     * Stays false until setCurrent marks the row as this device.
     */
    private boolean current;
    private FunNativeAd ad;

    public DeviceInfo2(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    /** True for this device. */
    public boolean isCurrent() {
        return current;
    }

    /** Maker and model ("" when neither is known). */
    public String getName() {
        // Example: maker A with model B gives "A B"; model B alone gives "B" with no leading
        // space, because the space is added only after some text.
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(manufacturer)) {
            name.append(manufacturer);
        }
        if (!TextUtils.isEmpty(model)) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(model);
        }
        return name.toString();
    }

    /** The device's IP address. */
    public String getAddress() {
        return ip;
    }

    public FunNativeAd getAd() {
        return ad;
    }

    @Override
    public String toString() {
        return "DeviceInfo2{ip=" + ip + ", mac=" + mac + ", manufacturer=" + manufacturer
                + ", model=" + model + ", current=" + current + ", ad=" + (ad != null) + '}';
    }
}
