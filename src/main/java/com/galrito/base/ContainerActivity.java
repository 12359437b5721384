/*
 * Opens a fragment by its class name. startContainerActivity puts the name and optional arguments
 * in the intent. onCreate creates the fragment by reflection, sets those arguments and puts it in
 * android.R.id.content.
 */
package com.galrito.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts a fragment given by its class name.
 */
public class ContainerActivity extends AppCompatActivity {
    private static final String FRAGMENT = "fragment";
    private static final String BUNDLE = "bundle";

    public static void startContainerActivity(Context context, String canonicalName) {
        startContainerActivity(context, canonicalName, null);
    }

    public static void startContainerActivity(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState != null) {
            return;
        }
        String name = getIntent().getStringExtra(FRAGMENT);
        try {
            // The class needs an accessible no-argument constructor and must be a Fragment; any
            // failure, including an unknown or null name, is rethrown as a RuntimeException during
            // onCreate.
            Fragment fragment = (Fragment) Class.forName(name).newInstance();
            // Without a bundle extra, getBundleExtra returns null and the fragment gets null
            // arguments.
            fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        } catch (Exception e) {
            throw new RuntimeException("Can not create fragment " + name, e);
        }
    }
}
