/*
 * Lays out the enterprise account invite dialog. It shows a label, then one row holding a
 * read-only text bound to the model's invite URL and a 24 by 24 copy button, with a single OK
 * button below and a fixed width of 500. OK closes through the controller, and the copy action
 * hands off to the controller's clipboard method.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CreateEnterpriseAccountView extends BaseDialogView<CreateEnterpriseAccountModel, CreateEnterpriseAccountController> {

	/**
	 * Same controller the base class holds. The ok action uses this field, while copyToClipboard
	 * uses getController().
	 */
	private final CreateEnterpriseAccountController controller;
	
	private ClubLeadText inviteUrlText;

	private final ClubLeadAction ok = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			controller.close();
		}
	};

	private final ClubLeadAction copyToClipboard = new ClubLeadAction(ShockIconsImageDescriptor.COPY_16) {
		@Override
		public void run() {
			getController().copyUrlToClipboard();
		}
	};


	public CreateEnterpriseAccountView(Shell parent, CreateEnterpriseAccountController controller) {
		super(parent, controller);
		this.controller = controller;
	}
	

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(new GridLayout(1, false));

		new ClubLeadLabel(mainComposite, getCustomText("inviteUrlLabel"));
		// Two columns so the text and the copy button share one row. The text takes the spare
		// width and the button keeps its fixed size hint.
		Composite inviteUrlComposite = UITools.getGridLayoutComposite(mainComposite, 2, 1, 5);
		inviteUrlComposite.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		// READ_ONLY lets the URL be selected but not edited. The model stays the only source of
		// its value through the binding in bindModel.
		inviteUrlText = new ClubLeadText(inviteUrlComposite, Integer.MAX_VALUE, SWT.BORDER | SWT.READ_ONLY);
		inviteUrlText.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		
		ClubLeadButton copyToClipboardButton = new ClubLeadButton(inviteUrlComposite, copyToClipboard);
		copyToClipboardButton.setLayoutData(UITools.getGridData(24, 24));
	}
	

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindText(inviteUrlText, getModel().inviteUrl);
	}
	


	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRight(ok);
	}
	

	@Override
	public DialogSizeLimit getDialogSizeLimit() {
		return DialogSizeLimit.withFixedWidth(500);
	}
}
