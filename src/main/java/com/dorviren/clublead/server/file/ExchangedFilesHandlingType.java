package com.dorviren.clublead.server.file;

/**
 * Defines the types of files that are exchanged overall.
 */
public enum ExchangedFilesHandlingType {
  /**
   * Files of this type are handled overnight.
   */
  NIGHTLY,
  /**
   * Files of this type are handled frequently.
   */
  FREQUENT
}
