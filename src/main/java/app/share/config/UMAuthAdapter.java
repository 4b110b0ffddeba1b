/*
 * Adapts UMShareAPI auth callbacks to an optional LoginListener. onComplete builds a
 * ThirdPartyUserInfo from the result map, reading different keys per platform. onError and
 * onCancel show a toast for actions 0 and 2, then notify the listener whatever the action. The
 * context is used only for those toasts.
 */
package app.share.config;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMAuthAdapter implements UMAuthListener {
    public LoginListener listener;
    public final Context context;

    public UMAuthAdapter(LoginListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (data != null) {
            String msg = "" + data.toString();
        }

        String openid;
        String name;
        String image;

        // WEIXIN reads the keys "openid", "name" and "iconurl". Because this branch requires
        // WEIXIN, the ternary below always yields Wechat.
        if ((action == 0 || action == 2)&&platform == SHARE_MEDIA.WEIXIN) {
            openid = data.get("openid");//wx
            name = data.get("name");
            image = data.get("iconurl");
            LoginPlatform loginPlatform = platform == SHARE_MEDIA.QQ ? LoginPlatform.QQ : LoginPlatform.Wechat;
            if (listener != null) {
                listener.onSuccess(new ThirdPartyUserInfo(openid, name, image, loginPlatform));
            }
        }

        // QQ reads the keys "openid", "screen_name" and "profile_image_url". Action 1 on any
        // platform yields onSuccess(null), while other platforms with action 0 or 2 get no
        // listener call.
        if ((action == 0 || action == 2) && (platform == SHARE_MEDIA.QQ )) {
            openid = data.get("openid");
            name = data.get("screen_name");
            image = data.get("profile_image_url");
            LoginPlatform loginPlatform = platform == SHARE_MEDIA.QQ ? LoginPlatform.QQ : LoginPlatform.Wechat;
            if (listener != null) {
                listener.onSuccess(new ThirdPartyUserInfo(openid, name, image, loginPlatform));
            }
        } else if (action == 1) {
            if (listener != null) {
                listener.onSuccess(null);
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        String msg = "" + t.getMessage();
        if (action == 0 || action == 2) {
            Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
        }
        // Reached for every action, so the listener hears of failures even when no toast was
        // shown.
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        if (action == 0 || action == 2) {
            Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
        }
        if (listener != null) {
            listener.onCancel();
        }
    }
}
