/*
 * Exposes methods to a WebView's JavaScript that drive a captcha session. start registers sensor
 * listeners on the SensorSession. end stops them and returns an encrypted window of the recorded
 * samples. get returns collected sensor data, and close turns a result field into a code and
 * message for the forwarder. show and onValidate post tasks to the main handler, because WebView
 * calls JavascriptInterface methods on a background thread. The callback is cast to
 * JsCallbackHolder, and its bridge listener is cast to ResultForwarder2.
 * Settings2.maxPayloadLength is static state: setType changes it and end reads it.
 */
package app.support;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.lorsalin.coin.sdk.ObfuscatedWebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Callback declares no methods; every path that uses it casts it to JsCallbackHolder.
     */
    public Callback listener;
    public SensorSession controller;

    public interface Callback {
    }

    public JsBridge(ObfuscatedWebView view, Callback callback) {
        this.listener = callback;
        // Each bridge owns one SensorSession bound to the given view, and the JavaScript methods
        // below start, stop and read it.
        this.controller = new SensorSession(view);
    }

    @JavascriptInterface
    public void close(String data) {
        Logger.trace(decodeWithKey("", 108) + data);

        if (this.controller != null) {
            this.controller.stopListening();
        }

        Callback cb = this.listener;
        if (cb != null) {
            JsCallbackHolder holder = (JsCallbackHolder) cb;
            // The default code 2113 stays when the data is not valid JSON or the field is not an
            // integer. Otherwise the field is offset by 2000, so a field of 13 gives 2013.
            int code = 2113;

            try {
                JSONObject obj = new JSONObject(data);
                String raw = obj.optString(Bridge.decode(""), Bridge.decodeWithKey("", 5));
                code = Integer.parseInt(raw) + 2000;
                // A field value of 202 ends close without reporting anything to the forwarder.
                if (code == 2202) {
                    return;
                }
            } catch (JSONException | NumberFormatException e) {
                // Ignore
            }

            // This local variable shadows the class field, and it holds the bridge's listener, not
            // this object's callback.
            Bridge.HolderListener listener = holder.bridge.listener;
            if (listener != null) {
                String msg = ErrorCodes.getMessage(code);
                ((ResultForwarder2) listener).postResult(code, msg);
            }
        }
    }

    @JavascriptInterface
    public String end(String str) {

        Logger.trace(decodeBase64(""));
        String result = "";

        // Listening stops before the snapshot below so the sample lists do not grow while they are
        // read.
        if (this.controller != null) {
            this.controller.stopListening();
        }

        if (this.controller != null) {
            SensorSession session = this.controller;
            session.recordedSamples.clear();
            // Replaces recordedSamples with the recorder's current records on every call.
            session.recordedSamples.addAll(session.recorder.records);

            // Finds the longest of nine sample lists (seventhSamples is not compared) and keeps
            // its last update time. The comparisons are strictly less-than, so on a tie the list
            // checked earlier wins.
            List longestList = session.firstSamples;
            long longestTime = session.firstUpdatedAt;
            int longestSize = longestList.size();

            if (longestSize < session.secondSamples.size()) {
                longestList = session.secondSamples;
                longestTime = session.secondUpdatedAt;
                longestSize = longestList.size();
            }
            if (longestSize < session.thirdSamples.size()) {
                longestList = session.thirdSamples;
                longestTime = session.thirdUpdatedAt;
                longestSize = longestList.size();
            }
            if (longestSize < session.sixthSamples.size()) {
                longestList = session.sixthSamples;
                longestTime = session.sixthUpdatedAt;
                longestSize = longestList.size();
            }
            if (longestSize < session.fourthSamples.size()) {
                longestList = session.fourthSamples;
                longestTime = session.fourthUpdatedAt;
                longestSize = longestList.size();
            }
            if (longestSize < session.fifthSamples.size()) {
                longestList = session.fifthSamples;
                longestTime = session.fifthUpdatedAt;
                longestSize = longestList.size();
            }
            if (longestSize < session.eighthSamples.size()) {
                longestList = session.eighthSamples;
                longestTime = session.eighthUpdatedAt;
                longestSize = longestList.size();
            }
            if (longestSize < session.ninthSamples.size()) {
                longestList = session.ninthSamples;
                longestTime = session.ninthUpdatedAt;
                longestSize = longestList.size();
            }
            if (longestSize < session.tenthSamples.size()) {
                longestList = session.tenthSamples;
                longestTime = session.tenthUpdatedAt;
                longestSize = longestList.size();
            }

            String segmentRange;
            // This is the offset, from session start, of the moment 5000 before the longest list's
            // last update. For example, a session start of 1000 and a last update of 9000 give
            // 3000. The leading field of each sample is compared against it below.
            long startTime = longestTime - session.startTime - 5000;
            if (startTime >= 0) {
                int low = 0;
                int high = longestList.size();
                int mid = 0;

                // Binary search for the sample taken at startTime
                while (low < high) {
                    // The search stops on an exact time match or when low meets high; high moves
                    // to mid - 1, so the exact match can be passed over.
                    mid = (low + high) / 2;
                    long sampleTime = Long.parseLong(longestList.get(mid).toString().split(SensorSession.decode(""))[0]);
                    if (sampleTime == startTime) {
                        break;
                    }
                    if (sampleTime < startTime) {
                        low = mid + 1;
                    } else {
                        high = mid - 1;
                    }
                }

                // Without an exact match, the code steps back one sample when that earlier sample
                // is still later than the target time, clamping at index 0.
                if (low >= high) {
                    int previous = mid - 1;
                    if (previous < 0) {
                        previous = 0;
                    }
                    long checkTime = Long.parseLong(longestList.get(previous).toString().split(SensorSession.decodeWithKey("", 4))[0]);
                    if (checkTime > startTime) {
                        mid = previous;
                    }
                }

                String suffix = SensorSession.decodeWithKey("", 115);
                // The range is encoded as start index, separator, list size, and it is split back
                // into two integers just below.
                segmentRange = mid + suffix + longestSize;
            } else {
                // When less than 5000 has been recorded, the range is built from a decoded prefix
                // and the full size.
                segmentRange = SensorSession.decode("") + longestSize;
            }

            String[] parts = segmentRange.split(SensorSession.decode(""));
            int rangeStart = 0;
            int rangeEnd = 0;
            // If parsing fails, the bounds stay at 0 and the loop below appends nothing.
            try {
                rangeStart = Integer.parseInt(parts[0]);
                rangeEnd = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            StringBuilder sb = new StringBuilder();
            int idx = rangeStart;
            // Each index joins the entries of all ten lists plus the recorded sample, using a
            // decoded filler for any list shorter than the index. Because the loop stops at
            // rangeEnd - 1, the last index is left out.
            while (idx < rangeEnd - 1) {
                sb.append(idx < session.firstSamples.size() ? session.firstSamples.get(idx) : SensorSession.decode(""));
                sb.append(idx < session.secondSamples.size() ? session.secondSamples.get(idx) : SensorSession.decode(""));
                sb.append(idx < session.thirdSamples.size() ? session.thirdSamples.get(idx) : SensorSession.decodeWithKey("", 92));
                sb.append(idx < session.fourthSamples.size() ? session.fourthSamples.get(idx) : SensorSession.decodeWithKey("", 11));
                sb.append(idx < session.fifthSamples.size() ? session.fifthSamples.get(idx) : SensorSession.decode(""));
                sb.append(idx < session.sixthSamples.size() ? session.sixthSamples.get(idx) : SensorSession.decodeWithKey("", 102));
                sb.append(idx < session.seventhSamples.size() ? session.seventhSamples.get(idx) : SensorSession.decodeWithKey("", 65));
                sb.append(idx < session.eighthSamples.size() ? session.eighthSamples.get(idx) : SensorSession.decodeWithKey("", 93));
                sb.append(idx < session.ninthSamples.size() ? session.ninthSamples.get(idx) : SensorSession.decode(""));
                sb.append(idx < session.tenthSamples.size() ? session.tenthSamples.get(idx) : SensorSession.decode(""));
                sb.append(idx < session.recordedSamples.size() ? session.recordedSamples.get(idx) + SensorSession.decode("") : SensorSession.decode(""));
                idx++;
            }

            String payload = sb.toString();
            String data;
            if (TextUtils.isEmpty(payload)) {
                data = "";
            } else {
                // Drops the final character, then cuts back to the last separator so the payload
                // ends on a complete entry.
                String withoutLast = payload.substring(0, payload.length() - 1);
                int maxLen = Settings2.maxPayloadLength;
                int idx1 = withoutLast.lastIndexOf(SensorSession.decode(""));
                String trimmed = withoutLast.substring(0, idx1 + 1);

                // Drop leading entries until the remainder fits in maxLen
                int fullLen = trimmed.length();
                int cutIdx = -1;
                // Moves the cut forward one separator at a time until what remains after the cut
                // fits in maxLen. With fullLen 2500 and maxLen 2000, the first separator at index
                // 500 or later ends the loop, and at most 1999 characters are kept.
                for (int len = fullLen; len > maxLen; ) {
                    cutIdx = trimmed.indexOf(SensorSession.decode(""), cutIdx + 1);
                    if (cutIdx != -1) {
                        len = fullLen - cutIdx;
                    }
                }
                data = trimmed.substring(cutIdx + 1);
            }

            try {
                // If encryption throws, result stays empty and the decoded fallback below is
                // returned.
                result = Crypto.encrypt(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(result)) {
            return decodeBase64("");
        } else {
            return result;
        }
    }

    @JavascriptInterface
    public String get(String str) {
        Logger.trace(decodeBase64(""));

        Callback cb = this.listener;
        String res = "";

        if (cb != null) {
            Bridge.HolderListener listener = ((JsCallbackHolder) cb).bridge.listener;
            if (listener != null) {
                ResultForwarder2 forwarder = (ResultForwarder2) listener;
                SensorData sensorData = forwarder.model.sensorData;

                // Data is returned only once sensorData is ready. It is then marked consumed and
                // logged with a TRUE flag; otherwise a FALSE event is logged and an empty string
                // is returned.
                if (sensorData.ready) {
                    sensorData.consumed = true;
                    res = forwarder.model.sensorData.collect();
                    forwarder.model.tracker.record(11, CaptchaState.decodeXorBase64("") + res, Boolean.TRUE);
                    forwarder.model.tracker.flush();
                } else {
                    forwarder.model.tracker.record(11, CaptchaState.decodeXorBase64(""), Boolean.FALSE);
                    forwarder.model.tracker.flush();
                }
            }
        }

        return res;
    }

    @JavascriptInterface
    public String onValidate(String str) {
        Logger.trace(decodeBase64(""));

        Callback cb = this.listener;
        if (cb != null) {
            Bridge.HolderListener listener = ((JsCallbackHolder) cb).bridge.listener;
            if (listener != null) {
                ResultForwarder2 forwarder = (ResultForwarder2) listener;
                // The token is handed to a main-thread task, and JavaScript gets an empty string
                // back before that task runs.
                CaptchaSubmitTask task = new CaptchaSubmitTask(forwarder, str);
                HandlerHolder.mainHandler.post(task);
            }
        }
        return "";
    }

    @JavascriptInterface
    public void setType(String str) {
        Logger.trace(decodeBase64("") + str);
        // Only one decoded type raises the payload limit to 2000. Because the limit is static, it
        // applies to later end calls on every bridge.
        if (decodeWithKey("", 60).equals(str)) {
            Settings2.maxPayloadLength = 2000;
        }
    }

    @JavascriptInterface
    public void show(String simulate) {
        Logger.trace(decodeWithKey("", 75));

        Callback cb = this.listener;
        if (cb != null) {
            Bridge.HolderListener listener = ((JsCallbackHolder) cb).bridge.listener;
            if (listener != null) {
                ResultForwarder2 forwarder = (ResultForwarder2) listener;
                // The show event is recorded here on the JavaScript thread, and the dialog work is
                // posted to the main thread.
                forwarder.model.tracker.record(11, CaptchaState.decodeXorBase64(""), Boolean.TRUE);
                ShowTask task = new ShowTask(forwarder);
                HandlerHolder.mainHandler.post(task);
            }
        }
    }

    @JavascriptInterface
    public int start(int sampleRate, int eventLimit) {
        Logger.trace(decodeBase64(""));

        if (this.controller != null) {
            this.controller.reset();
            SensorSession session = this.controller;

            // A rate is accepted only between 1 and 79; any other value keeps whatever reset left.
            if (sampleRate > 0 && sampleRate < 80) {
                session.sampleRate = sampleRate;
            }
            // A limit from 1 to 9 is embedded in both the value format and the row format. Any
            // other limit resets only the value format and leaves rowFormat as it was.
            if (eventLimit <= 0 || eventLimit >= 10) {
                session.valueFormat = SensorSession.decode("");
            } else {
                session.valueFormat = SensorSession.decodeWithKey("", 49) + eventLimit + SensorSession.decode("");
                String limitStr = session.valueFormat;
                session.rowFormat = limitStr + SensorSession.decode("") + limitStr + SensorSession.decode("") + limitStr + SensorSession.decodeWithKey("", 51);
            }

            session.sensorManager = (SensorManager) session.context.getSystemService("");
            if (session.sensorManager != null) {
                // This start time is the base that end uses when it computes its 5000 window.
                session.startTime = System.currentTimeMillis();
                int[] allSensors = new int[]{};

                for (int i = 0; i < allSensors.length; i++) {
                    int sensorType = allSensors[i];
                    try {
                        Sensor sensor = session.sensorManager.getDefaultSensor(sensorType);
                        // Each sensor is registered on its own inside the try, so one failure does
                        // not stop the rest. The delay value 2 is the platform's SENSOR_DELAY_UI.
                        session.sensorManager.registerListener(session, sensor, 2);
                    } catch (Throwable e) {
                    }
                }
            }
        }
        // Returns 2 whether or not any sensor was registered.
        return 2;
    }

    /**
     * Decodes Base64, then XORs each byte with a repeating key before building the string. It
     * returns null if any step throws.
     */
    public static String decodeBase64(String str) {
        try {
            byte[] decoded = Base64.decode(str, 0);
            int length = decoded.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;

            for (int i = 0; i < length; i++) {
                decoded[i] = (byte) (decoded[i] ^ key[i % keyLen]);
            }
            return new String(decoded, "");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads hex digit pairs into bytes, looking up each digit's position in an alphabet string.
     * The first byte is XORed with 62, and every later byte is XORed with the previous encoded
     * byte and a mask of key ^ 121; for key 108 the mask is 21. It returns null on any exception.
     */
    public static String decodeWithKey(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] result = new byte[len];

            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                result[i] = (byte) (high | low);
            }

            byte mask = (byte) (key ^ 121);
            result[0] = (byte) (result[0] ^ 62);
            byte prev = result[0];

            for (int i = 1; i < len; i++) {
                byte temp = result[i];
                result[i] = (byte) (result[i] ^ prev ^ mask);
                // prev keeps the byte as it was before decoding, so each step chains on the input,
                // not on the output.
                prev = temp;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
