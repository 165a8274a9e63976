package app.support;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.pelvivel.superpower.app.SuperPowerApplication;

public class PrivacyController extends TTCustomController {
   @Override
   public String getAndroidId() {
      return DeviceIdHelper.getAndroidId();
   }

   @Override
   public boolean isCanUseAndroidId() {
      return !SuperPowerApplication.isPersonalizedAdAllowed() ? false : super.isCanUseAndroidId();
   }

   @Override
   public boolean isCanUseLocation() {
      return !SuperPowerApplication.isPersonalizedAdAllowed() ? false : super.isCanUseLocation();
   }

   @Override
   public boolean isCanUsePhoneState() {
      return !SuperPowerApplication.isPersonalizedAdAllowed() ? false : super.isCanUsePhoneState();
   }

   @Override
   public boolean isCanUseWifiState() {
      return !SuperPowerApplication.isPersonalizedAdAllowed() ? false : super.isCanUseWifiState();
   }

   @Override
   public boolean isCanUseWriteExternal() {
      return !SuperPowerApplication.isPersonalizedAdAllowed() ? false : super.isCanUseWriteExternal();
   }
}
