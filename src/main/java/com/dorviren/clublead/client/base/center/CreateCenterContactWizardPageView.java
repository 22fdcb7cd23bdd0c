/*
 * Builds the contact page of the center wizard with phone and fax PhoneControls and email and
 * website text fields in a two-column grid, all bound to the shared wizard model. Only the phone
 * number has a condition: it must be non-null, and that single condition is both shown on the
 * phone control and returned by getNextConditions.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CreateCenterContactWizardPageView
        extends BaseWizardPageView<CreateCenterWizardModel, CreateCenterContactWizardPageController> {

    private final CreateCenterContactWizardPageController controller;

    // Conditions
    private final ICondition condPhoneNotNull = new FieldNotNullCondition(this.getModel().phoneNumber,
            this.getCustomText("condPhoneNull"));

    // Controls
    private PhoneControl pcPhoneNumber;
    private PhoneControl pcFaxNumber;
    private ClubLeadText txEmail;
    private ClubLeadText txWebsiteUrl;

    public CreateCenterContactWizardPageView(final Composite parent,
                                             final CreateCenterContactWizardPageController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void create() {
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.horizontalSpacing = 15;
        this.setLayout(gridLayout);

        // Phone
        new ClubLeadLabel(this, this.getGeneralText("_eClub_PHONE"));
        // The page controller is passed as the control's CountriesProvider; the third argument is
        // a supplier that always yields null.
        this.pcPhoneNumber = new PhoneControl(this, this.controller, () -> null);
        GridData gridData = new GridData();
        gridData.widthHint = 150;
        this.pcPhoneNumber.setLayoutData(gridData);

        // Fax
        new ClubLeadLabel(this, this.getCustomText("lbFax"));
        this.pcFaxNumber = new PhoneControl(this, this.controller, () -> null);
        gridData = new GridData();
        gridData.widthHint = 150;
        this.pcFaxNumber.setLayoutData(gridData);

        // Email
        new ClubLeadLabel(this, this.getGeneralText("_eClub_E_MAIL"));
        // Email and website use ClubLeadText without a length argument and have no conditions, so
        // both may be left empty.
        this.txEmail = new ClubLeadText(this);
        this.txEmail.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // WebSiteURL
        new ClubLeadLabel(this, this.getCustomText("lbWebsiteUrl"));
        this.txWebsiteUrl = new ClubLeadText(this);
        this.txWebsiteUrl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // Only the phone control is decorated; fax, email and website carry no conditions.
        binder.bindDecoration(this.pcPhoneNumber.getControl(), this.condPhoneNotNull);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Phone fields go through the extended binder's bindPhone, while email and website use the
        // plain text binding.
        final ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
        exBinder.bindPhone(this.pcPhoneNumber, this.getModel().phoneNumber);
        exBinder.bindPhone(this.pcFaxNumber, this.getModel().faxNumber);
        binder.bindText(this.txEmail, this.getModel().email);
        binder.bindText(this.txWebsiteUrl, this.getModel().websiteUrl);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // A single-element list, so the phone number is the only value this page requires.
        return Arrays.asList(this.condPhoneNotNull);
    }
}
