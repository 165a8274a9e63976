package app.support;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fast.flow.ssllb.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogFactory {

    public static AlertDialog show2(DialogSpec spec) {
        View view = LayoutInflater.from(spec.getContext()).inflate(R.layout.dialog_message, null, false);
        ((TextView) view.findViewById(R.id.message_text)).setText(spec.message());

        return new MaterialAlertDialogBuilder(spec.getContext(), R.style.MessageDialog)
                .setTitle(spec.title())
                .setPositiveButton(spec.positiveLabel(), (d, w) -> {
                    spec.positiveAction();
                    d.dismiss();
                })
                .setNegativeButton(spec.negativeLabel(), (d, w) -> {
                    spec.negativeAction();
                    d.dismiss();
                })
                .setBackground(new ColorDrawable(Color.parseColor(StringDecoder.decode(""))))
                .setView(view)
                .show();
    }

}
