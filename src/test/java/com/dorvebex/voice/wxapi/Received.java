/*
 * Test handler that keeps every WeChat reply in replies in arrival order and ignores requests, so
 * a test can count and inspect what an activity delivered.
 */
package com.dorvebex.voice.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;
import java.util.List;

class Received implements IWXAPIEventHandler {
    final List<BaseResp> replies = new ArrayList<>();

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        replies.add(resp);
    }
}
