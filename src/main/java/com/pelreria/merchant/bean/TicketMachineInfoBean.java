/*
 * Wraps a ticket machine reply in a data node carrying a numeric status and the bound machine's
 * code; callers read getData first, and it stays null until set.
 */
package com.pelreria.merchant.bean;

/**
 * Ticket machine info reply read as raw JSON; status 0 means none bound.
 */
public class TicketMachineInfoBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * An int, so a status missing from the reply reads as 0, the same as the case where no
         * machine is bound.
         */
        private int status;
        private String machine_code;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMachine_code() {
            return machine_code;
        }

        public void setMachine_code(String machine_code) {
            this.machine_code = machine_code;
        }
    }
}
