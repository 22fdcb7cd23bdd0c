/*
 * Runs the dialog in which a clip card is picked for one customer, keeping its state in the shared
 * model and reacting to changes the view binds into it. The constructor seeds the scope, loads
 * product groups and then clip cards through blocking facade calls. Listeners chain the rest: a
 * new scope reloads groups and cards, a new group reloads cards, a new card loads its staff and
 * rebuilds the clips sub-controller, and a chosen staff member is written back onto the card.
 * After close, callers read the outcome through getSelectedClipCard and
 * getSelectedClipcardDetails.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.ClipcardPrivilegePriceDTO;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.ConfigureClipcardResult;
import dk.talnotia.eclub.subscription.SelectClipsForPacksizeController;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.widgets.Shell;

public final class ClipCardSelectionController extends BaseDialogController<ClipCardSelectionModel> {
    private final ClipCardSelectionDialog dialog;
    private final FederatedIntegerKey customerKey;
    /**
     * Sub-controller for clip count and price inside the dialog's clips composite; null when the
     * selected card allows neither a pack size nor a price change, and replaced on every card
     * selection.
     */
    private SelectClipsForPacksizeController selectClipsController;

    public ClipCardSelectionController(final Shell parent, final FederatedIntegerKey customerKey) {
        super(new ClipCardSelectionModel());
        this.customerKey = customerKey;
        this.dialog = new ClipCardSelectionDialog(parent, this);

        // The scope must be set first, because both loads below read it; groups load before cards
        // because the card query is narrowed by the selected group's root key.
        getModel().scope.set(DataCache.getCenter());
        updateProductGroups();
        updateClipCards();

        initController();
    }

    @Override
    protected void initListeners() {
        // Setting selectedProductGroup inside updateProductGroups can itself fire this listener,
        // so a scope change may reload the cards more than once.
        getModel().selectedProductGroup.addListener(new IFieldListener<ProductGroupDTO>() {
            @Override
            public void valueChanged(final ProductGroupDTO absValue, final ProductGroupDTO newValue) {
                updateClipCards();
            }
        });
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(final Scope oldValue, final Scope newValue) {
                updateProductGroups();
                updateClipCards();
            }
        });
        // When the chosen card has an assigned staff group, its staff is fetched and the first
        // entry preselected; with no group the staff selection is cleared, and the clips
        // sub-controller is rebuilt in both cases.
        getModel().selectedClipCard.addListener((oldValue, newValue) -> {
            final Integer assignedStaffGroup = newValue.getAssignedStaffGroup();
            if(assignedStaffGroup != null) {
                final List<SimplePersonDTO> availableStaff = getAvailableStaff(getModel().selectedClipCard.get());
                getModel().availableStaff.set(availableStaff);
                if(availableStaff != null && !availableStaff.isEmpty()) {
                    getModel().selectedStaff.set(availableStaff.get(0));
                }
            } else {
                getModel().selectedStaff.set(null);
            }
            setSelectClipsController(newValue);
        });

        // Stores the chosen staff key on the selected card DTO so it travels with the card the
        // caller reads; a null staff value writes nothing.
        getModel().selectedStaff.addListener((oldValue, newValue) -> {
            if(newValue != null) {
                getModel().selectedClipCard.get().setSelectedStaff(newValue.getKey());
            }
        });
    }

    /**
     * Disposes any previous sub-controller view first so its widgets do not pile up in the clips
     * composite.
     */
    private void setSelectClipsController(final ClipcardPrivilegePriceDTO clipcard) {
        if (selectClipsController != null) {
            selectClipsController.getView().dispose();
        }
        final ICondition raiseClipcardPriceAllowedCondition = new ActionSecurityCondition(Actions.RAISE_CLIPCARD_PRICE, getModel().scope.get());
        final boolean isAllowedToRaisePrice = raiseClipcardPriceAllowedCondition.validate().isOK();
        final ICondition reduceClipcardPriceAllowedCondition = new ActionSecurityCondition(Actions.REDUCE_CLIPCARD_PRICE, getModel().scope.get());
        final boolean isAllowedToReducePrice = reduceClipcardPriceAllowedCondition.validate().isOK();
        // Example: a card with no pack size, shown to a user allowed only to raise prices, still
        // gets a sub-controller, built with a null pack size and only the raise flag set.
        if (!clipcard.getClipsPackSize().isPresent() && !isAllowedToRaisePrice && !isAllowedToReducePrice) {
            selectClipsController = null;
            // Clearing the delegate removes the clips check from the Select action's enablement.
            getDialog().setClipsCondition(null);
        } else {

            selectClipsController = new SelectClipsForPacksizeController(getDialog().getClipsComposite(),
                    clipcard.getClipsPackSize().orNull(), clipcard.getPeriodPrice().getRebatedPrice(),
                    isAllowedToRaisePrice, isAllowedToReducePrice, clipcard.getMinPrice(), null);
            // The sub-controller's validity now gates the Select action through the dialog's
            // delegate condition.
            getDialog().setClipsCondition(selectClipsController.getValidCondition());
        }
        // Re-packs the shell so it resizes for the composite that was added or removed.
        getDialog().getShell().pack();
    }

    @Override
    public ClipCardSelectionDialog getDialog() {
        return dialog;
    }

    /**
     * Only closes the dialog; the caller collects the selected card and clip details afterwards.
     */
    public void select() {
        close();
    }

    /**
     * Fetches the groups holding clip card products for the current scope, sorts them and keeps
     * the previous selection by root key when possible, else picks the first; with an empty list
     * the selection is left unchanged.
     */
    private void updateProductGroups() {
        final ProductGroupDTO currentSelection = getModel().selectedProductGroup.get();
        final Set<ProductType> productTypes = Sets.newHashSet(ProductType.CLIPCARD);
        final List<ProductGroupDTO> productGroups = FacadeClient.blocking(ProductGroupFacade.class).getProductGroupsContainingProductTypes(getModel().scope.get().getScopeKey(), productTypes, ClipcardTypeType.getCollectionStandard());
        Collections.sort(productGroups);
        getModel().productGroups.set(productGroups);
        // set the correct selection
        boolean selectionFound = false;
        if (currentSelection != null) {
            // The loop does not stop at a match, so when several groups share the root key the
            // last one ends up selected.
            for (final ProductGroupDTO productGroupDTO : productGroups) {
                if (productGroupDTO.getRootKey() == currentSelection.getRootKey()) {
                    getModel().selectedProductGroup.set(productGroupDTO);
                    selectionFound = true;
                }
            }
        }
        if (!selectionFound && !productGroups.isEmpty()) {
            getModel().selectedProductGroup.set(productGroups.get(0));
        }
    }

    private void updateClipCards() {
        final ProductGroupDTO productGroup = getModel().selectedProductGroup.get();
        // The receiver identifies the customer only; its two other parts are passed as null.
        final PersonPrivilegeReceiver privilegeReceiver = new PersonPrivilegeReceiver(customerKey, null, null);
        final List<ClipcardPrivilegePriceDTO> clipCards = FacadeClient.blocking(SubscriptionFacade.class).getListOfClipcardTypes(
                getModel().scope.get().getScopeId(), productGroup == null ? null : productGroup.getRootKey(), privilegeReceiver);
        Collections.sort(clipCards);
        getModel().clipCards.set(clipCards);
    }

    public ClipcardPrivilegePriceDTO getSelectedClipCard() {
        return getModel().selectedClipCard.get();
    }

    /**
     * Returns an empty result when no sub-controller exists, so callers never get null here.
     */
    public ConfigureClipcardResult getSelectedClipcardDetails() {
        if (selectClipsController == null) {
            return new ConfigureClipcardResult();
        } else {
            return selectClipsController.getSelectedClipcardDetails();
        }
    }

    /**
     * Asks the clip card facade for suggested staff using the card's product key, the center taken
     * from the card's own key, the logged-in employee and the customer as a person key, and
     * returns the staff list from that answer.
     */
    public List<SimplePersonDTO> getAvailableStaff(ClipcardPrivilegePriceDTO clipCardPrivilege) {

        return FacadeClient.blocking(ClipcardFacade.class, "Loading Available Staff").
                getSuggestedStaffClipcardInfo(null,
                        ProductKey.fromFederatedIntegerKey(clipCardPrivilege.getProductKey()),
                        ScopeProvider.getGlobal().getCenter(clipCardPrivilege.getKey().getCenter()),
                        SessionHandler.getInstance().getActiveSession().getEmployeeKey(),
                        PersonKey.fromFederatedIntegerKey(customerKey)
                )
                .getAvailablePersonStaffGroups();
    }
}
