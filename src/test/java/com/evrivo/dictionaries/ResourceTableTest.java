/*
 * Checks that the committed appcompat drawable ids agree with the generated ones. For each
 * generated drawable field that also exists in the appcompat class, both fields must hold the same
 * int, and the packaged resources must map that int back to the field's name. The test also
 * requires a minimum number of matches and a final generated class.
 */
package com.evrivo.dictionaries;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The committed drawable tables and the packaged resource table name the same entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {

    @Test
    public void committedDrawableIdsNameTheirPackagedEntries() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Field generated : R.drawable.class.getFields()) {
            Field committed;
            try {
                // A generated name with no appcompat field is skipped rather than failed.
                committed = android.support.v7.appcompat.R$drawable.class.getField(generated.getName());
            } catch (NoSuchFieldException notCommitted) {
                continue;
            }
            // Static fields are read with a null target.
            int id = committed.getInt(null);
            assertEquals(generated.getName(), generated.getInt(null), id);
            assertEquals(generated.getName(), res.getResourceEntryName(id));
            checked++;
        }
        // appcompat reads these at run time (the first Toolbar, the search view)
        assertEquals("abc_ic_ab_back_mtrl_am_alpha", res.getResourceEntryName(
                android.support.v7.appcompat.R$drawable.abc_ic_ab_back_mtrl_am_alpha));
        // More than 40 shared names must have been checked, so the loop cannot pass by matching
        // nothing.
        assertEquals(true, checked > 40);
        // The generated drawable class must be declared final.
        assertEquals(true, Modifier.isFinal(R.drawable.class.getModifiers()));
    }
}
