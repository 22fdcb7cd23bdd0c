/*
 * Receipt for a registered bill that the template engine can render. toTemplateData flattens the
 * header fields into a Data tree and adds the nested ReceiptBillLine entries, each of which
 * renders its own fields under the repeated name "billLine". getDefaultTestInstance and
 * getTestDataInstances build sample data from TestDataConstants and two static lines, so templates
 * can be previewed without a real bill. The static list is filled in the static block during class
 * initialization, before any static method can run, so the test instance never sees it empty.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BillReceiptDTO implements Serializable, Formattable {
	private final BigDecimal newCashRegisterBalance;
	private final BigDecimal totalAmount;
	private final BigDecimal totalVat;
	private final List<ReceiptBillLine> billLines;
	private final String reason;
	private final FederatedIntegerKey billId;
	private final String receiptId;
	/**
	 * Milliseconds since the epoch; toTemplateData wraps it in a java.util.Date for the template.
	 */
	private final long logDate;
	private final CenterInfo center;
	private final String employeeName;
	private FederatedIntegerKey employeeKey;


	public BillReceiptDTO(long logDate, CenterInfo center, String employeeName, FederatedIntegerKey employeeKey,
			BigDecimal newCashRegisterBalance, BigDecimal totalAmount, BigDecimal totalVat, String reason, FederatedIntegerKey billId,
			String receiptId, List<ReceiptBillLine> billLines) {
		this.logDate = logDate;
		this.center = center;
		this.employeeName = employeeName;
		this.employeeKey = employeeKey;
		this.newCashRegisterBalance = newCashRegisterBalance;
		this.totalAmount = totalAmount;
		this.totalVat = totalVat;
		this.reason = reason;
		this.billId = billId;
		this.receiptId = receiptId;
		// The list reference is stored as passed, so later changes the caller makes to it also
		// appear in the getter and in the template data.
		this.billLines = billLines;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("logDate", new Date(logDate));
		data.addNode("employeeName", employeeName);
		// Both keys are added together with a LoginNameType, EMPLOYEE here and BILL for billId,
		// rather than as plain values.
		data.addNode("employeeKey", employeeKey, LoginNameType.EMPLOYEE);
		// The center goes in after being expanded by CenterAttributesProvider, not as the raw
		// CenterInfo.
		data.addNode("center", CenterAttributesProvider.expand(center));

		data.addNode("newCashRegisterBalance", newCashRegisterBalance);
		data.addNode("totalAmount", totalAmount);
		data.addNode("reason", reason);
		data.addNode("totalVat", totalVat);
		data.addNode("billId", billId, LoginNameType.BILL);
		data.addNode("receiptId", receiptId);
		// Each ReceiptBillLine is itself Formattable, so the whole list is added under the single
		// repeated name "billLine".
		data.addNodes("billLine", billLines);
		return data;
	}

	public static BillReceiptDTO getDefaultTestInstance() {
		// TestDataConstants.KEY serves as both the employee key and the bill id, and
		// TestDataConstants.AMOUNT stands in for the new cash register balance.
		BillReceiptDTO voucherReceiptDTO = new BillReceiptDTO(TestDataConstants.END_TIME.getTime(), TestDataConstants.CENTER,
				TestDataConstants.PERSON_FULL_NAME, TestDataConstants.KEY, TestDataConstants.AMOUNT, testTotalAmount, testTotalVat, "Forgot to order last week", TestDataConstants.KEY, "receiptId", testBillLines);
		return voucherReceiptDTO;
	}

	public static final BigDecimal testTotalAmount = new BigDecimal(200);
	public static final BigDecimal testTotalVat = new BigDecimal(50);
	/**
	 * A shared static list: every instance from getDefaultTestInstance holds this same list
	 * object.
	 */
	public static final List<ReceiptBillLine> testBillLines = new ArrayList<ReceiptBillLine>();
	static {
		// Each sample line gets half of each total: 200 / 2 = 100 amount and 50 / 2 = 25 VAT, so
		// the two lines add back up to 200 and 50. Dividing by 2 always gives a terminating
		// decimal, so BigDecimal.divide without a rounding mode cannot throw here.
		final BigDecimal divisor = new BigDecimal(2);
		ReceiptBillLine line1 = new ReceiptBillLine("personalFruit", "Purchase of fruit for the seminar", testTotalAmount.divide(divisor), testTotalVat.divide(divisor));
		testBillLines.add(line1);
		ReceiptBillLine line2 = new ReceiptBillLine("personalDrinks", "Purchase of soda for the seminar", testTotalAmount.divide(divisor), testTotalVat.divide(divisor));
		testBillLines.add(line2);
	}

	/**
	 * One expense line of the receipt. Unlike the outer class, its fields can be changed through
	 * setters after construction.
	 */
	public static class ReceiptBillLine implements Formattable, Serializable {
		private String localAccountName;
		private String expenseDescription;
		private BigDecimal amount;
		private BigDecimal vat;

		public ReceiptBillLine(String localAccountName, String expenseDescription, BigDecimal amount, BigDecimal vat) {
			this.localAccountName = localAccountName;
			this.expenseDescription = expenseDescription;
			this.amount = amount;
			this.vat = vat;
		}

		public String getLocalAccountName() {
			return localAccountName;
		}

		public void setLocalAccountName(String localAccountName) {
			this.localAccountName = localAccountName;
		}

		public String getExpenseDescription() {
			return expenseDescription;
		}

		public void setExpenseDescription(String expenseDescription) {
			this.expenseDescription = expenseDescription;
		}

		public BigDecimal getAmount() {
			return amount;
		}

		public void setAmount(BigDecimal amount) {
			this.amount = amount;
		}

		public BigDecimal getVat() {
			return vat;
		}

		public void setVat(BigDecimal vat) {
			this.vat = vat;
		}

		@Override
		public Data toTemplateData() {
			Data data = new Data();
			data.addNode("localAccountName", localAccountName);
			data.addNode("expenseDescription", expenseDescription);
			data.addNode("amount", amount);
			data.addNode("vat", vat);
			return data;
		}
	}

	public static TestData[] getTestDataInstances() {
		// A single entry that wraps the default instance, labelled "Default test instance", with
		// an empty third argument.
		return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
	}

	public BigDecimal getNewCashRegisterBalance() {
		return newCashRegisterBalance;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public BigDecimal getTotalVat() {
		return totalVat;
	}

	public String getReason() {
		return reason;
	}

	public FederatedIntegerKey getBillId() {
		return billId;
	}

	public List<ReceiptBillLine> getBillLines() {
		return billLines;
	}

	public long getLogDate() {
		return logDate;
	}

	public CenterInfo getCenter() {
		return center;
	}

	public FederatedIntegerKey getEmployeeKey() {
		return employeeKey;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getReceiptId() {
		return receiptId;
	}

}
