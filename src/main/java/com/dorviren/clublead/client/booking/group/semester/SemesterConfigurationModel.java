/*
 * Holds the semester dialog's state: the effective start date, end date and web flag, plus one
 * override flag for each of them. setFields loads the values from the resolved DTO. Except when
 * creating, it also sets each override flag from whether the scope's own DTO stores that value.
 */
package com.dorviren.clublead.client.booking.group.semester;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;

import dk.talnotia.eclub.base.scope.Scope;

public class SemesterConfigurationModel extends ScopeStructureModel<SemesterDTO> {

	private static final long serialVersionUID = 2757096906607195496L;

	/**
	 * The fields are package-private so the controller and dialog in this package can read and
	 * bind them; the override flags start off and web availability starts on.
	 */
	final BooleanField overrideStartDate = new BooleanField(false);
	final DateField startDate = new DateField();

	final BooleanField overrideEndDate = new BooleanField(false);
	final DateField endDate = new DateField();

	final BooleanField availableOnWeb = new BooleanField(true);
	final BooleanField overrideAvailableOnWeb = new BooleanField(false);

	public SemesterConfigurationModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);
	}

	@Override
	public void setFields(SemesterDTO resolvedDTO, SemesterDTO semesterDTO) {
		super.setFields(resolvedDTO, semesterDTO);
		startDate.set(resolvedDTO.getStartDate());
		endDate.set(resolvedDTO.getEndDate());
		availableOnWeb.set(resolvedDTO.getAvailableOnWeb());

		if (!getViewMode().isCreating()) {
			// A non-null value in semesterDTO marks an override; a DTO with an end date but no
			// start date, for example, ticks only the end-date box.
			overrideStartDate.set(semesterDTO.getStartDate() != null);
			overrideEndDate.set(semesterDTO.getEndDate() != null);
			overrideAvailableOnWeb.set(semesterDTO.getAvailableOnWeb() != null);
		}
	}
}
