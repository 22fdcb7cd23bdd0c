package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.exap.param.BaseTypeStringOption;

import java.util.Collection;
import java.util.List;

/**
 * The model for an instance of {@link BaseType} mapped onto a {@link BaseTypeStringOption}.
 */
public class BaseTypeStringOptionModel<T extends BaseType> extends BaseModel {

    /**
     * Standard constructor.
     */
    public BaseTypeStringOptionModel(Collection<BaseTypeStringOption<T>> configurations, List<T> all) {
        // Field initializers run before this body, so both fields exist when they are set here.
        this.configurations.set(configurations);
        this.all.set(all);
    }

    /**
     * The list of configured options for this property instance.
     */
    final CollectionField<BaseTypeStringOption<T>> configurations = new CollectionField<>();

    /**
     * The selected type.
     */
    final Field<T> type = new Field(BaseType.class);

    /**
     * The label for the selected type.
     */
    final StringField label = new StringField();

    /**
     * The list of all possible base types.
     */
    final CollectionField<T> all = new CollectionField<>();
}
