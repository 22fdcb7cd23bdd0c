/*
 * Holds the editable state for choosing and configuring a push message target: text fields for the
 * name, URL, credentials, auth URL and secret key, two boolean flags, and three pairs of list and
 * selection fields for target type, auth type and property configuration. Each list field holds
 * the choices a view can offer and its paired single field holds the chosen value. The constructor
 * preselects HTTP as the target type.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetType;

import dk.talnotia.eclub.person.messaging.PushMessageAuthType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectPushMessageTargetModel extends BaseModel {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectPushMessageTargetModel.class);

	final StringField name = new StringField();
	final StringField url = new StringField();
	final StringField username = new StringField();
	final StringField password = new StringField();
	final StringField authUrl = new StringField();
	final StringField secretKeyName = new StringField();
	final StringField secretKey = new StringField();
	/**
	 * The security header flag starts on, while putting credentials into the URL starts off.
	 */
	final BooleanField useSecurityHeader = new BooleanField(true);
	final BooleanField credentialsPartOfURL = new BooleanField(false);
	/**
	 * Target type choices, paired with the selection below, which the constructor presets to HTTP.
	 */
	final ListField<PushMessageTargetType> targetTypes = new ListField<>(PushMessageTargetType.class);
	final Field<PushMessageTargetType> selectedTargetType = new Field<>(PushMessageTargetType.class);
	/**
	 * Auth type choices and their selection; the constructor sets no auth type.
	 */
	final ListField<PushMessageAuthType> authTypes = new ListField<>(PushMessageAuthType.class);
	final Field<PushMessageAuthType> selectedAuthType = new Field<>(PushMessageAuthType.class);
	/**
	 * Property configuration choices and their selection; the constructor sets no configuration.
	 */
	final ListField<PushMessagePropertyConfiguration> configurationTypes = new ListField<>(PushMessagePropertyConfiguration.class);
	final Field<PushMessagePropertyConfiguration> selectedConfigurationType = new Field<>(PushMessagePropertyConfiguration.class);

	/**
	 * Instantiates a new select push message target model.
	 */
	public SelectPushMessageTargetModel() {
		// Default target type, so a new target is HTTP until another type is chosen.
		this.selectedTargetType.set(PushMessageTargetType.HTTP);
	}
}
