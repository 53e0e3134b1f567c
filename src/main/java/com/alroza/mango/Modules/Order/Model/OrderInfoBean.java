/*
 * Holds an order response as parsed from JSON: the success flag, the server's errormsg, the order
 * and the rating. Prices stay as text. They become BigDecimal only through the ...Num getters and
 * getBigTotalPrice, freshly on each call. Items nested in the order describe what was bought.
 */
package com.alroza.mango.Modules.Order.Model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * One order (Modules.Order.Api.Server.getOrderInfo) and the user's rating of it (0: none yet).
 */
public class OrderInfoBean {
    private boolean success;
    /**
     * The JSON key is errormsg, while the field carries a different name.
     */
    @SerializedName("errormsg")
    private String errorInfo;
    private OrderEntity order;
    /**
     * A key absent from the JSON also leaves 0, the same value as no rating.
     */
    private int myRate;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public int getMyRate() {
        return myRate;
    }

    /**
     * An order: status 0 awaiting payment, 1 completed, 2 cancel requested, 3 cancelled, 4 voided
     * after the payment timeout; payType 0 bank transfer, 1 Alipay, 2 WeChat, 3 and 4 online, 6
     * balance. Prices are texts such as "199.00".
     */
    public static class OrderEntity {
        private int id;
        private String code;
        private String createTime;
        /**
         * Codes as listed above; a key absent from the JSON leaves 0, the awaiting-payment code.
         */
        private int status;
        private int payType;
        private int orgId;
        private String totalPrice;
        private String actualPaid;
        private String discountAmount;
        private List<ItemListEntity> itemList;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public int getPayType() {
            return payType;
        }

        public int getOrgId() {
            return orgId;
        }

        /**
         * Builds a new BigDecimal on each call from the text, e.g. "199.00" gives 199.00 with
         * scale 2. Null text throws NullPointerException, and text that is not a number throws
         * NumberFormatException.
         */
        public BigDecimal getTotalPriceNum() {
            return new BigDecimal(totalPrice);
        }

        /**
         * Same parsing and the same exceptions as getTotalPriceNum, applied to actualPaid.
         */
        public BigDecimal getActualPaidNum() {
            return new BigDecimal(actualPaid);
        }

        /**
         * Left as text; no numeric getter exists for it.
         */
        public String getDiscountAmount() {
            return discountAmount;
        }

        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        /**
         * What was bought: a course ("mooc", "course"), a practice, a spec or a certification
         * ("cert", whose name is specName).
         */
        public static class ItemListEntity {
            private String type;
            private int courseId;
            private String courseName;
            private int specId;
            private String specName;
            private String orgName;
            private String coverImage;
            private String totalPrice;
            private String actualPaid;
            private String validDays;
            private String duration;
            private String serialStatus;
            private String practiceBaseName;
            private String practiceBaseLocation;
            private String time;
            /**
             * False when the key is absent from the JSON.
             */
            private boolean internalCourse;

            public String getType() {
                return type;
            }

            /** The kind the order detail screen is laid out by: the item's type. */
            public String isCourse() {
                return type;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            /**
             * The only setter in the item, so the name is the one field a caller can change after
             * parsing.
             */
            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public int getSpecId() {
                return specId;
            }

            public String getSpecName() {
                return specName;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            /**
             * Parses totalPrice anew on each call and throws on null or non-numeric text, just as
             * getTotalPriceNum does.
             */
            public BigDecimal getBigTotalPrice() {
                return new BigDecimal(totalPrice);
            }

            public String getActualPaid() {
                return actualPaid;
            }

            public String getValidDays() {
                return validDays;
            }

            public String getDuration() {
                return duration;
            }

            public String getSerialStatus() {
                return serialStatus;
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

            public boolean isInternalCourse() {
                return internalCourse;
            }
        }
    }
}
