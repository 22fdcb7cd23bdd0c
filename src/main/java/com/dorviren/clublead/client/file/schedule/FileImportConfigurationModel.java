/*
 * Holds the state that the file import configuration dialog edits, as fields that the controller
 * fills and the dialog binds to widgets. The fields are package-private so that both classes read
 * them directly, and each selection field pairs with a collection field that supplies its choices.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.SFTPTargetSelectionDTO;

public final class FileImportConfigurationModel extends BaseModel {

    final ScopeField scope = new ScopeField();
    final StringField name = new StringField();

    final CollectionField<ExchangedFileAgency> agencies = new CollectionField<>();
    /**
     * Cleared or reloaded through the controller's listener whenever selectedService changes.
     */
    final Field<ExchangedFileAgency> selectedAgency = new Field<>(ExchangedFileAgency.class);

    final CollectionField<ExchangedFileManager> services = new CollectionField<>();
    final Field<ExchangedFileManager> selectedService = new Field<>(ExchangedFileManager.class);

    final CollectionField<SFTPTargetSelectionDTO> sftpTargets = new CollectionField<>();
    final Field<SFTPTargetSelectionDTO> selectedSFTPTarget = new Field<>(SFTPTargetSelectionDTO.class);

    final StringField sourceFolder = new StringField();
    final StringField filenamePattern = new StringField();
    final StringField description = new StringField();
    /**
     * Starts false, so the option stays off unless a loaded configuration turns it on.
     */
    final BooleanField quickFileProcess = new BooleanField(false);

}
