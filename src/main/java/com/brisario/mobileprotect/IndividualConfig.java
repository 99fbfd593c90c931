/*
 * Holds one protection setting: its name, an on/off flag that starts false, and a list of
 * exception strings that starts empty.
 */
package com.brisario.mobileprotect;

import java.util.ArrayList;
import java.util.List;

public class IndividualConfig {
    private String configName = "";
    private boolean isEnabled = false;
    private List<String> exceptionList = new ArrayList();

    public IndividualConfig(String configName) {
        this.configName = configName;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this config. The XML
     * parser fills exceptions this way.
     */
    public List<String> getExceptionList() {
        return this.exceptionList;
    }

    public String getConfigName() {
        return this.configName;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public void setExceptionList(List<String> exceptionList) {
        this.exceptionList = exceptionList;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
