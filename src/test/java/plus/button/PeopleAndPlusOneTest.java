/*
 * Round-trips the people protomodel and plus entities through ParcelCheck. It then checks that a
 * person and a contact field read from an empty SafeParcel object leave their boxed fields null
 * and their int zero. Last, it checks that PlusOneButtonFactory returns a PlusOneDummyView until
 * the Play Services package is installed in Robolectric's package manager, and then a Button.
 */
package plus.button;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.people.protomodel.FetchBackUpDeviceContactInfoResponseEntity;
import com.google.android.gms.people.protomodel.zzc;
import com.google.android.gms.people.protomodel.zzg;
import com.google.android.gms.plus.PlusOneDummyView;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static fitness.data.parcel.ParcelCheck.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PeopleAndPlusOneTest {

    private static final zzg PHONE = new zzg(1, "555-0100", 2);
    /**
     * PERSON holds PHONE in its list and is itself nested in the response entity's check.
     */
    private static final zzc PERSON = new zzc("Jane Doe", asList(PHONE), "jane.doe", 5L, 6L);

    @Test
    public void peopleEntitiesAndPlusOneOptionsRoundTrip() throws Exception {
        checkUnversioned(zzg.CREATOR, 1, 1, 2, "555-0100", 3, 2);
        // This entity starts at id 2; without a version at 1000 the expected fields are just the
        // values in the given order.
        checkUnversioned(zzc.CREATOR, 2, "Jane Doe", 3, asList(PHONE), 4, "jane.doe", 5, 5L, 6, 6L);
        checkUnversioned(FetchBackUpDeviceContactInfoResponseEntity.CREATOR, 1, 1, 2, asList(PERSON));
        check(PlusCommonExtras.CREATOR, 1, "first", 2, "second");
        check(zzn.CREATOR, 1, "account", 2, new String[] {"a"}, 3, new String[] {"b", "c"}, 4, new String[0],
                5, "five", 6, "six", 7, "seven", 8, "eight", 9, new PlusCommonExtras(VERSION, "x", "y"));
    }

    @Test
    public void absentBoxedPeopleFieldsStayNull() {
        Parcel parcel = Parcel.obtain();
        // An object header with no fields between begin and finish: every field is absent.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
        parcel.setDataPosition(0);
        zzc person = zzc.CREATOR.createFromParcel(parcel);
        // The same empty object is read again by the contact-field creator.
        parcel.setDataPosition(0);
        zzg field = zzg.CREATOR.createFromParcel(parcel);
        assertNull(person.firstLong);
        assertNull(person.secondLong);
        assertNull(person.contactFields);
        assertNull(field.number);
        // An absent int field reads as zero, while the absent string stays null.
        assertEquals(0, field.intValue);
        parcel.recycle();
    }

    @Test
    public void buttonFactoryGivesTheRemoteButtonOrTheFallback() {
        Context context = RuntimeEnvironment.getApplication();
        // No url, and no Play Services package to load the creator from: the plain view.
        assertTrue(PlusOneButtonFactory.createButtonView(context, 1, 2, null, 3) instanceof PlusOneDummyView);
        // A URL alone still gives the fallback while the package is missing.
        assertTrue(PlusOneButtonFactory.createButtonView(context, 1, 2, "https://perks.example/",
                3) instanceof PlusOneDummyView);

        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Robolectric's package manager now reports the Play Services package as installed.
        shadowOf(context.getPackageManager()).installPackage(gms);
        View button = PlusOneButtonFactory.createButtonView(context, 1, 2, "https://perks.example/", 3);
        // The returned view is a Button whose text joins the four arguments with spaces.
        assertEquals("1 2 https://perks.example/ 3", ((Button) button).getText().toString());
    }
}
