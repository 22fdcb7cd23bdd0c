/*
 * Drives the do-not-SMS list tab: it searches do-not-contact records of type SMS for the scope,
 * number pattern and include-deleted flag held in the model, and lets the user add or delete such
 * records. The view calls actionSearch, actionAdd and actionDelete, and each of these ends in
 * reinitSmsNumbers, which reloads the list into the model and clears the selection. The view's
 * table and its enablement conditions are bound to those model fields, so they refresh from these
 * changes.
 */
package com.dorviren.clublead.client.person.donotcontact.bysms;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;
import com.dorviren.clublead.server.federation.DoNotContactCreationDTO;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.person.DoNotContactFacade;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DoNotSmsListController
        extends BaseController<DoNotSmsListModel>
        implements TabItemController
{
	private static final Logger log = LoggerFactory.getLogger(DoNotSmsListController.class);

	private final DoNotSmsListView view;

	public DoNotSmsListController(Composite parent, DoNotSmsListModel dsModel)
	{
		super(dsModel);
		// Only a freshly created model gets the current center as its default scope; a model
		// passed in keeps whatever scope it already holds.
		if (dsModel == null)
		{
			getModel().selectedScope.set(DataCache.getCenter());
		}

		view = new DoNotSmsListView(parent, this);

		initController();
	}

	@Override
	protected DoNotSmsListModel createNewModel()
	{
		return new DoNotSmsListModel();
	}

	private void loadSmsNumbers()
	{
		Scope scope = getModel().selectedScope.get();
		String searchFor = getSearchNumber();
		DoNotContactTargetType targetType = DoNotContactTargetType.SMS;
		Boolean includeDeleted = getModel().includeDeletedSms.get();
		// Results are capped at 1000, so getting exactly 1000 rows back means more matches may
		// exist and a warning is shown; for example, 1000 rows warns while 999 does not.
		int searchLimit = 1000;

		List<DoNotContactDTO> smsNumbers = FacadeClient.blocking(DoNotContactFacade.class, "Searching SMS numbers")
				.getRecords(scope, searchFor, targetType, includeDeleted, searchLimit);
		if (searchLimit == smsNumbers.size())
		{
			DialogFactory.openWarningDialog("MaxResultSizeIsReturned", searchLimit);
		}

		getModel().smsNumbers.set(smsNumbers);
	}

	private String getSearchNumber()
	{
		// The search text is parsed with the current center's phone number rules, so the facade
		// receives the formatted number; text that does not parse is sent unchanged as the search
		// pattern.
		String number = getModel().searchSms.get();

		try
		{
			PhoneNumber phoneNumber = CustomerPhoneNumberChecker
					.getInstance(PhoneNumberCheckerConfigurationLoader.get(DataCache.getCenter()))
					.parse(number, DataCache.getCenter().getKey());
			return phoneNumber.getFormatted();
		}
		catch (IllegalPhoneNumberFormatException e)
		{
			return number;
		}
	}

	private void reinitSmsNumbers()
	{
		loadSmsNumbers();
		// The selection is cleared after reloading because the previously selected record may no
		// longer be in the list or may have changed state.
		getModel().selectedSms.set(null);
	}

	@Override
	public DoNotSmsListView getView()
	{
		return view;
	}

	/**
	 * Creates a do not contact record for the given SMS number asynchronously
	 * and reloads the list once the call has completed.
	 * 
	 * @param target SMS number that shall be added
	 */
	void actionAdd(final String target)
	{
		FacadeCaller.callFacadeAsync(DoNotContactFacade.class, new IASyncFacadeCallerProvider<DoNotContactFacade, Void>()
		{
			@Override
			public Void callFacade(DoNotContactFacade facade) throws EJBException, ClientException
			{
				DoNotContactTargetType targetType = DoNotContactTargetType.SMS;
				CenterKey creationCenter = DataCache.getCenter().getKey();
				facade.createRecord(new DoNotContactCreationDTO(target, targetType), creationCenter);
				return null;
			}

			@Override
			public void callCompleted(Void result)
			{
				// The search field is filled with the new number only when it is empty, so a
				// pattern the user already typed is kept for the reload.
				if (Strings.isNullOrEmpty(getModel().searchSms.get()))
				{
					getModel().searchSms.set(target);
				}
				reinitSmsNumbers();
			}
		}, view.getDisplay());
	}

	void actionDelete()
	{
		// This requires a selected record, and the view enables Delete only when one is selected,
		// active and internally created; the call blocks until the server returns.
		FacadeClient.blocking(DoNotContactFacade.class, "Delete SMS").deleteRecord(getModel().selectedSms.get().getKey());
		reinitSmsNumbers();
	}

	public void actionSearch()
	{
		reinitSmsNumbers();
	}

	/**
	 * Nothing is loaded when the tab is set up; the list stays empty until a search or an add.
	 */
	public void initData()
	{
	}

	/**
	 * Both tab hooks return true, so switching into or away from this tab is never blocked.
	 */
	public boolean enteringTab()
	{
		return true;
	}

	public boolean leavingTab()
	{
		return true;
	}
}
