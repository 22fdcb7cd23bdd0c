package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.jdbc.SQLMultipleUpdateRow;

/**
 * Update information bean assignment
 * 
 * @param <T> TO type
 */
public interface MassiveImportUpdateAssigner<T> {

  /**
   * Assigning information on each row. An ID and the data can be kept in the same data object.
   * 
   * @param object The object that holds assignment information
   * @param row The row to assign to
   */
  void assign(T object, SQLMultipleUpdateRow row);

}
