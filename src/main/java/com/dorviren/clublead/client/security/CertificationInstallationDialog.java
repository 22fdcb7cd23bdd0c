/*
 * Builds the SWT view for certificate installation: a wrapping multi-line text field for the
 * temporary client id, and two radio buttons under a separator that pick a local or shared key
 * store destination. Both widgets are bound to model fields, so the controller reads the user's
 * choices straight from the model. One not-null condition on the client id drives the OK action's
 * enablement, the field decoration and the header. Its message text is chosen from the model's
 * reason type and parameters.
 */
package com.dorviren.clublead.client.security;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.KeyStoreDestination;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Displays question and gives user possibility to choose whether this update is for local user only.
 */
public final class CertificationInstallationDialog
		extends
		BaseDialogView<CertificationInstallationModel, CertificationInstallationController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CertificationInstallationDialog.class);

	/**
	 * Field initializers run after the superclass constructor. The reason's type and parameters
	 * given to getCustomText decide the message tied to this condition.
	 */
	private final ICondition condTemporaryClientIdEntered = new FieldNotNullCondition(
			getModel().temporaryClientId,
			getCustomText(
					getModel().reason.get().getType(),
					getModel().reason.get().getParameters()));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) { //$NON-NLS-1$

		@Override
		public void run() {
			getController().ok();
		}

		// Overrides the base login check so it always passes for this action.
		@Override
		protected boolean checkLogin() {
			return true;
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condTemporaryClientIdEntered);
		}
	};

	private ClubLeadText temporaryClientId;
	private ClubLeadRadioGroup radioGroup;

	public CertificationInstallationDialog(Shell parent, CertificationInstallationController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {

		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		// MULTI and WRAP let a long pasted id wrap inside the fixed size hint, which is scaled
		// from 250 by 50 pixels for the display.
		temporaryClientId = new ClubLeadText(mainComposite, Integer.valueOf(Integer.MAX_VALUE), SWT.BORDER
				| SWT.MULTI | SWT.WRAP);
		temporaryClientId.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(250), ScalingTools.scalePixel(50)).create());
		temporaryClientId.setFocus();

		SeparatorComponent separator = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(1).create(), getCustomText("lbCertificateInstallation")); //$NON-NLS-1$
		// Spanning both grid columns puts the radio buttons on their own row beneath the text
		// field.
		separator.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		radioGroup = new ClubLeadRadioGroup();
		ClubLeadButton btLocalUser = new ClubLeadButton(
				separator.getInnerComposite(),
				getCustomText("btIsForLocalUser"), SWT.RADIO); //$NON-NLS-1$
		ClubLeadButton btAllUsers = new ClubLeadButton(
				separator.getInnerComposite(),
				getCustomText("btIsForAllUsers"), SWT.RADIO); //$NON-NLS-1$

		// Each button is tied to a destination value, and that value is what the radio binding
		// writes into selectedDestination.
		radioGroup.add(btLocalUser, KeyStoreDestination.LOCAL);
		radioGroup.add(btAllUsers, KeyStoreDestination.SHARED);

		DialogHelper.placeDialogInCenter(getShell());
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(temporaryClientId, getModel().temporaryClientId);
		binder.bindRadio(radioGroup, getModel().selectedDestination);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(temporaryClientId, condTemporaryClientIdEntered);
	}

	/**
	 * The same condition feeds the header, so its message also shows there until an id is entered.
	 */
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condTemporaryClientIdEntered);
	}

}
