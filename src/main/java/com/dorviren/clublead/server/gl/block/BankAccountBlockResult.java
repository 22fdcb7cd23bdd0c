/*
 * An immutable result of a bank account block check that carries a reason only when the account is
 * blocked.
 */
package com.dorviren.clublead.server.gl.block;

import java.io.Serializable;

/**
 * Whether a bank account is blocked (e.g. after fraud), and why.
 */
public final class BankAccountBlockResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A single shared instance serves every not-blocked result, since the object holds no mutable
     * state.
     */
    private static final BankAccountBlockResult NOT_BLOCKED = new BankAccountBlockResult(false, null);

    private final boolean blocked;
    private final String reason;

    private BankAccountBlockResult(boolean blocked, String reason) {
        this.blocked = blocked;
        this.reason = reason;
    }

    public static BankAccountBlockResult notBlocked() {
        return NOT_BLOCKED;
    }

    /**
     * The reason is stored as given; nothing here rejects null.
     */
    public static BankAccountBlockResult blocked(String reason) {
        return new BankAccountBlockResult(true, reason);
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * @throws IllegalStateException when the account is not blocked
     */
    public String getReason() {
        // Callers must check isBlocked first, because a not-blocked result has no reason to give.
        if (!blocked) {
            throw new IllegalStateException("Not blocked");
        }
        return reason;
    }

    @Override
    public String toString() {
        return blocked ? "blocked: " + reason : "not blocked";
    }
}
