/*
 * Groups the field objects that a membership sale signature step shares with the code that builds
 * it. The constructor stores each one and every getter hands back that same instance.
 * MembershipSaleSignatureModel.init reads each getter and keeps the returned objects, so an edit
 * made through the model lands in the same field the caller holds. Nothing is copied and nothing
 * is checked here, so any null argument reaches the model as is.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.booking.course.SubscriptionSalePagingContainer;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.MIMEDocument;

public class MembershipSaleSignatureFieldImport {
	
	private final Field<PersonDTO> person;
	private final CenterField center;
	private final ListField<NewSubscriptionDTO> subscriptions;
	private final Field<PersonType> personType;
	private final StringField fullName;
	private final MultimapField<FormattedDocument, ProductKey> contracts;
	/**
	 * Package-private as well as exposed by its getter, so code in this package can read it either
	 * way.
	 */
	final MultimapField<SignedContract, ProductKey> contractSignatures;
	private final Field<PaymentAgreementResultDTO> paymentAgreement;
	private final MapField<Integer, SignatureData> agreementSignatureDatas;
	private final MapField<Integer, MIMEDocument> agreementSignatureImages;
	private final Field<FormattedDocument> paymentAgreementDocument;
	private final ListField<SecondaryMembershipSlot> secondaryMembershipSlots;
	/**
	 * Not final, but the shown code assigns it only in the constructor.
	 */
	private ListField<MemberCardAssignment> memberCardAssignments;
	private Field<SubscriptionSalePagingContainer> subscriptionNumbering;

	/**
	 * Parameters do not follow field order: paymentAgreement comes before contractSignatures here.
	 * Each field is stored under its own name regardless of that order.
	 */
	public MembershipSaleSignatureFieldImport(
		Field<PersonDTO> person,
		CenterField center,
		ListField<NewSubscriptionDTO> subscriptions,
		Field<PersonType> personType,
		StringField fullName,
		MultimapField<FormattedDocument, ProductKey> contracts,
		Field<PaymentAgreementResultDTO> paymentAgreement,
		MultimapField<SignedContract, ProductKey> contractSignatures,
		MapField<Integer, SignatureData> agreementSignatureDatas,
		MapField<Integer, MIMEDocument> agreementSignatureImages,
		Field<FormattedDocument> paymentAgreementDocument,
		ListField<SecondaryMembershipSlot> secondaryMembershipSlots,
		ListField<MemberCardAssignment> memberCardAssignments,
		Field<SubscriptionSalePagingContainer> subscriptionNumbering) {
		
		// Each assignment keeps the caller's object, which is what lets both sides see later
		// changes through the shared field.
		this.person = person;
		this.center = center;
		this.subscriptions = subscriptions;
		this.personType = personType;
		this.fullName = fullName;
		this.contracts = contracts;
		this.contractSignatures = contractSignatures;
		this.paymentAgreement = paymentAgreement;
		this.agreementSignatureDatas =agreementSignatureDatas;
		this.agreementSignatureImages = agreementSignatureImages;
		this.paymentAgreementDocument = paymentAgreementDocument;
		this.secondaryMembershipSlots = secondaryMembershipSlots;
		this.memberCardAssignments = memberCardAssignments;
		this.subscriptionNumbering = subscriptionNumbering;
	}

	public Field<PersonDTO> getPerson() {
		return person;
	}

	public CenterField getCenter() {
		return center;
	}

	public ListField<NewSubscriptionDTO> getSubscriptions() {
		return subscriptions;
	}

	public Field<PersonType> getPersonType() {
		return personType;
	}

	public StringField getFullName() {
		return fullName;
	}

	public MultimapField<FormattedDocument, ProductKey> getContracts() {
		return contracts;
	}
	
	public MultimapField<SignedContract, ProductKey> getContractSignatures(){
		return contractSignatures;
	}

	public Field<PaymentAgreementResultDTO> getPaymentAgreement() {
		return paymentAgreement;
	}

	public MapField<Integer, SignatureData> getAgreementSignatureDatas() {
		return agreementSignatureDatas;
	}

	public MapField<Integer, MIMEDocument> getAgreementSignatureImages() {
		return agreementSignatureImages;
	}

	public Field<FormattedDocument> getPaymentAgreementDocument() {
		return paymentAgreementDocument;
	}

	public ListField<SecondaryMembershipSlot> getSecondaryMembershipSlots() {
		return secondaryMembershipSlots;
	}

	public ListField<MemberCardAssignment> getMemberCardAssignments() {
		return memberCardAssignments;
	}

	public Field<SubscriptionSalePagingContainer> getSubscriptionNumbering() {
		return subscriptionNumbering;
	}
}
