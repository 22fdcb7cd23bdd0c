/*
 * Controller for the price tab of an assigned recurring service. It holds the service key and
 * center key, builds its view and fills the model with the service's renewal details and its
 * assigned prices, which come from two blocking facade calls. Adding opens the add dialog and
 * reloads unless it was cancelled. Deleting needs a selected price and a confirmation, then
 * reloads. After each change the view is laid out again so that changed values are sized
 * correctly. Edit actions are gated by a security condition for the service's center.
 */
package com.dorviren.client.recurringservice.view.tab;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceFacade;
import com.dorviren.person.recurringservice.RecurringServiceDTO;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the assigned recurring service price view.
 */
public final class EditAssignedRecurringServicePriceController
    extends BaseController<EditAssignedRecurringServicePriceModel>
{
    private static final Logger log = LoggerFactory.getLogger(EditAssignedRecurringServicePriceController.class);
    /**
     * Created in the constructor before the first reload, so model updates have a view to show
     * them in.
     */
    private final EditAssignedRecurringServicePriceView view;

    //private properties:
    private final CenterKey centerKey;
    /**
     * The service whose prices are shown; reloadPrices fetches it again each time.
     */
    private final RecurringServiceKey recurringServiceKey;

    /**
     * Default constructor.
     * @param parent the parent composite to be used by this controller.
     */
    public EditAssignedRecurringServicePriceController(
        final Composite parent,
        final RecurringServiceKey recurringServiceKey,
        final CenterKey centerKey)
    {
        super(new EditAssignedRecurringServicePriceModel());

        this.recurringServiceKey =
            Objects.requireNonNull(recurringServiceKey, "recurringServiceKey must not be null");
        this.centerKey = Objects.requireNonNull(centerKey, "centerKey must not be null");

        // Order matters: the view is built first, reloadPrices then fills the model, and
        // initController runs last with data already present.
        view = new EditAssignedRecurringServicePriceView(parent, this);
        reloadPrices();
        initController();
    }

    @Override
    public EditAssignedRecurringServicePriceView getView()
    {
        return view;
    }

    /**
     * The add dialog is parented to this view's shell.
     */
    public void addAssignedPrice() {
        AddAssignedRecurringServicePriceController controller = new AddAssignedRecurringServicePriceController(
            view.getShell(),
            recurringServiceKey);

        controller.open();

        // Checked right after open, so open must return only once the add dialog has closed. A
        // cancel leaves the list unchanged and skips the server reload.
        if (controller.wasCancelled()) { return; }

        reloadPrices();
        // Passing true for both arguments lays out all descendants, not just this composite.
        getView().layout(true, true);
    }

    /**
     * Fetches the service by key, then its assigned prices by the returned service's key, and
     * replaces every display field. The renewal price is formatted as currency using the service's
     * center key, the date is converted to a string, and the period is taken from the recurrence
     * span as display text.
     */
    private void reloadPrices() {
        RecurringServiceDTO recurringService =
            FacadeClient.blocking(RecurringServiceFacade.class)
                .getRecurringService(recurringServiceKey);

        List<RecurringServicePriceDTO> individualPrices =
            FacadeClient.blocking(RecurringServiceFacade.class)
                .getAssignedPrices(recurringService.getKey());
        // The list is replaced as a whole, so a deleted price drops out and a new one appears.
        getModel().prices.set(individualPrices);

        getModel().renewalPrice.set(
            CurrencyFormatter.format(recurringService.getRenewalPrice(),
                recurringService.getCenterKey()));
        getModel().renewalDate.set(
            DateTools.dateToString(recurringService.getRenewalDate()));
        getModel().renewalPeriod.set(recurringService.getRecurrenceFrequency()
            .getSpan().toDisplayString(CommonBundleHandleFactory.getGeneral()));
        getModel().recurringServiceStatus.set(recurringService.getStatus());
    }

    /**
     * Without a selection this throws IllegalStateException instead of doing nothing.
     */
    public void deleteAssignedPrice() {
        RecurringServicePriceDTO selection =
            getModel().selectedPrice.getOptionalUseMe()
                .orElseThrow(() -> new IllegalStateException("No price selected"));

        if (!SimpleDialogFactory
            .openConfirmDialog("dialogDeleteRecurringServicePrice")) {
            // A declined confirmation returns before any server call, so nothing is deleted.
            return;
        }

        FacadeClient.blocking(RecurringServiceFacade.class)
            .deleteIndividualPrice(selection.getKey());

        // Reloads from the server rather than removing the row locally, so the list matches what
        // the server holds.
        reloadPrices();
        getView().layout(true, true);
    }

    /**
     * Package-private, so only classes in this package can use it. The condition checks the
     * edit-assigned-recurring-service action against this service's center.
     */
    ICondition getActionCondition()
    {
        return new ActionSecurityCondition(
            Actions.EDIT_ASSIGNED_RECURRING_SERVICE, centerKey);
    }
}
