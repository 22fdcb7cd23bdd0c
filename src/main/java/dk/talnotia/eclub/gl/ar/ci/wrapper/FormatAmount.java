/*
 * Formats an optional amount with CurrencyTools for a tree cell, and turns a missing amount into
 * an empty string.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.general.CurrencyTools;

import java.math.BigDecimal;

final class FormatAmount {
    private final Optional<BigDecimal> amount;

    /**
     * A null BigDecimal is accepted and treated as absent, whereas the Optional constructor
     * rejects a null Optional.
     */
    public FormatAmount(final BigDecimal amount) {
        this.amount = Optional.fromNullable(amount);
    }

    public FormatAmount(final Optional<BigDecimal> amount) {
        this.amount = Preconditions.checkNotNull(amount);
    }

    public String format() {
        if (this.amount.isPresent()) {
            return CurrencyTools.amountToString(this.amount.get());
        } else {
            return "";
        }
    }
}
