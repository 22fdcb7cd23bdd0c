/*
 * Holds the state shared by PostalConfigController and PostalConfigDialog, which read and write
 * its package-private fields directly. The controller fills the country, the postal fields and the
 * parent areas. The text fields and selections are bound to the dialog's controls. oldConfig holds
 * the loaded DTO when an existing entry is being edited and stays null when a new one is created.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalConfigDTO;
import com.dorviren.person.postal.PostalField;

import dk.talnotia.eclub.util.CountryCode;

public final class PostalConfigModel extends BaseModel
{
    private static final long serialVersionUID = 1L;
    
    final Field<CountryCode> country = new Field<>(CountryCode.class);
    final StringField postalCode = new StringField();
    final StringField areaName = new StringField();
    final StringField alternativeName = new StringField();
    final CollectionField<PostalField> postalFields = CollectionField.createDefaultEmptyNotPersisted();
    final Field<PostalField> selectedPostalField = new Field<>(PostalField.class);
    /**
     * Reloaded by the controller for the selected area type; it stays empty when that type has no
     * parent level.
     */
    final CollectionField<PostalAreaAndKey> parentAreas = CollectionField.createDefaultEmptyNotPersisted();
    final Field<PostalAreaAndKey> selectedParentArea = new Field<>(PostalAreaAndKey.class);
    final Field<PostalConfigDTO> oldConfig = new Field<>(PostalConfigDTO.class);
    
}
