/*
 * Declares no members, so all behaviour is inherited from AbsWXCallbackActivity unchanged.
 */
package com.dorvebex.voice.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
