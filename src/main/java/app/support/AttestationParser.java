package app.support;

import android.util.Base64;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.json.JSONObject;

public class AttestationParser {
    public static final String attestationOid = KeyRegistry.decode(KeyRegistry.ATTESTATION_OID);
    public static final String longKey = KeyRegistry.decode(KeyRegistry.LONG_KEY);
    public static final String stringKey = KeyRegistry.decode(KeyRegistry.STRING_KEY);
    public static final String intKey = KeyRegistry.decode(KeyRegistry.INT_KEY);

    private static final boolean assertionsDisabled = true;

    public static String toPem(Certificate item) throws IOException, CertificateEncodingException {
        StringWriter stringWriter = new StringWriter();
        BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
        bufferedWriter.write("" + "CERTIFICATE" + "-----");
        bufferedWriter.write("\n");
        char[] charArray = new char[64];
        byte[] encoded = Base64.encode(item.getEncoded(), 2);
        for (int i = 0; i < encoded.length; i += 64) {
            int count = 0;
            while (count != 64 && i + count < encoded.length) {
                charArray[count] = (char) encoded[i + count];
                count++;
            }
            bufferedWriter.write(charArray, 0, count);
            bufferedWriter.write("\n");
        }
        bufferedWriter.write("-----END " + "CERTIFICATE" + "-----");
        bufferedWriter.write("\n");
        bufferedWriter.close();
        return stringWriter.toString();
    }

    public static void parseAttestation(X509Certificate x509Certificate, AttestationInfo attestationInfo) throws Exception {
        byte[] extensionValue = x509Certificate.getExtensionValue(attestationOid);
        if (extensionValue == null || extensionValue.length == 0) {
            throw new Exception("Couldn't find the keystore attestation extension data.");
        }
        try {
            int openIndex = 0;
            int closeIndex = 0;
            byte openBrace = ("{".getBytes())[0];
            byte closeBrace = ("}".getBytes())[0];
            // Locate the JSON object between the last '{' and the last '}'
            for (int pos = 0; pos < extensionValue.length; pos++) {
                byte current = extensionValue[pos];
                if (current == openBrace) {
                    openIndex = pos;
                } else if (current == closeBrace) {
                    closeIndex = pos;
                }
            }
            if (openIndex > 0 && openIndex < closeIndex) {
                if (!assertionsDisabled && extensionValue[openIndex - 1] != (closeIndex - openIndex) + 1) {
                    throw new AssertionError();
                }
                int length = (closeIndex - openIndex) + 1;
                byte[] jsonBytes = new byte[length];
                System.arraycopy(extensionValue, openIndex, jsonBytes, 0, length);
                String json = new String(jsonBytes);
                JSONObject object = new JSONObject(json);
                attestationInfo.stringValue = object.getString(stringKey);
                attestationInfo.intValue = object.getInt(intKey);
                attestationInfo.longValue = object.getLong(longKey);
            }
        } catch (Exception e) {
            throw new Exception(StringBuilders.of("").append(e.getStackTrace()).toString());
        }

    }
}
