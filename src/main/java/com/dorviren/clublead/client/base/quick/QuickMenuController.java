/*
 * Fills the quick-menu model from a menu DTO, creates the view, and passes triggered actions on to
 * registered listeners. For a PersonQuickMenuDTO the constructor copies the person, ID data,
 * show-ups, pickups and camp show-up info; for any other menu it copies only point usages. Both
 * kinds also get front-desk bookings and quick participations. manageShowupRelatives opens a
 * relatives dialog built from the stored show-up info and then reloads that info from the camp
 * facade.
 */
package com.dorviren.clublead.client.base.quick;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.booking.showup.MultiShowupRelativesController;
import com.dorviren.clublead.client.booking.showup.ShowUpPersonWrapper;
import com.dorviren.clublead.server.base.usage.CasualMenuDTO;
import com.dorviren.clublead.server.base.usage.PersonQuickMenuDTO;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpPersonDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller containing field values of this window
 * 
 * @param <T> allows to display template specific DTO.
 */
public final class QuickMenuController<T extends CasualMenuDTO> extends BaseController<QuickMenuModel> {

	/**
	 * With a null quickMenu every model field keeps its default. The view is created only after
	 * the model fields are set, and initController runs last.
	 */
	public QuickMenuController(Composite parent, T quickMenu, ListField<ShoppingBasketItemDTO> items) {
		super(new QuickMenuModel(items));
		if (null != quickMenu) {
			if (quickMenu instanceof PersonQuickMenuDTO) {
				var personMenu = (PersonQuickMenuDTO) quickMenu;
				getModel().person.set(PersonDataCache.getInstance().getPersonDTO(personMenu.getPersonId()));
				getModel().idData.set(personMenu.getIdData());
				getModel().participations.set(personMenu.getShowUps());
				getModel().bookShowups.set(personMenu.getBookAndShowUps());
				getModel().pickups.set(personMenu.getChildPickUps());
				// Point usages are left out for a person whose access is restricted.
				if (!getModel().person.get().hasAccessRestricted()) {
					getModel().accessPoint.set(quickMenu.getPointUsages());
				}
				// An empty optional sets the show-up info to null.
				getModel().showupInfoField.set(personMenu.getShowupInfoForCamps().orElse(null));
			} else {
				getModel().accessPoint.set(quickMenu.getPointUsages());
			}
			getModel().frontdeskBookings.set(quickMenu.getAvailableFrontdeskBookings());
			getModel().quickParticipates.set(quickMenu.getQuickParticipations());
		}
		view = new QuickMenuView<T>(parent, this);
		initController();
	}

	/**
	 * The info is reloaded only when a person is set and the camps license is enabled for the
	 * current center; otherwise the old value stays. The facade call blocks until it returns.
	 */
	private void fetchShowupInfo() {
		if (!getModel().person.isPresent()) {
			return;
		}
		if (!FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.CAMPS, DataCache.getCenter())) {
			return;
		}
		var campFacade = FacadeClient.blocking(CampFacade.class, "Retrieving the showup relatives");
		var showupInfo = campFacade.getShowUpInfoForCamp(DataCache.getCenter().getKey(), getModel().person.get().getPersonKey());
		getModel().showupInfoField.set(showupInfo);
	}

	/**
	 * Listeners are notified in the order they were added. Duplicates are kept, so a listener
	 * added twice is called twice, and each remove call drops one occurrence.
	 */
	private final List<QuickMenuListener> listeners = new ArrayList<>();
	private final QuickMenuView view;

	public void addQuickMenuListener(QuickMenuListener listener) {
		listeners.add(listener);
	}

	public void removeQuickMenuListener(QuickMenuListener listener) {
		listeners.remove(listener);
	}

	public void fireActionTriggered(ClubLeadAction action) {
		for (var listener : listeners) {
			listener.actionTriggered(action);
		}
	}

	@Override
	public QuickMenuView getView() {
		return view;
	}

	/**
	 * Show-up info must already be set. The first wrapper stands for the info's own person and is
	 * paired with the matching entry from its persons list, if there is one. That entry is removed
	 * from the copy so it is not listed twice, and the remaining persons follow in their original
	 * order.
	 */
	public void manageShowupRelatives() {
		var showupInfo = getModel().showupInfoField.get();
		List<ShowUpPersonWrapper> showupPersonWrapperList = Lists.newArrayList();
		List<ShowUpPersonDTO> showUpPersons = Lists.newArrayList(showupInfo.getShowUpPersons());
		var showUpInfoReference = showupInfo.getShowUpPersons().stream().filter(p -> showupInfo.getPersonKey().equals(p.getPersonKey())).findFirst().orElse(null);
		if (showUpInfoReference != null) {
			showUpPersons.remove(showUpInfoReference);
		}

		showupPersonWrapperList.add(new ShowUpPersonWrapper<>(showupInfo, ShowUpInfoDTO.class, showUpInfoReference));

		// The collector fills the existing wrapper list, so these entries are added after the
		// first one.
		showUpPersons.stream().map(s -> new ShowUpPersonWrapper<>(s, ShowUpPersonDTO.class, null)).collect(Collectors.toCollection(() -> showupPersonWrapperList));

		var relativeKey = showupInfo.getPersonKey();
		var multiShowupRelativeController = new MultiShowupRelativesController(getView().getShell(), showupPersonWrapperList, relativeKey);
		multiShowupRelativeController.open();
		// Once open() returns, the show-up info is fetched again so the model holds the current
		// server state.
		fetchShowupInfo();
	}
}
