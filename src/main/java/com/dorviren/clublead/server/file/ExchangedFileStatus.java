/*
 * Lists the states of an exchanged file, each localizable under a key such as
 * ExchangedFileStatus.FAILED.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Localizable;

public enum ExchangedFileStatus implements Localizable {
  CREATED,
  PARSED,
  IMPORTED,
  PROCESSED,
  COLLECTED,
  GENERATED,
  REVERSED,
  FAILED,
  CANCELLED,
  DELETED;

  @Override
  public String getResourceKeyName() {
    return this.getClass().getSimpleName() + "." + name();
  }

}
