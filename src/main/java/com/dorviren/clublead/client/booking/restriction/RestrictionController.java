/*
 * Drives the booking-restriction dialog for one person. It keeps a date interval in the model,
 * fetches that person's restrictions for the interval from BookingRestrictionFacade, and can load
 * a summary and remove the selected restriction. Changing the filter type recomputes the interval
 * and the earliest and latest dates. Changing the interval or the user interface type reloads the
 * list. Each facade call releases the facade in a finally block and passes EJBExceptions to the
 * system exception handler instead of rethrowing them.
 */
package com.dorviren.clublead.client.booking.restriction;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupSimpleDTO;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionDTO;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionFacade;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionSummaryDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RestrictionController extends BaseDialogController<RestrictionModel> {

	private static final Logger log = LoggerFactory.getLogger(RestrictionController.class);

	private final RestrictionDialog dialog;

	public RestrictionController(Shell parent, FederatedIntegerKey personKey) {
		super(new RestrictionModel());

		getModel().personKey.set(personKey);
		getModel().filterType.set(RestrictionFilterType.CURRENT);
		getModel().dateInterval.set(getCurrentDateInterval());

		dialog = new RestrictionDialog(parent, this);

		initController();
		// The interval was set before the controller was initialized, so the first load is done
		// explicitly here.
		loadRestrictions();

		// The summary is loaded only if every restriction has the same access group, compared by
		// equals with null allowed. With no restrictions the reference group is null and allMatch
		// on an empty stream is true, so the summary still loads.
		ArrayList<BookingRestrictionDTO> bookingRestrictionDTOs = Lists.newArrayList(getModel().restrictions.get().iterator());
		AccessGroupSimpleDTO
				accessGroupSimpleDTO = bookingRestrictionDTOs.size() > 0 ? bookingRestrictionDTOs.get(0).getAccessGroup() : null;
		boolean allSameAccessGroup = bookingRestrictionDTOs.stream().allMatch(b -> Objects.equals(b.getAccessGroup(), accessGroupSimpleDTO));
		if (allSameAccessGroup) {
			loadSummary();
		}
	}

	private SimpleDateInterval getCurrentDateInterval() {
		// The interval covers the single day that is today for the cached center.
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		return new SimpleDateInterval(today, today);
	}

	private SimpleDateInterval getFutureDateInterval() {
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		SimpleDate tomorrow = today.getNextDay();
		// Runs from tomorrow to one month after tomorrow. If today is day D, the interval is D+1
		// up to one month after D+1.
		return new SimpleDateInterval(tomorrow, tomorrow.add(TimeUnit.MONTH, 1));
	}

	private SimpleDateInterval getOldDateInterval() {
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		SimpleDate yesterday = today.getPreviousDay();
		// Runs from one month before yesterday up to yesterday, so it ends the day before the
		// CURRENT interval.
		return new SimpleDateInterval(yesterday.remove(TimeUnit.MONTH, 1), yesterday);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().filterType.addListener(new IFieldListener<RestrictionFilterType>() {

			@Override
			public void valueChanged(RestrictionFilterType oldValue, RestrictionFilterType newValue) {
				RestrictionFilterType filterType = getModel().filterType.get();

				if (filterType == RestrictionFilterType.CURRENT) {
					// CURRENT clears both bounds, FUTURE sets only earliestDate, and OLD sets only
					// latestDate. In every branch dateInterval is set last, and its listener then
					// reloads the restrictions.
					getModel().earliestDate.set(null);
					getModel().latestDate.set(null);
					getModel().dateInterval.set(getCurrentDateInterval());
				} else if (filterType == RestrictionFilterType.FUTURE) {
					SimpleDateInterval futureDateInterval = getFutureDateInterval();
					getModel().earliestDate.set(futureDateInterval.getFromDate());
					getModel().latestDate.set(null);
					getModel().dateInterval.set(futureDateInterval);
				} else if (filterType == RestrictionFilterType.OLD) {
					SimpleDateInterval oldDateInterval = getOldDateInterval();
					getModel().earliestDate.set(null);
					getModel().latestDate.set(oldDateInterval.getToDate());

					getModel().dateInterval.set(oldDateInterval);
				}
			}
		});

		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {

			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				// Any new period refetches the restriction list from the server.
				loadRestrictions();
			}
		});

		getModel().userInterfaceType.addListener(new IFieldListener<UserInterfaceType>() {

			@Override
			public void valueChanged(UserInterfaceType oldValue, UserInterfaceType newValue) {
				loadRestrictions();
			}

		});

	}

	@Override
	public RestrictionDialog getDialog() {
		return dialog;
	}

	public void loadSummary() {
		BookingRestrictionFacade facade = FacadeFactory.getFacade(BookingRestrictionFacade.class);
		try {

			BookingRestrictionSummaryDTO summary;
			// A selected restriction that has an access group narrows the summary to that group's
			// id. Otherwise the summary covers the person without a group.
			if (getModel().selectedRestriction.get() != null && getModel().selectedRestriction.get().getAccessGroup() != null) {
				summary = facade.getRestrictionSummary(getModel().personKey.get(), getModel().selectedRestriction.get().getAccessGroup().getId());
			} else {
				summary = facade.getRestrictionSummary(getModel().personKey.get());
			}
			getModel().summary.set(summary);
		} catch (EJBException e) {
			// On failure the previous summary stays in the model, because the set call is skipped.
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void loadRestrictions() {
		BookingRestrictionFacade facade = FacadeFactory.getFacade(BookingRestrictionFacade.class);

		try {
			List<BookingRestrictionDTO> restrictions = facade.getRestrictionsInPeriod(getModel().personKey.get(), getModel().userInterfaceType.get(),
					getModel().dateInterval.get());
			getModel().restrictions.set(restrictions);
		} catch (EJBException e) {
			// On failure the previous restriction list is kept.
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	public void actionRemove() {
		BookingRestrictionFacade facade = FacadeFactory.getFacade(BookingRestrictionFacade.class);
		try {
			// Requires a selected restriction, since the selection is dereferenced without a null
			// check.
			facade.removeRestriction(getModel().selectedRestriction.get().getKey(), true);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		// The summary and list are reloaded even if removal failed, because the handler swallows
		// the exception.
		loadSummary();
		loadRestrictions();
	}
}
