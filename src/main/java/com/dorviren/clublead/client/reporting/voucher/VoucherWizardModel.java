package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardModel;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.properties.Voucher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Wizard model for entering vouchers. Setters never assign fields directly; they pass the member
 * name to the inherited set(...).
 */
public class VoucherWizardModel extends BaseWizardModel {

	public static enum Payer{
		REGISTER,
		CURRENT_USER,
		OTHER_EMPLYEE
	}
	
	/**
	 * Instance fields, not static, so they are read through the single MEMBERS instance. Each
	 * string equals the name of the field its setter targets.
	 */
	public static final class ModelMemberNames {
		public final String TOTAL_EXPENSE_AMOUNT = "totalExpenseAmount";
		public final String ONE_EXPENCE_TYPE = "oneExpenceType";
		public final String PAYED_BY_EMPLOYEE = "payedByEmployee";//employee who payed the vouchers in case of one expence type
		public final String PAYER = "payer";//someone who payed current voucher
		public final String EXPENCE_TYPE_VOUCHER = "expenceTypeVoucher";//voucher by expense type in case of one expence type is true
		public final String EXPENCE_DESCRIPTION = "expenceDescription";//expense description in case of one expence type is true
		public final String VOUCHER_EXPENCE_REGISTRATIONS = "voucherExpenceRegistrations";//list of entered expences by person, description and amount
		public final String SELECTED_VOUCHER_EXPENCE_REGISTRATION = "selectedVoucherExpenceRegistration";//selected expense in case of one expence type is false
		public final String VOUCHER_DESCRIPTION = "voucherDescription";//voucher description in case of one expence type if false
		public final String VOUCHER_BILL_NUMBER = "voucherBillNumber";
		// The views read the same names under the fields' own spelling.
		public final String totalExpenseAmount = TOTAL_EXPENSE_AMOUNT;
		public final String oneExpenceType = ONE_EXPENCE_TYPE;
		public final String payedByEmployee = PAYED_BY_EMPLOYEE;
		public final String payer = PAYER;
		public final String expenceTypeVoucher = EXPENCE_TYPE_VOUCHER;
		public final String expenceDescription = EXPENCE_DESCRIPTION;
		public final String voucherExpenceRegistrations = VOUCHER_EXPENCE_REGISTRATIONS;
		public final String selectedVoucherExpenceRegistration = SELECTED_VOUCHER_EXPENCE_REGISTRATION;
		public final String voucherDescription = VOUCHER_DESCRIPTION;
		public final String voucherBillNumber = VOUCHER_BILL_NUMBER;
	}
	public static final ModelMemberNames MEMBERS = new ModelMemberNames();
	
	private BigDecimal totalExpenseAmount;
	private Boolean oneExpenceType;
	private String expenceDescription;
	private String voucherDescription;
	private String voucherBillNumber;
	//voucher for one expence type
	private Voucher expenceTypeVoucher;
	//employee paying for expence by expence type voucher
	private PersonDTO payedByEmployee;
	private Payer payer;
	
	//expence type, expence description and expence amount
	private List<VoucherExpenceRegistration> voucherExpenceRegistrations = new ArrayList<VoucherExpenceRegistration>();
	private VoucherExpenceRegistration selectedVoucherExpenceRegistration;
	//register balance before vouchers are added
	private BigDecimal cashRegisterBalance;
	
	public List<VoucherExpenceRegistration> getVoucherExpenceRegistrations() {
		return voucherExpenceRegistrations;
	}
	public void setVoucherExpenceRegistrations(
			List<VoucherExpenceRegistration> voucherExpenceRegistrations) {
		set(MEMBERS.VOUCHER_EXPENCE_REGISTRATIONS, voucherExpenceRegistrations);
	}
	
	/**
	 * Reads totalExpenseAmount; setPayedAmount writes the same member under TOTAL_EXPENSE_AMOUNT.
	 */
	public BigDecimal getPayedAmount() {
		return totalExpenseAmount;
	}
	public void setPayedAmount(BigDecimal payedAmount) {
		set(MEMBERS.TOTAL_EXPENSE_AMOUNT, payedAmount);
	}
	/**
	 * Boxed Boolean, so this is null until set and unboxing it then throws NullPointerException.
	 */
	public Boolean isOneExpenceType() {
		return oneExpenceType;
	}
	public void setOneExpenceType(Boolean oneExpenceType) {
		set(MEMBERS.ONE_EXPENCE_TYPE, oneExpenceType);
	}
	public PersonDTO getPayedBy() {
		return payedByEmployee;
	}
	public void setPayedBy(PersonDTO payedBy) {
		set(MEMBERS.PAYED_BY_EMPLOYEE, payedBy);
	}
	public Payer getPayer() {
		return payer;
	}
	public void setPayer(Payer payer) {
		set(MEMBERS.PAYER, payer);
	}
	
	public Voucher getExpenceTypeVoucher() {
		return expenceTypeVoucher;
	}
	public void setExpenceTypeVoucher(Voucher expenceTypeVoucher) {
		set(MEMBERS.EXPENCE_TYPE_VOUCHER, expenceTypeVoucher);
	}
	public String getExpenceDescription() {
		return expenceDescription;
	}
	public void setExpenceDescription(String expenceDescription) {
		set(MEMBERS.EXPENCE_DESCRIPTION, expenceDescription);
	}
	public VoucherExpenceRegistration getSelectedVoucherExpenceRegistration() {
		return selectedVoucherExpenceRegistration;
	}
	public void setSelectedVoucherExpenceRegistration(
			VoucherExpenceRegistration selectedVoucherExpenceRegistration) {
		set(MEMBERS.SELECTED_VOUCHER_EXPENCE_REGISTRATION, selectedVoucherExpenceRegistration);
	}
	public String getVoucherDescription() {
		return voucherDescription;
	}
	public void setVoucherDescription(String voucherDescription) {
		set(MEMBERS.VOUCHER_DESCRIPTION, voucherDescription);
	}
	public String getVoucherBillNumber() {
		return voucherBillNumber;
	}
	public void setVoucherBillNumber(String voucherBillNumber) {
		set(MEMBERS.VOUCHER_BILL_NUMBER, voucherBillNumber);
	}
	public BigDecimal getCashRegisterBalance() {
		return cashRegisterBalance;
	}
	/**
	 * Passes a literal name, not a MEMBERS constant; it must match the field name
	 * cashRegisterBalance like the others.
	 */
	public void setCashRegisterBalance(BigDecimal cashRegisterBalance) {
		set("cashRegisterBalance", cashRegisterBalance);
	}
	
}
