/*
 * Carries one certification project as the server answers it for the asking user: the project's
 * own facts, the user's state toward it (joined, an open order and its id), and two lists, its
 * courses and its exams. Unlike the other answer beans here, it does not extend BaseBean, so it
 * has no success flag or error message of its own. There are no setters, so values come only from
 * filling the fields; ProjectStationAdapter shows the project's position names.
 */
package com.alroza.mango.Modules.Course.Model;

import java.util.List;

/**
 * One certification project as the server shows it to the asking user: the project, whether the
 * user has joined it or has an order for it still open, its courses and its exams.
 */
public class ProjectDetailBean {
    private CertProjectBean certProject;
    /**
     * hasBought and hasUnfinishedOrder are independent flags; nothing here keeps both from being
     * true, and nothing checks orderId against either.
     */
    private boolean hasBought;
    private boolean hasUnfinishedOrder;
    private String orderId;
    private List<CourseOnlineListBean> courseOnlineList;
    private List<ExamOnlineListBean> examOnlineList;

    public CertProjectBean getCertProject() {
        return certProject;
    }

    public boolean isHasBought() {
        return hasBought;
    }

    public boolean isHasUnfinishedOrder() {
        return hasUnfinishedOrder;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<CourseOnlineListBean> getCourseOnlineList() {
        return courseOnlineList;
    }

    public List<ExamOnlineListBean> getExamOnlineList() {
        return examOnlineList;
    }

    /**
     * The project itself; price stays a display string, so any sum or comparison of prices needs
     * parsing first.
     */
    public static class CertProjectBean {
        private int id;
        private String name;
        private String summary;
        private String description;
        private String companies;
        /** The price as shown: "免费" or an amount. */
        private String price;
        /** 1: the price includes the courses. */
        private int saleMethod;
        /**
         * A missing count reads as 0, the Java default, the same as a real zero.
         */
        private int receiveCertCount;
        private String coverImageUrl;
        /** 3: ended. */
        private int status;
        /** 0: the project has no introduction pages. */
        private int publicityStatus;
        private List<PositionListBean> positionList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getDescription() {
            return description;
        }

        public String getCompanies() {
            return companies;
        }

        public String getPrice() {
            return price;
        }

        public int getSaleMethod() {
            return saleMethod;
        }

        public int getReceiveCertCount() {
            return receiveCertCount;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getStatus() {
            return status;
        }

        public int getPublicityStatus() {
            return publicityStatus;
        }

        public List<PositionListBean> getPositionList() {
            return positionList;
        }
    }

    /** A position (job) the certificate prepares for. */
    public static class PositionListBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /** A course of the project: a practice, a live class or an online course. */
    public static class CourseOnlineListBean {
        /**
         * Every kind of course shares this one shape; isPractice and isLive are separate booleans,
         * so a reader decides the kind by testing them in its own order.
         */
        private int courseId;
        private String name;
        private String courseSummary;
        private String coverImageUrl;
        private int orgId;
        private boolean isPractice;
        private boolean isLive;
        private String roomId;
        /**
         * The long and int fields default to 0 when absent, so these getters cannot tell a missing
         * time from a zero time.
         */
        private long liveStartTime;
        private long liveEndTime;
        private long lastAccessTime;
        private int progress;
        private int neverExpired;
        private long expiredTime;
        private long secondsLeft;

        public int getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getCourseSummary() {
            return courseSummary;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getOrgId() {
            return orgId;
        }

        /**
         * The getters are named isIsPractice and isIsLive, but field-based JSON mapping matches
         * the field names isPractice and isLive.
         */
        public boolean isIsPractice() {
            return isPractice;
        }

        public boolean isIsLive() {
            return isLive;
        }

        public String getRoomId() {
            return roomId;
        }

        public long getLiveStartTime() {
            return liveStartTime;
        }

        public long getLiveEndTime() {
            return liveEndTime;
        }

        public long getLastAccessTime() {
            return lastAccessTime;
        }

        public int getProgress() {
            return progress;
        }

        public int getNeverExpired() {
            return neverExpired;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public long getSecondsLeft() {
            return secondsLeft;
        }
    }

    /**
     * Exam times arrive as ready strings, unlike the long times of the courses, so they are shown
     * as sent and cannot be compared as numbers here.
     */
    public static class ExamOnlineListBean {
        private String name;
        private String startTimeStr;
        private String endTimeStr;

        public String getName() {
            return name;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }
    }
}
