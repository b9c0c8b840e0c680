package com.pelreria.merchant.bean;

/**
 * A bank branch; no member is read yet.
 */
public class BankListBean {
}
