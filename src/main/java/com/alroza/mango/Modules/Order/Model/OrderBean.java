package com.alroza.mango.Modules.Order.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's orders (Modules.Order.Api.Server.getOrderList) and how many there are.
 */
public class OrderBean {
    private boolean success;
    @SerializedName("errormsg")
    private String errorInfo;
    private OrderListBean orderList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public OrderListBean getOrderList() {
        return orderList;
    }

    public static class OrderListBean {
        private int total;
        private List<ElementsBean> elements;

        public int getTotal() {
            return total;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /** An order in the list: the order, its status text, and whether its learning is done. */
        public static class ElementsBean extends OrderInfoBean.OrderEntity {
            private String strStatus;
            private boolean complete;

            public String getStrStatus() {
                return strStatus;
            }

            public boolean isComplete() {
                return complete;
            }
        }
    }
}
