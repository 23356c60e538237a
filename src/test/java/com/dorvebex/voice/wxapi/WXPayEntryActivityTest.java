/*
 * Tests that a WeChat Pay reply reaches the payment handler and not the sign-in one. Each static
 * field gets its own recorder, so a reply sent to the wrong field would show as a nonzero sign-in
 * count, and the request's prepayId and extData must come back unchanged.
 */
package com.dorvebex.voice.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChat;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    public void payReplyReachesThePaymentHandlerAndTheActivityFinishes() {
        Received payment = new Received();
        Received signIn = new Received();
        AbsWXPayCallbackActivity.handler = payment;
        AbsWXCallbackActivity.handler = signIn;
        PayReq req = new PayReq();
        req.prepayId = "wx2026121600001";
        req.extData = "order-42";

        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                WeChat.answer(RuntimeEnvironment.getApplication(), req)).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(0, signIn.replies.size());
        PayResp resp = (PayResp) payment.replies.get(0);
        assertEquals(-2, resp.errCode);
        assertEquals("wx2026121600001", resp.prepayId);
        assertEquals("order-42", resp.extData);
    }
}
