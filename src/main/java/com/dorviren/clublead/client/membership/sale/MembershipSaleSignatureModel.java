/*
 * Holds the state for signing a membership sale and keeps each person's member card choice in step
 * with the list of people in the sale. init takes its shared fields from a
 * MembershipSaleSignatureFieldImport, then registers listeners. Changing the main person rebuilds
 * the person list and moves the selection. The person list and memberCardAssignments are parallel
 * by index, and both selection fields read and write through that index. The order in which init
 * and initListeners run matters, as described at each step.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.booking.course.SubscriptionSalePagingContainer;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MembershipSaleSignatureModel extends BaseModel {

	Field<PersonDTO> person;
	/**
	 * Local to this model. init only copies the shared person's current value into it, so picking
	 * another person here does not change the shared person field.
	 */
	Field<PersonDTO> selectedPerson = Field.create(PersonDTO.class);
	CenterField center;
	ListField<NewSubscriptionDTO> subscriptions;
	Field<PersonType> personType;
	StringField fullName;
	Field<PaymentAgreementResultDTO> paymentAgreement;
	Field<FormattedDocument> paymentAgreementDocument;
	MultimapField<FormattedDocument, ProductKey> contracts;
	MultimapField<SignedContract, ProductKey> contractSignatures;
	MapField<Integer, SignatureData> agreementSignatureDatas;
	MapField<Integer, MIMEDocument> agreementSignatureImages;
	ListField<SecondaryMembershipSlot> secondaryMembershipSlots;
	/**
	 * Main person at index 0, then every secondary membership person from each subscription's
	 * add-ons, in iteration order.
	 */
	ListField<PersonDTO> persons = ListField.createDefaultEmptyPersisted(PersonDTO.class);
	
	ListField<SignatureConfigurationData> contractSignatureConfigurations = ListField
			.createDefaultEmptyPersisted(SignatureConfigurationData.class);
	ListField<SignatureConfigurationData> agreementSignatureConfigurations = ListField
			.createDefaultEmptyPersisted(SignatureConfigurationData.class);
	ListField<MemberCardAssignment> memberCardAssignments;
	
	/**
	 * Working copy of the card assignment for selectedPerson. Its listener writes it back into
	 * memberCardAssignments at that person's index.
	 */
	Field<MemberCardAssignment> selectedPersonMemberCardAssignment = Field.create(MemberCardAssignment.class);
	Field<SubscriptionSalePagingContainer> subscriptionNumbering;

	public void init(MembershipSaleSignatureFieldImport fields) {
		this.center = fields.getCenter();
		this.subscriptions = fields.getSubscriptions();
		this.personType = fields.getPersonType();
		this.fullName = fields.getFullName();
		this.person = fields.getPerson();
		// Copies only the current value. Later changes to the shared person reach selectedPerson
		// through the listener registered in initListeners.
		this.selectedPerson.set(fields.getPerson().get());
		this.contracts = fields.getContracts();
		this.paymentAgreement = fields.getPaymentAgreement();
		this.contractSignatures = fields.getContractSignatures();
		this.agreementSignatureDatas = fields.getAgreementSignatureDatas();
		this.agreementSignatureImages = fields.getAgreementSignatureImages();
		this.paymentAgreementDocument = fields.getPaymentAgreementDocument();
		this.secondaryMembershipSlots = fields.getSecondaryMembershipSlots();
		this.memberCardAssignments = fields.getMemberCardAssignments();
		this.subscriptionNumbering = fields.getSubscriptionNumbering();
		
		// Must run after every field above is assigned, because the listeners and the first
		// rebuild read person, subscriptions and memberCardAssignments.
		initListeners();
	}
	
	void initListeners() {
		// Runs before the persons listener is added, so this first fill does not rebuild
		// memberCardAssignments and the imported assignments are kept.
		rebuildListOfSelectablePersons();
		person.addListener((oldValue, newValue) ->  {
			// Rebuilds persons before moving the selection, so the selectedPerson listener looks
			// up the index in the new list.
			rebuildListOfSelectablePersons();
			selectedPerson.set(person.get());
		});
		
		// Card assignments are kept at the same index as their person in the persons list
		selectedPersonMemberCardAssignment.addListener((oldValue, newValue) -> {
			// indexOf uses equality and returns the first match, so if a person appears twice only
			// the first slot is updated.
			int i = persons.get().indexOf(selectedPerson.get());
			if (i != -1 && memberCardAssignments.get().size() > i) {
				// Builds a new list instead of editing the one the field holds, then sets it as
				// the field's new value.
				List<MemberCardAssignment> assignments = Lists.newArrayList(memberCardAssignments.get());
				assignments.set(i, newValue);
				memberCardAssignments.set(assignments);
			}
		});
		
		// If the person is not in the list, or has no assignment at that index yet, the previous
		// assignment choice is left as it was.
		selectedPerson.addListener((oldValue, newValue) -> {
			int i = persons.get().indexOf(newValue);
			if (i != -1 && memberCardAssignments.get().size() > i) {
				selectedPersonMemberCardAssignment.set(memberCardAssignments.get().get(i));
			}
		});
		
		// Rebuild the assignments for the new persons, reusing the assignment of persons already present
		persons.addListener((oldValue, newValue) -> {
			List<MemberCardAssignment> newAssignments;
			if (newValue == null || newValue.isEmpty()) {
				// Clearing the persons list also clears every assignment.
				newAssignments = Collections.emptyList();
			} else {
				// With no previous persons there is nothing to reuse, so each person gets a new
				// assignment.
				if (oldValue == null || oldValue.isEmpty()) {
					newAssignments = Lists.newArrayListWithExpectedSize(newValue.size());
					for (int i = 0; i < newValue.size(); i++) {
						newAssignments.add(new MemberCardAssignment());
					}
				} else {
					List<MemberCardAssignment> existingAssignments = memberCardAssignments.get();
					Map<PersonDTO, MemberCardAssignment> existingPersonAssignments = Maps.newHashMap();
					// Old persons beyond the end of the assignment list are skipped. A person
					// listed twice maps to its later assignment.
					for (int i = 0; i < oldValue.size(); i++) {
						if (i < existingAssignments.size()) {
							existingPersonAssignments.put(oldValue.get(i), existingAssignments.get(i));
						}
					}
					newAssignments = Lists.newArrayListWithExpectedSize(newValue.size());
					// Matched by PersonDTO equality. A person who appears twice in the new list
					// gets the same assignment object in both slots.
					for (PersonDTO person : newValue) {
						MemberCardAssignment existingAssignment = existingPersonAssignments.get(person);
						newAssignments.add(existingAssignment != null ? existingAssignment : new MemberCardAssignment());
					}
				}
			}
			memberCardAssignments.set(newAssignments);
		});
	}
	
	/**
	 * Calls subscriptions.get() and iterates it directly, so the list must be non-null. The main
	 * person is added first even when its value is null.
	 */
	public void rebuildListOfSelectablePersons() {
		List<PersonDTO> persons = Lists.newArrayList();
		persons.add(person.get());
		List<NewSubscriptionDTO> subscriptions = this.subscriptions.get();
		for (NewSubscriptionDTO subscription : subscriptions) {
			for (SubscriptionAddonCreateDTO addOn : subscription.getSubscriptionAddOns()) {
				persons.addAll(addOn.getSecondaryMembershipPersons());
			}
		}
		this.persons.set(persons);
	}
}
