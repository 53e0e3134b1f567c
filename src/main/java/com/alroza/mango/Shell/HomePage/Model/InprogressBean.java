package com.alroza.mango.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's learning, in progress or completed (Shell.HomePage.Api.Server.getCompleteMoreInfo):
 * one page of practice orders and how many there are in all.
 */
public class InprogressBean {
    private int practiceOrderCount;
    private List<PracticeOrderListEntity> practiceOrderList = new ArrayList<>();

    public int getPracticeOrderCount() {
        return practiceOrderCount;
    }

    public List<PracticeOrderListEntity> getPracticeOrderList() {
        return practiceOrderList;
    }

    /** A paid practice order: the practice, where and when it takes place. */
    public static class PracticeOrderListEntity {
        private String courseName;
        private String coverImage;
        private String practiceBaseName;
        private String practiceBaseLocation;
        private String time;

        public String getCourseName() {
            return courseName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getPracticeBaseName() {
            return practiceBaseName;
        }

        public String getPracticeBaseLocation() {
            return practiceBaseLocation;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * An online course the user has joined (FootBean): progress in percent, secondsLeft below 0
     * once expired, expiredTime in ms.
     */
    public static class MoocCourseListEntity {
        private int id;
        private int courseId;
        private int channelId;
        private String courseName;
        private String coverImageUrl;
        private String orgName;
        private int progress;
        private long secondsLeft;
        private long expiredTime;
        private boolean neverExpired;

        public int getId() {
            return id;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getProgress() {
            return progress;
        }

        public long getSecondsLeft() {
            return secondsLeft;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public boolean isNeverExpired() {
            return neverExpired;
        }
    }
}
