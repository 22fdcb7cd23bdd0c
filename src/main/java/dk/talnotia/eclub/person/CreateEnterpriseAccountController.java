/*
 * Shows the invite link of a newly created enterprise account. The constructor copies the invite
 * URL into the model before building the view and calling initController. The view's copy button
 * calls back into copyUrlToClipboard.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.security.enterprise.EnterpriseAccountInviteDTO;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import org.eclipse.swt.widgets.Shell;

public final class CreateEnterpriseAccountController extends BaseDialogController<CreateEnterpriseAccountModel> {

	private final CreateEnterpriseAccountView view;


	public CreateEnterpriseAccountController(Shell parent, EnterpriseAccountInviteDTO createdAccount) {
		super(new CreateEnterpriseAccountModel());

		getModel().inviteUrl.set(createdAccount.getUrl());

		view = new CreateEnterpriseAccountView(parent, this);

		initController();
	}


	@Override
	public CreateEnterpriseAccountView getDialog() {
		return view;
	}

	void copyUrlToClipboard() {
		// Uses the AWT system clipboard with no owner, so nothing is notified when other content
		// later replaces the URL.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
			new StringSelection(getModel().inviteUrl.get()),
			null
		);
	}
}
