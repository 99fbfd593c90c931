/*
 * Builds the library's settings from an XML resource. The constructor first fills an
 * insertion-ordered map with a disabled, exception-free entry for every name in configKeys. It
 * then walks the XML with a pull parser. An AUTH_TOKEN tag sets the API key, and a tag matching a
 * config name opens a fresh entry. Nested Enabled, Package and Activity tags fill that entry, and
 * the closing config tag replaces the default entry in the map.
 */
package com.brisario.mobileprotect;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class MobileProtectConfig {

    private String mobileProtectApiKey = "";
    private int trustkitXmlConfigResId = -1;

    public static final String CAMERA = "Camera";
    public static final String DATA_AT_REST_CHECK = "DataAtRestCheck";
    public static final String DEBUGGER_PROTECTION = "DebuggerDetection";
    public static final String DEVICE_IDENTIFIERS = "DeviceIdentifiers";
    public static final String DEVICE_LOCATION = "DeviceLocation";
    public static final String EXIF_LOCATION = "ExifLocation";
    public static final String ROOT_DETECTION = "RootDetection";
    public static final String TAPJACKING_PROTECTION = "TapJackingProtection";
    public static final String SCREENCAST_PROTECTION = "ScreenCastingProtection";
    public static final String VERIFY_APPS = "VerifyApps";
    public static final String PHOTO_ACCESS = "PhotoAccess";
    public static final String CONTACTS = "Contacts";
    public static final String WEBVIEWS = "Webviews";

    /**
     * LinkedHashMap keeps entries in configKeys order. Replacing an existing key keeps its
     * original position.
     */
    private HashMap<String, IndividualConfig> individualConfigMap = new LinkedHashMap<>();


    // if there are any updates to be done regarding the availability of configs list, update this
    public static String[] configKeys = new String[]{CAMERA,
    DATA_AT_REST_CHECK, DEBUGGER_PROTECTION, DEVICE_IDENTIFIERS, DEVICE_LOCATION, EXIF_LOCATION,
    ROOT_DETECTION, TAPJACKING_PROTECTION, SCREENCAST_PROTECTION, VERIFY_APPS, PHOTO_ACCESS,
    CONTACTS, WEBVIEWS};

    public MobileProtectConfig(Context context, int mobileProtectConfigResId) throws Exception {
        IndividualConfig currentConfig = null;
        individualConfigMap = getDefaultMobileProtectConfig();
        XmlPullParser parser = context.getResources().getXml(mobileProtectConfigResId);
        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            String tagName = "";
            switch (eventType) {

                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    // nextText leaves the parser on the element's end tag, and the loop's next()
                    // then moves past it. As a result, the END_TAG case never sees the AUTH_TOKEN,
                    // Enabled, Package or Activity end tags; only config-name end tags reach it.
                    if (tagName.equals("AUTH_TOKEN")) {
                        // Every double-quote character is stripped, so a value written as "abc"
                        // with quotes yields abc.
                        mobileProtectApiKey = parser.nextText().replaceAll("\"", "");
                    } else if (Arrays.asList(configKeys).contains(parser.getName())) {
                        currentConfig = new IndividualConfig(parser.getName());
                    } else if (parser.getName().equals("Enabled")) {
                        // Enabled applies to the config block opened most recently; a later
                        // Enabled tag in the same block overwrites an earlier one.
                        currentConfig.setEnabled(getBooleanValFromStr(parser.nextText().replaceAll("\"", "")));
                    } else if (parser.getName().equals("Package") || parser.getName().equals("Activity")) {
                        // Package and Activity values share one exception list, kept in document
                        // order with duplicates retained.
                        currentConfig.getExceptionList().add(parser.nextText().replaceAll("\"", ""));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (Arrays.asList(configKeys).contains(parser.getName())) {
                        // Each config start tag creates a new object, so a name listed in two
                        // blocks keeps only the later block's settings.
                        individualConfigMap.put(currentConfig.getConfigName(), currentConfig);
                    }
                    break;
            }
            eventType = parser.next();
        }
    }

    private boolean getBooleanValFromStr(String str) {
        // Only the exact strings true and True count as enabled; TRUE, yes or 1 leave the config
        // disabled.
        return str.equals("true") || str.equals("True");
    }

    private HashMap<String, IndividualConfig> getDefaultMobileProtectConfig() {
        HashMap<String, IndividualConfig> defaultConfigMap = new LinkedHashMap<>();

        //create every default Mobile Protect Config, disabled and with an empty exceptions list
        for (String config : configKeys) {
            IndividualConfig mobileProtectConfig = new IndividualConfig(config);
            defaultConfigMap.put(config, mobileProtectConfig);
        }

        return defaultConfigMap;
    }


    public String getMobileProtectApiKey() {
        return mobileProtectApiKey;
    }

    public int getTrustkitXmlConfigResId() {
        return trustkitXmlConfigResId;
    }

    public HashMap<String, IndividualConfig> getIndividualConfigMap() {
        return individualConfigMap;
    }
}
