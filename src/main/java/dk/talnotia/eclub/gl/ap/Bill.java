/*
 * A serializable bill holding its federated key split into center and id ints, a number, a time,
 * text, a total amount, an employee key and an array of BillLine. The constructor copies the line
 * array and getLines returns a fresh copy, so callers cannot swap entries in the stored array.
 * getId rebuilds a new key object on every call from the two ints.
 */
package dk.talnotia.eclub.gl.ap;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Bill implements Serializable {
	private static final long serialVersionUID = 5863911761390288642L;
	private int center;
	private int id;
	private String number;
	private long transTime;
	private String text;
	private BillLine[] lines;
	private BigDecimal totalAmount;
	private FederatedIntegerKey employee;
  
	public Bill(FederatedIntegerKey id, String number, FederatedIntegerKey employee, long dueTime, String text, BigDecimal totalAmount, BillLine[] lines) {
		// A null id leaves center and id at 0, so getId then returns a key of (0, 0).
		if (id != null) {
			this.center = id.cmpCenter;
			this.id = id.cmpId;
		}
		this.employee = employee;
		this.number = number;
		this.transTime = dueTime;
		this.text = text;
		this.totalAmount = totalAmount;
		// Lines must be non-null, since cloning a null array throws NullPointerException.
		this.lines = lines.clone();
	}
	
	public FederatedIntegerKey getId() {
		return new FederatedIntegerKey(this.center, this.id);
	}
	
	public String getNumber() {
		return this.number;
	}

	public long getTransTime() {
		return this.transTime;
	}

	/**
	 * Returns the same field as getTransTime, which the constructor fills from its dueTime
	 * argument.
	 */
	public long getDueTime() {
		return this.transTime;
	}

	public BigDecimal getTotalAmount() {
		return this.totalAmount;
	}

	public String getText() {
		return this.text;
	}

	public BillLine[] getLines() {
		return this.lines.clone();
	}
	
	public FederatedIntegerKey getEmployee() {
		return this.employee;
	}
	
	/**
	 * Reflection-based output lists every field, including the lines array.
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
