// Stand-in for WeChat OpenSDK's WXAPIFactory, with a stand-in WeChat behind it: a request is answered
// the way WeChat answers - by starting the app's <package>.wxapi.WXEntryActivity with the answer in its
// intent, which the activity hands to IWXAPI.handleIntent. The stand-in's user is signed in to the
// WeChat account `account`; `approve` says whether they confirm the sign-in (false: they cancel).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

public final class WXAPIFactory {

    /** The WeChat account signed in on this phone; an auth code names it ("code-" + account). */
    public static volatile String account = "wx-user-1";
    /** Whether the user confirms the sign-in in WeChat. */
    public static volatile boolean approve = true;
    /** Whether WeChat is installed. */
    public static volatile boolean installed = true;
    /** The requests WeChat received. */
    public static final List<BaseReq> requests = new ArrayList<>();

    private static final String EXTRA_TYPE = "wx.type";
    private static final String EXTRA_ERR = "wx.errCode";
    private static final String EXTRA_TRANSACTION = "wx.transaction";
    private static final String EXTRA_CODE = "wx.code";
    private static final String EXTRA_STATE = "wx.state";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * checkSignature is ignored here, whereas OpenSDK uses it to check the installed WeChat's
     * signing signature before talking to it.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return installed;
        }

        @Override
        public boolean isWXAppInstalled() {
            return installed;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!installed || appId == null) return false;
            synchronized (requests) {
                requests.add(req);
            }
            Intent answer = new Intent();
            answer.setComponent(new ComponentName(context.getPackageName(),
                    context.getPackageName() + ".wxapi.WXEntryActivity"));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra(EXTRA_TYPE, req.getType());
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA_ERR, approve ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                if (approve) answer.putExtra(EXTRA_CODE, "code-" + account);
                answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            } else {
                answer.putExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK);
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) return false;
            int type = intent.getIntExtra(EXTRA_TYPE, 0);
            BaseResp resp;
            // Only sign-in and share answers are turned back into responses; an intent carrying
            // any other type gives false here, while OpenSDK handles many more request types.
            if (type == SendAuth.TYPE) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else if (type == SendMessageToWX.TYPE) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
