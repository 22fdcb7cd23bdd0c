/*
 * Defines a fixed set of four payment methods as shared constants, each pairing a numeric code
 * with a display name. Because the constructor is private, no other values can be built in code.
 * Equality and hashing use both fields, so a deserialized copy equals its constant even though it
 * is a different object.
 */
package dk.talnotia.eclub.subscription.sale;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public class PaymentMethod implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final PaymentMethod CASH_ACCOUNT = new PaymentMethod(1, "CashAccount");
	public static final PaymentMethod PAYMENT_ACCOUNT = new PaymentMethod(2, "PaymentAccount");
	public static final PaymentMethod SHOPPING_BASKET = new PaymentMethod(3, "ShoppingBasket");
	public static final PaymentMethod INSTALLMENT_PLAN = new PaymentMethod(4, "InstallmentPlan");

	private final Integer paymentMethod;
	private final String name;

	/**
	 * Private, so the four constants above are the only instances created directly; for example,
	 * code 3 with the name "ShoppingBasket" is SHOPPING_BASKET.
	 */
	private PaymentMethod(Integer paymentMethod, String name) {
		this.paymentMethod = paymentMethod;
		this.name = name;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("paymentMethod", paymentMethod).add("name", name).toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(paymentMethod, name);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PaymentMethod other = (PaymentMethod) obj;
		return Objects.equals(paymentMethod, other.paymentMethod) && Objects.equals(name, other.name);
	}
}
