/*
 * Plain field container for the form that edits a single data cleaning agency. It holds the scope,
 * a numeric id and a name, a plugin picked from a collection, and a PropertyConfiguration. It has
 * no behavior of its own, and its fields are package-private so classes in this package read and
 * write them directly.
 */
package com.dorviren.clublead.client.person.dc.agency;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model of the DataCleaningAgencyController, holding the attributes of a data cleaning agency and
 * the list of plugins.
 */
public final class DataCleaningAgencyModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(DataCleaningAgencyModel.class);

    final ScopeField scope = new ScopeField();
    final IntegerField id = new IntegerField();
    final StringField name = new StringField();
    final CollectionField<DatacleaningAgencyPlugin> plugins = new CollectionField<DatacleaningAgencyPlugin>();
    /**
     * Typed Field holding one DatacleaningAgencyPlugin, kept separate from the plugins collection
     * it is paired with.
     */
    final Field<DatacleaningAgencyPlugin> selectedPlugin = new Field<DatacleaningAgencyPlugin>(DatacleaningAgencyPlugin.class);
    final Field<PropertyConfiguration> configuration = new Field<PropertyConfiguration>(PropertyConfiguration.class);

}
