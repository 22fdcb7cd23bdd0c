/*
 * Presents a tabbed dialog for creating, editing or viewing a bundle campaign. Its tabs cover
 * general data (scope, name, basket threshold, validity interval), the bundled products with their
 * price modification, a customer prompt, and campaign codes from a selectable plugin. The fill
 * methods build the widgets, bindModel ties them to fields of the shared model, and bindConditions
 * lets the condition fields drive enablement, visibility and error decoration. Buttons and double
 * clicks call the controller, which changes the model; the dialog sees those changes through the
 * bindings. Field initialisers call getModel() after the superclass constructor returns, so the
 * model must be reachable by then.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateTimeIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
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
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.campaign.CampaignCodesInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.product.bundle.BundleCampaignProductDTO;
import com.dorviren.clublead.server.product.bundle.BundlePrice;
import com.dorviren.clublead.server.product.bundle.BundlePromptType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignDialog extends BaseDialogView<BundleCampaignModel, BundleCampaignController> {

    private static final Logger log = LoggerFactory.getLogger(BundleCampaignDialog.class);

    /**
     * Valid only in CREATE mode. It is bound to the scope selector so the scope can be chosen only
     * while the campaign is being created.
     */
    private final ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew,
        getCustomText("condNotCreating"), new ViewMode[] { ViewMode.CREATE });

    /**
     * Valid in CREATE or EDIT mode, so false only while viewing. Most editing controls and the
     * product actions hang off this condition.
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
        getCustomText("condViewing"), new ViewMode[] { ViewMode.CREATE, ViewMode.EDIT });

    private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew,
        getCustomText("condEditing"), new ViewMode[] { ViewMode.EDIT });

    private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope,
        getCustomText("condNoScopeSelected"));

    private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name,
        getCustomText("condNoNameEntered"));

    /**
     * The price text field is read-only, so this can only become valid through
     * actionEditPriceModification, which leaves the choice to the controller.
     */
    private final ICondition condPriceModificationSelected =
            new FieldNotNullCondition(getModel().price, getCustomText("condNoPriceModificationSelected"));

    private final ICondition condProductSelected = new FieldNotNullCondition(getModel().selectedProduct,
        getCustomText("condNoProductSelected"));

    private final ICondition condProductsAdded = new FieldCollectionNotEmptyCondition<BundleCampaignProductDTO>(
        getModel().products, getCustomText("condNoProductsAdded"));

    /**
     * Requires at least two products: a list of one gives false, and so does null. It controls
     * whether the MISSING prompt option is shown.
     */
    private final ICondition condMultipleProducts = new BaseFieldCondition<Collection<BundleCampaignProductDTO>>(
        getModel().products, getCustomText("condOnlySingleProduct")) {

        @Override
        protected boolean isValid(Collection<BundleCampaignProductDTO> value) {
            return value != null && value.size() > 1;
        }
    };

    /**
     * Valid as soon as one product is flagged rebated; the loop stops at the first match. A null
     * list counts as invalid, and an empty list falls through to false.
     */
    private final ICondition condAnyRebatedProducts = new BaseFieldCondition<Collection<BundleCampaignProductDTO>>(
        getModel().products, getCustomText("condNoRebatedProducts")) {

        @Override
        protected boolean isValid(Collection<BundleCampaignProductDTO> value) {
            if (value == null) {
                return false;
            }
            for (BundleCampaignProductDTO product : value) {
                if (product.isRebated()) {
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Needs both kinds of product in the bundle: at least one non-rebated product, and at least
     * one rebated product whose reference is a global or local product rather than another
     * reference type. The loop ORs both flags over every product instead of stopping early.
     * Example: [rebated GLOBAL_PRODUCT, non-rebated item] gives true, while [rebated of another
     * ref type, non-rebated item] gives false because the second flag never turns on.
     */
    private final ICondition condCanAutoAddProducts = new BaseFieldCondition<Collection<BundleCampaignProductDTO>>(
        getModel().products, getCustomText("condNoNonRebatedProducts")) {

        @Override
        protected boolean isValid(Collection<BundleCampaignProductDTO> value) {
            if (value == null) {
                return false;
            }
            boolean anyNonRebated = false;
            boolean anyRebatedDirectProducts = false;
            for (BundleCampaignProductDTO product : value) {
                anyNonRebated |= !product.isRebated();
                anyRebatedDirectProducts |= product.isRebated()
                    && (product.getRef().getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT
                        || product.getRef().getType() == ProductPrivilegeRefType.LOCAL_PRODUCT);
            }
            return anyNonRebated && anyRebatedDirectProducts;
        }
    };

    /**
     * Valid for every prompt type except NEVER; it shows or hides the prompt text label and field.
     */
    private final ICondition condPromptNotNever = new FieldNotEqualsCondition(getModel().promptType,
        getCustomText("condPromptTypeNever"), new BundlePromptType[] { BundlePromptType.NEVER });

    /**
     * Combines the "prompt not NEVER" gate with a not-null check on the prompt text, which ties
     * the prompt-text requirement to the chosen prompt type.
     */
    private final ICondition condPromptEntered = new GateCondition(condPromptNotNever,
        new FieldNotNullCondition(getModel().promptText, getCustomText("condNoPromptTextEntered")));

    /**
     * Checks the campaign-codes license for the center returned by DataCache; the whole codes tab
     * is enabled or disabled on it.
     */
    private final ICondition condCampaignCodesLicenseEnabled =
            new LicenseCondition(DataCache.getCenter(), LicenseType.CAMPAIGN_CODES);

    /**
     * The cast to ObservableField<Boolean> is unchecked, hence the suppression. The empty message
     * means this condition adds no explanatory text of its own.
     */
    @SuppressWarnings("unchecked")
    private final ICondition condAllowPluginCodesChange = new FieldEqualsCondition<Boolean>(
        (ObservableField<Boolean>) getModel().allowPluginCodesChange, "", true);

    /**
     * Merges two rules for the generate button: the dialog must not be in CREATE mode, and the
     * plugin choice must no longer be changeable (the negation of condAllowPluginCodesChange).
     */
    private final ICondition condCodeGenerationEnabled = new MergeCondition(
        new FieldNotEqualsCondition(getModel().viewModeNew, getCustomText("condCodeGenerationNotEnabled"),
            new ViewMode[] { ViewMode.CREATE }),
        new NegateCondition(condAllowPluginCodesChange, getCustomText("cannotGenerateCodes")));

    /**
     * Follows the model flag that the plugin listener in initListeners sets from the selected
     * plugin; it shows or hides the code-generation section.
     */
    @SuppressWarnings("unchecked")
    private final ICondition condEnableCampaignCodeGeneration = new FieldEqualsCondition<Boolean>(
        (ObservableField<Boolean>) getModel().enableCampaignCodeGeneration, "", true);

    /**
     * Valid when every product has units set; it fails at the first product whose Optional units
     * are empty. A null or empty list is valid.
     */
    private final ICondition condProductUnitsConfigured = new BaseFieldCondition<Collection<BundleCampaignProductDTO>>(
        getModel().products, getCustomText("condProductUnitsConfigured")) {

        @Override
        protected boolean isValid(Collection<BundleCampaignProductDTO> value) {
            if (value != null) {
                for (BundleCampaignProductDTO product : value) {
                    if (!product.getUnits().isPresent()) {
                        return false;
                    }
                }
            }
            return true;
        }
    };

    /**
     * The mirror of the previous rule: valid only when no product has units. For an empty or null
     * list, both rules are valid at the same time.
     */
    private final ICondition condNoProductUnitConfigured = new BaseFieldCondition<Collection<BundleCampaignProductDTO>>(
        getModel().products, getCustomText("condNoProductUnitConfigured")) {

        @Override
        protected boolean isValid(Collection<BundleCampaignProductDTO> value) {
            if (value != null) {
                for (BundleCampaignProductDTO product : value) {
                    if (product.getUnits().isPresent()) {
                        return false;
                    }
                }
            }
            return true;
        }
    };

    /**
     * Both this condition and condUseUnits read the same useThreshold flag. This one holds when
     * the flag is true, the other when it is false, so at most one of them holds at a time.
     */
    @SuppressWarnings("unchecked")
    private final ICondition condUseThreshold = new FieldEqualsCondition<Boolean>(
        (ObservableField<Boolean>) getModel().useThreshold, getCustomText("condUseThreshold"), true);

    @SuppressWarnings("unchecked")
    private final ICondition condUseUnits = new FieldEqualsCondition<Boolean>(
        (ObservableField<Boolean>) getModel().useThreshold, getCustomText("condUseUnits"), false);

    /**
     * Accepts either of two consistent setups: units mode where every product has units, or
     * threshold mode where no product has units. Example: useThreshold is false and all three
     * products have units, so the first branch holds. If only some products have units, neither
     * product rule holds in either mode, and the OK button stays disabled.
     */
    private final ICondition condThresholdOrUnit = new OrCondition(
        new FirstInvalidCondition(condUseUnits, condProductUnitsConfigured),
        new FirstInvalidCondition(condUseThreshold, condNoProductUnitConfigured));

    /**
     * Hidden and disabled while viewing. Running it hands the price choice to the controller,
     * which updates model.price.
     */
    private final ClubLeadAction actionEditPriceModification =
            new ClubLeadAction(getGeneralText("_eClub_CHANGE"), ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            getController().actionEditPrice();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotViewing);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condNotViewing);
        }
    };

    private final ClubLeadAction actionAddProduct =
            new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

        @Override
        public void run() {
            getController().actionAddProduct();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotViewing);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condNotViewing);
        }
    };

    /**
     * Needs a selected product as well as a non-viewing mode. Outside view mode, a double click on
     * the table also triggers it.
     */
    private final ClubLeadAction actionEditProduct =
            new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            getController().actionEditProduct();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotViewing, condProductSelected);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condNotViewing);
        }
    };

    /**
     * Declares no visibility conditions, so it stays visible in view mode, where double clicks use
     * it. It is enabled only while a product is selected.
     */
    private final ClubLeadAction actionViewProduct =
            new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

        @Override
        public void run() {
            getController().actionViewProduct();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condProductSelected);
        }
    };

    private final ClubLeadAction actionRemoveProduct =
            new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

        @Override
        public void run() {
            getController().actionRemoveProduct();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotViewing, condProductSelected);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condNotViewing);
        }
    };

    /**
     * Enabled only when every listed rule holds. getHeaderConditions returns this same list, so
     * the header and the button are checked against identical rules.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condScopeSelected, condNameEntered, condPriceModificationSelected, condProductsAdded,
                condAnyRebatedProducts, condPromptEntered, condThresholdOrUnit);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condNotViewing);
        }
    };

    /**
     * The label is chosen once, at construction, from the view mode at that moment: "close" when
     * viewing, "cancel" otherwise.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText(getModel().viewModeNew.get()
        .isViewing() ? "_eClub_CLOSE" : "_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Asks the plugin how many codes its current configuration would produce. More than 20000 is
     * refused unless the plugin id is "GENERATED": for example, 25000 from any other plugin shows
     * an error, while 25000 from "GENERATED" goes on to confirmation. After the user confirms, a
     * save dialog limited to .txt picks the target file, which is created on disk if it does not
     * exist, and the controller then generates into it.
     */
    private final ClubLeadAction generateCodesActions =
            new ClubLeadAction(getCustomText("generateCampaignCodes")) {

        @Override
        public void run() {
            try {
                CampaignCodesPlugin campaignCodesPlugin = getModel().campaignCodesPlugin.get();
                int numberToGenerate =
                        campaignCodesPlugin.getPreCodesGenerationInfo(getModel().campaignCodesPluginConfiguration.get());
                if (numberToGenerate > 20000 && !campaignCodesPlugin.getId().equals("GENERATED")) {
                    DialogFactory.openErrorDialog("errorTooManyCodes", numberToGenerate);
                } else {
                    if (DialogFactory.openConfirmDialog("warningCampaignCodesGeneration", numberToGenerate)) {
                        File file = SimpleDialogFactory.getFileDialog(BundleCampaignDialog.this.getShell(), SWT.SAVE,
                            new String[] { ".txt" });
                        if (!file.exists()) {
                            // An IOException here is passed to the system exception handler and is
                            // not rethrown, so generateCodes below still runs with the same file.
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                SystemExceptionHandler.getSingleton().handle(e);
                            }
                        }

                        getController().generateCodes(file);
                    }
                }
            } catch (RuntimeException e) {
                DialogFactory.openErrorDialog("errorCodesGeneration");
            }
        }
    };

    /**
     * The widget fields below are assigned by the fill methods and are referenced later in
     * initListeners, bindConditions and bindModel.
     */
    private ScopeComponent scScope;
    private DateTimeIntervalComponent dticInterval;
    private ClubLeadText txName;
    private ClubLeadText txPrice;
    private TableComposite tcProducts;
    private ClubLeadLabel lbAutoAddProducts;
    private ClubLeadButton chAutoAddProducts;
    private ClubLeadRadioGroup rgPromptType;
    private ClubLeadText txPromptText;
    private ClubLeadLabel lbPromptText;
    private ClubLeadButton rdPromptTypeMissing;
    private ComboViewer cvCodesPlugin;
    private SeparatorComponent scPluginCodesConfiguration;
    private PropertyConfigurationController pluginCodesConfigurationController;
    private ClubLeadButton btGenerateCodes;
    private SeparatorComponent scCodeGeneration;
    private ClubLeadText txTotalCodes;
    private ClubLeadText txFreeCodes;
    private ClubLeadText txUsedCodes;
    private Composite tabCodesComposite;
    private ClubLeadCurrencyText txBasketThreshold;
    private ClubLeadButton chThreshold;

    public BundleCampaignDialog(Shell parent, BundleCampaignController controller) {
        super(parent, controller);
    }

    /**
     * Tabs appear in the order the fill methods are called. The codes tab comes last and builds
     * its configuration controller from the model's plugin and scope as they are at that moment.
     */
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new FillLayout());
        TabFolder tabFolder = new TabFolder(mainComposite, SWT.NONE);

        fillGeneralTab(tabFolder);
        fillProductsTab(tabFolder);
        fillPromptTab(tabFolder);
        fillCodesTab(tabFolder);
    }

    /**
     * The grid has three columns: each label takes one column and its widget spans the other two.
     * The threshold row instead uses all three for label, currency field and checkbox, so the
     * interval component starts a new row.
     */
    private void fillGeneralTab(TabFolder tabFolder) {
        TabItem tiGeneral = new TabItem(tabFolder, SWT.NONE);

        Composite tabComposite = new Composite(tabFolder, SWT.NONE);
        tabComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).spacing(12, 3).create());
        tiGeneral.setText(getCustomText("tbGeneral"));
        tiGeneral.setControl(tabComposite);

        new ClubLeadLabel(tabComposite, getGeneralText("_eClub_SCOPE"));
        scScope = new ScopeComponent(tabComposite, TreeType.PRODUCTS);
        scScope.addViewFilter(Actions.EDIT_BUNDLE_CAMPAIGN);
        scScope.addViewFilter(new LicenseScopeFilter(LicenseType.BUNDLE_PRODUCTS, DataCache.getFeatureResolver()));
        scScope.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        new ClubLeadLabel(tabComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(tabComposite, Integer.valueOf(120));
        txName.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(300, SWT.DEFAULT).create());

        new ClubLeadLabel(tabComposite, getCustomText("txBasketThreshold"));
        txBasketThreshold = new ClubLeadCurrencyText(tabComposite);
        chThreshold = new ClubLeadButton(tabComposite, SWT.CHECK);
        dticInterval = new DateTimeIntervalComponent(tabComposite);
    }

    private void fillProductsTab(TabFolder tabFolder) {
        TabItem tiProducts = new TabItem(tabFolder, SWT.NONE);

        Composite tabComposite = new Composite(tabFolder, SWT.NONE);
        tabComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(12, 3).create());
        tiProducts.setText(getCustomText("tbProducts"));
        tiProducts.setControl(tabComposite);

        // A nested three-column grid keeps the price label, the read-only price text and its
        // change button together on one row above the table.
        Composite cmPriceModification = new Composite(tabComposite, SWT.NONE);
        cmPriceModification.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(3).create());
        cmPriceModification.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        new ClubLeadLabel(cmPriceModification, getGeneralText("_eClub_PRICE"));
        txPrice = new ClubLeadText(cmPriceModification);
        txPrice.setEditable(false);
        txPrice.setLayoutData(GridDataFactory.fillDefaults().indent(10, 0).grab(true, false).create());
        new ClubLeadButton(cmPriceModification, actionEditPriceModification);

        // Each column reads a product property by name. "ref" is shown twice with different
        // formatters: once as the reference's name, and once as its type translated through
        // getGeneralText.
        tcProducts = new TableComposite<BundleCampaignProductDTO>(tabComposite);
        Layouts.applyGridData(tcProducts).fillDefaults().heightHint(120).widthHint(350);
        TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(), getCustomText("thRefName"), "ref",
            new AbstractColumnFormatter<ProductPrivilegeRef>() {

                @Override
                public String getText(ProductPrivilegeRef object) {
                    return object.getName();
                }
            });
        TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(), getCustomText("thRebated"), "rebated");
        // Units use an optional column because getUnits returns an Optional, as the unit
        // conditions above show.
        TableViewerColumnFactory.addOptionalFieldColumn(tcProducts.getTableViewer(), getGeneralText("_eClub_UNITS"),
            "units");
        TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(), getCustomText("thRefType"), "ref",
            new AbstractColumnFormatter<ProductPrivilegeRef>() {

                @Override
                public String getText(ProductPrivilegeRef object) {
                    return getGeneralText(object.getType());
                }
            });

        ButtonComposite bcProducts = new ButtonComposite(tabComposite);
        bcProducts.addLeft(actionAddProduct);
        bcProducts.addLeft(actionEditProduct);
        bcProducts.addLeft(actionViewProduct);
        bcProducts.addLeft(actionRemoveProduct);

        // This label gets no text here. Along with the checkbox, it is shown only when
        // condCanAutoAddProducts holds.
        lbAutoAddProducts = new ClubLeadLabel(tabComposite);
        chAutoAddProducts = new ClubLeadButton(tabComposite, getCustomText("chAutoAddProducts"), SWT.CHECK);
        chAutoAddProducts.setLayoutData(GridDataFactory.swtDefaults().indent(10, 0).create());
    }

    private void fillPromptTab(TabFolder tabFolder) {
        TabItem tiPrompt = new TabItem(tabFolder, SWT.NONE);

        Composite tabComposite = new Composite(tabFolder, SWT.NONE);
        tabComposite.setLayout(GridLayoutFactory.swtDefaults().create());
        tiPrompt.setText(getCustomText("tbPrompt"));
        tiPrompt.setControl(tabComposite);

        ClubLeadLabel lbPrompt = new ClubLeadLabel(tabComposite, getCustomText("lbPrompt"), SWT.WRAP);
        lbPrompt.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        ClubLeadLabel lbPromptType = new ClubLeadLabel(tabComposite, getCustomText("lbPromptType"));
        lbPromptType.setLayoutData(GridDataFactory.swtDefaults().indent(0, 10).create());

        // The radio buttons are added in the order NEVER, MISSING, ALWAYS. MISSING is kept in a
        // field so its visibility can be bound to condMultipleProducts.
        rgPromptType = new ClubLeadRadioGroup();
        rgPromptType.add(tabComposite, BundlePromptType.NEVER).setLayoutData(
            GridDataFactory.swtDefaults().indent(30, 0).create());
        rdPromptTypeMissing = rgPromptType.add(tabComposite, BundlePromptType.MISSING);
        rdPromptTypeMissing.setLayoutData(GridDataFactory.swtDefaults().indent(30, 0).create());
        rgPromptType.add(tabComposite, BundlePromptType.ALWAYS).setLayoutData(
            GridDataFactory.swtDefaults().indent(30, 0).create());

        lbPromptText = new ClubLeadLabel(tabComposite, getCustomText("lbPromptText"));
        lbPromptText.setLayoutData(GridDataFactory.swtDefaults().indent(0, 10).create());
        txPromptText = new ClubLeadText(tabComposite, Integer.valueOf(2050));
        Layouts.applyGridData(txPromptText).fillDefaults().horizontalIndent(30).heightHint(50);
    }

    /**
     * The whole composite is kept as a field because its enablement is bound to the campaign-codes
     * license condition.
     */
    private void fillCodesTab(TabFolder tabFolder) {
        TabItem tiCodes = new TabItem(tabFolder, SWT.NONE);

        tabCodesComposite = new Composite(tabFolder, SWT.NONE);
        tabCodesComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(12, 5).create());
        tiCodes.setText(getCustomText("tbCodes"));
        tiCodes.setControl(tabCodesComposite);

        SeparatorComponent scCodesPlugin = new SeparatorComponent(tabCodesComposite, GridLayoutFactory.swtDefaults()
            .create(), getCustomText("scCodesPlugin"));
        cvCodesPlugin = ComponentFactory.getTypeCombo(scCodesPlugin.getInnerComposite());

        // The separator uses a fill layout so the configuration view that
        // PropertyConfigurationController builds inside it takes up the full inner area.
        scPluginCodesConfiguration =
                new SeparatorComponent(tabCodesComposite, UITools.getFillLayout(0),
                    getCustomText("scPluginConfiguration"));
        // Two equal-width columns hold the label and value pairs; the generate button then falls
        // into the next free cell.
        GridLayout gridLayout = UITools.getGridLayout(2);
        gridLayout.makeColumnsEqualWidth = true;
        scCodeGeneration =
                new SeparatorComponent(tabCodesComposite, gridLayout, getCustomText("scCodeGeneration"));
        new ClubLeadLabel(scCodeGeneration.getInnerComposite(), getCustomText("lbTotalCodes"));
        txTotalCodes = new ClubLeadText(scCodeGeneration.getInnerComposite());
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

        // The controller is built with the view mode, plugin and scope current at this point.
        // Later changes reach it through the three bindCustom observables in bindModel.
        pluginCodesConfigurationController =
                new PropertyConfigurationController(scPluginCodesConfiguration.getInnerComposite(),
                    getModel().getViewMode(), getModel().campaignCodesPlugin.get(), getModel().scope.get());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * A double click opens the selected product read-only in view mode and for editing otherwise.
     * The plugin listener relays out the configuration view for the new plugin, then copies that
     * plugin's code-generation capability into the model, which shows or hides the generation
     * section.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        if (getModel().getViewMode().isViewing()) {
            tcProducts.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewProduct));
        } else {
            tcProducts.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditProduct));
        }
        getModel().campaignCodesPlugin
            .addListener((oldValue, newValue) -> {
                BundleCampaignDialog.super.layoutChanged(pluginCodesConfigurationController.getView());
                getModel().enableCampaignCodeGeneration.set(newValue.isCodeGenerationEnabled());
            });
    }

    /**
     * Reuses the OK button's rules, so the header reflects the same problems that keep OK
     * disabled.
     */
    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    /**
     * Three kinds of binding follow: decorations mark invalid inputs, visibility bindings show or
     * hide controls, and enablement bindings lock controls by view mode, plugin state and license.
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(scScope, condScopeSelected);
        binder.bindDecoration(txName, condNameEntered);
        binder.bindDecoration(txPrice, condPriceModificationSelected);
        // The table gets two decoration bindings, here and at the end of this method: one for
        // having rebated products, one for the threshold-or-units rule.
        binder.bindDecoration(tcProducts, condProductsAdded, condAnyRebatedProducts);
        binder.bindDecoration(txPromptText, condPromptEntered);

        binder.bindVisibility(lbAutoAddProducts, this, condCanAutoAddProducts);
        binder.bindVisibility(chAutoAddProducts, this, condCanAutoAddProducts);
        binder.bindVisibility(rdPromptTypeMissing, this, condMultipleProducts);
        binder.bindVisibility(lbPromptText, this, condPromptNotNever);
        binder.bindVisibility(txPromptText, this, condPromptNotNever);

        // The scope selector gets both this create-only rule and the not-viewing rule below, so in
        // EDIT mode it is locked by this one.
        binder.bindEnablementAndTooltip(condCreating, scScope);
        binder.bindEnablementAndTooltip(condNotViewing, scScope, txName.getControl(),
            dticInterval.getFromDatePartComponent(), dticInterval.getFromTimePartComponent(),
            dticInterval.getToDatePartComponent(), dticInterval.getToTimePartComponent(),
            chAutoAddProducts.getControl());

        binder.bindEnablement(cvCodesPlugin.getControl(), condAllowPluginCodesChange);
        binder.bindEnablementAndTooltip(btGenerateCodes.getControl(), condCodeGenerationEnabled);
        binder.bindVisibility(scCodeGeneration, condEnableCampaignCodeGeneration);

        binder.bindEnablement(tabCodesComposite, condCampaignCodesLicenseEnabled);
        // The basket threshold can be typed only while the threshold checkbox is ticked.
        binder.bindEnablement(txBasketThreshold, condUseThreshold);
        binder.bindDecoration(tcProducts, condThresholdOrUnit);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scScope, getModel().scope);
        binder.bindText(txName, getModel().name);
        binder.bindTimeInterval(dticInterval, getModel().timeInterval);
        // The converter runs from BundlePrice to String only, which fits the read-only price
        // field. A null price gives null, leaving the field without a price.
        binder.bindText(txPrice, getModel().price, new Converter(BundlePrice.class, String.class) {

            @Override
            public Object convert(Object obj) {
                if (obj == null) {
                    return null;
                } else {
                    return ((BundlePrice) obj).toDisplayString(Locale.getDefault(), ClientBundleHandleFactory.getGeneral());
                }
            }
        });
        // The table's input comes from model.products, and its single selection is written to
        // model.selectedProduct, which the product actions check.
        binder.bindInputAndSingleSelection(tcProducts.getTableViewer(), getModel().products,
            getModel().selectedProduct);
        binder.bindCheck(chAutoAddProducts, getModel().autoAddProducts);
        binder.bindRadio(rgPromptType, getModel().promptType);
        binder.bindText(txPromptText, getModel().promptText);
        binder.bindInputAndSingleSelection(cvCodesPlugin, getModel().campaignCodesPlugins,
            getModel().campaignCodesPlugin);
        // These three custom observables keep the configuration controller's scope, plugin and
        // configuration in step with the model. They also give the generate action the current
        // configuration through campaignCodesPluginConfiguration.
        binder.bindCustom(new PropertyConfigurationScopeObservableValue(pluginCodesConfigurationController),
            getModel().scope);
        binder.bindCustom(new PropertyConfigurationHolderObservableValue(pluginCodesConfigurationController),
            getModel().campaignCodesPlugin);
        binder.bindCustom(new PropertyConfigurationConfigurationObservableValue(pluginCodesConfigurationController),
            getModel().campaignCodesPluginConfiguration);
        binder.bindText(txUsedCodes, getModel().usedCampaignCodes);
        binder.bindText(txFreeCodes, getModel().freeCampaignCodes);
        binder.bindText(txTotalCodes, getModel().totalCampaignCodes);
        binder.bindBigDecimal(txBasketThreshold, getModel().basketThreshold);
        binder.bindCheck(chThreshold, getModel().useThreshold);
    }

    /**
     * Turns the three counts into strings by concatenation (for example 42 becomes "42") and
     * stores them in the model. The disabled text fields show them through their text bindings.
     */
    void setCodesInfo(CampaignCodesInfo campaignCodesInformation) {
        getModel().freeCampaignCodes.set("" + campaignCodesInformation.getFreeCampaignCodes());
        getModel().usedCampaignCodes.set("" + campaignCodesInformation.getNumberOfCampaignCodeUsages());
        getModel().totalCampaignCodes.set("" + campaignCodesInformation.getNumberOfCodes());
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.BUNDLE_CAMPAIGN_CONFIGURATION;
    }
}
