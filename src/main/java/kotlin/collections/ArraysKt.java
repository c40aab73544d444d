package kotlin.collections;

import java.util.List;

/**
 * Each method only forwards to the Kotlin array helpers, so empty-array and bounds behaviour is
 * theirs.
 */
public abstract class ArraysKt extends ArraysKt___ArraysKt {

    public static List asList(Object[] _this) {
        return ArraysKt___ArraysJvmKt.asList(_this);
    }

    /**
     * n below zero throws IllegalArgumentException.
     */
    public static List drop(Object[] _this, int n) {
        return ArraysKt___ArraysKt.drop(_this, n);
    }

    public static List filterNotNull(Object[] _this) {
        return ArraysKt___ArraysKt.filterNotNull(_this);
    }

    /**
     * An index outside the array gives null rather than an exception.
     */
    public static Object getOrNull(Object[] _this, int index) {
        return ArraysKt___ArraysKt.getOrNull(_this, index);
    }

    public static float[] plus(float[] _this, float[] elements) {
        return ArraysKt___ArraysJvmKt.plus(_this, elements);
    }

    public static int[] plus(int[] _this, int[] elements) {
        return ArraysKt___ArraysJvmKt.plus(_this, elements);
    }

    public static long[] plus(long[] _this, long[] elements) {
        return ArraysKt___ArraysJvmKt.plus(_this, elements);
    }

    public static Object[] plus(Object[] _this, Object[] elements) {
        return ArraysKt___ArraysJvmKt.plus(_this, elements);
    }

    public static boolean[] plus(boolean[] _this, boolean[] elements) {
        return ArraysKt___ArraysJvmKt.plus(_this, elements);
    }

    /**
     * Throws unless the array holds exactly one char.
     */
    public static char single(char[] _this) {
        return ArraysKt___ArraysKt.single(_this);
    }

    public static Object singleOrNull(Object[] _this) {
        return ArraysKt___ArraysKt.singleOrNull(_this);
    }

    public static List toList(Object[] _this) {
        return ArraysKt___ArraysKt.toList(_this);
    }

    public static List toMutableList(int[] _this) {
        return ArraysKt___ArraysKt.toMutableList(_this);
    }
}
