/*
 * Stand-in for the hybrid-app runtime's WeChat sign-in callback, which no registry serves.
 * The runtime's sign-in feature is not rebuilt: it sets the static handler below.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity {
    /** Set by the app's sign-in feature; receives WeChat's SendAuth.Resp. */
    public static IWXAPIEventHandler handler;

    /** Where the reply goes; the payment callback names its own. */
    protected IWXAPIEventHandler handler() {
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The OpenSDK checks that the intent is WeChat's and decodes the reply.
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), handler());
        finish();
    }
}
