/*
 * Equality and hash code delegate to the MIMEDocument, which the constructor requires to be
 * non-null; fromNullable turns a possibly null document into an absent Optional instead of the
 * constructor's NullPointerException.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.Objects;

/**
 * Wraps a formatted document of a payment request specification.
 */
public final class PaymentRequestFormattedDocument implements Serializable
{

  private final MIMEDocument document;

  public PaymentRequestFormattedDocument(MIMEDocument document)
  {
    // Preconditions.checkNotNull throws a NullPointerException for null, so every instance holds a
    // document.
    this.document = Preconditions.checkNotNull(document);
  }

  public MIMEDocument getMIMEDocument()
  {
    return this.document;
  }

  @Override
  public boolean equals(Object that)
  {
    // Because the class is final, no subclass can make this instanceof check asymmetric.
    if (!(that instanceof PaymentRequestFormattedDocument))
    {
      return false;
    }
    PaymentRequestFormattedDocument them = (PaymentRequestFormattedDocument) that;
    return Objects.equals(this.document, them.document);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.document);
  }

  @Override
  public String toString()
  {
    return MoreObjects.toStringHelper(this).add("document", this.document).toString();
  }

  public static Optional<PaymentRequestFormattedDocument> fromNullable(MIMEDocument document)
  {
    if(document == null)
    {
      return Optional.absent();
    }
    return Optional.of(new PaymentRequestFormattedDocument(document));
  }
}
