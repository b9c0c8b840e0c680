/*
 * Empty check for any Collection, delegating to the common library's CollectionUtils.
 */
package com.pelreria.merchant.utils;

import com.obvarel.commonlib.utils.CollectionUtils;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
}
