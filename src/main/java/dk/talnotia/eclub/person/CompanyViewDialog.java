/*
 * Builds the company view dialog's layout from one empty single-column composite in the main area
 * and a single Close button. The controller later fills that composite with company details. No
 * model fields are bound here.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CompanyViewDialog extends BaseDialogView<CompanyViewModel, CompanyViewController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CompanyViewDialog.class);

	private Composite cmDetails;

	/**
	 * Close goes through the controller's cancel rather than ok, so closing follows the
	 * controller's cancel handling.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	public CompanyViewDialog(final Shell parent, final CompanyViewController controller) {
		super(parent, controller);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		cmDetails = new Composite(mainComposite, SWT.NONE);
		// The two form attachments, at 0 and 100 percent, let the details area span the main
		// composite.
		cmDetails.setLayoutData(UITools.getFormData(new FormAttachment(0, 0), new FormAttachment(100, 0)));
		cmDetails.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
	}

	/**
	 * Null until fillMainComposite has run.
	 */
	public Composite getDetailsComposite() {
		return cmDetails;
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionClose);
	}
}
