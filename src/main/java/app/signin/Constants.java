package app.signin;

import java.util.HashMap;

public abstract class Constants {
    public static final int MODE_NONE = 0x0;

    static {
        new HashMap<>();
    }
}
