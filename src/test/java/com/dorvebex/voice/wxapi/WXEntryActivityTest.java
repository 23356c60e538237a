package com.dorvebex.voice.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChat;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Received received = new Received();

    @Before
    public void setHandler() {
        AbsWXCallbackActivity.handler = received;
    }

    private Intent weChatAnswer(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        return WeChat.answer(RuntimeEnvironment.getApplication(), req);
    }

    private boolean finishes(Intent intent) {
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing();
    }

    @Test
    public void signInReplyReachesTheHandlerAndTheActivityFinishes() {
        assertTrue(finishes(weChatAnswer("login-7")));

        assertEquals(1, received.replies.size());
        SendAuth.Resp resp = (SendAuth.Resp) received.replies.get(0);
        assertEquals(0, resp.errCode);
        assertEquals("login-7", resp.state);
        assertFalse(resp.code.isEmpty());
    }

    @Test
    public void intentNotFromWeChatReachesNoHandler() {
        Intent noToken = weChatAnswer("a");
        // Two ways to spoil a genuine reply: drop its token extra, or overwrite its checksum with
        // three arbitrary bytes; the test expects neither to be delivered.
        noToken.removeExtra(ConstantsAPI.Token.WX_TOKEN_KEY);
        Intent badChecksum = weChatAnswer("b");
        badChecksum.putExtra(ConstantsAPI.CHECK_SUM, new byte[] {1, 2, 3});

        assertTrue(finishes(noToken));
        assertTrue(finishes(badChecksum));
        assertEquals(0, received.replies.size());
    }
}
