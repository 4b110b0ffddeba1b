/*
 * Receives a login outcome; UMAuthAdapter calls onSuccess with null when the action is 1.
 */
package app.share.config;

public interface LoginListener {
	void onSuccess(ThirdPartyUserInfo threePlatformUserInfoEntity);

	void onError();

	void onCancel();
}
