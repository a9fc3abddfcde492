/*
 * Robolectric tests that check the overlay's color resources and its settings theme resolve to the
 * expected ARGB values. Colors are read directly from the application context, while theme
 * attributes go through the attr helper.
 */
package com.android.overlay.spartan;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void colorsResolveAtTheirIds() {
        assertEquals(0xff4db6ac, context.getColor(R.color.holo_blue_light));
        assertEquals(0xff00796b, context.getColor(R.color.Teal_700));
        assertEquals(0x00000000, context.getColor(R.color.transparent));
    }

    @Test
    public void settingsThemeIsDarkWithTealAccent() {
        // Wrapping the context applies this style, so getTheme in attr resolves attributes against
        // it.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_Material_Settings);
        assertEquals(0xff00796b, attr(themed, android.R.attr.colorAccent));
        assertEquals(0xff212121, attr(themed, android.R.attr.colorPrimary));
        // A boolean attribute resolves to data 0 when false, so this asserts a dark theme.
        assertEquals(0, attr(themed, android.R.attr.isLightTheme));
    }

    /**
     * Passing true follows references to their final value, and the assertTrue fails the test on
     * an unresolved attribute instead of returning an empty 0.
     */
    private static int attr(Context context, int id) {
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(id, value, true));
        return value.data;
    }
}
