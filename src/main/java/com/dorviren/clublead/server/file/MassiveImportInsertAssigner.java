package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.jdbc.SQLMultipleInsertRow;

/**
 * Insert information bean assignment
 * 
 * @param <T> TO type
 */
public interface MassiveImportInsertAssigner<T> {

  /**
   * Assigning information on each row
   * 
   * @param object The object that holds assignment information
   * @param row The row to assign to
   */
  void assign(T object, SQLMultipleInsertRow row);

}
