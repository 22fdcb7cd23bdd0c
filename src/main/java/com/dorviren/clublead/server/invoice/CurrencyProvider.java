package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * Returns the currency code for the specified center.
 */
public interface CurrencyProvider {
  /**
   * The default implementation dereferences the key, so it must not be null.
   */
  public String getCurrencyCode(CenterKey centerKey);
}
