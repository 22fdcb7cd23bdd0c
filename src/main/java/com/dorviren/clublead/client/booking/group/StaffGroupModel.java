package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.apache.commons.lang.StringUtils;

/**
 * Used for holding a StaffGroup or StaffGroupOverride.
 * The class only handles a single StaffGroup opposed to StaffGroupsModel
 *
 */
public class StaffGroupModel extends ScopeStructureModel<StaffGroupDTO> {
	final BigDecimalField defaultSalary = new BigDecimalField();
	final BooleanField overrideDefaultSalary = new BooleanField(false);
	final StringField externalReference = new StringField();
	final BooleanField overrideExternalReference = new BooleanField(false);
	final BooleanField commissionable = new BooleanField(false);
	
	/**
	 * @param viewMode ViewMode of the model
	 * @param override True if StaffGroupOverride, false if StaffGroup
	 * @param outerScope outerScope of the StaffGroup/StaffGroupOverride
	 */
	StaffGroupModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);
	}
	
	@Override
	public void setFields(StaffGroupDTO resolvedStaffGroupDTO, StaffGroupDTO staffGroupDTO) {
		// The shown values come from the resolved DTO, which includes inherited values. The
		// override flags come from this level's own DTO.
		super.setFields(resolvedStaffGroupDTO, staffGroupDTO);
		defaultSalary.set(resolvedStaffGroupDTO.getDefaultSalary());
		externalReference.set(resolvedStaffGroupDTO.getExternalReference());
		commissionable.set(resolvedStaffGroupDTO.getCommissionable());
		// When creating, the flags keep their default of false, so nothing starts out overridden.
		if (!getViewMode().isCreating()) {
			overrideDefaultSalary.set(staffGroupDTO.getDefaultSalary() != null);
			// An empty external reference counts as not overridden, the same as null.
			overrideExternalReference.set(StringUtils.isNotEmpty(staffGroupDTO.getExternalReference()));
		}
	}
}
