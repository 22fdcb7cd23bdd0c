/*
 * Extends the cash collection message with an optional fee product for reminder messages. It
 * reuses the parent's fields and template building, then appends the fee product and its price
 * when a product is given. The constructors mirror the parent's but put the fee product before the
 * invalid-agreement list. Static factories supply sample reminder instances for template tests.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.messages.data;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.AccountReceivableTemplateData;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class CashCollectionReminderMessageData extends CashCollectionMessageData {
	private static final long serialVersionUID = -1725443422339766152L;
	/**
	 * May be null, in which case toTemplateData adds neither fee node; only the constructor sets
	 * it.
	 */
	private ProductDTO feeProduct;

	/**
	 * Argument order differs from the parent's nine-argument constructor: feeProduct comes before
	 * invalidPaymentAgreements, so calls must not be copied across positionally.
	 */
	public CashCollectionReminderMessageData(
		final PersonTO receiver,
		final Collection<EntityIdentifierDTO> memberCards,
		final CashCollectionCaseTO caseTo,
		final String fullPaymentReference,
		final SimpleDate paymentRequestDate,
		final Optional<PaymentAgreementDTO> paymentAgreement,
		final List<AccountReceivableTemplateData> accountInfos,
		final ProductDTO feeProduct,
		final List<PaymentAgreementDTO> invalidPaymentAgreements,
		final @Nullable String memberWebToken) {

		super(receiver, memberCards, caseTo, fullPaymentReference, paymentRequestDate, paymentAgreement, accountInfos,
			invalidPaymentAgreements, memberWebToken);
		this.feeProduct = feeProduct;
	}

	/**
	 * Without invalid agreements: it passes a new empty list, so the parent adds no
	 * paymentAgreements list.
	 */
	public CashCollectionReminderMessageData(
		final PersonTO receiver,
		final Collection<EntityIdentifierDTO> memberCards,
		final CashCollectionCaseTO caseTo,
		final String fullPaymentReference,
		final SimpleDate paymentRequestDate,
		final Optional<PaymentAgreementDTO> paymentAgreement,
		final List<AccountReceivableTemplateData> accountInfos,
		final ProductDTO feeProduct,
		final @Nullable String memberWebToken) {

		this(receiver, memberCards, caseTo, fullPaymentReference, paymentRequestDate, paymentAgreement, accountInfos, feeProduct,
			new ArrayList<>(), memberWebToken);
	}

	@Override
	public Data toTemplateData() {
		// The parent's nodes are built first, and the fee nodes go into that same tree afterwards.
		final Data data = super.toTemplateData();

		if (feeProduct != null) {
			// The whole product and its price are added separately, so a template can show the
			// price as fee without reaching into the product node.
			data.addNode("feeProduct", feeProduct);
			data.addNode("fee", feeProduct.getPrice());
		}

		return data;
	}

	public ProductDTO getFeeProduct() {
		return feeProduct;
	}

	/**
	 * Static, so it hides the parent's factory rather than overriding it; a call through
	 * CashCollectionMessageData still reaches the parent's version. It has a fee product and no
	 * invalid agreements, and the reference is the agreement reference, a hyphen, then the invoice
	 * collection reference.
	 */
	public static CashCollectionMessageData getDefaultTestInstance() {
		return new CashCollectionReminderMessageData(PersonTO.getDefaultTestInstance(),
			Arrays.asList(EntityIdentifierDTO.getDefaultTestInstance()),
			CashCollectionCaseTO.getDefaultTestInstance(),
			PaymentAgreementDTO.getDefaultTestInstance().getClubleadReference() + "-" +
				PaymentRequestSpecificationDTO.getTestDTO().getInvoiceCollectionReference(), TestDataConstants.SIMPLE_DATE,
			Optional.of(PaymentAgreementDTO.getDefaultTestInstance()), AccountReceivableTemplateData.getTestData(),
			ProductDTO.getDefaultTestInstance(), "2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
	}

	/**
	 * Like the default reminder sample, but the default and secondary agreements are passed as
	 * invalid agreements.
	 */
	public static CashCollectionMessageData getDefaultTestInstanceMultiplePaymentAgreements() {
		final List<PaymentAgreementDTO> list = new ArrayList<>();
		final PaymentAgreementDTO paymentAgreementDto1 = PaymentAgreementDTO.getDefaultTestInstance();
		final PaymentAgreementDTO paymentAgreementDto2 = PaymentAgreementDTO.getSecondaryPaymentAgreementTestInstance();
		list.add(paymentAgreementDto1);
		list.add(paymentAgreementDto2);

		return new CashCollectionReminderMessageData(PersonTO.getDefaultTestInstance(),
			Arrays.asList(EntityIdentifierDTO.getDefaultTestInstance()),
			CashCollectionCaseTO.getDefaultTestInstance(),
			PaymentAgreementDTO.getDefaultTestInstance().getClubleadReference() + "-" +
				PaymentRequestSpecificationDTO.getTestDTO().getInvoiceCollectionReference(), TestDataConstants.SIMPLE_DATE,
			Optional.of(PaymentAgreementDTO.getDefaultTestInstance()), AccountReceivableTemplateData.getTestData(),
			ProductDTO.getDefaultTestInstance(), list, "2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
	}

	/**
	 * Lists the two reminder samples in this order.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
			new TestData(getDefaultTestInstance(), "Default test instance", ""),
			new TestData(getDefaultTestInstanceMultiplePaymentAgreements(), "Multi Payment Agreement test instance", ""),
		};
	}
}
