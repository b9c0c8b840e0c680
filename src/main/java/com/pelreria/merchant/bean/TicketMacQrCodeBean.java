/*
 * Plain holder for the two string fields read from a ticket machine's QR code, machineCode and
 * msign, with only getters and setters.
 */
package com.pelreria.merchant.bean;

/**
 * Payload of a ticket machine's QR code.
 */
public class TicketMacQrCodeBean {
    private String machineCode;
    private String msign;

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getMsign() {
        return msign;
    }

    public void setMsign(String msign) {
        this.msign = msign;
    }
}
