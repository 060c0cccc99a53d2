/*
 * Holds one event's display style and converts its background image between a Bitmap and a Base64
 * string kept in bg, so the image can travel as an ordinary string field.
 */
package com.lormelia.xdays.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * 事件的随屏数据
 */
public final class DayAttrInfo implements Serializable {
    public int alpha; //背景透明度
    public String bg;//背景
    public String font;//字体
    public String path;//桌面背景地址
    public int bulr;   //模糊度
    public int fontColor; //字体颜色
    public int fontSize; //字体大小

    public void setBg(Bitmap bitmap){
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 is JPEG's highest setting; a null bitmap or a failed compress is caught
            // and leaves bg unchanged.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,bos);

            //存
            bg = Base64.encodeToString(bos.toByteArray(),Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap getBg() {
        try {
            //取
            byte[] res = Base64.decode(bg,Base64.DEFAULT);
            // decodeByteArray gives null when the bytes are not an image, and a decode failure
            // also ends in null.
            return BitmapFactory.decodeByteArray(res,0,res.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
