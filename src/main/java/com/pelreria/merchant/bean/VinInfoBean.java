/*
 * Holds one response made of an int status, a message string and a data object whose fields
 * describe a single vehicle record, each as an unchecked String. The outer bean and DataDTO are
 * plain mutable holders: setters store the given value, getters return it, and nothing converts,
 * validates or links one field to another. Vehicle fields are reachable only through getData(),
 * which is null when no data was set, so every read needs that check first. Both levels implement
 * Serializable, so a whole instance can be written as one Java serialization graph.
 */
package com.pelreria.merchant.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream id comes from the class shape. A field change
 * here, or in DataDTO for its own id, makes copies written before the change fail to read with
 * InvalidClassException.
 */
public class VinInfoBean implements Serializable {

    /**
     * status is a primitive int, so a response that never sets it reads as 0. Callers cannot tell
     * an absent status from an explicit 0, whereas message and data stay null when absent.
     */
    private int status;
    private String message;
    /**
     * data is the only route to the vehicle fields. A call such as getData().getBrandName() throws
     * NullPointerException when data was never set.
     */
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Every field here is a String, including those that hold prices, counts, weights, sizes and
     * dates, so the holder keeps the exact text it received. For example, a listPrice of "12.98"
     * stays "12.98" and an empty value stays empty. Any arithmetic or numeric comparison must
     * parse first and handle null and non-numeric text.
     */
    public static class DataDTO implements Serializable {
        /**
         * roz, clzl, gyfs, zllx, hltgg and qltgg are stored and returned exactly as given. Their
         * accessors keep the same spelling with only the first letter raised, as in getHltgg.
         */
        private String roz;
        private String clzl;
        private String gyfs;
        /**
         * seat is text, and Integer.parseInt(getSeat()) throws NumberFormatException on null or on
         * anything other than digits, so code that counts seats must guard that call. The same
         * holds for gearNum, valveNum, airbagNum and cylinderNum.
         */
        private String seat;
        private String zllx;
        private String hltgg;
        private String power;
        private String qltgg;
        private String answer;
        private String remark;
        /**
         * absFlag, riskFlag, stopFlag, importFlag and prototypeVehFlag are Strings, not booleans.
         * Their values must be compared as text, and null forms a separate state alongside
         * whatever values they carry.
         */
        private String absFlag;
        /**
         * The ids, codes and names for brand, group, family and company are separate fields.
         * Nothing keeps brandCode and brandName in step, for example, so setting one leaves the
         * other as it was.
         */
        private String brandId;
        private String cnPower;
        private String gearNum;
        private String groupId;
        private String bodyType;
        private String cfgLevel;
        private String familyId;
        private String letStand;
        private String riskFlag;
        /**
         * stopDate, marketDate and uploadDate hold date text as received, with no format parsed or
         * enforced. Sorting them as strings matches date order only when every value uses the same
         * fixed-width layout.
         */
        private String stopDate;
        private String stopFlag;
        private String valveNum;
        private String airbagNum;
        private String antiTheft;
        private String arrayType;
        private String brandCode;
        private String brandName;
        private String cms;
        private String groupCode;
        private String groupName;
        /**
         * listPrice, kindredPrice and purchasePrice each have a Tax counterpart stored as its own
         * String. No code derives one from the other, so updating a price leaves its Tax field
         * unchanged.
         */
        private String listPrice;
        private String powerType;
        private String supplyOil;
        private String trackRear;
        private String vehicleId;
        private String wheelbase;
        private String drivenType;
        private String engineDesc;
        private String familyCode;
        private String familyName;
        /**
         * fullWeight, fullWeightMaxKg and fullWeightMinKg are independent strings. Nothing checks
         * that the minimum is not above the maximum, or that fullWeight lies between them.
         */
        private String fullWeight;
        private String importFlag;
        private String marketDate;
        private String trackFront;
        private String uploadDate;
        private String cnEngineCom;
        private String companyCode;
        private String companyName;
        private String cylinderNum;
        private String engineModel;
        private String fuelJetType;
        private String gearboxType;
        private String productType;
        private String vehicleName;
        private String vehicleSize;
        private String yearPattern;
        private String cnHorsePower;
        /**
         * displacement and cnDisplacement, like power and cnPower, are two separate strings, and
         * nothing here links their values.
         */
        private String displacement;
        private String kindredPrice;
        private String listPriceTax;
        private String powerTypeAgg;
        private String standardName;
        private String vehicleAlias;
        private String vehicleClass;
        private String vehicleColor;
        private String airIntakeType;
        private String purchasePrice;
        /**
         * standardName1 has a capital N while standardname2 and standardname3 do not, and each
         * accessor follows its field, giving getStandardName1 but getStandardname2. Binding by
         * field or accessor name expects these exact spellings, so making them consistent changes
         * which input keys fill them.
         */
        private String standardName1;
        private String standardname2;
        private String standardname3;
        private String vehicleWeight;
        /**
         * clVehCateCodes and clVehCateNames, like the One and Two variants below, are each a
         * single String, not a list. Any splitting, and any matching of codes to names, happens in
         * callers.
         */
        private String clVehCateCodes;
        private String clVehCateNames;
        private String cnDisplacement;
        private String fullWeightMaxKg;
        private String fullWeightMinKg;
        private String kindredPriceTax;
        private String newClassNameOne;
        private String newClassNameTwo;
        private String vehicleTypeCode;
        private String effluentStandard;
        private String prototypeVehFlag;
        private String purchasePriceTax;
        private String clVehCateOneCodes;
        private String clVehCateOneNames;
        private String clVehCateTwoCodes;
        private String clVehCateTwoNames;

        /**
         * getCms comes first among the accessors although cms is declared later. Neither binding
         * by name nor Java serialization, which orders fields by name, depends on declaration or
         * accessor order.
         */
        public String getCms() {
            return cms;
        }

        public void setCms(String cms) {
            this.cms = cms;
        }

        public String getRoz() {
            return roz;
        }

        public void setRoz(String roz) {
            this.roz = roz;
        }

        public String getClzl() {
            return clzl;
        }

        public void setClzl(String clzl) {
            this.clzl = clzl;
        }

        public String getGyfs() {
            return gyfs;
        }

        public void setGyfs(String gyfs) {
            this.gyfs = gyfs;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public String getZllx() {
            return zllx;
        }

        public void setZllx(String zllx) {
            this.zllx = zllx;
        }

        public String getHltgg() {
            return hltgg;
        }

        public void setHltgg(String hltgg) {
            this.hltgg = hltgg;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getQltgg() {
            return qltgg;
        }

        public void setQltgg(String qltgg) {
            this.qltgg = qltgg;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Like every getter here, this returns the stored reference with no default, so a flag
         * that was never set comes back as null.
         */
        public String getAbsFlag() {
            return absFlag;
        }

        public void setAbsFlag(String absFlag) {
            this.absFlag = absFlag;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getCnPower() {
            return cnPower;
        }

        public void setCnPower(String cnPower) {
            this.cnPower = cnPower;
        }

        public String getGearNum() {
            return gearNum;
        }

        public void setGearNum(String gearNum) {
            this.gearNum = gearNum;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getBodyType() {
            return bodyType;
        }

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public String getCfgLevel() {
            return cfgLevel;
        }

        public void setCfgLevel(String cfgLevel) {
            this.cfgLevel = cfgLevel;
        }

        public String getFamilyId() {
            return familyId;
        }

        public void setFamilyId(String familyId) {
            this.familyId = familyId;
        }

        public String getLetStand() {
            return letStand;
        }

        public void setLetStand(String letStand) {
            this.letStand = letStand;
        }

        public String getRiskFlag() {
            return riskFlag;
        }

        public void setRiskFlag(String riskFlag) {
            this.riskFlag = riskFlag;
        }

        public String getStopDate() {
            return stopDate;
        }

        public void setStopDate(String stopDate) {
            this.stopDate = stopDate;
        }

        public String getStopFlag() {
            return stopFlag;
        }

        public void setStopFlag(String stopFlag) {
            this.stopFlag = stopFlag;
        }

        public String getValveNum() {
            return valveNum;
        }

        public void setValveNum(String valveNum) {
            this.valveNum = valveNum;
        }

        public String getAirbagNum() {
            return airbagNum;
        }

        public void setAirbagNum(String airbagNum) {
            this.airbagNum = airbagNum;
        }

        public String getAntiTheft() {
            return antiTheft;
        }

        public void setAntiTheft(String antiTheft) {
            this.antiTheft = antiTheft;
        }

        public String getArrayType() {
            return arrayType;
        }

        public void setArrayType(String arrayType) {
            this.arrayType = arrayType;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getListPrice() {
            return listPrice;
        }

        public void setListPrice(String listPrice) {
            this.listPrice = listPrice;
        }

        public String getPowerType() {
            return powerType;
        }

        public void setPowerType(String powerType) {
            this.powerType = powerType;
        }

        public String getSupplyOil() {
            return supplyOil;
        }

        public void setSupplyOil(String supplyOil) {
            this.supplyOil = supplyOil;
        }

        public String getTrackRear() {
            return trackRear;
        }

        public void setTrackRear(String trackRear) {
            this.trackRear = trackRear;
        }

        /**
         * Returns the id text unchanged. Compare ids with equals, because == on two Strings
         * compares references, not contents.
         */
        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getWheelbase() {
            return wheelbase;
        }

        public void setWheelbase(String wheelbase) {
            this.wheelbase = wheelbase;
        }

        public String getDrivenType() {
            return drivenType;
        }

        public void setDrivenType(String drivenType) {
            this.drivenType = drivenType;
        }

        public String getEngineDesc() {
            return engineDesc;
        }

        public void setEngineDesc(String engineDesc) {
            this.engineDesc = engineDesc;
        }

        public String getFamilyCode() {
            return familyCode;
        }

        public void setFamilyCode(String familyCode) {
            this.familyCode = familyCode;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getFullWeight() {
            return fullWeight;
        }

        public void setFullWeight(String fullWeight) {
            this.fullWeight = fullWeight;
        }

        public String getImportFlag() {
            return importFlag;
        }

        public void setImportFlag(String importFlag) {
            this.importFlag = importFlag;
        }

        public String getMarketDate() {
            return marketDate;
        }

        public void setMarketDate(String marketDate) {
            this.marketDate = marketDate;
        }

        public String getTrackFront() {
            return trackFront;
        }

        public void setTrackFront(String trackFront) {
            this.trackFront = trackFront;
        }

        public String getUploadDate() {
            return uploadDate;
        }

        public void setUploadDate(String uploadDate) {
            this.uploadDate = uploadDate;
        }

        public String getCnEngineCom() {
            return cnEngineCom;
        }

        public void setCnEngineCom(String cnEngineCom) {
            this.cnEngineCom = cnEngineCom;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCylinderNum() {
            return cylinderNum;
        }

        public void setCylinderNum(String cylinderNum) {
            this.cylinderNum = cylinderNum;
        }

        public String getEngineModel() {
            return engineModel;
        }

        public void setEngineModel(String engineModel) {
            this.engineModel = engineModel;
        }

        public String getFuelJetType() {
            return fuelJetType;
        }

        public void setFuelJetType(String fuelJetType) {
            this.fuelJetType = fuelJetType;
        }

        public String getGearboxType() {
            return gearboxType;
        }

        public void setGearboxType(String gearboxType) {
            this.gearboxType = gearboxType;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getVehicleSize() {
            return vehicleSize;
        }

        public void setVehicleSize(String vehicleSize) {
            this.vehicleSize = vehicleSize;
        }

        /**
         * Returns the year text as stored. Compared as strings, "999" sorts after "2019" even
         * though 999 is smaller, so parse the values before ordering them.
         */
        public String getYearPattern() {
            return yearPattern;
        }

        public void setYearPattern(String yearPattern) {
            this.yearPattern = yearPattern;
        }

        public String getCnHorsePower() {
            return cnHorsePower;
        }

        public void setCnHorsePower(String cnHorsePower) {
            this.cnHorsePower = cnHorsePower;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getKindredPrice() {
            return kindredPrice;
        }

        public void setKindredPrice(String kindredPrice) {
            this.kindredPrice = kindredPrice;
        }

        public String getListPriceTax() {
            return listPriceTax;
        }

        public void setListPriceTax(String listPriceTax) {
            this.listPriceTax = listPriceTax;
        }

        public String getPowerTypeAgg() {
            return powerTypeAgg;
        }

        public void setPowerTypeAgg(String powerTypeAgg) {
            this.powerTypeAgg = powerTypeAgg;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getVehicleAlias() {
            return vehicleAlias;
        }

        public void setVehicleAlias(String vehicleAlias) {
            this.vehicleAlias = vehicleAlias;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public void setVehicleClass(String vehicleClass) {
            this.vehicleClass = vehicleClass;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public String getAirIntakeType() {
            return airIntakeType;
        }

        public void setAirIntakeType(String airIntakeType) {
            this.airIntakeType = airIntakeType;
        }

        /**
         * Returns the price text as stored. Adding it to purchasePriceTax means parsing both: new
         * BigDecimal("100.00") works, but new BigDecimal(null) throws NullPointerException.
         */
        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getStandardName1() {
            return standardName1;
        }

        public void setStandardName1(String standardName1) {
            this.standardName1 = standardName1;
        }

        public String getStandardname2() {
            return standardname2;
        }

        public void setStandardname2(String standardname2) {
            this.standardname2 = standardname2;
        }

        public String getStandardname3() {
            return standardname3;
        }

        public void setStandardname3(String standardname3) {
            this.standardname3 = standardname3;
        }

        public String getVehicleWeight() {
            return vehicleWeight;
        }

        public void setVehicleWeight(String vehicleWeight) {
            this.vehicleWeight = vehicleWeight;
        }

        public String getClVehCateCodes() {
            return clVehCateCodes;
        }

        public void setClVehCateCodes(String clVehCateCodes) {
            this.clVehCateCodes = clVehCateCodes;
        }

        public String getClVehCateNames() {
            return clVehCateNames;
        }

        public void setClVehCateNames(String clVehCateNames) {
            this.clVehCateNames = clVehCateNames;
        }

        public String getCnDisplacement() {
            return cnDisplacement;
        }

        public void setCnDisplacement(String cnDisplacement) {
            this.cnDisplacement = cnDisplacement;
        }

        public String getFullWeightMaxKg() {
            return fullWeightMaxKg;
        }

        public void setFullWeightMaxKg(String fullWeightMaxKg) {
            this.fullWeightMaxKg = fullWeightMaxKg;
        }

        public String getFullWeightMinKg() {
            return fullWeightMinKg;
        }

        public void setFullWeightMinKg(String fullWeightMinKg) {
            this.fullWeightMinKg = fullWeightMinKg;
        }

        public String getKindredPriceTax() {
            return kindredPriceTax;
        }

        public void setKindredPriceTax(String kindredPriceTax) {
            this.kindredPriceTax = kindredPriceTax;
        }

        public String getNewClassNameOne() {
            return newClassNameOne;
        }

        public void setNewClassNameOne(String newClassNameOne) {
            this.newClassNameOne = newClassNameOne;
        }

        public String getNewClassNameTwo() {
            return newClassNameTwo;
        }

        public void setNewClassNameTwo(String newClassNameTwo) {
            this.newClassNameTwo = newClassNameTwo;
        }

        /**
         * Returns vehicleTypeCode unchanged, so leading zeros or padding survive because the value
         * is never turned into a number.
         */
        public String getVehicleTypeCode() {
            return vehicleTypeCode;
        }

        public void setVehicleTypeCode(String vehicleTypeCode) {
            this.vehicleTypeCode = vehicleTypeCode;
        }

        /**
         * effluentStandard is returned as the text it was set to. Nothing maps it onto a fixed set
         * of values, so compare it only against the exact strings the source sends.
         */
        public String getEffluentStandard() {
            return effluentStandard;
        }

        public void setEffluentStandard(String effluentStandard) {
            this.effluentStandard = effluentStandard;
        }

        public String getPrototypeVehFlag() {
            return prototypeVehFlag;
        }

        public void setPrototypeVehFlag(String prototypeVehFlag) {
            this.prototypeVehFlag = prototypeVehFlag;
        }

        public String getPurchasePriceTax() {
            return purchasePriceTax;
        }

        public void setPurchasePriceTax(String purchasePriceTax) {
            this.purchasePriceTax = purchasePriceTax;
        }

        public String getClVehCateOneCodes() {
            return clVehCateOneCodes;
        }

        public void setClVehCateOneCodes(String clVehCateOneCodes) {
            this.clVehCateOneCodes = clVehCateOneCodes;
        }

        public String getClVehCateOneNames() {
            return clVehCateOneNames;
        }

        public void setClVehCateOneNames(String clVehCateOneNames) {
            this.clVehCateOneNames = clVehCateOneNames;
        }

        public String getClVehCateTwoCodes() {
            return clVehCateTwoCodes;
        }

        public void setClVehCateTwoCodes(String clVehCateTwoCodes) {
            this.clVehCateTwoCodes = clVehCateTwoCodes;
        }

        public String getClVehCateTwoNames() {
            return clVehCateTwoNames;
        }

        /**
         * Like every setter in DataDTO, this accepts null and overwrites any earlier value without
         * checks.
         */
        public void setClVehCateTwoNames(String clVehCateTwoNames) {
            this.clVehCateTwoNames = clVehCateTwoNames;
        }
    }
}
