/*
 * Drives a stop-date picker for either a subscription or a subscription add-on. The constructors
 * fill a model with dates, keys and binding end dates, fetch the allowed termination dates from
 * the matching server facade, and only then build the view. The controller acts as a JFace
 * selection provider. Changes to the selected list date, the manual date or the selection mode
 * notify registered listeners with the current selection, and toggling showDatesInsideBinding
 * refetches the date list.
 */
package com.dorviren.clublead.client.subscription.addon;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionStopDateController
        extends BaseController<SubscriptionStopDateModel>
        implements ISelectionProvider {
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SubscriptionStopDateController.class);

    private final SubscriptionStopDateView view;
    /**
     * Listeners registered through the ISelectionProvider methods, notified in insertion order. A
     * listener added twice is notified twice.
     */
    private final Collection<ISelectionChangedListener> listeners = new ArrayList<>();

    /**
     * Subscription-only form. Passing a null add-on leaves the model's add-on key and add-on
     * binding end date null, so the date list comes from SubscriptionFacade.
     */
    public SubscriptionStopDateController(final Composite parent,
            final SubscriptionDTO subscription,
            final VisibilityLayoutChangeHandler visibilityLayoutChangeHandler) {
        this(parent,
                null,
                subscription,
                subscription.getStartDate(),
                subscription.getEndDate(),
                visibilityLayoutChangeHandler);
    }

    /**
     * Add-on form: the main subscription is taken from the add-on, while the start and end dates
     * are the add-on's own.
     */
    public SubscriptionStopDateController(final Composite parent,
            final SubscriptionAddonDTO addonDTO,
            final VisibilityLayoutChangeHandler visibilityLayoutChangeHandler) {
        this(parent,
                addonDTO,
                addonDTO.getSubscription(),
                addonDTO.getStartDate(),
                addonDTO.getEndDate(),
                visibilityLayoutChangeHandler);
    }

    /**
     * Model fields are set before getTerminationDates because the fetch and its filter read the
     * keys and the start and end dates. The view is created only after the list is in the model.
     * The first fetch uses showDatesInsideBinding's default of false.
     */
    private SubscriptionStopDateController(final Composite parent,
            final SubscriptionAddonDTO subscriptionAddon,
            final SubscriptionDTO subscription,
            final SimpleDate startDate,
            final SimpleDate endDate,
            final VisibilityLayoutChangeHandler visibilityLayoutChangeHandler) {
        super(new SubscriptionStopDateModel());

        getModel().startDate.set(startDate);
        getModel().endDate.set(endDate);
        getModel().dateSelectionType.set(SubscriptionStopDateModel.DateSelectionType.SELECT_FROM_LIST);
        getModel().subscriptionKey.set(subscription.getId());
        getModel().subscriptionBindingEndDate.set(subscription.getBindingEndDate());
        getModel().subscriptionAddonKey.set(subscriptionAddon != null ? subscriptionAddon.getKey().toInt() : null);
        getModel().subscriptionAddOnBindingEndDate.set(subscriptionAddon != null ? subscriptionAddon.getBindingEndDate() : null);
        getModel().terminationDates.set(getTerminationDates());
        getModel().isNotCashSubscription.set(subscription.getType() != SubscriptionTypeType.CASH);

        this.view = new SubscriptionStopDateView(parent, this,
                visibilityLayoutChangeHandler);

        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().selectedCustomDate.addListener(getNotifyListener());
        getModel().selectedListDate.addListener(getNotifyListener());
        getModel().dateSelectionType.addListener(getNotifyListener());
        // Toggling showDatesInsideBinding refetches from the server and replaces the whole list.
        // The current selectedListDate is not cleared here.
        getModel().showDatesInsideBinding.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                getModel().terminationDates.set(getTerminationDates());
            }
        });
    }

    /**
     * Both date fields notify listeners, even when the other selection mode is active. Changing
     * dateSelectionType also notifies.
     */
    private <T> IFieldListener<T> getNotifyListener() {
        return new IFieldListener<T>() {

            @Override
            public void valueChanged(final T oldValue, final T newValue) {
                for (final ISelectionChangedListener listener : listeners) {
                    // A fresh event is built for each listener, each carrying getSelection as
                    // evaluated at notification time.
                    listener.selectionChanged(new SelectionChangedEvent(SubscriptionStopDateController.this, getSelection()));
                }
            }

        };
    }

    @Override
    public SubscriptionStopDateView getView() {
        return view;
    }

    @Override
    public void addSelectionChangedListener(final ISelectionChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public ISelection getSelection() {
        // Only the value for the active mode is reported. List mode gives the entry's last paying
        // date, manual mode gives the typed date, and an empty selection is returned when the
        // active mode has no value.
        if (getModel().dateSelectionType.get() == SubscriptionStopDateModel.DateSelectionType.SELECT_FROM_LIST &&
                getModel().selectedListDate.get() != null) {
            return new StructuredSelection(getModel().selectedListDate.get().getLastPayingDate());
        } else if (getModel().dateSelectionType.get() == SubscriptionStopDateModel.DateSelectionType.SELECT_MANUALLY &&
                getModel().selectedCustomDate.get() != null) {
            return new StructuredSelection(getModel().selectedCustomDate.get());
        } else {
            return new StructuredSelection();
        }
    }

    @Override
    public void removeSelectionChangedListener(final ISelectionChangedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setSelection(final ISelection selection) {
    }

    private boolean hasAction(Actions action) {
        // Unlike the wizard controller's check, these roles are scoped to the cached current
        // center.
        return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(action, DataCache.getCenter());
    }

    private Collection<TerminationDate> getTerminationDates() {
        // True only when the user has one of the two add-on-inside-binding roles and neither
        // broader stop role. This is the same role combination the wizard's finish tests before
        // rejecting dates inside the main subscription's binding.
        final boolean startFromSubscriptionBindingEndDate =
                (hasAction(Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD) ||
                 hasAction(Actions.STOP_ONLY_ADDON_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD)) &&
                 !hasAction(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT) &&
                 !hasAction(Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD);
        
        List<TerminationDate> stopDates;
        // A null add-on key means the picker was built for a plain subscription.
        if (getModel().subscriptionAddonKey.isNull()) {
            stopDates = FacadeCaller.callFacade(SubscriptionFacade.class, "Getting subscription stop dates",
                    new IFacadeCallerProvider<SubscriptionFacade, List<TerminationDate>>() {
                        @Override
                        public List<TerminationDate> callFacade(final SubscriptionFacade facade) throws EJBException,
                                ClientException {
                            return facade.getPossibleTerminationDates(
                                    getModel().subscriptionKey.get(), getModel().showDatesInsideBinding.get(), startFromSubscriptionBindingEndDate);
                        }
                    });
        } else {
            stopDates = FacadeCaller.callFacade(SubscriptionAddOnFacade.class, "Getting subscription add-on stop dates",
                    new IFacadeCallerProvider<SubscriptionAddOnFacade, List<TerminationDate>>() {
                        @Override
                        public List<TerminationDate> callFacade(final SubscriptionAddOnFacade facade) throws EJBException {
                            return facade.getPossibleSubscriptionAddOnStopDates(
                                    SubscriptionAddOnKey.from(getModel().subscriptionAddonKey.get()),
                                    getModel().showDatesInsideBinding.get(),
                                    startFromSubscriptionBindingEndDate);
                        }
                    });
        }

        // Keep only dates between the start date (inclusive) and the end date (exclusive), if an end date is set
        CollectionUtils.filter(stopDates, new Predicate() {
            @Override
            public boolean evaluate(final Object object) {
                final TerminationDate date = (TerminationDate) object;

                // With no end date every fetched date is kept, and the start date is not checked
                // either.
                if (getModel().endDate.get() == null) {
                    return true;
                }

                return date.getLastPayingDate().before(getModel().endDate.get()) &&
                        !date.getLastPayingDate().before(getModel().startDate.get());
            }
        });

        // Returns the facade's own list, which CollectionUtils.filter has pruned in place.
        return stopDates;
    }

    /**
     * Delegates to the view; the add-on wizard page uses these as its conditions for advancing.
     */
    public Collection<ICondition> getConditions() {
        return view.getConditions();
    }
}
