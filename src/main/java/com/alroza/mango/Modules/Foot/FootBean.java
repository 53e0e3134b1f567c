package com.alroza.mango.Modules.Foot;

import com.alroza.mango.Shell.HomePage.Model.InprogressBean;

import java.util.List;

/**
 * The user's learning footprints (NetConfig.LEARNINGLIST): one page of online courses (type
 * "mooc") or of viewed contents (type "content"), how many there are in all, and the
 * organisations they come from.
 */
public class FootBean {
    private int moocCourseCount;
    private List<InprogressBean.MoocCourseListEntity> moocCourseList;
    private int contentCount;
    private List<ContentBean> contentList;
    private List<OrgListBean> orgList;

    public int getMoocCourseCount() {
        return moocCourseCount;
    }

    public List<InprogressBean.MoocCourseListEntity> getMoocCourseList() {
        return moocCourseList;
    }

    public int getContentCount() {
        return contentCount;
    }

    public List<ContentBean> getContentList() {
        return contentList;
    }

    public List<OrgListBean> getOrgList() {
        return orgList;
    }

    /** A viewed content: contentType "0" video, "1" audio, "2" document; visitTime in ms. */
    public static class ContentBean {
        private String contentType;
        private String courseId;
        private String courseName;
        private long visitTime;

        public String getContentType() {
            return contentType;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public long getVisitTime() {
            return visitTime;
        }
    }

    /** An organisation of the filter; checkStatus marks the one chosen. */
    public static class OrgListBean {
        private int id;
        private String name;
        private boolean checkStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
