package com.a3733.gamebox.util;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe checks on the lists that beans hand out.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when index points into the list; false for a null list.
     */
    public static boolean isValidIndex(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }
}
