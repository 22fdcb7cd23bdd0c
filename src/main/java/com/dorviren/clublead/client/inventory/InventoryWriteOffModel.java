/*
 * Holds the observable fields for a screen that picks deliveries to write off. The fields are
 * named for scope, supplier, delivery and last-adjustment date ranges, product groups, a chosen
 * group and a product, and they sit next to a collection of InventoryWriteOffDeliveryDTO rows and
 * a list of the chosen rows. The only logic is the constructor, which records the delivery numbers
 * the caller marks as already selected. In InventoryWriteOffsController.add a set of that kind is
 * built from the keys of the listed holders and passed to InventoryWriteOffController in CREATE
 * mode.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.inventory.InventoryWriteOffDeliveryDTO;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Content model for {@link InventoryWriteOffView}.
 */
public final class InventoryWriteOffModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(InventoryWriteOffModel.class);
    
    /**
     * Given a value once, in the constructor, from the Integer delivery numbers the caller passes
     * in.
     */
    final CollectionField<Integer> alreadySelected = new CollectionField<Integer>(); 
    
    final ScopeField scope = new ScopeField();

    final Field<SupplierDTO> supplier = new Field<SupplierDTO>(SupplierDTO.class);

    final DateField deliveryFrom = new DateField();
    
    final DateField deliveryTo = new DateField();
    
    final CollectionField<ProductGroupDTO> productGroups = new CollectionField<ProductGroupDTO>();

    final Field<ProductGroupDTO> selectedProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);

    final Field<MasterProductInterface> product = new Field<MasterProductInterface>(MasterProductInterface.class);

    final DateField lastAdjustmentFrom = new DateField();

    final DateField lastAdjustmentTo = new DateField();
    

    final CollectionField<InventoryWriteOffDeliveryDTO> writeOffDeliveries = new CollectionField<InventoryWriteOffDeliveryDTO>();


    final ListField<InventoryWriteOffDeliveryDTO> selectedWriteOffDeliveries = new ListField<InventoryWriteOffDeliveryDTO>(InventoryWriteOffDeliveryDTO.class);

    
    /**
     * viewMode goes to BaseModel unchanged; the collection goes through alreadySelected.set, with
     * no filtering or copying done here.
     */
    InventoryWriteOffModel(ViewMode viewMode, Collection<Integer> alreadySelectedDeliveryNbrs) 
    {
        super(viewMode);
        this.alreadySelected.set(alreadySelectedDeliveryNbrs);
    }
}
