/*
 * On run, prints the document stored for the center side. If a default signature device exists and
 * that document is signable, it opens a signing dialog for it. It then prints the customer
 * document. Both prints are skipped when printing is not allowed, and without a center document
 * only the customer document can be printed.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;

import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.util.general.DocumentUtil;

import org.eclipse.swt.widgets.Shell;

public final class SignExistingDocumentAction extends ClubLeadAction implements SignAction {

	private final Shell parentShell;

	private final SignableDocumentDTO dto;

	private final boolean allowPrintDocument;

	public SignExistingDocumentAction(Shell parentShell, SignableDocumentDTO dto, boolean allowPrintDocument) {
		super("");
		this.parentShell = parentShell;
		this.dto = dto;
		this.allowPrintDocument = allowPrintDocument;
	}

	/**
	 * Printing is allowed by default.
	 */
	public SignExistingDocumentAction(Shell parentShell, SignableDocumentDTO dto) {
		this(parentShell, dto, true);
	}

	@Override
	public void run() {

		// Without a center document, nothing is printed or signed for the center, but the customer
		// document may still be printed.
		if (dto.getCenterDocument() != null) {

			if (allowPrintDocument == true) {
				DocumentUtil.print(dto.getCenterDocument().getDocument());
			}

			SignatureDevice device = HardwareUtil.getDefaultSignatureDevice();
			if (device != null && dto.getCenterDocument().isSignable()) { // No sign = no signature data required
				// The dialog opens after the center document has been sent to print.
				SignExistingDocumentController controller = new SignExistingDocumentController(parentShell, dto);
				controller.open();
			}
		}

		if (allowPrintDocument == true && dto.getCustomerDocument() != null) { // Print the customer document as well
			DocumentUtil.print(dto.getCustomerDocument());
		}
	}
}
