package dk.talnotia.eclub.util.swt.composite;

import com.dorviren.clublead.client.base.DialogShadow;

import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.LogoImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard whose pages decide for themselves whether they appear and whether they may be left or
 * entered. Every added page must be a ClubLeadWizardPage, because pages are cast without a check.
 */
@Deprecated
public abstract class ClubLeadWizard extends Wizard {

	protected final Logger log = LoggerFactory.getLogger(this.getClass());

	/**
	 * The containing wizard dialog.
	 * 
	 */
	private WizardDialog dialog;

	/**
	 * Whether the wizard was closed by the system or the user.
	 * 
	 */
	private boolean systemClose = false;

	/**
	 * Bundle text handle for the wizard.
	 * 
	 */
	private final BundleHandle bundleHandle;

	/**
	 * History of the pages traversed in the wizard. Used for well-behaved pushing of the back button on the wizard.
	 * 
	 */
	private List<ClubLeadWizardPage> previousPages = new ArrayList<ClubLeadWizardPage>();

	/**
	 * Flag signalling that the wizard was closed because it finished instead of cancelled.
	 * 
	 */
	private boolean exitFinished = false;

	protected ClubLeadWizard() {

		this(DataCache.getLocale());
	}

	protected ClubLeadWizard(final Locale aLocale) {

		bundleHandle = ClientBundleHandleFactory.getCustom(this.getClass(), "WizardBundle", aLocale);
		setNeedsProgressMonitor(false);
	}

	/**
	 * Opens the ClubLeadWizard (a {@link WizardDialog}).
	 * 
	 * @param parentShell - The shell inside which the wizard is displayed (strongly recommended to use a non-null
	 * shell).
	 * @param width - The width of the wizard.
	 * @param height - The height of the wizard.
	 */
	public void open(final Shell parentShell, final int width, final int height) {

		dialog = new WizardDialog(parentShell, this);

		dialog.setPageSize(width, height);
		dialog.create();

		if (parentShell != null) {
			new DialogShadow(parentShell, dialog.getShell());
		}

		dialog.getShell().setImage(ImageContainer.getInstance().getImage(LogoImageDescriptor.DORVIREN_ICON));

		DialogHelper.placeDialogInCenter(parentShell, dialog.getShell());

		final ClubLeadWizardPage theFirstPage = getFirstPage();
		// The first page's entry hook runs here because getNextPage never runs for it. Its return
		// value is ignored.
		theFirstPage.enteringPageFromPrevious();
		getContainer().showPage(theFirstPage);
		getContainer().updateButtons();

		final ClientSession session = SessionHandler.getInstance().getActiveSession();

		// Session timeout stays off while the dialog is open. The dispose listener turns it back
		// on however the shell closes.
		session.setTimeoutEnabled(false);
		dialog.getShell().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {

				session.setTimeoutEnabled(true);
			}
		});

		// This call blocks until the dialog closes. exitFinished is true afterwards only if
		// performFinish succeeded.
		dialog.open();

		wizardClosed(exitFinished);
	}

	protected String getBundleText(final String aKey) {

		return bundleHandle.getText(aKey);
	}

	protected String getBundleText(final String aKey, final String[] aParamList) {

		return bundleHandle.getText(aKey, (Object[]) aParamList);
	}

	/**
	 * Adds the specified wizard page to the wizard. Only ClubLead wizard pages can be added this way.
	 * 
	 * @param page - The wizard page to add.
	 */
	final void add(final ClubLeadWizardPage page) {

		addPage(page);
	}

	protected ClubLeadWizardPage getFirstPage() {

		final IWizardPage[] pages = getPages();

		for (IWizardPage page : pages) {

			final ClubLeadWizardPage clubLeadWizardPage = (ClubLeadWizardPage) page;

			if (clubLeadWizardPage.shouldAppear()) {

				return clubLeadWizardPage;
			}
		}

		// Reached when no page wants to appear, including when no pages were added.
		throw new IllegalStateException("The wizard has no displayable pages!");
	}

	protected final synchronized boolean hasNextPages(final ClubLeadWizardPage page) {

		final int pageIndex = getPageIndex(page);
		final IWizardPage[] pages = getPages();

		for (int i = pageIndex + 1; i < pages.length; i++) {

			final ClubLeadWizardPage clubLeadWizardPage = (ClubLeadWizardPage) pages[i];

			if (clubLeadWizardPage.shouldAppear()) {
				return true;
			}
		}

		return false;
	}

	protected final synchronized ClubLeadWizardPage getNextPage(final ClubLeadWizardPage page) {

		/**
		 * Allows the wizard page a final chance to put in some code to leave the page when the next button is pressed.
		 */
		if (page.leavingPageForNext() == false) {
			// Returning the same page keeps the wizard where it is when the page refuses to be
			// left.
			return page;
		}

		final int pageIndex = getPageIndex(page);
		final IWizardPage[] pages = getPages();

		for (int i = pageIndex + 1; i < pages.length; i++) {

			final ClubLeadWizardPage clubLeadWizardPage = (ClubLeadWizardPage) pages[i];

			if (clubLeadWizardPage.shouldAppear()) {

				clubLeadWizardPage.setErrorMessage(null);

				/**
				 * The wizard page may balk at this point if for whatever reason it feels it cannot be entered from a
				 * "previous" page.
				 */
				if (clubLeadWizardPage.enteringPageFromPrevious() == false) {
					return page;
				}

				// Only pages actually left forward enter the history, so Back can return only to
				// pages that were visited.
				previousPages.add(page);

				return clubLeadWizardPage;
			}
		}

		throw new IllegalStateException("The wizard asked for a next page that could not be given!");
	}

	protected final synchronized boolean hasPreviousPages(final ClubLeadWizardPage page) {

		final int pageIndex = getPageIndex(page);
		final IWizardPage[] pages = getPages();

		for (int i = pageIndex - 1; i >= 0; i--) {

			final ClubLeadWizardPage clubLeadWizardPage = (ClubLeadWizardPage) pages[i];

			// A page is offered as previous only if it still appears and was left forward earlier.
			if (clubLeadWizardPage.shouldAppear() && previousPages.contains(clubLeadWizardPage)) {
				return true;
			}
		}

		return false;
	}

	protected final synchronized ClubLeadWizardPage getPreviousPage(final ClubLeadWizardPage page) {

		/**
		 * Allows the wizard page a final chance to put in some code to leave the page when the back button is pressed.
		 */
		if (page.leavingPageForPrevious() == false) {
			return page;
		}

		final int pageIndex = getPageIndex(page);
		final IWizardPage[] pages = getPages();

		for (int i = pageIndex - 1; i >= 0; i--) {

			final ClubLeadWizardPage clubLeadWizardPage = (ClubLeadWizardPage) pages[i];

			if (clubLeadWizardPage.shouldAppear() && previousPages.contains(clubLeadWizardPage)) {

				clubLeadWizardPage.setErrorMessage(null);

				/**
				 * The wizard page may balk at this point if for whatever reason it feels it cannot be entered from a
				 * "next" page.
				 */
				if (clubLeadWizardPage.enteringPageFromNext() == false) {
					return page;
				}

				// This removes the page being left, not the page returned. The returned page stays
				// in the history.
				previousPages.remove(page);

				return clubLeadWizardPage;
			}
		}

		throw new IllegalStateException("The wizard asked for a previous page that could not be given!");
	}

	public final synchronized boolean canFinish() {

		final ClubLeadWizardPage page = getCurrentPage();

		// Finish is enabled when the page may be left and either no later page will appear or the
		// page allows an early finish.
		return page.canLeavePageForNext() && (!hasNextPages(page) || page.canMakeEarlyFinish());
	}

	public final synchronized boolean performFinish() {

		/**
		 * Allows the wizard page a final chance to put in some code to leave the page when the next button is pressed.
		 */
		if (getCurrentPage().leavingPageForNext() == false) {
			return false;
		}

		// exitFinished is set only when finish() reports success. A refused leave or a failed
		// finish keeps the dialog open.
		if (finish()) {

			exitFinished = true;

			return true;
		}

		return false;
	}

	protected final void close() {

		// Marks the close as programmatic so performCancel skips the confirmation.
		systemClose = true;
		dialog.close();
	}

	protected abstract boolean finish();

	@Override
	public boolean performCancel() {

		if (systemClose) {
			return true;
		}

		// cancel() runs only after the user confirms. Returning false keeps the wizard open.
		if (DialogFactory.openConfirmDialog(getShell(), "_CancelWizard")) {

			cancel();

			return true;
		}

		return false;
	}

	protected void wizardClosed(final boolean aClosedOnFinish) {
	}

	protected void cancel() {
	}

	protected ClubLeadWizardPage getCurrentPage() {

		return (ClubLeadWizardPage) getContainer().getCurrentPage();
	}

	private int getPageIndex(final ClubLeadWizardPage page) {

		final IWizardPage[] pages = getPages();

		for (int i = 0; i < pages.length; i++) {

			// Pages are compared by identity, so an equal but distinct instance is not found.
			if (pages[i] == page) {
				return i;
			}
		}

		throw new IllegalArgumentException("The wizard page has never been added to the wizard!");
	}
}
