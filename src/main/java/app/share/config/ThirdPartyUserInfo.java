/*
 * Holds one third-party login result: the user id, display name, avatar URL and platform. The
 * constructor sets all four, and the getters read them. UMAuthAdapter builds it from the SDK's
 * result map and hands it to LoginListener.onSuccess.
 */
package app.share.config;

public class ThirdPartyUserInfo {

    public String userId;

    public String userName;

    public String iconUrl;

    //登录平台：0微信;1qq;2新浪
    public LoginPlatform loginPlatform;

    /**
     * UMAuthAdapter passes the platform's openid as userId; any string may be null when the SDK
     * map lacks its key.
     */
    public ThirdPartyUserInfo(String openid, String name, String image, LoginPlatform loginPlatform) {
        this.userId = openid;
        this.userName = name;
        this.iconUrl = image;
        this.loginPlatform = loginPlatform;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUserId() {
        return userId;
    }

    public LoginPlatform getLoginPlatform() {
        return loginPlatform;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "ThreePlatformUserInfoEntity{" +
                "id='" + userId + '\'' +
                ", name='" + userName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", loginPlatform=" + loginPlatform +
                '}';
    }
}
