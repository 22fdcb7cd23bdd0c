package com.dorviren.clublead.server.privilege;

import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.tables.BookingPrivileges;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

// Tentative mode
// Used when searching for BookingPrivileges. NOT_TENTATIVE and ONLY_TENTATIVE match on the tentative only flag, ANY
// ignores it. TENTATIVE_CONFIRMATION and TENTATIVE_IF_NO_PRIVILEGE behave like ANY here.
public enum PrivilegeTentativeMode {
    NOT_TENTATIVE, ONLY_TENTATIVE, TENTATIVE_CONFIRMATION, TENTATIVE_IF_NO_PRIVILEGE, ANY;

    /**
     * Mirrors getExpression in memory. ANY, TENTATIVE_CONFIRMATION and TENTATIVE_IF_NO_PRIVILEGE
     * accept either flag value, while ONLY_TENTATIVE and NOT_TENTATIVE need it set or clear.
     */
    public boolean isCompatible(boolean tentativeOnly) {
        return this == ANY || this == TENTATIVE_IF_NO_PRIVILEGE || isTentativeConfirmation()
                || (this == ONLY_TENTATIVE && tentativeOnly) || (this == NOT_TENTATIVE && !tentativeOnly);
    }

    /**
     * @return Optional with the expression for this PrivilegeTentativeMode if present
     */
    public Optional<? extends Expression> getExpression(BookingPrivileges privileges) {
        switch (this) {
        case ONLY_TENTATIVE:
            return Optional.of(Expressions.equal((ClubLeadColumn) privileges.TENTATIVE_ONLY, true));
        case NOT_TENTATIVE:
            // A null TENTATIVE_ONLY column counts as not tentative, so the query tests IS NULL as
            // well as false.
            Expression nullTentative = Expressions.isNull((ClubLeadColumn) privileges.TENTATIVE_ONLY);
            Expression falseTentative = Expressions.equal((ClubLeadColumn) privileges.TENTATIVE_ONLY, false);
            return Optional.of(Expressions.or(nullTentative, falseTentative));
        default:
            // Ignore TENTATIVE_CONFIRMATION and TENTATIVE_IF_NO_PRIVILEGE, they use ANY
            return Optional.absent();
        }
    }

    public boolean isAny() {
        return equals(ANY);
    }

    public boolean isTentativeConfirmation() {
        return equals(TENTATIVE_CONFIRMATION);
    }

    public boolean isTentativeNotPrivilege() {
        return equals(TENTATIVE_IF_NO_PRIVILEGE);
    }

}
