package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.view.HorizontalProgressBar;

import app.support.StringDecoder;

public final class DialogRealWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNowGetRedpkg;

  @NonNull
  public final LinearLayout btnWechatWithdrawal;

  @NonNull
  public final TextView btnWechatWithdrawalText;

  @NonNull
  public final TextView btnWechatWithdrawalTextRel;

  @NonNull
  public final LinearLayout btnWithdrawalReal;

  @NonNull
  public final ConstraintLayout btnWithdrawalWatchAds;

  @NonNull
  public final ConstraintLayout clRealTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGoldCoin;

  @NonNull
  public final ImageView ivNotGetIcon;

  @NonNull
  public final ImageView ivRedPacketIcon;

  @NonNull
  public final ImageView layerImage;

  @NonNull
  public final ConstraintLayout layerViewBg1;

  @NonNull
  public final ConstraintLayout layerViewBg2;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final ConstraintLayout layoutFakeView;

  @NonNull
  public final ConstraintLayout layoutRealTopTitle;

  @NonNull
  public final ConstraintLayout layoutRealView;

  @NonNull
  public final LottieAnimationView lottieNowWithdrawalReal;

  @NonNull
  public final LottieAnimationView lottieWithdrawalWatchAdsReal;

  @NonNull
  public final HorizontalProgressBar progressWithdrawalReal;

  @NonNull
  public final RecyclerView recyclerViewFake;

  @NonNull
  public final Space sRealViewBottom;

  @NonNull
  public final TextView textNowGetRedPacket;

  @NonNull
  public final TextView tipNow;

  @NonNull
  public final LottieAnimationView topLayerLottie;

  @NonNull
  public final TextView tvAlreadyGet;

  @NonNull
  public final TextView tvAlreadyGetMoney;

  @NonNull
  public final TextView tvAlreadyUnit;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvCurrentBalanceTitle;

  @NonNull
  public final AppCompatTextView tvGoldCoinAmount;

  @NonNull
  public final AppCompatTextView tvGoldCoinNumber;

  @NonNull
  public final TextView tvNotGet;

  @NonNull
  public final TextView tvNotGetMoney;

  @NonNull
  public final TextView tvNotUnit;

  @NonNull
  public final AppCompatTextView tvProgressTitle;

  @NonNull
  public final AppCompatTextView tvUserRedPkgNum;

  @NonNull
  public final TextView tvWithdrawalProgress;

  @NonNull
  public final TextView tvWithdrawalRule;

  @NonNull
  public final TextView tvWithdrawalWatchAds;

  @NonNull
  public final View vProgressBg;

  @NonNull
  public final View viewLayerAnimationBottom;

  @NonNull
  public final View viewLayerAnimationTop;

  @NonNull
  public final ConstraintLayout withdrawLayoutFakeCash;

  @NonNull
  public final FrameLayout withdrawalBtn;

  private DialogRealWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNowGetRedpkg, @NonNull LinearLayout btnWechatWithdrawal,
      @NonNull TextView btnWechatWithdrawalText, @NonNull TextView btnWechatWithdrawalTextRel,
      @NonNull LinearLayout btnWithdrawalReal, @NonNull ConstraintLayout btnWithdrawalWatchAds,
      @NonNull ConstraintLayout clRealTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivGoldCoin,
      @NonNull ImageView ivNotGetIcon, @NonNull ImageView ivRedPacketIcon,
      @NonNull ImageView layerImage, @NonNull ConstraintLayout layerViewBg1,
      @NonNull ConstraintLayout layerViewBg2, @NonNull LinearLayout layoutCountDown,
      @NonNull ConstraintLayout layoutFakeView, @NonNull ConstraintLayout layoutRealTopTitle,
      @NonNull ConstraintLayout layoutRealView, @NonNull LottieAnimationView lottieNowWithdrawalReal,
      @NonNull LottieAnimationView lottieWithdrawalWatchAdsReal,
      @NonNull HorizontalProgressBar progressWithdrawalReal, @NonNull RecyclerView recyclerViewFake,
      @NonNull Space sRealViewBottom, @NonNull TextView textNowGetRedPacket,
      @NonNull TextView tipNow, @NonNull LottieAnimationView topLayerLottie,
      @NonNull TextView tvAlreadyGet, @NonNull TextView tvAlreadyGetMoney,
      @NonNull TextView tvAlreadyUnit, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvCurrentBalanceTitle, @NonNull AppCompatTextView tvGoldCoinAmount,
      @NonNull AppCompatTextView tvGoldCoinNumber, @NonNull TextView tvNotGet,
      @NonNull TextView tvNotGetMoney, @NonNull TextView tvNotUnit,
      @NonNull AppCompatTextView tvProgressTitle, @NonNull AppCompatTextView tvUserRedPkgNum,
      @NonNull TextView tvWithdrawalProgress, @NonNull TextView tvWithdrawalRule,
      @NonNull TextView tvWithdrawalWatchAds, @NonNull View vProgressBg,
      @NonNull View viewLayerAnimationBottom, @NonNull View viewLayerAnimationTop,
      @NonNull ConstraintLayout withdrawLayoutFakeCash, @NonNull FrameLayout withdrawalBtn) {
    this.rootView = rootView;
    this.btnNowGetRedpkg = btnNowGetRedpkg;
    this.btnWechatWithdrawal = btnWechatWithdrawal;
    this.btnWechatWithdrawalText = btnWechatWithdrawalText;
    this.btnWechatWithdrawalTextRel = btnWechatWithdrawalTextRel;
    this.btnWithdrawalReal = btnWithdrawalReal;
    this.btnWithdrawalWatchAds = btnWithdrawalWatchAds;
    this.clRealTitle = clRealTitle;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.ivGoldCoin = ivGoldCoin;
    this.ivNotGetIcon = ivNotGetIcon;
    this.ivRedPacketIcon = ivRedPacketIcon;
    this.layerImage = layerImage;
    this.layerViewBg1 = layerViewBg1;
    this.layerViewBg2 = layerViewBg2;
    this.layoutCountDown = layoutCountDown;
    this.layoutFakeView = layoutFakeView;
    this.layoutRealTopTitle = layoutRealTopTitle;
    this.layoutRealView = layoutRealView;
    this.lottieNowWithdrawalReal = lottieNowWithdrawalReal;
    this.lottieWithdrawalWatchAdsReal = lottieWithdrawalWatchAdsReal;
    this.progressWithdrawalReal = progressWithdrawalReal;
    this.recyclerViewFake = recyclerViewFake;
    this.sRealViewBottom = sRealViewBottom;
    this.textNowGetRedPacket = textNowGetRedPacket;
    this.tipNow = tipNow;
    this.topLayerLottie = topLayerLottie;
    this.tvAlreadyGet = tvAlreadyGet;
    this.tvAlreadyGetMoney = tvAlreadyGetMoney;
    this.tvAlreadyUnit = tvAlreadyUnit;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCurrentBalanceTitle = tvCurrentBalanceTitle;
    this.tvGoldCoinAmount = tvGoldCoinAmount;
    this.tvGoldCoinNumber = tvGoldCoinNumber;
    this.tvNotGet = tvNotGet;
    this.tvNotGetMoney = tvNotGetMoney;
    this.tvNotUnit = tvNotUnit;
    this.tvProgressTitle = tvProgressTitle;
    this.tvUserRedPkgNum = tvUserRedPkgNum;
    this.tvWithdrawalProgress = tvWithdrawalProgress;
    this.tvWithdrawalRule = tvWithdrawalRule;
    this.tvWithdrawalWatchAds = tvWithdrawalWatchAds;
    this.vProgressBg = vProgressBg;
    this.viewLayerAnimationBottom = viewLayerAnimationBottom;
    this.viewLayerAnimationTop = viewLayerAnimationTop;
    this.withdrawLayoutFakeCash = withdrawLayoutFakeCash;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ep;
      LinearLayout btnNowGetRedpkg = (LinearLayout) rootView.findViewById(id);
      if (btnNowGetRedpkg == null) {
        break missingId;
      }

      id = R.id.ev;
      LinearLayout btnWechatWithdrawal = (LinearLayout) rootView.findViewById(id);
      if (btnWechatWithdrawal == null) {
        break missingId;
      }

      id = R.id.ew;
      TextView btnWechatWithdrawalText = (TextView) rootView.findViewById(id);
      if (btnWechatWithdrawalText == null) {
        break missingId;
      }

      id = R.id.ex;
      TextView btnWechatWithdrawalTextRel = (TextView) rootView.findViewById(id);
      if (btnWechatWithdrawalTextRel == null) {
        break missingId;
      }

      id = R.id.ey;
      LinearLayout btnWithdrawalReal = (LinearLayout) rootView.findViewById(id);
      if (btnWithdrawalReal == null) {
        break missingId;
      }

      id = R.id.ez;
      ConstraintLayout btnWithdrawalWatchAds = (ConstraintLayout) rootView.findViewById(id);
      if (btnWithdrawalWatchAds == null) {
        break missingId;
      }

      id = R.id.i4;
      ConstraintLayout clRealTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clRealTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gold_coin;
      AppCompatImageView ivGoldCoin = (AppCompatImageView) rootView.findViewById(id);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.ui;
      ImageView ivNotGetIcon = (ImageView) rootView.findViewById(id);
      if (ivNotGetIcon == null) {
        break missingId;
      }

      id = R.id.ux;
      ImageView ivRedPacketIcon = (ImageView) rootView.findViewById(id);
      if (ivRedPacketIcon == null) {
        break missingId;
      }

      id = R.id.xg;
      ImageView layerImage = (ImageView) rootView.findViewById(id);
      if (layerImage == null) {
        break missingId;
      }

      id = R.id.layer_view_bg_1;
      ConstraintLayout layerViewBg1 = (ConstraintLayout) rootView.findViewById(id);
      if (layerViewBg1 == null) {
        break missingId;
      }

      id = R.id.layer_view_bg_2;
      ConstraintLayout layerViewBg2 = (ConstraintLayout) rootView.findViewById(id);
      if (layerViewBg2 == null) {
        break missingId;
      }

      id = R.id.xu;
      LinearLayout layoutCountDown = (LinearLayout) rootView.findViewById(id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.xy;
      ConstraintLayout layoutFakeView = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFakeView == null) {
        break missingId;
      }

      id = R.id.yb;
      ConstraintLayout layoutRealTopTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutRealTopTitle == null) {
        break missingId;
      }

      id = R.id.yc;
      ConstraintLayout layoutRealView = (ConstraintLayout) rootView.findViewById(id);
      if (layoutRealView == null) {
        break missingId;
      }

      id = R.id.a19;
      LottieAnimationView lottieNowWithdrawalReal = (LottieAnimationView) rootView.findViewById(id);
      if (lottieNowWithdrawalReal == null) {
        break missingId;
      }

      id = R.id.a1g;
      LottieAnimationView lottieWithdrawalWatchAdsReal = (LottieAnimationView) rootView.findViewById(id);
      if (lottieWithdrawalWatchAdsReal == null) {
        break missingId;
      }

      id = R.id.a9h;
      HorizontalProgressBar progressWithdrawalReal = (HorizontalProgressBar) rootView.findViewById(id);
      if (progressWithdrawalReal == null) {
        break missingId;
      }

      id = R.id.a_n;
      RecyclerView recyclerViewFake = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewFake == null) {
        break missingId;
      }

      id = R.id.abk;
      Space sRealViewBottom = (Space) rootView.findViewById(id);
      if (sRealViewBottom == null) {
        break missingId;
      }

      id = R.id.ahz;
      TextView textNowGetRedPacket = (TextView) rootView.findViewById(id);
      if (textNowGetRedPacket == null) {
        break missingId;
      }

      id = R.id.aip;
      TextView tipNow = (TextView) rootView.findViewById(id);
      if (tipNow == null) {
        break missingId;
      }

      id = R.id.ajc;
      LottieAnimationView topLayerLottie = (LottieAnimationView) rootView.findViewById(id);
      if (topLayerLottie == null) {
        break missingId;
      }

      id = R.id.akl;
      TextView tvAlreadyGet = (TextView) rootView.findViewById(id);
      if (tvAlreadyGet == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvAlreadyGetMoney = (TextView) rootView.findViewById(id);
      if (tvAlreadyGetMoney == null) {
        break missingId;
      }

      id = R.id.akn;
      TextView tvAlreadyUnit = (TextView) rootView.findViewById(id);
      if (tvAlreadyUnit == null) {
        break missingId;
      }

      id = R.id.amw;
      TextView tvCountDownTime = (TextView) rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.amx;
      TextView tvCurrentBalanceTitle = (TextView) rootView.findViewById(id);
      if (tvCurrentBalanceTitle == null) {
        break missingId;
      }

      id = R.id.anw;
      AppCompatTextView tvGoldCoinAmount = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoldCoinAmount == null) {
        break missingId;
      }

      id = R.id.anx;
      AppCompatTextView tvGoldCoinNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoldCoinNumber == null) {
        break missingId;
      }

      id = R.id.aph;
      TextView tvNotGet = (TextView) rootView.findViewById(id);
      if (tvNotGet == null) {
        break missingId;
      }

      id = R.id.api;
      TextView tvNotGetMoney = (TextView) rootView.findViewById(id);
      if (tvNotGetMoney == null) {
        break missingId;
      }

      id = R.id.apj;
      TextView tvNotUnit = (TextView) rootView.findViewById(id);
      if (tvNotUnit == null) {
        break missingId;
      }

      id = R.id.aqj;
      AppCompatTextView tvProgressTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.ato;
      AppCompatTextView tvUserRedPkgNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserRedPkgNum == null) {
        break missingId;
      }

      id = R.id.auj;
      TextView tvWithdrawalProgress = (TextView) rootView.findViewById(id);
      if (tvWithdrawalProgress == null) {
        break missingId;
      }

      id = R.id.auk;
      TextView tvWithdrawalRule = (TextView) rootView.findViewById(id);
      if (tvWithdrawalRule == null) {
        break missingId;
      }

      id = R.id.aul;
      TextView tvWithdrawalWatchAds = (TextView) rootView.findViewById(id);
      if (tvWithdrawalWatchAds == null) {
        break missingId;
      }

      id = R.id.avj;
      View vProgressBg = rootView.findViewById(id);
      if (vProgressBg == null) {
        break missingId;
      }

      id = R.id.awl;
      View viewLayerAnimationBottom = rootView.findViewById(id);
      if (viewLayerAnimationBottom == null) {
        break missingId;
      }

      id = R.id.awm;
      View viewLayerAnimationTop = rootView.findViewById(id);
      if (viewLayerAnimationTop == null) {
        break missingId;
      }

      id = R.id.axq;
      ConstraintLayout withdrawLayoutFakeCash = (ConstraintLayout) rootView.findViewById(id);
      if (withdrawLayoutFakeCash == null) {
        break missingId;
      }

      id = R.id.ayi;
      FrameLayout withdrawalBtn = (FrameLayout) rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      return new DialogRealWithdrawalBinding((ConstraintLayout) rootView, btnNowGetRedpkg,
          btnWechatWithdrawal, btnWechatWithdrawalText, btnWechatWithdrawalTextRel,
          btnWithdrawalReal, btnWithdrawalWatchAds, clRealTitle, contentLayout, ivClose, ivGoldCoin,
          ivNotGetIcon, ivRedPacketIcon, layerImage, layerViewBg1, layerViewBg2, layoutCountDown,
          layoutFakeView, layoutRealTopTitle, layoutRealView, lottieNowWithdrawalReal,
          lottieWithdrawalWatchAdsReal, progressWithdrawalReal, recyclerViewFake, sRealViewBottom,
          textNowGetRedPacket, tipNow, topLayerLottie, tvAlreadyGet, tvAlreadyGetMoney,
          tvAlreadyUnit, tvCountDownTime, tvCurrentBalanceTitle, tvGoldCoinAmount,
          tvGoldCoinNumber, tvNotGet, tvNotGetMoney, tvNotUnit, tvProgressTitle, tvUserRedPkgNum,
          tvWithdrawalProgress, tvWithdrawalRule, tvWithdrawalWatchAds, vProgressBg,
          viewLayerAnimationBottom, viewLayerAnimationTop, withdrawLayoutFakeCash, withdrawalBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
