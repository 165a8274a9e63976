/*
 * Sends form-encoded POST requests and reports each result to a ResultListener through the main
 * handler. postForm builds the body from the map; called on the main thread, it hands the upload
 * to a worker handler, and otherwise it calls postBytes directly. postBytes replaces the
 * process-wide default SSLSocketFactory, sends the bytes, reads the response and restores the
 * saved factory in its finally block. The two decode helpers produce, at run time, the charsets,
 * separators, request method and messages that the other methods use.
 */
package app.support;

import android.os.Looper;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpUtil {
	// 与 URL 协议比较，决定是否按 HTTPS 连接
	public static final String httpsProtocol = decodeString("");
	// 安装新的 SSLSocketFactory 之前的默认 SSLSocketFactory
	public static SSLSocketFactory sslSocketFactory = null;
	/**
	 * Captured once when the class loads and set on every HTTPS connection in openConnection.
	 */
	public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	/**
	 * Callbacks are posted to mainHandler, so listeners run on that handler's thread rather than
	 * the network thread; a null listener is dropped here and in notifySuccess.
	 */
	public static void notifyFailure(final ResultListener listener, final int i, final String s) {
		if (listener == null) {
			return;
		}
		FailureNotifier task = new FailureNotifier(listener, i, s);
		HandlerHolder.mainHandler.post(task);
	}

	public static void notifySuccess(final ResultListener listener, final String str) {
		if (listener == null) {
			return;
		}
		SuccessNotifier task = new SuccessNotifier(listener, str);
		HandlerHolder.mainHandler.post(task);
	}

	public static void postForm(final String str, final Map<String, String> map, final ResultListener listener) {
		try {
			URL url = new URL(str);

			StringBuilder sb = new StringBuilder();
			// Entries with a null value are skipped, key included; each pair is written as key,
			// separator, URL-encoded value, then a delimiter.
			for (Map.Entry<String, String> entry : map.entrySet()) {
				if (entry.getValue() == null) {
					continue;
				}
				String encode = URLEncoder.encode(entry.getValue(), decodeWithKey("", 58));
				sb.append(entry.getKey()).append(decodeWithKey("", 66)).append(encode).append(decodeString(""));
			}
			// Removes the delimiter left after the last pair; an empty map, or one with only null
			// values, gives an empty body.
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
			}
			byte[] bytes = sb.toString().getBytes(decodeWithKey("", 65));
			// 主线程中不能直接联网，转到工作线程
			if (Thread.currentThread().getName().equals(Looper.getMainLooper().getThread().getName())) {
				PostTask postTask = new PostTask(url, bytes, listener);
				HandlerHolder.workerHandler.post(postTask);
			} else {
				postBytes(url, bytes, listener);
			}
		} catch (MalformedURLException e) {
			if (listener == null) {
				return;
			}
			((CaptchaState) listener).onVerifyFailed(-1, e.getMessage());
		} catch (UnsupportedEncodingException e) {
			if (listener == null) {
				return;
			}
			((CaptchaState) listener).onVerifyFailed(-1, e.getMessage());
		}
	}

	public static void configureConnection(HttpURLConnection httpURLConnection) {
		httpURLConnection.setConnectTimeout(Settings2.connectTimeout);
		// The read timeout is fixed at 10 seconds while the connect timeout comes from Settings2;
		// doOutput is needed to write a request body.
		httpURLConnection.setReadTimeout(10000);
		httpURLConnection.setDoOutput(true);
	}

	/**
	 * base64 解码后与密钥逐字节异或
	 */
	public static String decodeString(String encode) {
		// Any exception, from decoding or from the charset lookup, is swallowed and null is
		// returned, so callers may receive null.
		try {
			byte[] base64Decode = Base64.decode(encode, Base64.DEFAULT);
			int length = base64Decode.length;
			byte[] enKey = "".getBytes();
			int lenEn = enKey.length;
			for (int i = 0; i < length; ++i) {
				base64Decode[i] = (byte) (base64Decode[i] ^ enKey[i % lenEn]);
			}
			String result = new String(base64Decode, "");
			return result;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Turns each pair of characters into one byte, using the positions of the characters in a
	 * lookup string as high and low nibbles. The first byte is XORed with 126. Each later byte is
	 * XORed with the previous byte and with i^94, so the argument affects every byte after the
	 * first. Errors print a stack trace and return null.
	 */
	public static String decodeWithKey(String s, int i) {
		try {
			int length = s.length() / 2;
			char[] charArray = s.toCharArray();
			byte[] bArr = new byte[length];
			int i2 = 0;
			for (int i3 = 0; i3 < length; i3++) {
				bArr[i3] = (byte) ((("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1])));
				i2 += 2;
			}
			byte b = (byte) (i ^ 94);
			bArr[0] = (byte) (bArr[0] ^ 126);
			byte b2 = bArr[0];
			// The first step chains on the already decoded first byte; later steps chain on the
			// previous byte as it was before decoding, which is saved in b3.
			for (int i4 = 1; i4 < length; i4++) {
				byte b3 = bArr[i4];
				bArr[i4] = (byte) ((b2 ^ bArr[i4]) ^ b);
				b2 = b3;
			}
			return new String(bArr, "");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String postBytes(URL url, byte[] data, ResultListener listener) {
		StringBuilder sb = new StringBuilder();
		InputStream inputStream = null;
		OutputStream outputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader bufferedReader = null;
		try {
			// Replaces the process-wide default factory until the finally block below puts back
			// the one saved in sslSocketFactory.
			installTrustAllManager();
			HttpURLConnection httpURLConnection = openConnection(url);
			configureConnection(httpURLConnection);
			httpURLConnection.setRequestMethod(decodeWithKey("", 11));
			outputStream = httpURLConnection.getOutputStream();
			outputStream.write(data);
			outputStream.flush();
			int responseCode = httpURLConnection.getResponseCode();
			// Any status other than 200, including other 2xx codes, is reported as a failure with
			// that code, and the empty builder content is returned.
			if (responseCode != 200) {
				notifyFailure(listener, responseCode, decodeString(""));
				return sb.toString();
			}
			inputStream = httpURLConnection.getInputStream();
			inputStreamReader = new InputStreamReader(inputStream, decodeString(""));
			bufferedReader = new BufferedReader(inputStreamReader);
			// Lines are joined without their line breaks.
			while (true) {
				String readLine = bufferedReader.readLine();
				if (readLine == null) {
					break;
				}
				sb.append(readLine);
			}
			notifySuccess(listener, sb.toString());
		} catch (ConnectException e) {
			// Every exception path reports code -1 with the exception message.
			notifyFailure(listener, -1, e.getMessage());
		} catch (SocketTimeoutException e) {
			notifyFailure(listener, -1, e.getMessage());
		} catch (UnsupportedEncodingException e) {
			notifyFailure(listener, -1, e.getMessage());
		} catch (ProtocolException e) {
			notifyFailure(listener, -1, e.getMessage());
		} catch (IOException e) {
			notifyFailure(listener, -1, e.getMessage());
		} catch (Exception e) {
			notifyFailure(listener, -1, e.getMessage());
		} finally {
			// 恢复原来的默认 SSLSocketFactory
			HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
			MemoryInfo2.closeQuietly(inputStream);
			MemoryInfo2.closeQuietly(outputStream);
			MemoryInfo2.closeQuietly(bufferedReader);
			MemoryInfo2.closeQuietly(inputStreamReader);
		}
		return sb.toString();
	}

	/**
	 * Both branches bypass any system proxy through Proxy.NO_PROXY; the protocol check ignores
	 * case because of toLowerCase.
	 */
	public static HttpURLConnection openConnection(URL url) throws IOException {
		HttpURLConnection httpURLConnection;
		if (httpsProtocol.equals(url.getProtocol().toLowerCase())) {
			httpURLConnection = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
			((HttpsURLConnection) httpURLConnection).setHostnameVerifier(hostnameVerifier);
		} else {
			httpURLConnection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
		}
		return httpURLConnection;
	}

	/**
	 * Passing null key and trust managers to init makes the context use the platform defaults; the
	 * previous default factory is saved before it is replaced.
	 */
	public static void installTrustAllManager() throws KeyManagementException, NoSuchAlgorithmException {
		SSLContext instance = SSLContext.getInstance(decodeString(""));
		instance.init(null, null, new SecureRandom());
		sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
		HttpsURLConnection.setDefaultSSLSocketFactory(instance.getSocketFactory());
	}

	public interface ResultListener {
		void onSuccess(String body);

		void onFailure(int code, String message);
	}
}
