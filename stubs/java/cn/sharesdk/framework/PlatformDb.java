package cn.sharesdk.framework;

/** Stand-in for ShareSDK's sign-in services: the account a platform authorised. */
public class PlatformDb {

    private final String platformName;
    private final String userId;
    private final String userName;
    private final String token;

    public PlatformDb(String platformName, String userId, String userName, String token) {
        this.platformName = platformName;
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
