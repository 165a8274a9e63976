/*
 * Builds the network test's detail page in code: a scroll view holding a vertical column of text
 * rows, one row per measured value. onCreate reads each value from the starting Intent's extras
 * under SecurityResultActivity's keys and passes it to addRow, which puts the label string in
 * front. For the two speeds, join first attaches the unit.
 */
package com.pelvivel.superpower.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.ui.wifi.SecurityResultActivity;

/**
 * The network test's detail page (SecurityResultActivity opens it once the details are unlocked):
 * shows what the speed test measured, as SecurityResultActivity passes it: download and upload
 * speed with their units, latency, its standard deviation (jitter) and packet loss.
 */
public class WAZLNetworkResultDetailInfoActivity extends AppCompatActivity {

    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);

        Intent intent = getIntent();
        addRow(R.string.ma, join(intent.getStringExtra(SecurityResultActivity.PARAMS_DOWNLOAD_SPEED),
                intent.getStringExtra(SecurityResultActivity.DOWNLOAD_UNIT)));
        addRow(R.string.ald, join(intent.getStringExtra(SecurityResultActivity.PARAMS_UPLOAD_SPEED),
                intent.getStringExtra(SecurityResultActivity.UPLOAD_UNIT)));
        // Latency is an int extra, so a missing one shows as 0, while a missing string extra below
        // shows as an empty value.
        addRow(R.string.network_detail_latency, String.valueOf(intent.getIntExtra(SecurityResultActivity.LATENCY, 0)));
        addRow(R.string.network_detail_jitter, intent.getStringExtra(SecurityResultActivity.STD_DEV));
        addRow(R.string.network_detail_packet_loss, intent.getStringExtra(SecurityResultActivity.PACKET_LOSS));
    }

    /**
     * A null or empty value gives an empty string, so a missing speed never shows its unit alone.
     * With no unit the bare value is kept; "12.5" with "Mbps" gives "12.5 Mbps".
     */
    private static String join(String value, String unit) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return TextUtils.isEmpty(unit) ? value : value + " " + unit;
    }

    private void addRow(int label, String value) {
        TextView row = new TextView(this);
        // A null value prints as the label followed by a space and nothing else.
        row.setText(getString(label) + " " + (value == null ? "" : value));
        rows.addView(row);
    }
}
