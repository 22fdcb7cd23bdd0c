/*
 * Holds the agency selector's state. The controller's constructor sets the mode, setService
 * replaces the agency list, and the view binds the list and the selection. The controller relays
 * any change to the selected agency to its listeners.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;

public final class ExchangedFileAgencyModel extends BaseModel {

	private static final long serialVersionUID = 1L;
	
	/** The mode to use. */
	final Field<ExchangedFileMode> mode = new Field<>(ExchangedFileMode.class);
	
	/** The available agencies. */
	final ListField<ExchangedFileAgency> agencies = new ListField<>(ExchangedFileAgency.class);
	
	/** The selected agency. */
	final Field<ExchangedFileAgency> selectedAgency = new Field<>(ExchangedFileAgency.class);
	
}
