/*
 * One page of the finder feed. FinderDataObserver reads the notices only on page 0 and treats a
 * null or empty active list as the end of the feed.
 */
package com.talvilix.app.bean.finder;

import java.io.Serializable;
import java.util.List;

public class ShowFinderBean implements Serializable {

    private List<NoticeBean> notice;
    private List<ActiveDTO> active;

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public List<ActiveDTO> getActive() {
        return active;
    }

    /**
     * A tap opens its url; the share sheet takes the title twice, then the image and the url.
     */
    public static class ActiveDTO implements Serializable {

        private String title;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
