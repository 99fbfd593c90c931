// Stand-in for iovation FraudForce's FraudForceConfiguration (the vendor's fraudforce-lib AAR, not in
// any Maven registry). The project only declares a field of this type.
package com.iovation.mobile.android;

public class FraudForceConfiguration {
}
