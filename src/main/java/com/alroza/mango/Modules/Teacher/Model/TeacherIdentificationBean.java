/*
 * Holds one page of a mentor's certification products, as asked for by
 * Server.getMasterIdentificationList. Its totalPage and elements let a caller page through them.
 */
package com.alroza.mango.Modules.Teacher.Model;

import java.util.List;

/**
 * A page of a mentor's certification products.
 */
public class TeacherIdentificationBean {
    private boolean success;
    /**
     * Filled on success; it carries the page count and this page's items.
     */
    private CertListBeanX certList;

    public boolean isSuccess() {
        return success;
    }

    public CertListBeanX getCertList() {
        return certList;
    }

    public static class CertListBeanX {
        /**
         * The number of pages at the page size of 20 that was requested.
         */
        private int totalPage;
        private List<ElementsBean> elements;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * A certification product. price is a display string and status is a numeric code, not an
         * enum.
         */
        public static class ElementsBean {
            private int id;
            private String name;
            private String summary;
            /** "免费" or the amount. */
            private String price;
            /** 3: certificates are issued. */
            private int status;
            private String coverImageUrl;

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
        }
    }
}
