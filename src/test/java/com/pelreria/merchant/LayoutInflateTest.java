/*
 * Inflates every generated view binding found in the app's and commonlib's databinding packages,
 * one parameterized Robolectric case for each. bindings() lists the class files to build the case
 * names, and inflates() calls each binding's static inflate in an AppTheme context, so a layout
 * that lacks a view the binding requires makes its case fail.
 */
package com.pelreria.merchant;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Every layout that a screen inflates through its binding has the views, ids and types the binding reads. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        List<Object[]> out = new ArrayList<>();
        for (String pkg : new String[]{"com.pelreria.merchant.databinding", "com.obvarel.commonlib.databinding"}) {
            // The package is looked up as a directory of compiled classes, which is how it sits on
            // the unit-test classpath.
            File dir = new File(LayoutInflateTest.class.getClassLoader().getResource(pkg.replace('.', '/')).getFile());
            for (String name : dir.list()) {
                // commonlib's unused WebViewActivity binding shares the app's activity_webview layout.
                if (name.endsWith("Binding.class") && !(pkg.startsWith("com.obvarel") && name.startsWith("ActivityWebview"))) {
                    // Drops the 6-character ".class" suffix, so "ActivityMainBinding.class" gives
                    // the class name "…databinding.ActivityMainBinding".
                    out.add(new Object[]{pkg + "." + name.substring(0, name.length() - 6)});
                }
            }
        }
        return out;
    }

    private final String binding;

    public LayoutInflateTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflates() throws Exception {
        // A context with AppTheme lets the theme attributes used by the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With attachToParent false, the parent only supplies layout params. A required view that
        // is missing makes the binding's inflate throw, which reflection rethrows and fails this
        // case.
        Object bound = Class.forName(binding)
                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
        assertNotNull(((ViewBinding) bound).getRoot());
    }
}
