package com.pelreria.merchant.bean;

/**
 * OCR content holder; no member is read yet.
 */
public class OcrDataBean {
}
