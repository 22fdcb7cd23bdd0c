/*
 * Builds the address page of the center wizard as a two-column label/control grid, with three
 * address lines, a combined zip/city widget and a country combo, each bound to the shared wizard
 * model. Not-null conditions decorate the first address line, zip, city and country, and
 * getNextConditions returns the same four. The zip/city widget takes the page controller as its
 * country source and is refreshed through a listener whenever the model's country changes.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CreateCenterAddressWizardPageView
        extends BaseWizardPageView<CreateCenterWizardModel, CreateCenterAddressWizardPageController> {

    private final CreateCenterAddressWizardPageController controller;

    // Conditions
    private final ICondition condAddress1NotNull = new FieldNotNullCondition(
            this.getModel().address1, this.getCustomText("condAddress1Null"));
    /**
     * Like condAddress1NotNull above, these initializers run after super(parent, controller)
     * returns but before this.controller is assigned, so they can only use what the base class has
     * already set up through getModel().
     */
    private final ICondition condZipNotNull = new FieldNotNullCondition(
            this.getModel().zip, this.getCustomText("condZipNull"));
    private final ICondition condCityNotNull = new FieldNotNullCondition(
            this.getModel().city, this.getCustomText("condCityNull"));
    private final ICondition condCountryNotNull = new FieldNotNullCondition(
            this.getModel().country, this.getCustomText("condCountryNull"));

    // Controls
    private ClubLeadNameText txAddress1;
    private ClubLeadNameText txAddress2;
    private ClubLeadNameText txAddress3;
    private ZipCityComposite zipCityComposite;
    private ComboViewer cvCountry;

    public CreateCenterAddressWizardPageView(final Composite parent,
                                             final CreateCenterAddressWizardPageController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    /**
     * Each row adds a label and then its control, so the two-column GridLayout pairs them left to
     * right; reordering the two lines of a row would swap their columns.
     */
    protected void create() {
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.horizontalSpacing = 15;
        this.setLayout(gridLayout);

        // Address 1
        new ClubLeadLabel(this, this.getGeneralText("_eClub_ADDRESS_1"));
        this.txAddress1 = new ClubLeadNameText(this, 200, NameType.ALL_UPPER);
        this.txAddress1.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Address 2
        new ClubLeadLabel(this, this.getGeneralText("_eClub_ADDRESS_2"));
        this.txAddress2 = new ClubLeadNameText(this, 200, NameType.ALL_UPPER);
        this.txAddress2.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Address 3
        new ClubLeadLabel(this, this.getGeneralText("_eClub_ADDRESS_3"));
        this.txAddress3 = new ClubLeadNameText(this, 200, NameType.ALL_UPPER);
        // Fills and grabs spare width horizontally, which makes this row stretch like the other
        // address lines.
        this.txAddress3.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Zip/City
        new ClubLeadLabel(this, this.getGeneralText("_eClub_CITY"));
        // Passes the page controller, which implements CountriesProvider and CountryProvider from
        // the model's country field.
        this.zipCityComposite = new ZipCityComposite(this, this.controller, true);
        this.zipCityComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Re-applies the widget's own current zip, city and province under the model country's id,
        // so the model country must be non-null when create runs; an absent province is passed as
        // null through orNull.
        this.zipCityComposite.setZipCodeAndCity(this.getModel().country.get().getId(), this.zipCityComposite.getZipCode(),
                this.zipCityComposite.getCity(), this.zipCityComposite.getProvince().orNull());

        // Country
        new ClubLeadLabel(this, this.getGeneralText("_eClub_COUNTRY"));
        this.cvCountry = ComponentFactory.getCountryCombo(this);
        // Keeps the zip/city widget in step with the country; valueChanged calls getId on
        // newValue, so it assumes the field never changes to null.
        this.getModel().country.addListener(new IFieldListener<CountryInfo>() {

            @Override
            public void valueChanged(final CountryInfo oldValue, final CountryInfo newValue) {
                CreateCenterAddressWizardPageView.this.zipCityComposite.updateForCountryChange(newValue.getId());
            }
        });

        // The zip/city composite is one tab stop and the labels are left out, so focus moves
        // through five controls in form order.
        this.setTabList(new Control[]{this.txAddress1.getControl(), this.txAddress2.getControl(),
                this.txAddress3.getControl(), this.zipCityComposite, this.cvCountry.getControl()});
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        binder.bindDecoration(this.txAddress1.getControl(), this.condAddress1NotNull);
        // One decoration carries both the zip and the city condition, since both values live in
        // the same composite.
        binder.bindDecoration(this.zipCityComposite, this.condZipNotNull, this.condCityNotNull);
        binder.bindDecoration(this.cvCountry.getControl(), this.condCountryNotNull);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The extended binder wraps the plain one to bind the composite to three model fields
        // (zip, city and state) in a single call.
        final ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
        binder.bindText(this.txAddress1, this.getModel().address1);
        binder.bindText(this.txAddress2, this.getModel().address2);
        binder.bindText(this.txAddress3, this.getModel().address3);
        exBinder.bindZipCity(this.zipCityComposite, this.getModel().zip, this.getModel().city, this.getModel().state);
        // The combo writes model.country, the same field the listener in create watches.
        binder.bindSingleSelection(this.cvCountry, this.getModel().country);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(this.condAddress1NotNull, this.condZipNotNull, this.condCityNotNull, this.condCountryNotNull);
    }
}
