/*
 * Opens a read-only dialog listing how one gift card has been used. The constructor builds the
 * dialog, loads the card's usage rows and original amount through the gift card facade into the
 * model, and then initialises the controller.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.GiftCardFacade;
import dk.talnotia.eclub.gl.ic.GiftCardUsageInfoDTO;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardPaymentUsageController extends BaseDialogController<GiftCardPaymentUsageModel> {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(GiftCardPaymentUsageController.class);
	private final GiftCardPaymentUsageDialog dialog;
	
	public GiftCardPaymentUsageController(Shell parent, FederatedIntegerKey giftCardKey) {
		super(new GiftCardPaymentUsageModel());
		dialog = new GiftCardPaymentUsageDialog(parent, this);
		// Loading runs before initController, so the model already holds the rows and amount when
		// initialisation runs.
		initUsages(giftCardKey);
		initController();
	}

	protected Point getSizeHint() {
		return new Point(400, 300);
	}
	@Override
	public GiftCardPaymentUsageDialog getDialog() {
		return dialog;
	}

	private void initUsages(final FederatedIntegerKey giftCardKey) {
		GiftCardUsageInfoDTO usage = FacadeCaller.callFacade(GiftCardFacade.class, "Loading gift card usages",
			new IFacadeCallerProvider<GiftCardFacade, GiftCardUsageInfoDTO>() {
				@Override
				public GiftCardUsageInfoDTO callFacade(GiftCardFacade facade) throws EJBException {
					return facade.getGiftCardUsage(giftCardKey);
				}
			}
		);
		getModel().usages.set(usage.getUsages());
		// The card's original amount is shown here, not the remaining balance shown by the payment
		// dialog.
		getModel().originalAmount.set(usage.getGiftCard().getAmount());
	}
}
