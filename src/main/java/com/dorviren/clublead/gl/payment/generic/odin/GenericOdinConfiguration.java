/*
 * Odin configuration for the generic plugin: it binds itself to GenericOdinPlugin through the
 * superclass and returns null for both the clearinghouse type and the agreement signup send type.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;

public class GenericOdinConfiguration extends OdinConfiguration {

  protected GenericOdinConfiguration() {
    super(GenericOdinPlugin.class);
  }

  @Override
  public ClearingHouseType getClearingHouseType() {
    return null;
  }

  public AgreementSignupSendType getAgreementSignupSendType() {
    return null;
  }

}
