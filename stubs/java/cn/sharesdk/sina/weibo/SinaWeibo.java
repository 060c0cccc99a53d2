package cn.sharesdk.sina.weibo;

/** Stand-in for ShareSDK's Weibo platform: its name. */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
