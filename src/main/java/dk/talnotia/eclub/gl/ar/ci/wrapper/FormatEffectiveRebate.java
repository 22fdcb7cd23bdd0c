/*
 * Formats an optional rebate percentage as a whole number followed by a single suffix character,
 * and leaves the cell blank when the rebate is absent or zero.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;

final class FormatEffectiveRebate {
    private final Optional<BigDecimal> effectiveRebate;

    public FormatEffectiveRebate(final Optional<BigDecimal> effectiveRebate) {
        this.effectiveRebate = Preconditions.checkNotNull(effectiveRebate);
    }

    public String format() {
        if (this.effectiveRebate.isPresent()) {
            BigDecimal effectiveRebate = this.effectiveRebate.get();
            if (!BigDecimals.isZero(effectiveRebate)) {
                // Values with decimals, such as 12.50, are rounded to zero decimals with
                // BigDecimals.DEFAULT_ROUNDING_MODE; values already at scale 0 or below are
                // printed as they stand.
                if (effectiveRebate.scale() > 0) {
                    effectiveRebate = effectiveRebate.setScale(0, BigDecimals.DEFAULT_ROUNDING_MODE);
                }
                return effectiveRebate.toString() + (char) 37;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
