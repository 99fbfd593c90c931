/*
 * Defines one source of report data: collect adds entries to a shared Report, and getName gives
 * the tag recorded when collect throws.
 */
package fraud.collectors;

import android.content.Context;

public interface Collector {
	void collect(Context context, Report report);
	String getName();
}
