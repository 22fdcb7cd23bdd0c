/*
 * Holds the state of the access-privileges audit screen as observable fields that the controller
 * fills and listens to and the view binds to. Selections come first: the center, an access group,
 * and either an activity or a resource. The audit result and the lists split out of it come next,
 * then the selected target and the availability lists derived from that target.
 */
package com.dorviren.clublead.client.privilege.audit;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.activity.FullGeneralActivityDTO;
import com.dorviren.clublead.server.booking.audit.ActivityResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.audit.ResourceActivityAvailabilityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditResultDTO;
import com.dorviren.clublead.server.privilege.audit.AccessPrivilegesAuditTargetDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegesAuditModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(AccessPrivilegesAuditModel.class);

	/**
	 * Starts from the center passed to the controller or DataCache.getCenter(); setting it reloads
	 * accessGroups.
	 */
	final CenterField center = new CenterField();
	
	/**
	 * Candidate groups for the current activity, resource or center, replaced as a whole on each
	 * reload.
	 */
	public final CollectionField<AccessGroupDTO> accessGroups = new CollectionField<AccessGroupDTO>();
	
	/**
	 * Cleared by the controller when a reload no longer contains a group with the same root key.
	 */
	final Field<AccessGroupDTO> selectedAccessGroup = new Field<AccessGroupDTO>(AccessGroupDTO.class);
	
	/**
	 * At most one of selectedActivity and selectedResource is set by the controller, with the
	 * activity taking precedence.
	 */
	final Field<FullGeneralActivityDTO> selectedActivity = new Field<FullGeneralActivityDTO>(FullGeneralActivityDTO.class);
	
	final Field<ResourceDTO> selectedResource = new Field<ResourceDTO>(ResourceDTO.class);

	/**
	 * The grants of the current result; null only briefly while an audit runs.
	 */
	final ListField<PrivilegeGrantDTO> sources = new ListField<PrivilegeGrantDTO>(PrivilegeGrantDTO.class);
	
	final Field<PrivilegeGrantDTO> selectedSource = new Field<PrivilegeGrantDTO>(PrivilegeGrantDTO.class);

	/**
	 * The result's targets. When the list has exactly one entry, the controller copies it into
	 * selectedTarget.
	 */
	final ListField<AccessPrivilegesAuditTargetDTO> targets = new ListField<AccessPrivilegesAuditTargetDTO>(AccessPrivilegesAuditTargetDTO.class);
	
	final Field<AccessPrivilegesAuditTargetDTO> selectedTarget = new Field<AccessPrivilegesAuditTargetDTO>(AccessPrivilegesAuditTargetDTO.class);

	/**
	 * The whole audit result, which is EMPTY_RESULT when nothing or no center is selected.
	 */
	final Field<AccessPrivilegesAuditResultDTO> results = new Field<AccessPrivilegesAuditResultDTO>(AccessPrivilegesAuditResultDTO.class);
	
	/**
	 * Filled only when the selected target is an activity with a resource group, and empty
	 * otherwise.
	 */
	final ListField<ActivityResourceAvailabilityDTO> availableResources = new ListField<ActivityResourceAvailabilityDTO> (ActivityResourceAvailabilityDTO.class);
	
	/**
	 * Filled only for resource-based audits with a selected target, and empty otherwise.
	 */
	final ListField<ResourceActivityAvailabilityDTO> availableActivities = new ListField<ResourceActivityAvailabilityDTO>(ResourceActivityAvailabilityDTO.class);

	/**
	 * Heading text for the availability list, naming the target activity when there is one.
	 */
	final StringField availableResourcesLabel = new StringField();
}
