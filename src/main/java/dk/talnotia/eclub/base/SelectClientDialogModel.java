/*
 * Holds the fields that the client search dialog and its controller share. Each collection field
 * pairs with a selected field: clients with selectedClient, clientTypes with selectedClientType,
 * drivers with selectedDriver. The three string fields and includeDeleted, which starts false,
 * feed the search filters, and the controller sets scope to the current center.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.driver.Driver;

import dk.talnotia.eclub.base.client.ClientDTO;

public class SelectClientDialogModel extends BaseModel {
    final ScopeField scope = new ScopeField();
    final CollectionField<ClientDTO> clients = new CollectionField<ClientDTO>();
    final Field<ClientDTO> selectedClient = new Field<ClientDTO>(ClientDTO.class);
    final CollectionField<ClientType> clientTypes = new CollectionField<ClientType>();
    final Field<ClientType> selectedClientType = new Field<ClientType>(ClientType.class);
    final CollectionField<Driver> drivers = new CollectionField<Driver>();
    final Field<Driver> selectedDriver = new Field<Driver>(Driver.class);
    final StringField macAddress = new StringField();
    final StringField ip = new StringField();
    final StringField name = new StringField();
    final BooleanField includeDeleted = new BooleanField(false);
}
