/*
 * Renders a Localizable as text using the general bundle handle from CommonBundleHandleFactory.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts {@link dk.talnotia.eclub.base.Localizable Localizable} to String.
 *
 *
 */
public class LocalizableToStringConverter<T> extends Converter {

  public LocalizableToStringConverter() {
    super(Localizable.class, String.class);
  }

  @Override
  public Object convert(Object obj) {
    // Null maps to an empty string, so getText never receives null.
    if (obj == null)
      return "";
    return CommonBundleHandleFactory.getGeneral().getText((Localizable) obj);
  }

}
