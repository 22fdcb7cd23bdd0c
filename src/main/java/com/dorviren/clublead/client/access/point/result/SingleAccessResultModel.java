/*
 * Holds the values shown for one access result: person key and name, action name and status. The
 * fields are package-private so the controller in this package writes them and the view binds to
 * them, and null in each means nothing to show.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.status.IClientStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleAccessResultModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(SingleAccessResultModel.class);

	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	final Field<PersonName> personName = new Field<>(PersonName.class);

	final StringField actionName = new StringField();
	final Field<IClientStatus> status = new Field<>(IClientStatus.class);

}
