/*
 * Holds the fields behind the create-client dialog: the single-client inputs (scope, name, a type
 * chosen from clientTypes, the resulting id), the mode selector and the multiple-client inputs
 * (count, expiry date, skip-wizard flag). Fields are package-private, so the dialog reads and
 * binds them directly.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.security.ClientType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateClientModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(CreateClientModel.class);

	/**
	 * Values carried by the dialog's radio buttons.
	 */
	enum CLIENT_AMOUNT {
		SINGLE,
		MULTIPLE;
	}

	final ScopeField scope = new ScopeField();
	final StringField name = new StringField();
	final CollectionField<ClientType> clientTypes = new CollectionField<>();
	final Field<ClientType> selectedClientType = new Field<>(ClientType.class);
	/**
	 * Empty at first; a value switches the dialog to its result state.
	 */
	final StringField generatedClientId = new StringField();

	final Field<CLIENT_AMOUNT> selectedClientAmountType = new Field<>(CLIENT_AMOUNT.class);

	final IntegerField numberOfClients = new IntegerField();
	final DateField expiryDate = new DateField();
	/**
	 * Starts as true; the dialog binds no widget to it.
	 */
	final BooleanField changeCenterAtNextLogin = new BooleanField(true);
	final BooleanField skipWizard = new BooleanField(false);

}
