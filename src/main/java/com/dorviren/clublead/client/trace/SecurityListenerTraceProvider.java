/*
 * Exposes the security handler manager's listener traces as a TraceProvider, returning the
 * manager's list directly with no copy made here.
 */
package com.dorviren.clublead.client.trace;

import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.List;

public final class SecurityListenerTraceProvider implements TraceProvider {

  private SecurityHandlerManager securityHandlerManager;

  public SecurityListenerTraceProvider(SecurityHandlerManager securityHandlerManager) {
    this.securityHandlerManager = securityHandlerManager;
  }

  @Override
  public List<Trace> provideTraces() {
    return securityHandlerManager.getListenerTraces();
  }
}
