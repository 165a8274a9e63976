package com.pelvivel.superpower.ui.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.superpower.databinding.ActivityNotifyBinding;

import app.support.AdLauncher2;
import app.support.AppEventBus;
import app.support.AppSettings2;
import app.support.CacheTimeStore;
import app.support.CashUpdateEvent;
import app.support.CountChangedEvent;
import app.support.ProgressChangedEvent;
import app.support.RedPacketUpdateEvent;
import app.support.StringDecoder;
import app.support.TimeoutChangedEvent;
import app.support.ToastMaker;
import app.support.CashUpdatedEvent;

public class NotifyTestActivity extends AppCompatActivity {
    private ActivityNotifyBinding binding;

    private void initView() {
        if (AppSettings2.isRedRiskPackage()) {
            binding.radioButton6.setVisibility(View.VISIBLE);
        }
        binding.newUser.setOnClickListener(v -> AdLauncher2.instance.openNewUser());
        binding.checkIn.setOnClickListener(v -> AdLauncher2.instance.openCheckIn());
        binding.wechat.setOnClickListener(v -> AdLauncher2.instance.openWechat());
        binding.withdraw.setOnClickListener(v -> {
        });
        binding.pkgRain.setOnClickListener(v -> AdLauncher2.instance.openPkgRain());
        binding.pkgShark.setOnClickListener(v -> AdLauncher2.instance.openPkgShark());
        binding.cashChange.setOnClickListener(v -> applyCashChange(v));
    }

    private void applyCashChange(View view) {
        String cashChangeInput = binding.etCashChange.getText().toString();
        if (cashChangeInput.length() == 0) {
            ToastMaker.makeToast(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }
        int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
        long delta = Long.parseLong(cashChangeInput);
        if (checkedRadioButtonId == binding.radioButton2.getId()) {
            if(delta < 0) {
                ToastMaker.makeToast(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                return;
            }
            CacheTimeStore.getInstance().setCashCount((int) delta);
            AppEventBus.getDefault().post(new ProgressChangedEvent());
        } else if (checkedRadioButtonId == binding.radioButton3.getId()) {
            if(delta < 0) {
                ToastMaker.makeToast(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                return;
            }
            CacheTimeStore.getInstance().setCashAmount(delta);
            AppEventBus.getDefault().post(new TimeoutChangedEvent());
        } else if (checkedRadioButtonId == binding.radioButton4.getId()) {
            if(delta < 0) {
                ToastMaker.makeToast(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                return;
            }
            CacheTimeStore.getInstance().addCashAmount(delta);
            AppEventBus.getDefault().post(new CashUpdatedEvent());
            AppEventBus.getDefault().post(new CashUpdateEvent());
        } else if (checkedRadioButtonId == binding.radioButton5.getId()) {
            if(delta < 0) {
                ToastMaker.makeToast(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                return;
            }
            CacheTimeStore.getInstance().setCoinCount((int) delta);
            AppEventBus.getDefault().post(new CountChangedEvent());
        } else if (checkedRadioButtonId == binding.radioButton6.getId()) {
            CacheTimeStore.getInstance().setRedPacketAmount(delta);
            AppEventBus.getDefault().post(new RedPacketUpdateEvent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }
}
