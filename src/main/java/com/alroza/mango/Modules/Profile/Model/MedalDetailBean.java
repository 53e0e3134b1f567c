package com.alroza.mango.Modules.Profile.Model;

import java.util.List;

/**
 * One medal of the user (NetConfig.MEDALDETAIL): its name, summary, progress and courses, and the
 * user's learning records of those courses.
 */
public class MedalDetailBean {
    private UserMedalBean userMedal;
    private List<LearningRecordListBean> learningRecordList;

    public UserMedalBean getUserMedal() {
        return userMedal;
    }

    public List<LearningRecordListBean> getLearningRecordList() {
        return learningRecordList;
    }

    /** The medal as the user holds it: progress in percent. */
    public static class UserMedalBean {
        private String medalName;
        private String medalSummary;
        private int progress;
        private List<CourseMedalListBean> courseMedalList;

        public String getMedalName() {
            return medalName;
        }

        public String getMedalSummary() {
            return medalSummary;
        }

        public int getProgress() {
            return progress;
        }

        public List<CourseMedalListBean> getCourseMedalList() {
            return courseMedalList;
        }
    }

    /** A course that belongs to the medal. */
    public static class CourseMedalListBean {
        private String courseName;
        private String coverImageUrl;

        public String getCourseName() {
            return courseName;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }

    /** The user's learning of one of the medal's courses: times in ms, secondsLeft until it ends. */
    public static class LearningRecordListBean {
        private int courseId;
        private int orgId;
        private String courseName;
        private String coverImageUrl;
        private int neverExpired;
        private long secondsLeft;
        private long expiredTime;
        private long lastAccessTime;
        private int progress;

        public int getCourseId() {
            return courseId;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getNeverExpired() {
            return neverExpired;
        }

        public long getSecondsLeft() {
            return secondsLeft;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public long getLastAccessTime() {
            return lastAccessTime;
        }

        public int getProgress() {
            return progress;
        }
    }
}
