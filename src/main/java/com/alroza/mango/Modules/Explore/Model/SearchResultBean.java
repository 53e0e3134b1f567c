/*
 * Holds the first page of a search answer: certifications wrapped in certList.elements, online
 * courses in a plain list, and a flag for more courses. Its inner types are shared, since
 * MoreCertbean reuses CertListBean and MoreSearchMoocBean reuses MoocCourseListEntity, so a change
 * here also changes how those answers are read.
 */
package com.alroza.mango.Modules.Explore.Model;

import com.alroza.mango.Framework.Base.BaseBean;

import java.util.List;

/**
 * The first page of a search: the certifications and the online courses found, and whether more
 * courses than these were found.
 */
public class SearchResultBean extends BaseBean {
    private CertListBean certList;
    private List<MoocCourseListEntity> moocCourseList;
    /**
     * The flag covers only the courses; there is no matching flag for certifications here.
     */
    private boolean moreMoocCourseList;

    public CertListBean getCertList() {
        return certList;
    }

    public List<MoocCourseListEntity> getMoocCourseList() {
        return moocCourseList;
    }

    public boolean isMoreMoocCourseList() {
        return moreMoocCourseList;
    }

    /**
     * The extra level means readers go through getCertList().getElements(), and either step may be
     * null when the answer leaves it out.
     */
    public static class CertListBean {
        private List<ElementsBean> elements;

        public List<ElementsBean> getElements() {
            return elements;
        }

        /** A certification project. */
        public static class ElementsBean {
            private int id;
            private String name;
            private String summary;
            private String price;
            /**
             * status and publicityStatus are int codes with the same names as those on
             * ProjectDetailBean.CertProjectBean; this file gives them no meaning of its own.
             */
            private int status;
            private String coverImageUrl;
            private int publicityStatus;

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

            public int getStatus() {
                return status;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public int getPublicityStatus() {
                return publicityStatus;
            }
        }
    }

    /** An online course: channelId is its organisation (0 none), orgName that one's name. */
    public static class MoocCourseListEntity {
        private int id;
        private String name;
        private String coverImageUrl;
        private int channelId;
        private String orgName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getOrgName() {
            return orgName;
        }
    }
}
