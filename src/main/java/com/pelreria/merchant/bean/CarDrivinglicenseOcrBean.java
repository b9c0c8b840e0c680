/*
 * Nested holder for a plate recognition reply: the reply holds a data object, which holds a list
 * of plate entries, each with a number string.
 */
package com.pelreria.merchant.bean;

import java.util.List;

/**
 * Plate recognition reply; code "10000" means success.
 */
public class CarDrivinglicenseOcrBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Every level is null until set. To read a plate, check data, then the list, then the entry,
     * before calling getNumber.
     */
    public static class DataDTO {
        private List<LicensePlateInfosDTO> licensePlateInfos;

        public List<LicensePlateInfosDTO> getLicensePlateInfos() {
            return licensePlateInfos;
        }

        public void setLicensePlateInfos(List<LicensePlateInfosDTO> licensePlateInfos) {
            this.licensePlateInfos = licensePlateInfos;
        }

        public static class LicensePlateInfosDTO {
            private String number;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
