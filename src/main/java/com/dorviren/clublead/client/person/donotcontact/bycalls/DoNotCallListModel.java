/*
 * Holds the tab's state as bindable fields shared by the controller and the view. These are the
 * scope and phone text that the search reads, the include-deleted flag (initially false), the
 * loaded records, and the single selected record. The view binds its widgets to these fields. The
 * controller reads the search inputs and writes the list and the selection, which keeps the table
 * and the action enablement in step.
 */
package com.dorviren.clublead.client.person.donotcontact.bycalls;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.federation.DoNotContactDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DoNotCallListModel extends BaseModel
{

    private static final Logger log = LoggerFactory.getLogger(DoNotCallListModel.class);

    final ScopeField selectedScope = new ScopeField();
    final StringField phoneNumber = new StringField();
    final BooleanField includeDeletedPhoneNumbers = new BooleanField(false);
    final CollectionField<DoNotContactDTO> phoneNumbers = new CollectionField<DoNotContactDTO>(true);
    final Field<DoNotContactDTO> selectedPhoneNumber = new Field<DoNotContactDTO>(DoNotContactDTO.class);

}
