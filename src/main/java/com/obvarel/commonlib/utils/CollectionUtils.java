/*
 * Null-tolerant collection helpers. A null collection counts as empty with size 0, and getItem
 * returns null instead of throwing when the position is out of range.
 */
package com.obvarel.commonlib.utils;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具类
 */
public class CollectionUtils {
    /**
     * 判断集合是否为空
     *
     * @param collection 集合
     * @return true表示空，false表示非空
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 获取集合数量
     */
    public static int getCount(Collection<?> collection) {
        return isEmpty(collection) ? 0 : collection.size();
    }

    /**
     * 获取集合中的某一条数据，越界时返回null
     */
    public static <T> T getItem(List<T> collection, int position) {
        // For example, with size 3, positions 3 and -1 both return null, while 0 to 2 return the
        // element.
        return getCount(collection) > position && position >= 0 ? collection.get(position) : null;
    }
}
