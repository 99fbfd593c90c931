// Stand-in for the Salesforce Marketing Cloud SDK's InitializationStatus (6.x/7.x API), which Maven
// here doesn't serve: whether init left a usable SDK.
package com.salesforce.marketingcloud;

public class InitializationStatus {
    private final boolean usable;

    public InitializationStatus(boolean usable) {
        this.usable = usable;
    }

    public boolean isUsable() {
        return usable;
    }
}
