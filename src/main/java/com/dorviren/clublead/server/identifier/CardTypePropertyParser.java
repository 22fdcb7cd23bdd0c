/*
 * Converts card-type text from configuration into IdentityMethod values and back, matching input
 * case-insensitively and writing fixed upper-case names.
 */
package com.dorviren.clublead.server.identifier;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

public class CardTypePropertyParser implements PropertyParser<IdentityMethod> {

  @Override
  public IdentityMethod parse(String value) throws PropertyParseException {
    if ("BARCODE".equalsIgnoreCase(value)) {
      return IdentityMethod.BARCODE;
    } else if ("MAGNETIC".equalsIgnoreCase(value)) {
      return IdentityMethod.MAGNETICCARD;
    } else if ("RF".equalsIgnoreCase(value)) {
      // RFID is accepted as an alias, so RFID parses to RFCARD but formats back as RF.
      return IdentityMethod.RFCARD;
    } else if ("RFID".equalsIgnoreCase(value)) {
      return IdentityMethod.RFCARD;
    }
    // Null also ends here, because equalsIgnoreCase with a null argument is false, giving the
    // message Unsupported card type: null.
    throw new PropertyParseException("Unsupported card type: " + value);
  }

  @Override
  public String format(IdentityMethod value) {

    if (IdentityMethod.BARCODE.equals(value)) {
      return "BARCODE";
    } else if (IdentityMethod.MAGNETICCARD.equals(value)) {
      return "MAGNETIC";
    } else if (IdentityMethod.RFCARD.equals(value)) {
      return "RF";
    }

    // Any other identity method falls back to its external name, which parse accepts only if it
    // equals one of the four strings above.
    return value.getExternalName();

  }
}
