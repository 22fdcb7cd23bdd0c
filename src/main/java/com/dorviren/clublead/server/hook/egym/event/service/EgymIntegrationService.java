/*
 * Remote EJB contract that calls a check-access API for an account id and barcode and reports the
 * outcome as an EventHookResult.
 */
package com.dorviren.clublead.server.hook.egym.event.service;

import com.dorviren.clublead.server.hook.event.EventHookResult;

import javax.ejb.Remote;

@Remote
public interface EgymIntegrationService {

    EventHookResult invokeCheckAccessApi(String accountId, String barcode);
}
