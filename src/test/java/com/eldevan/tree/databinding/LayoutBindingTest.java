/*
 * Checks every data-binding layout of the app in one Robolectric test. It reaches the
 * package-private DataBinderMapper by reflection, walks each field of R.layout, and keeps only the
 * layouts whose "layout/<name>_0" tag the mapper resolves back to that same id. Each kept layout
 * is inflated with DataBindingUtil under AppTheme. Its binding class must be the camel-cased
 * layout name plus "Binding", and each final public field of a View or binding type must be set.
 * Failures are collected rather than thrown, so one run reports every broken layout at once.
 */
package com.eldevan.tree.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.BaseApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout the DataBinderMapper knows inflates to its binding class with each mapped view set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // A started activity wrapped in AppTheme gives the inflater a themed context, so theme
        // attributes in the layouts resolve. The FrameLayout serves only as the parent passed to
        // inflate.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);

        // The mapper is package-private; its tag lookup tells which layouts it maps.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        // The mapper's no-argument constructor is not public, so setAccessible is needed before
        // newInstance.
        java.lang.reflect.Constructor<?> constructor = mapperClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object mapper = constructor.newInstance();
        Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);

        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // A layout counts as mapped only when its "_0" tag gives back its own id. For main_tab
            // the lookup is "layout/main_tab_0". Any other result skips the layout. The (int) cast
            // unboxes the Integer that invoke returns.
            if ((int) getLayoutId.invoke(mapper, "layout/" + name + "_0") != id) {
                continue;
            }
            mapped++;
            try {
                // attachToRoot is false, so no root is added to parent and parent stays empty
                // across the loop.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                String expected = bindingName(name);
                if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                    failures.add(name + ": got " + (binding == null ? null : binding.getClass().getName()));
                    continue;
                }
                // getFields returns public fields only, inherited ones included. Only final fields
                // of a View or nested binding type must be non-null; other fields are not checked.
                for (Field f : binding.getClass().getFields()) {
                    boolean viewField = View.class.isAssignableFrom(f.getType())
                            || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (viewField && Modifier.isFinal(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(name + ": " + f.getName() + " is null");
                    }
                }
            } catch (Throwable e) {
                // Follows getCause to the innermost throwable and records it beside the outer one.
                // Catching Throwable lets an error in one layout be recorded while the loop goes
                // on to the next.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + e + " <- " + cause);
            }
        }
        // This guards against a lookup that matches nothing: 200 or fewer mapped layouts fails the
        // test even when failures is empty.
        assertTrue("mapped layouts: " + mapped, mapped > 200);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Splits on underscores and capitalises the first letter of each non-empty part. For example,
     * "activity_main" gives "ActivityMainBinding".
     */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }
}
