/*
 * Groups one payment or deduction record with the records that follow it: extra references,
 * information lines, a name, two address lines and a corporate identity. Single-valued slots
 * accept one value only, and a second value raises an IllegalFormatException. List slots accept
 * any number of entries. Entries are placed by the record's own build method, and validate
 * requires only the payment or deduction record.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.CorporateIdentityRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.ExtraReferenceRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.FirstAddressRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.IncomingRecordEntry;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.InformationRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.NameRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.PaymentDeductionRecord;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records.SecondAddressRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used in building a Section Set structure.
 * It holds a payment or deduction record together with the records following it
 * (extra references, information, name, addresses and corporate identity).
 * 
 */
public class PaymentDeduction implements InputRecordHandler,RecordAllocateVisitor {

	/**
	 * Required, and set at most once.
	 */
	private PaymentDeductionRecord paymentDeductionRecord;
	private List<ExtraReferenceRecord> extraReferences = new ArrayList<ExtraReferenceRecord>();
	private List<InformationRecord> informationRecords = new ArrayList<InformationRecord>();
	private NameRecord name;
	private FirstAddressRecord firstAddress;
	private SecondAddressRecord secondAddress;
	private CorporateIdentityRecord corporateIdentity;
	
	/**
	 * Placement is left to the entry's build method, which receives this object and can call the
	 * setters and adders below.
	 */
	@Override
	public void handle(IncomingRecordEntry entry) throws IllegalFormatException{
		entry.build(this);
	}
	
	@Override
	public void validate() throws IllegalFormatException {
		// Only the payment or deduction record is required. Name, addresses, corporate identity
		// and the lists may all be absent or empty.
		if(getPaymentDeductionRecord()==null){
			throw new IllegalFormatException("Payment deduction record does not exist and expected to be only one.");
		}
	}

	
	/**
	 * A second payment or deduction record in the same group is rejected. The parent section
	 * starts a new group for each such record, so this fires only if one is placed here some other
	 * way.
	 */
	public void setPaymentDeductionRecord(PaymentDeductionRecord deposit) throws IllegalFormatException {
		if(paymentDeductionRecord!=null){
			throw new IllegalFormatException("Payment deduction already existing");
		}
		paymentDeductionRecord=deposit;
	}
	
	/**
	 * Any number of extra references is accepted, duplicates included, in the order they arrive.
	 */
	public void addExtraReference(ExtraReferenceRecord entry){
		extraReferences.add(entry);
	}

	/**
	 * Information records are kept in arrival order with no limit.
	 */
	public void addInformation(InformationRecord record) {
		informationRecords.add(record);
	}

	
	/**
	 * Each single-valued record follows the same rule: the first value is kept and a second one
	 * throws.
	 */
	public void setNameRecord(NameRecord record) throws IllegalFormatException {
		if(name!=null){
			throw new IllegalFormatException("Name record already existing");
		}
		name=record;
	}

	public void setAddress1(FirstAddressRecord firstAddress) throws IllegalFormatException {
		if(this.firstAddress!=null){
			throw new IllegalFormatException("First address already existing");
		}
		this.firstAddress=firstAddress;
	}

	public void setAddress2(SecondAddressRecord secondAddress) throws IllegalFormatException {
		if(this.secondAddress!=null){
			throw new IllegalFormatException("Second address already existing");
		}
		this.secondAddress=secondAddress;
	}

	public void setCorporateIdentity(CorporateIdentityRecord corporateIdentity) throws IllegalFormatException {
		if(this.corporateIdentity!=null){
			throw new IllegalFormatException("Corporate identity already existing");
		}
		this.corporateIdentity=corporateIdentity;
	}
	
	public NameRecord getName() {
		return name;
	}
	
	public CorporateIdentityRecord getCorporateIdentity(){
		return corporateIdentity;
	}
	
	/**
	 * Returns the live list, so changes made by the caller change this group. Compare
	 * getExtraReference below, which returns a copy.
	 */
	public List<ExtraReferenceRecord> getExtraReferences(){
		return extraReferences;
	}
	
	public FirstAddressRecord getFirstAddress(){
		return firstAddress;
	}
	
	/**
	 * Returns a copy, so callers cannot change the stored information records.
	 */
	public List<InformationRecord> getInformations() {
		return new ArrayList<InformationRecord>(informationRecords);
	}
	public SecondAddressRecord getSecondAddress(){
		return secondAddress;
	}

	public PaymentDeductionRecord getPaymentDeductionRecord(){
		return paymentDeductionRecord;
	}

	/**
	 * Returns a copy of the same extra references that getExtraReferences returns live.
	 */
	public List<ExtraReferenceRecord> getExtraReference(){
		return new ArrayList<ExtraReferenceRecord>(extraReferences);
	}
	
	/**
	 * Returns content of variables included in "Payment deduction"
	 */
	@Override
	public String toString() {
		return "PaymentDeduction [paymentDeductionRecord="
				+ paymentDeductionRecord + ", extraReferences="
				+ extraReferences + ", informationRecords="
				+ informationRecords + ", name=" + name + ", firstAddress="
				+ firstAddress + ", secondAddress=" + secondAddress
				+ ", corporateIdentity=" + corporateIdentity + "]";
	}
}
