package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;

/**
 * Reads values, and allows for key extraction.
 * 
 * @param <K> Key
 * @param <V> Value
 */
public interface MassiveImportExtractor<K, V> extends MassiveImportReader<V> {

  /**
   * Called upon each row, keys have to be unique.
   * 
   * @param row Row
   * @return Key
   * @throws PropertyParseException On failure
   */
  K extractKey(ReadableRow row) throws PropertyParseException;

}
