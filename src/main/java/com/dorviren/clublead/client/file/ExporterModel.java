/*
 * Holds the observable state of one exporter: its scope, its export service, whether the export is
 * enabled, and its property configuration.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.export.ExportService;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExporterModel extends BaseModel {

    /** Logger. */
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExporterModel.class);

    /**
     * Fields are package-private so ExporterController and ExporterView read and write them
     * directly.
     */
    final ScopeField scope = new ScopeField();
    final Field<ExportService> service = new Field<>(ExportService.class);

    /**
     * No default is given here; ExporterController sets it to false on construction.
     */
    final BooleanField enabled = new BooleanField();

    final Field<PropertyConfiguration> configuration = new Field<>(PropertyConfiguration.class);

}
