/*
 * Identifies one row of the AR transaction table by pairing an integer type code with a federated
 * key. The key can be given directly, as a plain or sub key, or taken from an
 * ARTransactionReference, whose reference type is first translated into a type code. The type code
 * then decides which accessors are valid: getSubKey works only for TYPE_PAYMENT.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public class ARTransactionTableKey implements Serializable{

	private static final long serialVersionUID = 7083409761231219784L;
	
	public static final int TYPE_ACCOUNT_TRANSACTION = 1;
	public static final int TYPE_INVOICE = 2;
	public static final int TYPE_CREDIT_NOTE = 3;
	public static final int TYPE_AR_TRANSACTION = 4;
	public static final int TYPE_PAYMENT = 5;
	public static final int TYPE_BILL = 6;
	
	//key is actually an AccountTransactionKey, InvoiceKey or InvoiceCallbackKey
	private FederatedIntegerKey key;
	
	private int type;
	
	public ARTransactionTableKey(int type, FederatedIntegerKey key) {
		this.type = type;
		this.key = key;
	}
	/**
	 * Takes the key from the reference as it is and derives the type code through the mapping
	 * below, so an unmapped reference type throws IllegalArgumentException before any field is
	 * set.
	 */
	public ARTransactionTableKey(ARTransactionReference ref)
	{
		this(getARTransactionTableKeyTypeFromARTransRefType(ref.getType()), ref.getKey());
	}
	public static int getARTransactionTableKeyTypeFromARTransRefType(ARTransactionRefType type)
	{
		// INVOICE and BILL both yield TYPE_INVOICE, so this mapping only ever produces
		// TYPE_INVOICE, TYPE_CREDIT_NOTE or TYPE_ACCOUNT_TRANSACTION; a null type matches no
		// branch and also throws.
		if (type == ARTransactionRefType.INVOICE) return TYPE_INVOICE;
		else if (type == ARTransactionRefType.CREDIT_NOTE) return TYPE_CREDIT_NOTE;
		else if (type == ARTransactionRefType.BILL) return TYPE_INVOICE;
		else if (type == ARTransactionRefType.ACCOUNT_TRANS) return TYPE_ACCOUNT_TRANSACTION;
		else throw new IllegalArgumentException("unkown ARTransactionRefType "+type);
	}
	
	/**
	 * FederatedIntegerSubKey is stored in the FederatedIntegerKey field, so it is a subtype, which
	 * is what lets getSubKey cast it back.
	 */
	public ARTransactionTableKey(int type, FederatedIntegerSubKey key) {
		this.type = type;
		this.key = key;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}
	
	public FederatedIntegerSubKey getSubKey() {
		// The check is on the type code only; a TYPE_PAYMENT key built with a plain
		// FederatedIntegerKey would fail the cast with ClassCastException.
		if(type == ARTransactionTableKey.TYPE_PAYMENT) {
			return (FederatedIntegerSubKey) key;
		}
		throw new IllegalArgumentException("Only valid for TYPE_PAYMENT");
	}

	public int getType() {
		return type;
	}
	
	public String getName() {
		// Values without a case here, TYPE_BILL among them, fall through to the "Unknown type!!!"
		// string.
		switch(type) {
			case TYPE_ACCOUNT_TRANSACTION: return "TYPE_ACCOUNT_TRANSACTION";
			case TYPE_INVOICE: return "TYPE_INVOICE";
			case TYPE_CREDIT_NOTE: return "TYPE_INVOICE_CALLBACK";
			case TYPE_AR_TRANSACTION: return "TYPE_AR_TRANSACTION";
			case TYPE_PAYMENT: return "TYPE_PAYMENT";
		}
		return "Unknown type!!!";
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
										 .add("key", key)
										 .add("type", type)
										 .toString();
	}
}
