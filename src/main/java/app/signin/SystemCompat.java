/*
 * Static helpers. One assigns a Notification's audioAttributes field directly. The other makes a
 * given descriptor number refer to the same open file as another descriptor through Os.dup2,
 * rethrowing its checked exception as an unchecked one.
 */
package app.signin;

import android.app.Notification;
import android.media.AudioAttributes;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class SystemCompat {

    public static void setAudioAttributes(Notification notification, AudioAttributes audioAttributes) {
        notification.audioAttributes = audioAttributes;
    }

    public static void duplicateFd(FileDescriptor descriptor, int targetFd) {
        try {
            // dup2 closes targetFd first if it is open, then points it at the same file as
            // descriptor.
            Os.dup2(descriptor, targetFd);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw in front only marks this path as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object escapes unchanged
        // and without being wrapped.
        throw (T) thrown;
    }
}
