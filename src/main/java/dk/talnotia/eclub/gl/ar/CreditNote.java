/*
 * Models a credit note in accounts receivable. It holds the note's center and id, its times and
 * its links to an invoice, employee, receipt, cash register and payment session, plus its credit
 * lines and fiscal and clearance data. The full constructor copies every argument into a field.
 * The shorter one delegates to it with no entry time, no auditor, not transferred, and no fiscal
 * reference or token. Totals are summed from the lines on each call, never cached. The AR
 * transaction key, AR type, payer and entry time can change through setters after construction.
 * Static factories build sample instances from fixed test constants.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class CreditNote implements ARTransactionReferencable, Serializable {

    private static final long serialVersionUID = 522663653584924307L;

    /**
     * Stays 0 together with id when the constructor gets a null key, so getId then yields the key
     * (0, 0).
     */
    private int center;

    private int id;

    /**
     * Boxed so it can stay null. The short constructor and both test factories leave it null, and
     * getEntryTime unboxes it.
     */
    private Long entryTime;

    private final long transTime;

    private final FederatedIntegerKey invoiceId;

    private final EmployeeKey employee;

    private final String comment;

    private final String headerText;

    private final FederatedIntegerKey auditedBy;

    private final boolean transfered;

    private final CreditLine[] creditLines;

    private final Integer receiptId;

    private final FederatedIntegerKey cashRegisterKey;

    private final Integer paymentSessionId;

    private FederatedIntegerSubKey arTransKey;
    private AccountReceivableType arType;
    private PersonKey payerKey;

    private final String controlCode;
    private final String controlDeviceId;

	/**
	 * Null from the short constructor and from getDefaultTestInstance. Only the full constructor
	 * and getTestInstance can set it.
	 */
	private final @Nullable String fiscalReference;
	private final @Nullable String fiscalExportToken;

	private final @NonNull ClearanceStatus clearanceStatus;

    public CreditNote(FederatedIntegerKey creditNoteKey, Long entryTime, long transTime,
            FederatedIntegerKey invoiceId, EmployeeKey employee, String headerText,
                      String comment, FederatedIntegerKey auditedBy,
                      boolean transferred, Integer receiptId,
                      FederatedIntegerKey cashRegisterKey, Integer paymentSessionId, CreditLine[] lines,
                      FederatedIntegerSubKey arTransKey, AccountReceivableType arType, PersonKey payerKey,
                      String controlDeviceId, String controlCode,
					  @Nullable String fiscalReference, @Nullable String fiscalExportToken,
					  @NonNull ClearanceStatus clearanceStatus) {
        // A null key is allowed here and leaves center and id at their default of 0. No exception
        // is raised.
        if (creditNoteKey != null) {
            this.center = creditNoteKey.cmpCenter;
            this.id = creditNoteKey.cmpId;
        }
        this.invoiceId = invoiceId;
        // Goes through the public setter, the same path callers use later to stamp the entry time.
        this.setEntryTime(entryTime);
        this.transTime = transTime;
        this.employee = employee;
        this.headerText = headerText;
        this.comment = comment;
        this.auditedBy = auditedBy;
        this.transfered = transferred;
        // The caller's array is kept without a copy. Later changes to its elements show up in
        // getLines and in every total.
        this.creditLines = lines;
        this.receiptId = receiptId;
        this.cashRegisterKey = cashRegisterKey;
        this.paymentSessionId = paymentSessionId;
        this.arTransKey = arTransKey;
        this.arType = arType;
        this.payerKey = payerKey;
        this.controlDeviceId = controlDeviceId;
        this.controlCode = controlCode;
		this.fiscalReference = fiscalReference;
		this.fiscalExportToken = fiscalExportToken;
		this.clearanceStatus = clearanceStatus;
    }
    
    public CreditNote(FederatedIntegerKey creditNoteKey, long transTime,
            FederatedIntegerKey invoiceId, EmployeeKey employee, String headerText,
                      String comment, Integer receiptId,
                      FederatedIntegerKey cashRegisterKey, Integer paymentSessionId, CreditLine[] lines,
                      FederatedIntegerSubKey arTransKey, AccountReceivableType arType, PersonKey payerKey,
                      String controlDeviceId, String controlCode,
					  @NonNull ClearanceStatus clearanceStatus) {
    	// Fills the fields this signature lacks: null entry time, null auditor, transferred false,
    	// and null fiscal reference and export token.
    	this(
    			creditNoteKey,
    			null,
    			transTime,
    			invoiceId,
    			employee,
    			headerText,
    			comment,
    			null,
    			false,
    			receiptId,
    			cashRegisterKey,
    			paymentSessionId,
    			lines,
    			arTransKey,
    			arType,
    			payerKey,
    			controlDeviceId,
    			controlCode,
    			null,
				null,
				clearanceStatus);
	}

	/**
	 * Unlike the short constructor, this sets the fiscal reference and export token to fixed
	 * sample strings. It leaves the cash register and control data null and marks clearance as not
	 * needed.
	 */
	public static CreditNote getTestInstance(FederatedIntegerKey creditNoteKey, long transTime,
	                                         FederatedIntegerKey invoiceId, EmployeeKey employee, String headerText, String comment, Integer receiptId,
	                                         Integer paymentSessionId, CreditLine[] lines, FederatedIntegerSubKey arTransKey, AccountReceivableType arType,
	                                         PersonKey payerKey) {
		return new CreditNote(
				creditNoteKey,
				null,
				transTime,
				invoiceId,
				employee,
				headerText,
				comment,
				null,
				false,
				receiptId,
				null,
				paymentSessionId,
				lines,
				arTransKey,
				arType,
				payerKey,
				null,
				null,
				"Fiscal1234",
				"Token1234",
				ClearanceStatus.NOT_NEEDED);
	}
    
    @Override
    public FederatedIntegerKey getId() {
        // Builds a fresh key on every call from the two int fields, so callers never share a key
        // object with this note.
        return new FederatedIntegerKey(this.center, this.id);
    }

    public FederatedIntegerKey getInvoiceId() {
        return this.invoiceId;
    }

    public long getTransTime() {
        return this.transTime;
    }

    public EmployeeKey getEmployee() {
        return this.employee;
    }

    public String getComment() {
        return this.comment;
    }

    public String getHeaderText() {
        return this.headerText;
    }

    public FederatedIntegerKey getAuditedBy() {
        return this.auditedBy;
    }

    public boolean isTransferred() {
        return this.transfered;
    }

    public CreditLine[] getLines() {
        return this.creditLines;
    }

    public BigDecimal getTotalAmount() {
        // Seeding with scale 4 means the sum keeps at least four decimals, because BigDecimal.add
        // takes the larger scale. For lines of 10.5 and 2.25 it returns 12.7500. An empty array
        // gives 0.0000. The lines array must not be null.
        BigDecimal total = new BigDecimal("0.0000");
        for (CreditLine element : this.creditLines) {
            total = total.add(element.getTotalAmount());
        }
        return total;
    }

    public BigDecimal getVATAmount() {
        BigDecimal total = new BigDecimal("0.0000");

        for (CreditLine element : this.creditLines) {
            BigDecimal vat = element.getTotalVATAmount();

            // Lines without VAT are skipped. The other two totals pass each line's amount to add
            // directly, so there a null amount would throw.
            if (vat != null) {
                total = total.add(vat);
            }
        }
        return total;
    }

    public BigDecimal getAmountWithoutVAT() {
        BigDecimal total = new BigDecimal("0.0000");
        for (CreditLine element : this.creditLines) {
        	// Same scale-4 seed as getTotalAmount. A line amount of 8.1 adds to 8.1000 here.
        	total = total.add(element.getAmountWithoutVat());
        }
        return total;
    }

    public Integer getReceiptId() {
        return this.receiptId;
    }

    @Override
    public String toString() {
        // The string holds the key parts, times, links and lines. It leaves out entry time, AR key
        // and type, control data, fiscal data and clearance status.
        return (MoreObjects.toStringHelper(this)
                .add("center", this.center)
                .add("id", this.id)
                .add("transTime", this.transTime)
                .add("invoiceId", this.invoiceId)
                .add("employee", this.employee)
                .add("comment", this.comment)
                .add("headerText", this.headerText)
                .add("auditedBy", this.auditedBy)
                .add("transfered", this.transfered)
                .add("creditLines", Arrays.toString(this.creditLines))
                .add("receiptId", this.receiptId)
                .add("cashRegisterKey", this.cashRegisterKey)
                .add("paymentSessionId", this.paymentSessionId)
                .add("payerKey", this.payerKey)
                .toString());
    }

    public static CreditNote getDefaultTestInstance() {
        // Stamps the current server time as the transaction time. It uses the same test key for
        // both the note and the cash register, and chains to Invoice's default test instance for
        // the invoice link.
        return new CreditNote(TestDataConstants.KEY, ServerTimeSource.getMillis(),
                Invoice.getDefaultTestInstance().getId(), TestDataConstants.EMPLOYEE_KEY, "Person type change", "Changed persontype, missing documentation",
                Integer.valueOf(123), TestDataConstants.KEY, Integer.valueOf(456),
                CreditLine.getDefaultTestInstances(),
                TestDataConstants.SUB_KEY, AccountReceivableType.PAYMENT,
                TestDataConstants.PERSON_KEY,
                null,
                null,
				ClearanceStatus.NOT_NEEDED);
    }

    /**
     * Collects distinct non-null person keys in the order first met, using equals through
     * contains. Lines for persons A, null, A, B give [A, B]. No lines give an empty list.
     */
    public List<PersonKey> getPersonKeys() {
        List<PersonKey> personKeys = new ArrayList<>();
        for (CreditLine line : creditLines) {
            if (line.getPersonKey() != null && !personKeys.contains(line.getPersonKey())) {
                personKeys.add(line.getPersonKey());
            }
        }
        return personKeys;
    }

    public FederatedIntegerKey getCashRegisterKey() {
        return this.cashRegisterKey;
    }

    public Integer getPaymentSessionId() {
        return this.paymentSessionId;
    }
    
    public void setEntryTime(Long entryTime) {
        this.entryTime = entryTime;
    }
    
    /**
     * Unboxes the field, so this throws NullPointerException until a non-null entry time has been
     * set.
     */
    public long getEntryTime() {
        return entryTime;
    }

    /**
     * This field, arType and payerKey are not final. Their setters let the AR link and payer be
     * set or replaced after construction.
     */
    public FederatedIntegerSubKey getArTransKey() {
        return arTransKey;
    }

    public AccountReceivableType getArType() {
        return arType;
    }

    public void setArTransKey(FederatedIntegerSubKey arTransKey) {
        this.arTransKey = arTransKey;
    }

    public void setArType(AccountReceivableType arType) {
        this.arType = arType;
    }

    public PersonKey getPayerKey() {
        return payerKey;
    }

    public void setPayerKey(PersonKey payerKey) {
        this.payerKey = payerKey;
    }

    public String getControlCode() {
        return controlCode;
    }

    public String getControlDeviceId() {
        return controlDeviceId;
    }

	public @Nullable String getFiscalReference() {
		return fiscalReference;
	}

	public @Nullable String getFiscalExportToken() {
		return fiscalExportToken;
	}

	/**
	 * Declared non-null in the constructor. Every construction path shown passes a value, such as
	 * NOT_NEEDED in both test factories.
	 */
	public ClearanceStatus getClearanceStatus() { return clearanceStatus;}

    public CreditNoteKey getKey() {
        // Goes through getId, so a note built with a null key maps from (0, 0).
        return CreditNoteKey.fromFederatedIntegerKey(getId());
    }
}
