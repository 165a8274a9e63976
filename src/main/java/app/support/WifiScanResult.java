/*
 * Holds one network of the WiFi list and orders results by signal level, strongest first; the
 * level stays text and is parsed only when two results are compared.
 */
package app.support;

/**
 * One network of the WiFi list (WifiFragment, WifiListAdapter): its SSID, its capabilities as the
 * scan reported them, its signal level (the number {@link WifiConnector#getSignalLevel(int)} gives,
 * as text) and the connection state WifiFragment gives it. Sorted strongest signal first.
 */
public class WifiScanResult implements Comparable<WifiScanResult> {

    private String ssid;
    private String capabilities;
    private String level;
    private String state;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int compareTo(WifiScanResult other) {
        // The arguments are swapped to sort the highest level first: this at "1" against other at
        // "3" gives Integer.compare(3, 1) = 1, so this goes after other.
        return Integer.compare(levelOf(other), levelOf(this));
    }

    private static int levelOf(WifiScanResult result) {
        try {
            // A null or non-numeric level counts as 0 instead of throwing in the middle of a sort.
            return Integer.parseInt(result.level);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
