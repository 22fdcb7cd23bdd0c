/*
 * Builds the post-transfer dialog: one label naming the person and the person's center, and up to
 * two more labels listing the affected add-ons as bullet lines. The single OK button closes the
 * dialog through the controller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PersonPostTransferView extends BaseDialogView<PersonPostTransferModel, PersonPostTransferController> {

	PersonPostTransferController controller;

	ClubLeadLabel lbMainTransferText;

	protected PersonPostTransferView(Shell parent, PersonPostTransferController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	/**
	 * The action only reads the controller when it is clicked, so the assignment made in the
	 * constructor is in place by then.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK", new Object[0])) {
		@Override
		public void run() {
			controller.close();
		}
	};

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(new GridLayout(1, false));

		// The center is looked up from the center key of the person key, so its name is the one
		// shown in the main text.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(getModel().personBasedDTO.getPersonKey().getCenterKey());
		String personFullName = getModel().personBasedDTO.getFullName();

		lbMainTransferText = new ClubLeadLabel(mainComposite, getCustomText("lbMainTransferText", new Object[] { personFullName, center.getName() } ));

		// Both add-on collections must be non-null here. An empty collection leaves out its whole
		// label instead of showing an empty list.
		if(!getModel().notAvailableAssignedAddons.isEmpty()) {
			StringBuffer notAvailableAddonNames = new StringBuffer();

			for (SubscriptionAddonDTO addon : getModel().notAvailableAssignedAddons) {
				// Each name is preceded by a line break and a bullet. For add-ons named A and B
				// the argument is "\n• A\n• B", so every item starts on its own line below the
				// text.
				notAvailableAddonNames.append("\n");
				notAvailableAddonNames.append("\u2022 " + addon.getAddOnProduct().getOverrideData().getName());
			}

			new ClubLeadLabel(mainComposite, getCustomText("lbAddOnsDoesNotExistInNewCenter", new Object[] {notAvailableAddonNames.toString()}));
		}

		if(!getModel().priceChangedAssignedAddons.isEmpty()) {
			StringBuffer addOnsPriceChanged = new StringBuffer();

			for (SubscriptionAddonDTO addon : getModel().priceChangedAssignedAddons) {
				addOnsPriceChanged.append("\n");
				addOnsPriceChanged.append("\u2022 " + addon.getAddOnProduct().getOverrideData().getName());
			}

			new ClubLeadLabel(mainComposite, getCustomText("lbAddOnsPriceChanged", new Object[] {addOnsPriceChanged.toString()}));
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
	}

}
