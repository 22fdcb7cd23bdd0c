/*
 * Runtime exception for same-type add-ons whose dates overlap; as an EJB application exception it
 * makes the container roll back the transaction, and its message takes no arguments.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true, inherited=false)
public class AddonOfSameTypeOverlappingDateException extends ClientRuntimeException {


  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizableArgumentsFormatter) {
    return new Object[0];
  }
}
