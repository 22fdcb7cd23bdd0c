/*
 * Holds the admin-fee picker state shared by its controller and view. The controller's `initData`
 * and the view's search binding both write `selectedProduct`. `scopeField` supplies the search
 * scope.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionAdminFeeModel extends BaseModel {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionAdminFeeModel.class);

   final CollectionField<MasterProductInterface> productList = new CollectionField<>(true);
   /**
    * The single source for the chosen admin-fee product; the view's listener mirrors it into the
    * search component.
    */
   final Field<MasterProductInterface> selectedProduct = new Field<>(MasterProductInterface.class);

   final ScopeField scopeField = new ScopeField();

   public SubscriptionAdminFeeModel() {
      super();
   }
}
