/*
 * Holds the field state behind the access privilege form. Fields marked @SecondaryState carry the
 * privilege set id, scope, id, selected access groups and scope selection, none of which the form
 * binds to a widget here; the remaining fields mirror the form's widgets one-to-one. The form's
 * conditions read selectedGroup, privilegeScopeSelection, tentativeOnly and
 * tentativeCutoffTimeSetting, so these fields decide whether OK is enabled.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;

import dk.talnotia.eclub.util.TimeSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegeModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(AccessPrivilegeModel.class);

	//////////////////////////////
	//* Secondary state fields  //
	//////////////////////////////
	@SecondaryState
	final IntegerField privilegeSetId = new IntegerField(0);

	@SecondaryState
	final ScopeField scope = new ScopeField();
	
	@SecondaryState
	final IntegerField id = new IntegerField();	
	
	@SecondaryState
	final ListField<AccessGroupDTO> selectedAccessGroups = new ListField<AccessGroupDTO>(AccessGroupDTO.class);
	
	/**
	 * The form's header condition and the OK action both require this field to be non-null.
	 */
	@SecondaryState
	final Field<PrivilegeScopeSelection> privilegeScopeSelection = Field.create(PrivilegeScopeSelection.class);
	
	//////////////////////////////

	final ListField<AccessGroupDTO> groups = new ListField<AccessGroupDTO>(AccessGroupDTO.class);
	/**
	 * Starts empty and is filled by the combo selection; while it is null the OK action stays
	 * disabled.
	 */
	final Field<AccessGroupDTO> selectedGroup = new Field<AccessGroupDTO>(AccessGroupDTO.class);
	final IntegerField maxOpen = new IntegerField();
	
	/**
	 * Null is accepted here, since the non-zero cutoff check treats an unset value as valid.
	 */
	final Field<TimeSetting> tentativeCutoffTimeSetting = Field.create(TimeSetting.class);
	
	final Field<TimeSetting> clientTimeSetting = Field.create(TimeSetting.class);
	final Field<TimeSetting> webTimeSetting = Field.create(TimeSetting.class);
	final Field<TimeSetting> kioskTimeSetting = Field.create(TimeSetting.class);
	final Field<TimeSetting> mobileAPITimeSetting = Field.create(TimeSetting.class);

	/**
	 * Starts false, so the cutoff component starts disabled and the cutoff check does not affect
	 * OK until the box is ticked.
	 */
	final BooleanField tentativeOnly = new BooleanField(false);
	
	final IntegerField inAdvanceThreshold = new IntegerField();
	final BooleanField requiresVerification = new BooleanField(false);
	

}
