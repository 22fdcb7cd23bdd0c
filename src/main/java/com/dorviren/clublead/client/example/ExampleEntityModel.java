/*
 * Holds the fields edited by ExampleEntityDialog, one per widget, plus key and scope fields that
 * the dialog does not bind. The fields are package-private, so the dialog, which sits in the same
 * package, reaches them through getModel(). Each combo has two separate fields, one for the
 * offered items and one for the current pick: choices with selectedChoice, and types with
 * selectedType.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.example.server.ExampleEntityGroup;
import com.dorviren.clublead.client.example.server.ExampleEntityType;

import dk.talnotia.eclub.person.PersonDTO;

public class ExampleEntityModel extends BaseModel {
    /**
     * No widget in the dialog is bound to key or scope.
     */
    final FederatedIntegerKeyField key = new FederatedIntegerKeyField();
    final ScopeField scope = new ScopeField();
    final DateField date = new DateField();
    final CollectionField<String> choices = new CollectionField<String>();
    final StringField selectedChoice = new StringField();

    final StringField name = new StringField();

    final CollectionField<ExampleEntityType> types = new CollectionField<ExampleEntityType>();
    final Field<ExampleEntityType> selectedType = new Field<ExampleEntityType>(ExampleEntityType.class);

    final BigDecimalField amount = new BigDecimalField();
    final IntegerField count = new IntegerField();
    final BooleanField checked = new BooleanField();

    final Field<ExampleEntityGroup> group = new Field<ExampleEntityGroup>(ExampleEntityGroup.class);

    final StringField comment = new StringField();

    /**
     * Stored as a String field, although the dialog binds it to a MasterAccountComponent through
     * ExtendedModelBinder.
     */
    final StringField account = new StringField();
    final Field<PersonDTO> responsible = new Field<PersonDTO>(PersonDTO.class);

    /**
     * Instantiates a new example entity model
     *
     * @param viewMode
     */
    public ExampleEntityModel(ViewMode viewMode) {
        // The view mode goes to BaseModel, and the dialog reads it back to choose its title,
        // buttons and conditions.
        super(viewMode);

    }

}
