/*
 * Holds the state that FrequentProductListDialog binds to widgets and conditions: the list being
 * edited, its products in display order, the table selection, the scope, the product picked in the
 * search, the client profile choices and the flag that opens the product finder. Most fields are
 * package-private, so the dialog in the same package reads them directly.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.gl.ic.FrequentProductDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.server.base.ClientProfileDTO;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FrequentProductListModel extends BaseModel {

    private static final Logger log
        = LoggerFactory.getLogger(FrequentProductListModel.class);

    @SecondaryState
    final Field<FrequentProductsListDTO> frequentProductList = new Field<>(FrequentProductsListDTO.class);        // List of FrequentProducts
    /**
     * Table rows in display order; the dialog's move-up and move-down conditions use each
     * product's index in this list.
     */
    final ListField<FrequentProductDTO> frequentProducts = new ListField<>(FrequentProductDTO.class);           // Current frequent products (from model)
    @SecondaryState
    final Field<FrequentProductDTO> selectedFrequentProduct = new Field<>(FrequentProductDTO.class);            // Selected frequent product (from view)
    @SecondaryState
    final ScopeField selectedScope = new ScopeField();                                                          // Selected scope
    @SecondaryState
    final Field<MasterProductInterface> masterProduct = new Field<>(MasterProductInterface.class);              // Selected global product
    /**
     * Starts false, so the product finder is hidden when the dialog opens.
     */
    final BooleanField onProductAddition = new BooleanField(false);                                             // Boolean for changing layout

    public Field<ScopeList> usedScopes = new Field<>(ScopeList.class);                                     // Used scopes
    /**
     * Null means product search results are not filtered by client profile.
     */
    final Field<ClientProfileDTO> selectedClientProfile = new Field<>(ClientProfileDTO.class);
    final CollectionField<ClientProfileDTO> clientProfiles = new CollectionField<>();

}
