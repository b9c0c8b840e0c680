/*
 * Describes one vehicle reached by plate number: fourteen String vehicle fields at the top level
 * and a list of CustomerInfos for the people linked to it. It mirrors CustomNewListBean turned
 * around, where a customer carries a list of vehicles with these same field names. No field is
 * checked or derived here; every value is stored and returned as given.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Vehicle found by plate number, with the customers linked to it.
 */
public class DetailByCarBean {
    private String carNumber;
    private String vinCode;
    private String vehicleName;
    private String vehicleColor;
    /**
     * listPrice is a String, so a price of "8" sorts after "10" if compared as text; parse it
     * before doing arithmetic or ordering.
     */
    private String listPrice;
    private String uploadDate;
    private String seat;
    private String brandName;
    private String yearPattern;
    private String mileage;
    /**
     * registerDate, carefulDate and insuranceDate keep whatever text is set; this class does no
     * date parsing or validation.
     */
    private String registerDate;
    private String carefulDate;
    private String insuranceDate;
    private String insuranceCompany;
    /**
     * Null until set; the getter returns the same list object, so edits through it alter this
     * bean.
     */
    private List<CustomerInfos> customerInfos;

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

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getYearPattern() {
        return yearPattern;
    }

    public void setYearPattern(String yearPattern) {
        this.yearPattern = yearPattern;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCarefulDate() {
        return carefulDate;
    }

    public void setCarefulDate(String carefulDate) {
        this.carefulDate = carefulDate;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public List<CustomerInfos> getCustomerInfos() {
        return customerInfos;
    }

    public void setCustomerInfos(List<CustomerInfos> customerInfos) {
        this.customerInfos = customerInfos;
    }

    /**
     * Static nested class with name, phone and appointment fields for each linked customer; it
     * carries no vehicle list, so walking from a vehicle to its customers stops here.
     */
    public static class CustomerInfos {
        private String name;
        private String phone;
        private String appointmentCode;
        /**
         * appointmentStatus is held as a String; compare it with equals, since == on Strings
         * checks identity, not content.
         */
        private String appointmentStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAppointmentCode() {
            return appointmentCode;
        }

        public void setAppointmentCode(String appointmentCode) {
            this.appointmentCode = appointmentCode;
        }

        public String getAppointmentStatus() {
            return appointmentStatus;
        }

        public void setAppointmentStatus(String appointmentStatus) {
            this.appointmentStatus = appointmentStatus;
        }
    }
}
