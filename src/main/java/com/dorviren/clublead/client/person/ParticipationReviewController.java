/*
 * Drives the participation review screen by loading participations for the model's scope and date
 * interval from the server facade into the model. The list is reloaded whenever either filter
 * field changes. The three status actions turn the current table selection into participation keys
 * and send them to the facade in one blocking call. Each action then reloads, so the table
 * reflects whatever the server now holds. The view is created first with this controller, and the
 * constructor fills in the filter defaults before running the first load.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationReviewDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public final class ParticipationReviewController extends BaseController<ParticipationReviewModel> {

	private static final Logger LOG = Logger.getLogger(ParticipationReviewController.class);

	private final ParticipationReviewView view;

	public ParticipationReviewController(Composite parent) {
		super(new ParticipationReviewModel());
		view = new ParticipationReviewView(parent, this);

		// Default filters are the interval DateTools builds up to now in day units and the center
		// currently held in DataCache.
		getModel().dateInterval.set(DateTools.getIntervalUntilNow(TimeUnit.DAY));
		getModel().scope.set(DataCache.getCenter());

		initController();
		// Explicit first load with the defaults above; later loads come from the filter listeners
		// and from the actions.
		loadParticipationReviews();
	}

	@Override
	public ParticipationReviewView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// A change to either filter reruns the query with both current values; if either becomes
		// null the load returns early.
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				loadParticipationReviews();
			}
		});

		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				loadParticipationReviews();
			}
		});
	}

	public void actionShowupParticipations() {

		List<ParticipationKey> keys = getSelectedKeys();
		ParticipationFacade facade = FacadeClient.blocking(ParticipationFacade.class);

		// A ClientException is passed to the shared handler instead of propagating, and the reload
		// below still runs, so the table is refreshed whether or not the server applied the
		// change.
		try {
			facade.showupParticipationsByReview(keys, UserInterfaceType.CLIENT);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		loadParticipationReviews();
	}

	public void actionCancelParticipation() {

		List<ParticipationKey> keys = getSelectedKeys();
		ParticipationFacade facade = FacadeClient.blocking(ParticipationFacade.class);

		try {
			facade.cancelParticipationsByReview(keys, UserInterfaceType.CLIENT);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		loadParticipationReviews();
	}

	public void actionNoShowParticipation() {

		List<ParticipationKey> keys = getSelectedKeys();
		ParticipationFacade facade = FacadeClient.blocking(ParticipationFacade.class);

		try {
			facade.noShowParticipationsByReview(keys, UserInterfaceType.CLIENT);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		loadParticipationReviews();
	}

	/**
	 * Does nothing unless exactly one row is selected, which matches the view's enablement
	 * condition for this action.
	 */
	public void actionViewParticipant() {

		List<ParticipationReviewDTO> list = getModel().selectedParticipations.get();
		if (list.size() != 1) {
			return;
		}
		PersonDTO person = PersonDataCache.getInstance().getPersonDTO(list.get(0).getParticipant());
		DialogFactory.openPersonInformationDialog(getView().getShell(), person);

	}

	/**
	 * @return list of all selected participation keys
	 */
	private List<ParticipationKey> getSelectedKeys() {
		List<ParticipationReviewDTO> selectedParticipations = getModel().selectedParticipations.get();
		// Sized to the selection; an empty selection yields an empty key list, which callers still
		// send to the facade.
		List<ParticipationKey> keys = Lists.newArrayListWithExpectedSize(selectedParticipations.size());
		for (ParticipationReviewDTO dto : selectedParticipations) {
			keys.add(ParticipationKey.of(dto.getParticipationId()));
		}

		return keys;
	}

	private void loadParticipationReviews() {

		Scope scope = getModel().scope.get();
		SimpleDateInterval dateInterval = getModel().dateInterval.get();
		// Without both filters there is nothing to query, so the table keeps its previous rows.
		if (scope == null || dateInterval == null) {
			return;
		}

		List<ParticipationReviewDTO> participations = FacadeClient.blocking(ParticipationFacade.class)
				.getParticipationsForReview(scope, dateInterval);

		// Replaces the list bound as the table's input; selectedParticipations is not cleared
		// here.
		getModel().participations.set(participations);
	}
}
