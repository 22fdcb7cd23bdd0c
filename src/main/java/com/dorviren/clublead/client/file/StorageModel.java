/*
 * Holds the state of the storage editor: where files are stored, the export list, format, filename
 * pattern and gzip flag. It also holds display switches and the current scope and service.
 * StorageController writes these fields and watches the storage ones to tell its listeners about
 * changes.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.file.ExchangedFileExportCreateDTO;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.util.ExportFileFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StorageModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(StorageModel.class);

    final ScopeField scope = new ScopeField();
    
    /**
     * Storage goes to the database and not the filesystem unless setValue or service defaults
     * change it.
     */
    final BooleanField storeInDatabase = new BooleanField(true);
    
    final BooleanField storeInFilesystem = new BooleanField(false);
    
    /**
     * Has no default here. StorageController sets it to CSV on construction, and setValue with a
     * null storage clears it.
     */
    final Field<ExportFileFormat> format = new Field<>(ExportFileFormat.class);
    
    final CollectionField<ExchangedFileExportCreateDTO> exports = new CollectionField<>();
    
    final StringField filenamePattern = new StringField();
    
    /**
     * These two are display switches, set through setShowFormat and setPdfAvailable. They are not
     * part of the DTO that getValue builds.
     */
    final BooleanField showFormat = new BooleanField(false);
    
    final BooleanField pdfAvailable = new BooleanField(false);
    
    /**
     * Created without a default, unlike the other boolean fields. A service that requires gzip
     * sets it to true.
     */
    final BooleanField gzipWhenExport = new BooleanField();
    
    final Field<ExchangedFileManager> exchangedFileService = new Field<>(ExchangedFileManager.class);
}
