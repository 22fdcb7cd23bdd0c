/*
 * Lets the user enter an entity number and an authorization code in a two-column form and hand
 * them to the controller. Both text fields are two-way bound to the model's StringFields, and the
 * OK action is enabled only while the model passes two field conditions. Cancel and OK just
 * delegate to the controller. The conditions and actions are field initializers, so they run once
 * the BaseDialogView constructor has returned and need getModel() to answer by then.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitLookupOverrideDialog extends BaseDialogView<PartnerBenefitLookupOverrideModel, PartnerBenefitLookupOverrideController>
{
    public PartnerBenefitLookupOverrideDialog(Shell parent, PartnerBenefitLookupOverrideController controller)
    {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite)
    {
        // Two columns, so each label and its text field share a row, and grab(true, false) lets
        // the fields take the spare width.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbEntityNumber"));
        txEntityNumber = new ClubLeadText(mainComposite);
        txEntityNumber.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbAuthorizationCode"));
        txAuthorizationCode = new ClubLeadText(mainComposite);
        txAuthorizationCode.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addLeft(actionCancel);
        buttonComposite.addRightAsDefault(actionOk);
    }

    protected void bindModel(ModelBinder binder)
    {
        super.bindModel(binder);

        // Two-way bindings tie the text fields to the model, so the conditions below react to
        // typing.
        binder.bindText(txAuthorizationCode, getModel().authorizationCode);
        binder.bindText(txEntityNumber, getModel().entityNumber);
    }

    /**
     * Holds while the model's entity number is non-null.
     */
    private final ICondition condEntityNumberIsNull = new FieldNotNullCondition(getModel().entityNumber, getCustomText("condEntityNumberIsNull"));
    private final ICondition condAuthorizationCodeIsTooLong = new FieldCondition<String>(getModel().authorizationCode, getCustomText("condAuthorizationCodeIsTooLong"))
    {
        protected boolean isValid(String value)
        {
            // A null code counts as valid; a 51-character code fails, which disables OK.
            return value == null || value.length() <= 50;
        }
    };

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        public void run()
        {
            getController().actionOk();
        }

        @Override
        public List getEnablementConditions()
        {
            // OK is enabled only when both conditions hold.
            return Arrays.asList(new ICondition[]{condEntityNumberIsNull, condAuthorizationCodeIsTooLong});
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        public void run()
        {
            getController().cancel();
        }
    };

    private ClubLeadText txAuthorizationCode;
    private ClubLeadText txEntityNumber;
}
