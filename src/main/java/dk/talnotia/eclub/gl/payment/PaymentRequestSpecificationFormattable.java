/*
 * Builds the template data tree used to print one payment request specification: amounts, dates,
 * references, check digits, VAT, invoices and the customer with its invoice address. Two
 * constructors fix who the customer is: one takes a person, the other a company with its agreement
 * details and optional extended attribute types. Which constructor was used is later read through
 * `company` being null or not. `toTemplateData` rebuilds the whole tree on every call from the
 * specification and the private helpers. `toString` goes through it too, so printing the object
 * costs a full build. Static factories create sample instances and gather them for
 * `getTestDataInstances`.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.base.UniversalServiceProvider;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.payment.builders.PaymentRequestSpecificationDTOBuilder;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.pbs.PBSTotalConfiguration;
import dk.talnotia.eclub.person.CompanyAgreementDetailsDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializable so it can travel with the specification it formats, and a Formattable so templates
 * can read it through `toTemplateData`.
 */
public class PaymentRequestSpecificationFormattable implements Serializable, Formattable {

	private static final Logger log = LoggerFactory.getLogger(PaymentRequestSpecificationFormattable.class);
	private final ClearingHouseCreditorDTO clearingHouseCreditorDTO;
	private final IClearingHouseConfiguration clearingHouseConfiguration;
	private final PaymentRequestSpecificationDTO specification;
	private final List<AccountReceivableTransactionDTO> transactions;
	/**
	 * `person` and `company` are not final because each constructor sets only one of them. The
	 * other stays null, and `getCustomerData` picks its branch by checking `company`.
	 */
	private PersonTO person;
	private CompanyDTO company;
	/**
	 * Set only by the company constructor; it becomes the repeated "agreement" nodes under the
	 * customer data.
	 */
	private Collection<CompanyAgreementDetailsDTO> companyAgreementDetails;
	private final String clubleadPaymentRequestRef;
	private final String clubleadPaymentAgreementRef;
	private final AddressRecord address;
	/**
	 * Null after the person constructor, so persons never get an "extendedAttributes" node; the
	 * company constructor always fills it in.
	 */
	private final DynamicExtendedAttributeTypeDTO extendedAttributeTypes;

	/**
	 * Person variant: company, agreement details and extended attribute types stay null, so
	 * `toTemplateData` reports isCompany false. `person` must not be null, because
	 * `getCustomerData` calls `toTemplateData` on it directly.
	 */
	public PaymentRequestSpecificationFormattable(ClearingHouseCreditorDTO clearingHouseCreditorDTO,
												  IClearingHouseConfiguration clearingHouseConfiguration,
												  PaymentRequestSpecificationDTO specification,
												  List<AccountReceivableTransactionDTO> transactions,
												  PersonTO person,
												  AddressRecord address,
												  String clubleadPaymentAgreementRef,
												  String clubleadPaymentRequestRef) {
		this.clearingHouseCreditorDTO = clearingHouseCreditorDTO;
		this.clearingHouseConfiguration = clearingHouseConfiguration;
		this.specification = specification;
		this.transactions = transactions;
		this.person = person;
		this.address = address;
		this.clubleadPaymentAgreementRef = clubleadPaymentAgreementRef;
		this.clubleadPaymentRequestRef = clubleadPaymentRequestRef;
		this.extendedAttributeTypes = null;
	}

	/**
	 * Company variant; when `extendedAttributeTypes` is null it is looked up at once. That lookup
	 * calls `company.getPk()`, so in that case `company` must not be null.
	 */
	public PaymentRequestSpecificationFormattable(ClearingHouseCreditorDTO clearingHouseCreditorDTO,
												  IClearingHouseConfiguration clearingHouseConfiguration,
												  PaymentRequestSpecificationDTO specification,
												  List<AccountReceivableTransactionDTO> transactions,
												  CompanyDTO company,
												  Collection<CompanyAgreementDetailsDTO> companyAgreementDetails,
												  AddressRecord address,
												  String clubleadPaymentAgreementRef,
												  String clubleadPaymentRequestRef,
												  DynamicExtendedAttributeTypeDTO extendedAttributeTypes) {
		this.clearingHouseCreditorDTO = clearingHouseCreditorDTO;
		this.clearingHouseConfiguration = clearingHouseConfiguration;
		this.specification = specification;
		this.transactions = transactions;
		this.company = company;
		this.companyAgreementDetails = companyAgreementDetails;
		this.address = address;
		this.clubleadPaymentAgreementRef = clubleadPaymentAgreementRef;
		this.clubleadPaymentRequestRef = clubleadPaymentRequestRef;

		// The lookup runs at construction time against the global scope's center for the company
		// key, not lazily in `toTemplateData`. The test factories pass null and so always trigger
		// it.
		if (extendedAttributeTypes == null)
			this.extendedAttributeTypes = PaymentRequestSpecificationDTOBuilder.getDynamicAttributes(ScopeProvider.getGlobal().getCenter(company.getPk()));
		else
			this.extendedAttributeTypes = extendedAttributeTypes;
	}

	@Override
	public Data toTemplateData() {
		Data res = new Data();

		// The creditor is optional; with null the template simply has no "clearingHouseCreditor"
		// node.
		if (clearingHouseCreditorDTO != null) {
			res.addNode("clearingHouseCreditor", clearingHouseCreditorDTO);
		}

		// Both keys are rendered as login names, each with its own sub type, rather than being
		// added as key objects.
		res.addNode("invoiceCollectionId", specification.getSpecificationKey().toLoginName(SubLoginNameType.ACCOUNT_RECEIVABLE_INVOICE_COLLECTION));
		res.addNode("paymentRequestKey", specification.getPaymentRequestKey().toLoginName(SubLoginNameType.PAYMENT_REQUEST));
		res.addNode("invoiceCollectionReference", specification.getInvoiceCollectionReference());
		res.addNode("dueDate", specification.getDueDate());
		res.addNode("deductionDate", specification.getDeductionDate());
		res.addNode("transactionDate", specification.getCreationDate());
		res.addNode("originalRequestedAmount", specification.getOriginalRequestedAmount());
		res.addNode("totalAmount", specification.getRequestedAmount()); // total for this specification
		res.addNode("invoiceAmount", specification.getTotalInvoiceAmount());	// total for invoice
		res.addNode("invoiceVAT", specification.getTotalInvoiceVAT());
		// VAT is aggregated over the values of the specification's included-transactions map,
		// using a calculator built on the manager instance. The resulting array is added as
		// repeated "vat" nodes.
		VATInfo vatInfo[] = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).getAgregatedVatInfos(specification.getIncludedTransactions().values());
		res.addNodes("vat", vatInfo);
		res.addNode("specificationFromDate", specification.getFromDate());
		res.addNode("specificationToDate", specification.getToDate());
		res.addNode("balancePrimo", specification.getBalanceFrom());
		res.addNode("balanceUltimo", specification.getBalanceTo());
		res.addNode("text", specification.getText());
		res.addNode("paidState", specification.getPaidState());
		res.addNode("clubleadPaymentAgreementRef", clubleadPaymentAgreementRef);
		res.addNode("clubleadPaymentRequestRef", clubleadPaymentRequestRef);
		// Both digits are computed from the amounts in whole cents; each helper falls back to 0
		// when the checker rejects the value.
		res.addNode("invoiceAmountModulo10Digit", getInvoiceAmountCheckDigit());
		res.addNode("requestedAmountModulo10Digit", getRequestedAmountCheckDigit());
		res.addNode("paymentRequestReference", getPaymentRequestReference());
		res.addNode("invoices", getTransactionData());

		// Customer data is fetched before the extended attributes so they can be attached inside
		// that node, which is published as "company" for persons as well.
		Data companyData = getCustomerData();

		if (extendedAttributeTypes != null) {
			Data extendedAttributeData = new Data();

			// Only types that are not blocked are added, each keyed by its id with its name as the
			// value.
			for (DynamicExtendedAttributeType attr : extendedAttributeTypes.getAllDynamicExtendedAttributeTypes()) {

				if (!attr.isBlocked()) {
					extendedAttributeData.addNode(attr.getId().getId(), attr.getName());
				}
			}

			companyData.addNode("extendedAttributes", extendedAttributeData);
		}

		res.addNode("company", companyData);
		// Templates tell a company from a person by this flag rather than by the shape of the
		// "company" node.
		res.addNode("isCompany", company != null);

		res.addNode("invoiceAddress", address);

		// The fee nodes appear only for a non-null fee above zero, compared via floatValue. For
		// example 0.00 is left out and 25.00 is included together with its name.
		if (specification.getSpecificationCollectionFee() != null && specification.getSpecificationCollectionFee().floatValue() > 0) {
			res.addNode("collectionFeeName", specification.getCollectionFeeName());
			res.addNode("collectionFee", specification.getSpecificationCollectionFee());
		}

		return res;
	}

	/**
	 * The combined reference layout is decided by the clearing house configuration, not here;
	 * `clearingHouseConfiguration` must be non-null.
	 */
	private String getPaymentRequestReference() {
		// Payment agreement reference combined with payment request reference
		return this.clearingHouseConfiguration.getFullPaymentReference(this.clubleadPaymentAgreementRef, this.clubleadPaymentRequestRef);
	}

	private int getInvoiceAmountCheckDigit() {
		// Converts to whole cents before taking the digit. For example 123.455 becomes 12345.5,
		// and HALF_DOWN rounds the tie toward zero to 12345; 123.4567 becomes 12345.67 and rounds
		// to 12346. A null total throws outside the try block.
		BigDecimal amountCent = this.specification.getTotalInvoiceAmount().movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
		// Any IllegalArgumentException from the checker is logged as a warning and yields 0
		// instead of failing the whole template.
		try {
			return Modulo10Checker.getCheckDigit(amountCent.toString());
		}
		catch (IllegalArgumentException e) {
			log.warn("Amount is negative and not valid for OCR printing. Error: " + e.getMessage());
			return 0;
		}
	}

	/**
	 * Same cents conversion and rounding as the invoice digit, applied to the requested amount of
	 * this specification.
	 */
	private int getRequestedAmountCheckDigit() {
		BigDecimal amountCent = this.specification.getRequestedAmount().movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
		try {
			return Modulo10Checker.getCheckDigit(amountCent.toString());
		}
		catch (IllegalArgumentException e) {
			log.warn("Amount is negative and not valid for OCR printing. Error: " + e.getMessage());
			return 0;
		}
	}

	/**
	 * The company branch adds the agreement details to the company's own data; otherwise the
	 * person's data is returned as is.
	 */
	private Data getCustomerData() {
		if (this.company != null) {
			Data companyData = this.company.toTemplateData();
			companyData.addNodes("agreement", companyAgreementDetails);
			return companyData;
		}
		else {
			return this.person.toTemplateData();
		}
	}

	/**
	 * Protected so subclasses can change how invoices are listed. Installment plan transactions
	 * are skipped first. The rest are tried as invoice, then credit note (named "callback"), then
	 * the raw transaction. Because of that order, an entry with both an invoice and a credit note
	 * is listed only as "invoice".
	 */
	protected Data getTransactionData() {
		Data invoicesNode = new Data();
		for (AccountReceivableTransactionDTO dto : this.transactions) {
			if (dto.getTransaction().getArType() == AccountReceivableType.INSTALLMENT_PLAN) {
				continue;
			}
			else if (dto.getInvoiceDTO() != null) {
				invoicesNode.addNode("invoice", dto.getInvoiceDTO());
			}
			else if (dto.getCreditNoteDTO() != null) {
				invoicesNode.addNode("callback", dto.getCreditNoteDTO());
			}
			else {
				invoicesNode.addNode("transaction", dto);
			}
		}

		return invoicesNode;
	}

	/**
	 * Builds the full template data just to render it, so the text always reflects the current
	 * specification.
	 */
	@Override
	public String toString() {
		return toTemplateData().toString();
	}

	public PaymentRequestSpecificationDTO getSpecification() {
		return specification;
	}

	/**
	 * Company sample; the null last argument makes the constructor fetch the extended attribute
	 * types from the global scope.
	 */
	public static PaymentRequestSpecificationFormattable getDefaultTestInstance() {
		PaymentRequestSpecificationDTO ic = PaymentRequestSpecificationDTO.getTestDTO();
		return new PaymentRequestSpecificationFormattable(
				ClearingHouseCreditorDTO.getDefaultTestInstance(),
				new PBSTotalConfiguration(),
				ic,
				ic.getTransactions(),
				CompanyDTO.getDefaultTestInstance(),
				Collections.singleton(CompanyAgreementDetailsDTO.getDefaultTestInstance()),
				CompanyDTO.getDefaultTestInstance().getAddress(),
				"12345678901",
				"234567890123",
				null);
	}

	/**
	 * Person sample built from a one-man company person. It uses the company sample's address,
	 * because the person constructor takes its address separately.
	 */
	public static PaymentRequestSpecificationFormattable getOneManCompanyTestInstance() {
		PaymentRequestSpecificationDTO ic = PaymentRequestSpecificationDTO.getTestDTO();
		return new PaymentRequestSpecificationFormattable(
				ClearingHouseCreditorDTO.getDefaultTestInstance(),
				new PBSTotalConfiguration(),
				ic,
				ic.getTransactions(),
				PersonTO.getOneManCompanyTestInstance(),
				CompanyDTO.getDefaultTestInstance().getAddress(),
				"12345678901",
				"234567890123"
				);
	}

	/**
	 * Identical to the default sample except for the creditor, which comes from the creditor's FI
	 * sample.
	 */
	public static PaymentRequestSpecificationFormattable getFITestInstance() {
		PaymentRequestSpecificationDTO ic = PaymentRequestSpecificationDTO.getTestDTO();
		return new PaymentRequestSpecificationFormattable(
				ClearingHouseCreditorDTO.getFITestInstance(),
				new PBSTotalConfiguration(),
				ic,
				ic.getTransactions(),
				CompanyDTO.getDefaultTestInstance(),
				Collections.singleton(CompanyAgreementDetailsDTO.getDefaultTestInstance()),
				CompanyDTO.getDefaultTestInstance().getAddress(),
				"12345678901",
				"234567890123",
				null);
	}

	/**
	 * Each of the three entries is built fresh on every call, so callers never share instances.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default test instance", ""),
				new TestData(getOneManCompanyTestInstance(), "One man company test instance", ""),
				new TestData(getFITestInstance(), "Finland test instance", "")
		};
	}
}
