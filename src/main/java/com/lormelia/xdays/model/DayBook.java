/*
 * Cloud record that keeps a list of DayBookInfo as one JSON string in bookJson; setBookList writes
 * that string and getBookList parses it back.
 */
package com.lormelia.xdays.model;

import cn.bmob.v3.BmobObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormelia.core.CoreAppData;

import java.util.ArrayList;
import java.util.List;

public class DayBook extends BmobObject {
    public int bookId;
    public String bookJson;//日志列表
    public Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setBookList(List<DayBookInfo> bookList) {
        bookJson = new Gson().toJson(bookList);
    }

    public List<DayBookInfo> getBookList() {
        // A null bookJson makes Gson return null, which becomes a new empty list, so callers never
        // get null; the list is rebuilt on each call, so edits to it reach bookJson only through
        // setBookList.
        List<DayBookInfo> bookList = CoreAppData.getGson().fromJson(bookJson, new TypeToken<List<DayBookInfo>>() {
        }.getType());
        if (bookList == null) {
            bookList = new ArrayList<>();
        }
        return bookList;
    }
}
