/*
 * Holds one appointment_code string, created through the default constructor and then filled with
 * the setter.
 */
package com.pelreria.merchant.bean.body;

public class UpdateYYDHBody {

    private String appointment_code;

    public String getAppointment_code() {
        return appointment_code;
    }

    public void setAppointment_code(String appointment_code) {
        this.appointment_code = appointment_code;
    }
}
