/*
 * Narrows the maskable converter to String output. The parent chooses masked or clear conversion
 * on each call from the current user's roles, and these overrides forward to the two string hooks
 * that each subclass implements.
 */
package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.server.mask.MaskingLevel;

import java.io.Serializable;

public abstract class AbstractToMaskableStringConverter<T> extends AbstractToMaskableConverter<T, String>
                                                           implements Serializable {

  public AbstractToMaskableStringConverter(Class<T> cT, MaskingLevel level) {
    super(cT, String.class, level);
  }

  @Override
  protected String convertToMasked(T object) {
    return convertToMaskedString(object);
  }

  @Override
  protected String convertToClear(T object) {
    return convertToClearString(object);
  }

  protected abstract String convertToMaskedString(T object);

  protected abstract String convertToClearString(T object);
}
