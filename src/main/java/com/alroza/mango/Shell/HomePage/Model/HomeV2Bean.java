/*
 * Holds the parsed home response: the success state from BaseBean plus two lists. Notices carry a
 * title and an HTML body. Recommended courses carry a name, a summary, a cover image URL and an
 * organisation id. The fields have getters only.
 */
package com.alroza.mango.Shell.HomePage.Model;

import com.alroza.mango.Framework.Base.BaseBean;

import java.util.List;

/**
 * The home data: the latest notices and the recommended courses.
 */
public class HomeV2Bean extends BaseBean {
    /**
     * Has no initializer, so it stays null unless the parsed data contains the list; check it
     * before iterating.
     */
    private List<NewsListBean> newsList;
    private List<CourseListBean> courseList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /** A notice: its title and HTML body. */
    public static class NewsListBean {
        private int id;
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /** A course: channelId is its organisation (0 none). */
    public static class CourseListBean {
        private int id;
        private String name;
        private String summary;
        private String coverImageUrl;
        private int channelId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getChannelId() {
            return channelId;
        }
    }
}
