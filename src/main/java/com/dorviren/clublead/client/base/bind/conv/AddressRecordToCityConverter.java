/*
 * Extracts the zip name of an address record as a string. When the parent decides that the current
 * user may not see it, the value is masked with maskShowFirstLastLetter. A null record gives a
 * null clear value.
 */
package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.util.AddressRecordDTO;

public final class AddressRecordToCityConverter extends AbstractToMaskableStringConverter<AddressRecordDTO> {

  public AddressRecordToCityConverter() {
    this(false);
  }

  /**
   * false fixes the level at NONE, so the output is never masked. true reads the configured
   * ADDRESS level once, here, and a missing entry also means no masking.
   */
  public AddressRecordToCityConverter(boolean mask) {
    super(AddressRecordDTO.class, mask ? getLevel() : MaskingLevel.NONE);
  }

  @Override
  protected String convertToMaskedString(AddressRecordDTO object) {
    return FieldMasker.maskShowFirstLastLetter(convertToClearString(object));
  }

  @Override
  protected String convertToClearString(AddressRecordDTO address) {
    if (address == null)
      return null;
    return address.getZipName();
  }

  private static MaskingLevel getLevel() {
    return getMaskingLevel(MaskedField.ADDRESS);
  }
}
