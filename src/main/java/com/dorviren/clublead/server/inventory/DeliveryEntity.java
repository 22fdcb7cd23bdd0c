/*
 * Holds one supplier delivery into an inventory as a persisted entity whose lines are embedded
 * rows kept in list order. create fills a new instance from the create DTO after taking a key, and
 * the caller must then persist it. registerPayment later sets the paid amount and date, and
 * getState derives the state from the paid amount alone. getDTO turns the stored values into a
 * DeliveryDTO and gives each line a sub key from its list index. The delivery service uses the
 * same index keys when it books the lines into the inventory, so list positions must stay stable.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OrderColumn;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A delivery of products from a supplier into an inventory, table DELIVERY, with its lines in
 * DELIVERY_LINE (the line's SUBID is its position). The key is taken from the DeliveryId sequence
 * of the inventory's center. A delivery is DELIVERED until its payment is registered, then PAID.
 */
@NamedQueries({
	// Orders by the entry time in milliseconds, descending, so the newest entries come first. The
	// delivery listing filters this result in memory and keeps this order.
	@NamedQuery(name = DeliveryEntity.FIND_ALL, query = "SELECT d FROM Delivery d ORDER BY d.cmpEntryTime DESC")
})
@Entity(name = "Delivery")
@Table(name = "DELIVERY")
public class DeliveryEntity extends FederatedIntegerKeyBaseEntity
{
	// Package-visible so the delivery service can run the query by name.
	static final String FIND_ALL = "Delivery.findAll";

	private int inventoryId;
	private int supplierCenter;
	private int supplierId;
	private String invoiceNo;
	private String orderNo;
	private Date deliveryDate;
	private long entryTime;
	private BigDecimal shippingCost;
	private BigDecimal deliveryAmount;
	private Integer employeeCenter;
	private Integer employeeId;
	private String comment;
	private BigDecimal paidAmount;
	private Date paymentDate;
	// Starts empty so a new entity can take lines in create. When an entity is loaded, the
	// persistence provider replaces this list through setCmpLines.
	private List<Line> lines = new ArrayList<>();

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType()
	{
		return FederatedIntegerSequenceType.DELIVERY_ID;
	}

	/** Takes a new key in the center and sets the delivery's values and lines; the caller persists it. */
	void create(CenterInfo center, CreateDeliveryDTO dto, long time, FederatedIntegerKey employeeKey)
	{
		// Takes the key before any field is set. getLineKey and getDTO read that key, so create
		// must run before either of them.
		commonCreate(center);
		this.inventoryId = dto.getInventoryId();
		this.supplierCenter = dto.getSupplierKey().getCenter();
		this.supplierId = dto.getSupplierKey().getId();
		this.invoiceNo = dto.getInvoiceNo();
		this.orderNo = dto.getOrderNo();
		// A null delivery date stays null in the DELIVERY_DATE column; any other date is stored as
		// a java.sql.Date.
		this.deliveryDate = dto.getDeliveryDate() == null ? null : dto.getDeliveryDate().getDateForSQL();
		this.entryTime = time;
		this.shippingCost = dto.getShippingCost();
		this.deliveryAmount = dto.getDeliveryAmount();
		// With no caller employee, both employee columns stay null and getDTO returns no employee
		// key. The two columns are always set or cleared together here.
		this.employeeCenter = employeeKey == null ? null : employeeKey.getCenter();
		this.employeeId = employeeKey == null ? null : employeeKey.getId();
		this.comment = dto.getComment();
		// Lines are added in the DTO's order, and that order becomes their SUBID positions and
		// their line keys, so the DTO's first line gets index 0. The supplier and product keys are
		// read without a null check, so each must be present.
		for (CreateDeliveryLineDTO lineDTO : dto.getCreateDeliveryLineDTOs())
		{
			Line line = new Line();
			line.productCenter = lineDTO.getProductKey().getCenter();
			line.productId = lineDTO.getProductKey().getId();
			line.productName = lineDTO.getProductName();
			line.quantity = lineDTO.getQuantity();
			line.numberOfParcels = lineDTO.getNumberOfParcels();
			line.itemsPerParcel = lineDTO.getItemsPerParcel();
			line.totalCostPrice = lineDTO.getTotalCostPrice();
			line.manualCostPrice = lineDTO.getManualCostPrice();
			line.comment = lineDTO.getComment();
			lines.add(line);
		}
	}

	/** Registers the payment of the delivery. */
	void registerPayment(BigDecimal amount, SimpleDate date)
	{
		// A null amount puts the delivery back in the DELIVERED state, because getState tests only
		// the paid amount. A null date leaves the payment date empty.
		this.paidAmount = amount;
		this.paymentDate = date == null ? null : date.getDateForSQL();
	}

	/** The key of the line at the index. */
	@Transient
	FederatedIntegerSubKey getLineKey(int index)
	{
		// Combines the delivery key with the list index, so index 2 of the delivery with center
		// 100 and id 7 gets a sub key of that key plus 2. This matches the SUBID column only while
		// the lines keep their positions.
		return new FederatedIntegerSubKey(getKey(), index);
	}

	@Transient
	FederatedIntegerKey getSupplierKey()
	{
		return new FederatedIntegerKey(supplierCenter, supplierId);
	}

	@Transient
	DeliveryState getState()
	{
		// Only the paid amount decides the state; the payment date plays no part.
		return paidAmount == null ? DeliveryState.DELIVERED : DeliveryState.PAID;
	}

	@Transient
	SimpleDate getDeliveryDate()
	{
		// Converts the stored SQL date to a SimpleDate through LocalDate and keeps null as null.
		// getDeliveries filters on this value.
		return deliveryDate == null ? null : new SimpleDate(deliveryDate.toLocalDate());
	}

	@Transient
	DeliveryDTO getDTO(String supplierName)
	{
		// The supplier name comes from the caller because the entity stores only the supplier key.
		// One line DTO is built per stored line, in list order, with its index key and false as
		// the last argument.
		List<DeliveryLineDTO> lineDTOs = new ArrayList<>();
		for (int index = 0; index < lines.size(); index++)
		{
			Line line = lines.get(index);
			lineDTOs.add(new DeliveryLineDTO(getLineKey(index), new FederatedIntegerKey(line.productCenter, line.productId), line.productName,
					line.quantity, line.numberOfParcels, line.itemsPerParcel, line.totalCostPrice, line.manualCostPrice, line.comment, false));
		}
		// The employee key is built only when the employee center is set. The payment date is
		// converted the same way as the delivery date, and the state is derived again from the
		// paid amount.
		return new DeliveryDTO(getKey(), inventoryId, getSupplierKey(), supplierName, invoiceNo, orderNo, getDeliveryDate(), entryTime,
				shippingCost, employeeCenter == null ? null : new FederatedIntegerKey(employeeCenter, employeeId), comment, lineDTOs, paidAmount,
				paymentDate == null ? null : new SimpleDate(paymentDate.toLocalDate()), getState(), deliveryAmount);
	}

	// Columns are mapped on these protected getCmp getters, so the entity uses property access.
	// The other getters carry @Transient so that they stay out of the mapping.
	@Column(name = "INVENTORY_ID")
	protected int getCmpInventoryId()
	{
		return inventoryId;
	}

	protected void setCmpInventoryId(int inventoryId)
	{
		this.inventoryId = inventoryId;
	}

	@Column(name = "SUPPLIER_CENTER")
	protected int getCmpSupplierCenter()
	{
		return supplierCenter;
	}

	protected void setCmpSupplierCenter(int supplierCenter)
	{
		this.supplierCenter = supplierCenter;
	}

	@Column(name = "SUPPLIER_ID")
	protected int getCmpSupplierId()
	{
		return supplierId;
	}

	protected void setCmpSupplierId(int supplierId)
	{
		this.supplierId = supplierId;
	}

	@Column(name = "INVOICE_NO")
	protected String getCmpInvoiceNo()
	{
		return invoiceNo;
	}

	protected void setCmpInvoiceNo(String invoiceNo)
	{
		this.invoiceNo = invoiceNo;
	}

	@Column(name = "ORDER_NO")
	protected String getCmpOrderNo()
	{
		return orderNo;
	}

	protected void setCmpOrderNo(String orderNo)
	{
		this.orderNo = orderNo;
	}

	@Column(name = "DELIVERY_DATE")
	protected Date getCmpDeliveryDate()
	{
		return deliveryDate;
	}

	protected void setCmpDeliveryDate(Date deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}

	// FIND_ALL orders by cmpEntryTime, the property name this getter yields, so renaming the
	// getter breaks that query.
	@Column(name = "ENTRY_TIME")
	protected long getCmpEntryTime()
	{
		return entryTime;
	}

	protected void setCmpEntryTime(long entryTime)
	{
		this.entryTime = entryTime;
	}

	@Column(name = "SHIPPING_COST")
	protected BigDecimal getCmpShippingCost()
	{
		return shippingCost;
	}

	protected void setCmpShippingCost(BigDecimal shippingCost)
	{
		this.shippingCost = shippingCost;
	}

	@Column(name = "DELIVERY_AMOUNT")
	protected BigDecimal getCmpDeliveryAmount()
	{
		return deliveryAmount;
	}

	protected void setCmpDeliveryAmount(BigDecimal deliveryAmount)
	{
		this.deliveryAmount = deliveryAmount;
	}

	@Column(name = "EMPLOYEE_CENTER")
	protected Integer getCmpEmployeeCenter()
	{
		return employeeCenter;
	}

	protected void setCmpEmployeeCenter(Integer employeeCenter)
	{
		this.employeeCenter = employeeCenter;
	}

	@Column(name = "EMPLOYEE_ID")
	protected Integer getCmpEmployeeId()
	{
		return employeeId;
	}

	protected void setCmpEmployeeId(Integer employeeId)
	{
		this.employeeId = employeeId;
	}

	@Column(name = "COMMENT")
	protected String getCmpComment()
	{
		return comment;
	}

	protected void setCmpComment(String comment)
	{
		this.comment = comment;
	}

	@Column(name = "PAID_AMOUNT")
	protected BigDecimal getCmpPaidAmount()
	{
		return paidAmount;
	}

	protected void setCmpPaidAmount(BigDecimal paidAmount)
	{
		this.paidAmount = paidAmount;
	}

	@Column(name = "PAYMENT_DATE")
	protected Date getCmpPaymentDate()
	{
		return paymentDate;
	}

	protected void setCmpPaymentDate(Date paymentDate)
	{
		this.paymentDate = paymentDate;
	}

	// Lines are stored in DELIVERY_LINE, joined on the delivery's CENTER and ID, with SUBID
	// holding each line's list position. getLineKey relies on that position, so inserting or
	// removing a line in the middle shifts the keys of every later line.
	@ElementCollection
	@CollectionTable(name = "DELIVERY_LINE", joinColumns = { @JoinColumn(name = "CENTER", referencedColumnName = "CENTER"),
			@JoinColumn(name = "ID", referencedColumnName = "ID") })
	@OrderColumn(name = "SUBID")
	protected List<Line> getCmpLines()
	{
		return lines;
	}

	protected void setCmpLines(List<Line> lines)
	{
		this.lines = lines;
	}

	/**
	 * A delivered product, its quantity (in parcels of items) and its total cost price.
	 */
	@Embeddable
	@Access(AccessType.FIELD)
	public static class Line
	{
		@Column(name = "PRODUCT_CENTER")
		private int productCenter;

		@Column(name = "PRODUCT_ID")
		private int productId;

		@Column(name = "PRODUCT_NAME")
		private String productName;

		/**
		 * Total units delivered. The delivery service skips a line with zero quantity and
		 * otherwise divides the total cost price by this number to get the unit value.
		 */
		@Column(name = "QUANTITY")
		private int quantity;

		@Column(name = "NUMBER_OF_PARCELS")
		private int numberOfParcels;

		@Column(name = "ITEMS_PER_PARCEL")
		private int itemsPerParcel;

		/**
		 * The cost of the whole line, not of one unit. It may be null, and the delivery service
		 * then books a zero unit value.
		 */
		@Column(name = "TOTAL_COST_PRICE")
		private BigDecimal totalCostPrice;

		/**
		 * Stored and passed on to the line DTO unchanged; nothing in this class computes a cost
		 * price from it.
		 */
		@Column(name = "MANUAL_COST_PRICE")
		private boolean manualCostPrice;

		@Column(name = "COMMENT")
		private String comment;

		FederatedIntegerKey getProductKey()
		{
			return new FederatedIntegerKey(productCenter, productId);
		}

		int getQuantity()
		{
			return quantity;
		}

		BigDecimal getTotalCostPrice()
		{
			return totalCostPrice;
		}
	}

	// Returns the live list, not a copy, so changes made through it reach the persisted lines.
	@Transient
	List<Line> getLines()
	{
		return lines;
	}

	@Transient
	int getInventoryId()
	{
		return inventoryId;
	}

	@Transient
	String getInvoiceNo()
	{
		return invoiceNo;
	}

	@Transient
	String getOrderNo()
	{
		return orderNo;
	}

	@Transient
	long getEntryTime()
	{
		return entryTime;
	}

	@Transient
	BigDecimal getPaidAmount()
	{
		return paidAmount;
	}
}
