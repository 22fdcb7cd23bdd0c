/*
 * Prepares payment notes: once the inherited check passes, it marks the note as a copy on reprint
 * and clears its center-copy flag. Text maps to null and postPrint does nothing.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.gl.cr.PaymentNoteDTO;
import dk.talnotia.eclub.util.ClientException;

public class PaymentNotePrintManager extends CashRegisterPrintManager<PaymentNoteDTO> {
	
	@Override
	public boolean prePrint(PaymentNoteDTO data, boolean reprint, boolean isOpenDebt) throws ClientException {
		if (!super.prePrint(data, reprint, isOpenDebt)) {
			return false;
		}
		
		data.setCopy(reprint);
		if (reprint) {
			data.setCenterCopy(false);
		}
		return true;
	}

	@Override
	public String prePrint(String text, boolean reprint) {
		return null;
	}

	@Override
	public void postPrint(PaymentNoteDTO data, boolean reprint, String text) {
	}
}
