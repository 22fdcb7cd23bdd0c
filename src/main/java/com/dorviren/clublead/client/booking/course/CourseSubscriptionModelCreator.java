/*
 * Turns course basket items into membership sale wizard models, one item per page of a
 * SubscriptionSalePagingContainer. When the container asks for the next page, next() builds a
 * model for that page's item. It then checks the active session for a sale already open under the
 * same app instance key. If none exists it persists the new model in the session for the
 * membership sale app; otherwise next() returns false and nothing is persisted.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MembershipSaleAlreadyInProgressException;
import com.dorviren.clublead.client.main.app.MembershipSaleApp;
import com.dorviren.clublead.client.membership.sale.CourseToSubscription;
import com.dorviren.clublead.client.membership.sale.MembershipSaleWizardModel;
import com.dorviren.clublead.client.membership.sale.SelectedSubscriptionProduct;
import com.dorviren.clublead.client.membership.sale.SelectedSubscriptionsAndAddonsMap;
import com.dorviren.clublead.server.booking.course.CourseBasketItemDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("nls")
public class CourseSubscriptionModelCreator 
		implements SubscriptionSalePagingContainer.NextSubscriptionPageListener, Serializable {
	private static final long serialVersionUID = 1L;

	private List<CourseBasketItemDTO> subscriptionBaskets;

	private SubscriptionSalePagingContainer subscriptionSalePagingContainer;

	public CourseSubscriptionModelCreator(
			Collection<CourseBasketItemDTO> subscriptionItems, 
			SubscriptionSalePagingContainer subscriptionSalePagingContainer) {
		// Copied into a list so pages can be mapped to items by index in the collection's
		// iteration order, unaffected by later changes to the passed collection.
		this.subscriptionBaskets = new ArrayList<>(
				subscriptionItems);
		this.subscriptionSalePagingContainer = subscriptionSalePagingContainer;
	}

	/**
	 * Fills the model with the paging container, the current server time, the product's center,
	 * the course booking with its selected end date, the subscription product as the sole main
	 * product and the participant fetched from the server. The instance key is computed from this
	 * filled model, so every field must be set before the session lookup below.
	 */
	static MembershipSaleWizardModel createMembershipModel(
			CourseBasketItemDTO item,
			SubscriptionSalePagingContainer subscriptionSalePagingContainer) throws MembershipSaleAlreadyInProgressException {
		AvailableSubscriptionProductDTO subscriptionProductDTO = item.getProduct().get().getSubscriptionProduct().get();
		
		CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(subscriptionProductDTO.getKey().getCenter());
		
		MembershipSaleWizardModel model = new MembershipSaleWizardModel();
		model.subscriptionSalePagingContainer.set(subscriptionSalePagingContainer);

		model.time.set(ServerTimeSource.getMillis());

		model.center.set(centerInfo);

		CourseToSubscription courseToSubscription = new CourseToSubscription(
				item.getCourseBooking(), item.getSelectedEndDate());

		model.courseToSubscription.set(courseToSubscription);
		
		SelectedSubscriptionsAndAddonsMap mainSubscriptionProductsAndAddOnsToPurchase = new SelectedSubscriptionsAndAddonsMap();
		mainSubscriptionProductsAndAddOnsToPurchase.addMainSubscriptionProduct(
				new SelectedSubscriptionProduct(subscriptionProductDTO));

		model.mainSubscriptionProductsAndAddOnsToPurchase.set(mainSubscriptionProductsAndAddOnsToPurchase );

		PersonDTO person = FacadeClient.blocking(PersonFacade.class)
				.getPerson(item.getParticipant().getPersonKey());

		model.person.set(person);
		
		MembershipSaleApp app = Main.getInstance().getMainWindow()
				.getMembershipSaleApp();
		MembershipSaleWizardModel existingModel =
				SessionHandler.getInstance().getActiveSession().getPersistedModelInstanceModel(
						app.getPersistedModelClass(), app.getAppInstanceKey(model));
		// A persisted model under the same key means a sale is already open; the exception carries
		// the person's full name.
		if (existingModel != null) {
			throw new MembershipSaleAlreadyInProgressException(person.getFullName());
		}

		return model;
	}

	@Override
	public boolean next() {
		try {
			// Pages are numbered from 1: page 1 uses item 0 and page 3 uses item 2. A page past
			// the list size makes get throw IndexOutOfBoundsException.
			MembershipSaleWizardModel model = createMembershipModel(
					subscriptionBaskets.get(subscriptionSalePagingContainer.getPage() - 1),
					subscriptionSalePagingContainer);

			MembershipSaleApp app = Main.getInstance().getMainWindow().getMembershipSaleApp();
			// Persisting under the instance key is what the duplicate check in
			// createMembershipModel finds on a later call.
			SessionHandler.getInstance().getActiveSession().persistModelInstanceModel(
					app.getPersistedModelClass(), app.getAppInstanceKey(model), 
					app.getAppInstanceHeader(model), model);
			return true;
		}
		catch (MembershipSaleAlreadyInProgressException e) {
			return false;
		}
	}
}
