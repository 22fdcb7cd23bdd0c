/*
 * Lets a user search, inspect, add and edit extracts in an SWT screen, and keeps every value in an
 * ExtractManagementModel whose field listeners drive the reloads. The constructor builds the view,
 * fills the target types and the groups for the search scope, wires the listeners, then loads the
 * extract list. Changing any search field reloads the list through ExtractApplyFacade, and
 * changing the scope also reloads the groups. Selecting an extract copies its details into the
 * model and fetches its usage statistics. Each edit action opens a dialog and, unless it is
 * cancelled, reloads the list and reselects the edited extract by id.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.extract.ExtractFacade;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.base.ChangeLogListController;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.main.ExtractWizardAction;
import dk.talnotia.eclub.person.exap.ExtractChangeLogService;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.ExtractUsageInfoDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractManagementController extends BaseController<ExtractManagementModel> {

	private static final Logger log = LoggerFactory.getLogger(ExtractManagementController.class);

	private final ExtractManagementView view;


	public ExtractManagementController(Composite parent, ExtractManagementModel model) {
		super(model);

		this.view = new ExtractManagementView(parent, this);
		// initExtracts runs last, after the target types, the groups and the listeners are in
		// place.
		initTargetTypes();
		initExtractGroups();
		initController();
		initExtracts();
	}

	@Override
	protected ExtractManagementModel createNewModel() {
		ExtractManagementModel model = new ExtractManagementModel();
		// A model made here starts with blocked extracts hidden and the scope set to the cached
		// center, so the first group load has a scope to read its key from.
		model.searchIncludeBlocked.set(false);
		model.searchScope.set(DataCache.getCenter());
		return model;
	}

	@Override
	protected void initListeners() {

		// One shared listener reloads the extract list for each search criterion, since scope,
		// target type, blocked flag and group all feed getExtractList.
		IFieldListener<Object> searchListener = new IFieldListener<Object>() {
			public void valueChanged(Object oldValue, Object newValue) {
				initExtracts();
			}
		};
		getModel().searchScope.addListener(searchListener);
		// This second scope listener refreshes the groups for the new scope and skips a null
		// scope, because initExtractGroups calls getScopeKey on it.
		getModel().searchScope.addListener(new IFieldListener<Object>() {
			public void valueChanged(Object oldValue, Object newValue) {
				if (newValue == null) {
					return;
				}
				initExtractGroups();
			}
		});
		getModel().searchTargetType.addListener(searchListener);
		getModel().searchIncludeBlocked.addListener(searchListener);
		getModel().searchGroup.addListener(searchListener);
		getModel().selectedExtract.addListener(new IFieldListener<ExtractDTO>() {
			public void valueChanged(ExtractDTO oldValue, ExtractDTO newValue) {
				// A null selection is ignored, so clearing the selection leaves the previous
				// details shown; selectExtract relies on this when it sets null before the
				// refreshed DTO.
				if (newValue == null) {
					return;
				}
				getModel().name.set(newValue.getName());
				getModel().description.set(newValue.getDescription());
				getModel().targetTypeName.set(ClientBundleHandleFactory.getGeneral().getText(newValue.getType().getResourceKeyName()));
				getModel().enableForApi.set(newValue.isApiEnabled());
				getModel().blockExtract.set(newValue.isBlocked());
				getModel().frequentExport.set(newValue.isFrequentExport());
				getModel().sql.set(newValue.getQuery());
				getModel().reportName.set(newValue.getReportName());
				getModel().timeout.set(newValue.getTimeout());

				// Joins group names in their returned order, e.g. groups A and B give "A, B"; no
				// groups give an empty string.
				StringBuffer groups = new StringBuffer();
				for(ExtractGroupDTO group : newValue.getGroups()) {
					if (groups.length() > 0) {
						groups.append(", ");
					}
					groups.append(group.getName());
				}

				getModel().groupNames.set(groups.toString());

				view.layout(true, true);

				// Usage info is fetched on each selection change, and a null result blanks all
				// three statistics instead of keeping the previous extract's values.
				ExtractUsageInfoDTO usageInfo = getUsageInfo();
				if (usageInfo != null) {
					Long averageTimeUsed = usageInfo.getAverageTimeUsed();
					// The scale stays 0, so any fraction of a second rounds up to whole seconds:
					// 1001 ms gives 2, 1000 ms gives 1, 0 ms gives 0.
					BigDecimal averageSecondsUsed = new BigDecimal(averageTimeUsed.longValue()).divide(new BigDecimal(1000), BigDecimal.ROUND_UP);

					// Stored as whole seconds, taken from the rounded-up quotient above.
					getModel().averageTimeUsed.set(averageSecondsUsed.intValue());
					getModel().lastUsed.set(usageInfo.getLastUsed());
					getModel().usageCount.set(usageInfo.getUsageCount());
				} else {
					getModel().averageTimeUsed.set(null);
					getModel().lastUsed.set(null);
					getModel().usageCount.set(null);
				}
			}
		});

		super.initListeners();
	}

	/**
	 * Reads the id of the current selection, so it must only run while selectedExtract is
	 * non-null, as it is in the selection listener.
	 */
	protected ExtractUsageInfoDTO getUsageInfo() {
		return FacadeCaller.callFacade(ExtractApplyFacade.class, "Loading extract usage info", new IFacadeCallerProvider<ExtractApplyFacade, ExtractUsageInfoDTO>() {
			@Override
			public ExtractUsageInfoDTO callFacade(ExtractApplyFacade facade) throws EJBException {
				return facade.getExtractUsageInfo(getModel().selectedExtract.get().getId());
			}
		});
	}

	private void initExtracts() {
		Collection<ExtractDTO> extracts = FacadeCaller.callFacade(ExtractApplyFacade.class, "Loading extracts", new IFacadeCallerProvider<ExtractApplyFacade, Collection<ExtractDTO>>() {
			@Override
			public Collection<ExtractDTO> callFacade(ExtractApplyFacade facade) throws EJBException {

				// With no group chosen, null is passed as the group key.
				Integer groupKey = getModel().searchGroup.get() == null ? null : getModel().searchGroup.get().getKey();

				// Without a scope, getExtractList is not called and the list becomes empty.
				if (getModel().searchScope.isNull())
					return Collections.emptyList();

				return facade.getExtractList(
						getModel().searchScope.get(),
						getModel().searchTargetType.get(),
						getModel().searchIncludeBlocked.get(),
						groupKey);
			}
		});

		// Clearing before setting makes the second set go from null to the new list, rather than
		// from the old list to the new one.
		getModel().extracts.set(null);
		getModel().extracts.set(extracts);
		getView().layout(true, true);
	}

	@Override
	public ExtractManagementView getView() {
		return view;
	}

	private void initTargetTypes() {
		getModel().targetTypes.set(TargetType.getAll());
	}

	private void initExtractGroups() {

		List<ExtractGroupDTO> extractGroups = FacadeCaller.callFacade(ExtractFacade.class, "Loading extract groups", new IFacadeCallerProvider<ExtractFacade, List<ExtractGroupDTO>>() {
			@Override
			public List<ExtractGroupDTO> callFacade(ExtractFacade facade) throws EJBException {
				// Needs a non-null scope, which is why the scope listener skips null before
				// calling this.
				return facade.getAccessibleGroups(getModel().searchScope.get().getScopeKey());
			}
		});
		getModel().groups.set(extractGroups);
	}


	public void actionEditSettings() {
		// The selection is kept before the reload because the reload replaces the DTO instances,
		// and its id is used to find the fresh copy.
		final ExtractDTO selectedExtract = getModel().selectedExtract.get();

		ExtractEditController extractEditController = new ExtractEditController(view.getShell(), selectedExtract);
		extractEditController.open();

		if (!extractEditController.wasCancelled()) {
			initExtracts();
			selectExtract(selectedExtract);
		}
	}

	/**
	 * Picks the reloaded extract with the same id. Setting null first makes the selection change
	 * from null to the fresh instance, so the selection listener, which ignores null, refills the
	 * details and usage info. If no id matches, the selection is left as it was.
	 */
	private void selectExtract(final ExtractDTO selectedExtract) {
		for (ExtractDTO extract : getModel().extracts.get()) {
			if (extract.getId() == selectedExtract.getId()) {
				getModel().selectedExtract.set(null);
				getModel().selectedExtract.set(extract);
			}
		}
	}

	public void actionAddExtract() {
		// A new extract is created in the current search scope; after saving, the list reloads but
		// nothing new is selected.
		ExtractEditController extractEditController = new ExtractEditController(view.getShell(), getModel().searchScope.get());
		extractEditController.open();
		if (!extractEditController.wasCancelled()) {
			initExtracts();
		}
	}

	public void actionEditSql() {
		final ExtractDTO selectedExtract = getModel().selectedExtract.get();

		// The SQL dialog works in the extract's own scope, not the search scope, and starts from
		// its current query and parameters.
		ExtractSqlEditController subController = new ExtractSqlEditController(view.getShell(), selectedExtract.getScope());
		subController.init(selectedExtract.getQuery(), selectedExtract.getParameters());
		subController.open();
		if (!subController.wasCancelled()) {
			final String query = subController.getQuery();
			final Collection<ExtractParameterDTO> parameters = subController.getParameters();
			// Only the query and the parameters are sent, keyed by the extract id.
			FacadeCaller.callFacade(ExtractApplyFacade.class, "Saving extract", new IFacadeCaller<ExtractApplyFacade>() {
				@Override
				public void callFacade(ExtractApplyFacade facade) throws EJBException {
					facade.updateExtractQuery(selectedExtract.getId(), query, parameters);
				}
			});

			initExtracts();
			selectExtract(selectedExtract);
		}
	}

	public void actionViewChanges() {
		ChangeLogListController changeLogHistoryController = new ChangeLogListController(getView().getShell(), ViewMode.VIEW);

		// The change log is looked up by the extract id as a decimal string, e.g. id 42 gives
		// "42".
		String primarySource = Integer.toString(getModel().selectedExtract.get().getId());
		changeLogHistoryController.initData(new ExtractChangeLogService(), primarySource, null);
		changeLogHistoryController.open();
	}

	public void actionRunExtract() {
		ExtractDTO extract = getModel().selectedExtract.get();
		extract.getType();
		extract.getGroups();

		// Requires a selected extract, and the wizard is started through runIfValid.
		ExtractWizardAction action = ExtractWizardAction.forRunningExtract(view.getShell(), extract);
		action.runIfValid();
	}
}
