package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

/**
 * Passes an email string through unchanged. It masks the string with maskEmail only when masking
 * is enabled and the current user lacks the roles for the configured email level.
 */
public class EmailToStringConverter extends AbstractToMaskableStringConverter<String> {
  public EmailToStringConverter() {
    this(false);
  }

  /**
   * The no-argument constructor passes false, which fixes the level at NONE. true reads the EMAIL
   * level once, here.
   */
  public EmailToStringConverter(boolean mask) {
    super(String.class, mask ? getLevel() : MaskingLevel.NONE);
  }

  @Override
  protected String convertToMaskedString(String email) {
    return FieldMasker.maskEmail(email);
  }

  @Override
  protected String convertToClearString(String email) {
    return email;
  }

  private static MaskingLevel getLevel() {
    return getMaskingLevel(MaskedField.EMAIL);
  }
}
