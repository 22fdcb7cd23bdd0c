/*
 * Holds the search inputs and results of the automation list screen as package-visible fields
 * shared with its controller, which reloads the list whenever the scope or includeInactive
 * changes.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;

public final class ExtractAndApplyAutomationListModel extends BaseModel {

	// serialVersionUID
	private static final long serialVersionUID = -6186817807386890066L;

	// Search fields
	final ScopeField scope = new ScopeField();
	/**
	 * Starts false; its value is sent with the scope key on every load.
	 */
	final BooleanField includeInactive = new BooleanField(false);

	final ListField<ExtractAndApplyAutomationDTO> extractAndApplyAutomations = new ListField<>(
			ExtractAndApplyAutomationDTO.class);
	/**
	 * Set to null when a reload no longer contains the automation that was to be selected.
	 */
	final Field<ExtractAndApplyAutomationDTO> selectedExtractAndApplyAutomation = new Field<>(
			ExtractAndApplyAutomationDTO.class);

}
