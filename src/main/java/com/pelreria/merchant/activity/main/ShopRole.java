/*
 * Maps the numeric role codes stored in the user's role string to named roles; from parses a
 * comma-separated string into a set of roles.
 */
package com.pelreria.merchant.activity.main;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public enum ShopRole {
    ADMIN("0"),
    BOSS("1"),
    MANAGER("2"),
    SALE("3"),
    FINANCE("4"),
    WORKSHOP_DIRECTOR("5"),
    CALL_CENTER("6");

    private final String code;

    ShopRole(String code) {
        this.code = code;
    }

    public static Set<ShopRole> from(String roles) {
        return Arrays.stream(roles.split(","))
                .map(it -> valueOfCode(it.trim()))
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    /**
     * Linear search over all roles; returns null for an unrecognised code such as "9", which from
     * then filters out.
     */
    public static ShopRole valueOfCode(String code) {
        return Arrays.stream(values())
                .filter(it -> it.code.equals(code))
                .findFirst()
                .orElse(null);
    }
}
