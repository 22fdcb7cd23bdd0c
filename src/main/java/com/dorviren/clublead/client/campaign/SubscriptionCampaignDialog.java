/*
 * Builds a six-tab SWT dialog (general, plugin, subscriptions, privileges, campaign codes, free
 * period) that edits a SubscriptionCampaignModel through a SubscriptionCampaignController. The
 * constructor first builds conditions over model fields and the actions that call the controller.
 * The fill methods then create the widgets, and bindConditions and bindModel wire those widgets to
 * the conditions and model fields. The widget fields are assigned only in the fill methods, so
 * both bind methods and actionOk's enablement list depend on those methods having run first.
 * Listeners on the scope and codes-plugin fields re-initialise the privilege list, the controller
 * and the code-generation flag whenever those values change.
 */
package com.dorviren.clublead.client.campaign;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.DateTimeIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListController;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListObservableValue;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.campaign.CampaignCodesInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegePeriodType;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignSubscriptionDTO;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public final class SubscriptionCampaignDialog
        extends BaseDialogView<SubscriptionCampaignModel, SubscriptionCampaignController> {
    /**
     * Upper limit on the count a codes plugin reports before generation. The check is a strict
     * greater-than, so 3,000,000 still passes, while 3,000,001 opens an error dialog and no file
     * is asked for.
     */
    private static final int MAX_CODES_TO_GENERATE = 3000000;
    /**
     * Every condition wraps one model field, or combines other conditions, and carries a message
     * key for tooltips and decorations. They are all built in the constructor, so they exist
     * before any bind method uses them.
     */
    private final ICondition condCreating;
    private final ICondition condNotViewing;
    private final ICondition condCopying;
    private final ICondition condCreateOrCopy;
    private final ICondition condScopeSelected;
    private final ICondition condNameEntered;
    private final ICondition condSubscriptionSelected;
    private final ICondition condSubscriptionsAdded;
    private final ICondition condAddonBenefits;
    private final ICondition condApplyToExistingAddonSales;
    /**
     * Starts empty and receives its members only through appendPluginSaveConditions and
     * removePluginSaveConditions. Because actionOk lists it, whatever a plugin adds here takes
     * part in OK enablement.
     */
    private final MergeCondition condCanSavePlugins;
    private final ICondition condFixedPeriod;
    private final ICondition condRelativePeriod;
    private final ICondition condPeriodSpanEntered;
    private final ICondition condPeriodSpanValidLength;
    private final ICondition condPeriodIntervalSelected;
    private final ICondition condCampaignCodeConfiguration;
    private final ICondition condShowAvailableScopes;
    private final ICondition condEnableCampaignCodeGeneration;
    private final ICondition condNotRetentionCampaign;
    private final ICondition condCampaignCodesLicenseEnabled;
    private final ICondition condAllowPluginCodesChange;
    private final ICondition condCodeGenerationEnabled;
    private final ClubLeadAction actionAddSubscription;
    private final ClubLeadAction actionRemoveSubscription;
    private final ClubLeadAction actionOk;
    private final ClubLeadAction actionCancel;
    private final ClubLeadAction generateCodesActions;
    /**
     * These widget fields stay null until fillMainComposite has run, and bindConditions and
     * bindModel dereference them without checks.
     */
    private ScopeComponent scScope;
    private DateTimeIntervalComponent dticInterval;
    private ClubLeadTranslation txName;
    private ClubLeadTranslation txWebText;
    private ComboViewer cvCampaignApplyFor;
    private TableComposite<SubscriptionCampaignSubscriptionDTO> tcSubscriptions;
    private PrivilegeGrantListController privilegesController;
    private ClubLeadRadioGroup rgPeriodType;
    private Composite cmRelativePeriod;
    private Composite tcPlugins;
    private TimeSpanComposite tscPeriodSpan;
    private ClubLeadButton chPeriodRound;
    private Composite cmFixedPeriod;
    private DateIntervalComponent dicPeriodInterval;
    private SubscriptionCampaignPrivilegeChangesBindingEndDateView privilegeChangesBindingEndDateComposite;
    private CheckboxTreeViewer ctvAvailableScopes;
    private ClubLeadLabel lbAvailableScopes;
    private ComboViewer cvCodesPlugin;
    private SeparatorComponent scPluginCodesConfiguration;
    private SeparatorComponent scCodeGeneration;
    /**
     * Created at the end of fillCodesTab. actionOk.getEnablementConditions reads its view's valid
     * condition, so calling that method before the codes tab exists would throw a
     * NullPointerException.
     */
    private PropertyConfigurationController pluginCodesConfigurationController;
    private ClubLeadButton btGenerateCodes;
    private ClubLeadText txTotalCodes;
    private ClubLeadText txUsedCodes;
    private ClubLeadText txFreeCodes;
    private Composite tabCodesComposite;
    private Composite tabFreePeriodComposite;
    private TimeSpanComposite tsFreePeriodLengthComposite;
    private ClubLeadButton cbWithinBindingPeriod;
    private ClubLeadButton cbExtendsBindingPeriod;
    private ClubLeadButton cbApplyToExistingAddonSales;

    public SubscriptionCampaignDialog(Shell parent, SubscriptionCampaignController controller) {
        super(parent, controller);

        // condCreating holds only in CREATE mode, while condNotViewing holds in CREATE, EDIT and
        // COPY, which is every mode except plain viewing.
        this.condCreating = new FieldViewModeCondition(getModel().viewModeNew,
                getCustomText("condNotCreating"), ViewMode.CREATE);
        this.condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
                getCustomText("condViewing"), ViewMode.CREATE, ViewMode.EDIT, ViewMode.COPY);
        this.condCopying = new FieldViewModeCondition(getModel().viewModeNew,
                getCustomText("condCopying"), ViewMode.COPY);
        // Holds in CREATE or COPY mode. bindConditions uses it so that the apply-for combo is
        // enabled only then.
        this.condCreateOrCopy = new OrCondition(condCreating, condCopying);

        this.condScopeSelected = new FieldNotNullCondition(getModel().scope,
                getCustomText("condNoScopeSelected"));
        this.condNameEntered = new FieldNotNullCondition(getModel().name,
                getCustomText("condNoNameEntered"));
        this.condSubscriptionSelected = new FieldNotNullCondition(getModel().selectedSubscription,
                getCustomText("condNoSubscriptionSelected"));
        this.condSubscriptionsAdded = new FieldCollectionNotEmptyCondition(getModel().subscriptions,
                getCustomText("condNoSubscriptionsAdded"));
        // Checks the privilege grants through hasAddonBenefits, which makes one blocking server
        // call per grant until it finds a match.
        this.condAddonBenefits = new LambdaFieldCondition<>(getModel().privileges,
                getCustomText("condNoAddonBenefits"), this::hasAddonBenefits);
        // Combines "apply for NEW_SALE" with the add-on benefit check. The result drives the
        // visibility of the apply-to-existing-add-on-sales checkbox.
        this.condApplyToExistingAddonSales = new MergeCondition(
                new FieldEqualsCondition(getModel().campaignApplyFor, "", SubscriptionCampaignApplyFor.NEW_SALE),
                condAddonBenefits);
        this.condCanSavePlugins = new MergeCondition();
        // The two period-type conditions select which of the relative and fixed composites on the
        // privileges tab is shown.
        this.condFixedPeriod = new FieldEqualsCondition(getModel().periodType, "", SubscriptionCampaignPrivilegePeriodType.FIXED);
        this.condRelativePeriod = new FieldEqualsCondition(getModel().periodType, "", SubscriptionCampaignPrivilegePeriodType.RELATIVE);
        // The span checks are tied to condRelativePeriod through a GateCondition, and the interval
        // check below is tied to condFixedPeriod. Each period check is therefore linked to the
        // radio choice it belongs to.
        this.condPeriodSpanEntered = new GateCondition(condRelativePeriod,
                new FieldNotNullCondition(getModel().periodSpan, getCustomText("condNoPeriodSpanEntered")));
        // Uses the controller's static spansMax2Years as the validator for the entered span.
        this.condPeriodSpanValidLength = new GateCondition(condRelativePeriod,
                new LambdaFieldCondition<>(getModel().periodSpan, getCustomText("condPeriodSpanValidLength"),
                        SubscriptionCampaignController::spansMax2Years));
        this.condPeriodIntervalSelected = new GateCondition(condFixedPeriod,
                new FieldNotNullCondition(getModel().periodInterval, getCustomText("condNoPeriodIntervalSelected")));
        // Passes only when a plugin is selected and it exposes at least one property. A plugin
        // with an empty property collection therefore keeps the configuration section hidden.
        this.condCampaignCodeConfiguration = new BaseFieldCondition<CampaignCodesPlugin>(getModel().campaignCodesPlugin, "") {
            @Override
            protected boolean isValid(CampaignCodesPlugin value) {
                return value != null && !value.getProperties().isEmpty();
            }
        };
        // Holds only when disableScopesSelection is exactly false. It shows the available-scopes
        // label and tree.
        this.condShowAvailableScopes = new FieldEqualsCondition(getModel().disableScopesSelection, "", false);
        this.condEnableCampaignCodeGeneration = new FieldEqualsCondition(getModel().enableCampaignCodeGeneration, "", true);
        this.condNotRetentionCampaign = new FieldNotEqualsCondition(getModel().campaignApplyFor, "", SubscriptionCampaignApplyFor.RETENTION);
        // Reads the CAMPAIGN_CODES license from DataCache's center once at construction.
        // bindConditions uses it to enable or disable the whole codes tab.
        this.condCampaignCodesLicenseEnabled = new LicenseCondition(DataCache.getCenter(), LicenseType.CAMPAIGN_CODES);
        this.condAllowPluginCodesChange = new FieldEqualsCondition(getModel().allowPluginCodesChange, "", true);
        // Merges two checks for the generate button: the view mode is not CREATE, and
        // allowPluginCodesChange is false. For example, in EDIT mode with allowPluginCodesChange
        // true, the negated part fails and the button shows the cannotGenerateCodes text.
        this.condCodeGenerationEnabled = new MergeCondition(
                new FieldNotEqualsCondition(getModel().viewModeNew, getCustomText("condCodeGenerationNotEnabled"), ViewMode.CREATE),
                new NegateCondition(condAllowPluginCodesChange, getCustomText("cannotGenerateCodes")));

        // Enabled and visible only outside view mode. The run method only delegates to the
        // controller, which owns the selection of what to add.
        this.actionAddSubscription = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
            @Override
            public void run() {
                SubscriptionCampaignDialog.this.getController().actionAddSubscription();
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                return Collections.singletonList(condNotViewing);
            }

            @Override
            public Collection<ICondition> getVisibilityConditions() {
                return Collections.singletonList(condNotViewing);
            }
        };

        // Besides the view-mode check, this action needs a selected table row before it becomes
        // enabled.
        this.actionRemoveSubscription = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
            @Override
            public void run() {
                SubscriptionCampaignDialog.this.getController().actionRemoveSubscription();
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                return Arrays.asList(condNotViewing, condSubscriptionSelected);
            }

            @Override
            public Collection<ICondition> getVisibilityConditions() {
                return Collections.singletonList(condNotViewing);
            }
        };

        // A ProductReferenceNotValidException thrown by controller.ok is passed to the shared
        // system exception handler instead of propagating out of the action.
        this.actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
            @Override
            public void run() {
                try {
                    SubscriptionCampaignDialog.this.getController().ok();
                } catch (ProductReferenceNotValidException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                // The same list serves as the dialog's header conditions through
                // getHeaderConditions. Its last element dereferences
                // pluginCodesConfigurationController.
                return Arrays.asList(condScopeSelected, condNameEntered, condSubscriptionsAdded, condPeriodIntervalSelected,
                        condPeriodSpanEntered, condPeriodSpanValidLength, condCanSavePlugins, pluginCodesConfigurationController.getView().getValidCondition());
            }

            @Override
            public Collection<ICondition> getVisibilityConditions() {
                return Collections.singletonList(condNotViewing);
            }
        };

        // The label is chosen once, from the view mode at construction time: CLOSE when viewing,
        // otherwise CANCEL. A later change of mode does not relabel the button.
        this.actionCancel = new ClubLeadAction(getGeneralText(getModel().viewModeNew.get().isViewing() ? "_eClub_CLOSE" : "_eClub_CANCEL")) {
            @Override
            public void run() {
                SubscriptionCampaignDialog.this.getController().cancel();
            }
        };

        // Generation flow: the action asks the plugin for the count, rejects counts over the
        // limit, asks for confirmation, asks for a .txt target file, ensures the file exists, and
        // then has the controller write the codes.
        this.generateCodesActions = new ClubLeadAction(getCustomText("generateCampaignCodes")) {
            @Override
            public void run() {
                // The count comes from the selected codes plugin, evaluated against the
                // configuration currently held in the model.
                int numberToGenerate = SubscriptionCampaignDialog.this.getModel().campaignCodesPlugin.get()
                        .getPreCodesGenerationInfo(SubscriptionCampaignDialog.this.getModel().campaignCodesPluginConfiguration.get());
                // For example, a count of 3,500,000 shows the errorTooManyCodes dialog, while
                // 2,500 goes on to a confirmation dialog that shows that count.
                if (numberToGenerate > MAX_CODES_TO_GENERATE) {
                    SimpleDialogFactory.openErrorDialog("errorTooManyCodes", numberToGenerate);
                } else if (SimpleDialogFactory.openConfirmDialog("warningCampaignCodesGeneration", numberToGenerate)) {
                    // A null file, which the next line checks for, ends the action without
                    // creating or generating anything.
                    File file = SimpleDialogFactory.getFileDialog(SubscriptionCampaignDialog.this.getShell(), SWT.SAVE, new String[] { ".txt" });
                    if (file != null) {
                        createFileIfNotExists(file);
                        generateCodes(file);
                    }
                }
            }

            // An IOException from createNewFile is only reported to the handler. generateCodes is
            // still called afterwards with the same file.
            private void createFileIfNotExists(File file) {
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        SystemExceptionHandler.getSingleton().handle(e);
                    }
                }
            }

            // A ClientException raised by the controller during generation goes to the system
            // exception handler.
            private void generateCodes(File file) {
                try {
                    SubscriptionCampaignDialog.this.getController().generateCodes(file);
                } catch (ClientException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            }
        };
    }

    /**
     * The tabs appear in the order of these calls. fillCodesTab reads the model's codes plugin and
     * scope at this point to build the configuration controller.
     */
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new FillLayout());
        TabFolder tabFolder = new TabFolder(mainComposite, SWT.NONE);
        fillGeneralTab(tabFolder);
        fillPluginTab(tabFolder);
        fillSubscriptionsTab(tabFolder);
        fillPrivilegesTab(tabFolder);
        fillCodesTab(tabFolder);
        fillFreePeriodTab(tabFolder);
    }

    /**
     * Lays the tab out as a two-column grid in which each label is followed by its control.
     */
    private void fillGeneralTab(TabFolder tabFolder) {
        TabItem tiGeneral = new TabItem(tabFolder, SWT.NONE);

        Composite tabComposite = new Composite(tabFolder, SWT.NONE);
        tabComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(10, 5).create());
        tiGeneral.setText(getCustomText("tbGeneral"));
        tiGeneral.setControl(tabComposite);

        new ClubLeadLabel(tabComposite, getGeneralText("_eClub_SCOPE"));

        // The scope tree is restricted to scopes that allow the EDIT_STARTUP_CAMPAIGN action and
        // carry the STARTUP_CAMPAIGN license.
        scScope = new ScopeComponent(tabComposite, TreeType.SUBSCRIPTIONS);
        scScope.addViewFilter(Actions.EDIT_STARTUP_CAMPAIGN);
        scScope.addViewFilter(new LicenseScopeFilter(LicenseType.STARTUP_CAMPAIGN, DataCache.getFeatureResolver()));
        scScope.setLayoutData(GridDataFactory.fillDefaults().create());

        new ClubLeadLabel(tabComposite, getGeneralText("_eClub_NAME"));

        txName = ClubLeadTranslation.buildWithTextAndButton(tabComposite, 120, TranslationSourceType.STARTUP_CAMPAIGN_NAME,
                getGeneralText("_eClub_NAME"), getModel().name).withEnableCondition(condNotViewing);
        Layouts.applyGridData(txName).fillDefaults().widthHint(ScalingTools.scalePixel(300));

        new ClubLeadLabel(tabComposite, getGeneralText("_eClub_PUBLIC_DESCRIPTION"));

        txWebText = ClubLeadTranslation.buildWithTextAndButton(tabComposite, 2000, TranslationSourceType.STARTUP_CAMPAIGN_WEB_TEXT,
                getGeneralText("_eClub_WEB_TEXT"), getModel().webText).withEnableCondition(condNotViewing);
        Layouts.applyGridData(txWebText).fillDefaults().heightHint(50).widthHint(300);

        new ClubLeadLabel(tabComposite, getCustomText("cvCampaignApplyFor"));
        cvCampaignApplyFor = ComponentFactory.getTypeCombo(tabComposite);
        cvCampaignApplyFor.getControl().setLayoutData(GridDataFactory.fillDefaults().create());

        // An empty label fills the first grid column, so the date composite lands in the second
        // column under the other controls.
        new ClubLeadLabel(tabComposite);

        Composite datesComposite = new Composite(tabComposite, SWT.NONE);
        datesComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).spacing(10, 0).create());
        datesComposite.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(true, false).hint(200, SWT.DEFAULT).create());
        dticInterval = new DateTimeIntervalComponent(datesComposite);

        lbAvailableScopes = new ClubLeadLabel(tabComposite, getGeneralText("_eClub_AVAILABLE_SCOPES"));
        Composite composite = new Composite(tabComposite, SWT.NONE);
        composite.setLayoutData(GridDataFactory.fillDefaults()
                .grab(true, false)
                .hint(SWT.DEFAULT, 200)
                .create());
        // The available-scopes tree is built on the global SUBSCRIPTIONS tree. Its checked state
        // and input are bound in bindModel only when scope selection is not disabled.
        Tree tree = ScopeProvider.getGlobal().getTree(TreeType.SUBSCRIPTIONS);
        ctvAvailableScopes = ComponentFactory.getScopeCheckboxTreeViewer(composite, tree, true);
    }

    /**
     * Only an empty composite with a grid layout is created here. getPluginsTabComposite hands
     * that composite to callers in the same package.
     */
    private void fillPluginTab(TabFolder tabFolder) {
        TabItem tiPlugins = new TabItem(tabFolder, SWT.NONE);
        tcPlugins = new Composite(tabFolder, SWT.NONE);
        tcPlugins.setLayout(GridLayoutFactory.swtDefaults().create());
        tiPlugins.setText(getCustomText("tbPlugin"));
        tiPlugins.setControl(tcPlugins);
    }

    Composite getPluginsTabComposite() {
        return tcPlugins;
    }

    /**
     * Both table columns read the same "ref" field of each row. One formats it as the reference
     * name and the other as the translated reference type.
     */
    private void fillSubscriptionsTab(TabFolder tabFolder) {
        TabItem tiSubscriptions = new TabItem(tabFolder, SWT.NONE);
        Composite tabComposite = new Composite(tabFolder, SWT.NONE);
        tabComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(12, 5).create());
        tiSubscriptions.setText(getCustomText("tbSubscriptions"));
        tiSubscriptions.setControl(tabComposite);

        tcSubscriptions = new TableComposite<>(tabComposite);
        tcSubscriptions.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 120).create());
        TableViewerColumnFactory.addFieldColumn(tcSubscriptions.getTableViewer(),
                getCustomText("thRefName"), "ref", new AbstractColumnFormatter<ProductPrivilegeRef>() {
                    @Override
                    public String getText(ProductPrivilegeRef object) {
                        return object.getName();
                    }
                });
        TableViewerColumnFactory.addFieldColumn(tcSubscriptions.getTableViewer(),
                getCustomText("thRefType"), "ref", new AbstractColumnFormatter<ProductPrivilegeRef>() {
                    @Override
                    public String getText(ProductPrivilegeRef object) {
                        // The type value is used as a key into the general text resources, so the
                        // column shows translated type text.
                        return SubscriptionCampaignDialog.getGeneralText(object.getType());
                    }
                });

        ButtonComposite bcProducts = new ButtonComposite(tabComposite);
        bcProducts.addLeft(actionAddSubscription);
        bcProducts.addLeft(actionRemoveSubscription);
    }

    /**
     * The codes tab holds three sections in order: the plugin combo, the plugin's property
     * configuration, and the code counters with the generate button.
     */
    private void fillCodesTab(TabFolder tabFolder) {
        TabItem tiCodes = new TabItem(tabFolder, SWT.NONE);
        tabCodesComposite = new Composite(tabFolder, SWT.NONE);
        tabCodesComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(12, 5).create());
        tiCodes.setText(getCustomText("tbCodes"));
        tiCodes.setControl(tabCodesComposite);

        SeparatorComponent scCodesPlugin = new SeparatorComponent(tabCodesComposite, GridLayoutFactory.swtDefaults().create(), getCustomText("scCodesPlugin"));
        cvCodesPlugin = ComponentFactory.getTypeCombo(scCodesPlugin.getInnerComposite());

        scPluginCodesConfiguration = new SeparatorComponent(tabCodesComposite, UITools.getFillLayout(0), getCustomText("scPluginConfiguration"));

        scCodeGeneration = new SeparatorComponent(tabCodesComposite, UITools.getGridLayout(2), getCustomText("scCodeGeneration"));
        new ClubLeadLabel(scCodeGeneration.getInnerComposite(), getCustomText("lbTotalCodes"));
        txTotalCodes = new ClubLeadText(scCodeGeneration.getInnerComposite());
        // These three counters are read-only. setCodesInfo fills them through their bound model
        // fields.
        txTotalCodes.setEnabled(false);
        Layouts.applyGridData(txTotalCodes).widthHint(100);
        new ClubLeadLabel(scCodeGeneration.getInnerComposite(), getCustomText("lbFreeCodes"));
        txFreeCodes = new ClubLeadText(scCodeGeneration.getInnerComposite());
        txFreeCodes.setEnabled(false);
        Layouts.applyGridData(txFreeCodes).widthHint(100);
        new ClubLeadLabel(scCodeGeneration.getInnerComposite(), getCustomText("lbUsedCodes"));
        txUsedCodes = new ClubLeadText(scCodeGeneration.getInnerComposite());
        txUsedCodes.setEnabled(false);
        Layouts.applyGridData(txUsedCodes).widthHint(100);
        btGenerateCodes = new ClubLeadButton(scCodeGeneration.getInnerComposite(), generateCodesActions);

        // Built after its separator exists, from the view mode, plugin and scope as they are when
        // the tab is created. Later changes reach it through the three custom bindings in
        // bindModel.
        pluginCodesConfigurationController = new PropertyConfigurationController(scPluginCodesConfiguration.getInnerComposite(), getModel().getViewMode(),
                getModel().campaignCodesPlugin.get(), getModel().scope.get());
    }

    /**
     * Each radio option is followed by its own indented composite. bindConditions shows only the
     * composite that matches the chosen period type.
     */
    private void fillPrivilegesTab(TabFolder tabFolder) {
        TabItem tiPrivileges = new TabItem(tabFolder, SWT.NONE);
        Composite cmTab = new Composite(tabFolder, SWT.NONE);
        cmTab.setLayout(GridLayoutFactory.swtDefaults().create());
        tiPrivileges.setText(getCustomText("tbPrivileges"));
        tiPrivileges.setControl(cmTab);

        rgPeriodType = new ClubLeadRadioGroup();
        rgPeriodType.add(cmTab, SubscriptionCampaignPrivilegePeriodType.RELATIVE);
        cmRelativePeriod = new Composite(cmTab, SWT.NONE);
        cmRelativePeriod.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(3).spacing(15, 5).create());
        cmRelativePeriod.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(30, 0).create());
        new ClubLeadLabel(cmRelativePeriod, getCustomText("lbPeriodSpan"));
        tscPeriodSpan = new TimeSpanComposite(cmRelativePeriod, SWT.NONE);
        chPeriodRound = new ClubLeadButton(cmRelativePeriod, getCustomText("chPeriodRound"), SWT.CHECK);

        rgPeriodType.add(cmTab, SubscriptionCampaignPrivilegePeriodType.FIXED);
        cmFixedPeriod = new Composite(cmTab, SWT.NONE);
        cmFixedPeriod.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).spacing(15, 5).create());
        cmFixedPeriod.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(30, 0).create());
        dicPeriodInterval = new DateIntervalComponent(cmFixedPeriod);

        // The grant list receives the view mode at creation. It receives its scope and granter
        // name later, in scopeChangeListener.
        privilegesController = new PrivilegeGrantListController(cmTab, getModel().viewModeNew.get(), GranterServiceInfo.STARTUP_CAMPAIGN, PrivilegeType.PRODUCT);
        privilegesController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 120).create());
        cbApplyToExistingAddonSales = new ClubLeadButton(cmTab, getCustomText("cbApplyToExistingAddonSales"), SWT.CHECK);

        // The binding end date view shares the model's campaignApplyFor field with the apply-for
        // combo on the general tab.
        privilegeChangesBindingEndDateComposite = new SubscriptionCampaignPrivilegeChangesBindingEndDateView(cmTab, getModel().privilegeChangesBindingEndDateModel, getModel().campaignApplyFor);
    }

    /**
     * Time units for the free period are limited to days and months. bindConditions hides the
     * inner composite for RETENTION campaigns.
     */
    private void fillFreePeriodTab(TabFolder tabFolder) {
        Composite parent = new Composite(tabFolder, SWT.NONE);
        parent.setLayout(GridLayoutFactory.swtDefaults().create());
        TabItem tiFreePeriod = new TabItem(tabFolder, SWT.NONE);
        tiFreePeriod.setText(getCustomText("tbFreePeriod"));
        tiFreePeriod.setControl(parent);

        tabFreePeriodComposite = new Composite(parent, SWT.NONE);
        Layouts.applyGridLayout(tabFreePeriodComposite).spacing(12, 5).numColumns(2);
        new ClubLeadLabel(tabFreePeriodComposite, getCustomText("lbPeriodLength"));
        tsFreePeriodLengthComposite = new TimeSpanComposite(tabFreePeriodComposite, SWT.NONE);
        tsFreePeriodLengthComposite.setPossibleTimeUnits(Arrays.asList(TimeUnit.DAY, TimeUnit.MONTH));
        cbWithinBindingPeriod = new ClubLeadButton(tabFreePeriodComposite, getCustomText("cbWithinBindingPeriod"), SWT.CHECK);
        Layouts.applyGridData(cbWithinBindingPeriod).horizontalSpan(2);
        cbExtendsBindingPeriod = new ClubLeadButton(tabFreePeriodComposite, getCustomText("cbExtendsBindingPeriod"), SWT.CHECK);
        Layouts.applyGridData(cbExtendsBindingPeriod).horizontalSpan(2);
    }

    /**
     * OK is added as the default button, so the platform's default-button handling triggers it.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The listeners are added after the base class's listeners. Scope changes re-initialise
        // the privileges, and plugin changes refresh the codes section.
        getModel().scope.addListener((oldValue, newValue) -> scopeChangeListener(oldValue, newValue));
        getModel().campaignCodesPlugin.addListener((oldValue, newValue) -> campaignCodesChangeListener(oldValue, newValue));
    }

    /**
     * Reusing OK's enablement list makes the header report the same blockers that keep OK
     * disabled.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(scScope, condScopeSelected);
        binder.bindDecoration(txName.getClubLeadText(), condNameEntered);
        binder.bindDecoration(tcSubscriptions, condSubscriptionsAdded);
        // scScope is bound to both condCreating and condNotViewing, and the first binding limits
        // it to being enabled in CREATE mode.
        binder.bindEnablementAndTooltip(condCreating, scScope);
        binder.bindEnablementAndTooltip(condCreateOrCopy, cvCampaignApplyFor.getControl());
        binder.bindEnablementAndTooltip(condNotViewing, scScope, txName.getClubLeadText().getControl(), cvCampaignApplyFor.getControl(),
                dticInterval.getFromDatePartComponent(), dticInterval.getFromTimePartComponent(),
                dticInterval.getToDatePartComponent(), dticInterval.getToTimePartComponent(),
                txWebText.getClubLeadText().getControl());

        // These two visibility bindings toggle the relative and fixed period composites from the
        // radio group's periodType value.
        binder.bindVisibility(cmFixedPeriod, this, condFixedPeriod);
        binder.bindVisibility(cmRelativePeriod, this, condRelativePeriod);
        binder.bindDecoration(tscPeriodSpan, condPeriodSpanEntered);
        binder.bindDecoration(condPeriodIntervalSelected, dicPeriodInterval.getFromCombo(), dicPeriodInterval.getToCombo());

        // The child view adds its own conditions against this dialog before the checkbox bindings
        // below it.
        privilegeChangesBindingEndDateComposite.bindConditions(binder, this);
        binder.bindVisibility(cbApplyToExistingAddonSales, this, condApplyToExistingAddonSales);
        binder.bindEnablementAndTooltip(condNotViewing, cbApplyToExistingAddonSales.getControl());

        // The label and the tree are hidden when disableScopesSelection is anything other than
        // false.
        binder.bindVisibility(condShowAvailableScopes, this, lbAvailableScopes.getControl(), ctvAvailableScopes.getControl());

        // The configuration section appears only for a plugin with properties. The combo is
        // enabled only while allowPluginCodesChange is true.
        binder.bindVisibility(scPluginCodesConfiguration, this, condCampaignCodeConfiguration);
        binder.bindEnablement(cvCodesPlugin.getControl(), condAllowPluginCodesChange);
        binder.bindEnablementAndTooltip(btGenerateCodes.getControl(), condCodeGenerationEnabled);
        binder.bindVisibility(scCodeGeneration, condEnableCampaignCodeGeneration);

        // Without the CAMPAIGN_CODES license, the whole codes tab composite is disabled rather
        // than hidden.
        binder.bindEnablement(tabCodesComposite, condCampaignCodesLicenseEnabled);

        // The free-period tab item stays in the folder, but its content composite is hidden for
        // RETENTION campaigns.
        binder.bindVisibility(tabFreePeriodComposite, condNotRetentionCampaign);
    }

    /**
     * Connects each widget to its model field. The subscriptions table binds both the list and the
     * single selection that drives condSubscriptionSelected.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scScope, getModel().scope);
        binder.bindText(txName.getClubLeadText(), getModel().name);
        binder.bindText(txWebText.getClubLeadText(), getModel().webText);
        binder.bindInputAndSingleSelection(cvCampaignApplyFor, getModel().campaignApplyForList, getModel().campaignApplyFor);
        binder.bindTimeInterval(dticInterval, getModel().interval);
        binder.bindInputAndSingleSelection(tcSubscriptions.getTableViewer(), getModel().subscriptions, getModel().selectedSubscription);

        binder.bindRadio(rgPeriodType, getModel().periodType);
        binder.bindTimeSpan(tscPeriodSpan, getModel().periodSpan);
        binder.bindCheck(chPeriodRound, getModel().periodRound);
        binder.bindDateInterval(dicPeriodInterval, getModel().periodInterval);
        privilegeChangesBindingEndDateComposite.bindModel(binder);
        // The privilege grant list is exposed as an observable through a wrapper, so its grants
        // flow into the model's privileges field that condAddonBenefits checks.
        binder.bindCustom(new PrivilegeGrantListObservableValue(privilegesController), getModel().privileges);
        binder.bindCheck(cbApplyToExistingAddonSales, getModel().applyToExistingAddonSales);
        // This is evaluated once, at bind time. Boolean.FALSE.equals is false for both true and
        // null, so in either of those cases the scopes tree is never bound.
        if (Boolean.FALSE.equals(getModel().disableScopesSelection.get())) {
            binder.bindChecked(ctvAvailableScopes, getModel().scopeList);
            binder.bindInput(ctvAvailableScopes, getModel().availableRootScopes);
        }

        binder.bindInputAndSingleSelection(cvCodesPlugin, getModel().campaignCodesPlugins, getModel().campaignCodesPlugin);
        // These three custom bindings push the scope, the selected plugin and the plugin
        // configuration into the property configuration controller.
        binder.bindCustom(new PropertyConfigurationScopeObservableValue(pluginCodesConfigurationController), getModel().scope);
        binder.bindCustom(new PropertyConfigurationHolderObservableValue(pluginCodesConfigurationController), getModel().campaignCodesPlugin);
        binder.bindCustom(new PropertyConfigurationConfigurationObservableValue(pluginCodesConfigurationController), getModel().campaignCodesPluginConfiguration);
        // The counter fields are plain strings in the model, written by setCodesInfo.
        binder.bindText(txUsedCodes, getModel().usedCampaignCodes);
        binder.bindText(txFreeCodes, getModel().freeCampaignCodes);
        binder.bindText(txTotalCodes, getModel().totalCampaignCodes);

        binder.bindTimeSpan(tsFreePeriodLengthComposite, getModel().freePeriodSpan);
        binder.bindCheck(cbWithinBindingPeriod, getModel().freePeriodWithinBinding);
        binder.bindCheck(cbExtendsBindingPeriod, getModel().freePeriodExtendsBinding);

        // Translations for the name and the web text are bound together with the model's scope
        // field.
        binder.bindTranslation(txName, getModel().translationsForName, getModel().scope);
        binder.bindTranslation(txWebText, getModel().translationsForDescription, getModel().scope);
    }


    /**
     * Converts each count to text by string concatenation. For example, 42 free codes becomes "42"
     * in freeCampaignCodes.
     */
    void setCodesInfo(CampaignCodesInfo campaignCodesInformation) {
        getModel().freeCampaignCodes.set("" + campaignCodesInformation.getFreeCampaignCodes());
        getModel().usedCampaignCodes.set("" + campaignCodesInformation.getNumberOfCampaignCodeUsages());
        getModel().totalCampaignCodes.set("" + campaignCodesInformation.getNumberOfCodes());
    }

    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.STARTUP_CAMPAIGN_CONFIGURATION;
    }

    /**
     * Adds conditions to the merged condition that OK lists, so they take part in OK enablement.
     */
    void appendPluginSaveConditions(Collection<ICondition> conditions) {
        condCanSavePlugins.addAll(conditions);
    }

    /**
     * Removes conditions that appendPluginSaveConditions added earlier, for example when a
     * plugin's page is replaced.
     */
    void removePluginSaveConditions(Collection<ICondition> conditions) {
        condCanSavePlugins.removeAll(conditions);
    }

    /**
     * Calling layout(true, true) marks the parent as changed and lays out all of its descendants.
     */
    public void relayout() {
        getParent().layout(true, true);
    }

    /**
     * A null new scope is ignored. Otherwise the privilege list is re-initialised first, using the
     * entered name or the dialog's title text when no name exists yet, and then the controller is
     * re-initialised for the new scope.
     */
    private void scopeChangeListener(Scope oldValue, Scope newValue) {
        if (newValue != null) {
            String granterName = getModel().name.get() == null ? getCustomText("title") : getModel().name.get();
            privilegesController.init(newValue, granterName);
            getController().init(newValue);
        }
    }

    /**
     * Notifies the base class that the configuration view's layout changed, then sets the
     * generation flag. A null plugin, or one without code generation, sets the flag to false and
     * hides the code-generation section.
     */
    private void campaignCodesChangeListener(CampaignCodesPlugin oldValue, CampaignCodesPlugin newValue) {
        super.layoutChanged(pluginCodesConfigurationController.getView());
        getModel().enableCampaignCodeGeneration.set(newValue != null && newValue.isCodeGenerationEnabled());
    }

    // True if any grant's privilege set contains an add-on product privilege
    private boolean hasAddonBenefits(Collection<PrivilegeGrantDTO> grants) {
        // Returns false for a null or empty collection. Otherwise it makes one blocking
        // PrivilegeFacade call per grant, in order, and stops at the first grant that reports an
        // add-on product privilege.
        return grants != null && grants.stream().anyMatch(grant -> FacadeClient.blocking(PrivilegeFacade.class)
                .hasAddOnProductPrivilege(grant.getPrivilegeSetId()));
    }
}
