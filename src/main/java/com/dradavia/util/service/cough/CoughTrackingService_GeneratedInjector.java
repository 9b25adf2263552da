/*
 * Declares one method that sets a CoughTrackingService's injected members in place.
 */
package com.dradavia.util.service.cough;

public interface CoughTrackingService_GeneratedInjector {
  void injectCoughTrackingService(CoughTrackingService coughTrackingService);
}
