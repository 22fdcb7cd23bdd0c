package dk.talnotia.eclub.util.swt.composite;

import com.dorviren.clublead.client.base.help.HelpManager;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * Page that registers itself with its wizard on construction. Its texts come from a "WizardBundle"
 * bundle resolved for the page subclass.
 */
@Deprecated
public abstract class ClubLeadWizardPage extends WizardPage implements AttributeStringConstants {

	private final ClubLeadWizard clubLeadWizard;
	protected Composite composite;
	private final BundleHandle bundleHandle;

	private final List<WizardPageDisposeListener> disposeListeners = new ArrayList<WizardPageDisposeListener>();

	protected static final FormAttachment ZERO = new FormAttachment(0);
	protected static final FormAttachment FIVE = new FormAttachment(5);
	protected static final FormAttachment TEN = new FormAttachment(10);
	protected static final FormAttachment HUNDRED = new FormAttachment(100);

	protected ClubLeadWizardPage(final ClubLeadWizard theClubLeadWizard, final String aKey) {

		this(theClubLeadWizard, aKey, DataCache.getLocale());
	}

	protected ClubLeadWizardPage(final ClubLeadWizard theClubLeadWizard, final String aKey, final Locale theLocale) {

		super(aKey);
		clubLeadWizard = theClubLeadWizard;
		// Pages register in construction order, and that order decides Next and Back traversal.
		theClubLeadWizard.add(this);
		bundleHandle = ClientBundleHandleFactory.getCustom(this.getClass(), "WizardBundle", theLocale);
	}

	public final String getCustomText(final String aKey) {

		return bundleHandle.getText(aKey);
	}

	public final String getCustomText(final String aKey, final Object... theParameters) {

		return bundleHandle.getText(aKey, theParameters);
	}

	public final String getCustomText(final Localizable aKey) {

		return bundleHandle.getText(aKey);
	}

	/**
	 * Next is enabled only if this page may be left and a later page will appear.
	 */
	public final boolean canFlipToNextPage() {

		return canLeavePageForNext() && clubLeadWizard.hasNextPages(this);
	}

	/**
	 * On Next, the wizard runs the leave and enter hooks. It may hand back this same page when a
	 * hook refuses. The method returns null when Next is not possible.
	 */
	public final IWizardPage getNextPage() {

		if (canLeavePageForNext() && clubLeadWizard.hasNextPages(this)) {

			return clubLeadWizard.getNextPage(this);
		}

		return null;
	}

	public final IWizardPage getPreviousPage() {

		if (canLeavePageForPrevious() && clubLeadWizard.hasPreviousPages(this)) {

			return clubLeadWizard.getPreviousPage(this);
		}

		return null;
	}

	public final void setPreviousPage(final IWizardPage page) {
		// Do nothing - this is managed by the parent wizard
	}

	/**
	 * Creates the ClubLeadWizardPage. This method overrides WizardPage.createControl() and ensures that the clubLead
	 * wizard pages implementation is used always.
	 * 
	 * @param parent - the parent composite for the wizard page.
	 */
	public final void createControl(final Composite parent) {

		/**
		 * Set the text of the title and message for the wizard page.
		 */
		setTitle(getCustomText("title" + getName()));
		// Keys are the page name with a prefix: a page named Summary reads titleSummary and
		// descriptionSummary.
		setDescription(getCustomText("description" + getName()));

		/**
		 * Create the main composite to hold the wizard page/screen.
		 */
		composite = new Composite(parent, SWT.NONE);
		composite.setLayout(UITools.getFormLayout(5, 5));
		// Tags the page composite with the page class's simple name under "VIEW_NAME".
		composite.setData("VIEW_NAME", this.getClass().getSimpleName());

		/**
		 * Let the sub-classed page build create the logic here.
		 */
		create();

		// create() fills the composite before it becomes the page control.
		setControl(composite);

		/**
		 * Sets the appropriate help controls on the wizard
		 */
		refreshHelpContext();
	}

	protected void closeWizard() {

		clubLeadWizard.close();
	}

	protected abstract void create();

	protected abstract boolean shouldAppear();

	/**
	 * Checked for Next and Finish enablement. leavingPageForNext runs later, when Next or Finish
	 * is pressed, and may still refuse.
	 */
	protected abstract boolean canLeavePageForNext();

	protected abstract boolean leavingPageForNext();

	protected abstract boolean enteringPageFromPrevious();

	protected boolean canLeavePageForPrevious() {

		return true;
	}

	protected boolean leavingPageForPrevious() {

		return true;
	}

	protected boolean enteringPageFromNext() {

		return true;
	}

	/**
	 * Return true to allow Finish while later pages would still appear.
	 */
	protected boolean canMakeEarlyFinish() {

		return false;
	}

	protected void updateWizardPage() {

		getContainer().updateButtons();
	}

	protected final String getGeneralBundleText(final String anInternationalString, final Object... theParameters) {

		return ClientBundleHandleFactory.getGeneral().getText(anInternationalString, theParameters);
	}

	protected final String getGeneralBundleText(final Localizable aBundleKey, final Object... theParameters) {

		return ClientBundleHandleFactory.getGeneral().getText(aBundleKey, theParameters);
	}

	/**
	 * Override to reply the current help context.
	 * 
	 * @return the help context of the page, or null if there is none
	 */
	protected IHelpContext getHelpContext() {

		return null;
	}

	/**
	 * This method MUST be called after ui changes
	 */
	protected void refreshHelpContext() {
		HelpManager.setHelp(composite, getHelpContext());
	}

	public void addDisposeListener(final WizardPageDisposeListener listener) {

		disposeListeners.add(listener);
	}

	@Override
	public void dispose() {

		super.dispose();

		// Listeners are copied and cleared before notifying, so each is told once. A listener
		// added during notification is not called in this pass.
		final WizardPageDisposeListener[] listeners = disposeListeners
				.toArray(new WizardPageDisposeListener[0]);

		disposeListeners.clear();

		for (WizardPageDisposeListener listener : listeners) {
			listener.wizardPageDisposed();
		}
	}
}
