package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;

/**
 * Formats a birthdate with DateTools. When the current user lacks the roles for the configured
 * birthdate level, the converter passes that text through maskDate.
 */
public class BirthdateToMaskableStringConverter extends AbstractToMaskableStringConverter<SimpleDate> {

  public BirthdateToMaskableStringConverter() {
    // Unlike the other maskable converters, this one has no unmasked option: it always reads the
    // BIRTHDATE level, once, at construction.
    super(SimpleDate.class, getLevel());
  }

  @Override
  protected String convertToMaskedString(SimpleDate object) {
    return FieldMasker.maskDate(convertToClearString(object));
  }

  @Override
  protected String convertToClearString(SimpleDate object) {
    return DateTools.dateToString(object);
  }

  private static MaskingLevel getLevel() {
    return getMaskingLevel(MaskedField.BIRTHDATE);
  }
}
