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
}
