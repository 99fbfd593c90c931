// Stand-in for the Salesforce Marketing Cloud SDK's RegistrationManager (6.x/7.x API), which Maven here
// doesn't serve. Keeps the contact key and attributes in memory; edits take effect on commit().
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManager {
    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public class Editor {
        private String newContactKey;
        private final Map<String, String> newAttributes = new HashMap<>();

        public Editor setContactKey(String contactKey) {
            newContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            newAttributes.put(key, value);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                if (newContactKey != null) contactKey = newContactKey;
                attributes.putAll(newAttributes);
            }
            return true;
        }
    }
}
