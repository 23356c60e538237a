/*
 * Stand-in for the WeChat app: it answers sign-in as when the user agrees, payment always
 * unpaid, with the intent WeChat sends, built by the OpenSDK as from WeChat's package.
 */
package wechat;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.security.SecureRandom;
import java.util.HexFormat;

public final class WeChat {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Unlike the WeChat app, which lets the user accept or refuse, this always answers as
     * accepted, with a code of 16 random bytes written as 32 hex characters.
     */
    public static Intent answer(Context app, SendAuth.Req req) {
        byte[] code = new byte[16];
        RANDOM.nextBytes(code);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = HexFormat.of().formatHex(code);
        resp.state = req.state;
        resp.transaction = req.transaction;
        return reply(app, resp, ".wxapi.WXEntryActivity");
    }

    public static Intent answer(Context app, PayReq req) {
        PayResp resp = new PayResp();
        // WeChat reports the payment's actual outcome; this always reports the user as cancelling.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        resp.transaction = req.transaction;
        return reply(app, resp, ".wxapi.WXPayEntryActivity");
    }

    private static Intent reply(Context app, BaseResp resp, String entry) {
        Intent[] sent = new Intent[1];
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + entry;
        args.launchMode = 1; // started directly, not through a PendingIntent
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(weChat, args);
        return sent[0];
    }
}
