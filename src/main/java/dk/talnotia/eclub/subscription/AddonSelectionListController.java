/*
 * Builds and manages a list of selectable add-on products for a subscription sale. It asks the
 * subscription sales facade which add-ons are available for a subscription product, person, center
 * and start date. Each add-on is wrapped in an AddonSelectionEntry and grouped by primary product
 * group in the model that the view shows. A reload carries the scope, price override, quantity and
 * secondary persons of checked entries over to the new entries, matched by definition key. Prices
 * are fetched per entry and center, and getAssignedAddons turns the checked entries into create
 * DTOs for saving.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddonSelectionListController extends BaseController<AddonSelectionListModel> {
  private static final Logger log = LoggerFactory.getLogger(AddonSelectionListController.class);

  private final AddonSelectionListView view;
  /**
   * Null until the first init call, so that call always reloads; refreshBy passes it to the facade
   * as the subscription product to look up add-ons for.
   */
  private String subscriptionProductGlobalId;
  /**
   * Attached only to entries built by refreshBy, so it must be set before a reload for that
   * reload's entries to notify it.
   */
  private Runnable selectionChangedListener;

  /**
   * Constructor to get addon selection list for a subscription
   */
  public AddonSelectionListController(Composite parent, VisibilityLayoutChangeHandler layoutHandler,
      FederatedIntegerKey personKey, FederatedIntegerKey subscriptionKey) {
    super(new AddonSelectionListModel());
    getModel().layoutHandler.set(Preconditions.checkNotNull(layoutHandler));
    // The center comes from the subscription key; the display flags keep the model defaults
    // (assigned add-ons hidden, start-date-restricted add-ons shown).
    getModel().center.set(subscriptionKey.getCenter());
    getModel().personKey.set(personKey);
    getModel().subscriptionKey.set(subscriptionKey);
    view = new AddonSelectionListView(parent, this);
    // Called after the model is filled and the view exists, so the controller starts from those
    // values.
    initController();
  }

  /**
   * Constructor to check for available addons on a person
   */
  public AddonSelectionListController(Composite parent, VisibilityLayoutChangeHandler layoutHandler,
      FederatedIntegerKey personKey, boolean showAssignedAddonProducts, boolean showStartDateRestrictedAddOns) {
    super(new AddonSelectionListModel());
    // The subscription key is left unset here, so refreshBy passes a null subscription key to the
    // facade until init supplies one.
    getModel().center.set(personKey.getCenter());
    getModel().showAssignedAddonProducts.set(showAssignedAddonProducts);
    getModel().showStartDateRestrictedAddOns.set(showStartDateRestrictedAddOns);
    view = new AddonSelectionListView(parent, this);
    getModel().layoutHandler.set(Preconditions.checkNotNull(layoutHandler));
    getModel().personKey.set(personKey);
    initController();
  }

  /**
   * Reloads only when the product id, center or start date differs from the last load. For
   * example, a second call with the same product, center and date does nothing, including not
   * storing the new subscription key, type or payment agreement key.
   */
  public void init(String subscriptionProductGlobalId, SimpleDate startDate, FederatedIntegerKey subscriptionKey,
      int center, SubscriptionTypeType subscriptionType, Optional<FederatedIntegerSubKey> subscriptionPaymentAgreementKeyToUse) {
    // Reload the addon product list when the subscription product, center or start date has changed
    if (this.subscriptionProductGlobalId == null
        || !this.subscriptionProductGlobalId.equals(subscriptionProductGlobalId)
        || getModel().center.get() != center
        || !Objects.equals(getModel().startDate.get(), startDate)) {
      this.subscriptionProductGlobalId = subscriptionProductGlobalId;
      getModel().center.set(center);
      getModel().startDate.set(startDate);
      getModel().subscriptionKey.set(subscriptionKey);
      getModel().subscriptionType.set(subscriptionType);
      // An absent agreement key is stored as null, which makes getPaymentAgreement use the
      // person's default agreement.
      getModel().subscriptionPaymentAgreementKeyToUse.set(subscriptionPaymentAgreementKeyToUse.orNull());
      refreshBy(startDate);
    }
  }

  /**
   * Rebuilds the whole selection list for the given start date, carrying over earlier choices, and
   * then re-initialises the controller and re-lays out the view.
   */
  public void refreshBy(SimpleDate startDate) {
    getModel().startDate.set(startDate);
    getView().hideChildren();
    // Must run before the model's selections are replaced below, because it reads the old checked
    // entries to carry their values over.
    ArrayListMultimap<Integer, AddonSelectionEntry> initialAddonSelections =
        getInitialAddonSelections(subscriptionProductGlobalId, getModel().personKey.get(),
            getModel().center.get(), SubscriptionKey.orNull(getModel().subscriptionKey.get()), startDate);
    getModel().addonSelections.set(initialAddonSelections);
    getModel().productGroupIds.set(initialAddonSelections.keySet());
    if (selectionChangedListener != null) {
      for (AddonSelectionEntry entry : initialAddonSelections.values()) {
        // Any change to the check, quantity, scope or override price of any entry fires the same
        // listener.
        entry.checkField.addListener((oldValue, newValue) -> selectionChangedListener.run());
        entry.quantity.addListener((oldValue, newValue) -> selectionChangedListener.run());
        entry.scopeField.addListener((oldValue, newValue) -> selectionChangedListener.run());
        entry.overridePrice.addListener((oldValue, newValue) -> selectionChangedListener.run());
      }
    }

    initController();
    getView().layout(true);
  }

  /**
   * Reads the checked entries from the current model, fetches the available add-ons, builds one
   * initialised entry per add-on and copies the old values onto entries with the same definition
   * key.
   */
  private ArrayListMultimap<Integer, AddonSelectionEntry> getInitialAddonSelections(String subscriptionProductGlobalId,
      FederatedIntegerKey personKey, int subscriptionCenter, SubscriptionKey subscriptionKey, SimpleDate startDate) {
    // Gather current selections in an map, to transfer their values to the new addon selections
    Map<AddOnProductDefinitionKey, AddonSelectionEntry> selectedProductAndData = Maps.newHashMap();
    if (!getModel().addonSelections.isNull()) {
      Iterable<AddonSelectionEntry> modelSelectionEntries = Iterables.concat(getModel().addonSelections.get().asMap().values());
      for (Iterator<AddonSelectionEntry> iterator = modelSelectionEntries.iterator(); iterator.hasNext(); ) {
        AddonSelectionEntry entry = iterator.next();
        // Only checked entries are carried over. If two checked entries share a definition key,
        // the later one in iteration order wins.
        if (entry.checkField.get()) {
          selectedProductAndData.put(entry.getAddonProduct().getDefinitionKey(), entry);
        }
      }
    }

    ArrayListMultimap<Integer, AddonSelectionEntry> addonSelectionsMap = ArrayListMultimap.create();
    // Looked up once per load, and whether an agreement exists is passed to every new entry.
    Optional<PaymentAgreementDTO> agreementDTO = getPaymentAgreement(personKey);
    boolean hasPaymentAgreement = agreementDTO.isPresent();
    Collection<AvailableAddOnProduct> addonProductPrices = getAddonProducts(subscriptionProductGlobalId, personKey, subscriptionCenter, subscriptionKey, startDate);
    // A null result yields an empty list, and any earlier selections are dropped.
    if (addonProductPrices == null) return ArrayListMultimap.create();
    for (AvailableAddOnProduct addonProductPrice : addonProductPrices) {
      AddonSelectionEntry addonSelectionEntry =
          new AddonSelectionEntry(addonProductPrice.getAddonProductDTO(), addonProductPrice.getProductPrice(),
                  subscriptionCenter, addonProductPrice.getAssignedSubscriptionAddon(),
                  addonProductPrice.getStartDateListRestriction(), hasPaymentAgreement, getModel().subscriptionType.get());
      // The entry is initialised before old values are copied in, so the copied values are not
      // overwritten by its defaults.
      addonSelectionEntry.init();
      AddOnProductDefinitionKey definitionKey = addonSelectionEntry.getAddonProduct().getDefinitionKey();
      if (selectedProductAndData.keySet().contains(definitionKey)) {
        AddonSelectionEntry selectedEntry = selectedProductAndData.get(definitionKey);
        addonSelectionEntry.checkField.set(true);
        addonSelectionEntry.scopeField.set(selectedEntry.scopeField.get());
        addonSelectionEntry.overridePrice.set(selectedEntry.overridePrice.get());
        addonSelectionEntry.quantity.set(selectedEntry.quantity.get());

        // Restore selected values for secondary memberships
        int secondaryMembershipPersonsSize = Math.min(addonSelectionEntry.secondaryMembershipPersons.size(), selectedEntry.secondaryMembershipPersons.size());
        for (int i = 0; i < secondaryMembershipPersonsSize; i++) {
          addonSelectionEntry.secondaryMembershipPersons.get(i).set(selectedEntry.secondaryMembershipPersons.get(i).get());
        }

        // Re-applies the price from this load after the old field values have been copied in.
        addonSelectionEntry.setProductPrice(addonProductPrice.getProductPrice());
      }
      // ArrayListMultimap keeps the facade's order within each product group.
      addonSelectionsMap.put(addonSelectionEntry.getAddonProduct().getPrimaryProductGroupKey(), addonSelectionEntry);
    }
    return addonSelectionsMap;
  }

  private Collection<AvailableAddOnProduct> getAddonProducts(final String subscriptionProductGlobalId,
      final FederatedIntegerKey personKey, final int subscriptionCenter, final SubscriptionKey subscriptionKey,
      final SimpleDate startDate) {
    return FacadeCaller.callFacade(SubscriptionSalesFacade.class, "Retrieving addon products",
        new IFacadeCallerProvider<SubscriptionSalesFacade, Collection<AvailableAddOnProduct>>() {
          @Override
          public Collection<AvailableAddOnProduct> callFacade(SubscriptionSalesFacade facade) throws EJBException {
            // The two display flags from the model decide whether assigned and
            // start-date-restricted add-ons are included.
            return facade.getAddOnProductsAvailableForSubscriptionProduct(new CenterKey(subscriptionCenter),
                personKey, subscriptionProductGlobalId, getModel().showAssignedAddonProducts.get(), subscriptionKey, startDate, getModel().showStartDateRestrictedAddOns.get());
          }
        });

  }

  /**
   * Fetches the period price of one add-on for quantity one, sold from the model's center and
   * targeted at the given scope. The person and current campaign code are passed as well, and the
   * campaign code may be null. The scope must be a CenterInfo, or the cast fails.
   */
  public PeriodProductPriceDTO getProductPrice(final Scope scope, final SimpleAddOnProductDTO simpleAddOnProductDTO) {
    FederatedIntegerKey personKey = getModel().personKey.get();
    final CenterInfo center = (CenterInfo) scope;
    final AddOnProductDefinitionKey definitionKey = simpleAddOnProductDTO.getDefinitionKey();

    PeriodProductPriceDTO resultPeriodProductPriceDTO = FacadeCaller.callFacade(SubscriptionSalesFacade.class, "Retrieving addon products",
        new IFacadeCallerProvider<SubscriptionSalesFacade, PeriodProductPriceDTO>() {
          @Override
          public PeriodProductPriceDTO callFacade(SubscriptionSalesFacade facade) throws EJBException {
            return facade.getAddOnPeriodProductPrice(new SubscriptionAddonCreateDTO(CenterKey.of(getModel().center.get()),
                    definitionKey, Quantity.ONE, DataCache.getCenter().getId(), UserInterfaceType.CLIENT, Optional.of(center.getKey())),
                personKey, getModel().campaignCode.get());
          }
        });
    return resultPeriodProductPriceDTO;
  }

  void setCampaignCode(String campaignCode) {
    getModel().campaignCode.set(campaignCode);
  }

  /**
   * Skips only when both the old and the new code are null; any other call, including one with an
   * unchanged code, refetches all prices.
   */
  public void updateCampaignCode(String campaignCode) {
    // Nothing to refresh when there is no campaign code, neither before nor now
    if (campaignCode == null && getModel().campaignCode.isNull()) {
      return;
    }
    setCampaignCode(campaignCode);
    refreshPrices();
  }

  /**
   * Set the listener to be called every time the selection is changed
   */
  public void setSelectionChangedListener(Runnable listener) {
    this.selectionChangedListener = listener;
  }

  /**
   * Determines if at least one add-on has been selected
   * @return true if at least one add-on has been selected, false otherwise
   */
  public boolean hasSelectedAddons() {
    // The null check comes first because hasAddonSelected reads the selections without checking
    // them.
    return !getModel().addonSelections.isNull() && getModel().hasAddonSelected();
  }

  /**
   * Makes one facade call per entry, checked or not. Each entry is priced at its chosen scope, or
   * at the model's center when no scope is chosen.
   */
  void refreshPrices() {
    if (getModel().addonSelections.isNull()) {
      return;
    }
    for (AddonSelectionEntry addonSelection : getModel().addonSelections.get().values()) {
      CenterInfo center = ScopeProvider.getGlobal().getCenter(getModel().center.get());
      if (addonSelection.scopeField.get() != null) {
        center = (CenterInfo) addonSelection.scopeField.get();
      }
      PeriodProductPriceDTO productPriceList = getProductPrice(center, addonSelection.getAddonProduct());
      addonSelection.setProductPrice(productPriceList);
    }
    getView().layout(true, true);
  }

  @Override
  public AddonSelectionListView getView() {
    return view;
  }

  public Collection<ICondition> getConditions() {
    // A HashSet, so conditions shared by several entries, by equals, appear once.
    Collection<ICondition> conditions = new HashSet<ICondition>();
    for (AddonSelectionEntry entry : getModel().addonSelections.get().values()) {
      conditions.addAll(entry.getSaveConditions());
    }
    return conditions;
  }


  /**
   * Builds one create DTO per checked entry. Unchecked entries are skipped.
   */
  public List<SubscriptionAddonCreateDTO> getAssignedAddons(CenterKey subscriptionCenter) {
    List<SubscriptionAddonCreateDTO> assignedAddons = new ArrayList<SubscriptionAddonCreateDTO>();
    if (getModel().addonSelections.isPresent()) {
      for (AddonSelectionEntry addonSelection : getModel().addonSelections.get().values()) {
        if (!addonSelection.checkField.get()) {
          continue;
        }
        // With no scope chosen, the add-on targets the subscription center, resolved through the
        // global scope provider.
        int targetCenter = (addonSelection.scopeField.get() == null) ? ScopeProvider.getGlobal().getCenter(subscriptionCenter).getId() : addonSelection.scopeField.get().getScopeId();
        // An empty quantity counts as 1.
        int quantity = addonSelection.quantity.isNull() ? 1 : addonSelection.quantity.get();
        BigDecimal rebatedPriceOverride = addonSelection.overridePrice.get();
        List<PersonDTO> secondaryMembershipPersons = Collections.emptyList();
        List<Field<PersonDTO>> personDTOs = addonSelection.secondaryMembershipPersons;
        if (personDTOs != null && !personDTOs.isEmpty()) {
          secondaryMembershipPersons = new ArrayList<PersonDTO>();
          for (Field<PersonDTO> pdto : addonSelection.secondaryMembershipPersons) {
            // Empty person slots are left out, so the list can be shorter than the number of
            // slots.
            if (!pdto.isNull()) {
              secondaryMembershipPersons.add(pdto.get());
            }
          }
        }

        TimeSpan bindingPeriodSpan = addonSelection.getAddonProduct().getBindingPeriodSpan();
        SimpleDate bindingEndDate = null;
        if (bindingPeriodSpan != null && getModel().startDate.get() != null) {
          // The binding ends the day before start date plus span, so the span's last day is
          // included. No end date is set when either the span or the start date is missing.
          bindingEndDate = getModel().startDate.get().add(bindingPeriodSpan).getPrevious(TimeUnit.DAY);
        }
        // Fetches the price afresh for the target center instead of reusing the price held by the
        // entry.
        PeriodProductPriceDTO productPrice = getProductPrice(ScopeProvider.getGlobal().getCenter(targetCenter), addonSelection.getAddonProduct());
        SubscriptionAddonCreateDTO subscriptionAddon =
            new SubscriptionAddonCreateDTO(subscriptionCenter, addonSelection.getAddonProduct().getDefinitionKey(),
                productPrice, Quantity.valueOf(quantity), secondaryMembershipPersons, rebatedPriceOverride,
                getModel().startDate.get(), bindingEndDate, DataCache.getCenter().getId(), UserInterfaceType.CLIENT, Optional.of(CenterKey.of(targetCenter)));
        assignedAddons.add(subscriptionAddon);
      }
    }
    return assignedAddons;
  }

  public boolean isAddonsAvailable() {
    // Counts every entry across all product groups, since a multimap's size is its number of
    // key-value pairs.
    return getModel().addonSelections.get().size() > 0;
  }

  /**
   * Both branches make blocking facade calls. Optional.of throws a NullPointerException if the
   * lookup by key returns null.
   */
  private Optional<PaymentAgreementDTO> getPaymentAgreement(final FederatedIntegerKey personKey) {
    Optional<PaymentAgreementDTO> agreementDTO;
        if (getModel().subscriptionPaymentAgreementKeyToUse.isNull()) {
          agreementDTO = FacadeClient.blocking(AccountReceivableFacade.class).getDefaultPaymentAgreement(personKey);
        } else {
          FederatedIntegerSubKey paymentAgreementKey = getModel().subscriptionPaymentAgreementKeyToUse.get();
          agreementDTO = Optional.of(FacadeClient.blocking(AccountReceivableFacade.class).getPaymentAgreement(paymentAgreementKey));
        }
    return agreementDTO;
  }

}
