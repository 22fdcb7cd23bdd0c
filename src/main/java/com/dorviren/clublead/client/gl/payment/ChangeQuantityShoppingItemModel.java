/*
 * Holds the shopping session client, the item being edited and its editable quantity for the
 * quantity dialog. The quantity is seeded from the item, so the dialog opens showing the current
 * quantity.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeQuantityShoppingItemModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(ChangeQuantityShoppingItemModel.class);
    final Field<ShoppingSessionClient> client = new Field<ShoppingSessionClient>(ShoppingSessionClient.class);
    final Field<ShoppingBasketItemDTO> shoppingBasketItemDTO = new Field<ShoppingBasketItemDTO>(ShoppingBasketItemDTO.class);
    final IntegerField quantity = new IntegerField();

    public ChangeQuantityShoppingItemModel(final ShoppingSessionClient client, final ShoppingBasketItemDTO shoppingBasketItemDTO) {
        this.client.set(client);
        this.shoppingBasketItemDTO.set(shoppingBasketItemDTO);
        // The item must be non-null, since its quantity is read here; this starting value is what
        // the user changes and the controller sends back.
        quantity.set(shoppingBasketItemDTO.getQuantity());
    }
}
