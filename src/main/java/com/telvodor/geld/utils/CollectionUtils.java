/*
 * Small static helpers for maps and lists that accumulate values under a key or add only non-null
 * items.
 */
package com.telvodor.geld.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class CollectionUtils {

    public static BiFunction<Double, Double, Double> BIFUNCTION_DOUBLE_SUM = (d1, d2) -> d1 + d2;

    /**
     * Adds value to any existing entry; e.g. a key holding 2.0 given 3.0 ends up with 5.0. A
     * missing key stores value as is.
     */
    public static<K> void putWithAdditionDouble(K key, Double value, Map<K, Double> map) {
        if(map.containsKey(key)) {
            value += map.get(key);
        }
        map.put(key, value);
    }

    /**
     * Creates the list on first use of a key, so callers can append without checking for it.
     */
    public static <K, V> void appendToListInMap(K key, V value, Map<K, List<V>> map){
        if(!map.containsKey(key)){
            map.put(key, new ArrayList<>());
        }
        map.get(key).add(value);
    }

    public static <V> void addIfNotNull(V obj, List<V> objs) {
        if(obj != null) {
            objs.add(obj);
        }
    }
}
