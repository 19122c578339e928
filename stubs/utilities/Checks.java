// Stand-in for the Realtime Database's Utilities.hardAssert.
package utilities;

public final class Checks {
    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
