/*
 * Lists the two corporate invoice categories a user can choose in the ClearTax configuration, each
 * with a label used to build its resource key.
 */
package com.dorviren.clublead.server.hook.cleartax;

import dk.talnotia.eclub.base.Localizable;

public enum CorporateInvoiceCategory implements Localizable {

  OutOfScope("Out of Scope"),
  Standard("Standard")
  ;

  private final String category;

  private CorporateInvoiceCategory(final String pCategory) {
    category = pCategory;
  }

  @Override
  public String getResourceKeyName() {
    // For OutOfScope this yields "CorporateInvoiceCategory.Out of Scope", space included.
    return CorporateInvoiceCategory.class.getSimpleName() + "." + category;
  }
}
