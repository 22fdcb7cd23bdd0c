package com.dorviren.clublead.client.family.membership;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.membership.sale.SecondaryMembershipSlot;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Objects;

class SelectFamilyMemberModel extends BaseWizardModel {

    private static final long serialVersionUID = 2283630266297538185L;

    /** The current family. */
    final Field<FamilyDTO> family;

    /** The selected family member */
	final Field<PersonDTO> selectedFamilyMember = new Field<>(PersonDTO.class);

	/** List of the slots the current membership reserves */
	final ListField<SecondaryMembershipSlot> secondaryMembershipSlots;

    /**
     * Constructor.
     * 
     * @param family the family dto 
     * @param secondaryMembershipSlots the secondary membership slots
     * @param selectedPerson the selected person to buy the main membership for
     */
	public SelectFamilyMemberModel(Field<FamilyDTO> family, ListField<SecondaryMembershipSlot> secondaryMembershipSlots, PersonDTO selectedPerson) {
		// Both fields are required. A null argument throws NullPointerException here. The selected
		// person parameter is not stored.
		this.family = Objects.requireNonNull(family);
		this.secondaryMembershipSlots = Objects.requireNonNull(secondaryMembershipSlots);
	}

	/**
	 * @return the key for the selected person (the family member card). null if no family member is selected.
	 */
	protected PersonKey getSelectedPersonKey() {
		// Null until a card has been selected through the controller.
		PersonDTO selectedMember = selectedFamilyMember.get();
			// Cards compare against this key to show their selection state. A null key means no
			// person is selected.
			return (selectedMember != null) ? selectedMember.getPersonKey() :
				null;
	}



}
