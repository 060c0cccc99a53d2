/*
 * Local table row for a day book, also usable as a cloud-facing info object through BmobInfo.
 * Deleting a book cascades: the book row goes first, then each matter filed under its bookId is
 * removed through DayMatterInfo.delete, and a BookDeleteEvent carrying this book is posted last.
 */
package com.lormelia.xdays.model;

import com.muzhi.mdroid.model.BmobInfo;
import com.lormelia.xdays.DaysEvent;
import com.lormelia.xdays.db.DbBook;
import com.lormelia.xdays.db.DbDay;

import org.greenrobot.eventbus.EventBus;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

@Table(name = "DayBookInfo")
public final class DayBookInfo extends BmobInfo implements Cloneable {
    public DayBookInfo() {
    }

    @Override
    public DayBookInfo clone() {
        DayBookInfo book = null;
        try {
            // 直接调用Object的clone方法
            book = (DayBookInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return book;
    }

    @Column(isId = true, name = "id")
    public int id;//数据唯一id
    @Column(name = "bookId")
    public String bookId;//账本id
    @Column(name = "isSys")
    public boolean isSys;//是否系统账本，系统账本不允许修改
    @Column(name = "name")
    public String name;//账本名称
    @Column(name = "icon")
    public String icon;//图标
    @Column(name = "cover")
    public String cover;//封面
    @Column(name = "back")
    public String back;//背景
    @Column(name = "color")
    public int color;//颜色
    @Column(name = "count")
    public int count; //任务数量

    //自定义日志
    public DayBookInfo(String name) {
        this.name = name;
    }

    //默认账本
    public DayBookInfo(String bookId, String name, String icon, boolean isSys) {
        this.bookId = bookId;
        this.name = name;
        this.icon = icon;
        this.isSys = isSys;
    }

    /**
     * 删除账本
     */
    public void delete() {
        DbBook.delete(id);
        // Matters are matched by bookId, not by the row id; each matter's own delete also removes
        // its records and posts its own events, so one book delete posts several events.
        List<DayMatterInfo> list = DbDay.getListByBook(bookId);
        for (DayMatterInfo info : list) {
            info.delete();
        }
        EventBus.getDefault().post(new DaysEvent.BookDeleteEvent(this));
    }
}
