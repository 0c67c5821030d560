/*
 * Holds five public, non-final static strings that any code can read or replace at runtime.
 */
package crypto;

/**
 * Digit strings KeyDerivation computes its two key byte arrays from (base^exponent mod modulus).
 * The values are not in the tree; they stay empty here.
 */
public abstract class ForegroundTracker {
    public static String firstBase = "";
    public static String firstExponent = "";
    public static String secondBase = "";
    public static String secondExponent = "";
    public static String modulus = "";
}
