/*
 * Holds one attribute resource identifier, recyclerViewStyle, in a public static field that stays
 * mutable.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static int recyclerViewStyle = 2130903990;
}
