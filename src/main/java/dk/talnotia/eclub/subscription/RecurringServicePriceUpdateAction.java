/*
 * Asks the user whether to switch to a changed recurring service price and stores the answer as
 * the action result. Run fetches the price update info for a person and product, shows a
 * confirmation only when the old and new prices differ, and otherwise sets the result to null. The
 * action is only enabled for users with the recurring-service override permission in the selected
 * scope.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductPriceUpdateDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecurringServicePriceUpdateAction extends ClubLeadListenerAction<Boolean>
{
	private static final Logger log = LoggerFactory.getLogger(RecurringServicePriceUpdateAction.class);

	private final Shell shell;
	private final PersonKey personKey;
	private final ProductKey subscriptionProductKey;
	/**
	 * Scope checked by the enablement condition for the override permission.
	 */
	private final Scope selectedScope;

	public RecurringServicePriceUpdateAction(Shell shell, PersonKey personKey, ProductKey subscriptionProductKey, Scope selectedScope)
	{
		this.shell = shell;
		this.personKey = personKey;
		this.subscriptionProductKey = subscriptionProductKey;
		this.selectedScope = selectedScope;

	}

	@Override
	public void run()
	{
		ProductPriceUpdateDTO recurringServiceUpdatePriceDTO = FacadeClient.blocking(RecurringServiceFacade.class).getPriceUpdateInfo(personKey, subscriptionProductKey);

		// No confirmation dialog unless there is a changed price to confirm.
		if (recurringServiceUpdatePriceDTO != null && !isPriceNotChanged(recurringServiceUpdatePriceDTO))
		{
			boolean useNewPrice = MessageDialog.openQuestion(shell, getCustomText("titleConfirmRecurringServicePriceUpdate"), buildConfirmationMessage(recurringServiceUpdatePriceDTO));

			// True means the user accepted the new price, false that they declined; null, set
			// below, means no confirmation was asked for.
			setActionResult(useNewPrice);
		}
		else
		{
			log.debug("Recurring service price update not possible.");

			setActionResult(null);
		}
	}

	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		return Collections.singletonList(new ActionSecurityCondition(Actions.OVERRIDE_RECURRING_SERVICE_PRICE, selectedScope));
	}

	private boolean isPriceNotChanged(ProductPriceUpdateDTO priceUpdateDTO)
	{
		BigDecimal newPrice = priceUpdateDTO.getNewPrice();
		BigDecimal oldPrice = priceUpdateDTO.getOldPrice();
		
		// compareTo ignores scale, so an old price of 100.0 and a new price of 100.00 count as
		// unchanged and no dialog is shown, where BigDecimal.equals would treat them as different.
		return oldPrice.compareTo(newPrice) == 0;
	}
	
	private String buildConfirmationMessage(ProductPriceUpdateDTO priceUpdateDTO)
	{
		// Message arguments, in order: product name, old price, new price and the date the new
		// price applies from.
		return getCustomText("messageConfirmRecurringServicePriceUpdate", priceUpdateDTO.getProductName(), priceUpdateDTO.getOldPrice(), priceUpdateDTO.getNewPrice(), priceUpdateDTO.getApplicableFrom());
	}

}
