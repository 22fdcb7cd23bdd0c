/*
 * Immutable, non-null wrapper around a MIMEDocument, with equality based on the wrapped document.
 * fromNullable turns a possibly null document into a Guava Optional, absent for null, instead of
 * letting the constructor throw.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.Objects;

public final class InvoiceDocument implements Serializable {
    private final MIMEDocument document;

    public InvoiceDocument(MIMEDocument document) {
        this.document = Preconditions.checkNotNull(document);
    }

    public MIMEDocument getMIMEDocument() {
        return document;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null. Because the class is final, no subclass
        // can make equality asymmetric.
        if (!(obj instanceof InvoiceDocument)) {
            return false;
        }

        InvoiceDocument other = (InvoiceDocument) obj;
        return Objects.equals(this.document, other.document);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.document);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("document", this.document).toString();
    }

    public static Optional<InvoiceDocument> fromNullable(MIMEDocument document) {
        if (document == null) {
            return Optional.absent();
        }

        return Optional.of(new InvoiceDocument(document));
    }
}
