/*
 * Holds the wizard state that the controller and its pages share, as typed fields they read and
 * set. By default the old primary stays in the family. The per-member update list starts empty
 * through initialize.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.family.HandleFamilyMemberOnChangePrimaryModel;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import java.util.ArrayList;

class ChangePrimaryFamilyMemberWizardModel extends BaseWizardModel {
	private static final long serialVersionUID = -1698461871296871678L;

	final Field<FamilyDTO> family = new Field<>(FamilyDTO.class);
	final ListField<SubscriptionDTO> familySubscriptionsToReassign = new ListField<>(SubscriptionDTO.class);
	final Field<PersonDTO> newPrimaryFamilyMember = new Field<>(PersonDTO.class);
	/**
	 * Defaults to true, so the old primary stays in the family unless a page changes it.
	 */
	final BooleanField oldPrimaryFamilyMemberStayInFamily = new BooleanField(true);
	final Field<RelationTarget> oldPrimaryFamilyMemberNewType = new Field<>(RelationTarget.class);
	final Field<FamilyAllowCardOnFile> oldPrimaryAllowCardOnFile = new Field<>(FamilyAllowCardOnFile.class);
	final ListField<HandleFamilyMemberOnChangePrimaryModel> updatedFamilyMembers = new ListField<>(HandleFamilyMemberOnChangePrimaryModel.class, true);

	public ChangePrimaryFamilyMemberWizardModel() {
		initialize();
	}

	/**
	 * Replaces the list with a new empty one, so calling this again discards any per-member
	 * settings already collected.
	 */
	public void initialize() {
		updatedFamilyMembers.set(new ArrayList<>());
	}
}
