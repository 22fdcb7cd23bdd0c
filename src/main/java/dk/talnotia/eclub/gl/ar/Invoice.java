/*
 * Holds a sales invoice: its key, entry and transaction times, employee, lines, optional
 * sponsoring invoice, and the AR, cash register, fiscal and clearance details attached to it.
 * Every money total is derived from the line array, which is copied on the way in and on the way
 * out. The amount and VAT sums are computed once and kept in transient caches. A sponsoring
 * invoice may only cover persons who also appear on this invoice's lines, and every constructor
 * path checks this. Identity for equals and hashCode is the key alone, while ordering uses the
 * transaction time; a lazily built Formatter renders selected bean properties as text through
 * JavaBeans property editors.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The Invoice class represents payment details with amount and other information. 
 */
public final class Invoice implements
		ARTransactionReferencable, Serializable, Comparable<Invoice> {

	private static final long serialVersionUID = 8626197404514327637L;
	private FederatedIntegerKey key;
	private final long entryTime; // This is the system time the invoice was registered on
	private final long transTime; // This is the backdatable time if the AR transaction is different from the invoice registration time.
	private final FederatedIntegerKey employee;
	private final boolean transferred;
	private String text;
	private AccountTransactionInfoType accountTransactionInfoType;

	private final InvoiceLine[] lines;
	private final Invoice sponsorInvoice;
	private final Integer receiptId;

	/**
	 * Filled lazily by getTotalAmount. Because it is transient, it is null after deserialization
	 * and is recomputed on the next call.
	 */
	private transient BigDecimal totalAmount;
	/**
	 * Filled lazily by getTotalVAT and, being transient, recomputed after deserialization.
	 */
	private transient BigDecimal totalVAT;
	
	private final FederatedIntegerKey cashRegisterKey;
	private final Integer paymentSessionId;

	private FederatedIntegerSubKey arTransKey;
	private AccountReceivableType arType;
	private PersonKey payerKey;
	private final String controlCode;
	private final String controlDeviceId;
	/**
	 * The constructors never leave this null: the main constructor rejects null, the fiscal
	 * constructor uses absent, and readObject replaces a null read from the stream.
	 */
	private  Optional<EmployeeKey> overrideSalesEmployee;
	private Long printTime;
	@Nullable
	private String fiscalReference;
	@Nullable
	private String fiscalExportToken;
	@Nullable
	private String arTransInfo;
	/**
	 * Set only by the two constructors that take a ClearanceStatus; there is no setter.
	 */
	@NonNull
	private ClearanceStatus clearanceStatus;
	

	/**
	 * Main constructor: assigns the fields, copies the line array, then checks the sponsor's
	 * persons. Example: lines for persons A and B with a sponsor covering only A pass, but a
	 * sponsor that also lists C throws IllegalArgumentException. A null lines array fails at
	 * clone, and a null overrideSalesEmployee fails the precondition check.
	 */
	public Invoice(FederatedIntegerKey id, long entryTime, long transTime, FederatedIntegerKey employee, boolean transferred, String text,
			InvoiceLine[] lines, Invoice sponsorInvoice, Integer receiptId,
			FederatedIntegerKey cashRegisterKey, Integer paymentSessionId,
			FederatedIntegerSubKey arTransKey, AccountReceivableType arType, PersonKey payerKey, 
			String controlDeviceId, String controlCode, Optional<EmployeeKey> overrideSalesEmployee, Long printTime, String arTransInfo) {
		this.key = id;
		this.transTime = transTime;
		this.entryTime = entryTime;
		this.transferred = transferred;
		this.employee = employee;
		this.text = text;
		this.arTransKey = arTransKey;
		this.arType = arType;
		this.payerKey = payerKey;
		// Because of the copy, later writes into the caller's array do not change this invoice's
		// lines.
		this.lines = lines.clone();
		this.sponsorInvoice = sponsorInvoice;
		this.receiptId = receiptId;
		this.cashRegisterKey = cashRegisterKey;
		this.paymentSessionId = paymentSessionId;
		
		this.controlDeviceId = controlDeviceId;
		this.controlCode = controlCode;

		// getPersonKeys reads this.lines, so this check has to come after the line assignment
		// above.
		if (sponsorInvoice != null && !getPersonKeys().containsAll(sponsorInvoice.getPersonKeys())) {
			throw new IllegalArgumentException("Invoice person must be the same on invoice and sponsoring invoice");
		}
		
		this.overrideSalesEmployee = Preconditions.checkNotNull(overrideSalesEmployee);
		this.printTime = printTime;
		this.arTransInfo = arTransInfo;
	}

	/**
	 * Delegates with transferred false and no AR key, AR type, control data, print time or AR
	 * info. It then sets the clearance status, which the main constructor leaves unset.
	 */
	public Invoice(FederatedIntegerKey id, long entryTime, long transTime, FederatedIntegerKey employee, String text,
			InvoiceLine[] lines, Invoice sponsorInvoice, Integer receiptId,
			FederatedIntegerKey cashRegisterKey, Integer paymentSessionId, PersonKey payerKey, 
			Optional<EmployeeKey> overrideSalesEmployee, @NonNull ClearanceStatus clearanceStatus) {
		this(id, entryTime, transTime, employee, false, text, lines, sponsorInvoice, receiptId, cashRegisterKey, paymentSessionId, null, null, payerKey, null, null, overrideSalesEmployee, null, null);
		this.clearanceStatus = clearanceStatus;
	}
	
	/**
	 * Same assignments and sponsor check as the main constructor, plus fiscal reference, export
	 * token and clearance status; here the sales-employee override is always absent.
	 */
	public Invoice(FederatedIntegerKey id, long entryTime, long transTime, FederatedIntegerKey employee, boolean transferred, String text,
			InvoiceLine[] lines, Invoice sponsorInvoice, Integer receiptId,
			FederatedIntegerKey cashRegisterKey, Integer paymentSessionId,
			FederatedIntegerSubKey arTransKey, AccountReceivableType arType, PersonKey payerKey,
			String controlDeviceId, String controlCode, Long printTime, String fiscalReference, String fiscalExportToken, 
			String arTransInfo, @NonNull ClearanceStatus clearanceStatus) {
		
		this.key = id;
		this.transTime = transTime;
		this.entryTime = entryTime;
		this.transferred = transferred;
		this.employee = employee;
		this.text = text;
		this.arTransKey = arTransKey;
		this.arType = arType;
		this.payerKey = payerKey;
		this.lines = lines.clone();
		this.sponsorInvoice = sponsorInvoice;
		this.receiptId = receiptId;
		this.cashRegisterKey = cashRegisterKey;
		this.paymentSessionId = paymentSessionId;
		
		this.controlDeviceId = controlDeviceId;
		this.controlCode = controlCode;

		if (sponsorInvoice != null && !getPersonKeys().containsAll(sponsorInvoice.getPersonKeys())) {
			throw new IllegalArgumentException("Invoice person must be the same on invoice and sponsoring invoice");
		}
		
		this.overrideSalesEmployee = Optional.absent();
		this.printTime = printTime;
		this.fiscalReference = fiscalReference;
		this.fiscalExportToken = fiscalExportToken;
		this.arTransInfo = arTransInfo;
		this.clearanceStatus = clearanceStatus;
	}
	
	/**
	 * Short form for an invoice with neither a sponsor nor a sales-employee override.
	 */
	public Invoice(long transTime, FederatedIntegerKey employee, String text,
			InvoiceLine[] lines) {
		this(transTime, employee, text, lines, (Invoice) null, Optional.<EmployeeKey>absent());
	}
	
	/**
	 * Creates an unsaved invoice: the key is null until setId is called, and the entry time is 0.
	 */
	public Invoice(long transTime, FederatedIntegerKey employee, String text,
			InvoiceLine[] lines, Invoice sponsorInvoice, Optional<EmployeeKey> overrideEmployeeKey) {
		this(null, 0, transTime, employee, false, text, lines, sponsorInvoice, null, null, null, null , null, null, null, null, overrideEmployeeKey, null, null);
		
		// A sponsor must not itself be sponsored, so sponsorship goes only one level deep. These
		// checks run after the delegated constructor's person check.
		if(sponsorInvoice != null) {
			if (sponsorInvoice == this) {
				throw new RuntimeException("An invoice cannot sponsor itself.");
			}
			if (sponsorInvoice.getSponsorInvoice() != null) {
				throw new RuntimeException("An sponsor invoice cannot be sponsored.");
			}
		}
	}

	/**
	 * Unsaved invoice with an explicit payer and no sponsor, so the person check has nothing to
	 * compare.
	 */
	public Invoice(long transTime, FederatedIntegerKey employee, String text, InvoiceLine[] lines, PersonKey payerKey, Optional<EmployeeKey> overrideSalesEmployee) {
		this(null, 0, transTime, employee, false, text, lines, null, null, null,
				null, null, null, payerKey, null, null, overrideSalesEmployee, null, null);
	}

	/**
	 * Orders by transaction time only. Two invoices with the same transTime compare as 0 even when
	 * their keys differ and equals is false.
	 */
	@Override
	public int compareTo(Invoice o) {
		return Long.compare(this.transTime, o.transTime);
	}

	@Override
	public FederatedIntegerKey getId() {
		return key;
	}

	public void setId(FederatedIntegerKey key) {
		this.key = key;
	}

	public long getEntryTime() {
		return entryTime;
	}
	
	public long getTransTime() {
		return transTime;
	}

	public Date getTransDate() {
		return new Date(transTime);
	}

	/**
	 * Sums each line's total once and caches the result; for example, lines of 100.00 and 25.50
	 * give 125.50 on this and every later call.
	 */
	public BigDecimal getTotalAmount() {
		if (totalAmount == null) {
			BigDecimal newTotal = Prices.ZERO;
			for (InvoiceLine line : lines) {
				newTotal = newTotal.add(line.getTotalAmount());
			}
			totalAmount = newTotal;
		}
		return totalAmount;
	}
	
	/**
	 * Not cached: each call multiplies every line's cost price by its quantity, so a cost of 12.00
	 * with quantity 3 adds 36.00.
	 */
	public BigDecimal getTotalCost() {
		BigDecimal totalCost = Prices.ZERO;
		for (InvoiceLine line : lines) {
			totalCost = totalCost.add(line.getCostPrice().multiply(BigDecimal.valueOf(line.getQuantity())));
		}
		return totalCost;
	}
	
	/**
	 * A line with no product normal price adds zero instead of failing; a price of 50.00 with
	 * quantity 2 adds 100.00.
	 */
	public BigDecimal getTotalNormal() {
		BigDecimal totalNormal = Prices.ZERO;
		for (InvoiceLine line : lines) {
			totalNormal = totalNormal.add(
					Optional.fromNullable(line.getProductNormalPrice()).or(BigDecimal.ZERO)
					.multiply(BigDecimal.valueOf(line.getQuantity())));
		}
		return totalNormal;
	}

	/**
	 * Cached like getTotalAmount, summing each line's total VAT amount.
	 */
	public BigDecimal getTotalVAT() {
		if (totalVAT == null) {
			BigDecimal newTotal = Prices.ZERO;
			for (InvoiceLine line : lines) {
				newTotal = newTotal.add(line.getTotalVATAmount());
			}
			totalVAT = newTotal;
		}
		return totalVAT;
	}

	
	/**
	 * Built afresh on each call by adding every line's AmountWithVAT to an empty AmountWithVAT.
	 */
	public AmountWithVAT getAmountWithVAT(){
		AmountWithVAT total = new AmountWithVAT();
		for(InvoiceLine line : lines){
			total = total.add(line.getAmountWithVAT());
		}
		return total;
	}
	
	@Deprecated
	public VATInfo[] getAgregatedVatAmounts() {
		return null;
	}

	public String getFiscalReference() {
		return fiscalReference;
	}
	
	public String getFiscalExportToken() {
		return fiscalExportToken;
	}
	
	public boolean isTransferred(){
		return transferred;
	}

	public String getText() {
		return text;
	}
	
	public FederatedIntegerKey getEmployee() {
		return FederatedIntegerKey.validCopy(employee);
	}

	/**
	 * Returns a copy, so callers cannot replace entries in this invoice's own array.
	 */
	public InvoiceLine[] getLines() {
		return lines.clone();
	}
	
	/**
	 * Maps each line's id to an InvoiceLineKey, keeping the line order.
	 */
	public InvoiceLineKey[] getLineKeys() {
		InvoiceLineKey[] originalLinesKeys = null;
		if(getLines() != null) {
			originalLinesKeys = Stream.of(getLines())
					.map(line -> InvoiceLineKey.from(line.getId()))
					.toArray(InvoiceLineKey[]::new);
		}
		return originalLinesKeys;
	}

	public Invoice getSponsorInvoice() {
		return sponsorInvoice;
	}

	/**
	 * Returns the first line whose id has the given sub id, skipping lines with no id, or null
	 * when no line matches.
	 */
	public InvoiceLine getLineWithSubId(int subId) {
		for (InvoiceLine line : lines) {
			if (line.getId() != null && line.getId().getSubId() == subId) {
				return line;
			}
		}
		return null;
	}
	
	/**
	 * Matches on the line key using equals; lines without a key are skipped, and null means no
	 * match.
	 */
	public InvoiceLine getLine(InvoiceLineKey invoiceLineKey) {
		for (InvoiceLine line : lines) {
			if (line.getKey() != null && line.getKey().equals(invoiceLineKey)) {
				return line;
			}
		}
		return null;
	}

	/**
	 * Checks each line's sponsor line and, when that sponsor line's sub id matches, returns this
	 * invoice's line, not the sponsor line.
	 */
	public InvoiceLine getSponsorLineWithSubId(int subId) {
		for (InvoiceLine line : lines) {
			if (line.getSponsorInvoiceLine() != null
					&& line.getSponsorInvoiceLine().getId() != null
					&& line.getSponsorInvoiceLine().getId().getSubId() == subId) {
				return line;
			}
		}
		return null;
	}

	/**
	 * Collects the distinct non-null person keys of the lines. The hash set removes duplicates, so
	 * the order of the returned list is not defined.
	 */
	public List<PersonKey> getPersonKeys() {
		Set<PersonKey> personKeys = Sets.newHashSet();
		for(InvoiceLine line : lines) {
			if(line.getPersonKey() != null) {
				personKeys.add(line.getPersonKey());				
			}
		}
		return Lists.newArrayList(personKeys);
	}

	/**
	 * Transient and created on the first getFormatter call, so a deserialized invoice builds a new
	 * one when asked.
	 */
	private transient Formatter formatter = null;
	public Formatter getFormatter() {
		if (formatter == null) {
			formatter = new Formatter();
		}
		return formatter;
	}

	@Override
	public String toString() {
		return "Invoice [key=" + key + ", transTime=" + transTime
				+ ", employee=" + employee + ", transferred=" + transferred
				+ ", text=" + text + ", accountTransactionInfoType=" + accountTransactionInfoType + ", lines="
				+ Arrays.toString(lines) + ", sponsorInvoice="
				+ sponsorInvoice + ", receiptId=" + receiptId
				+ ", totalAmount=" + totalAmount + ", totalVAT=" + totalVAT
				+ ", cashRegisterKey=" + cashRegisterKey
				+ ", paymentSessionId=" + paymentSessionId
				+ ", formatter=" + formatter + "]";
	}


	/**
	 * Non-static inner class: each Formatter reads the values of the Invoice that created it
	 * through Invoice.this.
	 */
	public class Formatter implements Serializable {

		private Map<String, PropertyEditor> editors;

		/**
		 * Introspects Invoice's bean properties and stores one editor per property name. It uses
		 * the property's declared editor class when there is one, otherwise the editor
		 * PropertyEditorManager finds for the property type, which may be null.
		 */
		protected Formatter() {
			BeanInfo beanInfo;
			try {
				beanInfo = Introspector.getBeanInfo(Invoice.class);
			} catch (IntrospectionException ex) {
				throw new RuntimeException(ex);
			}
			editors = new HashMap<>();
			PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
			for (PropertyDescriptor pd : pds) {
				PropertyEditor editor;
				@SuppressWarnings("unchecked")
				Class<PropertyEditor> cls = (Class<PropertyEditor>) pd.getPropertyEditorClass();
				if (cls == null) {
					Class<?> type = pd.getPropertyType();
					editor = PropertyEditorManager.findEditor(type);
				} else {
					try {
						editor = cls.newInstance();
					} catch (InstantiationException ex) {
						throw new RuntimeException("Unable to instantiate property editor: " + cls.getName());
					} catch (IllegalAccessException ex) {
						throw new RuntimeException(ex);
					}
				}
				editors.put(pd.getName(), editor);
			}
		}

		@Override
		public String toString() {
			return "Formatter [editors=" + editors + "]";
		}

		/**
		 * The named property must have a non-null editor in the map; otherwise the setValue call
		 * throws NullPointerException.
		 */
		@SuppressWarnings({ "rawtypes", "unchecked" })
		private String format(String name, Object value) {
			PropertyEditor editor = editors.get(name);
			editor.setValue(value);
			String text = editor.getAsText();
			return text;
		}

		public String getId() {
			return format("id", new FederatedIntegerKey(Invoice.this.getId()));
		}

		public String getTransDate() {
			return format("transDate", Invoice.this.getTransDate());
		}

		public String getTransferred() {
			return format("transferred", Invoice.this.isTransferred());
		}

		/**
		 * Returns the text as it is, without going through an editor.
		 */
		public String getText() {
			return Invoice.this.getText();
		}
		public String getTotalAmount() {
			return format("totalAmount", Invoice.this.getTotalAmount());
		}
	}

	/**
	 * Uses only the key, matching equals; an unsaved invoice with a null key hashes to 31 (31 * 1
	 * + 0).
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	/**
	 * Invoices are equal when their keys are equal, so two invoices that both still have a null
	 * key are equal whatever their lines.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Invoice other = (Invoice) obj;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		return true;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Integer getReceiptId() {
		return receiptId;
	}
	
	/**
	 * The sponsor invoice is built first because the customer invoice's constructor checks the
	 * sponsor's person keys against its own lines.
	 */
	public static Invoice getDefaultTestInstance() {
		Invoice sponsorInvoice = getTestDataInvoice(1, "Subscription sponsor invoice", null);
		return getTestDataInvoice(2, "Subscription customer invoice", sponsorInvoice);
	}

	private static Invoice getTestDataInvoice(int invoiceId, String text, Invoice sponsorInvoice) {
		return new Invoice(
				new FederatedIntegerKey(100,invoiceId), 
				ServerTimeSource.getMillis(), 
				ServerTimeSource.getMillis(), 
				TestDataConstants.EMPLOYEE_ID, 
				false, 
				text, 
				InvoiceLine.getTestInvoiceLines(), 
				sponsorInvoice, 
				456, 
				TestDataConstants.KEY, 
				789, 
				TestDataConstants.SUB_KEY, 
				AccountReceivableType.CASH, 
				TestDataConstants.PERSON_KEY, 
				"PL1234", 
				"SUCCESS", 
				ServerTimeSource.getMillis(), 
				"Fiscal1234", 
				"Token1234",
				"arTransInfo1234",
				ClearanceStatus.NOT_NEEDED);
	}

	public AccountTransactionInfoType getAccountTransactionInfoType() {
		return accountTransactionInfoType;
	}

	public void setAccountTransactionInfoType(AccountTransactionInfoType accountTransactionInfoType) {
		this.accountTransactionInfoType = accountTransactionInfoType;
	}

	public @Nullable FederatedIntegerKey getCashRegisterKey() {
		return cashRegisterKey;
	}
	
	public Integer getPaymentSessionId() {
		return paymentSessionId;
	}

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
	
	public void setPayerKey(PersonKey payerKey) {
		this.payerKey = payerKey;
	}
	
	public PersonKey getPayerKey() {
		return payerKey;
	}

	public String getControlCode() {
		return controlCode;
	}

	public String getControlDeviceId() {
		return controlDeviceId;
	}

	public Optional<EmployeeKey> getOverrideSalesEmployee() {
		return overrideSalesEmployee;
	}

	public void setOverrideSalesEmployee(Optional<EmployeeKey> overrideSalesEmployee) {
		this.overrideSalesEmployee = overrideSalesEmployee;
	}
	
	/**
	 * Runs default deserialization, then replaces a null override with absent, so
	 * getOverrideSalesEmployee does not return null after reading.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		
		if(overrideSalesEmployee == null) {
			overrideSalesEmployee = Optional.absent();
		}
	}

	public Long getPrintTime() {
		return printTime;
	}

	public void setPrintTime(Long printTime) {
		this.printTime = printTime;
	}

	/**
	 * Converts the federated key to an InvoiceKey on each call.
	 */
	public InvoiceKey getInvoiceKey() {
		return InvoiceKey.fromFederatedIntegerKey(key);
	}

	public String getArTransInfo() {
		return arTransInfo;
	}

	public void setArTransInfo(String arTransInfo) {
		this.arTransInfo = arTransInfo;
	}

	public @NonNull ClearanceStatus getClearanceStatus() {
		return clearanceStatus;
	}
	
	/**
	 * Searches a copy of the lines for the line whose id equals the sub key. Unlike
	 * getLineWithSubId, it throws EJBException instead of returning null.
	 */
	public InvoiceLine getInvoiceLine(FederatedIntegerSubKey subId) {
		InvoiceLine[] lines = getLines();
		for (InvoiceLine line : lines) {
			if (line.getId().equals(subId)) {
				return line;
			}
		}
		throw new EJBException("The invoiceLine is not contained in the invoice");
	}
	
}
