/*
 * Collects what a cash collection message template needs and flattens it into one template Data
 * tree: the receiver, the collection case, a main agreement and invalid agreements, account
 * summaries, member cards, the payment reference and request date, and a member web token.
 * Construction only stores references. toTemplateData starts from the base event data, then merges
 * or adds each part, skipping null or empty pieces, so subclasses call it first and add their own
 * nodes afterwards. getSessionId picks a grouping key from the main agreement or, failing that,
 * the receiver. Static factories build sample instances that feed the template test list.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.messages.data;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.AccountReceivableTemplateData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.gl.payment.eft.pbs.PBSTotalConfiguration;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class CashCollectionMessageData extends EventData {
	private static final long serialVersionUID = 6651882211686130552L;

	/**
	 * May be null: toTemplateData checks for it, and the stop-step subclasses pass null.
	 */
	private final CashCollectionCaseTO caseTo;
	private String fullPaymentReference;
	private SimpleDate paymentRequestDate;
	/**
	 * Wrapped in a Guava Optional, yet the field itself can also be null (the stop-step subclasses
	 * pass null), so every read checks both null and isPresent.
	 */
	private final Optional<PaymentAgreementDTO> paymentAgreementDTO; // optional main payment agreement
	private final List<PaymentAgreementDTO> invalidPaymentAgreementDTOs; // invalid payment agreements
	private final List<AccountReceivableTemplateData> accountInfos;
	private final Collection<EntityIdentifierDTO> memberCards;
	private final @Nullable String memberWebToken;

	/**
	 * Form without invalid agreements: it delegates with a fresh empty list, so toTemplateData
	 * sees an empty list rather than null and adds no paymentAgreements list.
	 */
	public CashCollectionMessageData(
		final PersonTO receiver,
		final Collection<EntityIdentifierDTO> memberCards,
		final CashCollectionCaseTO caseTo,
		final String fullPaymentReference,
		final SimpleDate paymentRequestDate,
		final Optional<PaymentAgreementDTO> paymentAgreement,
		final List<AccountReceivableTemplateData> accountInfos,
		final @Nullable String memberWebToken) {

		this(receiver, memberCards, caseTo, fullPaymentReference, paymentRequestDate, paymentAgreement,
			accountInfos, new ArrayList<>(), memberWebToken);
	}

	public CashCollectionMessageData(
		final PersonTO receiver,
		final Collection<EntityIdentifierDTO> memberCards,
		final CashCollectionCaseTO caseTo,
		final String fullPaymentReference,
		final SimpleDate paymentRequestDate,
		final Optional<PaymentAgreementDTO> paymentAgreement,
		final List<AccountReceivableTemplateData> accountInfos,
		final List<PaymentAgreementDTO> invalidPaymentAgreements,
		final @Nullable String memberWebToken) {

		// Collections are stored as given, not copied, so later changes the caller makes to them
		// show up in the template output.
		super(receiver);
		this.memberCards = memberCards;
		this.caseTo = caseTo;
		this.fullPaymentReference = fullPaymentReference;
		paymentAgreementDTO = paymentAgreement;
		this.accountInfos = accountInfos;
		this.paymentRequestDate = paymentRequestDate;
		invalidPaymentAgreementDTOs = invalidPaymentAgreements;
		this.memberWebToken = memberWebToken;

	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();

		if (caseTo != null) {
			data.merge(caseTo.toTemplateData());
		}

		// Only a present main agreement yields a paymentAgreement node; an absent or null one
		// leaves it out.
		if (paymentAgreementDTO != null && paymentAgreementDTO.isPresent()) {
			data.addNode("paymentAgreement", paymentAgreementDTO);
		}

		if (invalidPaymentAgreementDTOs != null && !invalidPaymentAgreementDTOs.isEmpty()) {
			// Invalid agreements form a list named paymentAgreements whose items are each named
			// paymentAgreement, the same name the main agreement node uses.
			data.addList(invalidPaymentAgreementDTOs, "paymentAgreements", "paymentAgreement");
		}

		if (accountInfos != null && !accountInfos.isEmpty()) {
			// Each account is keyed by the external name of its type, so accounts whose types
			// share an external name are added under the same name.
			final Data accountsData = new Data();
			for (final AccountReceivableTemplateData accountInfo : accountInfos) {
				accountsData.addNode(accountInfo.getType().getExternalName(), accountInfo);
			}
			data.addNode("accounts", accountsData);
		}

		// These four nodes are added unconditionally, even when the values are null, as they are
		// in both stop-step subclasses.
		data.addNode("fullPaymentReference", fullPaymentReference);
		data.addNode("paymentRequestDate", paymentRequestDate);
		data.addNodes("memberCard", memberCards);
		data.addNode("memberWebToken", memberWebToken);

		return data;
	}

	/**
	 * Only the reference and the request date can change after construction; a change takes effect
	 * at the next toTemplateData call.
	 */
	public void setFullPaymentReference(final String fullPaymentReference) {
		this.fullPaymentReference = fullPaymentReference;
	}

	public void setPaymentRequestDate(final SimpleDate paymentRequestDate) {
		this.paymentRequestDate = paymentRequestDate;
	}

	/**
	 * Prefers the main agreement's key, so messages for one agreement share a session id. With the
	 * Optional absent or null it falls back to the receiver's formatted person key; the stop-step
	 * subclasses pass null, so they always get the person key.
	 */
	@Override
	public String getSessionId() {
		return paymentAgreementDTO != null && paymentAgreementDTO.isPresent() ?
			paymentAgreementDTO.get().getKey().toString() :
			getReceiver().getPersonKey().getFormatted();
	}



	/**
	 * Sample with one member card, a present main agreement, a reference built by
	 * PBSTotalConfiguration and no invalid agreements.
	 */
	public static CashCollectionMessageData getDefaultTestInstance() {
		return new CashCollectionMessageData(PersonTO.getDefaultTestInstance(),
			Collections.singletonList(EntityIdentifierDTO.getDefaultTestInstance()),
			CashCollectionCaseTO.getDefaultTestInstance(),
			new PBSTotalConfiguration().getFullPaymentReference("12345678901", "234567890123"), TestDataConstants.SIMPLE_DATE,
			Optional.of(PaymentAgreementDTO.getDefaultTestInstance()), AccountReceivableTemplateData.getTestData(),
			"2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
	}

	/**
	 * Same kind of sample, but the default and secondary agreements go into the invalid list so
	 * the paymentAgreements list is exercised. The reference joins the agreement's reference and
	 * the invoice collection reference with a hyphen.
	 */
	public static CashCollectionMessageData getMultiPaymentAgreementTestInstance() {

		final List<PaymentAgreementDTO> list = new ArrayList<>();
		final PaymentAgreementDTO paymentAgreementDto = PaymentAgreementDTO.getDefaultTestInstance();
		final PaymentAgreementDTO paymentAgreementDto2 = PaymentAgreementDTO.getSecondaryPaymentAgreementTestInstance();
		list.add(paymentAgreementDto);
		list.add(paymentAgreementDto2);

		return new CashCollectionMessageData(PersonTO.getDefaultTestInstance(),
			Collections.singletonList(EntityIdentifierDTO.getDefaultTestInstance()),
			CashCollectionCaseTO.getDefaultTestInstance(),
			PaymentAgreementDTO.getDefaultTestInstance().getClubleadReference() + "-" +
				PaymentRequestSpecificationDTO.getTestDTO().getInvoiceCollectionReference(), TestDataConstants.SIMPLE_DATE,
			Optional.of(PaymentAgreementDTO.getDefaultTestInstance()), AccountReceivableTemplateData.getTestData(), list, "2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
	}

	/**
	 * Registers both samples in this order, each with a description and an empty third argument.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
			new TestData(getDefaultTestInstance(), "Default test instance", ""),
			new TestData(getMultiPaymentAgreementTestInstance(), "Multi Payment Agreement test instance", ""),
		};
	}
}
