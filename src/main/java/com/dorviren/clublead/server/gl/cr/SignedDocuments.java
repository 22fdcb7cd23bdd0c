package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.SalesReceiptInvoiceData;
import dk.talnotia.eclub.templates.Formattable;

import org.eclipse.jdt.annotation.Nullable;

/** Reads the signing off any document that carries one. */
public final class SignedDocuments
{
	private SignedDocuments()
	{
	}

	/**
	 * The fiscal signing of an invoice or credit note, or of the sales receipt held by sales receipt
	 * data; {@code null} for any other document or one that was not signed.
	 */
	public static @Nullable FiscalReceiptSigningDO signingOf( @Nullable Formattable document )
	{
		// A null document fails every instanceof test and returns null.
		if (document instanceof InvoiceDTO)
		{
			return ((InvoiceDTO) document).getFiscalSigning();
		}
		if (document instanceof CreditNoteDTO)
		{
			return ((CreditNoteDTO) document).getFiscalSigning();
		}
		if (document instanceof SalesReceiptInvoiceData)
		{
			// Recurses into the held sales receipt. If that receipt is null, the result is null.
			return signingOf( ((SalesReceiptInvoiceData) document).getSalesReceipt() );
		}
		return null;
	}
}
