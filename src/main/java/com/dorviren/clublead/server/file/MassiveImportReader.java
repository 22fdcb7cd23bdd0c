package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;

/**
 * Reads values.
 * 
 * @param <TO> Value
 */
public interface MassiveImportReader<TO> {

  /**
   * Each row would usually result in a TO.
   * 
   * @param row Row
   * @return Value
   * @throws PropertyParseException On failure
   */
  TO get(ReadableRow row) throws PropertyParseException;

}
