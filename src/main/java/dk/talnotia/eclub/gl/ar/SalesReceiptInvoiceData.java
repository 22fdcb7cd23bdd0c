/*
 * Mutable receipt model whose setters take the sales receipt invoice, reference, member, issuing
 * employee, issue time and last four card digits. toTemplateData turns these into named Data nodes
 * for templates. The sales receipt must be set before toTemplateData or toString is called, since
 * both read from it. Equality and hash code cover all six stored fields.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.util.Objects;

public final class SalesReceiptInvoiceData implements Formattable {

	private InvoiceDTO salesReceipt;
	private String invoiceReference;
	private PersonBasedDTO member;
	private EmployeeKey invoiceIssuedByEmployeeKey;
	/**
	 * The issue time is a long, and the default sample fills it from System.currentTimeMillis,
	 * which gives epoch milliseconds.
	 */
	private long issuedTime;
	/**
	 * last four PAN digits
	 */
	private LastFourDigitsOfPanVO lastFourDigitsOfPanVO;

	public InvoiceDTO getSalesReceipt() {
		return salesReceipt;
	}

	public void setSalesReceipt(InvoiceDTO salesReceipt) {
		this.salesReceipt = salesReceipt;
	}

	public String getInvoiceReference() {
		return invoiceReference;
	}

	public void setInvoiceReference(String invoiceReference) {
		this.invoiceReference = invoiceReference;
	}

	public PersonBasedDTO getMember() {
		return member;
	}

	public void setMember(PersonBasedDTO member) {
		this.member = member;
	}

	public EmployeeKey getInvoiceIssuedByEmployeeKey() {
		return invoiceIssuedByEmployeeKey;
	}

	public void setInvoiceIssuedByEmployeeKey(EmployeeKey invoiceIssuedByEmployeeKey) {
		this.invoiceIssuedByEmployeeKey = invoiceIssuedByEmployeeKey;
	}

	public long getIssuedTime() {
		return issuedTime;
	}

	public void setIssuedTime(long issuedTime) {
		this.issuedTime = issuedTime;
	}

	public LastFourDigitsOfPanVO getLastFourDigitsOfPanVO() {
		return lastFourDigitsOfPanVO;
	}

	public void setLastFourDigitsOfPanVO(LastFourDigitsOfPanVO lastFourDigitsOfPanVO) {
		this.lastFourDigitsOfPanVO = lastFourDigitsOfPanVO;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("salesReceipt", salesReceipt);
		data.addNode("invoiceReference", this.invoiceReference);
		data.addNode("member", this.member);
		// The cast gives the argument the static type Key, which fixes the addNode overload chosen
		// at compile time.
		data.addNode("invoiceIssuedByEmployeeKey", (Key) this.invoiceIssuedByEmployeeKey);
		data.addNode("issuedTime", this.issuedTime);
		// Cash register details are not stored here but looked up from the receipt's cash register
		// key on every call, so a null receipt throws a NullPointerException.
		data.addNode("cashRegisterDetails", CashRegisterInvoiceData.getCashRegisterInfo(getSalesReceipt().getCashRegisterKey()));
		// The node is named primaryAccountNumber but holds only the last-four-digits value object.
		data.addNode("primaryAccountNumber", this.lastFourDigitsOfPanVO);
		return data;
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance") };
	}

	public static SalesReceiptInvoiceData getDefaultTestInstance() {
		SalesReceiptInvoiceData salesReceiptInvoiceData = new SalesReceiptInvoiceData();
		salesReceiptInvoiceData.setSalesReceipt(InvoiceDTO.getDefaultTestInstance());
		salesReceiptInvoiceData.setInvoiceReference("100-1");
		salesReceiptInvoiceData.setMember(PersonDTO.getDefaultTestInstance());
		salesReceiptInvoiceData.setInvoiceIssuedByEmployeeKey(EmployeeKey.fromString("100emp1"));
		// This reads the current clock, so default instances made at different moments usually
		// differ in issuedTime, which equals compares.
		salesReceiptInvoiceData.setIssuedTime(System.currentTimeMillis());
		salesReceiptInvoiceData.setLastFourDigitsOfPanVO(LastFourDigitsOfPanVO.getDefaultTestInstance());
		return salesReceiptInvoiceData;
	}

	@Override
	public String toString() {
		// Shows only the invoice key rather than the whole receipt and leaves out cash register
		// details; a null receipt throws here.
		return MoreObjects.toStringHelper(this).add("invoiceKey", salesReceipt.getInvoiceKey())
				.add("invoiceReference", invoiceReference).add("member", member).add(
						"invoiceIssuedByEmployeeKey", invoiceIssuedByEmployeeKey).add("issuedTime", issuedTime).add(
								"primaryAccountNumber", lastFourDigitsOfPanVO).toString();
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, so equal objects hash alike. Changing a field after
		// the object is added to a hash set or map loses it there.
		return Objects.hash(salesReceipt, invoiceReference, member, invoiceIssuedByEmployeeKey, issuedTime, lastFourDigitsOfPanVO);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SalesReceiptInvoiceData that = (SalesReceiptInvoiceData) o;
		// The primitive issue time is compared first with ==, then the object fields with the
		// null-safe Objects.equals.
		return issuedTime == that.issuedTime && Objects.equals(salesReceipt, that.salesReceipt) && Objects
				.equals(invoiceReference, that.invoiceReference) && Objects.equals(member, that.member) && Objects
						.equals(invoiceIssuedByEmployeeKey, that.invoiceIssuedByEmployeeKey) && Objects
						.equals(lastFourDigitsOfPanVO, that.lastFourDigitsOfPanVO);
	}
}
