/*
 * Holds a parsed page of mentors, nested as masterList.elements. Each ElementsBean carries a name,
 * avatar, job and organisation and implements IndexableEntity, so an indexable list can group
 * mentors by name. The index library reads the name through getFieldIndexBy, can write it back
 * through setFieldIndexBy, and passes in the name's pinyin through setFieldPinyinIndexBy.
 */
package com.alroza.mango.Shell.HomePage.Model;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A page of mentors. The mentor list is indexed by name.
 */
public class MasterBean {
    private MasterListBean masterList;

    public MasterListBean getMasterList() {
        return masterList;
    }

    public static class MasterListBean {
        private List<ElementsBean> elements;

        public List<ElementsBean> getElements() {
            return elements;
        }

        /** A mentor: id is the mentor's, userId the mentor's user account. */
        public static class ElementsBean implements IndexableEntity {
            private int id;
            private int userId;
            private String name;
            private String avatar;
            private String job;
            private String orgName;
            /**
             * Marked transient, so Gson-style JSON serialisation skips it; it only holds the
             * pinyin the index library hands in.
             */
            private transient String pinyin;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getJob() {
                return job;
            }

            public String getOrgName() {
                return orgName;
            }

            @Override
            public String getFieldIndexBy() {
                return name;
            }

            @Override
            public void setFieldIndexBy(String indexField) {
                // Overwrites the mentor's name itself, so getName afterwards returns whatever the
                // index library set.
                name = indexField;
            }

            @Override
            public void setFieldPinyinIndexBy(String pinyin) {
                this.pinyin = pinyin;
            }
        }
    }
}
