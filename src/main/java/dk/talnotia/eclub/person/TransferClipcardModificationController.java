/*
 * Dialog controller for choosing how a clipcard transfer is modified. The constructor puts the
 * person and the transfer into the model before the dialog is created and initController runs. ok
 * only closes the dialog. Afterwards the caller reads getModificationChoice, which returns the
 * model's modificationType; this class never writes that field.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.subscription.ClipcardTransferDTO;
import dk.talnotia.eclub.subscription.ModifyClipcardChoice;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferClipcardModificationController extends BaseDialogController<TransferClipcardModificationModel> {
	private static final Logger log = LoggerFactory.getLogger(TransferClipcardModificationController.class);
	private final TransferClipcardModificationDialog dialog;

	public TransferClipcardModificationController(Shell parent, PersonDTO personDTO, ClipcardTransferDTO clipcardTransferDTO) {
		super(new TransferClipcardModificationModel());
		getModel().personDTO.set(personDTO);
		getModel().clipcardTransferDTO.set(clipcardTransferDTO);
		dialog = new TransferClipcardModificationDialog(parent, this);
		initController();
	}

	@Override
	public TransferClipcardModificationDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	public ModifyClipcardChoice getModificationChoice() {
		return getModel().modificationType.get();
	}
}
