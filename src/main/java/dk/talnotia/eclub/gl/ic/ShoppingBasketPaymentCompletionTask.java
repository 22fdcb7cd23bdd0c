/*
 * Pairs a task type with its data payload. Both are required, and a null for either throws
 * NullPointerException at construction, so the getters never return null.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ShoppingBasketPaymentCompletionTask implements Serializable {
	private final ShoppingBasketPaymentCompletionTaskType type;
	private final ShoppingBasketPaymentCompletionTaskData data;
	
	public ShoppingBasketPaymentCompletionTask(ShoppingBasketPaymentCompletionTaskType type, ShoppingBasketPaymentCompletionTaskData data) {
		this.type = Preconditions.checkNotNull(type);
		this.data = Preconditions.checkNotNull(data);
	}

	public ShoppingBasketPaymentCompletionTaskType getType() {
		return type;
	}

	public ShoppingBasketPaymentCompletionTaskData getData() {
		return data;
	}

	@Override
	public String toString() {
		// The data part is rendered through its own toString.
		return "ShoppingBasketPaymentCompletionTask [type=" + type + ", data=" + data + "]";
	}
}
