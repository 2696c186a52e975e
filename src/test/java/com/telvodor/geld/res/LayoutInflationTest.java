/*
 * Inflates every layout file under src/main/res/layout with the app theme and, where a
 * view-binding class exists, calls its static bind on the result. It collects all failures, so one
 * run reports every broken layout. bindingClass derives the generated class name from the layout
 * name.
 */
package com.telvodor.geld.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telvodor.geld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyAppLayoutInflatesAndBindsUnderTheAppTheme() throws Exception {
        // Wrapping the context in AppTheme lets the theme attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also holds the libraries' layouts; only the app's own files are checked.
            if (!new File(dir, field.getName() + ".xml").exists()) continue;
            count++;
            try {
                // A throwaway parent lets the inflater build layout params from the root's
                // attributes without attaching the view.
                View view = inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                Class<?> binding = bindingClass(field.getName());
                if (binding != null) binding.getMethod("bind", View.class).invoke(null, view);
            } catch (Throwable t) {
                while (t.getCause() != null) t = t.getCause();
                failures.add(field.getName() + ": " + t);
            }
        }
        // Guards against a vacuous pass: if the relative layout folder is not found, every field
        // is skipped and failures stays empty.
        assertTrue("layouts found: " + count, count >= 400);
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.telvodor.geld.databinding.");
        for (String part : layout.split("_")) {
            // Each underscore-separated part is capitalised, so a layout named item_row maps to
            // ItemRowBinding.
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // A layout without a generated binding is only inflated.
            return null;
        }
    }
}
