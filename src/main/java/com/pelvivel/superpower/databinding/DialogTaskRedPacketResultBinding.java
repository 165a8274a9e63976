package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

import app.support.StringDecoder;

public final class DialogTaskRedPacketResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView btnHappyGet;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RedPacketFlyView flyGoldCoin;

  @NonNull
  public final RedPacketFlyView flyRedPacket;

  @NonNull
  public final RedPacketFlyView flyRedPacketFake;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ImageView iconRedPacket;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGoldCoin;

  @NonNull
  public final ImageView ivRedPackets;

  @NonNull
  public final ConstraintLayout topRedPkgLayout;

  @NonNull
  public final ImageView topText;

  @NonNull
  public final RunningTextView tvCoinMoney;

  @NonNull
  public final RunningTextView tvCoinNumber;

  @NonNull
  public final RunningTextView tvFakeRedPacket;

  @NonNull
  public final RunningTextView tvGoldCoinCash;

  @NonNull
  public final RunningTextView tvGoldCoinMoney;

  @NonNull
  public final AppCompatTextView tvGoldCoinMoneyUnit;

  @NonNull
  public final AppCompatTextView tvGoldCoinUnit2;

  @NonNull
  public final RunningTextView tvRedPacket;

  @NonNull
  public final RunningTextView tvRedPacketsCash;

  @NonNull
  public final RadiusTextView tvWithdraw;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ConstraintLayout viewRedPacketCoin;

  private DialogTaskRedPacketResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ImageView btnHappyGet,
      @NonNull ConstraintLayout contentLayout, @NonNull RedPacketFlyView flyGoldCoin,
      @NonNull RedPacketFlyView flyRedPacket, @NonNull RedPacketFlyView flyRedPacketFake,
      @NonNull ImageView iconCoin, @NonNull ImageView iconRedPacket, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivGoldCoin, @NonNull ImageView ivRedPackets,
      @NonNull ConstraintLayout topRedPkgLayout, @NonNull ImageView topText,
      @NonNull RunningTextView tvCoinMoney, @NonNull RunningTextView tvCoinNumber,
      @NonNull RunningTextView tvFakeRedPacket, @NonNull RunningTextView tvGoldCoinCash,
      @NonNull RunningTextView tvGoldCoinMoney, @NonNull AppCompatTextView tvGoldCoinMoneyUnit,
      @NonNull AppCompatTextView tvGoldCoinUnit2, @NonNull RunningTextView tvRedPacket,
      @NonNull RunningTextView tvRedPacketsCash, @NonNull RadiusTextView tvWithdraw,
      @NonNull View viewBg, @NonNull ConstraintLayout viewRedPacketCoin) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnHappyGet = btnHappyGet;
    this.contentLayout = contentLayout;
    this.flyGoldCoin = flyGoldCoin;
    this.flyRedPacket = flyRedPacket;
    this.flyRedPacketFake = flyRedPacketFake;
    this.iconCoin = iconCoin;
    this.iconRedPacket = iconRedPacket;
    this.ivClose = ivClose;
    this.ivGoldCoin = ivGoldCoin;
    this.ivRedPackets = ivRedPackets;
    this.topRedPkgLayout = topRedPkgLayout;
    this.topText = topText;
    this.tvCoinMoney = tvCoinMoney;
    this.tvCoinNumber = tvCoinNumber;
    this.tvFakeRedPacket = tvFakeRedPacket;
    this.tvGoldCoinCash = tvGoldCoinCash;
    this.tvGoldCoinMoney = tvGoldCoinMoney;
    this.tvGoldCoinMoneyUnit = tvGoldCoinMoneyUnit;
    this.tvGoldCoinUnit2 = tvGoldCoinUnit2;
    this.tvRedPacket = tvRedPacket;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvWithdraw = tvWithdraw;
    this.viewBg = viewBg;
    this.viewRedPacketCoin = viewRedPacketCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRedPacketResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ei;
      ImageView btnHappyGet = rootView.findViewById(R.id.ei);
      if (btnHappyGet == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.np;
      RedPacketFlyView flyGoldCoin = rootView.findViewById(R.id.np);
      if (flyGoldCoin == null) {
        break missingId;
      }

      id = R.id.nq;
      RedPacketFlyView flyRedPacket = rootView.findViewById(R.id.nq);
      if (flyRedPacket == null) {
        break missingId;
      }

      id = R.id.nr;
      RedPacketFlyView flyRedPacketFake = rootView.findViewById(R.id.nr);
      if (flyRedPacketFake == null) {
        break missingId;
      }

      id = R.id.ra;
      ImageView iconCoin = rootView.findViewById(R.id.ra);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.rc;
      ImageView iconRedPacket = rootView.findViewById(R.id.rc);
      if (iconRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gold_coin;
      AppCompatImageView ivGoldCoin = rootView.findViewById(R.id.iv_gold_coin);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.uy;
      ImageView ivRedPackets = rootView.findViewById(R.id.uy);
      if (ivRedPackets == null) {
        break missingId;
      }

      id = R.id.ajd;
      ConstraintLayout topRedPkgLayout = rootView.findViewById(R.id.ajd);
      if (topRedPkgLayout == null) {
        break missingId;
      }

      id = R.id.aje;
      ImageView topText = rootView.findViewById(R.id.aje);
      if (topText == null) {
        break missingId;
      }

      id = R.id.amk;
      RunningTextView tvCoinMoney = rootView.findViewById(R.id.amk);
      if (tvCoinMoney == null) {
        break missingId;
      }

      id = R.id.aml;
      RunningTextView tvCoinNumber = rootView.findViewById(R.id.aml);
      if (tvCoinNumber == null) {
        break missingId;
      }

      id = R.id.anj;
      RunningTextView tvFakeRedPacket = rootView.findViewById(R.id.anj);
      if (tvFakeRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_cash;
      RunningTextView tvGoldCoinCash = rootView.findViewById(R.id.tv_gold_coin_cash);
      if (tvGoldCoinCash == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_money;
      RunningTextView tvGoldCoinMoney = rootView.findViewById(R.id.tv_gold_coin_money);
      if (tvGoldCoinMoney == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_money_unit;
      AppCompatTextView tvGoldCoinMoneyUnit = rootView.findViewById(R.id.tv_gold_coin_money_unit);
      if (tvGoldCoinMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_unit_2;
      AppCompatTextView tvGoldCoinUnit2 = rootView.findViewById(R.id.tv_gold_coin_unit_2);
      if (tvGoldCoinUnit2 == null) {
        break missingId;
      }

      id = R.id.aqt;
      RunningTextView tvRedPacket = rootView.findViewById(R.id.aqt);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.aqz;
      RunningTextView tvRedPacketsCash = rootView.findViewById(R.id.aqz);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.au5;
      RadiusTextView tvWithdraw = rootView.findViewById(R.id.au5);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.awi;
      View viewBg = rootView.findViewById(R.id.awi);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.awr;
      ConstraintLayout viewRedPacketCoin = rootView.findViewById(R.id.awr);
      if (viewRedPacketCoin == null) {
        break missingId;
      }

      return new DialogTaskRedPacketResultBinding((ConstraintLayout) rootView, adContainer,
          btnHappyGet, contentLayout, flyGoldCoin, flyRedPacket, flyRedPacketFake, iconCoin,
          iconRedPacket, ivClose, ivGoldCoin, ivRedPackets, topRedPkgLayout, topText, tvCoinMoney,
          tvCoinNumber, tvFakeRedPacket, tvGoldCoinCash, tvGoldCoinMoney, tvGoldCoinMoneyUnit,
          tvGoldCoinUnit2, tvRedPacket, tvRedPacketsCash, tvWithdraw, viewBg, viewRedPacketCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
