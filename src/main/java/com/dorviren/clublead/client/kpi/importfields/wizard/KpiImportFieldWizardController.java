/*
 * Drives the KPI field import wizard. It seeds the shared model from the argument values, creates
 * the page controllers on one parent composite, and wires listeners that turn the chosen File into
 * a path string and copy the read CSV columns into existingFields. On finish it converts each
 * record into a date, center and value, then groups the results by date into DateValueDTOs, which
 * getImportDates returns. getConfiguration fetches the field's external configuration from the
 * server facade once and caches it.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.kpi.DateValueDTO;
import com.dorviren.clublead.client.kpi.ScopeValueDTO;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.external.ExternalFieldConfiguration;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.kpi.CSVKpiColumn;
import dk.talnotia.eclub.kpi.KpiRecord;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.File;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class KpiImportFieldWizardController extends BaseWizardController<KpiImportFieldWizardModel> {

	protected KpiImportFieldSelectFileWizardPageController selectFileKpiImportController;

	private KpiImportFieldSelectFieldsWizardPageController selectFieldsKpiImportController;

	private KpiImportFieldOverridePageController overrideFieldKpiImportController;
	private KpiImportFieldApplyConfirmPageController importFieldApplyController;
	private ExternalFieldConfiguration configuration;

	private Collection<DateValueDTO> importedDateValues;

	public KpiImportFieldWizardController(Shell parentShell, KpiArgValues argValues) {
		super(parentShell, new KpiImportFieldWizardModel());
		// The model is filled before initController, so listeners and pages set up there already
		// see the field id, validity, state and scope.
		getModel().fieldId.set(argValues.getValueId());
		getModel().validUntil.set(argValues.getValidUntil());
		getModel().fieldState.set(argValues.getState());
		getModel().scopeField.set(argValues.getScope());
		initController();
	}

	@Override
	protected void preInitController() {
		super.preInitController();
		// initListeners reads fields.get().columns, so this KpiFields instance must be in place
		// before listeners are added.
		getModel().fields.set(new KpiFields());
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().kpiFieldFile.addListener(new IFieldListener<File>() {

			@Override
			public void valueChanged(File oldValue, File newValue) {
				// A null File clears the path, which makes the file page's not-null condition fail
				// again.
				if (getModel().kpiFieldFile.get() != null) {
					getModel().kpiFieldFilePath.set(getModel().kpiFieldFile.get().getAbsolutePath());
				}
				else {
					getModel().kpiFieldFilePath.set(null);
				}

			}

		});

		getModel().fields.get().columns.addListener(new IFieldListener<Collection<CSVKpiColumn>>() {

			@Override
			public void valueChanged(Collection<CSVKpiColumn> oldValue, Collection<CSVKpiColumn> newValue) {
				// existingFields is the input list for all three mapping combos, so loading new
				// headers repopulates them.
				getModel().existingFields.set(newValue);

			}
		});

	}

	protected void createPageControllers(Composite wizardPageParentComposite) {
		selectFileKpiImportController = new KpiImportFieldSelectFileWizardPageController(this, wizardPageParentComposite);
		selectFieldsKpiImportController = new KpiImportFieldSelectFieldsWizardPageController(this, wizardPageParentComposite);
		overrideFieldKpiImportController = new KpiImportFieldOverridePageController(this, wizardPageParentComposite);

		importFieldApplyController = new KpiImportFieldApplyConfirmPageController(this, wizardPageParentComposite);
	}

	protected boolean finish() {
		// Groups records by date. For example, records for centers A and B on day D and one record
		// on day E produce two DTOs: D with two scope values and E with one. Each new DTO uses the
		// wizard's scope, and grouping relies on SimpleDate equality and hashing.
		HashMap<SimpleDate, DateValueDTO> importDates = new HashMap<>();
		for (KpiRecord record : getModel().fields.get().records.get()) {
			// The mapper is set on each record before getValue so that lookups by the CSVKpiColumn
			// constants resolve to the user's chosen columns.
			record.setMapper(getModel().fields.get().mapper.get());
			DateValueDTO dateValue = getValue(record);
			if (dateValue != null) {
				ScopeValueDTO scopeValue = null;
				DateValueDTO dateValueDto = importDates.get(dateValue.getDate());
				if (dateValueDto == null) {
					scopeValue = new ScopeValueDTO(getModel().scopeField.get());
					dateValueDto = new DateValueDTO(dateValue.getDate(), scopeValue);
					importDates.put(dateValue.getDate(), dateValueDto);

				}
				dateValueDto.addValue(dateValue.getValue());
			}
		}
		// values() is a view of the HashMap, so the order of dates is not defined.
		importedDateValues = importDates.values();

		return true;
	}

	/**
	 * The result is cached only when found. With no fieldId, or when the facade returns null, it
	 * returns null and retries the lookup on the next call. A configuration of another type fails
	 * the cast with ClassCastException.
	 */
	protected ExternalFieldConfiguration getConfiguration() {
		if (configuration == null) {
			KpiFieldDTO fieldDto = FacadeCaller.callFacade(KpiFacade.class, "Finding conflict values", new IFacadeCallerProvider<KpiFacade, KpiFieldDTO>() {

				@Override
				public KpiFieldDTO callFacade(KpiFacade facade) throws EJBException {
					if (getModel().fieldId.get() == null) {
						return null;
					}
					return facade.getFieldByPrimaryKey(getModel().fieldId.get());
				}
			});
			if (fieldDto == null) {
				return null;
			}
			configuration = (ExternalFieldConfiguration) fieldDto.getConfiguration();
		}
		return configuration;
	}

	protected DateValueDTO getValue(KpiRecord record) {

		SimpleDate date = (SimpleDate) record.getValue(CSVKpiColumn.DATE);
		// The center cell is cast to Integer and looked up in the global ScopeProvider. An unknown
		// center or a missing date makes this return null, and finish skips that record. A null
		// value is still kept.
		Scope scope = ScopeProvider.getGlobal().getCenter((Integer) record.getValue(CSVKpiColumn.CENTER));
		BigDecimal value = (BigDecimal) record.getValue(CSVKpiColumn.VALUE);
		if (scope == null || date == null) {
			return null;
		}
		else {
			ScopeValueDTO valueScope = new ScopeValueDTO(scope);
			valueScope.setValue(value);
			return new DateValueDTO(date, valueScope);
		}

	}

	/**
	 * Returns null until finish has run.
	 */
	public Collection<DateValueDTO> getImportDates() {
		return importedDateValues;
	}
}
