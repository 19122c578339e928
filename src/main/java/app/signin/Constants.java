/*
 * Holds one int constant, MODE_NONE, equal to zero.
 */
package app.signin;

public abstract class Constants {
    public static final int MODE_NONE = 0x0;
}
