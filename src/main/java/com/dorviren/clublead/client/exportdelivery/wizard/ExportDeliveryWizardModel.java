/*
 * Holds the wizard's shared state as fields that the controller and the page views read, bind and
 * listen to. A choice made on one page reaches the other pages, and finish, through these fields.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.gl.export.UnexportedTransactionsDTO;

public class ExportDeliveryWizardModel extends BaseWizardModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts false; init sets it TRUE when a service is supplied up front.
	 */
	final BooleanField forcedService = new BooleanField(false);

	final Field<ExchangedFileManager> selectedService = new Field<>(ExchangedFileManager.class);

	final Field<ExchangedFileAgency> selectedAgency = new Field<>(ExchangedFileAgency.class);

	final Field<PropertyHolder> propertyHolder = new Field<>(PropertyHolder.class);

	/**
	 * Set from the chosen agency's scope, together with selectedScope.
	 */
	final ScopeField rootScope = new ScopeField();

	final ScopeField selectedScope = new ScopeField();

	/**
	 * A change triggers a rebuild of settingsDisplay and a relayout of the wizard view's parent.
	 */
	final Field<PropertyConfiguration> configuration = new Field<>(PropertyConfiguration.class);

	final ListField<UnexportedTransactionsDTO> unexportedTransactions = new ListField<>(UnexportedTransactionsDTO.class);

	/**
	 * Written with the key returned by the export in finish.
	 */
	final IntegerField fileKey = new IntegerField();

	final Field<ExchangedFileStorageDTO> storage = new Field<>(ExchangedFileStorageDTO.class);

	/**
	 * Built by the controller from the agency's outgoing properties, one line each, and shown on
	 * the summary page.
	 */
	final StringField settingsDisplay = new StringField();

	final StringField format = new StringField();

	/**
	 * Follows the selected service's requiresOutputFileFormat flag.
	 */
	final BooleanField requiresFormat = new BooleanField(false);

	final IntegerField entityReferenceId = new IntegerField();
}
