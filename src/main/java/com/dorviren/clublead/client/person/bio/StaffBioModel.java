/*
 * Holds the editable state of a staff bio as observable fields: a numeric id, a free-text
 * description, a list of selling points and one selected selling point.
 */
package com.dorviren.clublead.client.person.bio;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.SellingPoint;

public final class StaffBioModel extends BaseModel {
    final IntegerField id = new IntegerField();

    final StringField description = new StringField();

    final ListField<SellingPoint> sellingPoints = new ListField<>(SellingPoint.class);

    /**
     * Holds a single selling point, kept apart from the list above.
     */
    final Field<SellingPoint> selectedSellingPoint = new Field<>(SellingPoint.class);
}
