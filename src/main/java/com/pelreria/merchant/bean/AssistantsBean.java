/*
 * Carries four counts and one amount as plain text, each with a getter and setter and no logic;
 * every field stays null until its setter runs.
 */
package com.pelreria.merchant.bean;

public class AssistantsBean {


    /**
     * queuing_order_num : queuing_order_num
     * construction_order_num : construction_order_num
     * delivery_order_num : delivery_order_num
     * received_amount : received_amount
     */

    private String queuing_order_num;
    private String construction_order_num;
    private String delivery_order_num;
    private String received_amount;
    /**
     * pay_order_num has no entry in the sample comment above, unlike the other four fields.
     */
    private String pay_order_num;

    /**
     * Counts come back as text, so Integer.parseInt on an unset field receives null and throws
     * NumberFormatException; check for null first.
     */
    public String getQueuing_order_num() {
        return queuing_order_num;
    }

    public void setQueuing_order_num(String queuing_order_num) {
        this.queuing_order_num = queuing_order_num;
    }

    public String getConstruction_order_num() {
        return construction_order_num;
    }

    public void setConstruction_order_num(String construction_order_num) {
        this.construction_order_num = construction_order_num;
    }

    public String getDelivery_order_num() {
        return delivery_order_num;
    }

    public void setDelivery_order_num(String delivery_order_num) {
        this.delivery_order_num = delivery_order_num;
    }

    /**
     * received_amount is text too; parsing it with BigDecimal keeps the decimal places exactly,
     * where double could round.
     */
    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    public String getPay_order_num() {
        return pay_order_num;
    }

    public void setPay_order_num(String pay_order_num) {
        this.pay_order_num = pay_order_num;
    }
}
