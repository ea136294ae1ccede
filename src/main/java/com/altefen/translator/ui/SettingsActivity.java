/*
 * Shows a preferences screen, loaded from an XML resource, under a custom toolbar. Leaving it by
 * the back key or the toolbar's navigation button relaunches the app's launch activity instead of
 * returning to the previous screen.
 */
package com.altefen.translator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;

import com.altefen.defr.R;

public class SettingsActivity extends AppCompatActivity {

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // No rootKey is passed, so the whole preference hierarchy from the resource is shown.
            addPreferencesFromResource(R.xml.pref);

        }
    }

    private void restartApp() {
        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
        // With CLEAR_TOP, if the launch activity is already in the task, the activities above it,
        // including this one, are finished rather than stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The superclass method is not called, so back leads only to the relaunch.
        restartApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_toolbar);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.ic_settings_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartApp();
            }
        });
        // Display the fragment as the main content.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment goes into content_frame of the settings_toolbar layout.
        transaction.replace(R.id.content_frame, new SettingsFragment());
        transaction.commit();
    }
}
