/*
 * Parses the list of certification projects on top of BaseBean. Each project keeps its price and
 * cover address as text and its status as an int.
 */
package com.alroza.mango.Modules.Profile.Model;

import com.alroza.mango.Framework.Base.BaseBean;

import java.util.List;

/**
 * The certification projects on offer.
 */
public class HotStationBean extends BaseBean {
    private List<ProjectListBean> projectList;

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    /** A project: status 3 has ended (its certificate shows). */
    public static class ProjectListBean {
        private int id;
        private String name;
        private String summary;
        /**
         * Left as text, so its format is whatever the server sends.
         */
        private String price;
        private String coverImageUrl;
        /**
         * A missing key leaves 0; only 3 is given a meaning here.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getPrice() {
            return price;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getStatus() {
            return status;
        }
    }
}
