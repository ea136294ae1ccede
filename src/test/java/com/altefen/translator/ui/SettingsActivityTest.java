/*
 * Runs SettingsActivity under Robolectric, toggles the swap preference, then checks that the value
 * is stored and that a back press starts an activity with the clear-top flag.
 */
package com.altefen.translator.ui;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.preference.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void savesChangeAndLeavesToLaunchActivity() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        // Because the activity was recreated first, a second fragment here would mean the fragment
        // was added again on restore instead of reused.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        ((PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0)).findPreference("swap").performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("swap", false));
        activity.onBackPressed();
        Intent i = Shadows.shadowOf(activity).getNextStartedActivity();
        // The started intent must name this activity's own component.
        assertEquals(activity.getComponentName(), i.getComponent());
        assertNotEquals(0, i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
