/*
 * Adds binding helpers for specialised widgets on top of a wrapped model binder. Each helper wraps
 * a widget in a matching observable value, often from this package, and hands it with the field to
 * bindCustom, returning the binding where the method has a return type. The company-id and photo
 * variants also supply converters so widget values and field values of different types can meet.
 * Helpers that return void give the caller no handle on the binding.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.client.swt.widget.PassportComponent;
import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.components.AddressController;
import com.dorviren.clublead.client.base.components.AddressControllerObservableValue;
import com.dorviren.clublead.client.base.components.CityControlObservableValue;
import com.dorviren.clublead.client.base.components.StateControlObservableValue;
import com.dorviren.clublead.client.base.components.ZipControlObservableValue;
import com.dorviren.clublead.client.base.editor.Editor;
import com.dorviren.clublead.client.base.editor.EditorObservableValue;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.time.BooleanSettingComponent;
import com.dorviren.clublead.client.base.time.BooleanSettingComponentObservableValue;
import com.dorviren.clublead.client.base.time.TimeSettingComponent;
import com.dorviren.clublead.client.base.time.TimeSettingComponentObservableValue;
import com.dorviren.clublead.client.base.viewers.cal.CalendarViewer;
import com.dorviren.clublead.client.gl.components.account.LocalAccountComponent;
import com.dorviren.clublead.client.gl.components.account.MasterAccountComponent;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.CompanyIdUtil;
import dk.talnotia.eclub.localization.InvalidCompanyIdException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.NationalIdChecker;
import dk.talnotia.eclub.localization.NationalIdCheckerFactory;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyId;
import dk.talnotia.eclub.person.PassportDTO;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.widget.BirthDateControl;
import dk.talnotia.eclub.util.swt.widget.BirthDateControlObservableValue;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.EmailControl;
import dk.talnotia.eclub.util.swt.widget.PersonComponent;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;
import dk.talnotia.eclub.util.swt.widget.SSNControl;
import dk.talnotia.eclub.util.swt.widget.SalutationCombo;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class ExtendedModelBinder {

	/**
	 * Every binding made here goes through this binder.
	 */
	private final ModelBinder binder;

	public ExtendedModelBinder(final ModelBinder binder) {
		this.binder = binder;
	}

	public void bindDate(final BirthDateControl birthDateControl, final DateField field) {
		binder.bindCustom(new BirthDateControlObservableValue(birthDateControl), field);
	}

	public void bindAccount(final MasterAccountComponent masterAccountComponent, final StringField field) {
		binder.bindCustom(new MasterAccountComponentObservableValue(masterAccountComponent), field);
	}
	
	@Deprecated
	public void bindPerson(final PersonComponent clubLeadPersonComponent, String fieldName) {
		// Identifies the target field by its name string rather than by a field object, unlike the
		// other helpers.
		binder.bindCustom(new PersonComponentObservableValue(clubLeadPersonComponent), fieldName);
	}

	public Binding bindPhone(final PhoneControl clubLeadPhoneControl, final PhoneNumberField field) {
		return binder.bindCustom(new PhoneControlObservableValue(clubLeadPhoneControl), field);
	}

	public @NonNull Binding bindPassport(final @NonNull PassportComponent clubLeadPassportComponent, final @NonNull Field<PassportDTO> field) {
		return binder.bindCustom(new PassportObservableValue(clubLeadPassportComponent), field);
	}

	public Binding bindNationalID(final ClubLeadText txNationalID, final Field<NationalId> field, final CountryProvider countryprovider) {
		// The country is read once, when binding, so the national id checker stays fixed for the
		// life of this binding even if the provider later reports another country.
		final CountryCode countryCode = countryprovider.getCountry().getCountryCode();
		final NationalIdChecker nationalIdChecker = NationalIdCheckerFactory.get().getLocalizedChecker(countryCode);

		return binder.bindCustom(new NationalIDObservableValue(txNationalID, nationalIdChecker), field);
	}

	public Binding bindResidentID(final ClubLeadText txResidentID, final Field<ResidentId> field) {
		return binder.bindCustom(new ResidentIDObservableValue(txResidentID), field);
	}

	public Binding bindPhoto(final ClubLeadPhotoCanvas clubLeadPhotoCabvas, final FederatedIntegerKeyField field) {
		final IObservableValue canvasObservable = new PhotoCanvasObservableValue(clubLeadPhotoCabvas);
		return binder.bindCustom(canvasObservable, field);
	}

	public <T> Binding bindPhoto(final ClubLeadPhotoCanvas clubLeadPhotoCabvas, final AbstractField<T> field, final boolean includeCasual,
			final IConverter converter) {
		// The includeCasual flag is passed to the canvas observable; the overload without it
		// passes false.
		final IObservableValue canvasObservable = new PhotoCanvasObservableValue(clubLeadPhotoCabvas, includeCasual);
		// Wraps the field in a FieldObservableValue and puts the converter in the fourth argument,
		// the slot bindCompanyId uses for its model-to-target strategy, leaving the third argument
		// null.
		return binder.bindCustom(canvasObservable, new FieldObservableValue<T>(field), null, new UpdateValueStrategy().setConverter(converter));
	}

	public <T> Binding bindPhoto(final ClubLeadPhotoCanvas clubLeadPhotoCabvas, final AbstractField<T> field, final IConverter converter) {
		return bindPhoto(clubLeadPhotoCabvas, field, false, converter);
	}

	public Binding bindSalutationInput(final SalutationCombo clubLeadSalutationCombo, final ListField<Salutation> fieldOfSalutations) {
		// Binds the field holding the list of salutations the combo offers, while
		// bindSalutationSelection binds the one salutation chosen.
		return binder.bindCustom(new SalutationControlInputObservableValue(clubLeadSalutationCombo), fieldOfSalutations);
	}

	public Binding bindSalutationSelection(final SalutationCombo clubLeadSalutationCombo, final Field<Salutation> fieldOfSalutation) {
		return binder.bindCustom(new SalutationControlObservableValue(clubLeadSalutationCombo), fieldOfSalutation);
	}

	public void bindZipCity(final ZipCityComposite zipCityComposite, final StringField zipField, final StringField cityField, final Field<Region> provinceField) {
		// Binds zip, city and province with separate observables over the composite's child
		// controls.
		binder.bindCustom(new ZipControlObservableValue(zipCityComposite.getZipControl()), zipField);
		// The city field is bound to the plain city text control here and, on the next line, to
		// the city control as well, so both widgets are tied to the same field.
		binder.bindText(zipCityComposite.getCityTextControl(), cityField);
		binder.bindCustom(new CityControlObservableValue(zipCityComposite.getCityControl()), cityField);
		binder.bindCustom(new StateControlObservableValue(zipCityComposite.getStateControl()), provinceField);
	}

	public void bindZipCity(final ZipCityComposite zipCityComposite, final StringField zipField, final StringField cityField) {
		// Same as the four-argument overload but with no province binding and no city-control
		// binding.
		binder.bindCustom(new ZipControlObservableValue(zipCityComposite.getZipControl()), zipField);
		binder.bindText(zipCityComposite.getCityTextControl(), cityField);
	}

	public Binding bindScrollTime(final CalendarViewer calendarViewer, final TimeField timeField) {
		return binder.bindCustom(new CalendarViewerScrollTimeObservableValue(calendarViewer), timeField);
	}

	public Binding bindPropertyHolder(final PropertyConfigurationController clubLeadPropertyCombo,
			final AbstractField<? extends PropertyHolder> field) {
		// The same controller type also backs bindPropertyConfiguration, which observes it through
		// a different observable value.
		return binder.bindCustom(new PropertyHolderObservableValue(clubLeadPropertyCombo), field);
	}

	public Binding bindTimeSetting(final TimeSettingComponent timeSettingComponent, final AbstractField<TimeSetting> field) {
		return binder.bindCustom(new TimeSettingComponentObservableValue(timeSettingComponent), field);
	}

	public Binding bindBooleanSetting(final BooleanSettingComponent booleanSettingComponent, final AbstractField<BooleanSetting> field) {
		return binder.bindCustom(new BooleanSettingComponentObservableValue(booleanSettingComponent), field);
	}

	public Binding bindPropertyConfiguration(final PropertyConfigurationController clubLeadPropertyCombo,
			final AbstractField<PropertyConfiguration> field) {
		return binder.bindCustom(new PropertyConfigurationObservableValue(clubLeadPropertyCombo), field);
	}

	public Binding bindSSN(final SSNControl control, final AbstractField<SSN> field) {
		return binder.bindCustom(new SSNControlObservableValue(control), field);
	}

	public Binding bindCompanyId(final Text txCompanyId, final Field<CompanyId> field, final ICenterProvider centerProvider) {
		// Model to widget: a CompanyId is shown in its formatted form.
		final UpdateValueStrategy modelToTarget = new UpdateValueStrategy().setConverter(new Converter(CompanyId.class, String.class) {

			@Override
			public Object convert(final Object t) {
				// A null company id gives null text rather than throwing.
				return t == null ? null
						: ((CompanyId) t).getFormatted();
			}
		});

		// unparsable input is stored as null
		final UpdateValueStrategy targetToModel = new UpdateValueStrategy().setConverter(new Converter(String.class, CompanyId.class) {

			@Override
			public Object convert(final Object t) {
				if (t == null) {
					return null;
				}

				// The country comes from the provider at each conversion, so text typed after the
				// center changes is parsed under the new center's country.
				final CountryInfo country = centerProvider.getCenter().getCountryInfo();
				try {
					return CompanyIdUtil.parse((String) t, country.getId());
				} catch (final InvalidCompanyIdException e) {
					return null;
				}
			}
		});

		// The text is observed on every SWT Modify event, so conversion runs on each keystroke;
		// the target-to-model strategy is passed before the model-to-target one.
		return binder.bindCustom(
				SWTObservables.observeText(txCompanyId, SWT.Modify), new FieldObservableValue<CompanyId>(field),
				targetToModel, modelToTarget);

	}

	public Binding bindAddress(final AddressController addressController, final ICenterProvider centerProvider, final AbstractField<AddressRecordDTO> field) {
		return binder.bindCustom(new AddressControllerObservableValue(addressController, centerProvider), field);
	}

	public <T> Binding bindEditor(final Editor<T> clubLeadEditor, final AbstractField<T> field, final Class<T> clazz) {
		// The class is passed on to the editor observable; the overload without it omits this
		// argument.
		return binder.bindCustom(new EditorObservableValue<T>(clubLeadEditor, clazz), new FieldObservableValue<T>(field));
	}

	public <T> Binding bindEditor(final Editor<T> clubLeadEditor, final AbstractField<T> field) {
		return binder.bindCustom(new EditorObservableValue<T>(clubLeadEditor), new FieldObservableValue<T>(field));
	}

	public <T> Binding bindEditor(final Editor<T> clubLeadEditor, final OptionalField<T> field) {
		// An OptionalField is wrapped in OptionalFieldObservableValue instead of
		// FieldObservableValue.
		return binder.bindCustom(new EditorObservableValue<T>(clubLeadEditor), new OptionalFieldObservableValue<T>(field));
	}

	public Binding bindText(final ClubLeadMaskableNameText masketTextControl, final StringField field) {
		// Passes null for both update strategies, so no converter is supplied here.
		return binder.bindCustom(new MaskedTextObservableValue(masketTextControl), new FieldObservableValue(field), null, null);
	}

	public Binding bindEmail(final EmailControl emailControl, final StringField field) {
		// Same shape as the masked-text binding but observing an email control.
		return binder.bindCustom(new EmailObservableValue(emailControl), new FieldObservableValue(field), null, null);
	}
	
	/**
	 * Binds the key of the account selected in a local account component
	 */
	public Binding bindLocalAccount(final LocalAccountComponent localAccountComponent, final Field<FederatedIntegerKey> field) {
		// Binds the FederatedIntegerKey of the selected account, not the account object.
		return binder.bindCustom(new LocalAccountComponentObservableValue(localAccountComponent), field);
	}

}
