/*
 * Holds the key, name and count of the basket item being edited;
 * ShoppingBasketItemController.initData fills these fields and the dialog binds to them.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;

public class ShoppingBasketItemModel extends BaseModel {

    final Field<ShoppingBasketItemKey> itemKey = new Field<ShoppingBasketItemKey>(ShoppingBasketItemKey.class);
    final StringField itemName = new StringField();
    final IntegerField itemCount = new IntegerField();

}
