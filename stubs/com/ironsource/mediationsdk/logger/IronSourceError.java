// Stand-in for the ironSource SDK's error.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
