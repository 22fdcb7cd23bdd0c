/*
 * State shared by the file import configuration list controller and its view: the listed scope,
 * whether inactive configurations are included, the loaded list, and the selected entry. A change
 * to scope or includeInactive makes the controller reload the list.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.FileImportConfigurationListDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the FileImportConfigurationList view.
 */
public final class FileImportConfigurationListModel extends BaseModel {

    /** Logger. */
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(FileImportConfigurationListModel.class);

    final ScopeField scope = new ScopeField();

    /**
     * Starts false, so only active configurations are requested until it is set to true.
     */
    final BooleanField includeInactive = new BooleanField(false);

    final CollectionField<FileImportConfigurationListDTO> fileImportConfigurations = new CollectionField<>();

    /**
     * Holds one of the DTOs from fileImportConfigurations; reloads replace it with the matching
     * new DTO or with null.
     */
    final Field<FileImportConfigurationListDTO> selectedFileImportConfiguration = new Field<>(FileImportConfigurationListDTO.class);

}
