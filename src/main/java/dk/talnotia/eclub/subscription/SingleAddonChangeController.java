/*
 * Lets the user change one add-on on a subscription: its center, its quantity or its unit price.
 * The constructor fills a SingleAddonChangeModel from the add-on, builds the dialog around that
 * model and then initialises the controller, and ok() reads the edited fields back from the model.
 * A quantity or price change is carried out by cancelling the existing add-on and then assigning a
 * new one, which also carries any new center. A change of center alone is sent as one facade call.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * This dialog controller should be used to change the center for, override the price of, and change the quantity of an
 * add-on.
 */

public final class SingleAddonChangeController extends BaseDialogController<SingleAddonChangeModel> {

	private final Shell parentShell;
	private final SingleAddonChangeDialog dialog;

	public SingleAddonChangeController(Shell parent, SubscriptionAddonDTO subscriptionAddonDTO) {
		super(new SingleAddonChangeModel());
		this.parentShell = parent;
		// The model must be filled before the dialog is created, because the dialog reads the
		// add-on, home center and quantity limits from it when building its widgets.
		this.getModel().init(subscriptionAddonDTO);
		this.dialog = new SingleAddonChangeDialog(parent, this);
		this.initController();
	}

	@Override
	protected void postInitController() {
		this.getModel().resetModelStatus();
	}

	@Override
	public SingleAddonChangeDialog getDialog() {
		return this.dialog;
	}

	public void ok() {
		// Quantity and price changes take precedence because reassignAddOn also applies a changed
		// center, so the center-only facade call is used only when nothing else changed; with no
		// change at all the dialog just closes.
		if (this.getModel().isQuantityChanged() || this.getModel().isOverridePriceChanged()) {
			this.reassignAddOn();
		} else if (this.getModel().isCenterChanged()) {
			this.changeCenterForAddOn();
		}

		this.close();
	}

	private void reassignAddOn() {
		Preconditions.checkNotNull(this.getModel().subscriptionAddOn.get());
		Preconditions.checkNotNull(this.getModel().quantity.get(),
				"The view must verify that quantity is not null.");

		SubscriptionAddonDTO subscriptionAddOn = this.getModel().subscriptionAddOn.get();
		SubscriptionDTO subscription = subscriptionAddOn.getSubscription();
		AddOnProductDTO addOnProduct = subscriptionAddOn.getAddOnProduct();
		FederatedIntegerKey personKey = subscription.getOwnerId();
		FederatedIntegerKey subscriptionKey = subscription.getId();
		AddOnProductDefinitionKey addOnProductDefinitionKey = addOnProduct.getDefinitionKey();

		boolean useOverridePrice = this.getModel().useOverridePrice.get();
		// Null when the checkbox is unticked, so the new add-on gets no override price even if the
		// amount text was edited.
		BigDecimal overridePrice = useOverridePrice ? this.getModel().overridePrice.get() : null;
		int quantity = this.getModel().quantity.get();

		// The new add-on starts on the later of today at the subscription's center and the old
		// add-on's start date, so an add-on that starts next month keeps that start.
		SimpleDate startDate = SimpleDate.getMax(SimpleDate.getToday(subscriptionKey.getCenter()),
				subscriptionAddOn.getStartDate());
		SimpleDate subscriptionBilledUntilDate = subscription.getBilledUntilDate();

		// Allowed members = members per unit times quantity: with 2 per unit and quantity 3, the
		// first 6 assigned members are kept, and lowering the quantity to 1 keeps only the first
		// 2.
		int numberOfSecondaryMemberships = addOnProduct.getDefinitionData()
				.getNumberOfSecondaryMembersPerUnit()
				* quantity;
		List<PersonDTO> secondaryMembershipPersons = Lists.newArrayList();
		for (SimplePersonDTO simplePerson : Iterables.limit(subscriptionAddOn.getAssignedSecondaryMembers(),
				numberOfSecondaryMemberships)) {
			secondaryMembershipPersons.add(PersonDataCache.getInstance().getPersonDTO(simplePerson.getKey()));
		}

		// The center is the newly chosen one when it changed, otherwise the existing add-on's
		// center, so a combined quantity and center change is applied in this one assignment.
		SubscriptionAddonCreateDTO addOn = new SubscriptionAddonCreateDTO(
				CenterKey.of(subscription.getSubscriptionHomeCenter().intValue()), addOnProductDefinitionKey, null,
				Quantity.valueOf(quantity), secondaryMembershipPersons,
				overridePrice, null, null,
				Integer.valueOf(DataCache.getCenter().getId()), UserInterfaceType.CLIENT,
				Optional.of(this.getModel().isCenterChanged()
						? CenterKey.of(this.getModel().center.get().getScopeId())
						: subscriptionAddOn.getCenter().getKey()));

		// The existing add-on is cancelled before the changed one is assigned.
		CancelAddOnAction cancelAction = new CancelAddOnAction(parentShell, personKey, subscriptionAddOn.getKey());
		cancelAction.runIfValid();

		AssignAddOnsAction assignAddOnsAction =
				new AssignAddOnsAction(personKey, subscriptionKey, startDate,
						null, Collections.singletonList(addOn),
						subscriptionBilledUntilDate, subscription.getPaymentAgreementKeyToUse());
		assignAddOnsAction.runIfValid();
	}

	private void changeCenterForAddOn() {
		Preconditions.checkNotNull(this.getModel().subscriptionAddOn.get());
		Preconditions.checkNotNull(this.getModel().center.get(),
				"The view must verify that center is not null.");

		// The anonymous caller reads the add-on key and the chosen center from the model at the
		// moment the facade is called; the string is the description handed to FacadeCaller.
		FacadeCaller.callFacade(SubscriptionAddOnFacade.class, "Changing subscription add-on center",
				new IFacadeCaller<SubscriptionAddOnFacade>() {
					@Override
					public void callFacade(SubscriptionAddOnFacade facade) throws ClientException {
						facade.changeSubscriptionAddOnCenter(SingleAddonChangeController.this.getModel().subscriptionAddOn.get().getKey(),
								CenterKey.of(SingleAddonChangeController.this.getModel().center.get().getScopeId()));
					}
				});
	}

}
