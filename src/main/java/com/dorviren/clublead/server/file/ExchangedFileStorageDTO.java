/*
 * Immutable holder of how an exchanged file is stored and exported: database and filesystem flags,
 * export definitions, file format, filename pattern and an optional gzip choice. It is built once
 * by either constructor and then only read through getters.
 */
package com.dorviren.clublead.server.file;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.ExportFileFormat;

import java.io.Serializable;
import java.util.Collection;

/**
 * To pass storage/file customization attributes among methods
 */
public class ExchangedFileStorageDTO implements Serializable {

  private final boolean storeInDatabase;
  private final boolean storeInFilesystem;
  private final Collection<ExchangedFileExportCreateDTO> exports;
  private final ExportFileFormat format;
  private final String filenamePattern;
  /**
   * Absent means the caller gave no gzip preference; present true or false is an explicit choice.
   */
  private final Optional<Boolean> gzipWhenExport;

  /**
   * Constructor
   */
  public ExchangedFileStorageDTO(boolean storeInDatabase, boolean storeInFilesystem,
      Collection<ExchangedFileExportCreateDTO> exports, ExportFileFormat format, String filenamePattern, Optional<Boolean> gzipWhenExport) {
    this.storeInDatabase = storeInDatabase;
    this.storeInFilesystem = storeInFilesystem;
    // The collection is kept as passed, so later changes by the caller show through getExports.
    this.exports = exports;
    this.format = format;
    this.filenamePattern = filenamePattern;
    this.gzipWhenExport = gzipWhenExport;
  }

  /**
   * Constructor to store in database with some default settings
   */
  public ExchangedFileStorageDTO(Collection<ExchangedFileExportCreateDTO> exports) {
    // Defaults: database only, CSV format, no filename pattern, gzip left absent.
    this(true, false, exports, ExportFileFormat.CSV, null, Optional.<Boolean>absent());
  }

  @SuppressWarnings("javadoc")
  public boolean isStoreInDatabase() {
    return storeInDatabase;
  }

  @SuppressWarnings("javadoc")
  public boolean isStoreInFilesystem() {
    return storeInFilesystem;
  }

  @SuppressWarnings("javadoc")
  public Collection<ExchangedFileExportCreateDTO> getExports() {
    return exports;
  }

  public ExportFileFormat getFormat() {
    return format;
  }

  public String getFilenamePattern() {
    return filenamePattern;
  }

  public Optional<Boolean> getGzipWhenExport() {
    return gzipWhenExport;
  }

}
