/*
 * Carries the user's certificates and joined certification projects as two lists of nested
 * records, plus one flag, all read through getters with no setters.
 */
package com.alroza.mango.Modules.Course.Model;

import java.util.List;

/**
 * The user's certification projects and certificates (NetConfig.MYCERT), and whether the user's
 * real-name information is on file.
 */
public class MyCertBean {
    /**
     * False when never filled, as a boolean field starts false.
     */
    private boolean hasUserInfo;
    /**
     * Stays null unless filled, since object fields default to null; callers should check before
     * iterating either list.
     */
    private List<CertListBean> certList;
    private List<ProjectListBean> projectList;

    public boolean isHasUserInfo() {
        return hasUserInfo;
    }

    public List<CertListBean> getCertList() {
        return certList;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    /** A certificate the user holds. */
    public static class CertListBean {
        private int id;
        private int projectId;
        private String name;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /** A certification project the user has joined: status 0 in progress, else done. */
    public static class ProjectListBean {
        private int projectId;
        private String projectName;
        private String projectCoverImageUrl;
        private int status;
        private long joinTime;
        /**
         * existExam and certStatus are plain int codes with no conversion here; they read 0 when
         * never filled.
         */
        private int existExam;
        private int certStatus;

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectCoverImageUrl() {
            return projectCoverImageUrl;
        }

        public int getStatus() {
            return status;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public int getExistExam() {
            return existExam;
        }

        public int getCertStatus() {
            return certStatus;
        }
    }
}
