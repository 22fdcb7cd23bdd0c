/*
 * Holds the one piece of state behind the conditions dialog: the merged condition descriptions,
 * written by ConditionsController.init and bound as tree input by ConditionsDialog.
 */
package com.dorviren.clublead.client.base.cond.view;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.ListField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConditionsModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ConditionsModel.class);

    /**
     * The one-argument ListField constructor does not persist, so this value is not written when
     * the model is serialized.
     */
    @SecondaryState
    final ListField<ConditionDescription> descriptions = new ListField<ConditionDescription>(ConditionDescription.class);

}
