/*
 * Holds one row of the AR transaction table and turns it into template data. Most fields are fixed
 * at construction. The parent and child links, the old flag, the balance after the transaction and
 * the cash register keys can change afterwards. When ARTransactionTableDTO groups records, it
 * builds a parent whose own deposit and withdrawn are zero and calls addChild for every grouped
 * record. From then on the parent's deposit and withdrawn getters return the sums over its
 * children. toTemplateData reads those getters, and the private template helpers turn the parent's
 * net amount into either a deposit node or a withdrawn node.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanForTransactionTableDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class ARTransactionTableRecordDTO implements Serializable, Formattable {
	
	private static final long serialVersionUID = -2581908020979187737L;
	
	/**
	 * Compared directly by ARTransactionTableDTO, which starts a new group when the first record
	 * of a group and a later one are more than 2500 apart; also turned into a SimpleDateTime
	 * together with the key's center.
	 */
	private final long entryTime;
	private final String text;
	
	private final String employeeName;
	private final String centerName;
	private final long bookTime;
	private final ARTransactionTableKey key;
	private final ArTransactionCollectionState arTransactionCollectionState;  
	/** Used to say, which method should be used to collect the amount not paid */
	private final Optional<FederatedIntegerSubKey> agreementToUseForCollection;
	
	/**
	 * Stays null until the first addChild; hasChildren treats null and empty alike, and
	 * getChildren returns an empty array in both cases.
	 */
	private List<ARTransactionTableRecordDTO> children = null;
	/**
	 * Set only by the parent's addChild, never by this record itself.
	 */
	private ARTransactionTableRecordDTO parent = null;
	/**
	 * Only markAsOld sets it, and nothing clears it again.
	 */
	private boolean isOld;
	
	/**
	 * Raw amounts as passed in; once the record has children, getDeposit and getWithdrawn ignore
	 * these and sum the children's raw fields instead.
	 */
	private final BigDecimal deposit;
	private final BigDecimal withdrawn;
	private final String info;
	private final SimpleDate dueDate;
	
	private final ArTransactionSettlementState arTransactionSettlementState;
	
	/**
	 * Amount not yet settled
	 */
	private final BigDecimal unsettledAmount;
	
	/**
	 * Not a constructor argument, so it must be set afterwards; grouping copies the first record's
	 * value onto the new parent.
	 */
	private BigDecimal accountBalanceAfterTransaction;
	private final InstallmentPlanKey installmentPlanKey;
	
	private final ARTransactionReference ref;
	private final String invoiceNumber;
	private final SimpleDate issueDate;
	private final InstallmentPlanForTransactionTableDTO installmentPlanDTO;
	
	private final FederatedIntegerSubKey paymentRequestSpecificationKey;//May be null
	
	private final Integer depositSequenceId;
	
	/**
	 * May be null; the setter replaces the reference without copying it.
	 */
	private List<FederatedIntegerSubKey> cashRegisterTransactionKeyList;
	
	/**
	 * Stores every argument as given, with no checks; agreementToUseForCollection is expected to
	 * be an Optional, and callers pass absent rather than null.
	 */
	public ARTransactionTableRecordDTO(ARTransactionTableKey key,
                                       long entryTime,
                                         String text,
                                         SimpleDate dueDate,
                                         String info,
                                       String employeeName,
                                       String centerName,
                                       BigDecimal deposit,
                                       BigDecimal withdrawn,
                                       long bookTime,
                                         
                               ArTransactionCollectionState arTransactionCollectionState,
                               ArTransactionSettlementState arTransactionSettlementState,
                                       BigDecimal unsettledAmount,
                                         Optional<FederatedIntegerSubKey> agreementToUseForCollection,
                                         
                                         @Nullable InstallmentPlanKey installmentPlanKey,
                                         
                                         String invoiceNumber,
                                         SimpleDate issueDate,
                                         ARTransactionReference ref,
                                         //Can be null
                                         @Nullable InstallmentPlanForTransactionTableDTO installmentPlanDTO,
                                         @Nullable FederatedIntegerSubKey paymentRequestSpecificationKey,
                                         @Nullable Integer depositSequenceId, 
                                         @Nullable List<FederatedIntegerSubKey> cashRegisterTransactionKeyList) {
		
		this.key = key;
		this.entryTime = entryTime;
		this.text = text;
		
		this.dueDate = dueDate;
		this.info = info;
		this.employeeName = employeeName;
		this.centerName = centerName;
		this.deposit = deposit;
		this.withdrawn = withdrawn;
		this.bookTime = bookTime;
		this.arTransactionCollectionState = arTransactionCollectionState;
		
		this.arTransactionSettlementState = arTransactionSettlementState;
		this.unsettledAmount = unsettledAmount;
		
		this.agreementToUseForCollection = agreementToUseForCollection;
		
		this.installmentPlanKey = installmentPlanKey;
		
		
		this.invoiceNumber = invoiceNumber;
		this.issueDate = issueDate;
		this.ref = ref;
		
		this.installmentPlanDTO = installmentPlanDTO;
		
		this.paymentRequestSpecificationKey = paymentRequestSpecificationKey;
		
		this.depositSequenceId = depositSequenceId;
				
		this.cashRegisterTransactionKeyList = cashRegisterTransactionKeyList;
	}

	public long getEntryTime() {
		return entryTime;
	}
	
	public SimpleDateTime getEntryDateTime()
	{
		// Needs a key with a non-null inner key, because the center id is read from it.
		return new SimpleDateTime(entryTime,getKey().getKey().getCenter());
	}
	
	public SimpleDateTime getBookDateTime()
	{
		return new SimpleDateTime(bookTime,getKey().getKey().getCenter());
	}

	public String getText() {
		return text;
	}
	
	public SimpleDate getDueDate() {
		return dueDate;
	}	

	public String getEmployeeName() {
		return employeeName;
	}	

	public String getCenterName() {
		return centerName;
	}	
	
	/**
	 * For a parent, sums the children's deposit fields directly, skipping nulls, so grandchildren
	 * are not included; e.g. children with 100 and null give 100. A leaf returns its own value,
	 * which may be null.
	 */
	public BigDecimal getDeposit() {
		if (hasChildren()) {
			// Calculate the sum of all children's
			BigDecimal total = Prices.ZERO;
			for (Object element : children) {
				ARTransactionTableRecordDTO child = (ARTransactionTableRecordDTO) element;
				if (child.deposit != null)
					total = total.add(child.deposit);
			}
			return total;
		} else {
			return deposit;
		}
	}
	
	/**
	 * Same summing rule as getDeposit: only direct children, nulls skipped, and the leaf value
	 * returned unchanged.
	 */
	public BigDecimal getWithdrawn() {
		if (hasChildren()) {
			// Calculate the sum of all children's
			BigDecimal total = Prices.ZERO;
			for (Object element : children) {
				ARTransactionTableRecordDTO child = (ARTransactionTableRecordDTO) element;
				if (child.withdrawn != null)
				total = total.add(child.withdrawn);
			}
			return total;
		} else {
			return withdrawn;
		}
	}
	
	public long getBookTime() {
		return bookTime;
	}
	
	public String getInfo() {
		return info;
	}
	
	public ARTransactionTableKey getKey() {
		return key;
	}
	
	/**
	 * Adding the same child twice lists it twice; adding it to a second parent moves its parent
	 * link but leaves it in the first parent's list.
	 */
	public void addChild(ARTransactionTableRecordDTO child) {
		if (children == null) {
			children = new ArrayList<ARTransactionTableRecordDTO>();
		}
		children.add(child);
		child.parent = this;
	}

	public ARTransactionTableRecordDTO getParent() {
		return parent;
	}
	
	/**
	 * Returns a fresh array each call, so changes to the array do not touch the children list.
	 */
	public ARTransactionTableRecordDTO[] getChildren() {
		
		// If children already are added to this 'tablemodel', we should return our children
		if (children != null)
			return children.toArray(new ARTransactionTableRecordDTO[children.size()]);
		else
			return new ARTransactionTableRecordDTO[0];
	}
	
	public boolean hasChildren() {
		return children != null && children.size() > 0;
	}
	
	public void markAsOld() {
		this.isOld = true;
	}
	
	public boolean isMarkedOld() {
		return isOld;
	}

	public List<FederatedIntegerSubKey> getCashRegisterTransactionKeyList() {
		return cashRegisterTransactionKeyList;
	}

	public void setCashRegisterTransactionKeyList(List<FederatedIntegerSubKey> cashRegisterTransactionKeyList) {
		this.cashRegisterTransactionKeyList = cashRegisterTransactionKeyList;
	}

	@Override
	public Data toTemplateData(){
		// key, text, unsettled amount and ref must all be non-null here; each is dereferenced
		// without a check.
		int centerId = key.getKey().getCenter();
		// Together with setScale HALF_UP below, every amount prints with exactly two fraction
		// digits; e.g. 12.345 becomes 12.35 and 7 becomes 7.00.
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		Data data = new Data();
		data.addNode("entryTime", new SimpleDateTime(getEntryTime(),centerId));
		// Only the subscription-key fragment is removed; the date-interval removal and header
		// reordering of textConvert are not applied.
		data.addNode("text", getText().replaceAll(ARTransactionTableDTO.SUBSCRIPTION_KEY_REGEX, ""));
		data.addNode("dueDate", getDueDate());
		// The helper returns null to suppress the node entirely, so a template sees either no
		// deposit or a formatted one.
		if (getDepositForTemplate() != null) {
			data.addNode("deposit",df.format(getDepositForTemplate().setScale(2,BigDecimal.ROUND_HALF_UP)));
		}
		if (getWithdrawnForTemplate() != null) {
			data.addNode("withdrawn",df.format(getWithdrawnForTemplate().setScale(2,BigDecimal.ROUND_HALF_UP)));
		}
		// The same unsettled amount appears twice: as the formatted string "balance" and as the
		// raw BigDecimal "unsettledAmount".
		data.addNode("balance",df.format(getUnsettledAmount().setScale(2,BigDecimal.ROUND_HALF_UP)));
		data.addNode("info", getInfo());
		data.addNode("employeeName", getEmployeeName());
		data.addNode("centerName", getCenterName());
		data.addNode("bookDate", new SimpleDateTime(getBookTime(),centerId));
		data.addNodes("child", getChildren());
		data.addNode("invoiceNumber",getInvoiceNumber());
		data.addNode("issueDate", getIssueDate());
		data.addNode("unsettledAmount", getUnsettledAmount());
		data.addNode("arTransactionRefType",getRef().getType().toString());
		
		data.addNode("accountBalanceAfterTransaction", getAccountBalanceAfterTransaction());
		data.addNode("depositSequenceId",getDepositSequenceId());
		return data;
	}
	
	/**
	 * For a parent the sums are never null, and net = withdrawn + deposit decides the node:
	 * deposit 100 and withdrawn -30 give net 70, shown as deposit; a net of 0 shows the summed
	 * deposit; a negative net shows none. A leaf's null or zero deposit returns null.
	 */
	private BigDecimal getDepositForTemplate() {
		if(hasChildren()) {
			if (getWithdrawn().add(getDeposit()).signum() > 0) {
				return getWithdrawn().add(getDeposit());
			} else if (getWithdrawn().add(getDeposit()).signum() == 0) {
				return getDeposit();
			} else return null;
		} else {
			return getDeposit() == null || getDeposit().signum() == 0 ? null : getDeposit();
		}
	}
	
	/**
	 * Mirror of getDepositForTemplate: deposit 100 and withdrawn -130 give net -30, shown as
	 * withdrawn; at a net of 0 both nodes appear, e.g. 50 and -50.
	 */
	private BigDecimal getWithdrawnForTemplate() {
		if (hasChildren()) {
			if (getWithdrawn().add(getDeposit()).signum() < 0) {
				return getWithdrawn().add(getDeposit());			
			} else if (getWithdrawn().add(getDeposit()).signum() == 0) {
				return getWithdrawn();
			} else return null;
		} else {
			return getWithdrawn() == null || getWithdrawn().signum() == 0 ? null : getWithdrawn();
		}
	}
	
	/**
	 * Fixed sample row with no children: deposit 100, withdrawn 200, unsettled 250, balance 100.
	 * Both amounts are non-zero, so its template data has both a deposit and a withdrawn node.
	 */
	public static ARTransactionTableRecordDTO getDefaultTestInstance() {
		ARTransactionTableRecordDTO defaultDto = new ARTransactionTableRecordDTO(
				new ARTransactionTableKey(ARTransactionTableKey.TYPE_ACCOUNT_TRANSACTION,TestDataConstants.KEY), 
				1230073200000L,
				"Some text about the transaction",
				TestDataConstants.SIMPLE_DATE, 
				"Info text", "Emplopyee Name", "Center Name", 
				new BigDecimal(100), new BigDecimal(200),
				1230159600000L,
				ArTransactionCollectionState.UNCOLLECTED,
				ArTransactionSettlementState.OPEN,
				new BigDecimal(250),//unsettledAmount
				Optional.<FederatedIntegerSubKey>absent(),//agreementToUseForCollection
				null,//installmentPlanKey
				
				"Invoice Number test",//invoiceNumber
				TestDataConstants.SIMPLE_DATE,//issueDate
				
				new ARTransactionReference(ARTransactionRefType.INVOICE,new ARTransactionReferencable() {
					// Builds a new key on each call; the transaction time is always 0.
					public FederatedIntegerKey getId() { return new FederatedIntegerKey(100, 1); } //Invoice Key
					public long getTransTime() { return 0; }
				}),
				null,//installmentPlanDTO
				null,//paymentRequestSpecificationKey
				TestDataConstants.DEPOSIT_SEQUENCE_ID,//depositSequenceId
				 null);
		// The balance has no constructor parameter, so it is set here after construction.
		defaultDto.setAccountBalanceAfterTransaction(new BigDecimal(100));
		return defaultDto;
	}
	
	public ArTransactionCollectionState getArTransactionCollectionState() {
		return arTransactionCollectionState;
	}
	
	public ArTransactionSettlementState getArTransactionSettlementState() {
		return arTransactionSettlementState;
	}
	
	public BigDecimal getUnsettledAmount() {
		return unsettledAmount;
	}
	
	public Optional<FederatedIntegerSubKey> getAgreementToUseForCollection() {
		return agreementToUseForCollection;
	}
	
	@Override
	public String toString() {
		// Children print through their own toString, so nested rows appear inside the parent. The
		// parent link is not printed, so the output only walks downward.
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("entryTime", entryTime)
				.add("text", text)
				.add("info", info)
				.add("dueDate", dueDate)
				.add("employeeName", employeeName)
				.add("arTransactionCollectionState", arTransactionCollectionState)
				.add("arTransactionSettlementState", arTransactionSettlementState)
				.add("unsettledAmount", unsettledAmount)
				.add("agreementToUseForCollection", agreementToUseForCollection)
				.add("children", children)
				.add("installmentPlanKey", installmentPlanKey)
				.add("paymentRequestSpecificationKey", paymentRequestSpecificationKey)
				.add("depositSequenceId", depositSequenceId)
				.toString();
	}
	
	public BigDecimal getAccountBalanceAfterTransaction() {
		return accountBalanceAfterTransaction;
	}

	public void setAccountBalanceAfterTransaction(BigDecimal accountBalanceAfterTransaction) {
		this.accountBalanceAfterTransaction = accountBalanceAfterTransaction;
	}
	
	/**
	 * Wraps the nullable field; grouping turns it back into null with orNull when copying it onto
	 * a parent.
	 */
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		return Optional.fromNullable(installmentPlanKey);
	}
	
	public String getInvoiceNumber()
	{
		return invoiceNumber;
	}
	
	public SimpleDate getIssueDate()
	{
		return issueDate;
	}
	
	public ARTransactionReference getRef()
	{
		return ref;
	}
	
	/**
	 * Absent when no plan DTO was given; grouped parents always get absent here, because the
	 * constructor receives null.
	 */
	public Optional<InstallmentPlanForTransactionTableDTO> getInstallmentPlanDTO()
	{
		return Optional.fromNullable(installmentPlanDTO);
	}
	
	public FederatedIntegerSubKey getPaymentRequestSpecificationKey() {
		return paymentRequestSpecificationKey;
	}
	
	public Integer getDepositSequenceId() {
		return depositSequenceId;
	}
}
