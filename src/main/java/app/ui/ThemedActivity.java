/*
 * Base activity that fills the window background with background_base on creation and sets the
 * incoming context's font scale to 1 before it is attached.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cylerex.master.R;

import org.jetbrains.annotations.Nullable;

@SuppressLint("Registered")
public class ThemedActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.background_base);
    }

    // keeps text sizes independent of the system font scale
    @Override public void attachBaseContext(@Nullable Context newBase) {
        // A null context or null resources leaves the configuration untouched; otherwise the
        // object from getConfiguration is changed in place before super.attachBaseContext runs.
        Configuration configuration = newBase != null && newBase.getResources() != null ? newBase.getResources().getConfiguration() : null;
        if (configuration != null) {
            configuration.fontScale = 1f;
        }
        super.attachBaseContext(newBase);
    }
}
