/*
 * Holds the state that the options controller and view share: the option list shown in the table
 * and the single selected option, which is null when no row is selected.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.exap.param.BaseTypeStringOption;

public class BaseTypeStringOptionsModel<T extends BaseType> extends BaseModel {

    final CollectionField<BaseTypeStringOption<T>> options = new CollectionField<>();
    final Field<BaseTypeStringOption<T>> selectedOption = new Field(BaseTypeStringOption.class);

}
