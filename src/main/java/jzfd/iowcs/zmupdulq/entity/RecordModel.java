/*
 * One memo row stored by LitePal; MemoEditActivity creates and edits it, and LogAdapter shows it.
 */
package jzfd.iowcs.zmupdulq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 备忘记录：日期 yyyy-MM-dd，状态 0 未完成 / 1 已完成，内容，农历日期。
 */
public class RecordModel extends LitePalSupport {
    /**
     * Stays 0 until LitePal saves the record, and an id of 0 opens MemoEditActivity in add mode.
     */
    private long id;
    private String date;
    /**
     * Starts at 0, the not-done state, for every new record.
     */
    private int type;
    private String content;
    private String dateKey;

    /**
     * LitePal needs this no-argument constructor to build records when it reads rows.
     */
    public RecordModel() {
    }

    public RecordModel(String date, String dateKey) {
        this.date = date;
        this.dateKey = dateKey;
    }

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateKey() {
        return dateKey;
    }
}
