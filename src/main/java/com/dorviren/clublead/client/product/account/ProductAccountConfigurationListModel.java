/*
 * Holds the state shared by the list controller and the view: the accounting scope and
 * include-blocked flag that drive loading, the loaded collection, and the selected row. The fields
 * are package-private, so both classes in this package read and write them directly.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationListDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductAccountConfigurationListModel extends BaseModel {

   private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationListModel.class);

   final ScopeField scope = new ScopeField();

   final CollectionField<ProductAccountConfigurationListDTO> productAccountConfigurations = new CollectionField<ProductAccountConfigurationListDTO>();
   /**
    * Bound to the table's single selection by the view. The controller points it at the matching
    * new DTO by id after each reload.
    */
   final Field<ProductAccountConfigurationListDTO> selectedProductAccountConfiguration = new Field<ProductAccountConfigurationListDTO>(
         ProductAccountConfigurationListDTO.class);

   final BooleanField includeBlocked = new BooleanField();
}
