package com.muzhi.mdroid.model;

import cn.bmob.v3.BmobUser;

/**
 * Stand-in for the com.muzhi.mdroid library: the app's user, a Bmob user with a numeric userId
 * and a profile. openId and openType record a QQ (3) or Weibo (4) sign-in.
 */
public class UserInfo extends BmobUser implements Cloneable {

    private int userId;
    private String nick;
    private int sex;
    private String age;
    private String head;
    private String openId;
    private int openType;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    @Override
    public UserInfo clone() {
        try {
            return (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
