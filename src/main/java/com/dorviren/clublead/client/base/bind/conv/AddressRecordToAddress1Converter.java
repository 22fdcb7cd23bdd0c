/*
 * Extracts the first address line of an address record as a string. When the parent decides that
 * the current user may not see it, the line is masked with maskAddress. A null record gives a null
 * clear value.
 */
package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.util.AddressRecordDTO;

public final class AddressRecordToAddress1Converter extends AbstractToMaskableStringConverter<AddressRecordDTO> {
  public AddressRecordToAddress1Converter() {
    this(false);
  }

  /**
   * false fixes the level at NONE, so the output is never masked. true reads the configured
   * ADDRESS level once, here, and a missing entry also means no masking.
   */
  public AddressRecordToAddress1Converter(boolean mask) {
    super(AddressRecordDTO.class, mask ? getLevel() : MaskingLevel.NONE);
  }

  @Override
  protected String convertToClearString(AddressRecordDTO address) {
    if (address == null)
      return null;
    return address.getAddress1();
  }

  @Override
  protected String convertToMaskedString(AddressRecordDTO address) {
    return FieldMasker.maskAddress(convertToClearString(address));
  }

  private static MaskingLevel getLevel() {
    return getMaskingLevel(MaskedField.ADDRESS);
  }
}
