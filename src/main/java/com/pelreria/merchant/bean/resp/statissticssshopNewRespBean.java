/*
 * Extends BaseRespBean with a data field of the nested Data type. Data holds seven string values,
 * such as appointment, reachStore and customerNum, and each one has a plain getter and setter.
 */
package com.pelreria.merchant.bean.resp;

import com.obvarel.commonlib.bean.BaseRespBean;

public class statissticssshopNewRespBean extends BaseRespBean {
    /**
     * Holds the nested payload and stays null until a value is assigned.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so creating one directly needs an enclosing
     * statissticssshopNewRespBean instance, as in outer.new Data().
     */
    public class Data {
        /**
         * Every value in Data is a String, so callers must parse any value they treat as a number.
         */
        private String appointment;
        private String reachStore;
        private String promise;
        private String rightCallback;
        private String alreadyCallback;
        private String saleChance;

        /**
         * customerNum follows the same String type and accessor pattern as the six fields above
         * it.
         */
        private String customerNum;

        public String getAppointment() {
            return appointment;
        }

        public void setAppointment(String appointment) {
            this.appointment = appointment;
        }

        public String getReachStore() {
            return reachStore;
        }

        public void setReachStore(String reachStore) {
            this.reachStore = reachStore;
        }

        public String getPromise() {
            return promise;
        }

        public void setPromise(String promise) {
            this.promise = promise;
        }

        public String getRightCallback() {
            return rightCallback;
        }

        public void setRightCallback(String rightCallback) {
            this.rightCallback = rightCallback;
        }

        public String getAlreadyCallback() {
            return alreadyCallback;
        }

        public void setAlreadyCallback(String alreadyCallback) {
            this.alreadyCallback = alreadyCallback;
        }

        public String getSaleChance() {
            return saleChance;
        }

        public void setSaleChance(String saleChance) {
            this.saleChance = saleChance;
        }

        public String getCustomerNum() {
            return customerNum;
        }

        public void setCustomerNum(String customerNum) {
            this.customerNum = customerNum;
        }
    }
}
