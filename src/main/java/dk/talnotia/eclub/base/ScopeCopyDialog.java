/*
 * Builds the scope copy dialog: one name field and Copy and Cancel buttons placed at the right.
 * Copy calls the controller's ok and Cancel calls its cancel. The name field is bound to the
 * model's name, and copyTree reads that name for the new root. So text typed here reaches the
 * server only through this binding.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For the Scope copy modal dialog.
 */
public final class ScopeCopyDialog extends BaseDialogView<ScopeCopyModel, ScopeCopyController> {
	
	private static final Logger log = LoggerFactory.getLogger(ScopeCopyDialog.class);
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_COPY")) {
		@Override
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	// Widgets //
	private ClubLeadText txName;

	/**
	 * Constructor. 
	 * @param parent The shell to parent us.
	 * @param controller The controller to use.
	 */
	public ScopeCopyDialog(final Shell parent, final ScopeCopyController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		mainComposite.setLayout(UITools.getFormLayout(5));
		FormBuilder formBuilder = new FormBuilder(mainComposite);
		// Kept in a field because bindModel binds it later, so this method must have created it
		// first.
		txName = new ClubLeadNameText(mainComposite, 80, NameType.FIRST_UPPER_REST_FREE);
		formBuilder.addFixedRow(getGeneralText("_eClub_NAME"), txName, 200);
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Copy is added before Cancel, so it comes first in the right-hand group.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindModel(final ModelBinder binder) {
		// Writes typed text into the model name that ScopeCopyController.copyTree reads when Copy
		// is pressed.
		binder.bindText(txName, getModel().name);
	}
}
