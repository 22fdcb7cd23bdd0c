/*
 * Holds the state of one shopping basket sale as Field and ListField holders on a BaseModel. The
 * state covers the selected person, the basket items and amounts, product group navigation, the
 * payment and shopping sessions, and layout weights for the controls. The two update overloads
 * take the data of a basket request and copy the logout flag, the external process, the person and
 * the campaign code into fields. The ShoppingBasketActionData overload also attaches that
 * request's listeners to the current sessions, so both session fields must be filled first.
 * updatePaymentCompletionTasks derives a flat task list from the items. Custom serialization
 * rebuilds the transient salesDoneExternalProcess field after reading.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.client.gl.cr.SalesDoneListener;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.server.base.usage.CasualMenuDTO;
import com.dorviren.clublead.server.base.usage.PersonQuickMenuDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketRefFrontDeskActionData;
import dk.talnotia.eclub.gl.ic.BundleCampaignPromptDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonWithAccountReceivableDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.util.appframework.server.IShoppingListener;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShoppingBasketModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(ShoppingBasketModel.class);

    /**
     * The currently selected Person (can be null)
     */
    public final Field<PersonBasedDTO> selectedPerson = new Field<PersonBasedDTO>(PersonBasedDTO.class);
    /** Information about the current center. */
    final Field<CenterCapacityInfoDTO> centerCapacityInfo = new Field<CenterCapacityInfoDTO>(CenterCapacityInfoDTO.class);
    /**
     * A raw Map class literal is passed because Java has no class literal for a parameterized Map
     * type.
     */
    final Field<Map<IClientStatus, QuickMenuItem>> selectedPersonStatusItems = new Field<Map<IClientStatus, QuickMenuItem>>(Map.class, false);
    /** Text of the selected person's label composite */
    final StringField selectedLabelCompositeText = new StringField();
    /** The current persons quick menu */
    final Field<PersonQuickMenuDTO> personQuickMenu = new Field<PersonQuickMenuDTO>(PersonQuickMenuDTO.class);
    /** The casual menu for the current controls */
    final Field<CasualMenuDTO> casualMenu = new Field<CasualMenuDTO>(CasualMenuDTO.class);
    /** Flag indicating whether the shopping basket should be logged out after sale. */
    public final BooleanField logoutAfterSale = new BooleanField(false);
    /**
     * Transient, so defaultWriteObject skips it; readObject puts a fresh Field in its place, and a
     * deserialized model holds no external process until update sets one again.
     */
    public transient Field<SalesDoneListener.SalesDoneExternalProcess> salesDoneExternalProcess = new Field<SalesDoneListener.SalesDoneExternalProcess>(SalesDoneListener.SalesDoneExternalProcess.class);
    /** The person's overdue debts */
    final BigDecimalField customerOverdueDebtAmount = new BigDecimalField();
    /** The person's cash account balance */
    final BigDecimalField customerCashAccountBalance = new BigDecimalField();
    /** The amounts to be paid by the customer */
    final BigDecimalField customerAmounts = new BigDecimalField();
    /**
     * The amount in the sale, that is sponsored.
     */
    final BigDecimalField customerSponsoredAmount = new BigDecimalField();
    /** The items in the shopping basket. */
    final ListField<ShoppingBasketItemDTO> items = new ListField<ShoppingBasketItemDTO>(ShoppingBasketItemDTO.class);

    /** The persons 'involved' in the current shopping (responsible, customer and contract relatives) */
    final ListField<PersonTO> shoppingPersons = new ListField<PersonTO>(PersonTO.class, true);
    /** Persons that may be removed from the shopping persons */
    final ListField<PersonTO> removablePersons = new ListField<PersonTO>(PersonTO.class, true);

    /** For allowing pos user to sell on behalf of a staff member. */
    final OptionalField<SimpleEmployeeDTO> staffSellOnBehalf = OptionalField.createDefaultPersisted();

    /** The list of bundle campaign prompts for this shopping basket. */
    final ListField<BundleCampaignPromptDTO> prompts = ListField.createDefaultEmptyPersisted(BundleCampaignPromptDTO.class);

    /** The current payment session (That is: pay for shopping basket). */
    public final Field<PaymentSessionClient> paymentSession = new Field<PaymentSessionClient>(PaymentSessionClient.class);

    /** The current shopping session. */
    public final Field<ShoppingSessionClient> shoppingSessionClient = new Field<ShoppingSessionClient>(ShoppingSessionClient.class);

    /** Whether the credit card payment has started */
    @SecondaryState
    final BooleanField creditCardPaymentStarted = new BooleanField(false);

    /** The amounts already paid by the customer */
    final Field<PaymentAmounts> customerAmount = new Field<PaymentAmounts>(PaymentAmounts.class);
    /** The amounts remaining to be paid by the customer */
    final Field<PaymentAmounts> remainingAmount = new Field<PaymentAmounts>(PaymentAmounts.class);

    final StringField sTotalAmount = new StringField();
    final StringField sRemaininddgAmount = new StringField();
    final StringField sBtCash = new StringField();
    final StringField sBtCredit = new StringField();

    final Field<ProductGroupDTO> selectedProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);
    final Field<ProductGroupDTO> frequentProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);
    final Field<ProductGroupDTO> selectedChildProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);
    final Field<ProductGroupDTO> selectedDimensionProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);

    ListField<ProductGroupDTO> productGroups = new ListField<ProductGroupDTO>(ProductGroupDTO.class, true);
    ListField<ProductGroupDTO> childProductGroups = new ListField<ProductGroupDTO>(ProductGroupDTO.class, true);
    ListField<ProductGroupDTO> dimensionProductGroups = new ListField<ProductGroupDTO>(ProductGroupDTO.class, true);
    ListField<LocalProductInterface> localProductItems = new ListField<LocalProductInterface>(LocalProductInterface.class, true);
    Field<ProductItem> selectedProduct = new Field<>(ProductItem.class, false);

    ListField<FrequentProductsItemDTO> frequentProductItemDtos = new ListField<>(FrequentProductsItemDTO.class, true);

    public final BooleanField enableSetPaymentAmount = new BooleanField(false);

    /**
     * Relies on field initialization order: enableSetPaymentAmount is declared above, so it
     * already exists when it is handed to PaymentAmountModel.
     */
    PaymentAmountModel paymentAmountModel = new PaymentAmountModel(enableSetPaymentAmount);

    final IntegerField firstControlWeight = new IntegerField();
    final IntegerField secondControlWeight = new IntegerField();
    final IntegerField thirdControlWeight = new IntegerField();

    final IntegerField centralControlWeight = new IntegerField();
    final IntegerField shoppingControlWeight = new IntegerField();

    final BooleanField onReset = new BooleanField(false);

    final ListField<VendingMachineDTO> vendingMachines = new ListField<VendingMachineDTO>(VendingMachineDTO.class, true);

    /** The selected central list */
    public final StringField selectedCentralList = new StringField();

    /**
     * The previous shopping basket items.
     */
    final ListField<ShoppingBasketItemDTO> previousShoppingBasketItems = new ListField<ShoppingBasketItemDTO>(ShoppingBasketItemDTO.class, true);

    /**
     * All the persons with valid payment accounts.
     */
    public final ListField<PersonWithAccountReceivableDTO> personsWithValidPaymentAccounts = new ListField<PersonWithAccountReceivableDTO>(PersonWithAccountReceivableDTO.class, true);
    /**
     * All the persons with valid Cash accounts.
     */
    public final ListField<PersonWithAccountReceivableDTO> personsWithValidCashAccounts = new ListField<PersonWithAccountReceivableDTO>(PersonWithAccountReceivableDTO.class, true);

    /**
     * Derived from the items by updatePaymentCompletionTasks, and seeded with an empty list by the
     * constructor.
     */
    public final ListField<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks = new ListField<ShoppingBasketPaymentCompletionTask>(ShoppingBasketPaymentCompletionTask.class, true);

    /**
     * Rebuilds the whole list and replaces the previous one instead of appending to it. Items are
     * walked in order and each item's tasks are concatenated, skipping items whose task list is
     * null. For example, items with tasks [t1, t2], null and [t3] give [t1, t2, t3], and a null
     * item list gives an empty list.
     */
    public void updatePaymentCompletionTasks() {
        List<ShoppingBasketPaymentCompletionTask> completionTasks = new ArrayList<>();
        List<ShoppingBasketItemDTO> shoppingBasketItemDTOs = items.get();
        if (shoppingBasketItemDTOs != null) {
            for (ShoppingBasketItemDTO item : shoppingBasketItemDTOs) {
                List<ShoppingBasketPaymentCompletionTask> itemsPaymentCompletionTasks = item.getPaymentCompletionTasks();
                if (itemsPaymentCompletionTasks != null) {
                    completionTasks.addAll(itemsPaymentCompletionTasks);
                }
            }
        }
        log.debug("got payment completion tasks {}", completionTasks);
        paymentCompletionTasks.set(completionTasks);
    }

    final StringField campaignCode = new StringField();

    final BooleanField passedSignStep = new BooleanField(false);

    public ShoppingBasketModel() {
        // Seeds both lists with empty lists, so readers find an empty list from the start.
        localProductItems.set(Lists.newArrayList());
        paymentCompletionTasks.set(Lists.newArrayList());
    }

    public FederatedIntegerKey getSelectedPersonKey() {
        // Returns null when no person is selected.
        if (this.selectedPerson.get() != null) {
            return this.selectedPerson.get().getFederatedIntegerKey();
        }
        return null;
    }

    public PersonBasedDTO setSelectedPersonKey(FederatedIntegerKey key) {
        // Looks the person up in PersonDataCache and stores whatever comes back, null included;
        // the same object is returned to the caller.
        PersonBasedDTO person = PersonDataCache.getInstance().getPersonBasedDTO(key);
        this.selectedPerson.set(person);
        return person;
    }

    void update(ShoppingBasketActionData actionData) {
        // The person key comes from the request itself or, failing that, from its items.
        FederatedIntegerKey personKey = retrievePersonKeyFromActionData(actionData);

        // The shared fields are set first; listeners are then added to whatever sessions the
        // fields currently hold, so both paymentSession and shoppingSessionClient must already be
        // set.
        update(actionData.isLogoutAfterSale(), actionData.getSalesDoneExternalProcess(), personKey, actionData.getCampaignCode());
        for (IPaymentListener paymentListener : actionData.getPaymentListeners()) {
            paymentSession.get().addListener(paymentListener);
        }

        for (IShoppingListener shoppingListener : actionData.getShoppingListeners()) {
            shoppingSessionClient.get().addListener(shoppingListener);
        }
    }

    private FederatedIntegerKey retrievePersonKeyFromActionData(ShoppingBasketActionData actionData) {
        // An explicit key on the request wins. Otherwise the first non-null item person key in
        // list order is used; for example, items with keys null, K2 and K3 give K2. If no key is
        // found, or the item list is null, the result is null.
        if (actionData.getPersonKey() != null) {
            return actionData.getPersonKey();
        } else {
            if (actionData.getItems() != null) {
                return actionData.getItems().stream().map(ShoppingBasketItemDTO::getPersonKey).filter(Objects::nonNull).findFirst().orElse(null);
            }
        }
        return null;
    }

    void update(ShoppingBasketRefFrontDeskActionData actionData) {
        // The request's person key is converted directly, so this path expects it to be present,
        // unlike the ShoppingBasketActionData path.
        update(actionData.isLogoutAfterSale(), actionData.getSalesDoneExternalProcess(), actionData.getPersonKey().toFederatedIntegerKey(), actionData.getCampaignCode());
    }

    private void update(boolean logoutAfterSale, SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess, FederatedIntegerKey personKey, String campaignCode) {
        // The logout flag and the external process are always overwritten, even with false or
        // null.
        this.logoutAfterSale.set(logoutAfterSale);
        this.salesDoneExternalProcess.set(salesDoneExternalProcess);

        // A null person key or campaign code leaves the previous selection or code in place
        // instead of clearing it.
        if (personKey != null) {
            setSelectedPersonKey(personKey);
        }

        if (campaignCode != null) {
            this.campaignCode.set(campaignCode);
        }

    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The transient field comes back null from defaultReadObject, so it is recreated here.
        salesDoneExternalProcess = new Field<SalesDoneListener.SalesDoneExternalProcess>(SalesDoneListener.SalesDoneExternalProcess.class);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes only the default serialized form, which leaves out the transient
        // salesDoneExternalProcess.
        out.defaultWriteObject();
    }


}
