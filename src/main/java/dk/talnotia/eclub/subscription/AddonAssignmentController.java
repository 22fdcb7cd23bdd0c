/*
 * Builds an add-on assignment dialog for an existing subscription, copying the subscription's
 * keys, dates and owner into the model before the dialog is created. On ok, the chosen add-ons are
 * turned into create DTOs, a contract may be generated and signed for each one, and then an action
 * assigns them and closes the dialog on success. Choosing a campaign code updates the model and
 * the selection controller, then recalculates the price schedule. That schedule is cached in
 * newSubscriptionDTO and read by the schedule and EFT getters. The selection controller is
 * injected through setSelectionController and must be set before ok, isAddonsAvailable,
 * selectCampaignCode or getCurrentPriceSchedules run, because those dereference it without a null
 * check.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ActionResult;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.membership.sale.AddOnPriceScheduleAdapter;
import com.dorviren.clublead.client.membership.sale.AddOnPriceSchedulePeriod;
import com.dorviren.clublead.client.membership.sale.AddonContractGenerator;
import com.dorviren.clublead.client.membership.sale.CampaignCodeSelectController;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddonAssignmentController extends BaseDialogController<AddonAssignmentModel> {

    private static final Logger log = LoggerFactory.getLogger(AddonAssignmentController.class);

    private final AddonAssignmentDialog dialog;
    private AddonSelectionListController addonSelectionController;
    /**
     * Holds the last sale calculation. It is null before the first refresh, when no add-on is
     * selected, or when the calculation threw.
     */
    private NewSubscriptionDTO newSubscriptionDTO;


    public AddonAssignmentController(Shell parent, SubscriptionDTO subscription) {
        super(new AddonAssignmentModel());

        getModel().subscriptionKey.set(subscription.getId());
        ((Field) getModel().subscriptionPaymentAgreementKeyToUse).set(subscription.getPaymentAgreementKeyToUse().orNull());
        getModel().subscriptionType.set(subscription.getType());
        getModel().subscriptionStartDate.set(subscription.getStartDate());
        getModel().subscriptionProductGlobalId.set(subscription.getProductGlobalName());
        // The initial start date is the later of today and the subscription start; see
        // getDefaultStartDate.
        getModel().startDate.set(getDefaultStartDate(subscription));
        getModel().subscriptionEndDate.set(subscription.getEndDate());
        getModel().subscriptionBilledUntilDate.set(subscription.getBilledUntilDate());
        getModel().personKey.set(subscription.getOwnerId());

        dialog = new AddonAssignmentDialog(parent, this);
        initController();
    }

    /**
     * If the subscription starts ten days from now, that start date is returned; if it began last
     * month, today is returned. When both dates are equal, before is false, so today is returned,
     * which is the same day.
     */
    private SimpleDate getDefaultStartDate(SubscriptionDTO subscription) {
        SimpleDate subscriptionStartDate = subscription.getStartDate();
        SimpleDate today = SimpleDate.getToday(subscription);
        return today.before(subscriptionStartDate) ? subscriptionStartDate : today;
    }


    @Override
    public AddonAssignmentDialog getDialog() {
        return dialog;
    }

    protected Point getSizeHint() {
        // Fixes the height at 600 and lets SWT compute the width.
        return new Point(SWT.DEFAULT, 600);
    }

    public void ok() {
        // The dialog's start date is pushed into the selection model first, so that model holds it
        // when the add-on DTOs are built. The same list is then used both for signing and for
        // assignment, so contracts always match what is assigned.
        getSelectionController().getModel().startDate.set(getModel().startDate.get());
        List<SubscriptionAddonCreateDTO> assignedAddons = getSelectionController().getAssignedAddons(getModel().subscriptionKey.get().getCenterKey());
        signContract(assignedAddons);
        assignAddonsToSubscription(assignedAddons);
    }

    private void assignAddonsToSubscription(List<SubscriptionAddonCreateDTO> assignedAddons) {
        AssignAddOnsAction assignAddOnsAction = new AssignAddOnsAction(
                getModel().personKey.get(),
                getModel().subscriptionKey.get(),
                getModel().startDate.get(),
                null,
                assignedAddons,
                getModel().subscriptionBilledUntilDate.get(),
                getModel().subscriptionPaymentAgreementKeyToUse.getOptional(),
                getModel().campaignCode.get());
        // Only SUCCESS closes the dialog; any other result leaves it open with the current
        // selection.
        assignAddOnsAction.setActionResultListener(actionResult -> {
            if (actionResult == ActionResult.SUCCESS) {
                close();
            }
        });
        assignAddOnsAction.runIfValid();
    }

    private void signContract(List<SubscriptionAddonCreateDTO> assignedAddons) {
        // When the configuration prints contracts after the sale, no contract is generated or
        // signed here.
        if (DataCache.getSubscriptionConfiguration().isPrintContractAfterSale()) {
            return; // the contract is printed after the sale instead
        }

        SubscriptionAddonInfoCreateDTO subscriptionAddonInfoCreateDTO = new SubscriptionAddonInfoCreateDTO(
                SubscriptionKey.of(getModel().subscriptionKey.get()),
                getModel().startDate.get(),
                null,
                assignedAddons,
                getModel().campaignCode.get());
        // Each add-on gets its own contract. When the generator returns null, that add-on gets no
        // journal entry and no signing step.
        for (final SubscriptionAddonCreateDTO create : subscriptionAddonInfoCreateDTO.getSubscriptionAddOns()) {
            PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(getModel().personKey.get());
            FormattedDocument addonContract = AddonContractGenerator.generate(personDTO, create, subscriptionAddonInfoCreateDTO.getSubscriptionKey());
            if (addonContract != null) {
                // The journal entry data is prepared by the facade first, then persisted with
                // createJournalEntry. The key of the persisted entry is what the signing action
                // attaches the signature to.
                JournalEntryCreateDTO<?> journalEntryCreate = FacadeClient.blocking(JournalFacade.class).getAddonContract(personDTO.getPersonKey(), addonContract, null, getModel().subscriptionKey.get());
                JournalEntryDTO journalEntry = FacadeCaller.callFacade(JournalFacade.class, "Creating journal entry", new IFacadeCallerProvider<JournalFacade, JournalEntryDTO>() {
                    @Override
                    public JournalEntryDTO callFacade(JournalFacade facade) throws EJBException, ClientException {
                        return facade.createJournalEntry(journalEntryCreate);
                    }
                });
                new SignExistingDocumentAction(getDialog().getShell(), new SignableDocumentDTO(
                        journalEntry.getKey(),
                        personDTO.getPersonKey(),
                        ClientBundleHandleFactory.getGeneral().getText(TemplateType.ADDON_CUSTOMER_CONTRACT),
                        addonContract,
                        null
                )).runIfValid();
            }
        }
    }


    void setSelectionController(AddonSelectionListController addonSelectionController) {
        this.addonSelectionController = addonSelectionController;
    }

    AddonSelectionListController getSelectionController() {
        return addonSelectionController;
    }


    boolean isAddonsAvailable() {
        return addonSelectionController.isAddonsAvailable();
    }


    void selectCampaignCode() {
        // The current code is passed as a one-element list, which can hold null when no code has
        // been chosen yet.
        CampaignCodeSelectController controller = new CampaignCodeSelectController(
                getDialog().getShell(),
                Collections.singletonList(getModel().campaignCode.get()),
                true);
        controller.open();
        // Cancelling leaves the campaign code, prices and price schedule untouched.
        if (!controller.wasCancelled()) {
            String campaignCode = controller.getCampaignCode();
            getModel().campaignCode.set(campaignCode);
            getSelectionController().setCampaignCode(campaignCode);
            getSelectionController().refreshPrices();
            refreshPriceSchedule();
        }
    }


    void refreshPriceSchedule() {
        // The cache is cleared first, so a missing selection or a failed call never leaves a stale
        // schedule behind. The dialog is refreshed in every case.
        newSubscriptionDTO = null;
        if (getSelectionController() != null
                && getSelectionController().getModel().hasAddonSelected()) {
            try {
                newSubscriptionDTO = FacadeClient.blocking(SubscriptionSalesFacade.class, "Calculating addon prices").
                        getAddOnSaleCalculation(
                                SubscriptionKey.of(getModel().subscriptionKey.get()),
                                getSelectionController().getAssignedAddons(getModel().subscriptionKey.get().getCenterKey()),
                                getModel().campaignCode.get());
            } catch (ClientException e) {
                // Errors go to the system handler and newSubscriptionDTO stays null. While add-ons
                // are selected, isPriceScheduleAvailable then reports false.
                SystemExceptionHandler.getSingleton().handle(e);
            } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }
        getDialog().refreshPriceSchedule();
    }


    boolean isPriceScheduleAvailable() {
        // True when there is nothing to calculate (no selection controller, or no add-on selected)
        // or when a calculation result is present.
        return getSelectionController() == null
                || !getSelectionController().getModel().hasAddonSelected() // no addons selected
                || newSubscriptionDTO != null;
    }


    Map<ProductKey, List<AddOnPriceSchedulePeriod>> getCurrentPriceSchedules() {
        if (newSubscriptionDTO == null) {
            return Collections.emptyMap();
        }

        // Only add-ons whose rebated price is not overridden and that have a period product price
        // contribute product keys. Overridden prices therefore get no campaign schedule.
        List<ProductKey> productKeys = getSelectionController().
                getAssignedAddons(getModel().subscriptionKey.get().getCenterKey()).stream()
                .filter(addOn -> !addOn.isRebatedPriceOverridden() && addOn.getPeriodProductPrice() != null)
                .map(addOn -> addOn.getPeriodProductPrice().getProduct().getProductKey())
                .collect(Collectors.toList());
        Map<ProductKey, List<AddOnPriceSchedulePeriod>> schedules = AddOnPriceScheduleAdapter.createForProductKeys(newSubscriptionDTO, productKeys);
        // Schedules without any campaign are dropped, so the caller sees an empty map, exactly as
        // when no calculation exists.
        return AddOnPriceScheduleAdapter.hasCampaign(schedules) ? schedules : Collections.emptyMap();
    }


    String getEFTUnitDescription() {
        // Returns an empty string until a calculation exists; otherwise it returns the calculated
        // period as display text.
        return newSubscriptionDTO == null
                ? ""
                : newSubscriptionDTO.getPeriod().toDisplayString(ClientBundleHandleFactory.getGeneral(), true);
    }

}
