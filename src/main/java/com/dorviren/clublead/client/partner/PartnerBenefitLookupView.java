/*
 * Shows a property form for a partner benefit lookup, with a button row, a status label and an
 * "overridden" label. The form comes from a PropertyConfigurationController whose holder and
 * configuration are exposed to the model binder through two inner observable values. The lookup
 * result is turned into a status text, and whether an authorization code override is set decides
 * which of the two labels is shown. Both actions call the controller. The lookup action is enabled
 * only while the property form is valid, and the override action is shown only to users with the
 * matching security action.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationView;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class PartnerBenefitLookupView extends BaseView<PartnerBenefitLookupModel, PartnerBenefitLookupController>
{
    public PartnerBenefitLookupView(Composite parent, PartnerBenefitLookupController controller)
    {
        super(parent, controller);
    }

    protected void create()
    {
        // The property controller is built for the model's center in EDIT mode, so the center must
        // already be set in the model.
        final CenterInfo center = getModel().center.get();
        propertyConfigurationController = new PropertyConfigurationController(this, ViewMode.EDIT, center, false, null);
        propertyConfigurationView = propertyConfigurationController.getView();
        // The delegate was created empty as a field, so the lookup action can name it before the
        // property form exists; here it starts tracking the form's validity.
        condPartnerBenefitLookupPropertiesValid.setCondition(propertyConfigurationView.getValidCondition());

        final ButtonComposite buttons = new ButtonComposite(this);
        buttons.addLeft(actionLookupBenefitsForPartner);
        buttons.addLeft(actionOverrideAuthorizationCode);

        lbStatus = new ClubLeadLabel(this);

        lbManualAuthorizationOverridden = new ClubLeadLabel(this);
        lbManualAuthorizationOverridden.setText(getCustomText("lbManualAuthorizationOverridden"));

        // Three columns: the property form spans a full row, then the buttons, the status label
        // and the override label share the next row, with the status label taking the spare width.
        Layouts.applyGridLayout(this).numColumns(3);
        Layouts.applyGridData(propertyConfigurationView).horizontalSpan(3);
        Layouts.applyGridData(buttons).horizontalIndent(5);
        Layouts.applyGridData(lbStatus).horizontalIndent(10).horizontalAlignment(SWT.FILL).grabExcessHorizontalSpace(true);
        Layouts.applyGridData(lbManualAuthorizationOverridden);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        super.bindModel(binder);

        // These bindings use the inner observable values, which read from and write to
        // propertyConfigurationController, so they rely on create() having set it.
        binder.bindCustom(new PropertyConfigurationControllerPropertyHolderObservableValue(), getModel().lookupProperties);
        binder.bindCustom(new PropertyConfigurationControllerPropertyConfigurationObservableValue(), getModel().lookupPropertiesConfiguration);

        binder.bindLabel(lbStatus, getModel().lookupResult, new ObjectToStringConverter(PartnerBenefitLookupResultDTO.class)
        {
            @Override
            public Object convert(Object value)
            {
                final PartnerBenefitLookupResultDTO lookupResult = (PartnerBenefitLookupResultDTO) value;

                if (lookupResult != null)
                {
                    // Only ELIGIBLE gives the "authorized" text; any other result type gives "not
                    // authorized".
                    return getCustomText(lookupResult.getResultType() == PartnerBenefitLookupResultDTO.ResultType.ELIGIBLE ? "lbStatus.authorized" : "lbStatus.notAuthorized");
                }

                // A null result means no lookup has run yet.
                return getCustomText("lbStatus.notLookedUp");
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);

        binder.bindDecoration(lbStatus, new ICondition[] { condPartnerBenefitAuthorized });
        // Exactly one of the two labels is visible, depending on whether an override code is set.
        binder.bindVisibility(lbStatus, this, new ICondition[] { condAuthorizationCodeNotOverridden });
        binder.bindVisibility(lbManualAuthorizationOverridden, this, new ICondition[] { condAuthorizationCodeOverridden });
    }

    /**
     * Takes the company, agreement, lookup result and override code, plus a key prefix for its
     * messages in the custom bundle.
     */
    private ICondition condPartnerBenefitAuthorized = new PartnerBenefitAuthorizedCondition(getModel().company, getModel().companyAgreement, getModel().lookupResult, getModel().authorizationCodeOverride, getCustomBundle(), "condPartnerBenefitAuthorized.");
    /**
     * Holds while authorizationCodeOverride is non-null; its negation below drives the opposite
     * label.
     */
    private ICondition condAuthorizationCodeOverridden = new FieldNotNullCondition(getModel().authorizationCodeOverride, "");
    private ICondition condAuthorizationCodeNotOverridden = new NegateCondition(condAuthorizationCodeOverridden, "");
    private ICondition condCanOverrideAuthorizationCode = new ActionSecurityCondition(Actions.OVERRIDE_PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE);
    private DelegateCondition condPartnerBenefitLookupPropertiesValid = new DelegateCondition();

    /**
     * Enabled only through the delegate, that is, while the property form reports itself valid.
     */
    private ClubLeadAction actionLookupBenefitsForPartner = new ClubLeadAction(getCustomText("actionLookupBenefitsForPartner"), ShockIconsImageDescriptor.INFO_16)
    {
        public void run()
        {
            getController().actionLookup();
        }

        @Override
        public List getEnablementConditions()
        {
            return Arrays.asList(new DelegateCondition[] { condPartnerBenefitLookupPropertiesValid });
        }
    };

    private ClubLeadAction actionOverrideAuthorizationCode = new ClubLeadAction(getCustomText("actionOverrideAuthorizationCode"))
    {
        public void run()
        {
            getController().actionOverrideAuthorizationCode();
        }

        // This action is shown or hidden by the security condition rather than enabled or disabled
        // by it.
        @Override
        public List getVisibilityConditions()
        {
            return Arrays.asList(new ICondition[] { condCanOverrideAuthorizationCode });
        }
    };

    private PropertyConfigurationController propertyConfigurationController;
    private PropertyConfigurationView propertyConfigurationView;
    private ClubLeadLabel lbStatus;
    private ClubLeadLabel lbManualAuthorizationOverridden;

    /**
     * Exposes the controller's configuration as an observable value. It keeps the last value seen
     * so each configuration change fires a diff from the old value to the new one.
     */
    private class PropertyConfigurationControllerPropertyConfigurationObservableValue extends AbstractObservableValue
    {
        PropertyConfigurationControllerPropertyConfigurationObservableValue()
        {
            // Seeds oldValue so the first change event has a correct old value.
            oldValue = propertyConfigurationController.getConfiguration();

            propertyConfigurationController.addConfigurationChangeListener(new IPropertyConfigurationControllerListener()
            {
                public void configurationChanged()
                {
                    final PropertyConfiguration newValue = propertyConfigurationController.getConfiguration();
                    fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                    // Updated only after firing, so listeners see the value that was current
                    // before this change.
                    oldValue = newValue;
                }
            });
        }

        private PropertyConfiguration oldValue;

        public Object getValueType()
        {
            return PropertyConfiguration.class;
        }

        protected Object doGetValue()
        {
            return propertyConfigurationController.getConfiguration();
        }

        protected void doSetValue(Object value)
        {
            propertyConfigurationController.setConfiguration((PropertyConfiguration) value);
        }
    }

    /**
     * Exposes the controller's holder for binding. It never calls fireValueChange, so changes made
     * inside the controller send no change events from here; the value is read when the binder
     * asks for it.
     */
    private class PropertyConfigurationControllerPropertyHolderObservableValue extends AbstractObservableValue
    {
        public Object getValueType()
        {
            return PropertyHolder.class;
        }

        protected Object doGetValue()
        {
            return propertyConfigurationController.getHolder();
        }

        protected void doSetValue(Object value)
        {
            propertyConfigurationController.setHolder((PropertyHolder) value);
        }
    }
}
