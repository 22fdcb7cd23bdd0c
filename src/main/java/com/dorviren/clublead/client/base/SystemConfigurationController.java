/*
 * Builds the system configuration perspective: a controller over SystemConfigurationModel that
 * registers eight grouped ConfigurationLists of configuration pages with its base class. Each page
 * is an entry made of a text key, a factory that turns a parent Composite into that page's
 * controller, and one or more security or license conditions. Page controllers are built only when
 * a factory is invoked, while the conditions are built up front in createLists. The constructor
 * creates the view and then calls initController. The roles page factory stores its controller in
 * a field, so selectRoleConfigurationLink can select that list and then push a role into it.
 */
package com.dorviren.clublead.client.base;

import static dk.talnotia.eclub.base.Actions.*;

import com.dorviren.client.automation.ExtractAndApplyAutomationListController;
import com.dorviren.client.automation.ExtractAndApplyAutomationListModel;
import com.dorviren.client.documentation.CustomJournalDocumentTypeController;
import com.dorviren.client.documentation.DocumentationSettingsController;
import com.dorviren.client.license.LicenseController;
import com.dorviren.client.license.LicenseModel;
import com.dorviren.client.translation.TranslationListController;
import com.dorviren.client.translation.TranslationListModel;
import com.dorviren.clublead.client.access.gate.GateListController;
import com.dorviren.clublead.client.access.point.UsagePointListController;
import com.dorviren.clublead.client.attributes.CustomAttributeGlobalConfigController;
import com.dorviren.clublead.client.attributes.CustomAttributeGlobalConfigModel;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.LicenseRoleCondition;
import com.dorviren.clublead.client.base.postal.PostalListController;
import com.dorviren.clublead.client.base.postal.PostalListModel;
import com.dorviren.clublead.client.base.zip.ZipCodeListController;
import com.dorviren.clublead.client.base.zip.ZipCodeListModel;
import com.dorviren.clublead.client.booking.activity.ActivitiesController;
import com.dorviren.clublead.client.booking.course.BookingProgramLevelsSkillsController;
import com.dorviren.clublead.client.booking.course.ProgramTypeController;
import com.dorviren.clublead.client.booking.group.AccessGroupsController;
import com.dorviren.clublead.client.booking.group.ActivityGroupsController;
import com.dorviren.clublead.client.booking.group.AgeGroupsListController;
import com.dorviren.clublead.client.booking.group.ColourGroupsController;
import com.dorviren.clublead.client.booking.group.ResourceGroupsController;
import com.dorviren.clublead.client.booking.group.StaffGroupsController;
import com.dorviren.clublead.client.booking.group.ToDoGroupsController;
import com.dorviren.clublead.client.booking.group.semester.SemesterController;
import com.dorviren.clublead.client.booking.resource.ResourceListController;
import com.dorviren.clublead.client.booking.resource.ResourceListModel;
import com.dorviren.clublead.client.booking.resource.ResourcesLayoutController;
import com.dorviren.clublead.client.booking.resource.ResourcesLayoutModel;
import com.dorviren.clublead.client.booking.resource.SeatsListController;
import com.dorviren.clublead.client.booking.resource.SeatsListModel;
import com.dorviren.clublead.client.booking.search.PersonalSearchListController;
import com.dorviren.clublead.client.booking.search.StandardSearchListController;
import com.dorviren.clublead.client.booking.time.BookingTimeConfigListController;
import com.dorviren.clublead.client.campaign.SubscriptionCampaignListController;
import com.dorviren.clublead.client.configuration.automation.integrationhook.IntegrationHookListController;
import com.dorviren.clublead.client.configuration.automation.integrationhook.IntegrationHookListModel;
import com.dorviren.clublead.client.configuration.finance.InstallmentPlanConfigsListController;
import com.dorviren.clublead.client.configuration.finance.InstallmentPlanConfigsListModel;
import com.dorviren.clublead.client.crm.TaskTypesListController;
import com.dorviren.clublead.client.crm.TaskTypesListModel;
import com.dorviren.clublead.client.crm.WorkflowController;
import com.dorviren.clublead.client.crm.WorkflowModel;
import com.dorviren.clublead.client.extract.ExtractGroupsController;
import com.dorviren.clublead.client.file.FileImportConfigurationListController;
import com.dorviren.clublead.client.file.FileImportConfigurationListModel;
import com.dorviren.clublead.client.file.SFTPTargetListController;
import com.dorviren.clublead.client.file.SFTPTargetListModel;
import com.dorviren.clublead.client.file.schedule.ScheduleListController;
import com.dorviren.clublead.client.file.schedule.ScheduleListModel;
import com.dorviren.clublead.client.gl.ReportPeriodsController;
import com.dorviren.clublead.client.gl.ReportPeriodsModel;
import com.dorviren.clublead.client.gl.block.BlockBankAccountListController;
import com.dorviren.clublead.client.gl.block.BlockBankAccountListModel;
import com.dorviren.clublead.client.gl.components.account.LocalAccountsViewMode;
import com.dorviren.clublead.client.gl.components.account.LocalAccountsViewerController;
import com.dorviren.clublead.client.gl.cr.CashRegisterListController;
import com.dorviren.clublead.client.jobs.BatchJobsLogController;
import com.dorviren.clublead.client.jobs.BatchJobsLogModel;
import com.dorviren.clublead.client.kpi.KPIGroupsController;
import com.dorviren.clublead.client.kpi.KpiFieldListController;
import com.dorviren.clublead.client.license.LicenseMainController;
import com.dorviren.clublead.client.messaging.EventTypeConfigurationListController;
import com.dorviren.clublead.client.messaging.EventTypeConfigurationListModel;
import com.dorviren.clublead.client.messaging.PushMessageTargetListController;
import com.dorviren.clublead.client.messaging.PushMessageTargetListModel;
import com.dorviren.clublead.client.person.dc.DatacleaningFiltersConfigurationController;
import com.dorviren.clublead.client.person.dc.agency.DataCleaningAgencyListController;
import com.dorviren.clublead.client.person.dc.agency.DataCleaningAgencyListModel;
import com.dorviren.clublead.client.person.log.PersonLogController;
import com.dorviren.clublead.client.privilege.PrivilegeSetGroupsController;
import com.dorviren.clublead.client.privilege.PrivilegeSetListEditController;
import com.dorviren.clublead.client.privilege.audit.AccessPrivilegesAuditController;
import com.dorviren.clublead.client.privilege.group.ReceiverGroupListController;
import com.dorviren.clublead.client.privilege.sanction.PrivilegeSanctionListController;
import com.dorviren.clublead.client.product.FrequentProductListsController;
import com.dorviren.clublead.client.product.FrequentProductListsModel;
import com.dorviren.clublead.client.product.LocalProductsController;
import com.dorviren.clublead.client.product.ProductGroupsController;
import com.dorviren.clublead.client.product.ProductsController;
import com.dorviren.clublead.client.product.ProductsModel;
import com.dorviren.clublead.client.product.SubscriptionChangeFeesListController;
import com.dorviren.clublead.client.product.SubscriptionChangeFeesListModel;
import com.dorviren.clublead.client.product.account.ProductAccountConfigurationListController;
import com.dorviren.clublead.client.product.account.ProductAccountConfigurationListModel;
import com.dorviren.clublead.client.product.bundle.BundleCampaignListController;
import com.dorviren.clublead.client.template.EventTemplateListModel;
import com.dorviren.clublead.client.template.NoEventTemplateListModel;
import com.dorviren.clublead.client.template.TemplateListController;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.CenterExtendedAttributesConfCTR;
import dk.talnotia.eclub.base.CenterListController;
import dk.talnotia.eclub.base.ChangeLogSearchController;
import dk.talnotia.eclub.base.ConfigureScopesCTR;
import dk.talnotia.eclub.base.ConfigureSystemPropertiesController;
import dk.talnotia.eclub.base.ConfigureSystemPropertiesModel;
import dk.talnotia.eclub.base.DynamicExtendedAttributesCTR;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PaymentMethodsConfigController;
import dk.talnotia.eclub.base.PaymentMethodsConfigModel;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.SalesTaxConfigurationController;
import dk.talnotia.eclub.base.SalesTaxConfigurationModel;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.GlobalAccountChartController;
import dk.talnotia.eclub.gl.VatsController;
import dk.talnotia.eclub.gl.VatsModel;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.payment.ClearingHousesController;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigCTR;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionAgreementsCTR;
import dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionProcedureOverviewController;
import dk.talnotia.eclub.person.RoleAuditController;
import dk.talnotia.eclub.person.RoleConfigurationController;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleReviewController;
import dk.talnotia.eclub.person.SelectableRoleGroupsController;
import dk.talnotia.eclub.reports.exap.ExtractManagementController;
import dk.talnotia.eclub.reports.exap.ExtractManagementModel;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.ConfigurationList;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import org.eclipse.swt.widgets.Composite;

/**
 * The configuration perspective controller
 */
public class SystemConfigurationController extends BaseConfigurationListController<SystemConfigurationModel>
{
    /**
     * Built by the constructor from the parent composite and this controller, and returned by
     * getView. It gives access to the page central used for list selection and to the content
     * composite that some factories build on instead of their parent argument.
     */
    private final SystemConfigurationView view;
    
    /**
     * 
     * @param parent  the root composite to use.
     * @param model   the model to use
     */
    public SystemConfigurationController(Composite parent, SystemConfigurationModel model)
    {
        // The model goes to the base class together with a numeric argument whose meaning is
        // defined there. Java requires this super call to come first, so the view cannot be built
        // before it.
        super(model, 220);

        // The view receives this controller, so it is created only after the superclass part is
        // initialised; the final field is assigned exactly once, here.
        view = new SystemConfigurationView(parent, this);
        // Called after view is assigned, so any use of getView() during initialisation finds the
        // view rather than null.
        initController();
    }

    @Override
    public SystemConfigurationModel createNewModel()
    {
        // Returns a fresh instance from the no-argument constructor; nothing from the model passed
        // to the constructor is carried into it.
        return new SystemConfigurationModel();
    }

    @Override
    public SystemConfigurationView getView()
    {
        // Narrows the return type to SystemConfigurationView, so code here can reach
        // getPageCentral and getCmContent without a cast.
        return view;
    }
    /**
     * Method used for enabling the Roles list to be selected from 
     * a {@link RoleReviewController} for example from a row specific link navigating Roles in edit mode by invoking 
     * the {@link RoleConfigurationController#setSelectedRole(RoleDTO)} method.
     * 
     * @param role the role to select
     */
    public void selectRoleConfigurationLink(RoleDTO role)
    {
        // The list is looked up through getCustomText with the same "roles" key that
        // initSecurityGroup registers the roles entry under, so the two keys must change together.
        getView().getPageCentral().selectList(getCustomText("roles"));
        // rolesController is assigned only inside the roles page factory, so this call reaches
        // whichever controller that factory last produced; the roles list is selected before the
        // role is pushed into it.
        rolesController.setSelectedRole(role); // we will need to update the corresponding sub-page controller
    }
    
    /**
     * Holds the RoleConfigurationController built by the roles entry's factory; it is written
     * nowhere else, and each later call of that factory replaces it.
     */
    private RoleConfigurationController rolesController;
    @Override
    protected void createLists()
    {
        // Each group list is created from a text key, and all eight exist before any init method
        // runs. Each init method appends only to the list it is given, so the order of the init
        // calls does not change any list's contents.
        ConfigurationList systemGroupList = getNewConfigurationList("systemGroup");
        ConfigurationList securityGroupList = getNewConfigurationList("securityGroup");
        ConfigurationList reportGroupList = getNewConfigurationList("reportGroup");
        ConfigurationList accessGroupList = getNewConfigurationList("accessGroup");
        ConfigurationList bookingGroupList = getNewConfigurationList("bookingGroup");
        ConfigurationList offeringGroupList = getNewConfigurationList("offeringGroup");
        ConfigurationList automationGroupList = getNewConfigurationList("automationGroup");
        ConfigurationList financeGroupList = getNewConfigurationList("financeGroup");

        // Only factories and conditions are stored while the groups are filled; no page controller
        // is constructed here, but every condition object is, including any center read from
        // DataCache.
        initSystemGroup(systemGroupList);
        initSecurityGroup(securityGroupList);
        initReportGroup(reportGroupList);
        initAccessGroup(accessGroupList);
        initBookingGroup(bookingGroupList);
        initAutomationGroup(automationGroupList);
        initOfferingGroup(offeringGroupList);
        initFinanceGroup(financeGroupList);


        // Add List in order of appearance and each group, in order of entry
        addList(offeringGroupList);
        // The addList sequence, not the init sequence above, fixes where each group appears:
        // offering first and security last.
        addList(bookingGroupList);
        addList(accessGroupList);
        addList(financeGroupList);
        addList(automationGroupList);
        addList(reportGroupList);
        addList(systemGroupList);
        addList(securityGroupList);
    }

    /**
     * Appends the finance pages; each entry carries exactly one ActionSecurityCondition and none
     * adds a license condition.
     */
    private void initFinanceGroup(final ConfigurationList financeGroupList)
    {
        // DataCache.getCenter() is evaluated when this condition is built during createLists, so
        // the condition receives the center current at that moment, not when the page is opened.
        // The same holds for every condition below that is given the center.
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_GLOBAL_ACCOUNTS", GlobalAccountChartController::new, new ActionSecurityCondition(VIEW_FINANCIAL_TRANSACTIONS, DataCache.getCenter())));
        // Like the other entries that call getPersistedModel, this page gets its model from the
        // base class keyed by the model class, not from an instance created in the factory. The
        // vats entry below, by contrast, gets a new VatsModel on each factory call.
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_ACCOUNT_CONFIGURATION", parent -> 
            new ProductAccountConfigurationListController(parent, getPersistedModel(ProductAccountConfigurationListModel.class))
            , new ActionSecurityCondition(new Actions[] { EDIT_FINANCIAL_ACCOUNT })));
        
        // Legacy page classes are passed as Class objects to LegacyWrapperController instead of
        // being constructed here; the same wrapper serves debt collection services, scopes and
        // both extended attribute pages.
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_PAYMENT_CYCLES", parent -> new LegacyWrapperController(parent, PaymentCycleConfigCTR.class), new ActionSecurityCondition(new Actions[] { EDIT_PAYMENT_CYCLE })));
        // In this group the keys prefixed with _eClub_ go through
        // getNewConfigurationEntryOnGeneralText, while the plain keys such as this one use
        // getNewConfigurationEntry.
        financeGroupList.append(getNewConfigurationEntry("ClearingHouses", ClearingHousesController::new, new ActionSecurityCondition(new Actions[] { EDIT_CLEARINGHOUSE })));
        financeGroupList.append(getNewConfigurationEntry("DebtCollectionServices", parent -> new LegacyWrapperController(parent, CashCollectionAgreementsCTR.class), new ActionSecurityCondition(new Actions[] { CHANGE_CASH_COLLECTION_SETTING } )));
        // Unlike the conditions, the center and the accounting scope tree inside this lambda are
        // read each time the factory runs. The viewer opens in VIEW mode over every AccountType,
        // with two boolean flags whose meaning belongs to LocalAccountsViewerController.
        financeGroupList.append(getNewConfigurationEntryOnGeneralText("_eClub_ACCOUNTS", parent -> 
            new LocalAccountsViewerController(parent, DataCache.getCenter(), ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING), true, true, LocalAccountsViewMode.VIEW, AccountType.getAll())
            , new ActionSecurityCondition(Actions.VIEW_FINANCIAL_TRANSACTIONS, DataCache.getCenter())));
        // Uses the two-argument condition form with EDIT_FINANCIAL_ACCOUNT and the center, while
        // the sales tax and account configuration entries check the same action through the array
        // form without a center.
        financeGroupList.append(getNewConfigurationEntry("vats", parent -> new VatsController(parent, new VatsModel()), new ActionSecurityCondition(EDIT_FINANCIAL_ACCOUNT, DataCache.getCenter())));

        financeGroupList.append(getNewConfigurationEntry("SalesTaxConfiguration", parent -> new SalesTaxConfigurationController(parent, getPersistedModel(SalesTaxConfigurationModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_FINANCIAL_ACCOUNT })));
        
        financeGroupList.append(getNewConfigurationEntry("PaymentMethodsConfig", parent -> new PaymentMethodsConfigController(parent, getPersistedModel(PaymentMethodsConfigModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_PAYMENT_METHOD })));
        financeGroupList.append(getNewConfigurationEntry("InstallmentPlanConfig", parent -> new InstallmentPlanConfigsListController(parent, getPersistedModel(InstallmentPlanConfigsListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_INSTALLMENT_PLAN_CONFIG })));
        financeGroupList.append(getNewConfigurationEntry("BankAccountBlockEdit", parent -> new BlockBankAccountListController(parent, getPersistedModel(BlockBankAccountListModel.class)), new ActionSecurityCondition(new Actions[] { BANK_ACCOUNT_BLOCK_EDIT })));
    }

    /**
     * Appends product, privilege, receiver group and campaign pages.
     */
    private void initOfferingGroup(final ConfigurationList offeringGroupList)
    {
        offeringGroupList.append(getNewConfigurationEntry("actionProductGroups", ProductGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_PRODUCT_GROUP })));
        // Products is gated by VIEW_PRODUCT, while the other fixed actions in this group are edit
        // actions.
        offeringGroupList.append(getNewConfigurationEntry("actionProducts", parent -> new ProductsController(parent, getPersistedModel(ProductsModel.class)), new ActionSecurityCondition(new Actions[] { VIEW_PRODUCT })));
        
        // Local products uses the center-bound condition form, with the center captured when
        // createLists runs.
        offeringGroupList.append(getNewConfigurationEntry("actionLocalProducts", LocalProductsController::new, new ActionSecurityCondition(Actions.EDIT_LOCAL_PRODUCT, DataCache.getCenter())));

        offeringGroupList.append(getNewConfigurationEntry("FrequentProductList", parent -> new FrequentProductListsController(parent, getPersistedModel(FrequentProductListsModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_FREQUENT_PRODUCTS })));
        offeringGroupList.append(getNewConfigurationEntry("subscriptionChangeFees", parent -> new SubscriptionChangeFeesListController(parent, getPersistedModel(SubscriptionChangeFeesListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_SUBSCRIPTION_CHANGE_FEES })));
        
        // The "privilegeSets" and "privilegeSetGroups" keys are registered again in the booking
        // group. The set lists differ only by PrivilegeType (PRODUCT here, BOOKING there) and both
        // open in ViewMode.VIEW, while the group page is the same controller in both places.
        offeringGroupList.append(getNewConfigurationEntry("privilegeSets", parent -> new PrivilegeSetListEditController(parent, ViewMode.VIEW, PrivilegeType.PRODUCT), new ActionSecurityCondition(new Actions[] { EDIT_PRIVILEGE_SET })));
        offeringGroupList.append(getNewConfigurationEntry("privilegeSetGroups", PrivilegeSetGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_PRIVILEGE_SET })));
        // The required action comes from the ReceiverGroupType itself through getAction, so the
        // page and its gate follow the same type. UNLIMITED here and CAMPAIGN in the next entry
        // give two pages from one controller class.
        offeringGroupList.append(getNewConfigurationEntry("receiverGroups", parent -> new ReceiverGroupListController(parent, ReceiverGroupType.UNLIMITED), new ActionSecurityCondition(new Actions[] { ReceiverGroupType.UNLIMITED.getAction() })));
        offeringGroupList.append(getNewConfigurationEntry("actionPrivilege", parent -> new ReceiverGroupListController(parent, ReceiverGroupType.CAMPAIGN), new ActionSecurityCondition(new Actions[] { ReceiverGroupType.CAMPAIGN.getAction() })));

        // Startup and bundle campaign pages are constructor references that take only the parent
        // composite, each gated by its own edit action.
        offeringGroupList.append(getNewConfigurationEntry("actionStartup", SubscriptionCampaignListController::new, new ActionSecurityCondition(new Actions[] { EDIT_STARTUP_CAMPAIGN })));
        offeringGroupList.append(getNewConfigurationEntry("actionBundle", BundleCampaignListController::new, new ActionSecurityCondition(new Actions[] { EDIT_BUNDLE_CAMPAIGN })));
    }

    /**
     * Appends automation pages: event types, templates, cash collection procedures, push and SFTP
     * targets, file imports and schedules, process automation, data cleaning, task types,
     * workflows and integration hooks.
     */
    private void initAutomationGroup(final ConfigurationList automationGroupList)
    {
        automationGroupList.append(getNewConfigurationEntry("events", parent -> new EventTypeConfigurationListController(parent, getPersistedModel(EventTypeConfigurationListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_EVENTS })));
        // The system group registers the same "templates" key through getNoEventsController with
        // NoEventTemplateListModel. The two pages share a key but are built by different factory
        // methods over different models.
        automationGroupList.append(getNewConfigurationEntry("templates", parent -> TemplateListController.getEventsController(parent, getPersistedModel(EventTemplateListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_TEMPLATES })));

        // This factory ignores its parent argument and builds on getView().getCmContent(). The
        // boolean, true here and false in the debtCollection entry, is the only difference between
        // two pages that share the controller class and the CHANGE_CASH_COLLECTION_SETTING action.
        automationGroupList.append(getNewConfigurationEntry("missingAgreement", parent -> 
            new CashCollectionProcedureOverviewController(getView().getCmContent(), true)
            , new ActionSecurityCondition(new Actions[] { CHANGE_CASH_COLLECTION_SETTING })));

        automationGroupList.append(getNewConfigurationEntry("debtCollection", parent -> 
            new CashCollectionProcedureOverviewController(getView().getCmContent(), false)
            , new ActionSecurityCondition(new Actions[] { CHANGE_CASH_COLLECTION_SETTING })));        

        // Push message targets, like most pages here, get their model from getPersistedModel and
        // carry a single action condition.
        automationGroupList.append(getNewConfigurationEntry("pushTargets", parent -> new PushMessageTargetListController(parent, getPersistedModel(PushMessageTargetListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_PUSH_MESSAGE_TARGETS })));

        automationGroupList.append(getNewConfigurationEntry("SFTPTargetList", parent -> new SFTPTargetListController(parent, getPersistedModel(SFTPTargetListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_SFTP_TARGET })));
        // File import configurations are gated by EDIT_SCHEDULE, the same action as the schedule
        // list that follows.
        automationGroupList.append(getNewConfigurationEntry("fileImportConfigurations", parent -> new FileImportConfigurationListController(parent, getPersistedModel(FileImportConfigurationListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_SCHEDULE })));
        automationGroupList.append(getNewConfigurationEntry("scheduleList", parent -> new ScheduleListController(parent, getPersistedModel(ScheduleListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_SCHEDULE})));
        // This is the only automation entry with a license condition: besides
        // EDIT_PROCESS_AUTOMATION it passes a PROCESS_AUTOMATION LicenseCondition bound to the
        // center captured at createLists time. Its lambda parameter is named parentComposite but
        // is passed on exactly like parent elsewhere.
        automationGroupList.append(getNewConfigurationEntry("extractAndApplyAutomations", parentComposite -> new ExtractAndApplyAutomationListController(parentComposite, getPersistedModel(ExtractAndApplyAutomationListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_PROCESS_AUTOMATION }), new LicenseCondition(DataCache.getCenter(), LicenseType.PROCESS_AUTOMATION)));

        automationGroupList.append(getNewConfigurationEntry("actionAgencies", parent -> new DataCleaningAgencyListController(parent, getPersistedModel(DataCleaningAgencyListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_DATA_CLEANING_AGENCY })));
        
        // Like the cash collection pages, the monitoring filters page is built on the view's
        // content composite instead of the factory's parent.
        automationGroupList.append(getNewConfigurationEntry("actionMonitoringFilters", parent -> new DatacleaningFiltersConfigurationController(getView().getCmContent()), new ActionSecurityCondition(new Actions[] { EDIT_DATA_CLEANING_MONITORING })));

        // Task types and workflows are both gated by the same EDIT_WORKFLOWS action.
        automationGroupList.append(getNewConfigurationEntry("taskTypeList", parent -> new TaskTypesListController(parent, getPersistedModel(TaskTypesListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_WORKFLOWS })));
        automationGroupList.append(getNewConfigurationEntry("workflowList", parent -> new WorkflowController(parent, getPersistedModel(WorkflowModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_WORKFLOWS })));


        // IntegrationHookListController also takes getView().getCmContent() rather than the
        // parent, together with its persisted model.
        automationGroupList.append(getNewConfigurationEntry("integrationHooks", parent -> new IntegrationHookListController(getView().getCmContent(),getPersistedModel(IntegrationHookListModel.class) ), new ActionSecurityCondition(new Actions[] { EDIT_INTEGRATION_HOOK })));
    }

    /**
     * Appends booking pages. In this group each LicenseCondition, for CLASS_BOOKING or
     * COURSES_AND_LEVELS, is passed before the action condition and is bound to the center
     * captured at createLists time.
     */
    private void initBookingGroup(final ConfigurationList bookingGroupList)
    {
        bookingGroupList.append(getNewConfigurationEntry("activities", ActivitiesController::new, new ActionSecurityCondition(new Actions[] { EDIT_ACTIVITY })));
        // activityGroups, colorGroups and semesters all check EDIT_BOOKING_GROUP, so that one
        // action covers three pages.
        bookingGroupList.append(getNewConfigurationEntry("activityGroups", ActivityGroupsController::new,new ActionSecurityCondition(new Actions[] { EDIT_BOOKING_GROUP })));
        bookingGroupList.append(getNewConfigurationEntry("colorGroups", ColourGroupsController::new,new ActionSecurityCondition(new Actions[] { EDIT_BOOKING_GROUP })));
        bookingGroupList.append(getNewConfigurationEntry("staffGroups", StaffGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_STAFF_GROUP })));
        
        bookingGroupList.append(getNewConfigurationEntry("privilegeSets", parent -> new PrivilegeSetListEditController(parent, ViewMode.VIEW, PrivilegeType.BOOKING), new ActionSecurityCondition(new Actions[] { EDIT_PRIVILEGE_SET })));
        bookingGroupList.append(getNewConfigurationEntry("privilegeSetGroups", PrivilegeSetGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_PRIVILEGE_SET })));

        // Takes the action condition plus a license-and-role condition: the NO_SHOW_SANCTIONS
        // license and Roles.DORVIREN.
        bookingGroupList.append(getNewConfigurationEntry("privilegeSanctions", PrivilegeSanctionListController::new,
                new ActionSecurityCondition(new Actions[] { EDIT_SANCTION }),
                new LicenseRoleCondition(LicenseType.NO_SHOW_SANCTIONS, new Roles[] {Roles.DORVIREN})));

        // Time configurations take only the parent composite and a single edit action, with no
        // license condition.
        bookingGroupList.append(getNewConfigurationEntry("timeConfigurations", BookingTimeConfigListController::new,new ActionSecurityCondition(new Actions[] { EDIT_TIME_CONFIGURATION })));
        
        // Age groups and personal searches are gated by VIEW_ actions, while standard searches use
        // EDIT_STANDARD_SEARCH; all three also carry a CLASS_BOOKING license condition.
        bookingGroupList.append(getNewConfigurationEntry("ageGroups", AgeGroupsListController::new, new LicenseCondition(DataCache.getCenter(), LicenseType.CLASS_BOOKING), new ActionSecurityCondition(new Actions[] { VIEW_AGE_GROUPS_CONFIGURATION })));
        // Program types, and skills and levels, carry the COURSES_AND_LEVELS license condition,
        // while semesters between them has only an action condition.
        bookingGroupList.append(getNewConfigurationEntry("bookingProgramTypes", ProgramTypeController::new, new LicenseCondition(DataCache.getCenter(), LicenseType.COURSES_AND_LEVELS), new ActionSecurityCondition(new Actions[] { EDIT_BOOKING_PROGRAM_TYPE })));
        bookingGroupList.append(getNewConfigurationEntry("semesters", SemesterController::new, new ActionSecurityCondition(new Actions[] { EDIT_BOOKING_GROUP })));
        bookingGroupList.append(getNewConfigurationEntry("bookingSkillsAndLevels", BookingProgramLevelsSkillsController::new, new LicenseCondition(DataCache.getCenter(), LicenseType.COURSES_AND_LEVELS),new ActionSecurityCondition(new Actions[] { EDIT_BOOKING_PROGRAM_LEVELS })));

        bookingGroupList.append(getNewConfigurationEntry("standardSearches", StandardSearchListController::new, new LicenseCondition(DataCache.getCenter(), LicenseType.CLASS_BOOKING), new ActionSecurityCondition(new Actions[] { EDIT_STANDARD_SEARCH })));
        bookingGroupList.append(getNewConfigurationEntry("personalSearches", PersonalSearchListController::new, new LicenseCondition(DataCache.getCenter(), LicenseType.CLASS_BOOKING), new ActionSecurityCondition(new Actions[] { VIEW_PERSONAL_SEARCHES_CONFIGURATION })));
    }

    /**
     * Appends booking resource, access point, gate, grouping and audit pages, in the blocks marked
     * by the comments inside.
     */
    private void initAccessGroup(final ConfigurationList accessGroupList)
    {
        // Bookings & Booking resources
        accessGroupList.append(getNewConfigurationEntry("resources", parent -> new ResourceListController(parent, getPersistedModel(ResourceListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_RESOURCE })));
        // resources, resourcesLayout, seatsManagement and resourceGroups all check EDIT_RESOURCE;
        // only seatsManagement adds a license condition.
        accessGroupList.append(getNewConfigurationEntry("resourcesLayout", parent -> new ResourcesLayoutController(parent, getPersistedModel(ResourcesLayoutModel.class)),new ActionSecurityCondition(new Actions[] { EDIT_RESOURCE })));
        // The LicenseCondition here, and the one for gates, is built from the license type alone,
        // without the center argument used in the booking and automation groups.
        accessGroupList.append(getNewConfigurationEntry("seatsManagement", parent -> new SeatsListController(parent, getPersistedModel(SeatsListModel.class)),
                new ActionSecurityCondition(new Actions[] { EDIT_RESOURCE }),
                new LicenseCondition(LicenseType.BOOK_A_SEAT)));

        // Access & Access resources
        accessGroupList.append(getNewConfigurationEntry("accessPoints", UsagePointListController::new, new ActionSecurityCondition(new Actions[] { EDIT_ACCESS_POINT })));
        // Gates pair EDIT_GATE with a GATE_CONTROL license condition, passed after the action
        // condition.
        accessGroupList.append(getNewConfigurationEntry("gates", GateListController::new, new ActionSecurityCondition(new Actions[] { EDIT_GATE }), new LicenseCondition(LicenseType.GATE_CONTROL)));

        // Grouping
        accessGroupList.append(getNewConfigurationEntry("resourceGroups", ResourceGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_RESOURCE })));
        accessGroupList.append(getNewConfigurationEntry("accessGroups", AccessGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_ACCESS_GROUP })));
        
        //Audits 
        accessGroupList.append(getNewConfigurationEntry("accessAuditing", parent -> new AccessPrivilegesAuditController(parent, null, null, null, null), new ActionSecurityCondition(new Actions[] { EDIT_ACTIVITY })));
    }
    
    /**
     * Appends extract, KPI and report period pages.
     */
    private void initReportGroup(final ConfigurationList reportGroupList)
    {
        // Extract groups and extracts use different condition forms: an EDIT_EXTRACT_GROUP array,
        // and an EDIT_EXTRACT check bound to the center.
        reportGroupList.append(getNewConfigurationEntry("extractGroups", ExtractGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_EXTRACT_GROUP })));
        reportGroupList.append(getNewConfigurationEntry("extracts", parent -> new ExtractManagementController(parent, getPersistedModel(ExtractManagementModel.class)), new ActionSecurityCondition(EDIT_EXTRACT, DataCache.getCenter())));

        // KPI groups and fields both carry the KPI_TRACKER license condition without a center,
        // each with its own edit action.
        reportGroupList.append(getNewConfigurationEntry("kpiGroups", KPIGroupsController::new, new LicenseCondition(LicenseType.KPI_TRACKER), new ActionSecurityCondition(new Actions[] { EDIT_KPI_GROUP })));
        reportGroupList.append(getNewConfigurationEntry("kpiFields", KpiFieldListController::new, new LicenseCondition(LicenseType.KPI_TRACKER), new ActionSecurityCondition(new Actions[] { EDIT_KPI_FIELD })));

        // Report periods bind EDIT_REPORT_PERIOD to the center captured at createLists time, like
        // extracts.
        reportGroupList.append(getNewConfigurationEntry("reportPeriods", parent -> new ReportPeriodsController(parent, getPersistedModel(ReportPeriodsModel.class)), new ActionSecurityCondition(EDIT_REPORT_PERIOD, DataCache.getCenter())));
    }

    /**
     * Appends role, audit, log and license pages; six of the eight entries include an AUDIT_SYSTEM
     * condition.
     */
    private void initSecurityGroup(final ConfigurationList securityGroupList)
    {
        // kept in a field so selectRoleConfigurationLink can reach the page
        securityGroupList.append(getNewConfigurationEntry("roles", parent -> {
            // Assigned on each factory call, replacing any earlier instance, then returned, so the
            // entry and selectRoleConfigurationLink work with the same object. The entry carries
            // two action conditions, EDIT_ROLE and AUDIT_SYSTEM.
            rolesController = new RoleConfigurationController(parent);
            return rolesController;
            },
                new ActionSecurityCondition(new Actions[] { EDIT_ROLE }), 
                new ActionSecurityCondition(new Actions[] { AUDIT_SYSTEM })));
        // Review and audit pages receive this controller as well as the parent, giving them a
        // reference back to the perspective.
        securityGroupList.append(getNewConfigurationEntry("rolesReview", parent -> new RoleReviewController(parent, this), new ActionSecurityCondition(new Actions[] { AUDIT_SYSTEM })));
        securityGroupList.append(getNewConfigurationEntry("rolesAudit", parent -> new RoleAuditController(parent, this), new ActionSecurityCondition(new Actions[] { AUDIT_SYSTEM })));

        // Selectable role groups are gated by EDIT_ROLE alone, without the AUDIT_SYSTEM condition
        // the roles entry adds.
        securityGroupList.append(getNewConfigurationEntry("selectableRoleGroups", SelectableRoleGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_ROLE })));

        securityGroupList.append(getNewConfigurationEntry("personLog", parent -> {
            // The log controller is built for the center read when the factory runs, with two null
            // arguments. updateLogLines is called before the controller is returned, so that step
            // happens every time the page is created.
            PersonLogController personLogController = new PersonLogController(parent, DataCache.getCenter(), null, null);
            personLogController.updateLogLines();
            return personLogController;
            }, new ActionSecurityCondition(new Actions[] { AUDIT_SYSTEM })));

        // Change log carries two action conditions, VIEW_CHANGE_LOG and AUDIT_SYSTEM, in the same
        // way the roles entry carries a pair.
        securityGroupList.append(getNewConfigurationEntry("changeLog", ChangeLogSearchController::new, new ActionSecurityCondition(new Actions[] { VIEW_CHANGE_LOG }), new ActionSecurityCondition(new Actions[] { AUDIT_SYSTEM })));
        // License administration uses LicenseMainController gated by AUDIT_SYSTEM. The licenses
        // entry after it uses a different controller with its persisted model.
        securityGroupList.append(getNewConfigurationEntry("licenseAdministration", LicenseMainController::new, new ActionSecurityCondition(new Actions[] { AUDIT_SYSTEM })));
        // Gated only by DorvirenSecurityCondition, with no action condition.
        securityGroupList.append(getNewConfigurationEntry("licenses", parent -> new LicenseController(parent, getPersistedModel(LicenseModel.class)), new DorvirenSecurityCondition()));
    }

    /**
     * Appends general system pages: scopes, centers, cash registers, properties, client profiles,
     * translations, postal data, extended attributes, availability periods, batch job logs,
     * documentation and custom attributes.
     */
    private void initSystemGroup(ConfigurationList systemGroupList)
    {
        systemGroupList.append(getNewConfigurationEntry("Scopes", parent -> new LegacyWrapperController(parent, ConfigureScopesCTR.class), new ActionSecurityCondition(new Actions[] { EDIT_SCOPES })));

        // Centers and cash registers share CONFIGURE_CENTER.
        systemGroupList.append(getNewConfigurationEntry("Centers", CenterListController::new, new ActionSecurityCondition(new Actions[] { CONFIGURE_CENTER })));
        systemGroupList.append(getNewConfigurationEntry("CashRegisters", CashRegisterListController::new, new ActionSecurityCondition(new Actions[] { CONFIGURE_CENTER })));        
        systemGroupList.append(getNewConfigurationEntry("SystemProperties", parent -> new ConfigureSystemPropertiesController(parent, getPersistedModel(ConfigureSystemPropertiesModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_SYSTEM_PROPERTY })));
        systemGroupList.append(getNewConfigurationEntry("ClientProfiles", ClientProfileListController::new, new ActionSecurityCondition(new Actions[] { EDIT_CLIENT_PROFILE })));
        systemGroupList.append(getNewConfigurationEntry("LanguageSupport", parent -> new TranslationListController(parent, getPersistedModel(TranslationListModel.class)), new ActionSecurityCondition(new Actions[] { TRANSLATE })));
        systemGroupList.append(getNewConfigurationEntry("ToDoGroups", ToDoGroupsController::new, new ActionSecurityCondition(new Actions[] { EDIT_TODO_GROUP })));
        // Reuses the "templates" key from the automation group, built through
        // getNoEventsController with NoEventTemplateListModel.
        systemGroupList.append(getNewConfigurationEntry("templates", parent -> TemplateListController.getNoEventsController(parent, getPersistedModel(NoEventTemplateListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_TEMPLATES })));
        
        // Zip codes and postal share EDIT_ZIP_CODE, each with its own persisted model.
        systemGroupList.append(getNewConfigurationEntry("ZipCodes", parent -> new ZipCodeListController(parent, getPersistedModel(ZipCodeListModel.class)) , new ActionSecurityCondition(new Actions[] { EDIT_ZIP_CODE })));
        systemGroupList.append(getNewConfigurationEntry("Postal", parent -> new PostalListController(parent, getPersistedModel(PostalListModel.class)), new ActionSecurityCondition(new Actions[] { EDIT_ZIP_CODE })));
        
        // Dynamic and center extended attributes are both legacy classes wrapped by
        // LegacyWrapperController, and both are gated by EDIT_DYNAMIC_EXTENDED_ATTRIBUTES.
        systemGroupList.append(getNewConfigurationEntry("DynamicExtendedAttributes", parent -> new LegacyWrapperController(parent, DynamicExtendedAttributesCTR.class) , new ActionSecurityCondition(new Actions[] { EDIT_DYNAMIC_EXTENDED_ATTRIBUTES })));
        systemGroupList.append(getNewConfigurationEntry("availabilityPeriods", AvailabilityPeriodsController::new, new ActionSecurityCondition(new Actions[] { VIEW_AVAILABILITY_PERIODS_CONFIGURATION })));
        systemGroupList.append(getNewConfigurationEntry("centerExtendedAttributes", parent -> new LegacyWrapperController(parent, CenterExtendedAttributesConfCTR.class), new ActionSecurityCondition(new Actions[] { EDIT_DYNAMIC_EXTENDED_ATTRIBUTES })));
        // Batch job logs are gated by VIEW_BATCHJOBS and get their model from getPersistedModel.
        systemGroupList.append(getNewConfigurationEntry("batchJobLogs", parent -> new BatchJobsLogController(parent, getPersistedModel(BatchJobsLogModel.class)), new ActionSecurityCondition(new Actions[] { VIEW_BATCHJOBS })));
        // Both documentation entries carry the DOCUMENTATION_MANAGEMENT license condition without
        // a center, placed before their own action conditions.
        systemGroupList.append(getNewConfigurationEntry("customJournalDocumentTypes", CustomJournalDocumentTypeController::new, new LicenseCondition(LicenseType.DOCUMENTATION_MANAGEMENT), new ActionSecurityCondition(new Actions[] { EDIT_CUSTOM_JOURNAL_DOCUMENT_TYPE })));
        systemGroupList.append(getNewConfigurationEntry("documentationSettings", DocumentationSettingsController::new, new LicenseCondition(LicenseType.DOCUMENTATION_MANAGEMENT), new ActionSecurityCondition(new Actions[] { EDIT_DOCUMENTATION_SETTING })));
        // Custom attributes is the last system entry; it pairs a CUSTOM_ATTRIBUTES license
        // condition with VIEW_CUSTOM_ATTRIBUTES_CONFIGURATION and uses its persisted model.
        systemGroupList.append(getNewConfigurationEntry("customAttributes", parent -> new CustomAttributeGlobalConfigController(parent, getPersistedModel(CustomAttributeGlobalConfigModel.class)), new LicenseCondition(LicenseType.CUSTOM_ATTRIBUTES), new ActionSecurityCondition(new Actions[] { VIEW_CUSTOM_ATTRIBUTES_CONFIGURATION })));
    }

}
