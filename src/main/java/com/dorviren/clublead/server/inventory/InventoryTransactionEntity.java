/*
 * JPA entity for one stock movement row. Callers fill it with create, may link it to a document
 * line with setReference, and chain it to earlier movements through the source, firstSource and
 * lastWriteOff associations. A positive movement's remaining units are used up through setSource
 * and reduceRemaining, which keep remaining between zero and its starting value. The balance
 * fields are a snapshot taken at creation, changed afterwards only through adjustBalance. The
 * queries are declared here by name and run elsewhere with positional parameters.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * A stock movement of a product in an inventory, table INVENTORY_TRANS. Positive quantities (a
 * delivery, a return, a positive adjustment) are sources whose remaining units later movements take
 * first in, first out; a negative movement points at the source it took its units from. The
 * balance columns hold the product's quantity and value in the inventory after this movement. Ids
 * come from the TABLE_SEQUENCES row 'InventoryTransId'.
 */
@NamedQueries({
	// Every list is ordered by id, so id order serves as booking order. The latest lookup reverses
	// that order and bounds it by book time, so its first row is the newest movement booked at or
	// before ?4. The sources query returns the first-in-first-out candidates oldest first.
	@NamedQuery(name = InventoryTransactionEntity.FIND_BY_INVENTORY_AND_PRODUCT,
		query = "SELECT t FROM InventoryTransaction t WHERE t.inventoryId = ?1 AND t.productCenter = ?2 AND t.productId = ?3 ORDER BY t.id"),
	@NamedQuery(name = InventoryTransactionEntity.FIND_LATEST_BY_INVENTORY_AND_PRODUCT,
		query = "SELECT t FROM InventoryTransaction t WHERE t.inventoryId = ?1 AND t.productCenter = ?2 AND t.productId = ?3"
				+ " AND t.bookTime <= ?4 ORDER BY t.id DESC"),
	@NamedQuery(name = InventoryTransactionEntity.FIND_SOURCES_WITH_REMAINING,
		query = "SELECT t FROM InventoryTransaction t WHERE t.inventoryId = ?1 AND t.productCenter = ?2 AND t.productId = ?3"
				+ " AND t.remaining > 0 ORDER BY t.id"),
	@NamedQuery(name = InventoryTransactionEntity.FIND_BY_INVENTORY,
		query = "SELECT t FROM InventoryTransaction t WHERE t.inventoryId = ?1 ORDER BY t.id"),
	@NamedQuery(name = InventoryTransactionEntity.FIND_BY_CENTER,
		query = "SELECT t FROM InventoryTransaction t WHERE t.productCenter = ?1 ORDER BY t.id"),
	@NamedQuery(name = InventoryTransactionEntity.FIND_BY_REFERENCE,
		query = "SELECT t FROM InventoryTransaction t WHERE t.referenceType = ?1 AND t.referenceCenter = ?2 AND t.referenceId = ?3 ORDER BY t.id")
})
@Entity(name = "InventoryTransaction")
@Table(name = "INVENTORY_TRANS")
@TableGenerator(name = "INVENTORY_TRANS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "InventoryTransId", allocationSize = 50)
public class InventoryTransactionEntity implements InventoryTransaction
{
	// These names are passed to createNamedQuery by the beans of this package and must match the
	// names in the annotations above.
	static final String FIND_BY_INVENTORY_AND_PRODUCT = "InventoryTransaction.findByInventoryAndProduct";
	static final String FIND_LATEST_BY_INVENTORY_AND_PRODUCT = "InventoryTransaction.findLatestByInventoryAndProduct";
	static final String FIND_SOURCES_WITH_REMAINING = "InventoryTransaction.findSourcesWithRemaining";
	static final String FIND_BY_INVENTORY = "InventoryTransaction.findByInventory";
	static final String FIND_BY_CENTER = "InventoryTransaction.findByCenter";
	static final String FIND_BY_REFERENCE = "InventoryTransaction.findByReference";

	// Ids are drawn from TABLE_SEQUENCES in blocks of 50, so stored ids can have gaps.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "INVENTORY_TRANS_SEQ")
	@Column(name = "ID")
	private int id;

	// A plain id rather than a relation; getInventory looks the inventory up from it on every
	// call.
	@Column(name = "INVENTORY_ID")
	private int inventoryId;

	// Stored as the constant's name, so renaming an InventoryTransactionType constant leaves
	// existing rows unreadable.
	@Enumerated(EnumType.STRING)
	@Column(name = "TYPE")
	private InventoryTransactionType type;

	@Column(name = "COMMENT")
	private String comment;

	@Column(name = "PRODUCT_CENTER")
	private int productCenter;

	@Column(name = "PRODUCT_ID")
	private int productId;

	// create sets entry and book time to the same instant. getTransactions compares the entry time
	// with the close time and the book time with the date interval.
	@Column(name = "ENTRY_TIME")
	private long entryTime;

	@Column(name = "BOOK_TIME")
	private long bookTime;

	@Column(name = "QUANTITY")
	private int quantity;

	@Column(name = "UNIT_VALUE")
	private BigDecimal unitValue;

	// The units of a positive movement not yet taken by later movements. It is zero for a negative
	// movement, and it is lowered only through reduceRemaining.
	@Column(name = "REMAINING")
	private int remaining;

	// Holds the ordinal of InventoryTransactionReferenceType, so reordering that enum changes the
	// meaning of stored rows; null means the movement has no reference.
	@Column(name = "REF_TYPE")
	private Integer referenceType;

	@Column(name = "REF_CENTER")
	private Integer referenceCenter;

	@Column(name = "REF_ID")
	private Integer referenceId;

	@Column(name = "REF_SUBID")
	private Integer referenceSubId;

	@Column(name = "EMPLOYEE_CENTER")
	private Integer employeeCenter;

	@Column(name = "EMPLOYEE_ID")
	private Integer employeeId;

	// The quantity after this movement, equal to the previous balance plus this movement's signed
	// quantity.
	@Column(name = "BALANCE_QUANTITY")
	private int balanceQuantity;

	@Column(name = "BALANCE_VALUE")
	private BigDecimal balanceValue;

	// The source movement this one took its units from; it is set through setSource.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SOURCE_ID")
	private InventoryTransactionEntity source;

	// The movement the units originally came in with. setSource derives it from the source, and
	// transfers and write-offs copy it onto the movement they book in.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "FIRST_SOURCE_ID")
	private InventoryTransactionEntity firstSource;

	// On a movement booked in by a write-off, this points at the write-off's outgoing movement;
	// the write-off listing shows that movement's book time as the last adjustment.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "LAST_WRITE_OFF_ID")
	private InventoryTransactionEntity lastWriteOff;

	/**
	 * Sets the movement's values; a positive quantity leaves all its units remaining. The balance
	 * is the one before this movement, to which the movement's quantity and value are added.
	 */
	void create(int inventoryId, InventoryTransactionType type, FederatedIntegerKey productKey, int quantity, BigDecimal unitValue,
			String comment, long time, FederatedIntegerKey employeeKey, int previousBalanceQuantity, BigDecimal previousBalanceValue)
	{
		this.inventoryId = inventoryId;
		this.type = type;
		this.productCenter = productKey.getCenter();
		this.productId = productKey.getId();
		this.quantity = quantity;
		this.unitValue = unitValue;
		this.comment = comment;
		this.entryTime = time;
		this.bookTime = time;
		// Example: a quantity of 5 leaves 5 remaining; a quantity of -3 leaves 0, so a negative
		// movement never serves as a source.
		this.remaining = quantity > 0 ? quantity : 0;
		this.employeeCenter = employeeKey == null ? null : employeeKey.getCenter();
		this.employeeId = employeeKey == null ? null : employeeKey.getId();
		// Example: a previous balance of 10 units worth 100 and a quantity of -3 at unit value 12
		// give 7 units worth 100 + (-36) = 64. Both previousBalanceValue and unitValue must be
		// non-null here.
		this.balanceQuantity = previousBalanceQuantity + quantity;
		this.balanceValue = previousBalanceValue.add(getTotalValue());
	}

	/** Links the movement to a delivery line, an invoice line or a credit note line. */
	void setReference(InventoryTransactionReferenceType referenceType, FederatedIntegerSubKey reference)
	{
		// The enum's ordinal is stored, and getReferenceType maps it back.
		this.referenceType = referenceType.ordinal();
		this.referenceCenter = reference.getCenter();
		this.referenceId = reference.getId();
		this.referenceSubId = reference.getSubId();
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public int getId()
	{
		return id;
	}

	@Override
	public BigDecimal getUnitValue()
	{
		return unitValue;
	}

	@Override
	public int getQuantity()
	{
		return quantity;
	}

	@Override
	public int getInventoryId()
	{
		return inventoryId;
	}

	@Override
	public Inventory getInventory()
	{
		try
		{
			// The inventory is looked up anew on each call; a missing row is rethrown wrapped in
			// EJBException.
			return InventoryUtil.getLocalHome().findByPrimaryKey(inventoryId);
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Transient
	FederatedIntegerKey getProductKey()
	{
		return new FederatedIntegerKey(productCenter, productId);
	}

	@Transient
	FederatedIntegerKey getEmployeeKey()
	{
		// A null employeeCenter means no employee was recorded with the movement.
		return employeeCenter == null ? null : new FederatedIntegerKey(employeeCenter, employeeId);
	}

	@Override
	public InventoryTransaction getSource()
	{
		return source;
	}

	/**
	 * Takes qty units from the source: its remaining units go down by qty, and this movement's
	 * first source is the source's first source (or the source itself).
	 */
	@Override
	public void setSource(InventoryTransaction source, int qty)
	{
		// The argument must be an InventoryTransactionEntity. The field is assigned before
		// reduceRemaining, which throws when qty exceeds the source's remaining units.
		this.source = (InventoryTransactionEntity) source;
		source.reduceRemaining(qty);
		// The origin is inherited one step. For example, if delivery D was written off into
		// movement W, W has firstSource D, so a movement that takes from W also gets D; a movement
		// that takes straight from D gets D itself.
		this.firstSource = (InventoryTransactionEntity) (source.getFirstSource() != null ? source.getFirstSource() : source);
	}

	@Override
	public InventoryTransaction getLastWriteOff()
	{
		return lastWriteOff;
	}

	@Override
	public void setLastWriteOff(InventoryTransaction lastWriteOff)
	{
		this.lastWriteOff = (InventoryTransactionEntity) lastWriteOff;
	}

	@Override
	public InventoryTransaction getFirstSource()
	{
		return firstSource;
	}

	@Override
	public void setFirstSource(InventoryTransaction firstSource)
	{
		this.firstSource = (InventoryTransactionEntity) firstSource;
	}

	@Override
	public InventoryTransactionType getType()
	{
		return type;
	}

	@Override
	public String getComment()
	{
		return comment;
	}

	@Override
	public BigDecimal getTotalValue()
	{
		// The value is signed with the quantity. Example: a unit value of 12 and a quantity of -3
		// give -36.
		return unitValue.multiply(BigDecimal.valueOf(quantity));
	}

	@Override
	public int getRemaining()
	{
		return remaining;
	}

	@Override
	public void reduceRemaining(int qtyReduce)
	{
		// Example: with 4 remaining, taking 5 throws and leaves 4, while taking 4 leaves 0.
		if (qtyReduce > remaining)
		{
			throw new IllegalArgumentException("Cannot take " + qtyReduce + " units from inventory transaction " + id + " holding " + remaining);
		}
		remaining -= qtyReduce;
	}

	@Override
	public BigDecimal getBalanceValue()
	{
		return balanceValue;
	}

	@Override
	public int getBalanceQuantity()
	{
		return balanceQuantity;
	}

	/** Adds the value to the balance value and returns the new balance value. */
	@Override
	public BigDecimal adjustBalance(BigDecimal value)
	{
		// Only this row's balance value changes; balanceQuantity and other rows are left as they
		// are.
		balanceValue = balanceValue.add(value);
		return balanceValue;
	}

	/** The referenced line's key, or null for a movement without reference. */
	@Override
	public Object getReference()
	{
		// Absence of a reference is decided by referenceId alone; the center and sub id are passed
		// on as stored.
		return referenceId == null ? null : new FederatedIntegerSubKey(referenceCenter, referenceId, referenceSubId);
	}

	@Transient
	InventoryTransactionReferenceType getReferenceType()
	{
		// The stored ordinal is mapped back through values(), and a null gives NONE.
		return referenceType == null ? InventoryTransactionReferenceType.NONE : InventoryTransactionReferenceType.values()[referenceType];
	}

	@Override
	public long getBookTime()
	{
		return bookTime;
	}

	@Override
	public InventoryTransactionDTO getDTO()
	{
		// The DTO carries the current remaining units and the resolved reference type and key; the
		// last argument is always null here.
		return new InventoryTransactionDTO(id, inventoryId, type, comment, getProductKey(), entryTime, bookTime, quantity, unitValue, remaining,
				getReferenceType(), getReference(), getEmployeeKey(), balanceQuantity, balanceValue, null);
	}
}
