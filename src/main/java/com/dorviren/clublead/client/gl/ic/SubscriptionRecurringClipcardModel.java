/*
 * Holds the recurring-clipcard picker state shared by its controller and view. `selectedProduct`
 * is public so outside code can read or reset it. `resetProduct` clears the choice.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionRecurringClipcardModel extends BaseModel {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionRecurringClipcardModel.class);

   final CollectionField<MasterProductInterface> productList = new CollectionField<>(true);
   /**
    * Written by `initData`, the view's search binding and `resetProduct`; read by
    * `setupSubscriptionProduct`.
    */
   public final Field<MasterProductInterface> selectedProduct = new Field<>(MasterProductInterface.class);

   final ScopeField scopeField = new ScopeField();

   public SubscriptionRecurringClipcardModel() {
      super();
   }

   public void resetProduct() {
      // Listeners on the field, such as the view's, receive the null, so the search component's
      // match is set to null too.
      selectedProduct.set(null);
   }
}
