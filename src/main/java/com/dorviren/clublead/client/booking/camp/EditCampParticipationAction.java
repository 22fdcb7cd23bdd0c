/*
 * Applies a change to existing camp bookings after they have been sold. run splits the purchase
 * items by whether they already belong to an installment plan, and asks for confirmation when any
 * do. It then books the new participant selection tentatively through CampFacade. Next, the
 * products of installment items are added to their existing plans, and a shopping basket with the
 * remaining items is opened in the main window's shop app. The basket lines for each item come
 * from a server converter, which gets the item's selection and the post-sale selection of the same
 * participant. ClientExceptions from these steps go to the system exception handler.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MainWindow;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryConverterFacade;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampParticipantSelectionDTO;
import com.dorviren.clublead.server.booking.camp.ShoppingBasketForInstallmentPlanDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public class EditCampParticipationAction extends ClubLeadAction {

	private final PersonKey ownerKey;
	/**
	 * The items to charge for; run splits them between the installment and basket paths.
	 */
	private final List<CampOrderSummaryItem> purchaseItems;
	/**
	 * Looked up by participant for each sellable item; every purchase item with a product needs a
	 * matching participant entry here.
	 */
	private final List<CampOrderSummaryItem> itemsWithPostSaleSelections;
	private final CenterKey centerKey;
	private final Shell shell;
	private final List<CampParticipantSelectionDTO> participantSelection;
	private final BookingProgramKey campKey;

	public EditCampParticipationAction(Shell shell, BookingProgramKey campKey, CenterKey centerKey, PersonKey ownerKey, List<CampOrderSummaryItem> purchaseItems,
									   List<CampOrderSummaryItem> itemsWithPostSaleSelections, List<CampParticipantSelectionDTO> participantSelection) {
		this.shell = Preconditions.checkNotNull(shell);
		this.campKey = Preconditions.checkNotNull(campKey);
		this.centerKey = Preconditions.checkNotNull(centerKey);
		this.ownerKey = Preconditions.checkNotNull(ownerKey);
		this.purchaseItems = Preconditions.checkNotNull(purchaseItems);
		this.itemsWithPostSaleSelections = Preconditions.checkNotNull(itemsWithPostSaleSelections);
		this.participantSelection = Preconditions.checkNotNull(participantSelection);
	}

	/**
	 * True when at least one price line carries a product; an empty price list gives false. Items
	 * that fail this are skipped on both payment paths.
	 */
	private static boolean shouldSellProduct(CampOrderSummaryItem item) {
		return item.getPrices().stream().anyMatch(c -> c.getProduct().isPresent());
	}

	@Override
	public void run() {

		try {
			// Each item lands in exactly one of the two lists, depending on whether it has an
			// existing installment plan key.
			List<CampOrderSummaryItem> itemsForInstallmentPlan = purchaseItems.stream().filter(i -> i.getExistingInstallmentPlanKey().isPresent())
					.collect(Collectors.toList());
			List<CampOrderSummaryItem> itemsForShoppingBasket = purchaseItems.stream().filter(i -> !i.getExistingInstallmentPlanKey().isPresent())
					.collect(Collectors.toList());

			if (!itemsForInstallmentPlan.isEmpty()) {
				// The dialog text depends on whether basket items exist too; for example, two
				// installment items and zero basket items give txtCampEditPayOnlyInstallments.
				// With no installment items, no confirmation is asked.
				boolean confirmed = SimpleDialogFactory.openConfirmDialog(shell,
						itemsForShoppingBasket.isEmpty() ? "txtCampEditPayOnlyInstallments" : "txtcampEditPayBothInstallmentAndBasket");
				if (!confirmed) {
					return;
				}
			}

			// The tentative booking happens only after any confirmation, so declining leaves
			// nothing booked.
			FacadeClient.blocking(CampFacade.class).bookTentativelyForCampBookingsChange(campKey, ownerKey, UserInterfaceType.CLIENT, participantSelection);

			// Installment plans are updated before the basket is shown; if that facade call throws
			// a ClientException, the basket step is never reached and the tentative booking
			// remains.
			if (!itemsForInstallmentPlan.isEmpty()) {
				manageItemsForInstallmentPlan(itemsForInstallmentPlan);
			}
			if (!itemsForShoppingBasket.isEmpty()) {
				manageItemsForShoppingBasket(itemsForShoppingBasket);
			}
		} catch (ClientException e) {
			// Only ClientException is caught; the IllegalArgumentException from
			// getShoppingBasketItems propagates out of run.
			SystemExceptionHandler.getSingleton().handle(e);
		}



	}

	private void manageItemsForShoppingBasket(List<CampOrderSummaryItem> campSummaryItems) {

		ShoppingBasketActionData shoppingBasketData = new ShoppingBasketActionData();
		// Get the auto commit setting and set it in the shopping basket action data
		boolean autoCommit = DataCache.getSystemPropertyValue(SystemPropertyKey.AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT, DataCache.getCenter());
		shoppingBasketData.setAutoCommit(autoCommit);

		// The basket is addressed to the owner, whose key is converted to its federated integer
		// form.
		shoppingBasketData.setPersonKey(ownerKey.toFederatedIntegerKey());
		// Each sellable item adds one group of basket lines.
		campSummaryItems.stream().filter(EditCampParticipationAction::shouldSellProduct)
				.forEach(i -> shoppingBasketData.addGroupedItems(getShoppingBasketItems(i)));
		// The basket is handed to the main window's shop app for display.
		MainWindow mainWindow = Main.getInstance().getMainWindow();
		mainWindow.getShopApp().show(shoppingBasketData);

	}

	private void manageItemsForInstallmentPlan(List<CampOrderSummaryItem> campSummaryItems) throws ClientException {
		// The get on the plan key cannot fail here, because run passes only items whose plan key
		// is present.
		Collection<ShoppingBasketForInstallmentPlanDTO> itemsForInstallmentPlan = campSummaryItems.stream()
				.filter(EditCampParticipationAction::shouldSellProduct)
				.map(i -> new ShoppingBasketForInstallmentPlanDTO(i.getExistingInstallmentPlanKey().get(), getShoppingBasketItems(i)))
				.collect(Collectors.toList());
		FacadeClient.blocking(InstallmentPlanFacade.class).addItemsToInstallmentPlan(centerKey, ownerKey, itemsForInstallmentPlan, false);
	}

	private List<ShoppingBasketItemDTO> getShoppingBasketItems(CampOrderSummaryItem item) {
		// This local key comes from the item's own camp view and shadows the action's campKey
		// field.
		BookingProgramKey campKey = item.getCampView().getKey();
		List<CampActivityPriceSummaryDTO> productsToBuy = item.getPrices().stream().filter(c -> c.getProduct().isPresent()).collect(Collectors.toList());
		String campName = item.getCampView().getName();
		// Matches on participant equality and takes the first match; any later entries for the
		// same participant are ignored.
		Optional<CampOrderSummaryItem> itemWithPostSaleSelection = itemsWithPostSaleSelections.stream()
				.filter(i -> i.getParticipant().equals(item.getParticipant())).findFirst();
		// Throws IllegalArgumentException when the participant has no post-sale entry.
		Preconditions.checkArgument(itemWithPostSaleSelection.isPresent(), "Expected selected item for sale");
		// The converter receives only the price lines that carry a product, together with both the
		// item's selection and the post-sale selection.
		return FacadeClient.blocking(CampActivityPriceSummaryConverterFacade.class).getShoppingBasketItemsForPostSaleCampEdit(campKey, campName, ownerKey,
				item.getParticipant().getKey(), item.getSelection(), productsToBuy, itemWithPostSaleSelection.get().getSelection(), UserInterfaceType.CLIENT);
	}
}
