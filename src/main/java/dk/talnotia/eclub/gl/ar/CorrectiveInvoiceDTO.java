/*
 * Turns a credit note and the invoice it corrects into a template data tree, together with the
 * payer, the employee, the center and the key of an earlier credit note. The constructor stores
 * its inputs and indexes the credit note's lines by the invoice line each one refers to.
 * toTemplateData then builds each section in turn. createVATs compares the per-rate VAT totals
 * before and after the credit, and createInvoice lists every invoice line, adding correction
 * figures where a credit line matches it. The static factories build a sample instance for
 * template tests.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * Data class containing all information needed to present corrective invoice.
 */
public class CorrectiveInvoiceDTO implements Serializable, Formattable {

	private PersonTO payer;
	private PersonTO employee;
	private CreditNoteDTO creditNote;
	private FederatedIntegerKey previousCreditNoteKey;
	private InvoiceDTO originalInvoice;
	private CenterDTO centerDTO;
	/**
	 * Keyed by each credit line's getInvoiceLineKey(); if two credit lines share a key, the later
	 * one in the credit note's order replaces the earlier.
	 */
	private Map<FederatedIntegerKey, CreditLineDTO> creditLinesMap;
	/**
	 * Returns an empty Data when payer is null, so the "person" node exists but has no children.
	 * Otherwise it adds the payer's fields and address and nests the center under "homeClub". This
	 * branch assumes the payer's address and centerDTO, with its address and phone number, are
	 * non-null.
	 */
	private Data getPayerData() {
		Data data = new Data();
		if(payer != null){
			data.addNode("id", payer.getPk(), LoginNameType.PERSON);
			data.addNode("personType", payer.getPersonType().getResourceKeyName());
			data.addNode("fullName", payer.getFullName());
			data.addNode("firstName", payer.getFirstName());
			data.addNode("middleName", payer.getMiddleName());
			data.addNode("lastName", payer.getLastName());
			data.addNode("salutation", emptyForNull(payer.getSalutation()));
			// The "sex" node is added only for a defined sex, so templates must allow it to be
			// absent.
			if(!PersonSex.isUndefined(payer.getSex())){
				data.addNode("sex",payer.getSex().getResourceKeyName());
			}
			data.addNode("birthDate",payer.getBirthDate());
			data.addNode("ssn", payer.getIdentitySimple());	
			data.addNode("extendedAttributes", payer.getDynamicExtendedAttributes());
			AddressRecordDTO personAddress  = payer.getAddress();
			Data personAddressData = new Data();
			personAddressData.addNode("coName", personAddress.getCoName());
			personAddressData.addNode("address1", emptyForNull(personAddress.getAddress1()));
			personAddressData.addNode("address2", emptyForNull(personAddress.getAddress2()));
			personAddressData.addNode("address3", emptyForNull(personAddress.getAddress3()));
			personAddressData.addNode("postalCode", emptyForNull(personAddress.getZip()));
			personAddressData.addNode("city", emptyForNull(personAddress.getZipName()));
			personAddressData.addNode("county", emptyForNull(personAddress.getCounty()));
			String countryCode = emptyForNull(personAddress.getCountry());
			// A blank code skips the lookup in the global scope and yields ""; any other code is
			// resolved to a country name.
			personAddressData.addNode("country", StringUtils.isBlank(countryCode) ? "" : ScopeProvider.getGlobal().getCountry(countryCode).getName());
			
			data.addNode("address", personAddressData);
			
			// The club data is built only inside the payer branch, so "homeClub" appears only when
			// a payer was given.
			String countryCodeClub = emptyForNull(centerDTO.getAddress().getCountry());
			String countryNameClub = StringUtils.isBlank(countryCodeClub) ? "" : ScopeProvider.getGlobal().getCountry(countryCodeClub).getName();
			Data clubData = new Data();
			clubData.addNode("id", centerDTO.getId());
			clubData.addNode("name", centerDTO.getName());
			clubData.addNode("shortName", centerDTO.getShortName());
			clubData.addNode("webName", centerDTO.getWebName());
			clubData.addNode("phoneNumber", centerDTO.getPhoneNumber().getFormatted());
			clubData.addNode("orgCode", centerDTO.getOrganisationCode());
			clubData.addNode("countryName", countryNameClub);
			clubData.addNode("websiteUrl", emptyForNull(centerDTO.getWebsiteUrl()));
			
			Data clubDataAddress = new Data();
			clubDataAddress.addNode("addresss1", centerDTO.getAddress().getAddress1());
			clubDataAddress.addNode("addresss2", emptyForNull(centerDTO.getAddress().getAddress2()));
			clubDataAddress.addNode("addresss3", emptyForNull(centerDTO.getAddress().getAddress3()));
			clubDataAddress.addNode("county", emptyForNull(centerDTO.getAddress().getCounty()));
			clubDataAddress.addNode("city", centerDTO.getAddress().getZipName());
			clubDataAddress.addNode("postalCode", centerDTO.getAddress().getZip());
			clubDataAddress.addNode("country",countryNameClub);
			clubDataAddress.addNode("county",centerDTO.getAddress().getCounty());
			
			clubData.addNode("address", clubDataAddress);
			data.addNode("homeClub", clubData);
		}
		return data;
	}

	/**
	 * Used so templates receive "" instead of null for optional text fields.
	 */
	private String emptyForNull(String nodeValue) {
		return nodeValue == null ? "" : nodeValue;
	}

	/**
	 * Unlike getPayerData, this has no null check, so employee must be non-null whenever
	 * toTemplateData runs.
	 */
	private Data getEmployeeData() {
		Data data = new Data();
		data.addNode("id", employee.getPk(), LoginNameType.EMPLOYEE);
		data.addNode("fullName", emptyForNull(employee.getFullName()));
		data.addNode("firstName", emptyForNull(employee.getFirstName()));
		data.addNode("middleName", emptyForNull(employee.getMiddleName()));
		data.addNode("lastName", emptyForNull(employee.getLastName()));
		data.addNode("salutation", emptyForNull(employee.getSalutation()));
		if(!PersonSex.isUndefined(employee.getSex())){
			data.addNode("sex",employee.getSex().getResourceKeyName());
		}
		return data;
	}

	public CorrectiveInvoiceDTO(CreditNoteDTO creditNote,InvoiceDTO originalInvoice, PersonTO payer,
			PersonTO employee, CenterDTO centerDTO, FederatedIntegerKey previousCreditNoteKey) {
		this.creditNote = creditNote;
		this.originalInvoice = originalInvoice;
		// This call must come after creditNote is assigned, because buildcreditLinesMap reads
		// creditNote. Moving it above that assignment would cause a NullPointerException.
		this.creditLinesMap = buildcreditLinesMap();
		this.payer = payer;
		this.employee = employee;
		this.centerDTO = centerDTO;
		this.previousCreditNoteKey = previousCreditNoteKey;
	}

	/**
	 * The transaction time and date are both built from the same transTime value, each with the
	 * credit note center's id. The booking time is built from entryTime through
	 * Calendar.getInstance(), which uses the JVM default time zone and locale.
	 */
	private Data createCreditNoteData() {
		Data data = new Data();
		data.addNode("centerName", creditNote.getCenter().getName());
		data.addNode("center", creditNote.getCreditNoteId().getCenter());
		data.addNode("id", creditNote.getCreditNoteId().getId());
		data.addNode("transactionTime", new SimpleTime(creditNote.getTransTime().longValue(), creditNote.getCenter().getId()));
		data.addNode("transactionDate", new SimpleDate(creditNote.getTransTime().longValue(), creditNote.getCenter().getId()));
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(creditNote.getEntryTime());
		data.addNode("bookingTime", new SimpleDateTime(cal));
		data.addNode("totalAmountInclVat", creditNote.getTotalAmount());
		data.addNode("totalVATAmount", creditNote.getVATAmount());
		data.addNode("totalAmountExclVat", creditNote.getAmountWithoutVAT());
		data.addNode("comment",creditNote.getComment());
		return data;
	}
	
	/**
	 * A null key still produces both "center" and "id" nodes, set to "", so templates can read
	 * them without checking whether they exist.
	 */
	private Data getPreviousCreditNoteData() {
		Data data = new Data();
		if(previousCreditNoteKey == null){
			data.addNode("center","");
			data.addNode("id","");
		} else {
			data.addNode("center",previousCreditNoteKey.getCenter());
			data.addNode("id",previousCreditNoteKey.getId());
		}
		return data;
	}

	/**
	 * The sections are independent of each other. Each helper reads only the fields set in the
	 * constructor.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("person", getPayerData());
		data.addNode("employee", getEmployeeData());
		data.addNode("creditNote", createCreditNoteData());
		data.addNode("previousCreditNote",getPreviousCreditNoteData());
		data.addNode("vats", createVATs());
		data.addNode("invoice", createInvoice());
		return data;
	}

	/**
	 * The TreeMap orders rates by ascending original rate, so a 0.1 rate comes before a 0.25 rate.
	 * Two VATRate objects with equal original rates compare as equal, so the later info replaces
	 * the earlier one under the first key seen.
	 */
	private Map<VATRate,VATInfo> createNewMap(VATInfo[] aggregatedVATInfo){
		Comparator<VATRate> vatRateComparator = new Comparator<VATRate>() {
			@Override
			public int compare(VATRate o1, VATRate o2) {
				return o1.getOriginalRate().compareTo(o2.getOriginalRate());
			}
		};
		Map<VATRate, VATInfo> vatRateMap = new TreeMap<VATRate, VATInfo>(vatRateComparator);
		for(VATInfo info: aggregatedVATInfo){
			vatRateMap.put(info.getVATRate(), info);
		}
		return vatRateMap;
	}
	
	/**
	 * The per-rate totals are aggregated separately for the invoice lines and the credit lines.
	 * Only rates present on the original invoice produce a "vat" node, so a rate that appears only
	 * in the credit note is not shown. Lookups in correctedVATs go through the TreeMap comparator,
	 * so they match on original rate.
	 */
	private Data createVATs() {
		AmountWithVATCalculatorImpl amountWithVATCalculatorImpl = new AmountWithVATCalculatorImpl(
				UniversalServiceProvider.getManagerInstance());

		VATInfo[] agregatedVatInfos = amountWithVATCalculatorImpl
				.getAgregatedVATInfos(originalInvoice.getInvoiceLines());
		
		Map<VATRate, VATInfo> originalVATs = createNewMap(agregatedVatInfos);
		
		VATInfo[] agregatedCreditVatInfos = amountWithVATCalculatorImpl
				.getAgregatedVATInfos(creditNote.getCreditLines());
		
		Map<VATRate, VATInfo> correctedVATs = createNewMap(agregatedCreditVatInfos);
		Data vats = new Data();

		for (VATRate vatRate: originalVATs.keySet()) {
			Data vat = new Data();

			VATInfo infoBeforeCorrection = originalVATs.get(vatRate);
			VATInfo infoAfterCorrection;
			// When the credit note has no lines at this rate, an AmountWithVAT from the no-arg
			// constructor stands for the credited amount.
			if(!correctedVATs.containsKey(vatRate)){
				infoAfterCorrection = new VATInfo(new AmountWithVAT(), vatRate);
			} else {
				infoAfterCorrection = correctedVATs.get(vatRate);				
			}
			
			// Both rates are scaled to percentages; for example, 0.25 becomes 25.00.
			vat.addNode("rate", vatRate.getUsedRate().multiply(BigDecimal.valueOf(100)));
			vat.addNode("originalRate", vatRate.getOriginalRate().multiply(BigDecimal.valueOf(100)));
			
			AmountWithVAT beforeCorrection = infoBeforeCorrection.getAmount();
			AmountWithVAT afterCorrection = infoAfterCorrection.getAmount();
			
			Data correction = new Data();
			
			Data vatAmount = new Data();
			vatAmount.addNode("before",beforeCorrection.getVATAmount());
			// "change" is the credited amount negated, and "current" is before minus credited. For
			// example, with VAT before 10 and credited 2, change is -2 and current is 8; the net
			// amounts below follow the same rule.
			vatAmount.addNode("change",afterCorrection.getVATAmount().negate());
			vatAmount.addNode("current",beforeCorrection.getVATAmount().subtract(afterCorrection.getVATAmount()));
			
			Data netAmount = new Data();
			netAmount.addNode("before",beforeCorrection.getNetAmount());
			netAmount.addNode("change",afterCorrection.getNetAmount().negate());
			netAmount.addNode("current",beforeCorrection.getNetAmount().subtract(afterCorrection.getNetAmount()));
		
			correction.addNode("vatAmount", vatAmount);
			correction.addNode("netAmount", netAmount);
			vat.addNode("correction", correction);
			vats.addNode("vat", vat);
		}
		return vats;
	}
	
	/**
	 * Reads creditNote, so it can only run once that field is set.
	 */
	private Map<FederatedIntegerKey, CreditLineDTO> buildcreditLinesMap() {
		Map<FederatedIntegerKey, CreditLineDTO> toReturn = new HashMap<FederatedIntegerKey, CreditLineDTO>();
		for(CreditLineDTO line: creditNote.getCreditLines()){
			toReturn.put(line.getInvoiceLineKey(), line);
		}
		return toReturn;
	}

	/**
	 * Builds the invoice header, then one "invoiceLine" node per invoice line in the invoice's
	 * order. "vatRate" is added only when the line has a single VAT info, and is shown as a
	 * percentage.
	 */
	private Data createInvoice() {
		Data invoice = new Data();
		invoice.addNode("center", originalInvoice.getInvoiceKey().getCenter());
		invoice.addNode("id", originalInvoice.getInvoiceKey().getId());
		invoice.addNode("transactionTime", new SimpleDateTime(originalInvoice.getTransTime(), originalInvoice.getCenter()));
		invoice.addNode("transactionDate",originalInvoice.getTransDate());
		invoice.addNode("bookTime", originalInvoice.getEntryTime());
		invoice.addNode("totalAmountInclVat", originalInvoice.getTotalAmount());
		invoice.addNode("totalAmountVat", originalInvoice.getTotalVAT());
		invoice.addNode("totalAmountExclVat", originalInvoice.getAmountWithoutVAT());
		invoice.addNode("description", emptyForNull(originalInvoice.getText()));
		
		Data lines = new Data();
		for (InvoiceLineDTO invoiceLineDTO :  originalInvoice.getInvoiceLines()) {
			Data line = new Data();
			line.addNode("center", invoiceLineDTO.getInvoiceLineKey().getCenter());
			line.addNode("id", invoiceLineDTO.getInvoiceLineKey().getId());
			line.addNode("subId", invoiceLineDTO.getInvoiceLineKey().getSubId());
			line.addNode("text", invoiceLineDTO.getText());
			line.addNode("totalAmount", invoiceLineDTO.getTotalAmount());
			line.addNode("totalVAT", invoiceLineDTO.getTotalVATAmount());
			line.addNode("totalNet", invoiceLineDTO.getNetAmount());
			Optional<VATInfo> singleVATInfo = invoiceLineDTO.getSingleVATInfo();
			if (singleVATInfo.isPresent()) {
				BigDecimal vatRate = singleVATInfo.get().getVATRate().getOriginalRate().multiply(BigDecimal.valueOf(100L));
				line.addNode("vatRate", vatRate);
			}
			// Concatenating with "" turns the quantity into a String. The correction quantities
			// below are added without this conversion.
			line.addNode("quantity", invoiceLineDTO.getQuantity() + "");
			line.addNode("productId", invoiceLineDTO.getProductId(), LoginNameType.PRODUCT);
			
			// Lines with no matching credit line get neither a "correction" nor an
			// "AfterCorrection" node.
			if(creditLinesMap.containsKey(invoiceLineDTO.getInvoiceLineKey())){
				Data correction = new Data();
				CreditLineDTO creditLine = creditLinesMap.get(invoiceLineDTO.getInvoiceLineKey());
				line.addNode("correction",correction);
				
				correction.addNode("description",creditLine.getText());
				correction.addNode("creditNoteCenter",creditLine.getCreditLineKey().getCenter());
				correction.addNode("creditNoteId",creditLine.getCreditLineKey().getId());
				correction.addNode("creditNoteSubId",creditLine.getCreditLineKey().getSubId());
				// The employee shown for a correction comes from the credit note as a whole, not
				// from the credit line.
				correction.addNode("employeeId",(Key) creditNote.getEmployeeKey());
				correction.addNode("employeeName",creditNote.getEmployeeName());
				correction.addNode("totalAmountInclVat",creditLine.getTotalAmount().negate());
				correction.addNode("totalVatAmount",creditLine.getTotalVATAmount().negate());
				correction.addNode("totalAmountExclVat",creditLine.getAmountWithoutVAT().negate());
				// Credited values are shown negated; for example, crediting 1 unit gives -1.
				correction.addNode("quantity",creditLine.getQuantity()*-1);
				
				
				Data afterCorrection = new Data();
				// After-correction values are the original minus the credited amount. For example,
				// a line total of 40 with 10 credited gives 30, and a quantity of 2 with 1
				// credited gives 1.
				afterCorrection.addNode("totalAmountInclVat",invoiceLineDTO.getTotalAmount().subtract(creditLine.getTotalAmount()));
				afterCorrection.addNode("totalVatAmount",invoiceLineDTO.getTotalVATAmount().subtract(creditLine.getTotalVATAmount()));
				afterCorrection.addNode("totalAmountExclVat",invoiceLineDTO.getAmountWithoutVAT().subtract(creditLine.getAmountWithoutVAT()));
				afterCorrection.addNode("quantity", invoiceLineDTO.getQuantity()-creditLine.getQuantity());
				line.addNode("AfterCorrection", afterCorrection);
			}
			lines.addNode("invoiceLine", line);
		}
		invoice.addNode("invoiceLines",lines);
		return invoice;
	}
	
	/**
	 * The second key of each sample credit line equals the keys of the first and third lines built
	 * in getInvoiceForTest. This lets createInvoice show corrections on those two lines only.
	 */
	private static CreditNoteDTO createCreditNoteForTest() {
		CreditLineDTO[] creditLines = new CreditLineDTO[] {
				CreditLineDTO.getTestInstance(new FederatedIntegerSubKey(12, 14, 1),
						new FederatedIntegerSubKey(20, 1, 1), new FederatedIntegerKey(12, 1),
						"Wrong flavor for one other them", BigDecimal.valueOf(8), new BigDecimal("25")),
				CreditLineDTO.getTestInstance(new FederatedIntegerSubKey(12, 14, 2),
						new FederatedIntegerSubKey(20, 1, 3), new FederatedIntegerKey(12, 1), "Bad coffee",
						BigDecimal.valueOf(10), new BigDecimal("10")) };

		return CreditNoteDTO.getDefaultTestInstance(creditLines);
	}
	
	/**
	 * The three sample lines use two distinct VAT rates (0.25 twice and 0.1 once), so the VAT
	 * section of the sample has entries for both rates.
	 */
	private static InvoiceDTO getInvoiceForTest() {
		InvoiceLineDTO[] invoiceLines = new InvoiceLineDTO[] {
				InvoiceLineDTO.getTestInstance(new FederatedIntegerSubKey(20, 1, 1),
						new FederatedIntegerKey(20, 12), "Coke", new BigDecimal("20.0"), 
						new VATRate("TEST_0.25", "25%", new BigDecimal("0.25"), new BigDecimal("0.25"), Optional.absent()), 2),
				InvoiceLineDTO.getTestInstance(new FederatedIntegerSubKey(20, 1, 2),
						new FederatedIntegerKey(20, 13), "Fanta", new BigDecimal("20"),
						new VATRate("TEST_0.25", "25%", new BigDecimal("0.25"), new BigDecimal("0.25"), Optional.absent()), 4),
				InvoiceLineDTO.getTestInstance(new FederatedIntegerSubKey(20, 1, 3),
						new FederatedIntegerKey(20, 14), "Coffee", new BigDecimal("22"), 
						new VATRate("TEST_0.1", "10%", new BigDecimal("0.1"), new BigDecimal("0.1"), Optional.absent()), 2), };
		return new InvoiceDTO(TestDataConstants.KEY, "Invoice for goods",
				BigDecimal.valueOf(62), BigDecimal.valueOf(10), TestDataConstants.END_TIME.getTime(),
				TestDataConstants.END_TIME.getTime(), PersonTO.getDefaultTestInstance(),
				Arrays.asList(new PersonTO[] { PersonTO.getOneManCompanyTestInstance() }),
				invoiceLines,
				new SimpleEmployeeDTO(TestDataConstants.KEY, new SimplePersonDTO(TestDataConstants.KEY,
						TestDataConstants.PERSON_NAME, null)),
				Optional.of(AttributeValueMap.getDefaultTestInstance()),
				TestDataConstants.CENTER, Integer.valueOf(847),
				TestDataConstants.KEY, TestDataConstants.CENTER,
				Integer.valueOf(2007),
				Arrays.asList(new CashRegisterTransactionTO[] { CashRegisterTransactionTO
						.getDefaultTestInstance() }),
				TestDataConstants.SUB_KEY, AccountReceivableType.PAYMENT, null, null, Optional.of(
						new SimpleEmployeeDTO(TestDataConstants.KEY, new SimplePersonDTO(
								TestDataConstants.KEY, TestDataConstants.PERSON_NAME, null))),
								Optional.of(AttributeValueMap.getDefaultTestInstance()), null, "ar_trans_info",
								ClearanceStatus.NOT_NEEDED);
	}
	

	/**
	 * Combines a fixed sample center with the sample credit note and invoice. The payer is the
	 * default person, the employee is the one-man company instance, and the previous credit note
	 * key is set, so every section is filled.
	 */
	public static CorrectiveInvoiceDTO getDefaultTestInstance() throws IllegalPhoneNumberFormatException {
		CenterDTO center = new CenterDTO(Integer.valueOf(100), "foo", "f", "foo.pl", new PhoneNumber("PL",
				"+48", "123456789"), new PhoneNumber("PL", "+48", "123456789"), "foo@bar.baz",
				AddressRecordDTO.getTestInstance(), null, "baz", null, null, null, null,
				"www.foo.bar.baz", null, null, TimeZone.getTimeZone("Europe/Warsaw"));
		return new CorrectiveInvoiceDTO(createCreditNoteForTest(), getInvoiceForTest(),
				PersonTO.getDefaultTestInstance(), PersonTO.getOneManCompanyTestInstance(), center,new FederatedIntegerKey(100, 1362));
	}

	/**
	 * Wraps the default instance as the only TestData entry.
	 */
	public static TestData[] getTestDataInstances() throws IllegalPhoneNumberFormatException {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
}
