// Stand-in for iovation FraudForce's RootProvider (the vendor's fraudforce-lib AAR, not in any Maven
// registry), as the project's fraud.collectors list expects it: a Collector. It adds nothing to the
// report; the vendor's root detection is not rebuilt.
// Needs fraud/collectors/Collector.java and Report.java in the build.
package com.iovation.mobile.android.details;

import android.content.Context;

import fraud.collectors.Collector;
import fraud.collectors.Report;

public class RootProvider implements Collector {
    @Override
    public void collect(Context context, Report report) {
    }

    @Override
    public String getName() {
        return "RootProvider";
    }
}
