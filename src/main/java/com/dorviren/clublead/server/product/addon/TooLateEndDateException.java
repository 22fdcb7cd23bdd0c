/*
 * Runtime exception for an end date past the allowed latest one; the container rolls back the
 * transaction, and that latest end date is the single argument of the localized message.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true, inherited=false)
public class TooLateEndDateException extends ClientRuntimeException {

  private final SimpleDate latestEndDate;

  public TooLateEndDateException(SimpleDate latestEndDate) {
    this.latestEndDate = latestEndDate;
  }

  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizableArgumentsFormatter) {
    return new Object[]{latestEndDate};
  }

}
