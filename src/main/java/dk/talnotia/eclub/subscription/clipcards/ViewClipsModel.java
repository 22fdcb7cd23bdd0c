/*
 * Holds the values that ViewClipsDialog displays, one field per value label; the fields are
 * package-private and read directly by the dialog in this package. Most are plain string fields,
 * while the customer key keeps its FederatedIntegerKey type and the invoice line key and comment
 * are optional fields that the dialog's converters format.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * The model for {@link ViewClipsController}.
 */
public class ViewClipsModel extends BaseModel {
    private static final long serialVersionUID = 1L;

    final StringField id = new StringField();
    final StringField name = new StringField();
    final StringField initialClips = new StringField();
    final StringField clipsLeft = new StringField();
    final Field<FederatedIntegerKey> customerKey = new Field<>(FederatedIntegerKey.class);
    final StringField assignedStaffKey = new StringField();    
    final OptionalField<FederatedIntegerSubKey> invoiceInlineKey = OptionalField.createDefaultPersisted();
    final OptionalField<String> comment = OptionalField.createDefaultPersisted();

}
