/*
 * Mutable request for registering a voucher. The caller sets header fields such as center, bill
 * number, payer, cash-register use and total, then appends expense lines through addBillLine.
 * BillLine is a non-static inner class, so each line keeps a reference to the RegisterVoucherDTO
 * that created it, and serializing a line also serializes that enclosing object.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RegisterVoucherDTO implements Serializable {
	private CenterInfo center;
	private String billNumber;
	private String voucherDescription;
	/**
	 * Starts as an empty list rather than null, so getBillLines and addBillLine work on a new DTO.
	 * getBillLines returns this list itself, not a copy.
	 */
	private List<BillLine> billLines = new ArrayList<BillLine>();
	private FederatedIntegerKey payerFIK;
	/**
	 * Unless set, paidFromRegister is false and cashRegisterId is 0.
	 */
	private boolean paidFromRegister;
	private int cashRegisterId;
	/**
	 * Set on its own; this class never computes it from the bill lines or checks it against them.
	 */
	private BigDecimal totalAmount;

	public class BillLine implements Serializable {
		private String expenseAccountGlobalId;
		private BigDecimal amount;
		private String description;
		private String voucherName;

		public String getExpenseAccountGlobalId() {
			return expenseAccountGlobalId;
		}

		public void setExpenseAccountGlobalId(String accountGlobalId) {
			this.expenseAccountGlobalId = accountGlobalId;
		}

		public BigDecimal getAmount() {
			return amount;
		}

		public void setAmount(BigDecimal amount) {
			this.amount = amount;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getVoucherName() {
			return voucherName;
		}

		public void setVoucherName(String voucherName) {
			this.voucherName = voucherName;
		}

		/**
		 * The debitAccount argument is stored as expenseAccountGlobalId.
		 */
		public BillLine(String debitAccount, BigDecimal amount, String description, String voucherName) {
			this.expenseAccountGlobalId = debitAccount;
			this.amount = amount;
			this.description = description;
			this.voucherName = voucherName;
		}
	}

	public CenterInfo getCenter() {
		return center;
	}

	public void setCenter(CenterInfo center) {
		this.center = center;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public String getVoucherDescription() {
		return voucherDescription;
	}

	public void setVoucherDescription(String voucherDescription) {
		this.voucherDescription = voucherDescription;
	}

	public List<BillLine> getBillLines() {
		return billLines;
	}

	public void addBillLine(String accountGlobalId, BigDecimal amount, String description, String voucherName) {
		// Creates a line bound to this DTO and appends it in call order. Duplicate lines are kept,
		// and the values are not checked.
		billLines.add(new BillLine(accountGlobalId, amount, description, voucherName));
	}

	public FederatedIntegerKey getPayerFIK() {
		return payerFIK;
	}

	public void setPayerFIK(FederatedIntegerKey payerFIK) {
		this.payerFIK = payerFIK;
	}

	public boolean isPaidFromRegister() {
		return paidFromRegister;
	}

	public void setPaidFromRegister(boolean paidFromRegister) {
		this.paidFromRegister = paidFromRegister;
	}

	public int getCashRegisterId() {
		return cashRegisterId;
	}

	public void setCashRegisterId(int cashRegisterId) {
		this.cashRegisterId = cashRegisterId;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
}
