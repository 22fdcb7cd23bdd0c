/*
 * Runs the recurring-service tab of a person's membership screen. The tab UI calls
 * createRecurringServicesController, and the resulting table controller is reused by selectingTab
 * for reloads and by the stop and view actions for the selected row, so the UI must be created
 * before those run. addRecurringService turns a dialog choice into a shopping-basket item and
 * hands it to the shop, while the stop actions confirm with the user, call the facade and reload.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.client.recurringservice.view.ViewAssignedRecurringServiceController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductFacade;
import com.dorviren.person.recurringservice.RecurringServiceDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonMembershipCTR;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collections;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;

public class PersonRecurringServiceTabCTR extends UIControl implements DorvirenTabCTR, TabCTR, AttributeStringConstants
{
	private final PersonMembershipCTR parentMembership;

	/**
	 * Null until the tab UI calls createRecurringServicesController; selectingTab,
	 * stopRecurringService and viewRecurringService dereference it.
	 */
	private AssignedRecurringServicesController recurringServicesController;

	public PersonRecurringServiceTabCTR(PersonMembershipCTR parent)
	{
		super(parent.getMode());
		parentMembership = Objects.requireNonNull(parent);
	}

	@Override
	public void create(Composite composite)
	{
		new PersonRecurringServiceTabUI(composite, this).createUI();
	}

	public UIControl getParent()
	{
		return parentMembership;
	}

	public CenterInfo getCenter()
	{
		return parentMembership.getParent().getCenter();
	}

	public FederatedIntegerKey getCustomerKey()
	{
		return getPersonDTO().getFederatedIntegerKey();
	}

	@Override
	public String getTabKey()
	{
		return "_eClub_RECURRING_SERVICE";
	}

	@Override
	public String getTabText()
	{
		return CommonBundleHandleFactory.getGeneral().getText(getTabKey());
	}

	@Override
	public void initTab()
	{
		// Nothing to do
	}

	@Override
	public boolean selectingTab()
	{
		// Refetches on every tab selection so changes made elsewhere appear; the switch is always
		// allowed.
		recurringServicesController.reload();
		return true;
	}

	@Override
	public boolean leavingTab()
	{
		return true;
	}

	@Override
	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.PERSON_RECURRING_SERVICE;
	}

	public PersonBasedDTO getPersonDTO()
	{
		return parentMembership.getPersonDTO();
	}

	public void addRecurringService()
	{
		AddRecurringServiceController controller = new AddRecurringServiceController(parentMembership.getParent().getMainPersonUI().getControl().getShell(), getPersonDTO().getPersonKey());
		controller.open();
		// A cancelled dialog ends the flow with nothing added to the basket.
		if (controller.wasCancelled()) return;

		CenterKey centerKey = controller.getCenterKey().orElseThrow(() -> new IllegalStateException("Missing center"));
		// The price override dialog is offered only when the current user holds the override role
		// in the chosen center; otherwise the model's overriddenPrice is never set and null is
		// passed below.
		if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_RECURRING_SERVICE_PRICE, centerKey))
		{
			controller.overrideRecurringServicePrice(parentMembership.getParent().getMainPersonUI().getControl().getShell());
		}

		// The sale starts today as seen from the chosen center, with the overridden price or null.
		SaleRecurringServiceProductDTO recurringService = controller.getSelection().map(s -> s.toSaleRecurringService(SimpleDate.getToday(centerKey), centerKey, controller.getModel().overriddenPrice.or(null))).orElseThrow(() -> new IllegalStateException("Missing recurring service selection"));

		ShoppingBasketItemDTO shoppingBasketItem = FacadeClient.blocking(RecurringServiceProductFacade.class).getRecurringServiceBasketItem(getPersonDTO().getPersonKey(), centerKey, recurringService, null, null);

		ShoppingBasketActionData data = ShoppingBasketDataFactory.get()
				.items(Collections.singletonList(shoppingBasketItem)).create();

		new ShoppingBasketAction(data).runIfValid();
		// The shop is shown for this person after runIfValid, whatever that call did with the
		// basket data.
		Main.getInstance().getMainWindow().getShopApp().showForPersonBasedDTO(getPersonDTO());
	}

	public void stopRecurringService()
	{
		RecurringServiceDTO recurringService = recurringServicesController.getSelectedRecurringService().orElseThrow(() -> new IllegalStateException("No recurring service selected"));
		// Pending services get a plain cancel confirmation, others a confirmation naming the stop
		// date; both then call the same facade method with only the key.
		if (recurringService.getStatus().isPendingActivation())
		{
			stopPending(recurringService);
		}
		else
		{
			stopActive(recurringService);
		}

		// Reloads even when the user declined the confirmation.
		recurringServicesController.reload();
	}

	private void stopActive(RecurringServiceDTO recurringService)
	{
		// The date shown is billed-until, or the start date if the service was never billed; it is
		// only displayed, since the facade call receives just the key.
		SimpleDate stopDate = recurringService.getBilledUntil().orElse(recurringService.getStart());
		if (SimpleDialogFactory.openConfirmDialog("dialogStopRecurringServiceWithStopDate", stopDate))
		{
			FacadeClient.blocking(RecurringServiceFacade.class).stopRecurringService(recurringService.getKey());
		}
	}

	private void stopPending(RecurringServiceDTO recurringService)
	{
		if (SimpleDialogFactory.openConfirmDialog("dialogCancelRecurringService"))
		{
			FacadeClient.blocking(RecurringServiceFacade.class).stopRecurringService(recurringService.getKey());
		}
	}

	public AssignedRecurringServicesController createRecurringServicesController(Composite composite)
	{
		// Passing viewRecurringService as the double-click runner makes double-clicking a row open
		// the same view dialog as the view action.
		recurringServicesController = new AssignedRecurringServicesController(composite, getPersonDTO().getPersonKey(), this::viewRecurringService);
		return recurringServicesController;
	}

	public void viewRecurringService()
	{
		RecurringServiceDTO recurringService = recurringServicesController.getSelectedRecurringService().orElseThrow(() -> new IllegalStateException("No recurring service selected"));
		ViewAssignedRecurringServiceController controller = new ViewAssignedRecurringServiceController(recurringServicesController.getView().getShell(), recurringService);
		controller.open();
		// Reloads only when the view dialog was confirmed, not when it was cancelled.
		if (!controller.wasCancelled())
		{
			recurringServicesController.reload();
		}
	}
}
