/*
 * Holds the selection state shared by the recurring service view and component: the available
 * product groups, the chosen group, the products on show and the chosen product. The component
 * fills the collections from server data and narrows the products when the group changes. The view
 * rebuilds its buttons from the collections and binds its toggles to the two selection fields.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import java.util.Objects;

/**
 * Data model for {@link SelectRecurringServiceView} & {@link SelectRecurringServiceComponent} .
 *
 */
public final class SelectRecurringServiceModel extends BaseModel {

    /**
     * Starts empty and is not persisted.
     */
    final CollectionField<ProductGroupDTO> productGroups = CollectionField.createDefaultEmptyNotPersisted();

    final Field<ProductGroupDTO> selectedProductGroup = new Field<>(ProductGroupDTO.class);

    final CollectionField<SelectableRecurringServiceProductDTO> serviceProducts = CollectionField.createDefaultEmptyNotPersisted();

    /**
     * Either created here or supplied by the caller, so a selection can be shared with a field
     * outside this model.
     */
    final Field<SelectableRecurringServiceProductDTO> selectedServiceProduct;

    /**
     * Creates an instance of {@link SelectRecurringServiceModel}.
     *
     */
    public SelectRecurringServiceModel() {
        this.selectedServiceProduct = Field.create(SelectableRecurringServiceProductDTO.class);
    }

    /**
     * Creates an instance of {@link SelectRecurringServiceModel}.
     *
     * @param selectedServiceProduct the pre selected service product.
     */
    public SelectRecurringServiceModel(Field<SelectableRecurringServiceProductDTO> selectedServiceProduct) {
        // A null field is rejected, so the model always has a selection field to bind.
        this.selectedServiceProduct = Objects.requireNonNull(selectedServiceProduct);
    }
}
