/*
 * Drives a table of one person's recurring services. reload fetches them through a blocking facade
 * call into the model, and runs after initialisation and whenever the include-inactive flag
 * changes. The view binds the table selection into selectedRecurringService, from which the stop
 * and edit condition lists are built and getSelectedRecurringService reads. Double clicks are
 * forwarded to an optional runner supplied by the owner.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceFacade;
import com.dorviren.person.recurringservice.RecurringServiceDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public final class AssignedRecurringServicesController extends BaseController<AssignedRecurringServicesModel>
{
	private final AssignedRecurringServicesView view;
	private final PersonKey personKey;
	/**
	 * May be null, in which case double clicks do nothing.
	 */
	private final @Nullable Runnable doubleClickRunner;

	public AssignedRecurringServicesController(Composite parent, PersonKey personKey, @Nullable Runnable doubleClickRunner)
	{
		super(new AssignedRecurringServicesModel());
		this.view = new AssignedRecurringServicesView(Objects.requireNonNull(parent), this);
		this.personKey = Objects.requireNonNull(personKey);
		this.doubleClickRunner = doubleClickRunner;
		initController();
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		// Toggling the checkbox refetches from the server with the new flag value; old and new
		// values themselves are ignored.
		getModel().includeInactive.addListener((oldValue, newValue) -> reload());
	}

	@Override
	protected void postInitController()
	{
		super.postInitController();
		// Runs after initController has set up the view and listeners, so the first load fills an
		// already bound table.
		reload();
	}

	public void reload()
	{
		// Blocks the calling thread on the server call and replaces the whole collection, which
		// may change or clear the bound selection.
		getModel().recurringServices.set(FacadeClient.blocking(RecurringServiceFacade.class).getRecurringServices(personKey, getModel().includeInactive.get()));
	}

	@Override
	public AssignedRecurringServicesView getView()
	{
		return view;
	}

	public List<ICondition> getStopRecurringServiceConditions()
	{
		// Permission is checked in the center of the selected service, so the outcome can change
		// as the selection moves between rows of different centers.
		ICondition condStoppingRecurringServiceAllowed = new ActionSecurityWithDynamicScopeCondition<>(s -> ScopeProvider.getGlobal().getCenter(s.getCenterKey()), getModel().selectedRecurringService, Actions.STOP_RECURRING_SERVICE);

		// Requires a selected service whose status counts as deductible; a null selection fails.
		ICondition condStoppableRecurringServiceSelected = Conditions.condition(getModel().selectedRecurringService, s -> s != null && s.getStatus().isDeductible())
				.withMessage(getCustomText("condNoStoppableRecurringServiceSelected"));

		// Also requires that no stop date is set yet; the three conditions are returned together
		// for the caller to apply.
		ICondition condRecurringServiceNotAlreadyStopped = Conditions.condition(getModel().selectedRecurringService, s -> s != null && !s.getStop().isPresent())
				.withMessage(getCustomText("condRecurringServiceAlreadyStopped"));

		return Arrays.asList(condStoppingRecurringServiceAllowed, condStoppableRecurringServiceSelected, condRecurringServiceNotAlreadyStopped);
	}

	public List<ICondition> getEditRecurringServiceConditions()
	{
		ICondition condRecurringServiceSelected = Conditions.condition(getModel().selectedRecurringService, Objects::nonNull)
				.withMessage(getCustomText("condRecurringServiceNotSelected"));

		return Collections.singletonList(condRecurringServiceSelected);
	}

	public Optional<RecurringServiceDTO> getSelectedRecurringService()
	{
		return getModel().selectedRecurringService.getOptionalUseMe();
	}

	void doubleClicked()
	{
		if (doubleClickRunner != null)
		{
			doubleClickRunner.run();
		}		
	}
}
