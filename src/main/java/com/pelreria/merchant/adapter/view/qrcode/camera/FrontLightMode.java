package com.pelreria.merchant.adapter.view.qrcode.camera;

import android.content.SharedPreferences;

/**
 * Enumerates settings of the preference controlling the front light.
 * 闪光灯
 */
public enum FrontLightMode {

    /** Always on. */
    ON,
    /** On only when ambient light is low. */
    AUTO,
    /** Always off. */
    OFF;

    /**
     * A null string maps to OFF. Any other string must match a constant name exactly, or valueOf
     * throws IllegalArgumentException.
     */
    private static FrontLightMode parse(String modeString) {
        return modeString == null ? OFF : valueOf(modeString);
    }

    /**
     * When the key is missing, the stored default is the name "OFF".
     */
    public static FrontLightMode readPref(SharedPreferences sharedPrefs) {
        return parse(sharedPrefs.getString("preferences_front_light_mode", OFF.toString()));
    }

}
