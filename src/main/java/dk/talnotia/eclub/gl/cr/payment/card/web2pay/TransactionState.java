/*
 * Defines a closed set of Web2Pay transaction states keyed by a two-letter id. Each state is
 * registered in a static map as it is built, so get can turn an incoming id string back into the
 * shared constant. readResolve looks the id up in that same map during deserialization, which
 * keeps one instance per id.
 */
package dk.talnotia.eclub.gl.cr.payment.card.web2pay;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Available Web2Pay transaction states.
 */
public class TransactionState implements Serializable {
	private static final long serialVersionUID = 5850845682243767385L;
	/**
	 * Must be declared above the constants because static initializers run top to bottom and each
	 * constructor writes here; declared later, it would be null and the first put would throw.
	 */
	private static final Map<String, TransactionState> REGISTER = new HashMap<>();

	public static final TransactionState AA = new TransactionState("AA", "Authorized, still valid");
	public static final TransactionState AE = new TransactionState("AE", "Authorized, but expired");
	public static final TransactionState AR = new TransactionState("AR", "Authorized and reversed");
	public static final TransactionState CQ = new TransactionState("CQ", "Capture Queued");
	public static final TransactionState CR = new TransactionState("CR", "Capture Reversed");
	public static final TransactionState SR = new TransactionState("SR", "Sermepa Reversed");
	public static final TransactionState CS = new TransactionState("CS", "Capture Submitted to acquiring bank");
	public static final TransactionState CY = new TransactionState("CY", "Capture Submitted, Reverse Queued");
	public static final TransactionState CZ = new TransactionState("CZ", "Capture and Reverse Submitted");
	public static final TransactionState RE = new TransactionState("RE", "Refused");

	private final String id;
	private final String text;

	private TransactionState(String id, String text) {
		this.id = id;
		this.text = text;
		REGISTER.put(id, this);
	}

	public final String getId() {
		return id;
	}

	public final String getText() {
		return this.text;
	}

	@Override
	public String toString() {
		return id + ": " + this.text;
	}

	private Object readResolve() {
		return get(id);
	}

	/**
	 * Returns null for any id not listed above; HashMap keys are case-sensitive, so aa is not AA.
	 */
	public static final TransactionState get(String id) {
		return REGISTER.get(id);
	}
}
