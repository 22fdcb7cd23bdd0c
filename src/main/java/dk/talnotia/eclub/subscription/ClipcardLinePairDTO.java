/*
 * Pairs a clipcard's details with one invoice line as a serializable value whose two fields are
 * set once in the constructor. Equality and hashing both cover the two parts together, so two
 * pairs match only when both their clipcard and their invoice line are equal.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.ar.InvoiceLine;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Pair of clipcard information and invoice line
 */
public final class ClipcardLinePairDTO implements Serializable {
    private static final long serialVersionUID = 91827381L;
    private final ClipcardDTO clipcardDTO;
    private final InvoiceLine invoiceLine;

    public ClipcardLinePairDTO(@NonNull ClipcardDTO clipcardDTO, @NonNull InvoiceLine invoiceLine) {
        this.clipcardDTO = clipcardDTO;
        this.invoiceLine = invoiceLine;
    }

    public ClipcardDTO getClipcardDTO() {
        return clipcardDTO;
    }

    public InvoiceLine getInvoiceLine() {
        return invoiceLine;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so pairs that are equal always share a
        // hash code.
        return Objects.hash(clipcardDTO,invoiceLine);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses an exact class check rather than instanceof; the class is final, so no subclass
        // instance can be compared.
        if (getClass() != obj.getClass())
            return false;
        ClipcardLinePairDTO other = (ClipcardLinePairDTO) obj;
        return Objects.equals(clipcardDTO, other.clipcardDTO)
                && Objects.equals(invoiceLine, other.invoiceLine);
    }
}
