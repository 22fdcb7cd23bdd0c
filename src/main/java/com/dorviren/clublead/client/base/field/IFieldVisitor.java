package com.dorviren.clublead.client.base.field;

import com.dorviren.clublead.client.base.BaseModel;

/**
 * Handle every field of a {@link BaseModel}
 *
 */
public interface IFieldVisitor {

    /**
     * Receives a field together with its attribute name and declaring model class.
     */
    void visit(AbstractField<?> field, String attributeName, Class<? extends BaseModel> modelClass);
}
