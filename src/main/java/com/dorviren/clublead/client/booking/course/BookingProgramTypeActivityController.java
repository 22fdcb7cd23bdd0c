/*
 * Drives a dialog where the user picks a camp activity and, when that activity has access groups,
 * a CAMP clipcard product to go with it. A listener on the selected activity reloads the product
 * list each time the activity changes. save only closes, and getAddedCampItem then builds a new
 * row from whatever the model holds.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityViewDTO;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.product.GlobalProductKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public final class BookingProgramTypeActivityController extends BaseDialogController<BookingProgramTypeActivityModel> {


	private final BookingProgramTypeActivityDialog dialog;

	public BookingProgramTypeActivityController(final Shell parent, final Scope scope) {
		super(new BookingProgramTypeActivityModel());
		dialog = new BookingProgramTypeActivityDialog(parent, this);
		// The scope goes into the model before initController; reloadProducts reads it for the
		// product lookup.
		getModel().scope.set(scope);
		initController();
		resetModelStatus();
		getView().layout(true, true);
	}

	@Override
	public BookingProgramTypeActivityDialog getDialog() {
		return dialog;
	}

	public void save() {
		close();
	}

	@Override
	protected void initListeners() {
		getModel().selectedActivity.addListener(((oldValue, newValue) -> reloadProducts()));
	}

	/**
	 * Collects the access group keys of the activity's participation configurations, skipping null
	 * ones, so keys A, null, B give [A, B]. With no keys, the list and the selection are cleared
	 * without a server call. Otherwise the blocking call loads CAMP clipcards for the scope and
	 * those groups and preselects the first one, or none if the result is empty.
	 */
	void reloadProducts() {
		final Collection<AccessGroupKey> accessGroups = getModel().selectedActivity.get().getParticipationConfigurations().stream()
				.filter(p -> p.getAccessGroupKey() != null)
				.map(p -> AccessGroupKey.of(p.getAccessGroupKey()))
				.collect(Collectors.toList());

		if (accessGroups.isEmpty()) {
			getModel().products.set(Collections.emptyList());
			getModel().selectedProduct.set(null);
			return;
		}

		final List<MasterProductInterface> products = FacadeClient.blocking(MasterProductFacade.class, "Loading products")
				.getGlobalClipcardsByTypeAndAccessGroup(ClipcardTypeType.CAMP, getModel().scope.getScopeKey(), accessGroups);
		getModel().products.set(products);
		getModel().selectedProduct.set(products.isEmpty() ? null : products.get(0));
	}

	/**
	 * The id is null because the item is new. Without a selected product, only the activity key,
	 * name and type are filled; with one, its global key, name and current price are added.
	 */
	public BookingProgramTypeActivityViewDTO getAddedCampItem() {
		final GeneralActivityDTO activity = getModel().selectedActivity.get();
		if (getModel().selectedProduct.isPresent()) {
			final MasterProductInterface product = getModel().selectedProduct.get();
			return new BookingProgramTypeActivityViewDTO(
					null,
					ActivityKey.from(activity.getRootKey()),
					activity.getName(), activity.getActivityType(),
					GlobalProductKey.from(product.getGlobalId()), product.getName(), product.getCurrentPrice().getPrice());
		}
		return new BookingProgramTypeActivityViewDTO(null, ActivityKey.from(activity.getRootKey()), activity.getName(), activity.getActivityType());
	}
}
