/*
 * Dialog that shows the current zip/city pair read-only and takes a new pair for the same country.
 * The model's country drives both composites and the zip validity check. Four conditions on the
 * new values control the OK action, and their results also appear as field decorations and header
 * messages. OK calls the controller's ok() and Cancel calls its cancel(); bindModel ties the two
 * composites to the old and new model fields.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadZipControl;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for replacement of zip codes.
 * 
 */
public final class ZipCodeReplaceDialog extends BaseDialogView<ZipCodeReplaceModel, ZipCodeReplaceController> {

	private static final Logger log = LoggerFactory.getLogger(ZipCodeReplaceDialog.class);

	private final ICondition condNewZipNotNull = new FieldNotNullCondition(getModel().newZip, getCustomText("condNoZip"));
	private final ICondition condNewCityNotNull = new FieldNotNullCondition(getModel().newCity, getCustomText("condNoCity"));

	/**
	 * The provider builds a fresh CountriesData from the model's country on each call, so
	 * validation always follows the current country rather than one fixed when the dialog was
	 * built.
	 */
	private final ICondition condZipValid = new ZipCondition(getModel().newZip, new CountriesProvider() {

		@Override
		public CountriesData getCountries() {
			CountriesData data = new CountriesData();
			data.add(getModel().country.get());
			return data;
		}
	}, new ZipCondition.MessageProvider() {

		@Override
		public String getMessage(String value, String countryName) {
			// The invalid zip value and the country name are passed as arguments to the
			// "condZipValid" text.
			return getCustomText("condZipValid", value, countryName);
		}
	});

	/**
	 * This condition observes newZip and newCity, so it is re-evaluated whenever either of them
	 * changes.
	 */
	private final ICondition condNotSame = new BaseFieldObserverCondition(getCustomText("condSameZipCity"), getModel().newZip, getModel().newCity) {

		@Override
		protected boolean isValid() {
			// Without a known old pair there is nothing to compare against, so the condition
			// passes.
			if (getModel().oldZip.get() == null || getModel().oldCity.get() == null) {
				return true;
			}
			// Example: old "1000"/"Town" with new "1000"/"Town" fails, but new "1001"/"Town"
			// passes. A null new zip makes equals false, so the empty case is left to
			// condNewZipNotNull.
			if (getModel().oldZip.get().equals(getModel().newZip.get()) && getModel().oldCity.get().equals(getModel().newCity.get())) {
				return false;
			}
			return true;
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The same list also feeds getHeaderConditions, so the header shows exactly what
			// blocks OK.
			return Arrays.asList(condNewZipNotNull, condNewCityNotNull, condNotSame, condZipValid);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}
	};
	private ZipCityComposite zccOld;
	private ZipCityComposite zccNew;

	public ZipCodeReplaceDialog(Shell parent, ZipCodeReplaceController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		CountryProvider countriesProvider = new CountryProvider() {

			@Override
			public CountryInfo getCountry() {
				return getModel().country.get();
			}
		};

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_OLD"));
		zccOld = new ZipCityComposite(mainComposite, countriesProvider, true, ClubLeadZipControl.ZipValidationType.NO_VALIDATION);
		// The old row only displays the pair loaded by the controller's init, so it is disabled.
		zccOld.setEnabled(false);
		// A 60-pixel width hint is used for zip and 200 for city; -1 (SWT.DEFAULT) keeps the
		// natural height, and the 5-pixel indent offsets the controls from the label column.
		zccOld.getZipControl().setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).indent(5, 0).create());
		zccOld.getCityControl().setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).indent(5, 0).create());
		// A null country is passed on as a null id rather than dereferenced.
		zccOld.updateForCountryChange(getModel().country.isNull() ? null : getModel().country.get().getId());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NEW"));
		zccNew = new ZipCityComposite(mainComposite, countriesProvider, true, ClubLeadZipControl.ZipValidationType.NO_VALIDATION);
		zccNew.getZipControl().setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).indent(5, 0).create());
		zccNew.getCityControl().setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).indent(5, 0).create());
		zccNew.updateForCountryChange(getModel().country.isNull() ? null : getModel().country.get().getId());

	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(zccNew.getZipControl(), condNewZipNotNull);
		binder.bindDecoration(zccNew.getCityControl(), condNewCityNotNull);
		// The zip control carries two decorations: one for a missing value and one for an invalid
		// format.
		binder.bindDecoration(zccNew.getZipControl(), condZipValid);
		// condNotSame concerns zip and city together, so it decorates the whole composite instead
		// of a single control.
		binder.bindDecoration(zccNew, condNotSame);
	}

	protected Collection<ICondition> getHeaderConditions() {
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The wrapper provides bindZipCity, which binds a zip field and a city field to one
		// composite.
		ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
		exBinder.bindZipCity(zccOld, getModel().oldZip, getModel().oldCity);

		exBinder.bindZipCity(zccNew, getModel().newZip, getModel().newCity);
	}

}
