/*
 * Holds the state the global product selector's controller and dialog share: the current scope and
 * whether it may be edited, the offered groups and types with their selections, the loaded
 * products with the chosen one, and the required action and clipcard types passed to the queries.
 * Fields are package-private, so both classes read and set them directly.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalProductSelectorModel extends BaseModel {
    private static final long serialVersionUID = -5590183212779689905L;
    private static final Logger log = LoggerFactory.getLogger(GlobalProductSelectorModel.class);

    final ScopeField scope = new ScopeField();
    /**
     * Starts true; the controller's constructor overwrites it with its own argument.
     */
    final BooleanField canEditScope = new BooleanField(true);
    final CollectionField<ProductGroupDTO> productGroups = new CollectionField<>();
    final Field<ProductGroupDTO> selectedProductGroup = new Field<>(ProductGroupDTO.class);
    final CollectionField<ProductType> productTypes = new CollectionField<>();
    final Field<ProductType> selectedProductType = new Field<>(ProductType.class);
    final CollectionField<MasterProductInterface> products = new CollectionField<>();
    final Field<MasterProductInterface> selectedProduct = new Field<>(MasterProductInterface.class);
    final Field<Actions> requiredAction = new Field<>(Actions.class);
    final CollectionField<ClipcardTypeType> clipcardTypeTypes = new CollectionField<>();

}
