/*
 * A one-method callback that receives the token string after the verification page succeeds.
 */
package com.lorsalin.coin.sdk;

/** Told the token once the verification page has validated the user. */
public interface Captcha$CaptchaActivity$ValidationCallback {
    void onValidated(String token);
}
