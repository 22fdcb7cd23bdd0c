/*
 * Drives the preview step of the free-invoice wizard. The constructor creates the view before
 * calling initController. When the user arrives from the previous page, it asks
 * AccountReceivableFacade for a preview of the DTO assembled by the parent wizard controller. It
 * then copies the amounts, book date and lines of the returned Invoice into the shared model,
 * where the preview view's bindings display them.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.FreeInvoiceDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class FreeInvoicePreviewPageController extends BaseWizardPageController<FreeInvoiceWizardModel, FreeInvoiceWizardController> {

	private final FreeInvoicePreviewPageView view;


	/**
	 * Constructor.
	 *
	 * @param parent Parent composite
	 * @param parentController Parent controller
	 */
	protected FreeInvoicePreviewPageController(Composite parent, FreeInvoiceWizardController parentController) {
		super(parentController);

		view = new FreeInvoicePreviewPageView(parent, this);

		initController();
	}

	@Override
	public FreeInvoicePreviewPageView getView() { return view; }

	@Override
	protected boolean enteringPageFromPrevious() {

		// get preview from facade

		final FreeInvoiceDTO dto = getParentController().getDTO();
		// FacadeCaller runs the server call with "Getting preview" as its description; the
		// anonymous provider just forwards the DTO captured above.
		Invoice previewInvoice = FacadeCaller.callFacade(AccountReceivableFacade.class, "Getting preview", new IFacadeCallerProvider<AccountReceivableFacade, Invoice>() {
			@Override
			public Invoice callFacade(AccountReceivableFacade facade) throws EJBException {
				return facade.getFreeInvoicePreview(dto);
			}
		});

		// set preview amounts
		getModel().previewNetAmount.set(previewInvoice.getAmountWithVAT().getNetAmount());
		getModel().previewVATAmount.set(previewInvoice.getAmountWithVAT().getVATAmount());


		getModel().previewTotalAmount.set(previewInvoice.getAmountWithVAT().getFullAmount());
		// Without a sponsor invoice the sponsored total is set to null, which makes the view's
		// condSponsored fail and hides the sponsored row.
		if (previewInvoice.getSponsorInvoice() != null) {
			getModel().previewTotalSponsoredAmount.set(previewInvoice.getSponsorInvoice().getTotalAmount());
		} else {
			getModel().previewTotalSponsoredAmount.set(null);
		}
		// The book date combines the invoice's transaction time with the center of accountKey, so
		// accountKey must already be set in the model.
		getModel().previewBookDate.set(new SimpleDate(previewInvoice.getTransTime(), getModel().accountKey.get().getCenter()));


		// The lines field is reset to null before the new list is set, so it passes through a
		// distinct value on every entry to the page.
		getModel().previewLines.set(null);
		getModel().previewLines.set(Arrays.asList(previewInvoice.getLines()));

		// Re-lays out the whole page so labels resize to the newly bound texts.
		getView().layout(true, true);
		return true;

	}

}
