/*
 * Plugin for the generic Odin clearinghouse: it returns a new GenericOdinConfiguration on each
 * call and builds an OdinGenericPaymentHandler for a given clearinghouse.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

public class GenericOdinPlugin extends OdinPlugin {

  @Override
  public IClearingHouseConfiguration getClearingHouseConfiguration() {
    return new GenericOdinConfiguration();
  }

  /**
   * Each call builds a new handler from the clearinghouse's client config and a cancellation
   * checker made from its SkipAgreementCancellation setting.
   */
  public OdinPaymentHandler getPaymentHandler(ClearingHouseDO ch) {
    return new OdinGenericPaymentHandler(
        getClientConfig(ch),
        AgreementCancellationChecker.from(getConfig(ch).getValue(OdinConfiguration.SKIP_AGREEMENT_CANCELLATION))
    );
  }

}
