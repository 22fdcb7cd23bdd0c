/*
 * Holds the state behind the product privilege dialog as typed fields of a BaseModel. The dialog
 * binds priceModification, ref, disableMinPrice and purchaseRight to its widgets, and builds
 * conditions over ref and privilegeScopeSelection. The first five fields carry @SecondaryState:
 * privilegeSetId, scope, id, accessGroups and privilegeScopeSelection. privilegeSetId starts at 0,
 * id is created without a value, and both booleans start false.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.price.PriceModification;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductPrivilegeModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(ProductPrivilegeModel.class);

    final @SecondaryState IntegerField privilegeSetId = new IntegerField(0);
    final @SecondaryState ScopeField scope = new ScopeField();
    final @SecondaryState IntegerField id = new IntegerField();
    final @SecondaryState ListField<AccessGroupDTO> accessGroups = new ListField<AccessGroupDTO>(AccessGroupDTO.class);
    final @SecondaryState Field<PrivilegeScopeSelection> privilegeScopeSelection =
            new Field<PrivilegeScopeSelection>(PrivilegeScopeSelection.class);
    final Field<PriceModification> priceModification = new Field<PriceModification>(PriceModification.class);
    final Field<ProductPrivilegeRef> ref = new Field<ProductPrivilegeRef>(ProductPrivilegeRef.class);
    final BooleanField disableMinPrice = new BooleanField(false);
    final BooleanField purchaseRight = new BooleanField(false);
}
