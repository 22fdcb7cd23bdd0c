/*
 * Starts a subscription change by putting the priced change into a front-desk shopping basket,
 * parking that basket and handing it to the front-desk basket action. run builds a
 * SubscriptionChangeInfoDTO from the price data and the old subscription it refers to.
 * createShoppingBasket attaches that info to a basket, and redirectToFrontDesk parks and opens it.
 * The action result is SUCCESS only when the front-desk action reports that it ran; otherwise an
 * error dialog is shown and the result is FAILURE.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ActionResult;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;

import dk.talnotia.eclub.gl.cr.ShoppingBasketRefFrontDeskAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketRefFrontDeskActionData;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

public class ChangeSubscriptionAction extends ClubLeadListenerAction<ActionResult> {

    private final CreateSubscriptionPriceDTO createSubscriptionPriceDTO;
    private final PersonKey personKey;

    public ChangeSubscriptionAction(CreateSubscriptionPriceDTO changeSubscriptionPriceDTO, PersonKey personKey) {
        this.createSubscriptionPriceDTO = changeSubscriptionPriceDTO;
        this.personKey = personKey;
    }

    @Override
    public void run() {
        SubscriptionChangeInfoDTO changeInfo = new SubscriptionChangeInfoDTO(this.createSubscriptionPriceDTO,
                this.createSubscriptionPriceDTO.getOldSubscription());

        final ShoppingBasketReference shoppingBasketReference = createShoppingBasket(changeInfo);

        boolean wasOpened = redirectToFrontDesk(shoppingBasketReference);

        final ActionResult result;
        if (!wasOpened) {
            DialogFactory.openErrorDialog("errorCouldNotOpenShoppingBasket");
            result = ActionResult.FAILURE;
        } else {
            result = ActionResult.SUCCESS;
        }

        setActionResult(result);
    }

    private ShoppingBasketReference createShoppingBasket(SubscriptionChangeInfoDTO changeInfo) {
        ShoppingBasketFacade shoppingBasketFacade;
        ShoppingBasketReference shoppingBasketReference;
        shoppingBasketFacade = FacadeClient.blocking(ShoppingBasketFacade.class);

        // Gets the front-desk basket reference first; its key names the basket that receives the
        // change info.
        shoppingBasketReference = shoppingBasketFacade.getShoppingBasketReferenceForFrontDesk();

        try {
            // The reference returned by addSubscriptionChangeInfo replaces the first one, so the
            // basket parked later is the one holding the change. A ClientException is wrapped in a
            // RuntimeException and escapes run, so no action result is set in that case.
            shoppingBasketReference = FacadeClient.blocking(ShoppingBasketFacade.class)
                    .addSubscriptionChangeInfo(shoppingBasketReference.getKey(), changeInfo).getShoppingBasketReference();
        } catch (ClientException e) {
            throw new RuntimeException(e);
        }

        return shoppingBasketReference;
    }

    private boolean redirectToFrontDesk(ShoppingBasketReference basketReference) {

        try {

            final ShoppingBasketFacade facade = FacadeClient.blocking(ShoppingBasketFacade.class);
            final ParkedShoppingBasketDescriptor parkedDescriptor = facade.park(basketReference);

            // The auto-commit flag comes from the subscription configuration's setting for
            // subscription sales without payment.
            final ShoppingBasketRefFrontDeskActionData frontDeskActionData = new ShoppingBasketRefFrontDeskActionData(personKey,
                    parkedDescriptor, DataCache.getSubscriptionConfiguration().isAutoCommitSubscriptionSaleNoPayment());

            final ShoppingBasketRefFrontDeskAction frontDeskAction = new ShoppingBasketRefFrontDeskAction(frontDeskActionData);
            return frontDeskAction.runIfValid();
        }
        catch (Exception e) {
            // Any exception while parking or opening the basket counts as a refused run, which
            // makes run show the error dialog and report FAILURE.
            return false;
        }
    }
}
