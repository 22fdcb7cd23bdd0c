/*
 * Shows a wizard page where the user picks one of the payer's installment plans, and marks the
 * page complete once a plan is chosen. createControl must run after the page belongs to a
 * WizCreditNoteUI wizard. It converts the wizard's payer key to a PersonKey and hands that key,
 * the optional preselected plan and the shared selectedInstallmentPlan field to an
 * InstallmentPlanListController. A listener on that field keeps the completion state and the
 * description in step with the selection. getSelectedInstallmentPlanKey and getNextPage both rely
 * on objects that createControl stores, so they only work after it has run.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanListController;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizCreditNoteInstallmentPlanPage extends WizardPage {

	private static final Logger log = LoggerFactory.getLogger(WizCreditNoteInstallmentPlanPage.class);

	private WizCreditNoteUI wizard;
	private final InstallmentPlanKey preselectedInstallmentPlanKey;
	/**
	 * Package-visible field that is shared with the list controller, which receives it in
	 * createControl; the listener registered below reacts to every change the controller makes to
	 * it.
	 */
	final Field<InstallmentPlanPresentationDTO> selectedInstallmentPlan = new Field<InstallmentPlanPresentationDTO>(InstallmentPlanPresentationDTO.class);
	private Localization localization;
	private InstallmentPlanListController installmentPlanListController;


	public WizCreditNoteInstallmentPlanPage(Localization localization, @Nullable InstallmentPlanKey preselectedInstallmentPlanKey) {
		super("installmentPlanPage");
		this.localization = localization;
		this.preselectedInstallmentPlanKey = preselectedInstallmentPlanKey;
	}


	/**
	 * Returns the String with the specified name from the custom bundle.
	 *
	 * @param name the name
	 * @return the String with the specified name
	 */
	private String getCustomText(String name) {
		return ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle").getText(name);
	}

	@Override
	public void createControl(Composite parent) {
		// The cast requires the hosting wizard to be a WizCreditNoteUI; the stored reference is
		// used later by getNextPage.
		wizard = (WizCreditNoteUI) getWizard();
		FederatedIntegerKey customerKey = wizard.getPayerKey();

		PersonKey personKey = PersonKey.fromFederatedIntegerKey(customerKey);

		Composite cmOptions = new Composite(parent, SWT.NONE);
		cmOptions.setLayout(new FormLayout());

		// The preselected key may be null, as the constructor's annotation allows, in which case
		// no plan is handed to the controller.
		this.installmentPlanListController = new InstallmentPlanListController(cmOptions, personKey, preselectedInstallmentPlanKey, selectedInstallmentPlan);
		
		// Add title for the Wizard page
		String titleKey = localization == Localization.PL ? "titleAddCreditNote" : "title";
		// Under PL localization the title comes from the "titleAddCreditNote" key instead of
		// "title".
		setTitle(getCustomText(titleKey));

		// On each selection change the page is complete exactly when a plan is present; the prompt
		// text is shown while nothing is selected and cleared once a plan is picked.
		selectedInstallmentPlan.addListener((oldValue, newValue) -> {
			setPageComplete(canFlipToNextPage());
			if (!selectedInstallmentPlan.isPresent()) {
				setDescription(getCustomText("description"));
			} else {
				setDescription(null);
			}
		});

		setControl(cmOptions);
	}

	@Override
	public IWizardPage getNextPage() {
		// Navigation is decided by the wizard, which is only set once createControl has run.
		return wizard.getNextPage(this);
	}

	public boolean canFlipToNextPage() {
		return selectedInstallmentPlan.isPresent();
	}

	@Override
	public void setPageComplete(boolean complete) {
		super.setPageComplete(complete);
	}

	public Optional<InstallmentPlanKey> getSelectedInstallmentPlanKey() {
		// Reads the key from the controller built in createControl rather than from
		// selectedInstallmentPlan.
		return installmentPlanListController.getSelectedInstallmentPlanKey(); 
	}
}
