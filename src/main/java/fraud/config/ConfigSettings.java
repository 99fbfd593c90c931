/*
 * Plain holder for the parsed config; its fields stay null until a config is parsed and go back to
 * null when it expires.
 */
package fraud.config;

public class ConfigSettings {
	public String[] serverLocations;
	public String[] appList;
	public String configHash;
}
