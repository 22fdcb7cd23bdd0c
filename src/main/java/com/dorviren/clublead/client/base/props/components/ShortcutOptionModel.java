/*
 * Holds the state edited by the shortcut option dialog: the context text, the chosen shortcut and
 * the list of shortcuts offered. The fields are package-private so the controller and the dialog
 * read them directly.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.shortcut.ClientShortcut;

public class ShortcutOptionModel extends BaseModel {

    final StringField context = new StringField();
    final Field<ClientShortcut> shortcut = new Field<ClientShortcut>(ClientShortcut.class);

    final CollectionField<ClientShortcut> shortcuts = new CollectionField<ClientShortcut>();

}
