package cn.sharesdk.framework;

/** Stand-in for ShareSDK's sign-in services: the account a platform authorised. */
public class PlatformDb {

    private final String userId;
    private final String userName;

    public PlatformDb(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
