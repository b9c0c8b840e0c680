/*
 * Holds one response envelope with code, message and seqNo strings, plus a data object that splits
 * the rest into a back-side part and a front-side part. Each level is a mutable holder: setters
 * store what they are given and getters return that same reference, so nothing is validated,
 * trimmed or defaulted. Every field starts as null. A missing data, BackInfo or FrontInfo leaves
 * the next level unreachable, so callers walk getData(), then getFrontInfo() or getBackInfo(), and
 * check each step for null.
 */
package com.pelreria.merchant.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes the stream id from the class shape. Adding,
 * removing or retyping a field makes copies written before the change fail to read with
 * InvalidClassException.
 */
public class SjbDrivinglicenseOcrBean implements Serializable {
    /**
     * code is a String, so any success check compares text, not a number. It stays null when the
     * source never sets it.
     */
    private String code;
    private DataDTO data;
    private String message;
    private String seqNo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * The nested holders are static and Serializable as well. Serializing the outer bean writes
     * the data object and both of its children, and that would fail with NotSerializableException
     * for any non-null child whose type did not implement Serializable.
     */
    public static class DataDTO implements Serializable {
        /**
         * These two fields start with a capital letter, while the accessors are getBackInfo and
         * getFrontInfo. A mapper that binds by field name expects the keys BackInfo and FrontInfo;
         * one that binds by accessor derives backInfo and frontInfo. Renaming either side
         * therefore changes which input key fills the field.
         */
        private BackInfoDTO BackInfo;
        private FrontInfoDTO FrontInfo;

        public BackInfoDTO getBackInfo() {
            return BackInfo;
        }

        public void setBackInfo(BackInfoDTO BackInfo) {
            this.BackInfo = BackInfo;
        }

        public FrontInfoDTO getFrontInfo() {
            return FrontInfo;
        }

        public void setFrontInfo(FrontInfoDTO FrontInfo) {
            this.FrontInfo = FrontInfo;
        }

        /**
         * Every back-side field is a String, including the mass, weight and size values, so
         * arithmetic needs parsing first. For example, Integer.parseInt("1500") gives 1500, but
         * null or non-digit text throws NumberFormatException.
         */
        public static class BackInfoDTO implements Serializable {
            private String allowNum;
            private String curbWeight;
            private String externalSize;
            private String fileNo;
            private String loadQuality;
            private String marks;
            /**
             * This plateNo is independent of FrontInfoDTO.plateNo. Nothing compares the two or
             * copies one into the other, so they can differ or one can be null.
             */
            private String plateNo;
            private String record;
            private String subPageCode;
            private String totalMass;
            private String totalQuasiMass;

            public String getFileNo() {
                return fileNo;
            }

            public void setFileNo(String fileNo) {
                this.fileNo = fileNo;
            }

            public String getAllowNum() {
                return allowNum;
            }

            public void setAllowNum(String allowNum) {
                this.allowNum = allowNum;
            }

            public String getLoadQuality() {
                return loadQuality;
            }

            public void setLoadQuality(String loadQuality) {
                this.loadQuality = loadQuality;
            }

            public String getExternalSize() {
                return externalSize;
            }

            public void setExternalSize(String externalSize) {
                this.externalSize = externalSize;
            }

            public String getCurbWeight() {
                return curbWeight;
            }

            public void setCurbWeight(String curbWeight) {
                this.curbWeight = curbWeight;
            }

            public String getSubPageCode() {
                return subPageCode;
            }

            public void setSubPageCode(String subPageCode) {
                this.subPageCode = subPageCode;
            }

            public String getRecord() {
                return record;
            }

            public void setRecord(String record) {
                this.record = record;
            }

            public String getPlateNo() {
                return plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }

            public String getMarks() {
                return marks;
            }

            public void setMarks(String marks) {
                this.marks = marks;
            }

            public String getTotalQuasiMass() {
                return totalQuasiMass;
            }

            public void setTotalQuasiMass(String totalQuasiMass) {
                this.totalQuasiMass = totalQuasiMass;
            }

            public String getTotalMass() {
                return totalMass;
            }

            public void setTotalMass(String totalMass) {
                this.totalMass = totalMass;
            }
        }

        /**
         * Front-side fields are plain Strings as well. registerDate and issueDate keep whatever
         * text they were given, and nothing parses or checks their format.
         */
        public static class FrontInfoDTO implements Serializable {
            private String address;
            private String engineNo;
            private String issueDate;
            private String model;
            private String owner;
            private String plateNo;
            private String registerDate;
            private String seal;
            private String useCharacter;
            private String vehicleType;
            /**
             * Vin starts with a capital letter while its accessors are getVin and setVin. As with
             * BackInfo, field-based and accessor-based binding look for differently cased keys.
             */
            private String Vin;

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public void setRegisterDate(String registerDate) {
                this.registerDate = registerDate;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public String getVin() {
                return Vin;
            }

            public void setVin(String Vin) {
                this.Vin = Vin;
            }

            public String getSeal() {
                return seal;
            }

            public void setSeal(String seal) {
                this.seal = seal;
            }

            public String getPlateNo() {
                return plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }

            public String getUseCharacter() {
                return useCharacter;
            }

            public void setUseCharacter(String useCharacter) {
                this.useCharacter = useCharacter;
            }

            public String getEngineNo() {
                return engineNo;
            }

            public void setEngineNo(String engineNo) {
                this.engineNo = engineNo;
            }
        }
    }
}
