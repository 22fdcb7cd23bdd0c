/*
 * Holds the editable state of the bundle campaign product dialog as observable fields. The dialog
 * binds ref, units and rebated to its controls and reads useUnit in its conditions.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignProductModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(BundleCampaignProductModel.class);

    final ScopeField scope = new ScopeField();
    final IntegerField id = new IntegerField();
    final BooleanField rebated = new BooleanField();
    final Field<ProductPrivilegeRef> ref = new Field<ProductPrivilegeRef>(ProductPrivilegeRef.class);
    final IntegerField units = new IntegerField();
    /**
     * Created with true, which is the value that condUseUnits in the dialog compares against.
     */
    final BooleanField useUnit = new BooleanField(true);
}
