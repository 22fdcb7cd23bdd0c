/*
 * Serializable, immutable pairing of a customer invoice DTO with its invoice document. The
 * constructor rejects null for either part, and equality and hash code compare both parts by
 * value.
 */
package com.dorviren.clublead.server.invoice;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;

import java.io.Serializable;

public final class CustomerInvoiceDetailedDTO implements Serializable {

  private final CustomerInvoiceDTO customerInvoiceDTO;
  private final InvoiceDocument invoiceDocument;

  public CustomerInvoiceDetailedDTO(final CustomerInvoiceDTO customerInvoiceDTO,
      final InvoiceDocument invoiceDocument) {

    this.customerInvoiceDTO = Preconditions.checkNotNull(customerInvoiceDTO);
    this.invoiceDocument = Preconditions.checkNotNull(invoiceDocument);
  }

  public CustomerInvoiceDTO getCustomerInvoiceDTO() {
    return customerInvoiceDTO;
  }

  public InvoiceDocument getInvoiceDocument() {
    return invoiceDocument;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Combines as 31 * (31 + hash of the invoice DTO) + hash of the document. The null branches
    // cannot be reached for instances made by the constructor.
    result = prime * result + ((customerInvoiceDTO == null) ? 0 : customerInvoiceDTO.hashCode());
    result = prime * result + ((invoiceDocument == null) ? 0 : invoiceDocument.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class comparison, so only CustomerInvoiceDetailedDTO instances can be equal to one
    // another.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final CustomerInvoiceDetailedDTO other = (CustomerInvoiceDetailedDTO) obj;
    if (customerInvoiceDTO == null) {
      if (other.customerInvoiceDTO != null) {
        return false;
      }
    } else if (!customerInvoiceDTO.equals(other.customerInvoiceDTO)) {
      return false;
    }
    if (invoiceDocument == null) {
      if (other.invoiceDocument != null) {
        return false;
      }
    } else if (!invoiceDocument.equals(other.invoiceDocument)) {
      return false;
    }
    return true;
  }

}
