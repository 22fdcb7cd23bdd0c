/*
 * Client exception that carries an external id already in use, for message formatting.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.Nullable;

public class ExternalIdAlreadyUsedException extends ClientException {

  private static final long serialVersionUID = 1L;
  private final String externalId;

  public ExternalIdAlreadyUsedException(final @Nullable String externalId) {
    this.externalId = externalId;
  }

  @Override
  public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
    // The result always holds one element, so a null external id gives a one-element array
    // containing null.
    return new Object[] { this.externalId };
  }
}
