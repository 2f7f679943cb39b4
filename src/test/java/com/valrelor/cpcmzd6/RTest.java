/*
 * Robolectric tests that check the generated R class against the packaged resources and manifest,
 * all through one application Context from the Robolectric runtime. One test maps each field id
 * back to its type and entry name, one reads the app's manifest data, and one reads a built
 * attribute set through the AdsAttrs styleable.
 */
package com.valrelor.cpcmzd6;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // getInt(null) works only because R fields are static.
                int id = field.getInt(null);
                // Style entries such as "A.B" appear as field "A_B", so dots are replaced before
                // comparing.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void installedAppShowsLabelIconThemeAndPlayServicesVersion() throws Exception {
        PackageManager pm = context.getPackageManager();
        // Without GET_META_DATA, metaData may be null and the final getInt call would throw.
        ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Program", info.loadLabel(pm).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(4030500, info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void adViewAttributesReadThroughAdsAttrs() {
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes belongs to AdsAttrs but was never set, so hasValue must be false.
        assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
    }
}
