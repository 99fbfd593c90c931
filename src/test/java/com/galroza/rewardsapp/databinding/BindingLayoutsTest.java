/*
 * Finds every generated binding class beside ActivityMainBinding in the compiled output and
 * inflates each one through its static inflate into a fresh parent. The test fails once, listing
 * every binding that threw or gave a null root. bindingClassNames reads the folder, and inflate
 * picks whichever overload the layout offers. Successes are counted too, so finding no classes at
 * all also fails.
 */
package com.galroza.rewardsapp.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.galroza.rewardsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Every checked-in binding class inflates its own layout through its own inflate(): the layout
 * exists, its root has the binding's type, and every view that bind() looks up is there with the
 * class the binding casts it to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before any layout is inflated, so theme attributes resolve against the app theme,
        // which AppCompat widgets need in order to inflate.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();

        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClassNames()) {
            Class<?> cls = Class.forName(BindingLayoutsTest.class.getPackage().getName() + "." + name);
            // A new parent for each binding: merge layouts attach their children to it, and these
            // must not pile up across bindings.
            FrameLayout parent = new FrameLayout(activity);
            try {
                ViewBinding binding = inflate(cls, inflater, parent);
                View root = binding.getRoot();
                if (root == null) {
                    failures.add(name + ": null root");
                } else {
                    inflated++;
                }
            } catch (InvocationTargetException e) {
                // The inflate or bind call itself threw, for example on a missing view or a wrong
                // cast. The cause is kept and the loop goes on, so every failure is reported
                // together; other reflective errors end the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }
        // Stops an empty folder from passing the test with nothing checked.
        assertTrue("no binding classes found", inflated + failures.size() > 0);
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** The three-argument inflate, or the two-argument one that a merge layout has. */
    private static ViewBinding inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent)
            throws ReflectiveOperationException {
        try {
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // With attachToRoot false, the parent only supplies layout params.
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    /** Binding classes compiled beside ActivityMainBinding in the main output folder. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        String pkg = BindingLayoutsTest.class.getPackage().getName().replace('.', '/');
        // The system class loader finds the main output folder; new File(url.toURI()) works only
        // while this resource is a plain file, not an entry inside a jar.
        URL url = ClassLoader.getSystemClassLoader().getResource(pkg + "/ActivityMainBinding.class");
        TreeSet<String> names = new TreeSet<>();
        String[] files = new File(url.toURI()).getParentFile().list();
        for (String f : files) {
            // Names with $ are nested or anonymous classes. The suffix is cut, so
            // ActivityMainBinding.class becomes ActivityMainBinding, and the TreeSet keeps the
            // names sorted.
            if (f.endsWith("Binding.class") && !f.contains("$")) {
                names.add(f.substring(0, f.length() - ".class".length()));
            }
        }
        return names;
    }
}
