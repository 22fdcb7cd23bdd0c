/*
 * Chooses the signing action from the signable's runtime type. A receipt is checked first, then a
 * document, and anything else, including null, throws IllegalArgumentException.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;

import org.eclipse.swt.widgets.Shell;

public final class SignActionFactory
{
	public static SignAction getSignAction(final Shell shell, final Signable signable)
	{
		if (signable instanceof SignableReceiptDTO)
			return new SignExistingReceiptAction(shell, (SignableReceiptDTO) signable);

		else if (signable instanceof SignableDocumentDTO)
			return new SignExistingDocumentAction(shell, (SignableDocumentDTO) signable);

		throw new IllegalArgumentException("Unknown signable object");
	}
}
