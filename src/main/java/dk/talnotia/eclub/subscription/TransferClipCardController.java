/*
 * Opens the dialog for choosing the person a clip card is transferred to. The constructor puts the
 * given country into a fresh model, builds the dialog against this controller, and then calls
 * initController. getTransferTo reads the chosen person back out of the same model.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferClipCardController extends BaseDialogController<TransferClipCardModel> {

	private static final Logger log = LoggerFactory.getLogger(TransferClipCardController.class);
	
	private final TransferClipCardDialog dialog;
	
	public TransferClipCardController(Shell parent, CountryInfo country) {
		super(new TransferClipCardModel());
		// The dialog's person search reads this country from the model to set its scope.
		getModel().country.set(country);
		
		dialog = new TransferClipCardDialog(parent, this);
		initController();
	}
	
	@Override
	public TransferClipCardDialog getDialog() {
		return dialog;
	}

	public PersonDTO getTransferTo() {
		return getModel().selectedPerson.get();
	}
	
}
