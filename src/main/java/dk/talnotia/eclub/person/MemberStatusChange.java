/*
 * Immutable triple of a from-status, a to-status and a context, with a validity test and a
 * readable form.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

/**
 * A change of a person's member status: from one status to another, in a context. A change must go from a
 * status to a status in a context, and change the status or the context.
 */
public final class MemberStatusChange implements Serializable {

	private static final long serialVersionUID = 1L;

	private final MemberStatus from;
	private final MemberStatus to;
	private final MemberStatusContext context;

	public MemberStatusChange(final MemberStatus from, final MemberStatus to, final MemberStatusContext context) {
		this.from = from;
		this.to = to;
		this.context = context;
	}

	public MemberStatus getFrom() {
		return from;
	}

	public MemberStatus getTo() {
		return to;
	}

	public MemberStatusContext getContext() {
		return context;
	}

	public boolean isValid() {
		// Statuses and contexts are compared by identity, relying on one constant per value.
		// MEMBER to MEMBER with TRANSFER is valid, and MEMBER to MEMBER with NONE is not.
		return from != null && to != null && context != null && (from != to || context != MemberStatusContext.NONE);
	}

	@Override
	public String toString() {
		return from + " -> " + to + " (" + context + ")";
	}
}
