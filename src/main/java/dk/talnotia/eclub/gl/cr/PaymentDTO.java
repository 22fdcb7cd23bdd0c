/*
 * Holds one sales line as plain fields: product id and code, name, unit price, count, subtotal,
 * customer and staff numbers, and time. The constructor fills those nine. The stock-return flag
 * and the cancellation reason keep their defaults until their setters are called.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PaymentDTO implements Serializable, Cloneable {

	private static final long serialVersionUID = 216140203879346764L;

	private int id;

	private int code;

	private String name;

	private BigDecimal price;

	private int numberOfItems;

	/**
	 * Stored as given, with no check against price times numberOfItems: a price of 25.00 with 3
	 * items need not give a subtotal of 75.00.
	 */
	private BigDecimal subTotal;

	private int customer;

	private int staff;

	/**
	 * The Date is kept by reference, so changing the caller's Date object afterwards also changes
	 * this payment's time.
	 */
	private Date time;

	/**
	 * False unless setBackOnStock is called, because the constructor does not touch it.
	 */
	private boolean backOnStock;

	/**
	 * Stays -1 until setCancellationReason is called, so -1 means no reason has been set on this
	 * object.
	 */
	private int cancellationReason = -1;

	public PaymentDTO(int id, int code, String name, BigDecimal price, int numberOfItems, BigDecimal subTotal, int customer, int staff,
			Date time) {
		super();

		this.id = id;
		this.code = code;
		this.name = name;
		this.price = price;
		this.numberOfItems = numberOfItems;
		this.subTotal = subTotal;
		this.customer = customer;
		this.staff = staff;
		this.time = time;
	}

	public int getCode() {
		return this.code;
	}

	public int getCustomer() {
		return this.customer;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public int getNumberOfItems() {
		return this.numberOfItems;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public int getStaff() {
		return this.staff;
	}

	public BigDecimal getSubTotal() {
		return this.subTotal;
	}

	public Date getTime() {
		return this.time;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCustomer(int customer) {
		this.customer = customer;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumberOfItems(int numberOfItems) {
		this.numberOfItems = numberOfItems;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setStaff(int staff) {
		this.staff = staff;
	}

	public void setSubTotal(BigDecimal subTotal) {
		this.subTotal = subTotal;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public boolean isBackOnStock() {
		return this.backOnStock;
	}

	public int getCancellationReason() {
		return this.cancellationReason;
	}

	public void setBackOnStock(boolean backOnStock) {
		this.backOnStock = backOnStock;
	}

	public void setCancellationReason(int cancellationReason) {
		this.cancellationReason = cancellationReason;
	}
}
