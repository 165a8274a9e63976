/*
 * Binds the notify layout to fourteen required children: seven Buttons, one EditText, five
 * RadioButtons and their RadioGroup. inflate builds the tree and calls bind. bind looks each child
 * up with View.findViewById and throws as soon as one is missing, rather than breaking out of a
 * labeled block. The returned holder gives callers direct, non-null access to every control, and
 * getRoot returns the LinearLayout to place on screen.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private. Every field is non-null once
 * an instance exists.
 */
public final class ActivityNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button cashChange;
    @NonNull
    public final Button checkIn;
    @NonNull
    public final EditText etCashChange;
    @NonNull
    public final Button newUser;
    @NonNull
    public final Button pkgRain;
    @NonNull
    public final Button pkgShark;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    @NonNull
    public final RadioButton radioButton5;
    @NonNull
    public final RadioButton radioButton6;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Button wechat;
    @NonNull
    public final Button withdraw;

    /**
     * The fourteen views follow field order. Many share the Button or RadioButton type, so a
     * swapped argument would compile and bind the wrong view.
     */
    private ActivityNotifyBinding(@NonNull LinearLayout rootView, @NonNull Button cashChange, @NonNull Button checkIn, @NonNull EditText etCashChange, @NonNull Button newUser, @NonNull Button pkgRain, @NonNull Button pkgShark, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6, @NonNull RadioGroup radioGroup, @NonNull Button wechat, @NonNull Button withdraw) {
        this.rootView = rootView;
        this.cashChange = cashChange;
        this.checkIn = checkIn;
        this.etCashChange = etCashChange;
        this.newUser = newUser;
        this.pkgRain = pkgRain;
        this.pkgShark = pkgShark;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioGroup = radioGroup;
        this.wechat = wechat;
        this.withdraw = withdraw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach is false so the returned view is the layout root. The parent, when given, only
        // supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_notify, viewGroup, false);
        // z is attachToParent, and a true value requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityNotifyBinding bind(@NonNull View view) {
        int i = 0;
        // i is assigned inside the findViewById argument, so it always holds the id just looked up
        // when the throw below reads it. View.findViewById also matches the root view itself.
        Button cashChange = view.findViewById(i = R.id.cashChange);
        if (cashChange == null) {
            // Throws at the first missing view, so later views are not looked up. The message ends
            // with the resource name of i.
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        Button checkIn = view.findViewById(i = R.id.checkIn);
        if (checkIn == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        EditText etCashChange = view.findViewById(i = R.id.etCashChange);
        if (etCashChange == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        Button newUser = view.findViewById(i = R.id.newUser);
        if (newUser == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        Button pkgRain = view.findViewById(i = R.id.pkgRain);
        if (pkgRain == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        Button pkgShark = view.findViewById(i = R.id.pkgShark);
        if (pkgShark == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        // The radio buttons are looked up on their own, with findViewById searching the whole
        // tree, so binding succeeds wherever they sit in the layout, inside radioGroup or not.
        RadioButton radioButton2 = view.findViewById(i = R.id.radioButton2);
        if (radioButton2 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        RadioButton radioButton3 = view.findViewById(i = R.id.radioButton3);
        if (radioButton3 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        RadioButton radioButton4 = view.findViewById(i = R.id.radioButton4);
        if (radioButton4 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        RadioButton radioButton5 = view.findViewById(i = R.id.radioButton5);
        if (radioButton5 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        RadioButton radioButton6 = view.findViewById(i = R.id.radioButton6);
        if (radioButton6 == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        // radioGroup is checked after its buttons. If both a button and the group are absent, the
        // button's name is reported.
        RadioGroup radioGroup = view.findViewById(i = R.id.radioGroup);
        if (radioGroup == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        Button wechat = view.findViewById(i = R.id.wechat);
        if (wechat == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        Button withdraw = view.findViewById(i = R.id.withdraw);
        if (withdraw == null) {
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
        }
        // Reached only when all fourteen lookups succeed. The cast requires the root to be a
        // LinearLayout.
        return new ActivityNotifyBinding((LinearLayout) view, cashChange, checkIn, etCashChange, newUser, pkgRain, pkgShark, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioGroup, wechat, withdraw);
    }
}
