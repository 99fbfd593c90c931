/*
 * Adds collectLate, which the runner calls outside the collectAll pass on a freshly reset report.
 */
package fraud.collectors;

import android.content.Context;

public interface SecondaryCollector extends Collector {
    void collectLate(Context context, Report report);
}
