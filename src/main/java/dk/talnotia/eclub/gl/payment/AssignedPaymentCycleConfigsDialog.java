/*
 * Lays out the payment cycle configuration dialog. It shows a table of payment cycle configs
 * across the full width, a row of Add, View and Remove buttons below the table, and OK and Cancel
 * in the button bar. Every button runs an action that only forwards to the matching controller
 * method. bindModel binds no fields.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignedPaymentCycleConfigsDialog
		extends
		BaseDialogView<AssignedPaymentCycleConfigsModel, AssignedPaymentCycleConfigsController> {

	private static final Logger log = LoggerFactory.getLogger(AssignedPaymentCycleConfigsDialog.class);


	/** The action ok. */
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}
	};
	/** The action cancel. */
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};
	
	
	private ClubLeadAction actionAddPaymentCycle = new ClubLeadAction(
			getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionAddPaymentCycle();
		}
	};
	
	
	private ClubLeadAction actionViewPaymentCycle = new ClubLeadAction(
			getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionViewPaymentCycle();
		}
	};
	
	
	private ClubLeadAction actionRemovePaymentCycle = new ClubLeadAction(
			getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionRemovePaymentCycle();
		}
	};

	/**
	 * Instantiates a new dialog.
	 *
	 * @param parent
	 *            the parent
	 * @param cntr
	 *            the cntr
	 */
	public AssignedPaymentCycleConfigsDialog(final Shell parent, final AssignedPaymentCycleConfigsController cntr){
		super(parent, cntr);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// Three columns let the three action buttons sit side by side under the table, which spans
		// all three columns.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
		TableComposite<PaymentCycleConfigDTO> tableComposite = new TableComposite<>(mainComposite);
		tableComposite.setLayoutData(GridDataFactory.swtDefaults().span(3, 1).create());
		
		
		// The buttons are added in the order Add, View, Remove, which fills the three columns of
		// the row below the table from left to right.
		new ClubLeadButton(mainComposite, actionAddPaymentCycle);
		new ClubLeadButton(mainComposite, actionViewPaymentCycle);
		new ClubLeadButton(mainComposite, actionRemovePaymentCycle);
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// OK is added on the right as the default button, and Cancel is added to the right after
		// it.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
	}
}
