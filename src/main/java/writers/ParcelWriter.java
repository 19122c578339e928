/*
 * Each field starts with an int holding the id in its low half and the size in its high half, with
 * 0xFFFF there meaning the size follows as its own int. Ints and longs use the short form.
 * Strings, bundles, lists and Parcelables use the long form, so their size can be patched in once
 * the body is written.
 */
package writers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// Writes the id-tagged layout that readers.ParcelReader reads. A null value is written as an
// empty field (size 0), which reads back as null.
public final class ParcelWriter {
    private ParcelWriter() {}

    // Writes a header in the long size form (0xFFFF, then an int) that finishObjectHeader patches.
    public static int beginObjectHeader(int id, Parcel out) {
        // For id 9 this int is 0xFFFF0009. The 0 after it holds the place of the size, and the
        // returned position is where the body starts.
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObjectHeader(int start, Parcel out) {
        int end = out.dataPosition();
        // The size slot sits four bytes before start. For example, a body running from 8 to 20
        // writes 12 at position 4, then returns to 20 so writing carries on after the field.
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    private static void writeField(Parcel out, int id, Object value, Runnable body) {
        // A null value becomes a lone header whose size half is 0, which the reader returns as
        // null without reading a body.
        if (value == null) {
            out.writeInt(id);
            return;
        }
        int start = beginObjectHeader(id, out);
        body.run();
        finishObjectHeader(start, out);
    }

    public static void writeInt(Parcel out, int id, int value) {
        // For id 9 the header is 4 << 16 | 9, which is 0x00040009, followed by the four-byte
        // value.
        out.writeInt(4 << 16 | id);
        out.writeInt(value);
    }

    public static void writeLong(Parcel out, int id, long value) {
        out.writeInt(8 << 16 | id);
        out.writeLong(value);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        writeInt(out, id, value ? 1 : 0);
    }

    public static void writeLongObject(Parcel out, int id, Long value) {
        // A size-0 header here reads back through readLongObject as null. writeBooleanObject uses
        // the same rule.
        if (value == null) out.writeInt(id);
        else writeLong(out, id, value);
    }

    public static void writeBooleanObject(Parcel out, int id, Boolean value) {
        if (value == null) out.writeInt(id);
        else writeBoolean(out, id, value);
    }

    public static void writeString(Parcel out, int id, String value) {
        writeField(out, id, value, () -> out.writeString(value));
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        writeField(out, id, value, () -> out.writeBundle(value));
    }

    public static void writeStringList(Parcel out, int id, List<String> value) {
        writeField(out, id, value, () -> out.writeStringList(value));
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        writeField(out, id, value, () -> value.writeToParcel(out, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel out, int id, List<T> value) {
        writeField(out, id, value, () -> out.writeTypedList(value));
    }
}
