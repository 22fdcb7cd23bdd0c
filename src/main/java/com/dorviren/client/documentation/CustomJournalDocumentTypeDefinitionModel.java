/*
 * Holds the editable values behind the definition dialog: one typed field for each form input, on
 * top of the view mode and scope passed to the base model. The validity type field decides which
 * of the relative period, its start reference or the fixed date applies. The dialog's conditions
 * and its binder share these same field instances, so the fields are final and created once in the
 * constructor.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.DefinitionModel;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentReferenceDate;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.time.TimeSpan;

class CustomJournalDocumentTypeDefinitionModel extends DefinitionModel<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> {

	/**
	 * Written by the dialog's radio group and compared by its three equality conditions to decide
	 * which validity controls are enabled.
	 */
	final Field<CustomJournalDocumentTypeValidityType> validityTypeField;
	final StringField externalID;
	final Field<TimeSpan> relativeValidityPeriod;
	final Field<DocumentReferenceDate> relativeValidityPeriodStart;
	final DateField fixedValidityPeriod;
	/**
	 * Holds a full RoleDTO for the search component; controllers convert it to and from a RoleKey.
	 */
	final Field<RoleDTO> validityPeriodOverrideRole;
	final BooleanField mandatoryAttachment;
	final Field<RoleDTO> requiredRole;

	CustomJournalDocumentTypeDefinitionModel(ViewMode viewMode, Scope scope) {
		super(viewMode, scope);

		validityTypeField = new Field<>(CustomJournalDocumentTypeValidityType.class);
		externalID = new StringField();
		relativeValidityPeriod = new Field<>(TimeSpan.class);
		relativeValidityPeriodStart = new Field<>(DocumentReferenceDate.class);
		fixedValidityPeriod = new DateField();
		validityPeriodOverrideRole = new Field<>(RoleDTO.class);
		mandatoryAttachment = new BooleanField();
		requiredRole = new Field<>(RoleDTO.class);
	}

}
