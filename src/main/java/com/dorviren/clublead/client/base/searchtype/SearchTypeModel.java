/*
 * The model holds the fields shared by the search dialog's controller and view: the search text,
 * the filtered options, the chosen option and the title. The fields are package-private, so only
 * classes in this package reach them. searchText and types carry @SecondaryState, while
 * selectedType and title do not.
 */
package com.dorviren.clublead.client.base.searchtype;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.Localizable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SearchTypeModel<T extends Localizable> extends BaseModel {

    /** Logger */
    private static final Logger log = LoggerFactory.getLogger(SearchTypeModel.class);

    /**
     * Constructor.
     */
    public SearchTypeModel() {
    }

    @SecondaryState final StringField searchText = new StringField();

    @SecondaryState final CollectionField<T> types = new CollectionField<>();
    /**
     * Field gets Localizable.class because the type parameter T is erased at runtime.
     */
    final Field<T> selectedType = new Field<>(Localizable.class);

    final StringField title = new StringField();
}
