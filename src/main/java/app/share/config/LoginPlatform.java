/*
 * The login platforms; ThirdPartyLoginManager treats any value other than QQ and Sina as WeChat.
 */
package app.share.config;

public enum LoginPlatform {
	Wechat, QQ, Sina;
	
	LoginPlatform() {
	}
}
