/*
 * Renders an ExtendedLocalizable as text through ExtendedLocalizableUtil.getText.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.ExtendedLocalizableUtil;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts {@link dk.talnotia.eclub.util.ExtendedLocalizable ExtendedLocalizables} to Strings.
 *
 *
 */
public class ExtendedLocalizableToStringConverter extends Converter {

  public ExtendedLocalizableToStringConverter() {
    super(ExtendedLocalizable.class, String.class);
  }

  @Override
  public Object convert(Object obj) {
    // Null maps to an empty string, so a null input never reaches getText.
    if (obj == null)
      return "";
    return ExtendedLocalizableUtil.getText((ExtendedLocalizable) obj);
  }

}
