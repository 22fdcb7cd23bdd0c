/*
 * Holds the values edited in the inventory detail dialog: the center and name that are bound to
 * its widgets, plus an integer id that the dialog itself does not bind.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for inventory detail view.
 */
public final class InventoryDetailModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(InventoryDetailModel.class);
    final IntegerField id = new IntegerField();
    // General
    final CenterField center = new CenterField();
    final StringField name = new StringField();
}
