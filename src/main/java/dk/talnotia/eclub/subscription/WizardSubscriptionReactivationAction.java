/*
 * Starts reactivating a subscription by opening the membership sale app filled in for it. run
 * builds a new sale wizard model holding the current server time, the person's center, the person
 * and the subscription being reactivated. It then asks the subscription facade which product to
 * sell for the reactivation. If a product exists, it becomes the only main product in the model
 * and the main window switches to the sale app with that model. Otherwise an error dialog keyed
 * "ReactivationNoSubscriptionsFound" opens and the app is not switched.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MainWindow;
import com.dorviren.clublead.client.main.app.MembershipSaleApp;
import com.dorviren.clublead.client.membership.sale.MembershipSaleWizardModel;
import com.dorviren.clublead.client.membership.sale.SelectedSubscriptionProduct;
import com.dorviren.clublead.client.membership.sale.SelectedSubscriptionsAndAddonsMap;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardSubscriptionReactivationAction extends ClubLeadAction {

	private static final Logger log = LoggerFactory.getLogger(WizardSubscriptionReactivationAction.class);
	private final PersonDTO personDTO;
	private final SubscriptionDTO subscription;

	public WizardSubscriptionReactivationAction(PersonDTO dto, SubscriptionDTO sub){
		personDTO = dto;
		subscription = sub;
	}
	
	@Override
	public void run() {
		// The center is looked up from the person's key, not from the subscription.
		CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey());
		MembershipSaleWizardModel model = new MembershipSaleWizardModel();
		// The sale time comes from the server clock, not the local one.
		model.time.set(ServerTimeSource.getMillis());
		model.center.set(centerInfo);
		model.person.set(personDTO);
		model.reactivatedSubscription = subscription;
		SubscriptionFacade subscriptionFacade = FacadeClient.blocking(SubscriptionFacade.class);
		// The product is fetched before any switch happens, so the sale app opens only when a
		// product is already in the model.
		Optional<AvailableSubscriptionProductDTO> product = subscriptionFacade.getSubscriptionProductForReactivation(subscription.getSubscriptionKey());
		if(product.isPresent()){
			SelectedSubscriptionsAndAddonsMap mainSubscriptionProductsAndAddOnsToPurchase = new SelectedSubscriptionsAndAddonsMap();
			// The product is wrapped as the single main product of a new map, and no add-ons are
			// added.
			mainSubscriptionProductsAndAddOnsToPurchase.addMainSubscriptionProduct(new SelectedSubscriptionProduct(product.get()));
			model.mainSubscriptionProductsAndAddOnsToPurchase.set(mainSubscriptionProductsAndAddOnsToPurchase);
			final MainWindow mainWindow = Main.getInstance().getMainWindow();
			MembershipSaleApp app = mainWindow.getMembershipSaleApp();
			mainWindow.switchToApp(app, model);
		} else {
			DialogFactory.openErrorDialog("ReactivationNoSubscriptionsFound");
		}
	}
	
}
