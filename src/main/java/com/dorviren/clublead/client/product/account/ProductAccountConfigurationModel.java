/*
 * Holds the fields for one product account configuration: its scope and name, a master account for
 * each role from sales through inventory, two global id strings, and the offered and chosen
 * product account types. It implements IScopeProvider by returning the current value of the scope
 * field, so a caller using this model as a scope provider gets whatever scope is set at that
 * moment.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.gl.ProductAccountType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductAccountConfigurationModel extends BaseModel implements IScopeProvider {

   private static final long serialVersionUID = 1L;

   private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationModel.class);

   final ScopeField scope = new ScopeField();
   final StringField name = new StringField();
   /**
    * Each account role is its own MasterAccountDTO field. Sales, expenses, refund and write-off
    * correspond to the four account columns in the list view; the deferred revenue and inventory
    * accounts have no column there.
    */
   final Field<MasterAccountDTO> salesAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
   final Field<MasterAccountDTO> expensesAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
   final Field<MasterAccountDTO> refundAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
   final Field<MasterAccountDTO> writeOffAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
   final Field<MasterAccountDTO> deferredRevenueSalesAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
   final Field<MasterAccountDTO> deferredRevenueLiabilityAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
   final Field<MasterAccountDTO> inventoryAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);

   /**
    * Plain strings kept beside the expense and refund account fields; nothing in this class links
    * them to those fields.
    */
   final StringField expensesAccountGlobalId = new StringField();
   final StringField refundAccountGlobalId = new StringField();

   /**
    * The offered types and the chosen type are separate fields. The list view's type column shows
    * a configuration's productAccountType.
    */
   final CollectionField<ProductAccountType> productAccountTypes = new CollectionField<ProductAccountType>();
   final Field<ProductAccountType> selectedProductAccountType = new Field<ProductAccountType>(
         ProductAccountType.class);

   @Override
   public Scope getScope() {
      return scope.get();
   }

}
