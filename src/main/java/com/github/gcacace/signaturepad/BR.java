/*
 * Holds two fixed integer constants: _all is 0 and adapter is 1.
 */
package com.github.gcacace.signaturepad;

public class BR {
    public static final int _all = 0;

    public static final int adapter = 1;
}
