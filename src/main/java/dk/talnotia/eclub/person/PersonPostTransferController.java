/*
 * Opens a dialog that reports the result of moving a person to another center. It places the
 * person and the two lists of affected subscription add-ons into a fresh model, then builds the
 * view and initialises the controller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import java.util.Collection;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonPostTransferController extends BaseDialogController<PersonPostTransferModel> {

	private static final Logger LOG = LoggerFactory.getLogger(PersonPostTransferController.class);

	private PersonPostTransferView dialog;

	public PersonPostTransferController(Shell parent, PersonBasedDTO personBasedDTO, Collection<SubscriptionAddonDTO> notAvailableAssignedAddons, Collection<SubscriptionAddonDTO> priceChangedAssignedAddons) {
		super(new PersonPostTransferModel());

		// The model is filled before the view is created and initController runs, so the view can
		// read these values when it builds its content.
		getModel().notAvailableAssignedAddons = notAvailableAssignedAddons;
		getModel().priceChangedAssignedAddons = priceChangedAssignedAddons;
		getModel().personBasedDTO = personBasedDTO;
		dialog = new PersonPostTransferView(parent, this);
		initController();
	}

	@Override
	public PersonPostTransferView getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}

}
