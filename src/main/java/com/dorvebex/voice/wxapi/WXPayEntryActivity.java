/*
 * Declares no members, so all behaviour is inherited from AbsWXPayCallbackActivity unchanged.
 */
package com.dorvebex.voice.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
