/*
 * Converts a one-character flag where only J means true, and formats true as J and false as null.
 */
package com.dorviren.clublead.person.dc.se.spar.in;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

public class JBooleanPropertyParser implements PropertyParser<Boolean>
{
  @Override
  public String format(Boolean value)
  {
    // Unboxes value, so formatting null throws NullPointerException.
    return value ? "J" : null;
  }

  @Override
  public Boolean parse(String value) throws PropertyParseException
  {
    // Calls equals on the input, so a null string throws.
    return value.equals("J");
  }
}
