/*
 * Serializable holder for a desktop background path and its bulr value.
 */
package com.lormelia.xdays.model;

import java.io.Serializable;

/**
 * 桌面背景设置
 */
public final class HomeBgInfo implements Serializable {
    public String path;//桌面背景地址
    public int bulr;   //模糊度
}
