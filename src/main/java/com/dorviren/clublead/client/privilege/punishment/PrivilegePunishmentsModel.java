/*
 * Holds the fields shared by PrivilegePunishmentsController and PrivilegePunishmentsView: the
 * scope, date and state filters, the list of offered misuse states, the search result and the
 * table selection. The fields are package-private, so both classes read and write them directly.
 * The controller listens on scope, date and selectedMisuseState to rerun its search.
 */
package com.dorviren.clublead.client.privilege.punishment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.PrivilegeUsageViewDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code PrivilegePunishmentsModel} maintains the current state of {@link PrivilegePunishmentsView}, in the eClub MVC pattern.
 * 
 * @see BaseModel
 */
public final class PrivilegePunishmentsModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PrivilegePunishmentsModel.class);
	
	final ScopeField scope = new ScopeField();
	final DateField date = new DateField();
	final ListField<PrivilegeUsageMisuseState> misuseStates = new ListField<PrivilegeUsageMisuseState>(PrivilegeUsageMisuseState.class);
	
	/**
	 * Null means no single state is chosen, and the search then uses every state in misuseStates.
	 */
	final Field<PrivilegeUsageMisuseState> selectedMisuseState = new Field<PrivilegeUsageMisuseState>(PrivilegeUsageMisuseState.class);
	final ListField<PrivilegeUsageViewDTO> punishments = new ListField<PrivilegeUsageViewDTO>(PrivilegeUsageViewDTO.class);
	
	/**
	 * The rows chosen in the table; the view's action conditions and the controller's cancel and
	 * view-person actions read it.
	 */
	final ListField<PrivilegeUsageViewDTO> selected = new ListField<PrivilegeUsageViewDTO>(PrivilegeUsageViewDTO.class);
	
}
