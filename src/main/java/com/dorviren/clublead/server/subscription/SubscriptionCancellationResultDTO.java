/*
 * Holds the outcome of a subscription cancellation, namely credit notes and a payout, stored as
 * given without copies or checks. For template output, only the credit notes are exposed, each
 * added as a "creditNote" node, while the payout is reached only through its getter.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.gl.payment.PayoutDTO;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Collection;

public class SubscriptionCancellationResultDTO implements Serializable, Formattable
{
	private final PayoutDTO payout;
	private final Collection<CreditNoteDTO> creditNotes;

	public SubscriptionCancellationResultDTO(Collection<CreditNoteDTO> creditNotes, PayoutDTO payout)
	{
		this.creditNotes = creditNotes;
		this.payout = payout;
	}

	public PayoutDTO getPayout()
	{
		return this.payout;
	}

	public Collection<CreditNoteDTO> getCreditNotes()
	{
		return this.creditNotes;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		// The payout is left out of template data on purpose of this method's code; only the
		// creditNotes collection becomes nodes.
		data.addNodes("creditNote", this.creditNotes);
		return data;
	}

}
