/*
 * Holds one page of the mentor list: a success flag of its own, the total page count and that
 * page's mentors, each with id, avatar, name, job and organisation.
 */
package com.alroza.mango.Shell.HomePage.Model;

import java.util.List;

/**
 * A page of the mentor list.
 */
public class MasterListsBean {
    private boolean success;
    private MasterListBean masterList;

    public boolean isSuccess() {
        return success;
    }

    public MasterListBean getMasterList() {
        return masterList;
    }

    public static class MasterListBean {
        /**
         * The page count is reported with each page, and no total element count is kept, so only
         * whole pages can be compared against it.
         */
        private int totalPage;
        private List<ElementsBean> elements;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /** One mentor; sent on as JSON to the mentor's page. */
        public static class ElementsBean {
            private int id;
            private String avatar;
            private String name;
            private String job;
            private String orgName;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getJob() {
                return job;
            }

            public String getOrgName() {
                return orgName;
            }
        }
    }
}
