/*
 * Holds the key/value pairs that collectors write and the collector runner returns; the map
 * reference is final, but its contents change.
 */
package fraud.collectors;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class Report {
    @NonNull
    public final Map<String, String> values = new HashMap<String, String>();
}
