package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.util.QuickPickItem;

/**
 * Holds the items shown by a quick pick dialog and the single item the user selected.
 */
public class QuickPickModel<T extends QuickPickItem> extends BaseModel {

	final ListField<T> items = new ListField<T>(QuickPickItem.class);
	final Field<T> selectedItem = new Field<T>(QuickPickItem.class);

}
