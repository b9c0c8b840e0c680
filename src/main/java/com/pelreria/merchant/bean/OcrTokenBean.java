package com.pelreria.merchant.bean;

/**
 * OCR token holder; no member is read yet.
 */
public class OcrTokenBean {
}
