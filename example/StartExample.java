/*
 * Runs the sign-in and payment round trips once under Robolectric and prints what reaches the
 * handler and whether each entry activity is finishing, instead of asserting. WeChat.answer builds
 * the intent WeChat would send back, and building the entry activity with setup() hands that
 * intent to the activity's creation.
 */
import android.app.Application;

import com.dorvebex.voice.wxapi.WXEntryActivity;
import com.dorvebex.voice.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChat;

/** The start: WeChat's and Android's part under Robolectric. Run: mvn -q -Pexample test */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        // The chained assignment puts one handler object in both static fields, so onResp must
        // tell sign-in replies from payment replies by their type.
        AbsWXCallbackActivity.handler = AbsWXPayCallbackActivity.handler = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // Any reply that is not a SendAuth.Resp is cast to PayResp; another reply type
                // would throw ClassCastException here.
                System.out.println(resp instanceof SendAuth.Resp auth
                        ? "sign-in handler: errCode=" + resp.errCode + " code=" + auth.code + " state=" + auth.state
                        : "payment handler: errCode=" + resp.errCode + " prepayId=" + ((PayResp) resp).prepayId
                                + " extData=" + ((PayResp) resp).extData);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Req signIn = new SendAuth.Req();
        signIn.scope = "snsapi_userinfo";
        // Each request value can be overridden from the command line, e.g. -Dstate=abc makes the
        // printed state abc instead of voice-login.
        signIn.state = System.getProperty("state", "voice-login");
        System.out.println("WXEntryActivity closed: " + Robolectric.buildActivity(WXEntryActivity.class,
                WeChat.answer(app, signIn)).setup().get().isFinishing());

        PayReq pay = new PayReq();
        pay.prepayId = System.getProperty("prepayId", "wx-prepay-1");
        pay.extData = System.getProperty("extData", "order-1");
        System.out.println("WXPayEntryActivity closed: " + Robolectric.buildActivity(WXPayEntryActivity.class,
                WeChat.answer(app, pay)).setup().get().isFinishing());
    }
}
