/*
 * Stand-in for the hybrid-app runtime's WeChat Pay callback, which no registry serves.
 * The runtime's payment feature is not rebuilt: it sets the static handler below.
 */
package io.dcloud.feature.payment.weixin;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
    /** Set by the app's payment feature; receives WeChat's PayResp. */
    public static IWXAPIEventHandler handler;

    @Override
    protected IWXAPIEventHandler handler() {
        return handler;
    }
}
