package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.util.general.CurrencyTools;

import java.math.BigDecimal;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Formats a BigDecimal amount as text via CurrencyTools.amountToString, which decides both the
 * format and how null is handled.
 */
public class CurrencyAmountToStringConverter extends Converter {

  public CurrencyAmountToStringConverter() {
    super(BigDecimal.class, String.class);
  }

  @Override
  public Object convert(Object amount) {
    return CurrencyTools.amountToString((BigDecimal) amount);
  }
}
