/*
 * Defines the fixed set of payment request states as constants, each with an id, a name that also
 * serves as resource key, and a category. Lookup by id and listing go through the inherited Type
 * helpers, keyed by this class. Each predicate tests either identity against a constant or the
 * category, so a new state needs checking against every predicate. isLegalStateChange is a
 * transition table chosen by the current state's category, with extra identity checks for partial
 * payment.
 */
package dk.talnotia.eclub.gl.payment.eft.states;

import dk.talnotia.eclub.base.Type;

import java.util.List;

/**
 * State of a payment request. The id is the value stored with the request; the resource key name
 * is the key of the state's localized text. Each state belongs to one category.
 */
public final class PaymentRequestState extends Type<PaymentRequestState> {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids 1 to 15 are what get resolves, so a new state needs an unused id. PS_NEW and
	 * PS_REQUIRE_APPROVAL share OPEN, and three states share PAID.
	 */
	public static final PaymentRequestState PS_NEW = new PaymentRequestState(1, "PS_NEW", PaymentRequestStateCategory.OPEN);
	public static final PaymentRequestState PS_SENT = new PaymentRequestState(2, "PS_SENT", PaymentRequestStateCategory.SENT);
	public static final PaymentRequestState PS_DONE = new PaymentRequestState(3, "PS_DONE", PaymentRequestStateCategory.PAID);
	public static final PaymentRequestState PS_DONE_MANUAL = new PaymentRequestState(4, "PS_DONE_MANUAL", PaymentRequestStateCategory.PAID);
	public static final PaymentRequestState PS_DONE_PARTIAL = new PaymentRequestState(5, "PS_DONE_PARTIAL", PaymentRequestStateCategory.PAID);
	public static final PaymentRequestState PS_FAIL_REJ_CH = new PaymentRequestState(6, "PS_FAIL_REJ_CH", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_FAIL_REJ_BANK = new PaymentRequestState(7, "PS_FAIL_REJ_BANK", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_FAIL_REJ_DEB = new PaymentRequestState(8, "PS_FAIL_REJ_DEB", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_FAIL_REJ_DEB_REVOKED = new PaymentRequestState(9, "PS_FAIL_REJ_DEB_REVOKED", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_FAIL_NO_CREDITOR = new PaymentRequestState(10, "PS_FAIL_NO_CREDITOR", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_FAIL_TIMED_OUT = new PaymentRequestState(11, "PS_FAIL_TIMED_OUT", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_FAIL_UNSUPPORTED = new PaymentRequestState(12, "PS_FAIL_UNSUPPORTED", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_FAIL_DEBT_CASE_EXISTS = new PaymentRequestState(13, "PS_FAIL_DEBT_CASE_EXISTS", PaymentRequestStateCategory.FAILED);
	public static final PaymentRequestState PS_CANCELLED = new PaymentRequestState(14, "PS_CANCELLED", PaymentRequestStateCategory.CANCELLED);
	public static final PaymentRequestState PS_REQUIRE_APPROVAL = new PaymentRequestState(15, "PS_REQUIRE_APPROVAL", PaymentRequestStateCategory.OPEN);

	private final PaymentRequestStateCategory category;

	/**
	 * Private, so the constants below are the only instances built here, which the == tests in
	 * this class depend on.
	 */
	private PaymentRequestState(int id, String name, PaymentRequestStateCategory category) {
		super(id, name, name);
		this.category = category;
	}

	public static PaymentRequestState get(int id) {
		return getById(PaymentRequestState.class, id);
	}

	public static List<PaymentRequestState> getAll() {
		return getAll(PaymentRequestState.class);
	}

	/**
	 * All states, in id order.
	 */
	public static PaymentRequestState[] getPaymentRequestState() {
		// Copies the list into a new array on each call, so a caller may change the array without
		// affecting others.
		return getAll().toArray(new PaymentRequestState[0]);
	}

	public PaymentRequestStateCategory getCategory() {
		return category;
	}

	/**
	 * The request is new: not yet sent, so it may still be sent or changed.
	 */
	public boolean isNew() {
		// Only PS_NEW counts: PS_REQUIRE_APPROVAL is also OPEN but gives false.
		return this == PS_NEW;
	}

	/**
	 * The request failed: rejected, without a creditor, timed out, unsupported or blocked by a debt case.
	 */
	public boolean isFailed() {
		return category == PaymentRequestStateCategory.FAILED;
	}

	/**
	 * The request has been settled: paid in full or in part, registered as paid by hand, or
	 * cancelled.
	 */
	public boolean isDone() {
		// PS_CANCELLED is named on its own because its category is CANCELLED, not PAID; all three
		// PAID states qualify.
		return category == PaymentRequestStateCategory.PAID || this == PS_CANCELLED;
	}

	/**
	 * The clearing house, the bank or the debtor rejected the request.
	 */
	public boolean isRejected() {
		return this == PS_FAIL_REJ_CH || this == PS_FAIL_REJ_BANK || this == PS_FAIL_REJ_DEB || this == PS_FAIL_REJ_DEB_REVOKED;
	}

	/**
	 * A paid request can be revoked by the debtor.
	 */
	public boolean canPaymentBeRevoked() {
		// PS_DONE_MANUAL is PAID as well but is left out, so a request settled by hand cannot be
		// revoked.
		return this == PS_DONE || this == PS_DONE_PARTIAL;
	}

	/**
	 * A failed request can be sent again.
	 */
	public boolean canPaymentBeResent() {
		// Same test as isFailed: every FAILED state qualifies, PS_FAIL_REJ_DEB_REVOKED included.
		return category == PaymentRequestStateCategory.FAILED;
	}

	/**
	 * Whether a request in this state may move to the given state. An open request may be sent,
	 * approved, settled by hand or cancelled; a sent request may be paid, fail, be settled by hand or
	 * be cancelled; a failed request may be sent again, settled by hand or cancelled; a paid request
	 * may be revoked, and a partly paid one paid in full. A cancelled request stays cancelled.
	 */
	public boolean isLegalStateChange(PaymentRequestState newState) {
		// Staying in the same state never counts as a change, and null is never legal.
		if (newState == null || newState == this) {
			return false;
		}
		switch (category) {
			case OPEN:
				// PS_NEW and PS_REQUIRE_APPROVAL may switch into each other; the only PAID target
				// is PS_DONE_MANUAL, so an open request cannot go straight to PS_DONE.
				return newState == PS_NEW || newState == PS_SENT || newState == PS_DONE_MANUAL || newState == PS_CANCELLED
						|| newState == PS_REQUIRE_APPROVAL;
			case SENT:
				// Everything except going back to an open state is allowed, including any failure,
				// any PAID state and cancelling; for example PS_SENT to PS_FAIL_TIMED_OUT gives
				// true.
				return newState != PS_NEW && newState != PS_REQUIRE_APPROVAL;
			case FAILED:
				// A failed request cannot move to another failed state or to PS_DONE; it has to be
				// sent again or settled by hand.
				return newState == PS_NEW || newState == PS_SENT || newState == PS_DONE_MANUAL || newState == PS_CANCELLED;
			case PAID:
				// Only a debtor revocation leaves a paid state, except that PS_DONE_PARTIAL may
				// still become PS_DONE or PS_DONE_MANUAL; PS_DONE to PS_DONE_MANUAL gives false.
				return newState == PS_FAIL_REJ_DEB_REVOKED || (this == PS_DONE_PARTIAL && (newState == PS_DONE || newState == PS_DONE_MANUAL));
			default:
				// CANCELLED lands here, so a cancelled request accepts no change.
				return false;
		}
	}
}
