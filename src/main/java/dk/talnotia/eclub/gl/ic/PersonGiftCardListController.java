/*
 * Controls the list of a person's gift cards. The constructor makes an empty model and the view.
 * The view registers a list component controller through setGiftCardListComponentController.
 * initGiftCards then fetches the person's cards from the gift card facade, orders them newest
 * first and hands them to that component, so the component must be registered before initGiftCards
 * is called.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Kontrolleren for visningen til visning af gavekort til en person.
 */
public final class PersonGiftCardListController extends BaseController<PersonGiftCardListModel> {
	private static final Logger log   = LoggerFactory.getLogger(PersonGiftCardListController.class);
	
	/** View til gavekortlisteoversigt. */
	private final PersonGiftCardListView view;
	
	/** Gavekortlisteoversigtens komponentkontroller. */
	private GiftCardListComponentController giftCardListComponentController;

	/**
	 * Konstruktør.
	 *
	 * @param parent Parent UI composite
	 */
	public PersonGiftCardListController(Composite parent) {
		super(new PersonGiftCardListModel());
		view = new PersonGiftCardListView(parent, this);
		initController();
	}
	
	/**
	 * Sætter de viste gavekort.
	 *
	 * @param customerKey Nøglen for personen
	 */
	public void initGiftCards(final FederatedIntegerKey customerKey) {
		// The facade returns a Collection, so it is copied into an ArrayList that Collections.sort
		// can reorder.
		List<GiftCardDTO> giftCards = new ArrayList<GiftCardDTO>(FacadeCaller.callFacade(GiftCardFacade.class, "Loading gift cards", new IFacadeCallerProvider<GiftCardFacade, Collection<GiftCardDTO>>() {
			@Override
			public Collection<GiftCardDTO> callFacade(GiftCardFacade facade) throws EJBException {
				return facade.getAllGiftCardsForPerson(customerKey);
			}
		}));
		Collections.sort(giftCards, new Comparator<GiftCardDTO>() {
			@Override
			public int compare(GiftCardDTO o1, GiftCardDTO o2) {
				// The arguments are swapped to sort by purchase time in descending order: cards
				// bought at times 3 and 7 come out as 7, then 3.
				return o2.getPurchaseTime().compareTo(o1.getPurchaseTime());
			}
		});

		// Relies on setGiftCardListComponentController having run; PersonGiftCardListView.create
		// is where that call is made.
		giftCardListComponentController.setGiftCards(giftCards);
	}

	@Override
	public PersonGiftCardListView getView() {
		return view;
	}
	
	/**
	 * Sætter gavekortoversigtens komponentkontroller.
	 *
	 * @param giftCardListComponentController Komponentkontrolleren
	 */
	public void setGiftCardListComponentController(GiftCardListComponentController giftCardListComponentController) {
		this.giftCardListComponentController = giftCardListComponentController;
	}

}
