/*
 * Immutable serializable holder that lets a signable receipt, a collection of credit notes and a
 * payout be returned together as one result.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.gl.payment.PayoutDTO;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;

import java.io.Serializable;
import java.util.Collection;

public class SubscriptionAddonTerminationResultDTO implements Serializable {
    private final SignableReceiptDTO receipt;
    private final PayoutDTO payout;
    private final Collection<CreditNoteDTO> creditNotes;

    /**
     * Arguments come in the order receipt, credit notes, payout; the collection reference is
     * stored as passed, so later changes made through it show through getCreditNotes.
     */
    public SubscriptionAddonTerminationResultDTO(SignableReceiptDTO receipt, Collection<CreditNoteDTO> creditNotes, PayoutDTO payout) {
        this.receipt = receipt;
        this.creditNotes = creditNotes;
        this.payout = payout;
    }

    public SignableReceiptDTO getReceipt() {
        return receipt;
    }

    public PayoutDTO getPayout() {
        return payout;
    }

    public Collection<CreditNoteDTO> getCreditNotes() {
        return creditNotes;
    }
}
