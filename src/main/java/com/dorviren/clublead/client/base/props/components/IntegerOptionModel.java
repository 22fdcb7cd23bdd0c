/*
 * Holds the editable state of one integer option as an integer value and a string label,
 * package-visible so the dialog and controller in this package can bind and read them.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IntegerOptionModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(IntegerOptionModel.class);

    final IntegerField value = new IntegerField();
    final StringField label = new StringField();
}
