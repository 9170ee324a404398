/*
 * Round-trips SafeParcel creators: check and checkUnversioned write an object header holding the
 * given id/value pairs, read it back through the creator, and compare the result with the expected
 * values field by field. write picks the SafeParcelWriter call from each value's runtime type, and
 * fields and assertDeep compare nested library objects by reflecting over their instance fields.
 * The same parcel is then reused with its declared size cut so the creator must refuse it. The
 * public constants give tests ready nested objects, all built with VERSION.
 */
package fitness.data.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fitness.data.Application;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * Writes SafeParcel objects with the library's writer and checks what the fitness creators read
 * back. Nested objects are written by their own writeToParcel.
 */
public final class ParcelCheck {
    /**
     * Written at id 1000 by versioned checks and expected as each object's first field; the
     * constants below use it too, so nested objects match what the creators read.
     */
    public static final int VERSION = 3;

    public static final Field FIELD = new Field(VERSION, "steps", 2, true);
    public static final DataType TYPE = new DataType(VERSION, "type", asList(FIELD));
    public static final DataType OTHER_TYPE = new DataType(VERSION, "other", null);
    public static final Device DEVICE = new Device(VERSION, "maker", "model", "uid", "version", 5, 6);
    public static final DataSource SOURCE =
            new DataSource(VERSION, TYPE, "source", 3, DEVICE, new Application(), "id", new int[] {8});
    public static final DataSource OTHER_SOURCE =
            new DataSource(VERSION, OTHER_TYPE, "other", 4, null, null, null, null);
    public static final RawDataPoint POINT =
            new RawDataPoint(VERSION, 1, 2, new Value[] {new Value()}, 4, 5, 6, 7);
    public static final DataSet DATA_SET =
            new DataSet(VERSION, SOURCE, TYPE, asList(POINT), asList(OTHER_SOURCE), true);
    public static final RawBucket BUCKET =
            new RawBucket(VERSION, 1, 2, new Session(), 4, asList(new RawDataSet()), 6, true);
    public static final Goal GOAL = new Goal(VERSION, 1, 2, asList(3), new Goal.Recurrence(), 5,
            new Goal.MetricObjective(VERSION, "metric", 2.5, 3.5), new Goal.DurationObjective(VERSION, 7),
            new Goal.FrequencyObjective(VERSION, 8));

    /** A list written with Parcel.writeList, for the fields the creators read with readList. */
    public static final class ValueList extends ArrayList<Object> {
        public ValueList(Object... values) {
            super(asList(values));
        }
    }

    /**
     * Writes the id/value pairs in reverse order, an unknown field after the first one and the
     * version at 1000; the creator must give an object whose fields are the version and then the
     * values in the given order. With the object's size cut by four bytes the last field is read
     * past the end, which the creator must reject.
     */
    public static void check(Parcelable.Creator<?> creator, Object... idsAndValues) throws Exception {
        check(true, creator, idsAndValues);
    }

    /** As check, for an object that keeps no version at 1000: there that field is an unknown one. */
    public static void checkUnversioned(Parcelable.Creator<?> creator, Object... idsAndValues)
            throws Exception {
        check(false, creator, idsAndValues);
    }

    /**
     * Builds expected in step with writing, so it can't drift from the values written.
     */
    private static void check(boolean versioned, Parcelable.Creator<?> creator, Object... idsAndValues)
            throws Exception {
        Parcel parcel = Parcel.obtain();
        // The returned start is handed to finishObjectHeader, which fills in the object's size;
        // the truncation step below rewrites that size at offset 4.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        List<Object> expected = new ArrayList<>();
        if (versioned) {
            expected.add(VERSION);
        }
        // Walks the pairs from the last one back. For (1, a, 2, b, 3, c), i goes 4, 2, 0 and
        // writes 3, 2, 1; each value is inserted at index 1 (or 0 without a version), so expected
        // becomes [VERSION, a, b, c].
        for (int i = idsAndValues.length - 2; i >= 0; i -= 2) {
            write(parcel, (Integer) idsAndValues[i], idsAndValues[i + 1]);
            expected.add(versioned ? 1 : 0, idsAndValues[i + 1]);
            // On the first pass only, so the unknown string at 999 sits between the last given
            // field and the others.
            if (i == idsAndValues.length - 2) {
                SafeParcelWriter.writeString(parcel, 999, "unknown", false);
            }
        }
        // Written even for unversioned checks; there the creator has to skip it as an unknown
        // field.
        SafeParcelWriter.writeInt(parcel, 1000, VERSION);
        SafeParcelWriter.finishObjectHeader(parcel, start);

        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        assertDeep(expected, fields(read));
        // The array from newArray must hold exactly the class the creator returned.
        assertEquals(read.getClass(), creator.newArray(1).getClass().getComponentType());

        // The last field written is the int at 1000, so cutting the size by four puts the object's
        // end inside that field, whether the creator reads it or skips it.
        parcel.setDataPosition(4);
        int size = parcel.readInt();
        parcel.setDataPosition(4);
        parcel.writeInt(size - 4);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> creator.createFromParcel(parcel));
        parcel.recycle();
    }

    @SuppressWarnings("unchecked")
    private static void write(Parcel parcel, int id, Object value) {
        if (value instanceof Integer) {
            SafeParcelWriter.writeInt(parcel, id, (Integer) value);
        } else if (value instanceof Long) {
            SafeParcelWriter.writeLong(parcel, id, (Long) value);
        } else if (value instanceof Boolean) {
            SafeParcelWriter.writeBoolean(parcel, id, (Boolean) value);
        } else if (value instanceof Float) {
            SafeParcelWriter.writeFloat(parcel, id, (Float) value);
        } else if (value instanceof Double) {
            SafeParcelWriter.writeDouble(parcel, id, (Double) value);
        } else if (value instanceof String) {
            SafeParcelWriter.writeString(parcel, id, (String) value, false);
        } else if (value instanceof IBinder) {
            SafeParcelWriter.writeIBinder(parcel, id, (IBinder) value, false);
        } else if (value instanceof Parcelable) {
            // A nested object is written with its own writeToParcel inside this field.
            SafeParcelWriter.writeParcelable(parcel, id, (Parcelable) value, 0, false);
        } else if (value instanceof int[]) {
            SafeParcelWriter.writeIntArray(parcel, id, (int[]) value, false);
        } else if (value instanceof byte[]) {
            SafeParcelWriter.writeByteArray(parcel, id, (byte[]) value, false);
        } else if (value instanceof String[]) {
            SafeParcelWriter.writeStringArray(parcel, id, (String[]) value, false);
        } else if (value instanceof Parcelable[]) {
            SafeParcelWriter.writeTypedArray(parcel, id, (Parcelable[]) value, 0, false);
        } else if (value instanceof ValueList) {
            SafeParcelWriter.writeList(parcel, id, (List) value, false);
        } else if (((List) value).get(0) instanceof Integer) {
            SafeParcelWriter.writeIntegerList(parcel, id, (List<Integer>) value, false);
        } else if (((List) value).get(0) instanceof String) {
            SafeParcelWriter.writeStringList(parcel, id, (List<String>) value, false);
        } else {
            SafeParcelWriter.writeTypedList(parcel, id, (List<Parcelable>) value, false);
        }
    }

    /** The instance fields of a stand-in, in the order they are declared (the constructor's). */
    public static List<Object> fields(Object object) throws IllegalAccessException {
        List<Object> values = new ArrayList<>();
        for (java.lang.reflect.Field field : object.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                values.add(field.get(object));
            }
        }
        return values;
    }

    /** Compares lists and arrays item by item and stand-ins field by field. */
    private static void assertDeep(Object expected, Object actual) throws IllegalAccessException {
        // Walks lists item by item, comparing sizes first so a missing or extra item fails before
        // any element does.
        if (expected instanceof List) {
            assertEquals(((List) expected).size(), ((List) actual).size());
            for (int i = 0; i < ((List) expected).size(); i++) {
                assertDeep(((List) expected).get(i), ((List) actual).get(i));
            }
        } else if (expected instanceof Object[]) {
            // Object arrays are turned into lists, so their elements go through the same
            // recursion.
            assertDeep(Arrays.asList((Object[]) expected), Arrays.asList((Object[]) actual));
        } else if (expected instanceof int[]) {
            assertArrayEquals((int[]) expected, (int[]) actual);
        } else if (expected instanceof byte[]) {
            assertArrayEquals((byte[]) expected, (byte[]) actual);
        } else if (expected != null
                && expected.getClass().getName()
                        .matches("com.google.android.gms.(fitness|location|nearby|people|plus|internal)\\..*")) {
            assertEquals(expected.getClass(), actual.getClass());
            assertDeep(fields(expected), fields(actual));
        } else {
            // Strings, boxed numbers, binders and PendingIntents end up here and are compared with
            // equals.
            assertEquals(expected, actual);
        }
    }
}
