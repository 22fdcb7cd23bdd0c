/*
 * Renders a federated integer key as a login name, in the format chosen by the LoginNameType fixed
 * at construction. A null key gives null.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import org.eclipse.core.databinding.conversion.Converter;

public final class FIKToLoginNameConverter extends Converter {
  private final LoginNameType loginNameType;

  /**
   * Each instance serves one login name type, so a binding that needs a different type needs
   * another converter.
   */
  public FIKToLoginNameConverter(LoginNameType loginNameType) {
    super(FederatedIntegerKey.class, String.class);
    this.loginNameType = loginNameType;
  }

  @Override
  public Object convert(Object obj) {
    if (obj == null)
      return null;
    return ((FederatedIntegerKey) obj).toLoginName(loginNameType);
  }

}
