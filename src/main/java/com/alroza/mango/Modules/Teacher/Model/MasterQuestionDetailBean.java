/*
 * Holds a question-detail reply: success, the question, and one page of its answers. The answers'
 * pageNo and totalPage tell a caller whether more pages remain. Only an answer's replyCount can be
 * changed after parsing.
 */
package com.alroza.mango.Modules.Teacher.Model;

import java.util.List;

/**
 * A question and one page of its answers.
 */
public class MasterQuestionDetailBean {
    /**
     * Tells whether question and answerList came back filled.
     */
    private boolean success;
    private QuestionBean question;
    private AnswerListBean answerList;

    public boolean isSuccess() {
        return success;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    /**
     * Everything needed to show the question. getId() supplies the questionId used when answering
     * it.
     */
    public static class QuestionBean {
        private int id;
        private String title;
        private String content;
        private String avatar;
        private String userName;
        /** "master" when a mentor asked it. */
        private String userType;
        /**
         * Kept as the raw string the server sends.
         */
        private String recommand;
        private String createTime;
        private int answerCount;
        /**
         * The id of a mentor linked to the question, in the same numeric form as the other ids.
         */
        private int masterId;
        private int createUserId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getRecommand() {
            return recommand;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getMasterId() {
            return masterId;
        }

        public int getCreateUserId() {
            return createUserId;
        }
    }

    /**
     * Serves one page of answers. With pageNo counted from 0, the last page is totalPage - 1; for
     * example, totalPage 3 gives pages 0, 1 and 2.
     */
    public static class AnswerListBean {
        /** Zero-based. */
        private int pageNo;
        private int totalPage;
        /**
         * Holds only this page's answers, up to the page size requested (10 in Server).
         */
        private List<ElementsBean> elements;

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * One answer. type separates mentor answers from user answers, so they can be shown
         * differently.
         */
        public static class ElementsBean {
            private int id;
            /** 1: a mentor's answer, 0: a user's. */
            private int type;
            private String userName;
            private String avatar;
            private String content;
            private String createTime;
            /**
             * Kept as a string, not a number, so it can be shown as received.
             */
            private String replyCount;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getReplyCount() {
                return replyCount;
            }

            /**
             * The only setter in this reply, so a shown count can be updated in place without
             * reloading the page.
             */
            public void setReplyCount(String replyCount) {
                this.replyCount = replyCount;
            }
        }
    }
}
