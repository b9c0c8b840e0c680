/*
 * Holds a customer's phone, name, appointment code, plate number and VIN code as Strings, plus an
 * optional nested Data with brand, vehicle name, year pattern and colour.
 */
package com.pelreria.merchant.bean;

/**
 * Customer record by id, with the decoded VIN info when there is one.
 */
public class QueryCustomDetailsBean {
    private String phone;
    private String customerName;
    private String appointmentCode;
    private String carNumber;
    private String vinCode;
    /**
     * Null when no VIN details are present, so check getVinInfoVo() before reading any field of
     * it.
     */
    private Data vinInfoVo;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAppointmentCode() {
        return appointmentCode;
    }

    public void setAppointmentCode(String appointmentCode) {
        this.appointmentCode = appointmentCode;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public Data getVinInfoVo() {
        return vinInfoVo;
    }

    public void setVinInfoVo(Data vinInfoVo) {
        this.vinInfoVo = vinInfoVo;
    }

    /**
     * This nested Data is a distinct type from IdentifyBean3.Data despite the same simple name;
     * refer to it as QueryCustomDetailsBean.Data where both are in scope. Its four fields reuse
     * names from CustomNewListBean.TempData and DetailByCarBean, but nothing converts between
     * them.
     */
    public static class Data {
        private String brandName;
        private String vehicleName;
        private String yearPattern;
        private String vehicleColor;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getYearPattern() {
            return yearPattern;
        }

        public void setYearPattern(String yearPattern) {
            this.yearPattern = yearPattern;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }
    }
}
