/*
 * Shows a signed document's signature image and receipt numbers in a tab. The constructor creates
 * the view, copies the signature data into the model with init and then calls initController. The
 * tab callbacks never block switching.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.tab.TabItemController;

import dk.talnotia.eclub.person.signature.SignatureDTO;
import dk.talnotia.eclub.util.MIMEDocument;

import org.eclipse.swt.widgets.Composite;

/**
 * Tab that shows the signed document and the signature information to the operator.
 */
public final class SignatureReceiptController extends BaseController<SignatureReceiptModel>
		implements TabItemController {

	private final SignatureReceiptView view;

	public SignatureReceiptController(Composite parent, SignatureDTO signatureDTO, MIMEDocument document) {
		super(new SignatureReceiptModel());
		view = new SignatureReceiptView(parent, this);

		init(signatureDTO, document);
		initController();
	}

	/**
	 * signatureDTO and its data must be non-null. Both receipts are cast to int for the model, but
	 * hasReceiptValues uses the uncast values: document 0 and signature 57 give true, and both 0
	 * give false.
	 */
	public void init(SignatureDTO signatureDTO, MIMEDocument document) {
		getModel().document.set(document);
		getModel().signatureImage.set(signatureDTO.getData().getSignatureImage());
		getModel().documentReceipt.set((int) signatureDTO.getData().getDocumentReceipt());
		getModel().signatureReceipt.set((int) signatureDTO.getData().getSignatureReceipt());
		getModel().hasReceiptValues.set((signatureDTO.getData().getDocumentReceipt() > 0)
			|| (signatureDTO.getData().getSignatureReceipt() > 0));
	}

	@Override
	public SignatureReceiptView getView() {
		return view;
	}

	@Override
	public void initData() {
	}

	@Override
	public boolean enteringTab() {
		return true;
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

}
