/*
 * Keeps the process-wide config. getInstance lazily creates the single holder with empty settings,
 * and the setters write into those settings. ConfigStore fills them when parsing and nulls them on
 * expiry, and PackageCollector reads the app list.
 */
package fraud.config;

import com.iovation.mobile.android.FraudForceConfiguration;

public class ConfigHolder {
	public static ConfigHolder instance;
	
	public ConfigSettings settings;
	public FraudForceConfiguration fraudConfiguration;
	
	public static ConfigHolder getInstance() {
		if(instance == null) {
			instance = new ConfigHolder();
			instance.settings = new ConfigSettings();
		}
		return instance;
	}
	
	public void setServerLocations(String[] serverLocations) {
		settings.serverLocations = serverLocations;
	}
	
	public void setAppList(String[] appList) {
		settings.appList = appList;
	}
	
	public void setConfigHash(String hash) {
		settings.configHash = hash;
	}
}
