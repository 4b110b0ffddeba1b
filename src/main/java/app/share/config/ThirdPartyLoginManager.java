/*
 * Wraps UMShareAPI to check whether a login app is installed, fetch the user's profile through it,
 * and pass Activity lifecycle calls to the SDK. The context given to the constructor is cast to
 * Activity by the install checks and the fetch methods, so it must be an Activity. Each fetch
 * hands an UMAuthAdapter to the SDK, which turns the SDK's result into LoginListener calls. The
 * host Activity forwards onActivityResult, onSaveInstanceState and its teardown through the
 * matching methods here.
 */
package app.share.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ThirdPartyLoginManager {
	public final UMShareAPI shareApi;
	public Context context;

	/** 构造方法
	 * @param context */
	public ThirdPartyLoginManager(Context context) {
		this.context = context;
		shareApi = UMShareAPI.get(context);// 友盟分享管理对象
	}

	/**
	 * 添加微信平台
	 * 
	 * @param wxAppId
	 * @param wxAppSecret
	 */
	public static void initWeixinConfig(String wxAppId, String wxAppSecret) {
		// Static, so it sets the WeChat keys and file provider in PlatformConfig for every
		// UMShareAPI use, with no manager instance needed.
		PlatformConfig.setWeixin(wxAppId, wxAppSecret);
		PlatformConfig.setWXFileProvider("com.norteria.easydriving.fileprovider");
	}

	/**
	 * 登出QQ
	 * @param context
	 * @param l
	 */
	public void logoutQq(Activity context, LoginListener l) {
		// 注销登录时调用
		shareApi.deleteOauth(context, SHARE_MEDIA.QQ,null);
	}

	public void logoutWeixin(Activity context, LoginListener l) {
		shareApi.deleteOauth(context, SHARE_MEDIA.WEIXIN,null);
	}


	/**
	 * 判断指定指定的应用是否安装了
	 * 
	 * @param platformName
	 */
	public boolean isPlatformInstalled(LoginPlatform platformName) {
		// Any value other than QQ or Sina, Wechat included, checks WEIXIN. A toast tells the user
		// when the app is missing, so callers such as fetchUserInfo show none of their own.
		if (platformName == LoginPlatform.QQ) {
			boolean isApkInstalled = shareApi.isInstall((Activity) context,
					SHARE_MEDIA.QQ);
			if (!isApkInstalled) {
				Toast.makeText(context, "您没有安装QQ，请先安装！",
						Toast.LENGTH_SHORT).show();
			}
			return isApkInstalled;
		} else if (platformName == LoginPlatform.Sina) {
			boolean isApkInstalled = shareApi.isInstall((Activity) context,
					SHARE_MEDIA.SINA);
			if (!isApkInstalled) {
				Toast.makeText(context, "您没有安装新浪微博，请先安装！",
						Toast.LENGTH_SHORT).show();
			}
			return isApkInstalled;
		} else {
			boolean isApkInstalled = shareApi.isInstall((Activity) context,
					SHARE_MEDIA.WEIXIN);
			if (!isApkInstalled) {
				Toast.makeText(context, "您没有安装微信，请先安装！",
						Toast.LENGTH_SHORT).show();
			}
			return isApkInstalled;
		}
	}

	/**
	 * 判断微信应用是否安装
	 */
	public boolean isWeixinInstalled() {
		return shareApi
				.isInstall((Activity) context, SHARE_MEDIA.WEIXIN);
	}

	/**
	 * 获取用户信息
	 * 
	 * @param targetPlatform
	 * @param listener
	 */
	public void fetchUserInfo(LoginPlatform targetPlatform,
			LoginListener listener) {
		// When the app is missing, the call ends after the toast without calling the listener. An
		// exception thrown by getPlatformInfo is printed and also leaves the listener uncalled.
		if (!isPlatformInstalled(targetPlatform)) {
			return;
		}
		try {
			if (targetPlatform == LoginPlatform.QQ) {
				shareApi.getPlatformInfo(
						(Activity) context,
						SHARE_MEDIA.QQ,
						new UMAuthAdapter(listener,context));
			} else if (targetPlatform == LoginPlatform.Sina) {
				shareApi.getPlatformInfo(
						(Activity) context,
						SHARE_MEDIA.SINA,
						new UMAuthAdapter(listener,context));
			}else {
				shareApi.getPlatformInfo(
						(Activity) context,
						SHARE_MEDIA.WEIXIN,
						new UMAuthAdapter(listener,context));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Passes the host Activity's onActivityResult arguments unchanged to the SDK, which needs them
	 * to finish the login flows it launched.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		shareApi.onActivityResult(requestCode, resultCode, data);
	}

	public void saveInstanceState(Bundle outState) {
		shareApi.onSaveInstanceState(outState);
	}

	public void release() {
		shareApi.release();
	}

	public void fetchWeixinUserInfo(LoginListener listener) {
		// isWeixinInstalled shows no toast, unlike isPlatformInstalled, so this method shows one
		// itself.
		if (!isWeixinInstalled()) {
			Toast.makeText(context, "您没有安装微信，请先安装！",
					Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			shareApi.getPlatformInfo(
					(Activity) context, SHARE_MEDIA.WEIXIN,
					new UMAuthAdapter(listener,context));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
