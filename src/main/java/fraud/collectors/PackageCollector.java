/*
 * Checks which packages from the configured app list are installed and stores their names,
 * comma-joined, under "PHMAI". The list comes from ConfigHolder's settings, so nothing is written
 * until a config with "applist" has been parsed.
 */
package fraud.collectors;

import fraud.config.ConfigHolder;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageCollector implements Collector {
	public PackageManager packageManager;

	@Override
	public void collect(Context context, Report report) {
		ConfigHolder instance = ConfigHolder.getInstance();
		
		String[] appList = instance.settings.appList;
		packageManager = context.getPackageManager();
		// A null list (never loaded, or cleared on expiry) leaves PHMAI unset, while a list with
		// no installed packages writes an empty string.
		if(appList == null)
			return;
		
		String results = "";
		for(String packageName : appList) {
			try {
				// Absent packages throw NameNotFoundException and are skipped.
				packageManager.getPackageInfo(packageName, 0);
				
				if(!results.isEmpty())
					results += ",";
				results += packageName;
			} catch(PackageManager.NameNotFoundException e) {
			}
		}
		
		report.values.put("PHMAI", results);
	}

	@Override
	public String getName() {
		return "4ecedf";
	}
}
