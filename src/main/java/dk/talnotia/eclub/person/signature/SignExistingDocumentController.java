/*
 * Signing dialog for a document already held in a journal entry. It fills the base model from the
 * SignableDocumentDTO before initialising. On ok it sends the signature data to JournalFacade in a
 * blocking call, flushes the person's cached data and prints a signature receipt if the server
 * returns receipt data, then closes.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SignedDocumentDTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class SignExistingDocumentController extends BaseSignDocumentController {

	public SignExistingDocumentController(Shell parent, SignableDocumentDTO dto) {
		super(parent);

		getModel().journalEntryId.set(dto.getJournalEntryId());
		getModel().personKey.set(dto.getPersonKey());
		getModel().name.set(dto.getName());
		getModel().document.set(dto.getCenterDocument());

		initController();
		getModel().resetModelStatus();
	}

	@Override
	protected Point getSizeHint() {
		// Fixed width of 345; SWT.DEFAULT leaves the height to the layout.
		return new Point(345, SWT.DEFAULT);
	}

	@Override
	public void ok() {
		// The request pairs the journal entry and the person's federated key with the rank-keyed
		// signature data.
		SignedDocumentDTO dto = new SignedDocumentDTO(getModel().journalEntryId.get(), (getModel().personKey.get()).toFederatedIntegerKey(),
				(Map) (getModel()).signatureDatas.get());

		// Blocks until the server answers; a null result means no receipt is printed.
		SignatureTemplateData receiptData = FacadeClient.blocking(JournalFacade.class, "Saving signature").signDocument(dto, DataCache.getCenter().getId());

		// Drops cached data for this person so later reads fetch the newly signed state.
		PersonDataCache.getInstance().flush((getModel().personKey.get()).toFederatedIntegerKey());

		if (receiptData != null) {
			ReceiptUtil.print((getModel().personKey.get()).getCenterKey().toInt(), TemplateType.SIGNATURE, receiptData);
		}

		close();
	}

	@Override
	protected boolean allowSkip() {
		// This dialog does not allow skipping.
		return false;
	}
}
