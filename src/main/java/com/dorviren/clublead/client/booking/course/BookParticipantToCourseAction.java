/*
 * Books or sells the course basket items passed in, sorted into their natural order. Items with no
 * product go to bookParticipantToCourse during the loop. Items whose product has a subscription
 * product are grouped by participant and handed to the membership sale app as persisted wizard
 * models. All other product items become shopping basket items shown in the shop app. Before any
 * of this, run may open an installment plan dialog, and the chosen config is used when each basket
 * item is built. Subscription items and shop items in the same basket are rejected, and wasSuccess
 * reports the outcome.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.gl.payment.BookingProgramInstallmentPlanTarget;
import com.dorviren.clublead.client.gl.payment.CommissionableUtil;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanSelectionController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MainWindow;
import com.dorviren.clublead.client.main.MembershipSaleAlreadyInProgressException;
import com.dorviren.clublead.client.main.app.MembershipSaleApp;
import com.dorviren.clublead.client.membership.sale.MembershipSaleWizardModel;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.CourseBasketItemDTO;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseProductWrapper;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.CourseAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookParticipantToCourseAction extends ClubLeadAction
{
    /**
     * Set true after each processed item and again after the hand-off. Set false on the
     * mixed-basket error or when a membership sale is already in progress. A cancelled plan dialog
     * leaves it unchanged.
     */
    private boolean success = false;
    /**
     * A sorted copy, so the caller's list keeps its order. Its first element supplies the owner
     * for the installment plan dialog.
     */
    private final List<CourseBasketItemDTO> items;
    /**
     * Reset to null at the start of every selection. It is non-null only after the user picked a
     * plan, and addShoppingBasketItem reads it, so selection must run before any basket item is
     * built.
     */
    private @Nullable InstallmentPlanConfigDTO installmentPlanConfig;
    /**
     * Cleared with an empty list on every path of run that reaches the hand-off without a
     * MembershipSaleAlreadyInProgressException.
     */
    private ListField<CourseBasketItemDTO> courseBasketItemsToFlush;

    private static final Logger log = LoggerFactory.getLogger(BookParticipantToCourseAction.class);

    public BookParticipantToCourseAction(List<CourseBasketItemDTO> items, ListField<CourseBasketItemDTO> courseBasketItemsToFlush)
    {
        List<CourseBasketItemDTO> sortedItems = new ArrayList<>(items);
        Collections.sort(sortedItems);
        this.items = sortedItems;
        this.courseBasketItemsToFlush = courseBasketItemsToFlush;
    }

    /**
     * Having a product means the item goes to a sale path; without one it is booked directly.
     */
    private static boolean shouldSellProduct(CourseBasketItemDTO item)
    {
        return item.getProduct().isPresent();
    }

    @Override
    public void run()
    {
        ShoppingBasketActionData shoppingBasketData = new ShoppingBasketActionData();
        // Off by default; only setAutoCommitIfAllClipcardProducts may turn it on, just before the
        // shop is shown.
        shoppingBasketData.setAutoCommit(false);
        shoppingBasketData.setItems(Lists.newArrayList());
        // Keyed by participant, so each person gets one membership model covering all their
        // subscription items.
        Map<PersonKey, Collection<CourseBasketItemDTO>> subscriptionItems = new HashMap<>();

        boolean selected = selectAnInstallmentPlanConfigIfNeeded();
        if (!selected)
        {
            // Dialog cancelled: nothing is booked, added to the basket or flushed.
            return;
        }

        for (CourseBasketItemDTO item : items)
        {
            PersonDTO participant = item.getParticipant();

            if (shouldSellProduct(item))
            {
                if (item.getProduct().get().getSubscriptionProduct().isPresent())
                {
                    subscriptionItems.computeIfAbsent(participant.getPersonKey(), k -> new ArrayList<>())
                        .add(item);
                }
                else
                {
                    addShoppingBasketItem(item, shoppingBasketData);
                }
            }
            else
            {
                // Direct bookings happen inside the loop, so they are already done even if the
                // mixed-basket check below then fails.
                bookParticipantToCourse(item, participant);
            }

            success = true;
        }

        // Runs after the loop, so it does not undo the direct bookings above; it only blocks the
        // sale hand-off.
        if (subscriptionItems.isEmpty() == false && shoppingBasketData.getItems().isEmpty() == false)
        {
            DialogFactory.openErrorDialog("MultipleCourseProductsNotSupported");
            success = false;
            return;
        }

        MainWindow mainWindow = Main.getInstance()
            .getMainWindow();

        try
        {
            if (subscriptionItems.isEmpty() == false)
            {
                Collection<MembershipSaleWizardModel> models = new ArrayList<>();

                for (Collection<CourseBasketItemDTO> itemsForPerson : subscriptionItems.values())
                {
                    Optional<SubscriptionSalePagingContainer> subscriptionSalePagingContainer = createSubscriptionSalePagingContainer(itemsForPerson);

                    // The first item of the person's group seeds the model. Any further items are
                    // reached through the paging container, which is null (orNull) when the person
                    // has a single item.
                    CourseBasketItemDTO firstItem = itemsForPerson.iterator()
                        .next();
                    models.add(CourseSubscriptionModelCreator.createMembershipModel(firstItem, subscriptionSalePagingContainer.orNull()));
                }

                MembershipSaleApp app = Main.getInstance()
                    .getMainWindow()
                    .getMembershipSaleApp();

                // Each model is persisted in the active session under the app's instance key and
                // header before the app is opened, so the app can pick it up.
                models.forEach(model -> SessionHandler.getInstance()
                    .getActiveSession()
                    .persistModelInstanceModel(app.getPersistedModelClass(), app.getAppInstanceKey(model), app.getAppInstanceHeader(model), model));

                courseBasketItemsToFlush.set(Lists.newArrayList());

                // The catch below handles MembershipSaleAlreadyInProgressException raised from
                // within this block.
                mainWindow.switchToApp(mainWindow.getMembershipSaleApp(), null);
            }
            else if (shoppingBasketData.getItems().isEmpty() == false)
            {
                courseBasketItemsToFlush.set(Lists.newArrayList());
                setAutoCommitIfAllClipcardProducts(shoppingBasketData);
                mainWindow.getShopApp()
                    .show(shoppingBasketData);
            }
            else
            {
                // Only direct bookings were made, so there is nothing to hand off.
                courseBasketItemsToFlush.set(Lists.newArrayList());
            }

            success = true;
        }
        catch (MembershipSaleAlreadyInProgressException e)
        {
            // Warns with the name of the person whose sale is already open, then still switches to
            // the membership sale app so that sale can be finished.
            SimpleDialogFactory.openWarningDialog("warningMembershipSaleAlreadyInProgress", e.getPersonName());

            mainWindow.switchToApp(mainWindow.getMembershipSaleApp(), null);

            success = false;
        }
    }

    /**
     * Returns false only when the dialog was opened and then cancelled. It returns true when the
     * conditions fail or when no plans are available, and installmentPlanConfig then stays null.
     */
    private boolean selectAnInstallmentPlanConfigIfNeeded()
    {
        log.info("Examining whether open installment plan selection dialog or not.");
        installmentPlanConfig = null;
        boolean allProductsAreClipcard = allProductsAreClipcardInCourseBasket();
        boolean allCustomersAreTheSame = allCustomersAreTheSameInCourseBasket();
        boolean noCustomersIsGuest = noCustomersIsGuestInCourseBasket();
        boolean allProductsAreEitherFixCourseOrCamp = allProductsAreEitherFixCourseOrCampInCourseBasket();

        log.info("All products are clipcard : {}", allProductsAreClipcard);
        log.info("All customers are the same : {}", allCustomersAreTheSame);
        log.info("No customer is guest : {}", noCustomersIsGuest);
        log.info("All products are either fixed course or camp : {}", allProductsAreEitherFixCourseOrCamp);

        // The emptiness test matters: the all-match checks are true on an empty list, and
        // items.get(0) is read below.
        if (items.isEmpty() == false
            && allProductsAreClipcard
            && allProductsAreEitherFixCourseOrCamp
            && allCustomersAreTheSame
            && noCustomersIsGuest)
        {
            // The target price is the highest single total price, not the sum; for example,
            // products at 300 and 450 give 450.
            BigDecimal maxPriceOfInstallmentPlans = items.stream()
                .filter(item -> item.getProduct()
                    .isPresent())
                .map(
                    item -> item.getProduct()
                        .get()
                        .getTotalPrice())
                .max(Comparator.naturalOrder())
                .orElse(null);

            // For example, two products named A and B give the name "A, B".
            String installmentPlanName = items.stream()
                .filter(item -> item.getProduct()
                    .isPresent())
                .map(
                    dto -> dto.getProduct()
                        .get()
                        .getName())
                .collect(Collectors.joining(", "));

            // One course key per item, duplicates kept.
            Collection<BookingProgramKey> bookingProgramKeys = items.stream()
                .map(CourseBasketItemDTO::getCourseBooking)
                .map(CourseBookingDTO::getCourseKey)
                .collect(Collectors.toList());

            BookingProgramInstallmentPlanTarget bookingProgramTarget = new BookingProgramInstallmentPlanTarget(
                maxPriceOfInstallmentPlans,
                installmentPlanName,
                bookingProgramKeys);

            Shell shell = Main.getInstance()
                .getMainWindow()
                .getShell();

            // Uses the center of the first item's product key, falling back to DataCache's center
            // if no item has a product.
            CenterInfo centerInfo = items.stream()
                .filter(item -> item.getProduct()
                    .isPresent())
                .map(
                    dto -> dto.getProduct()
                        .get())
                .map(
                    dto -> ScopeProvider.getGlobal()
                        .getCenter(dto.getKey()
                            .getCenterKey()))
                .findFirst()
                .orElse(DataCache.getCenter());

            // The first item's owner stands for all items, which holds because all owners were
            // checked to be the same person.
            InstallmentPlanSelectionController selectionController = new InstallmentPlanSelectionController(
                shell,
                bookingProgramTarget,
                items.get(0)
                    .getOwner()
                    .getFederatedIntegerKey(),
                centerInfo);

            // With no available plans the dialog is skipped, and the booking proceeds without a
            // plan.
            if (selectionController.getListOfAvailableInstallmentPlanConfig()
                .isEmpty() == false)
            {
                selectionController.open();

                if (selectionController.wasCancelled())
                    return false;

                installmentPlanConfig = selectionController.getSelectedInstallmentPlanWithPaymentAgreement();
            }
        }

        return true;
    }

    /**
     * A container is built only for more than one item, with 1 and the item count; three items
     * give (1, 3). A CourseSubscriptionModelCreator over all the items is registered as its
     * next-page listener.
     */
    private Optional<SubscriptionSalePagingContainer> createSubscriptionSalePagingContainer(final Collection<CourseBasketItemDTO> subscriptionItems)
    {
        if (subscriptionItems.size() > 1)
        {
            SubscriptionSalePagingContainer subscriptionSalePagingContainer = new SubscriptionSalePagingContainer(1, subscriptionItems.size());
            subscriptionSalePagingContainer.setNextSubscriptionPageListener(
                new CourseSubscriptionModelCreator(
                    subscriptionItems,
                    subscriptionSalePagingContainer));

            return Optional.of(subscriptionSalePagingContainer);
        }

        return Optional.absent();
    }

    /**
     * Auto-commit is switched on only if every basket item's product type is CLIPCARD and the
     * system property for the current center allows it. Otherwise it stays false, as set in run.
     */
    private void setAutoCommitIfAllClipcardProducts(ShoppingBasketActionData shoppingBasketData)
    {
        boolean allProductsAreClipcards = shoppingBasketData.getItems()
            .stream()
            .allMatch(
                item -> item.getProduct()
                    .getProductType()
                    .equals(ProductType.CLIPCARD));
        if (allProductsAreClipcards)
        {
            boolean autoCommit = DataCache.getSystemPropertyValue(SystemPropertyKey.AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT, DataCache.getCenter());
            shoppingBasketData.setAutoCommit(autoCommit);
        }
    }

    /**
     * Facade failures are reported through the system exception handler and not rethrown, so run
     * goes on to the next item and still sets success.
     */
    private void bookParticipantToCourse(CourseBasketItemDTO item, PersonDTO participant)
    {
        try
        {
            CourseBookingDTO courseBooking = item.getCourseBooking();

            // Moving from an existing subscription takes priority over upfront confirmation.
            if (item.getMoveParticipationFromSubscription().isPresent())
            {
                FacadeClient.blocking(BookingProgramParticipationFacade.class)
                    .moveCourseParticipationFromSubscription(
                        participant.getPersonKey(),
                        item.getOwner()
                            .getPersonKey(),
                        courseBooking.getCourseKey(),
                        courseBooking.getBookingKey(),
                        item.getMoveParticipationFromSubscription()
                            .get()
                            .getSubscriptionKey(),
                        UserInterfaceType.CLIENT,
                        item.getSelectedEndDate());
            }
            else if (bookedUpfront(item))
            {
                FacadeClient.blocking(BookingProgramParticipationFacade.class)
                    .confirmParticipantToCourse(
                        participant.getPersonKey(),
                        item.getOwner()
                            .getPersonKey(),
                        courseBooking.getCourseKey(),
                        courseBooking.getBookingKey(),
                        UserInterfaceType.CLIENT,
                        item.getSelectedEndDate(),
                        item.getUseExistingPrivilegeSubscriptionKey());
            }

            // Reached whether or not a facade call was made, so the participant is added to the
            // person list even when neither branch books anything.
            PCList.getInstance()
                .addPerson(participant);
        }
        catch (ClientException e)
        {
            SystemExceptionHandler.getSingleton()
                .handle(e);
        }
    }

    /**
     * True when an existing privilege subscription key is given or the item needs no privilege.
     */
    private boolean bookedUpfront(CourseBasketItemDTO item)
    {
        return item.getUseExistingPrivilegeSubscriptionKey().isPresent() || item.privilegeNotRequired();
    }

    private void addShoppingBasketItem(CourseBasketItemDTO item, ShoppingBasketActionData shoppingBasketData)
    {
        // A missing selected end date becomes null through orNull.
        CourseAccessInfoTO courseAccessInfo = new CourseAccessInfoTO(
            item.getParticipant()
                .getPersonKey(),
            item.getCourseBooking()
                .getCourseKey(),
            item.getCourseBooking()
                .getBookingKey(),
            item.getSelectedEndDate()
                .orNull());

        // Carries the installment plan config, which is null when no plan was chosen.
        ProductInfoTO productInfoTO = ClipCardInfoTO.fromCourseAccessInfo(
            courseAccessInfo,
            installmentPlanConfig);

        CourseProductWrapper product = item.getProduct()
            .get();
        // A blocking server call per item that fetches the full product to build the basket line.
        SimpleProductDTO simpleProductDTO = FacadeClient.blocking(ProductFacade.class)
            .getProduct(product.getKey())
            .asSimpleProduct();

        // The price comes from the course product wrapper's total price, not from the fetched
        // product.
        ShoppingBasketItemPrice price = new ShoppingBasketItemPrice(product.getTotalPrice());

        @Nullable
        ForcedPayment forcedPayment = null;

        // A forced payment is set up only when a plan was chosen, using the course booking's name
        // and the product info built above.
        if (installmentPlanConfig != null)
        {
            forcedPayment = ShoppingBasketItemDTO.initForcedPayment(
                simpleProductDTO,
                item.getCourseBooking()
                    .getName(),
                productInfoTO);
        }

        ShoppingBasketItemDTO shoppingItem = new ShoppingBasketItemDTO(
            simpleProductDTO,
            price,
            true,
            false,
            productInfoTO,
            forcedPayment,
            product.getQuantity(),
            item.getOwner()
                .getFederatedIntegerKey(),
            ARLineReasonType.SHOP_SALE,
            null);

        CommissionableUtil.handleOptionalCommissionableProducts(shoppingItem);

        // Each call overwrites the basket's person key, so the basket ends up keyed to the owner
        // of the last item added.
        shoppingBasketData.setPersonKey(
            item.getOwner()
                .getFederatedIntegerKey());
        // Added as a group of one item.
        shoppingBasketData.addGroupedItems(Collections.singletonList(shoppingItem));
    }

    public boolean wasSuccess()
    {
        return success;
    }

    /**
     * Groups owners by person key and requires exactly one key, so an empty list gives false.
     */
    private boolean allCustomersAreTheSameInCourseBasket()
    {
        return items.stream()
            .map(CourseBasketItemDTO::getOwner)
            .collect(Collectors.groupingBy(PersonDTO::getPersonKey))
            .keySet()
            .size() == 1;
    }

    /**
     * Every item must have a product whose type is a clipcard; an empty list gives true.
     */
    private boolean allProductsAreClipcardInCourseBasket()
    {
        return items.stream()
            .allMatch(
                item -> item.getProduct()
                    .isPresent()
                        && item.getProduct()
                            .get()
                            .getType()
                            .isClipcard());
    }

    /**
     * Each item's activity must have a course configuration with a FIXED schedule type, or be a
     * camp.
     */
    private boolean allProductsAreEitherFixCourseOrCampInCourseBasket()
    {
        return items.stream()
            .map(item -> item.getCourseBooking()
                .getActivity())
            .allMatch(activity -> ((activity.getCourseConfiguration().isPresent() && activity.getCourseConfiguration().get()
                .getScheduleType() == CourseScheduleType.FIXED) || activity.isCamp()));
    }

    /**
     * Checks the owner of each item, not the participant, against the GUEST person type.
     */
    private boolean noCustomersIsGuestInCourseBasket()
    {
        return items.stream()
            .map(CourseBasketItemDTO::getOwner)
            .allMatch(participant -> participant.getPersonType() != PersonType.GUEST);
    }
}
