/*
 * Exposes smart pass operations as a stateless EJB by passing every call unchanged to the injected
 * SmartPassService, which does all generation, URL lookup, resending and the deactivate,
 * reactivate and revoke changes. The bean keeps no state of its own and adds no checks or role
 * restrictions of its own.
 */
package com.dorviren.identifier.smartpass;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Implementation of {@link SmartPassFacade}
 */
@Stateless
public class SmartPassFacadeBean implements SmartPassFacade {
  /**
   * Injected by the container. Each facade method forwards its arguments to the same-named method
   * here and returns its result as is.
   */
  @EJB
  private SmartPassService smartPassService;

  @Override
  public String generateSmartPass(CenterKey centerKey, FederatedIntegerKey personKey, SmartPassType passType) {
    return smartPassService.generateSmartPass(centerKey, personKey, passType);
  }

  @Override
  public String getRetrievalUrl(CenterKey centerKey, String recordId) {
    return smartPassService.getRetrievalUrl(centerKey, recordId);
  }

  @Override
  public void resendSmartPass(int entityIdentifierKey, CenterKey centerKey) {
    smartPassService.resendSmartPass(entityIdentifierKey, centerKey);
  }

  @Override
  public void deactivateSmartPass(CenterKey centerKey, String cardId) {
    smartPassService.deactivateSmartPass(centerKey, cardId);
  }

  @Override
  public void reactivateSmartPass(CenterKey centerKey, String cardId) {
    smartPassService.reactivateSmartPass(centerKey, cardId);
  }

  @Override
  public void revokeSmartPass(CenterKey centerKey, String cardId, String reason) {
    smartPassService.revokeSmartPass(centerKey, cardId, reason);
  }
}
