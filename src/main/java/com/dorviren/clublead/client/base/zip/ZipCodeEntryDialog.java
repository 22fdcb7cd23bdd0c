/*
 * Builds the SWT form for one ZIP code: a ZIP control, a city field with a translation button, a
 * county text field and a province combo, plus OK and Cancel buttons. bindModel binds the widgets
 * to ZipCodeEntryModel. Conditions built from that model decide which controls are enabled,
 * decorated or visible. OK is enabled only while ZIP and city are not null and the ZIP is valid
 * for the model's country. OK and Cancel each hand the work to the controller.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.address.CityStates;
import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadZipControl;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZipCodeEntryDialog extends BaseDialogView<ZipCodeEntryModel, ZipCodeEntryController> {

    private final static Logger log = LoggerFactory.getLogger(ZipCodeEntryDialog.class);

    /**
     * Enables the ZIP control only in create mode, so an edited entry keeps its ZIP. The text is
     * the tooltip shown while the control is disabled.
     */
    private final ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condEditing"), ViewMode.CREATE);

    /** Zip not null condition. */
    private final ICondition condZipNotNull = new FieldNotNullCondition(getModel().zip, getCustomText("condZipNull"));
    /** City not null condition. */
    private final ICondition condCityNotNull = new FieldNotNullCondition(getModel().city, getCustomText("condCityNull"));
    /** Provinces available condition. */
    private final ICondition condProvincesAvailable = new FieldCollectionNotEmptyCondition(getModel().provinces, null);
    /** Has county condition. */
    private final ICondition condHasCounty = new FieldEqualsCondition((ObservableField<Boolean>) getModel().hasCounty, "", true);
    /** Is not city state condition. */
    private final ICondition condIsNotCityState = Conditions.condition(getModel().country, c -> !CityStates.includes(c.getId()));

    /** Zip valid condition. */
    private final ICondition condZipValid = new ZipCondition(getModel().zip,
            () -> {
                // Each call builds a new CountriesData that holds only the model's current
                // country, so validation follows that country.
                CountriesData result = new CountriesData();
                result.add(getModel().country.get());
                return result;
            },
            (zip, country) -> {
                // Builds the invalid-ZIP message from the ZIP and country that the condition
                // passes in.
                return getCustomText("condZipValid", zip, country);
            });

    /**
     * OK Action.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            // The controller sends the create or update call and closes the dialog.
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // getHeaderConditions returns this same list, so the header and the OK button always
            // show the same checks.
            return Arrays.asList(condZipNotNull, condCityNotNull, condZipValid);
        }

    };

    /**
     * Cancel Action.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            // The list controller reads wasCancelled after the dialog closes and reloads the list
            // only when the dialog was not cancelled.
            getController().cancel();
        }

    };

    private ClubLeadZipControl zipControl;

    private ClubLeadTranslation txCity;

    private ClubLeadText txCounty;

    private ComboViewer cvProvinces;

    private ClubLeadLabel lbProvinces;

    private ClubLeadLabel lbCounty;

    private ClubLeadLabel lbCity;

    /**
     * Constructor.
     * 
     * @param parent
     *            the parent Shell
     * @param controller
     *            controller
     */
    public ZipCodeEntryDialog(Shell parent, ZipCodeEntryController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        // Two columns, unequal widths: each row is a label followed by its input control.
        mainComposite.setLayout(new GridLayout(2, false));
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ZIPCODE"));
        // The provider reads the model's country on each call instead of keeping a copy. With
        // NO_VALIDATION on the control, condZipValid reports ZIP validity.
        zipControl = new ClubLeadZipControl(mainComposite, new CountryProvider() {

            @Override
            public CountryInfo getCountry() {
                return getModel().country.get();
            }

        }, true, ClubLeadZipControl.ZipValidationType.NO_VALIDATION);
        zipControl.setLayoutData(GridDataFactory.swtDefaults().hint(75, SWT.DEFAULT).create());

        lbCity = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CITY"));
        // The translation widget holds both a text field and a button. bindModel binds its inner
        // text to city and its translations to translationsForCityName.
        txCity = ClubLeadTranslation.buildWithTextAndButton(mainComposite, 60, TranslationSourceType.CITY_NAME, getGeneralText("_eClub_CITY"),
                getModel().city);
        txCity.setLayoutData(GridDataFactory.swtDefaults().hint(150, -1).create());

        lbCounty = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COUNTY"));
        txCounty = new ClubLeadText(mainComposite, 60);
        txCounty.setLayoutData(GridDataFactory.swtDefaults().hint(150, -1).create());

        lbProvinces = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PROVINCE"));
        cvProvinces = ComponentFactory.getCombo(mainComposite);
        cvProvinces.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                // The combo's input is the provinces collection bound in bindModel, so every
                // element is a Region.
                return ((Region) element).toString();
            }
        });
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    protected Collection<ICondition> getHeaderConditions() {
        // The header shows the same conditions that gate OK.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Disables the ZIP control in edit mode and puts the reason in its tooltip. The next
        // decorations flag a missing or invalid ZIP and a missing city.
        binder.bindEnablementAndTooltip(zipControl.getControl(), condCreating);
        binder.bindDecoration(zipControl.getControl(), condZipNotNull);
        binder.bindDecoration(zipControl.getControl(), condZipValid);
        binder.bindDecoration(txCity, condCityNotNull);
        // Hides the province row when the country has no regions, and shows the county row only
        // when hasCounty is true. It also hides the city row for city-state countries.
        binder.bindVisibility(condProvincesAvailable, cvProvinces.getControl(), lbProvinces.getLabel());
        binder.bindVisibility(condHasCounty, lbCounty.getControl(), txCounty.getControl());
        binder.bindVisibility(condIsNotCityState, lbCity.getControl(), txCity);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(zipControl, getModel().zip);
        binder.bindText(txCity.getClubLeadText(), getModel().city);
        // Translations are edited in the scope of the current center from DataCache.
        binder.bindTranslation(txCity, getModel().translationsForCityName, new ScopeField(DataCache.getCenter()));
        binder.bindText(txCounty, getModel().county);
        // The combo's items come from provinces, and its single selection writes province.
        binder.bindInputAndSingleSelection(cvProvinces, getModel().provinces, getModel().province);
    }

}
