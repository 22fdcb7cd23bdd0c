/*
 * Languages ClearTax may use for its error messages. Each two-letter code is sent as the
 * Accept-Language header and also forms the resource key.
 */
package com.dorviren.clublead.server.hook.cleartax;

import dk.talnotia.eclub.base.Localizable;

public enum ErrorMessageLanguage implements Localizable {

  ARABIC("ar"), ENGLISH("en");

  private final String language;

  ErrorMessageLanguage(String language) {
    this.language = language;
  }

  public String getLanguage() {
    return language;
  }
  
  @Override
  public String getResourceKeyName() {
    // ENGLISH gives "ErrorMessageLanguage.en" and ARABIC gives "ErrorMessageLanguage.ar".
    return ErrorMessageLanguage.class.getSimpleName() + "." + getLanguage();
  }
}
