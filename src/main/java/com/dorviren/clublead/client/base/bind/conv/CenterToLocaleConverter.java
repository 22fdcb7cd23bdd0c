package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.Locale;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Maps a center info object to its locale. A null center gives a null locale.
 */
public class CenterToLocaleConverter extends Converter {
  public CenterToLocaleConverter() {
    super(CenterInfo.class, Locale.class);
  }

  @Override
  public Object convert(Object center) {
    return center == null ? null : ((CenterInfo) center).getLocale();
  }

}
