/*
 * Immutable line of a deduction: an amount, a description and an optional period it covers.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeductionLineDTO implements Serializable, Formattable {
    /**
     * Null for lines not tied to a period, such as the Credit on account line that
     * DeductionFullDTO.usePositiveBalance adds with a negative amount.
     */
    private final SimpleDateInterval period;
    private final BigDecimal amount;
    private final String description;

    public DeductionLineDTO(SimpleDateInterval period, BigDecimal amount, String description) {
        this.period = period;
        this.amount = amount;
        this.description = description;
    }

    public SimpleDateInterval getPeriod() {
        return period;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("amount", amount);
        data.addNode("description", description);
        // From and to are emitted only when a period exists, so templates must handle lines
        // without them.
        if (period != null) {
            data.addNode("from", period.getFromDate());
            data.addNode("to", period.getToDate());
        }
        return data;
    }

    @Override
    public String toString() {
        return "DeductionDTO [period=" + period + ", amount=" + amount + ", description=" + description + "]";
    }

}
