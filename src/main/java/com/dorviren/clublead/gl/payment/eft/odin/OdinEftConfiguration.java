/*
 * Sets up the EFT variant of the generic OdinConfiguration. It passes OdinEftPlugin to the parent,
 * reports the EFT clearing house type and sends agreement signups through the API.
 */
package com.dorviren.clublead.gl.payment.eft.odin;

import com.dorviren.clublead.gl.payment.generic.odin.OdinConfiguration;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;

public class OdinEftConfiguration extends OdinConfiguration {

  public OdinEftConfiguration() {
    super(OdinEftPlugin.class);
  }

  @Override
  public ClearingHouseType getClearingHouseType() {
    return ClearingHouseType.EFT;
  }

  public AgreementSignupSendType getAgreementSignupSendType() {
    return AgreementSignupSendType.API;
  }

}
