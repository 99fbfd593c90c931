/*
 * Runs the data gathering. collectAll calls collect on each collector in list order, then on the
 * secondary collectors, all writing into one static report, and returns its map. Each collector's
 * failure is caught so the rest still run; failures are summarised under "EXCPT" and the elapsed
 * seconds under "BBRT". runSecondaryCollectors and loadConfigAndRunSecondary replace the shared
 * report and call collectLate on the secondary collectors. loadConfigAndRunSecondary first loads
 * the saved config into ConfigHolder.
 */
package fraud.collectors;

import android.content.Context;

import com.iovation.mobile.android.details.RootProvider;

import fraud.collectors.deferred.LeadingDeferredCollector;
import fraud.collectors.deferred.TrailingDeferredCollector;
import fraud.config.ConfigStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Collectors {
    public static final List<Collector> collectors = new ArrayList<Collector>() {{
        add(new RootDetailsCollector());
        add(new NetworkCollector());
        add(new HardwareCollector());
        add(new BluetoothCollector());
        add(new GPSCollector());
        add(new NFCCollector());
        add(new SystemCollector());
        add(new SettingsCollector());
        add(new LocaleCollector());
        add(new LocationCollector());
        add(new StorageCollector());
        add(new AccountsCollector());
        add(new RootProvider());
        add(new PhoneCollector());
        add(new ScreenCollector());
        add(new CameraCollector());
        add(new SensorCollector());
        add(new BuildCollector());
        // PackageCollector reads its app list from ConfigHolder, so it reports only after a config
        // has been loaded or saved.
        add(new PackageCollector());
    }};

    public static final List<SecondaryCollector> secondaryCollectors = new ArrayList<SecondaryCollector>() {{
        add(new LeadingDeferredCollector());
        add(new TrailingDeferredCollector());
    }};

    /**
     * collectAll does not reset this report, so entries left by earlier runs stay unless a
     * collector overwrites them.
     */
    public static Report report = new Report();

    public static Map<String, String> collectAll(Context context) {
        long started = System.currentTimeMillis();

        String exceptions = "";

        for (Collector c : collectors) {
            try {
                c.collect(context, report);
            } catch (Throwable t) {
                // Each failure appends "name:ExceptionClass,", so the text ends with a comma, e.g.
                // "4ecedf:NullPointerException,".
                exceptions += c.getName() + ":" + t.getClass().getSimpleName() + ",";
                t.printStackTrace();
            }
        }

        for (Collector c : secondaryCollectors) {
            try {
                c.collect(context, report);
            } catch (Throwable t) {
                exceptions += c.getName() + ":" + t.getClass().getSimpleName() + ",";
                t.printStackTrace();
            }
        }

        if (!exceptions.equals("")) {
            report.values.put("EXCPT", exceptions);
        }

        // Elapsed time in seconds as a decimal; 1250 ms gives "1.25".
        report.values.put("BBRT", Double.toString((System.currentTimeMillis() - started) / (double) 1000));

        // Returns the report's own map, not a copy, so later writes show through it until the
        // report is replaced.
        return report.values;
    }

    public static void runSecondaryCollectors(Context context) {
        // reset report
        report = new Report();

        for (SecondaryCollector collector : secondaryCollectors) {
            collector.collectLate(context, report);
        }
    }

    public static void loadConfigAndRunSecondary(Context context) {
        report = new Report();
        // Loading comes before collectLate so the secondary collectors see the config; a load
        // error lands in this fresh report as JCERR.
        ConfigStore.loadSavedConfig(context, report);

        for (SecondaryCollector collector : secondaryCollectors) {
            collector.collectLate(context, report);
        }
    }
}
