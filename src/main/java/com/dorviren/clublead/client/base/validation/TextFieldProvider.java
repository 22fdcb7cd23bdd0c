package com.dorviren.clublead.client.base.validation;

import com.dorviren.clublead.client.base.field.StringField;

/**
 * Mutating field getter.
 *
 */
public interface TextFieldProvider {

    /**
     * @return editable field
     */
    StringField getField();
}
