/*
 * Holds the service selector's state. The controller sets the mode and the automated flag before
 * loading services, because the load reads both. The services list is either sorted with
 * LocalizableComparator or empty if the load failed. Changes to the selected service are relayed
 * to the controller's listeners.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExchangedFileServiceModel extends BaseModel {
	
	private static final Logger log = LoggerFactory.getLogger(ExchangedFileServiceModel.class);
	
	/** The mode to use. */
	final Field<ExchangedFileMode> mode = new Field<>(ExchangedFileMode.class);
	
	/** Is automated flag. */
	final BooleanField automated = new BooleanField();
	
	/** The available services. */
	final CollectionField<ExchangedFileManager> services = new CollectionField<>();
	
	/** The selected service. */
	final Field<ExchangedFileManager> selectedService = new Field<>(ExchangedFileManager.class);
}
