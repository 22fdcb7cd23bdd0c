/*
 * Turns confirmed camp order lines into a shop basket and opens the shop on it. `run()` first
 * settles the per-camp installment plan choice, since every later step reads it. Each item is then
 * either sold or confirmed on the server with no purchase. Sold items go into bags that are
 * converted in one server call, or, when the compatibility flag is set, are converted one item per
 * call. Finally the pending order list is cleared and the shop view is shown with the built basket
 * data.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.gl.payment.CommissionableUtil;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MainWindow;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryConverterFacade;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampShoppingBasketBagDTO;
import com.dorviren.clublead.server.booking.camp.CampShoppingBasketBagsCollectionDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

/**
 * Book participants to a camp. This is a action class as it ensures that the shopping basket in
 * automatically shown after confirmation of the participants
 * 
 */
public class BookParticipantToCampAction extends ClubLeadAction {

    /**
     * Booking owner for every server call; also set as the basket's person whenever anything is
     * added to the basket.
     */
    private final PersonKey ownerKey;
    /**
     * A guest owner skips the installment plan selection entirely, so all sold camps get no plan.
     */
    private final boolean ownerIsGuest;

    /**
     * Lines to process in `run()`; an empty list still clears the pending orders and opens the
     * shop.
     */
    private final List<CampOrderSummaryItem> items;
    /**
     * Shared pending list that `run()` empties once processing finishes; a cancelled plan dialog
     * leaves it untouched.
     */
    private ListField<CampOrderSummaryItem> campOrdersToFlush;
    /**
     * Rebuilt at the start of each `run()`; a camp missing from the map yields null from `get`, so
     * that camp is sold without a plan.
     */
    private Map<BookingProgramKey, InstallmentPlanConfigDTO> installmentPlanConfigPerCamps;

    /**
     * Use the method runIfValid
     * 
     * @param ownerKey the owner
     * @param items items to book to camp.
     */
    public BookParticipantToCampAction(final PersonKey ownerKey, final boolean ownerIsGuest,
        final List<CampOrderSummaryItem> items,
        final ListField<CampOrderSummaryItem> campOrdersToFlush) {
        this.ownerKey = ownerKey;
        this.ownerIsGuest = ownerIsGuest;
        this.items = items;
        this.campOrdersToFlush = campOrdersToFlush;
    }

    /**
     * An item is sold when at least one price entry carries a product; an empty price list, or one
     * with only product-less entries, means the booking is confirmed without purchase.
     */
    private static boolean shouldSellProduct(CampOrderSummaryItem item) {
        return item.getPrices().stream().anyMatch(c -> c.getProduct().isPresent());
    }

    @Override
    public void run() {
        final ShoppingBasketActionData shoppingBasketData =
            new ShoppingBasketActionData();
        // Auto-commit comes from a system property of the current center, not from the items.
        final boolean autoCommit = DataCache.getSystemPropertyValue(
            SystemPropertyKey.AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT,
            DataCache.getCenter());
        shoppingBasketData.setAutoCommit(autoCommit);

        // Must run before the loop because both selling paths look up
        // `installmentPlanConfigPerCamps`; false means the user cancelled and nothing is booked or
        // sold.
        final boolean selected = selectAnInstallmentPlanConfigIfNeeded();
        if (!selected) {
            return; // action cancelled
        }

        // Gathers one bag per sold item so all of them can be converted in a single server call
        // after the loop.
        CampShoppingBasketBagsCollectionDTO campShoppingBasketBagsCollectionDTO =
            new CampShoppingBasketBagsCollectionDTO(ownerKey);
        for (CampOrderSummaryItem item : items) {
            if (shouldSellProduct(item)) {
                sellProduct(campShoppingBasketBagsCollectionDTO, item, shoppingBasketData);
            }
            else {
                // Confirmation happens immediately on the server, so these items never appear in
                // the basket.
                confirmBookingNotRequiringPurchase(item);
            }
        }

        // When the flag is set, `sellProduct` has already added basket items directly, so only the
        // bag path needs this conversion step.
        if (!campShoppingBasketBagsCollectionDTO.getShoppingBasketBagDTOs().isEmpty() &&
            !BackwardsCompatibilityFlags.instance().isSet(
                BackwardsCompatibilityFlag.DO_NOT_PROCESS_CAMP_SALE_IN_BAGS)) {
            insertShoppingBasketBagsIntoShoppingBasketData(
                campShoppingBasketBagsCollectionDTO,
                shoppingBasketData);
        }

        MainWindow mainWindow = Main.getInstance().getMainWindow();
        // Cleared before the shop opens so the same orders are not processed again.
        campOrdersToFlush.set(Lists.<CampOrderSummaryItem> newArrayList());
        // The shop opens even if every item was only confirmed and the basket is empty.
        mainWindow.getShopApp().show(shoppingBasketData);
    }

    private void sellProduct(
        CampShoppingBasketBagsCollectionDTO campShoppingBasketBagsCollectionDTO,
        CampOrderSummaryItem item,
        final ShoppingBasketActionData shoppingBasketData) {
        // The legacy path converts each item at once with its own server call; otherwise the item
        // is deferred into a bag.
        if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DO_NOT_PROCESS_CAMP_SALE_IN_BAGS)) {
            addShoppingBasketItems(item, shoppingBasketData);
        } else {
            CampShoppingBasketBagDTO newShoppingBasketBag = getNewShoppingBasketBag(item);
            campShoppingBasketBagsCollectionDTO.addShoppingBasketBag(newShoppingBasketBag);
        }
    }

    /**
     * Bag for one item; its plan is null when the camp had no selected plan.
     */
    private CampShoppingBasketBagDTO getNewShoppingBasketBag(CampOrderSummaryItem item) {
        final BookingProgramKey campKey = item.getCampView().getKey();
        // Only price entries with a product are passed on. For example, 3 prices of which 2 have
        // products gives a bag with 2 entries.
        final List<CampActivityPriceSummaryDTO> productsToBuy = item.getPrices().stream()
            .filter(c -> c.getProduct().isPresent()).collect(Collectors.toList());
        final String campName = item.getCampView().getName();

        return new CampShoppingBasketBagDTO(campKey, campName, item.getParticipant().getKey(),
            installmentPlanConfigPerCamps.get(campKey), item.getSelection(), productsToBuy);
    }

    private void insertShoppingBasketBagsIntoShoppingBasketData(
        CampShoppingBasketBagsCollectionDTO campShoppingBasketBagsCollectionDTO,
        ShoppingBasketActionData shoppingBasketData)
    {
        // One blocking call converts all bags; each inner list comes back as one group and is
        // added to the basket as that group.
        List<List<ShoppingBasketItemDTO>> shoppingBasketItems =
            FacadeClient.<CampActivityPriceSummaryConverterFacade> blocking(
                CampActivityPriceSummaryConverterFacade.class).createNewShoppingBasketItems(
                campShoppingBasketBagsCollectionDTO);
        shoppingBasketItems.forEach(groupedItems ->
                addGroupedShoppingBasketItems(shoppingBasketData, groupedItems));
        // Owner is set as the basket's person once after all groups are added.
        shoppingBasketData.setPersonKey(ownerKey.toFederatedIntegerKey());
    }

    /**
     * Legacy per-item conversion with the same inputs as a bag, plus the owner and the client
     * interface type, all sent in one blocking call.
     */
    private void addShoppingBasketItems(
        CampOrderSummaryItem item,
        ShoppingBasketActionData shoppingBasketData)
    {
        final BookingProgramKey campKey = item.getCampView().getKey();
        final List<CampActivityPriceSummaryDTO> productsToBuy = item.getPrices().stream()
            .filter(c -> c.getProduct().isPresent()).collect(Collectors.toList());
        final String campName = item.getCampView().getName();
        final List<ShoppingBasketItemDTO> shoppingBasketItems =
            FacadeClient.<CampActivityPriceSummaryConverterFacade> blocking(
                CampActivityPriceSummaryConverterFacade.class).getShoppingBasketItems(
                campKey, campName,
                ownerKey, item.getParticipant().getKey(),
                installmentPlanConfigPerCamps.get(campKey), item.getSelection(),
                UserInterfaceType.CLIENT, productsToBuy);
        addGroupedShoppingBasketItems(shoppingBasketData, shoppingBasketItems);
        shoppingBasketData.setPersonKey(ownerKey.toFederatedIntegerKey());
    }

    /**
     * Every item in the group passes through `CommissionableUtil` before the group is added, so
     * both selling paths handle commissionable products the same way.
     */
    private void addGroupedShoppingBasketItems(ShoppingBasketActionData shoppingBasketData,
                                               List<ShoppingBasketItemDTO> groupedItems)
    {
        // Items are adjusted in place before the group is handed to the basket.
        groupedItems.forEach(CommissionableUtil::handleOptionalCommissionableProducts);
        shoppingBasketData.addGroupedItems(groupedItems);
    }

    /**
     * Books one participant with no sale; a `ClientException` is passed to the system handler and
     * the loop continues with the next item.
     */
    private void confirmBookingNotRequiringPurchase(CampOrderSummaryItem item) {
        PersonKey participantKey = item.getParticipant().getKey();
        BookingProgramKey campKey = item.getCampView().getKey();
        try {
            FacadeClient.<CampFacade> blocking(CampFacade.class)
                .confirmParticipantToCampNotRequiringPurchase(
                    participantKey,
                    ownerKey,
                    campKey,
                    null,
                    UserInterfaceType.CLIENT,
                    item.getSelection());

        }
        catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }


    /**
     * Returns false only when the user cancels the dialog. An empty item list, a guest owner, or a
     * pay-now-only offer each return true with an empty map.
     */
    private boolean selectAnInstallmentPlanConfigIfNeeded() {
        installmentPlanConfigPerCamps = new HashMap<>();
        if (items.isEmpty() || ownerIsGuest) {
            return true;
        }

        Shell shell = Main.getInstance().getMainWindow().getShell();
        InstallmentPlanCampSelectionController selectionController =
            new InstallmentPlanCampSelectionController(shell, DataCache.getCenter(), ownerKey,
                items);
        // No dialog is opened when pay-now is the only option.
        if (selectionController.onlyPayNowIsAvailable()) {
            return true;
        }

        selectionController.open();
        if (selectionController.wasCancelled()) {
            return false;
        }
        // Replaces the empty map with the camps whose chosen plan has a payment agreement.
        this.installmentPlanConfigPerCamps =
            selectionController.getSelectedInstallmentPlanConfigPerCampsWithPaymentAgreement();
        return true;
    }
}
