package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.CurrencyFormatter;

/**
 * Returns the default currency code for the specified center.
 */
public class DefaultCurrencyProvider implements CurrencyProvider {

  @Override
  public String getCurrencyCode(final CenterKey centerKey) {

    // Looks the currency up by the center's integer id. A null key throws NullPointerException.
    return CurrencyFormatter.getCurrencyCode(centerKey.toInt());
  }
}
