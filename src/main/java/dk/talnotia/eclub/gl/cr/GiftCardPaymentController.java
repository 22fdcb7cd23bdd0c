/*
 * Drives a dialog that looks up a gift card and shows its balance and what would remain after
 * paying a given total. The constructor fills the model from the shop configuration and the cached
 * identity methods, builds the dialog and initialises the controller. A card read passed to the
 * constructor is then replayed by postInitController. Card reads come from either the virtual
 * device or the barcode scanner, depending on the swipe setting, and each is handled on the UI
 * thread by initGiftCard, which also serves manual lookups. The found card is kept in the model,
 * where the dialog's enable rules read it.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.gl.ic.GiftCardFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardPaymentController extends BaseDialogController<GiftCardPaymentModel> implements UIControlIDDeviceListener {
	private static final Logger log = LoggerFactory.getLogger(GiftCardPaymentController.class);

	private final GiftCardPaymentDialog dialog;
	/**
	 * May be null, in which case initGiftCard reports zero as the amount after payment.
	 */
	private final BigDecimal totalAmount;
	private final IDReadEvent event;

	public GiftCardPaymentController(Shell parent, BigDecimal totalAmount, IDReadEvent event) {
		super(new GiftCardPaymentModel());
		this.totalAmount = totalAmount;
		this.event = event;
		getModel().useSwipedGiftCard.set(DataCache.getShopConfiguration().getUseSwipedGiftCard());

		List<IdentityMethod> listIdMethods = DataCache.getIdentityMethods();
		getModel().identityMethods.set(listIdMethods);
		// The first cached identity method becomes the default choice, so the cached list must
		// hold at least one entry or get(0) throws.
		getModel().selectedIdentityMethod.set(listIdMethods.get(0));

		// getDialog returns this field, so the dialog is built before initController runs.
		dialog = new GiftCardPaymentDialog(parent, this);
		initController();
	}

	@Override
	protected void postInitController() {
		// A read handed in at construction is processed as if it had just arrived; null opens the
		// dialog with an empty entry.
		if (event != null) {
			eventOccurred(event);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Only one input source is registered, chosen by the configured swipe setting.
		if (getModel().useSwipedGiftCard.get()) {
			DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
		} else {
			HardwareUtil.addBarcodeScannerListener(this);
		}

		// Both removals run on dispose whichever source was added, so the controller no longer
		// receives reads once the dialog is gone.
		getDialog().addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent arg0) {
				DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(GiftCardPaymentController.this);
				HardwareUtil.removeBarcodeScannerListener(GiftCardPaymentController.this);
			}
		});
	}

	@Override
	public GiftCardPaymentDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	/**
	 * The lookup is posted with asyncExec to run later on the UI thread, and HANDLED is returned
	 * at once, before the card is loaded. Reads pass isSwiped as true, so the read id and type
	 * overwrite the model's entry.
	 */
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				initGiftCard(event.getId(), event.getIdType(), true);
			}
		});
		return IDReadEventResult.HANDLED;
	}

	/**
	 * Fetches the card for the current center, id and method through the facade. Manual lookups
	 * pass isSwiped as false and keep the user's entry unchanged.
	 */
	public void initGiftCard(final String cardId, final IdentityMethod identityMethod, boolean isSwiped) {
		GiftCardDTO giftCard = FacadeCaller.callFacade(GiftCardFacade.class, "Loading gift card",
			new IFacadeCallerProvider<GiftCardFacade, GiftCardDTO>() {
				@Override
				public GiftCardDTO callFacade(GiftCardFacade facade) throws EJBException, ClientException { 
					return facade.getGiftCard(DataCache.getCenter().getId(), cardId, identityMethod);
				}
			}
		);

		if (giftCard != null) {
			if (isSwiped) {
				getModel().cardId.set(cardId);
				getModel().selectedIdentityMethod.set(identityMethod);
			}
			// With a remaining 50 and a total of 80 the difference is -30 and is clamped to 0.
			// With a remaining 100 and a total of 30 it is 70. A null total gives 0.
			BigDecimal amountAfterPayment = (null == totalAmount ? BigDecimal.ZERO : giftCard.getAmountRemaining().subtract(totalAmount));
			if (amountAfterPayment.compareTo(BigDecimal.ZERO) < 0) {
				amountAfterPayment = BigDecimal.ZERO; 
			}
			getModel().amountAfterPayment.set(amountAfterPayment);
			getModel().giftCardAmount.set(giftCard.getAmountRemaining());
		} else {
			getModel().amountAfterPayment.set(null);
			getModel().giftCardAmount.set(null);
		}
		// Set after the amounts, and set to null when nothing is found, which switches the
		// dialog's OK, Details and Lookup enablement.
		getModel().foundGiftCard.set(giftCard);
	}

	public GiftCardDTO getGiftCardDTO() {
		return getModel().foundGiftCard.get();
	}

	public void actionDetails() {
		// Needs a found card; the dialog enables Details only while condGiftCardFound holds.
		GiftCardPaymentUsageController giftCardDetailsController = new GiftCardPaymentUsageController(dialog.getShell(), getModel().foundGiftCard.get().getGiftCardId());
		giftCardDetailsController.open();
	}

	public Control getControl() {
		return dialog;
	}
}
