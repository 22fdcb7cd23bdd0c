/*
 * Wizard page where the user chooses to copy no configuration or to copy it from one template
 * client picked in a combo. shouldAppear loads the template clients through a facade and hides the
 * page when none exist or the load fails. Entering the page fills the combo and preselects no
 * copy. Radio and combo changes re-run updateWizardPage, and leaving for next stores the chosen
 * template, or absent, in the shared cache.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.TemplateClientDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Locale;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;

/**
 * A page in wizard, the user may select whether to copy the configuration from an existing client.
 */
public class WizardPageSelectTemplateClient extends ClubLeadWizardPage {

	private final IWizardCacheSelectTemplateClient cache;
	private ComboViewer cvTemplateClient;
	private ClubLeadButton rdNoCopy;
	private ClubLeadButton rdCopyTemplate;
	/**
	 * Stays null until shouldAppear loads it; enteringPageFromPrevious uses it as the combo input,
	 * so it must be loaded first.
	 */
	private Collection<TemplateClientDTO> templateClients;
	
	public WizardPageSelectTemplateClient(
			ClubLeadWizard clubLeadWizard,
			IWizardCacheSelectTemplateClient wizardCacheSelectTemplateClient) {
		super(clubLeadWizard, "SelectTemplateClient", Locale.getDefault());
		cache = wizardCacheSelectTemplateClient;
	}

	@Override
	protected void create() {
		// Two columns let the copy radio and the combo share a row, while the label and the
		// no-copy radio span both columns.
		GridLayoutFactory.swtDefaults().numColumns(2).margins(ScalingTools.scalePixel(50), ScalingTools.scalePixel(35)).spacing(0, ScalingTools.scalePixel(15)).applyTo(composite);
		GridDataFactory.swtDefaults().span(2, 1).applyTo(new ClubLeadLabel(composite,
				getCustomText("lbDoYouWishToCopyConfigurationFromOtherClient")).getControl());
		rdNoCopy = new ClubLeadButton(composite,
				getCustomText("lbDoNotCopyFromOtherClient"), SWT.RADIO);
		Point rdIndent = ScalingTools.scaleSize(30, 5);
		GridDataFactory.swtDefaults().span(2, 1).indent(rdIndent).applyTo(rdNoCopy.getControl());
		rdCopyTemplate = new ClubLeadButton(composite,
				getCustomText("lbCopyFromOtherClient"), SWT.RADIO);
		// Without a span this radio takes one column, so the combo created next fills the second.
		GridDataFactory.swtDefaults().indent(rdIndent).applyTo(rdCopyTemplate.getControl());
		cvTemplateClient = ComponentFactory.getCombo(composite);
		// One shared listener, so either radio toggling revalidates the page.
		SelectionAdapter wizardUpdate = getSelectionListener();
		rdNoCopy.addSelectionListener(wizardUpdate);
		rdCopyTemplate.addSelectionListener(wizardUpdate);
		cvTemplateClient.addSelectionChangedListener(getSelectionChangedListener());
	}

	private SelectionAdapter getSelectionListener() {
		SelectionAdapter wizardUpdate = new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				updateWizardPage();
			}
		};
		return wizardUpdate;
	}

	private ISelectionChangedListener getSelectionChangedListener() {
		return selectionChangedEvent -> updateWizardPage();
	}

	@Override
	protected boolean shouldAppear() {
		// Null means not yet loaded or the last load failed, so a failed load is retried on the
		// next call.
		if (templateClients == null) {
			ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
			try {
				templateClients = facade.getTemplateClients();
			} catch (EJBException rx) {
				SystemExceptionHandler.getSingleton().handle(rx);
				return false;
			} finally {
				// The facade is released whether the load succeeded or threw.
				FacadeFactory.releaseFacade(facade);
			}
		}
		// An empty list means there is nothing to copy from, so the page is skipped.
		return !templateClients.isEmpty();
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Input is null only on the first entry, so coming back keeps the user's earlier radio and
		// combo choices.
		if (cvTemplateClient.getInput() == null) {
			cvTemplateClient.setInput(templateClients);
			rdNoCopy.setSelection(true);
		}
		return true;
	}

	@Override
	protected boolean canLeavePageForNext() {
		// Choosing copy with no combo pick blocks the next step.
		return rdNoCopy.getSelection()
				|| getSelectedTemplateClient().isPresent();
	}

	private Optional<TemplateClientDTO> getSelectedTemplateClient() {
		// A combo pick left over from earlier is ignored once no copy is chosen.
		if (!rdCopyTemplate.getSelection())
			return Optional.absent();
		if (cvTemplateClient.getSelection().isEmpty())
			return Optional.absent();
		return Optional
				.of((TemplateClientDTO) ((IStructuredSelection) cvTemplateClient
						.getSelection()).getFirstElement());
	}

	@Override
	protected boolean leavingPageForNext() {
		cache.setTemplateClient(getSelectedTemplateClient());
		return true;
	}

}
