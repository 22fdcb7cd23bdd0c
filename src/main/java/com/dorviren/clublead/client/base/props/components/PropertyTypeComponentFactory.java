/*
 * Maps each configuration property type to a new UI component that edits values of that type. The
 * single static lookup method tests the given type against a fixed chain of instanceof checks, in
 * order, and returns a component from the first branch that matches. Most branches build their
 * component with no arguments. A few copy settings from the type into the constructor, or fill the
 * component with a list of known values before returning it. No component is cached or shared, and
 * no state is kept between calls except the logger. A type that no branch matches, including null,
 * is logged and rejected with an IllegalArgumentException.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.base.props.SignosoftSignatureAreaLayoutPropertyType;
import com.dorviren.clublead.base.props.ColorComboPropertyType;
import com.dorviren.clublead.base.props.StringAttributeMapPropertyType;
import com.dorviren.clublead.client.base.props.components.mapi.MapiCustomPagesPropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.mapi.MapiFeaturePropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.sanctions.PrivilegeSanctionDelayConfigurationComponent;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.gl.payment.creditcard.payway.PayWayConfiguration;
import com.dorviren.clublead.gl.payment.eft.adyen.eft.AdyenEFTConfiguration;
import com.dorviren.clublead.server.booking.activity.CourseProgramTypeListPropertyType;
import com.dorviren.clublead.server.booking.camp.CampProgramTypeListPropertyType;
import com.dorviren.clublead.server.events.PersonTypeListPropertyType;
import com.dorviren.clublead.server.gl.payment.ClearingHouseAttachmentPropertyType;
import com.dorviren.clublead.server.gl.payment.ClearingHouseListPropertyType;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfigurationPropertyType;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;
import com.dorviren.clublead.server.kpi.system.impl.ActivityPropertyType;
import com.dorviren.clublead.server.kpi.system.impl.ProductGroupPropertyType;
import com.dorviren.clublead.server.kpi.system.impl.ResourceGroupPropertyType;
import com.dorviren.clublead.server.mapi.MapiSubFeatureType;
import com.dorviren.clublead.server.mapi.StaffFeatureType;
import com.dorviren.clublead.server.payment.ConfigurablePaymentMethodPropertyType;
import com.dorviren.clublead.server.payment.ConfigurablePaymentMethodWithExternalIntegrationPropertyType;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigPropertyType;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeNamePropertyType;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributePropertyType;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeRUDPropertyType;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeValueRequiredPropertyType;
import com.dorviren.clublead.server.person.privilege.group.ProductPrivilegeRefListPropertyType;
import com.dorviren.clublead.server.person.privilege.group.ReceiverGroupPersonTargetPropertyType;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductListPropertyType;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;
import com.dorviren.clublead.server.prospecting.EventConfigurationListPropertyType;
import com.dorviren.clublead.server.prospecting.EventConfigurationPropertyType;
import com.dorviren.clublead.server.prospecting.QuestionnaireCampaignIdsPropertyType;
import com.dorviren.clublead.server.prospecting.TaskActionListPropertyType;
import com.dorviren.clublead.server.prospecting.TaskActionPropertyType;
import com.dorviren.clublead.server.prospecting.TaskStepListPropertyType;
import com.dorviren.clublead.server.prospecting.TaskStepPropertyType;
import com.dorviren.clublead.server.prospecting.TaskTypePropertyType;
import com.dorviren.clublead.server.prospecting.UserChoiceIdsPropertyType;
import com.dorviren.clublead.server.prospecting.UserChoicesListPropertyType;
import com.dorviren.clublead.server.prospecting.UserChoicesPropertyType;
import com.dorviren.clublead.server.reports.ProductGroupListPropertyType;
import com.dorviren.clublead.server.reports.ScopeGroupingPropertyType;
import com.dorviren.clublead.server.reports.YearMonthIntervalPropertyType;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionListPropertyType;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionPropertyType;
import com.dorviren.identifier.smartpass.SmartPassSettingsPropertyType;

import dk.talnotia.eclub.base.LanguagePropertyType;
import dk.talnotia.eclub.base.props.AccessPointPropertyType;
import dk.talnotia.eclub.base.props.AccountPropertyType;
import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfigurationPropertyType;
import dk.talnotia.eclub.base.props.ActivityGroupMultiPropertyType;
import dk.talnotia.eclub.base.props.AmazonSQSConfigurationPropertyType;
import dk.talnotia.eclub.base.props.ArchiveURLProviderPropertyType;
import dk.talnotia.eclub.base.props.AssignTerminationPolicyByProductGroupPropertyType;
import dk.talnotia.eclub.base.props.AutoRestartOnSystemUpdateConfigurationPropertyType;
import dk.talnotia.eclub.base.props.AutoTransferHeadOfficeCorporateMembersToClubSettingsPropertyType;
import dk.talnotia.eclub.base.props.AutoTransferProductGroupType;
import dk.talnotia.eclub.base.props.BankValidationFilePropertyType;
import dk.talnotia.eclub.base.props.BigDecimalPropertyType;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.CampaignCodesConfigurationPropertyType;
import dk.talnotia.eclub.base.props.CashRegisterClosingDaysPropertyType;
import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.CheckinQRCodeConfigurationPropertyType;
import dk.talnotia.eclub.base.props.ChildCareAgeConfigurationPropertyType;
import dk.talnotia.eclub.base.props.CleanupRetailProductsPropertyType;
import dk.talnotia.eclub.base.props.CreditCardTypeAccountConfigurationsPropertyType;
import dk.talnotia.eclub.base.props.CreditNoteLimitationPropertyType;
import dk.talnotia.eclub.base.props.DataCleaningOutgoingFileParametersPropertyType;
import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.DateTimePropertyType;
import dk.talnotia.eclub.base.props.DocumentationIntervalPropertyType;
import dk.talnotia.eclub.base.props.DoublePropertyType;
import dk.talnotia.eclub.base.props.DynamicCollectionFeeRatesForCreditCardPaymentsPropertyType;
import dk.talnotia.eclub.base.props.FederatedIntegerKeyListPropertyType;
import dk.talnotia.eclub.base.props.FederatedIntegerKeyPropertyType;
import dk.talnotia.eclub.base.props.FrequentJobsLoggingPropertyType;
import dk.talnotia.eclub.base.props.HealthCertificateInfoPropertyType;
import dk.talnotia.eclub.base.props.ImagePropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.IntegerSetPropertyType;
import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.LimitedPersonStatusRetainFieldsType;
import dk.talnotia.eclub.base.props.LinkPropertyType;
import dk.talnotia.eclub.base.props.LongPropertyType;
import dk.talnotia.eclub.base.props.MIMEDocumentPropertyType;
import dk.talnotia.eclub.base.props.MagneticCardPropertyType;
import dk.talnotia.eclub.base.props.MapiCustomPagesPropertyType;
import dk.talnotia.eclub.base.props.MapiFeaturePropertyType;
import dk.talnotia.eclub.base.props.MapiStaffFeatureStringPropertyType;
import dk.talnotia.eclub.base.props.MapiStaffMemberSearchOptionsPropertyType;
import dk.talnotia.eclub.base.props.MapiSubFeatureStringPropertyType;
import dk.talnotia.eclub.base.props.MaskedFieldMaskingLevelMapPropertyType;
import dk.talnotia.eclub.base.props.MimeDocumentTargetPropertyType;
import dk.talnotia.eclub.base.props.MultipleActivitiesPropertyType;
import dk.talnotia.eclub.base.props.PasswordPropertyType;
import dk.talnotia.eclub.base.props.PaymentRequestApprovalConfigurationPropertyType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsType;
import dk.talnotia.eclub.base.props.PersonEditingFieldsType;
import dk.talnotia.eclub.base.props.PersonStaffFieldType;
import dk.talnotia.eclub.base.props.PluginPropertyType;
import dk.talnotia.eclub.base.props.PrioritizedEnumsPropertyType;
import dk.talnotia.eclub.base.props.PrivilegeSanctionDelayConfigurationPropertyType;
import dk.talnotia.eclub.base.props.PropertyConfigurationPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.QlikRedirectConfigurationType;
import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettingsPropertyType;
import dk.talnotia.eclub.base.props.RepeatedLoginAttemptsInClientConfigurationPropertyType;
import dk.talnotia.eclub.base.props.ReportPeriodPropertyType;
import dk.talnotia.eclub.base.props.RoundingPolicyPropertyType;
import dk.talnotia.eclub.base.props.SalutationPropertyType;
import dk.talnotia.eclub.base.props.SchedulePropertyType;
import dk.talnotia.eclub.base.props.ScopeListPropertyType;
import dk.talnotia.eclub.base.props.ScopeSelectionPropertyType;
import dk.talnotia.eclub.base.props.SearchOptionsDeletedPersonsPropertyType;
import dk.talnotia.eclub.base.props.SearchTypePropertyType;
import dk.talnotia.eclub.base.props.SelectBaseTypePropertyType;
import dk.talnotia.eclub.base.props.SelectClientProfilePropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.props.SelectIntegrationHookPropertyType;
import dk.talnotia.eclub.base.props.SelectKioskProfilePropertyType;
import dk.talnotia.eclub.base.props.SelectLabelValuePropertyType;
import dk.talnotia.eclub.base.props.SelectLocalePropertyType;
import dk.talnotia.eclub.base.props.SelectStringSinglePropertyType;
import dk.talnotia.eclub.base.props.SelectTemplatePropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.ShortcutMapPropertyType;
import dk.talnotia.eclub.base.props.SimpleTimeListPropertyType;
import dk.talnotia.eclub.base.props.StaffAppBookingStartTimeConfigurationType;
import dk.talnotia.eclub.base.props.StringListAndBooleanType;
import dk.talnotia.eclub.base.props.StringListPropertyType;
import dk.talnotia.eclub.base.props.StringMapPropertyType;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.props.SystemTestTimeOffsetPropertyType;
import dk.talnotia.eclub.base.props.TimePropertyType;
import dk.talnotia.eclub.base.props.TimeSettingPropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.props.VoucherPropertyType;
import dk.talnotia.eclub.base.props.ZipDocumentPropertyType;
import dk.talnotia.eclub.exap.param.IntegerOptionsMultiplePropertyType;
import dk.talnotia.eclub.exap.param.IntegerOptionsPropertyType;
import dk.talnotia.eclub.exap.param.IntegerOptionsSinglePropertyType;
import dk.talnotia.eclub.exap.param.KeyMultiplePropertyType;
import dk.talnotia.eclub.exap.param.KeySinglePropertyType;
import dk.talnotia.eclub.exap.param.QuestionnaireCampaignPropertyType;
import dk.talnotia.eclub.exap.param.QuestionnaireCampaignSinglePropertyType;
import dk.talnotia.eclub.exap.param.ScopePropertyType;
import dk.talnotia.eclub.exap.param.StaffGroupPropertyType;
import dk.talnotia.eclub.exap.param.StringMultiplePropertyType;
import dk.talnotia.eclub.exap.param.StringOptionsMultiplePropertyType;
import dk.talnotia.eclub.exap.param.StringOptionsPropertyType;
import dk.talnotia.eclub.exap.param.StringOptionsSinglePropertyType;
import dk.talnotia.eclub.exap.param.TodoGroupPropertyType;
import dk.talnotia.eclub.localization.EmailPropertyType;
import dk.talnotia.eclub.localization.IbanPropertyType;
import dk.talnotia.eclub.localization.PhoneNumberPropertyType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static-only lookup from a property type to its editor component. It holds no registry or map:
 * the mapping lives entirely in the order of the instanceof chain in getComponent, so supporting a
 * new property type means adding a branch there.
 */
public class PropertyTypeComponentFactory {

    /**
     * Used only by the final fallback branch, to record the unmatched type before the exception is
     * thrown. A matched type produces no log output.
     */
    private final static Logger log = LoggerFactory.getLogger(PropertyTypeComponentFactory.class);

    /**
     * Blocks instantiation, so the class can only be used through the static getComponent method.
     */
    private PropertyTypeComponentFactory() {}

    /**
     * Returns a freshly built component on every call, even for the same type instance, so two
     * callers never share one component. The unchecked suppression covers the whole method body,
     * so any unchecked cast added to any branch later will not raise a warning. Input that matches
     * nothing, including null (instanceof is false for null in every test), ends in the final else
     * and throws IllegalArgumentException instead of returning null.
     */
    @SuppressWarnings("unchecked")
    public static PropertyTypeComponent<?> getComponent(PropertyType<?> type) {
        // The branches are tested top to bottom and the first match wins. Because instanceof is
        // also true for subclasses, a type class that extends a class tested earlier is caught by
        // that earlier branch. A new branch for a subtype must therefore go above the branch for
        // its supertype, or it will never be reached.
        if (type instanceof AccountPropertyType) {
            return new AccountPropertyTypeComponent();
        }

        else if (type instanceof ConfigurablePaymentMethodPropertyType) {
            // Plain configurable payment methods are tested before the variant with external
            // integration. If the integration type were a subclass of this one, it would land here
            // and never reach the next branch.
            return new ConfigurablePaymentMethodPropertyTypeComponent();
        }

        else if (type instanceof ConfigurablePaymentMethodWithExternalIntegrationPropertyType) {
            return new ConfigurablePaymentMethodWithExternalIntegrationPropertyTypeComponent();
        }

        else if (type instanceof SelectClientProfilePropertyType) {
            // Client and kiosk profile selection share one component class. Only the ClientType
            // passed in differs: CLIENT here.
            return new SelectClientProfilePropertyTypeComponent(ClientType.CLIENT);
        }

        else if (type instanceof SelectKioskProfilePropertyType) {
            // Same component class as the client-profile branch above, built with ClientType.KIOSK
            // instead of CLIENT.
            return new SelectClientProfilePropertyTypeComponent(ClientType.KIOSK);
        }

        else if (type instanceof SelectIntegrationHookPropertyType) {
            return new SelectIntegrationHookPropertyTypeComponent();
        }

        else if (type instanceof SelectTemplatePropertyType) {
            return new SelectTemplatePropertyTypeComponent();
        }

        else if (type instanceof DatePropertyType) {
            // The date, date-time and time types each get their own component with no constructor
            // arguments. Any settings carried by the type object are not handed over at
            // construction.
            return new DatePropertyTypeComponent();
        }
        
        else if (type instanceof DateTimePropertyType) {
            return new DateTimePropertyTypeComponent();
        }

        else if (type instanceof TimePropertyType) {
            return new TimePropertyTypeComponent();
        }

        else if (type instanceof BigDecimalPropertyType) {
            // One of the few branches that copies data from the type into the component. Scale,
            // overridden minimum and overridden maximum are read from the cast type.
            BigDecimalPropertyType myProp = (BigDecimalPropertyType) type;
            // The constructor takes the arguments in the order scale, minimum, maximum. For
            // example, a type whose getScale() returns 2 yields a component built with scale 2,
            // followed by that type's override minimum and maximum values exactly as the getters
            // return them.
            return new BigDecimalPropertyTypeComponent(((BigDecimalPropertyType) type).getScale(), myProp.getOverrideMinimumValue(), myProp.getOverrideMaximumValue());
        }

        else if (type instanceof IntegerPropertyType) {
            // The integer, long and double types each map to a separate numeric component. The
            // long and double branches sit further down the chain, so their position only matters
            // if one of these classes extends another tested type.
            return new IntegerPropertyTypeComponent();
        }
        
        else if (type instanceof SystemTestTimeOffsetPropertyType) {
        	return new SystemTestTimeOffsetPropertyTypeComponent();
        }

        else if (type instanceof LongPropertyType) {
            return new LongPropertyTypeComponent();
        }

        else if (type instanceof BooleanPropertyType) {
            // Plain boolean properties get this component. The PayWay and Adyen mock types further
            // down reuse the same class.
            return new BooleanPropertyTypeComponent();
        }

        else if (type instanceof LargeStringPropertyType) {
            return new LargeStringPropertyTypeComponent();
        }

        else if (type instanceof ReceiverGroupPersonTargetPropertyType) {
            return new ReceiverGroupPersonTargetPropertyTypeComponent();
        }

        else if (type instanceof MagneticCardPropertyType) {
            return new MagneticCardPropertyTypeComponent();
        }

        else if (type instanceof ScopeListPropertyType) {
            // The list-of-scopes type is tested before the single-scope type. If the list type
            // extended the single type, this order is what keeps it from being handled by the
            // single-scope component.
            return new ScopeListPropertyTypeComponent();
        }

        else if (type instanceof ScopePropertyType) {
            return new ScopePropertyTypeComponent();
        }

        else if (type instanceof ScopeSelectionPropertyType) {
            // Only the tree type is taken from the scope-selection property, and it is passed to
            // the component constructor. Nothing else on the type is forwarded.
            return new ScopeSelectionPropertyTypeComponent(((ScopeSelectionPropertyType) type).getTreeType());
        }

        else if (type instanceof CenterPropertyType) {
            return new CenterPropertyTypeComponent();
        }

        else if (type instanceof SelectTypeSinglePropertyType) {
            // The diamond leaves the component's type argument to inference against the method's
            // wildcard return type, so no element type is fixed here. The same holds for the other
            // generic components built with the diamond further down.
            return new SelectTypeSinglePropertyTypeComponent<>();
        }

        else if (type instanceof SelectTypeMultiplePropertyType) {
            return new SelectTypeMultiplePropertyTypeComponent<>();
        }

        else if (type instanceof StringPropertyType) {
            // Plain strings use the basic string component.
            return new StringPropertyTypeComponent();
        }

        else if (type instanceof LinkPropertyType) {
            // Link properties have no dedicated component and are edited with the same string
            // component as plain strings. An object that is both a StringPropertyType and a
            // LinkPropertyType stops at the branch above, which gives the same result.
            return new StringPropertyTypeComponent();
        }

        else if (type instanceof MIMEDocumentPropertyType) {
            return new MIMEDocumentPropertyTypeComponent();
        }

        else if (type instanceof SelectStringSinglePropertyType) {
            return new SelectStringSinglePropertyTypeComponent();
        }

        else if (type instanceof StringListPropertyType) {
            return new StringListPropertyTypeComponent();
        }

        else if (type instanceof ImagePropertyType) {
            return new ImagePropertyTypeComponent();
        }

        else if (type instanceof TimeSpanPropertyType) {
            return new TimeSpanPropertyTypeComponent();
        }

        else if (type instanceof CashRegisterClosingDaysPropertyType) {
            return new CashRegisterClosingDaysPropertyTypeComponent();
        }

        else if (type instanceof DocumentationIntervalPropertyType) {
            return new DocumentationIntervalPropertyTypeComponent();
        }

        else if (type instanceof RoundingPolicyPropertyType) {
            return new RoundingPolicyPropertyTypeComponent();
        }

        else if (type instanceof PluginPropertyType) {
            // Plugin properties get a generic component whose type argument is inferred, like the
            // select-type branches above.
            return new PluginPropertyTypeComponent<>();
        }

        else if (type instanceof FederatedIntegerKeyPropertyType) {
            // The single federated integer key is tested before the list variant. The two map to
            // separate components.
            return new FederatedIntegerKeyPropertyTypeComponent();
        }

        else if (type instanceof FederatedIntegerKeyListPropertyType) {
            return new FederatedIntegerKeyListPropertyTypeComponent();
        }

        else if (type instanceof VoucherPropertyType) {
            return new VoucherPropertyTypeComponent();
        }

        else if (type instanceof SalutationPropertyType) {
            return new SalutationPropertyTypeComponent();
        }

        else if (type instanceof SelectLocalePropertyType) {
            return new SelectLocalePropertyTypeComponent();
        }

        else if (type instanceof GlobalProductPropertyType) {
            // The single global product and the global product list have separate components. The
            // single type is checked first.
            return new GlobalProductPropertyTypeComponent();
        }

        else if (type instanceof GlobalProductListPropertyType) {
            return new GlobalProductListPropertyTypeComponent();
        }

        else if (type instanceof ProductGroupPropertyType) {
            return new ProductGroupPropertyTypeComponent();
        }

        else if (type instanceof TaskTypePropertyType) {
            return new TaskTypePropertyTypeComponent();
        }

        else if (type instanceof ResourceGroupPropertyType) {
            return new ResourceGroupPropertyTypeComponent();
        }

        else if (type instanceof ActivityGroupPropertyType) {
            return new ActivityGroupPropertyTypeComponent();
        }

        else if (type instanceof ActivityPropertyType) {
            return new ActivityPropertyTypeComponent();
        }

        else if (type instanceof DoublePropertyType) {
            return new DoublePropertyTypeComponent();
        }
        
        else if (type instanceof SelectEnumSinglePropertyType) {
            // The enum selection components are generic, so one class serves any enum the property
            // type is declared over. The type argument is inferred, not read from the type object.
            return new SelectEnumSinglePropertyTypeComponent<>();
        }
        
        else if (type instanceof SelectEnumMultiplePropertyType) {
            return new SelectEnumMultiplePropertyTypeComponent<>();
        }
 
        else if (type instanceof ActivityGroupMultiPropertyType){
        	return new ActivityGroupMultiPropertyTypeComponent();
        } 
        else if (type instanceof PrioritizedEnumsPropertyType){
        	// Prioritized enum lists use their own generic component.
        	return new PrioritizedEnumsPropertyTypeComponent<>();
        } 
        else if (type instanceof SignosoftSignatureAreaLayoutPropertyType) {
            return new SignosoftSignatureAreaLayoutPropertyTypeComponent();
        }

        else if (type instanceof DataCleaningOutgoingFileParametersPropertyType) {
            return new DataCleaningOutgoingFileParametersPropertyTypeComponent();
        }

        else if (type instanceof AccessPointPropertyType) {
            return new AccessPointPropertyTypeComponent();
        }

        else if (type instanceof PersonCreationFieldsType) {
            return new PersonCreationFieldsTypeComponent();
        }

        else if (type instanceof ExtendedAttributePropertyType) {
            // The extended attribute and extended attribute name types both map to generic
            // components with inferred type arguments.
            return new ExtendedAttributePropertyTypeComponent<>();
        }

        else if (type instanceof ExtendedAttributeNamePropertyType) {
            return new ExtendedAttributeNamePropertyTypeComponent<>();
        }

        else if (type instanceof PhoneNumberPropertyType) {
            return new PhoneNumberPropertyTypeComponent();
        }

        else if (type instanceof EmailPropertyType) {
            return new EmailPropertyTypeComponent();
        }

        else if (type instanceof StringOptionsSinglePropertyType) {
            // The single and multiple option types for strings and integers are tested here,
            // before the general IntegerOptionsPropertyType and StringOptionsPropertyType branches
            // further down. If the single or multiple classes extend the general ones, this order
            // is what routes them to their specific components.
            return new StringOptionsSinglePropertyTypeComponent();
        }

        else if (type instanceof IntegerOptionsSinglePropertyType) {
            return new IntegerOptionsSinglePropertyTypeComponent();
        }

        else if (type instanceof StringOptionsMultiplePropertyType) {
            return new StringOptionsMultiplePropertyTypeComponent();
        }

        else if (type instanceof IntegerOptionsMultiplePropertyType) {
            return new IntegerOptionsMultiplePropertyTypeComponent();
        }

        else if (type instanceof KeyMultiplePropertyType) {
            return new KeyMultiplePropertyTypeComponent();
        }

        else if (type instanceof PersonStaffFieldType) {
            // The type class and the component class have different name stems:
            // PersonStaffFieldType is edited by PersonStaffPropertyTypeComponent. Searching for a
            // component by the type's name alone will not find it.
            return new PersonStaffPropertyTypeComponent();
        }

        else if (type instanceof KeySinglePropertyType) {
            return new KeySinglePropertyTypeComponent();
        }

        else if (type instanceof IntegerOptionsPropertyType) {
            // These general option branches are reached only by option types that did not match
            // the single or multiple branches above.
            return new IntegerOptionsPropertyTypeComponent();
        }

        else if (type instanceof StringOptionsPropertyType) {
            return new StringOptionsPropertyTypeComponent();
        }

        else if (type instanceof ReportPeriodPropertyType) {
            return new ReportPeriodPropertyTypeComponent();
        }

        else if (type instanceof TodoGroupPropertyType) {
            return new TodoGroupPropertyTypeComponent();
        }

        else if (type instanceof QuestionnaireCampaignPropertyType) {
            return new QuestionnaireCampaignPropertyTypeComponent();
        }
        
        else if (type instanceof StaffGroupPropertyType) {
            return new StaffGroupPropertyTypeComponent();
        }
        
        else if (type instanceof ZipDocumentPropertyType) {
            return new ZipDocumentPropertyTypeComponent();
        }        

        else if (type instanceof IntegerSetPropertyType) {
        	return new IntegerSetPropertyTypeComponent();
        }
        
        else if (type instanceof StringMapPropertyType) {
        	return new StringMapPropertyTypeComponent();
        }
        
        else if (type instanceof StringMultiplePropertyType) {
        	return new StringMultiplePropertyTypeComponent();
        }
        
        else if (type instanceof SchedulePropertyType) {
            return new SchedulePropertyTypeComponent();
        }
        
        else if (type instanceof PasswordPropertyType) {
            return new PasswordPropertyTypeComponent();
        } 
        
        else if (type instanceof ScopeGroupingPropertyType) {
            return new ScopeGroupingPropertyTypeComponent();
        } 

        else if (type instanceof ProductGroupListPropertyType) {
            return new ProductGroupListPropertyTypeComponent();
        }
        
        else if (type instanceof CreditCardTypeAccountConfigurationsPropertyType) {
            return new CreditCardTypeAccountConfigurationsPropertyTypeComponent();
        }
        
        else if (type instanceof QuestionnaireCampaignSinglePropertyType) {
            return new QuestionnaireCampaignSinglePropertyTypeComponent();
        }                
        
        else if (type instanceof ExtendedAttributeRUDPropertyType) {
            // The two extended attribute permission and requirement types map to generic
            // components with inferred type arguments.
            return new ExtendedAttributeRUDPropertyTypeComponent<>();
        }                

        else if (type instanceof ExtendedAttributeValueRequiredPropertyType) {
            // The requirement type and its component name the words in a different order:
            // ValueRequired on the type, RequiredValue on the component.
            return new ExtendedAttributeRequiredValuePropertyTypeComponent<>();
        }                

        else if (type instanceof IbanPropertyType) {
            // IBAN values are edited with the plain string component. No IBAN-specific component
            // is chosen here.
            return new StringPropertyTypeComponent();
        }

        else if (type instanceof SearchTypePropertyType) {
            // The cast keeps the wildcard, so whatever the search type is parameterized with flows
            // into the component through the diamond on the next line.
            final SearchTypePropertyType<?> searchType = (SearchTypePropertyType<?>) type;
            // Title and options are read from the property type at construction. The component is
            // built from the values those getters return at this moment.
            return new SearchTypePropertyTypeComponent<>(searchType.getTitle(), searchType.getOptions());
        }
        
        else if (type instanceof ActionExecutorThrottlePolicyConfigurationPropertyType) {
        	return new ActionExecutorThrottlePolicyConfigurationPropertyTypeComponent();
        }
        
        else if (type instanceof UserChoiceIdsPropertyType) {
            return new UserChoiceIdsPropertyTypeComponent();
        }
        
        else if (type instanceof TaskActionPropertyType) {
            return new TaskActionPropertyTypeComponent();
        }
        
        else if (type instanceof TaskActionListPropertyType) {
            return new TaskActionListPropertyTypeComponent();
        }
        
        else if (type instanceof TaskStepPropertyType) {
            return new TaskStepPropertyTypeComponent();
        }
        
        else if (type instanceof TaskStepListPropertyType) {
            return new TaskStepListPropertyTypeComponent();
        }
        
        else if (type instanceof EventConfigurationListPropertyType) {
            return new EventConfigurationListPropertyTypeComponent();
        }
        
        else if (type instanceof QuestionnaireCampaignIdsPropertyType) {
            return new QuestionnaireCampaignIdsPropertyTypeComponent();
        }

        else if (type instanceof UserChoicesPropertyType) {
            return new UserChoicesPropertyTypeComponent();
        }

        else if (type instanceof UserChoicesListPropertyType) {
            return new UserChoicesListPropertyTypeComponent();
        }
        
        else if (type instanceof AutoRestartOnSystemUpdateConfigurationPropertyType) {
            return new AutoRestartOnSystemUpdateConfigurationPropertyTypeComponent();
        }
        
        else if (type instanceof MultipleActivitiesPropertyType) {
        	return new MultipleActivitiesPropertyTypeComponent();
        }
        
        else if (type instanceof InstallmentPlanConfigPropertyType) {
        	return new InstallmentPlanConfigPropertyTypeComponent();
        }
        
        else if (type instanceof PaymentRequestApprovalConfigurationPropertyType) {
        	return new PaymentRequestApprovalConfigurationPropertyTypeComponent();
        }

        else if (type instanceof SimpleTimeListPropertyType) {
            // A list-of-simple-times type is handled by a component named for a single simple
            // time. The name stems differ between the type and the component class.
            return new SimpleTimePropertyTypeComponent();
        }
        
        else if (type instanceof ArchiveURLProviderPropertyType) {
        	return new ArchiveURLProviderPropertyTypeComponent();
        }
        
        else if (type instanceof SelectBaseTypePropertyType) {
        	return new SelectBaseTypePropertyTypeComponent<>();
        }

        else if (type instanceof SelectLabelValuePropertyType) {
            return new SelectLabelValuePropertyTypeComponent();
        }

        else if (type instanceof ShortcutMapPropertyType) {
            return new ShortcutMapPropertyTypeComponent();
        }

        else if (type instanceof MapiSubFeatureStringPropertyType) {
            // No dedicated component class exists for MAPI sub-features. A generic string-map
            // component is specialized to MapiSubFeatureType instead.
            final BaseTypeStringMapPropertyTypeComponent<MapiSubFeatureType> component
                = new BaseTypeStringMapPropertyTypeComponent<>();

            // The full set of sub-feature types must be loaded before the component is returned.
            // Without this call the caller would get a component with no known keys to map.
            component.setAll(MapiSubFeatureType.getAll());

            // The component is returned already filled. The caller does not need to call setAll
            // itself.
            return component;
        }

        else if (type instanceof PropertyConfigurationPropertyType) {
            return new PropertyConfigurationPropertyTypeComponent();
        }

        else if(type instanceof ClearingHouseListPropertyType){
        	return new ClearingHouseListPropertyTypeComponent();
        }

        else if(type instanceof HealthCertificateInfoPropertyType){
        	return new HealthCertificateInfoPropertyTypeComponent();
        }
        
        else if(type instanceof CleanupRetailProductsPropertyType){
        	return new CleanupRetailProductsPropertyTypeComponent();
        }
        
        else if(type instanceof RenewalBindingPeriodSettingsPropertyType){
        	return new RenewalBindingPeriodSettingsPropertyTypeComponent();
        }
        
        else if(type instanceof ClearingHouseAttachmentPropertyType){
        	return new ClearingHouseAttachmentPropertyTypeComponent();
        }

        else if(type instanceof MapiCustomPagesPropertyType){
        	return new MapiCustomPagesPropertyTypeComponent();
        }

        else if (type instanceof MapiStaffFeatureStringPropertyType) {
            // Built the same way as the MAPI sub-feature branch above, but over StaffFeatureType.
            // The two branches differ only in the type argument and in where the full value set
            // comes from.
            final BaseTypeStringMapPropertyTypeComponent<StaffFeatureType> component
                = new BaseTypeStringMapPropertyTypeComponent<>();

            // Loads every staff feature type into the component before it is returned, so the
            // editor starts with the complete key set.
            component.setAll(StaffFeatureType.getAll());

            return component;
        }

        else if(type instanceof EventConfigurationPropertyType){
        	return new EventConfigurationPropertyTypeComponent();
        }

        else if(type instanceof CheckinQRCodeConfigurationPropertyType){
        	return new CheckinQRCodeConfigurationPropertyTypeComponent();
        }
        
        else if(type instanceof CreditNoteLimitationPropertyType){
        	return new CreditNoteLimitationPropertyTypeComponent();
        }
            
        else if(type instanceof MaskedFieldMaskingLevelMapPropertyType){
        	return new MaskedFieldMaskingLevelMapPropertyTypeComponent();
        }

        else if(type instanceof StringAttributeMapPropertyType){
        	return new StringAttributeMapPropertyTypeComponent();
        }
        
        else if(type instanceof AmazonSQSConfigurationPropertyType){
        	return new AmazonSQSConfigurationPropertyTypeComponent();
        }
        
        else if(type instanceof StringListAndBooleanType){
        	return new StringListAndBooleanTypeComponent();
        }
        
        else if(type instanceof ColorComboPropertyType){
        	return new ColorComboPropertyTypeComponent();
        }
        
        
        else if(type instanceof GlobalSubscriptionPropertyType){
        	return new GlobalSubscriptionPropertyTypeComponent();
        }
        
        else if(type instanceof NetworkThrottleSimulationConfigurationPropertyType){
        	return new NetworkThrottleSimulationConfigurationPropertyTypeComponent();
        }

        else if(type instanceof BankValidationFilePropertyType){
            // The only branch that passes the whole property type object to its component, not
            // selected values, so the component can read any of the type's getters.
            final BankValidationFilePropertyType value = (BankValidationFilePropertyType) type;
            return new BankValidationFilePropertyTypeComponent(value);
        }
        
        else if(type instanceof QlikRedirectConfigurationType){
        	return new QlikRedirectConfigurationTypeComponent();
        }
        
        else if(type instanceof MapiFeaturePropertyType) {
            return new MapiFeaturePropertyTypeComponent();
        }

        else if(type instanceof FrequentJobsLoggingPropertyType) {
        	return new FrequentJobsLoggingPropertyTypeComponent();
        }
                
        else if(type instanceof StaffAppBookingStartTimeConfigurationType) {
        	return new StaffAppBookingStartTimeConfigurationTypeComponent();
        }

        else if(type instanceof MimeDocumentTargetPropertyType) {
            return new MimeDocumentTargetPropertyTypeComponent<>();
        }
        
        else if(type instanceof DynamicCollectionFeeRatesForCreditCardPaymentsPropertyType) {
            // The component class name is shorter than the type name and drops the credit-card and
            // PropertyType parts. Look for DynamicCollectionFeeRatesPropertyComponent when
            // changing this editor.
            return new DynamicCollectionFeeRatesPropertyComponent();
        }    

        else if(type instanceof YearMonthIntervalPropertyType) {
            return new YearMonthIntervalPropertyTypeComponent();
        }
        
        else if (type instanceof RepeatedLoginAttemptsInClientConfigurationPropertyType) {
            return new RepeatedLoginAttemptsInClientConfigurationPropertyTypeComponent();
        }

        else if (type instanceof AutoTransferProductGroupType) {
        	 // The auto-transfer branches map to components whose names do not simply append
        	 // Component to the type name.
        	 return new AutoTransferProductGroupTypeComponent();
        }
        
        else if (type instanceof AutoTransferHeadOfficeCorporateMembersToClubSettingsPropertyType) {
        	 return new AutoTransferCorporateMembersToClubComponent();
        }

        else if(type instanceof PrivilegeSanctionDelayConfigurationPropertyType) {
            // This component lives in the sanctions subpackage, unlike most components here, which
            // are in this package.
            return new PrivilegeSanctionDelayConfigurationComponent();
        }

        else if(type instanceof ProductPrivilegeRefListPropertyType){
            return new ProductPrivilegeRefListPropertyTypeComponent();
        }
		        
        else if (type instanceof AssignTerminationPolicyByProductGroupPropertyType) {
        	return new AssignTerminationPolicyByProductGroupPropertyTypeComponent();
        }

        else if(type instanceof PersonEditingFieldsType){
        	return new PersonEditingFieldsTypeComponent();
        }

        else if(type instanceof TimeSettingPropertyType){
        	return new TimeSettingPropertyTypeComponent();
        }

        else if(type instanceof MapiStaffMemberSearchOptionsPropertyType){
            return new MapiStaffMemberSearchOptionsPropertyTypeComponent();
        }

        else if(type instanceof ChildCareAgeConfigurationPropertyType) {
        	// The component name abbreviates Configuration to Config and drops PropertyType.
        	return new ChildCareAgeConfigTypeComponent();
        }

        else if((type instanceof PayWayConfiguration.PayWayMockPropertyType) ||
        		(type instanceof AdyenEFTConfiguration.AdyenEFTMockPropertyType)) {
        	// Two mock flags from different payment integrations are tested together with a
        	// logical or. Either one yields the same boolean component used for
        	// BooleanPropertyType.
        	return new BooleanPropertyTypeComponent();
        }

        else if(type instanceof PersonTypeListPropertyType) {
        	return new PersonTypeListPropertyTypeComponent();
        }

        else if(type instanceof CampaignCodesConfigurationPropertyType) {
            return new CampaignCodesConfigurationPropertyTypeComponent();
        }

        else if (type instanceof SmartPassSettingsPropertyType) {
            return new SmartPassSettingsPropertyTypeComponent();
        }

        else if (type instanceof LanguagePropertyType) {
            // Language properties get their own component class.
            return new LanguagePropertyTypeComponent();
        }
        
        else if (type instanceof CampProgramTypeListPropertyType) {
            return new CampProgramTypeListPropertyTypeComponent();
        }
        
        else if (type instanceof CourseProgramTypeListPropertyType) {
            return new CourseProgramTypeListPropertyTypeComponent();
        }

        else if (type instanceof GlobalSubscriptionListPropertyType) {
            return new GlobalSubscriptionListPropertyTypeComponent();
        }

        else if (type instanceof SearchOptionsDeletedPersonsPropertyType) {
            // The last group of specific branches. Anything not matched by here falls into the
            // final else.
            return new SearchOptionsDeletedPersonsPropertyTypeComponent();
        }

        else if (type instanceof LimitedPersonStatusRetainFieldsType) {
            return new LimitedPersonStatusRetainFieldsComponent();
        }

        else {
            // Logs at error level with the type substituted for the placeholder, so the failure is
            // recorded even if the caller catches the exception below.
            log.error("Unable to find property type component for {}", type);
            // The message is built by string concatenation, which uses the type's toString. For a
            // null argument it reads "Unknown property type null". Callers get an exception, never
            // a null component, for any unsupported type.
            throw new IllegalArgumentException("Unknown property type " + type);
        }

    }

}
