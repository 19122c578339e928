package readers;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Supplier;

// Reads the id-tagged layout that writers.ParcelWriter writes. A field of size 0 reads as null.
public final class ParcelReader {
    private ParcelReader() {}

    private static BadParcelableException fail(String message, Parcel in) {
        return new BadParcelableException(message + " at " + in.dataPosition() + " of " + in.dataSize());
    }

    // The size is in the high half of the header, or in the next int when that half is 0xFFFF.
    public static int readSize(int header, Parcel in) {
        // Example: 0x00040001 gives size 4; 0xFFFF0001 takes the size from the next int.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    public static void checkSize(Parcel in, int size, int expected) {
        if (size != expected) throw fail("Expected size " + expected + ", got " + size, in);
    }

    // Returns the end of the field whose header was just read, failing if it runs past the data.
    private static int fieldEnd(int header, Parcel in) {
        int size = readSize(header, in);
        // Compared with the bytes left rather than position plus size, so a huge size cannot
        // overflow int.
        if (size < 0 || size > in.dataSize() - in.dataPosition()) throw fail("Size " + size + " overruns", in);
        return in.dataPosition() + size;
    }

    // Reads a non-empty field's value, which must stay within the field, and moves to its end.
    private static <T> T readField(int header, Parcel in, Supplier<T> read) {
        int end = fieldEnd(header, in);
        // An empty field means the writer had null.
        if (end == in.dataPosition()) return null;
        T value = read.get();
        if (in.dataPosition() > end) throw fail("Read past field end " + end, in);
        // Jumps to the field end even if the reader stopped short, so the next header is read from
        // the right place.
        in.setDataPosition(end);
        return value;
    }

    public static int validateObjectHeader(Parcel in) {
        int header = in.readInt();
        // The cast keeps the low 16 bits, the id; fieldEnd checks the size half.
        if ((char) header != 20293) throw fail("Bad object header 0x" + Integer.toHexString(header), in);
        return fieldEnd(header, in);
    }

    public static void ensureAtEnd(int end, Parcel in) {
        if (in.dataPosition() != end) throw fail("Object should end at " + end, in);
    }

    public static void skipUnknownField(int header, Parcel in) {
        in.setDataPosition(fieldEnd(header, in));
    }

    public static int readInt(int header, Parcel in) {
        // No empty form: a size 0 int field fails here instead of reading as null.
        checkSize(in, readSize(header, in), 4);
        return in.readInt();
    }

    public static boolean readBoolean(int header, Parcel in) {
        return readInt(header, in) != 0;
    }

    public static long readLong(int header, Parcel in) {
        checkSize(in, readSize(header, in), 8);
        return in.readLong();
    }

    public static Long readLongObject(int header, Parcel in) {
        int size = readSize(header, in);
        // Only the boxed form accepts size 0, as null.
        if (size == 0) return null;
        checkSize(in, size, 8);
        return in.readLong();
    }

    public static String createString(int header, Parcel in) {
        return readField(header, in, in::readString);
    }

    public static Bundle createBundle(int header, Parcel in) {
        return readField(header, in, in::readBundle);
    }

    public static ArrayList<String> createStringList(int header, Parcel in) {
        return readField(header, in, in::createStringArrayList);
    }

    public static <T> T createParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        return readField(header, in, () -> creator.createFromParcel(in));
    }

    public static <T> ArrayList<T> createTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        return readField(header, in, () -> in.createTypedArrayList(creator));
    }
}
