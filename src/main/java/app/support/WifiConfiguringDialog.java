/*
 * Shows the SSID, and on Connect builds a configuration from the typed password and the security
 * read from the capabilities string, asks WifiConnector to connect, then closes.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fast.flow.ssllb.R;

/**
 * The dialog WifiFragment shows when connecting to a network failed for want of a saved
 * configuration: it names the network, asks for its password and connects with it.
 */
public class WifiConfiguringDialog extends Dialog {

    private final String ssid;
    private final String capabilities;

    public WifiConfiguringDialog(Context context, int themeResId, String ssid, String capabilities) {
        super(context, themeResId);
        this.ssid = ssid;
        this.capabilities = capabilities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so the lookups below must follow it.
        setContentView(R.layout.wifi_configuring_dialog);
        TextView tvSsid = findViewById(R.id.wifiConfiguringSsid);
        EditText etPassword = findViewById(R.id.wifiConfiguringPassword);
        Button btnConnect = findViewById(R.id.wifiConfiguringConnect);
        tvSsid.setText(ssid);
        btnConnect.setOnClickListener(v -> {
            // Read at click time, so the last text typed is used; for an open network it is
            // ignored.
            String password = etPassword.getText().toString();
            WifiConnector.CipherType type = WifiConnector.getCipherType(capabilities);
            WifiConnector.connect(WifiConnector.createConfiguration(ssid, password, type), getContext());
            // The dialog closes right after the request, whatever connect returned.
            dismiss();
        });
    }
}
