/*
 * One notice: title, content and two flags, jump and new. FinderDataObserver passes the first
 * page's list of these to the notice adapter.
 */
package com.talvilix.app.bean.finder;

import java.io.Serializable;

public class NoticeBean implements Serializable {

    private String notice_title;
    private String notice_content;
    private boolean notice_jump;
    private boolean notice_new;

    public String getNotice_title() {
        return notice_title;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public boolean isNotice_jump() {
        return notice_jump;
    }

    public boolean isNotice_new() {
        return notice_new;
    }
}
