/*
 * Builds the form for editing a product group on top of the scope-structure base dialog, with two
 * layouts chosen by isOverride(). In override mode each overridable setting sits beside an
 * override checkbox, and name and description use plain or text-only widgets. Otherwise those
 * checkboxes are created but hidden, and name and description get translation widgets with a
 * button. fillMainComposite creates and lays out the widgets, bindModel ties each one to a field
 * of ProductGroupModel, and bindConditions wires enablement, decoration and the header and save
 * gates. Those later methods dereference the widgets, so fillMainComposite must run before them.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.client.product.account.ProductAccountConfigurationSelectionController;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.product.ProductGroupCreateDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupUpdateDTO;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductGroupDialog extends ScopeStructureDialog<ProductGroupModel, ProductGroupController, ProductGroupDTO, ProductGroupCreateDTO, ProductGroupUpdateDTO> {
    private final static Logger log = LoggerFactory.getLogger(ProductGroupDialog.class);

    /**
     * Holds while the model's override field equals Boolean.FALSE. It gates the header and saving,
     * and it enables the parent, dimension, client profile, account configuration and ranking
     * controls.
     */
    private final ICondition condNotOverride = new FieldEqualsCondition<>(getModel().override,
            getCustomText("condNotOverride"), Boolean.FALSE);

    /**
     * Decorates the ranking box while ranking is null; the model starts ranking at 0, so this only
     * fires once the user clears the box.
     */
    private final ICondition condRankingNotNull = new FieldNotNullCondition<>(getModel().ranking,
            "condRankingCanNotBeNull");

    private ComboViewer cvParentProductGroup;
    private ComboViewer cvDimensionProductGroup;
    private ClubLeadButton chShowInShop;
    private ClubLeadButton chOverrideColourGroup;
    private ComboViewer cvColourGroups;
    private ClubLeadButton chOverrideShowInShop;
    private ClubLeadButton chInSubscriptionSales;
    private ClubLeadButton chOverrideInSubscriptionSales;
    private ClubLeadButton chHideInReportParameters;
    private ClubLeadButton chOverrideHideInReportParameters;
    private ClubLeadButton chExcludeFromMemberCount;
    private ClubLeadButton chExcludeFromProductCleaning;
    private ClubLeadButton chInstallmentPlansEnabled;
    private ClubLeadTranslation txDescription;
    private ClubLeadNumberText txRanking;
    private ClubLeadButton chOverrideDescription;
    private ClubLeadButton chOverrideExternalId;

    private ProductAccountConfigurationSelectionController accountConfigs;
    private ComboViewer cvClientProfileViewer;
    private ClubLeadButton chSingleProductInBasket;
    private ClubLeadButton chOverrideSingleProductInBasket;
    private ClubLeadTranslation txName;
    private ClubLeadButton chShowOnWeb;
    private ClubLeadButton chOverrideShowOnWeb;
    private ClubLeadButton chIncludeInTerminationPolicy;
    private ClubLeadButton chOverrideIncludeInTerminationPolicy;

    private final ICondition condAccountConfigSelected = new FieldNotNullCondition<>(getModel().selectedAccountConfig,
            getCustomText("condAccountConfigNotSelected"));
    private ClubLeadText txExternalId;

    protected ProductGroupDialog(Shell parent, ProductGroupController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // The base class fills its own part of the composite first, so the rows added below come
        // after the base rows.
        super.fillMainComposite(mainComposite);

        txExternalId = new ClubLeadText(mainComposite, 60);
        chOverrideExternalId = createOverrideCheckbox(mainComposite);
        // The same None dummy value is passed again for each of these combos when they are bound
        // in bindModel.
        cvParentProductGroup = ComponentFactory.getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        cvDimensionProductGroup = ComponentFactory.getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        chShowInShop = new ClubLeadButton(mainComposite, getCustomText("chShowInShop"), SWT.CHECK);
        chOverrideShowInShop = createOverrideCheckbox(mainComposite);
        chShowOnWeb = new ClubLeadButton(mainComposite, getCustomText("chShowOnWeb"), SWT.CHECK);
        chOverrideShowOnWeb = createOverrideCheckbox(mainComposite);
        chInSubscriptionSales = new ClubLeadButton(mainComposite, getCustomText("chSubscriptionSales"), SWT.CHECK);
        chOverrideInSubscriptionSales = createOverrideCheckbox(mainComposite);
        chHideInReportParameters = new ClubLeadButton(mainComposite, getCustomText("chHideInReportParameters"), SWT.CHECK);
        chOverrideHideInReportParameters = createOverrideCheckbox(mainComposite);
        chExcludeFromMemberCount = new ClubLeadButton(mainComposite, getCustomText("chExcludeFromMemberCount"), SWT.CHECK);
        chExcludeFromProductCleaning = new ClubLeadButton(mainComposite, getCustomText("chExcludeFromProductCleaning"), SWT.CHECK);
        chInstallmentPlansEnabled = new ClubLeadButton(mainComposite, getCustomText("chInstallmentPlansEnabled"), SWT.CHECK);

        cvColourGroups = ComponentFactory.getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        chOverrideColourGroup = createOverrideCheckbox(mainComposite);
        chIncludeInTerminationPolicy = new ClubLeadButton(mainComposite, getCustomText("chIncludeInTerminationPolicy"), SWT.CHECK);
        chOverrideIncludeInTerminationPolicy = createOverrideCheckbox(mainComposite);

        // The parent and dimension rows are added before the account configuration row and the
        // mode-specific rows, which fixes their order in the form.
        getFormBuilder().addFullRow(getCustomText("lbParentProductGroup"), cvParentProductGroup.getControl());
        getFormBuilder().addFullRow(getCustomText("lbDimensionProductGroup"), cvDimensionProductGroup.getControl());

        // The account selector is first filled for the model's current scope; initListeners fills
        // it again whenever the scope changes.
        accountConfigs = new ProductAccountConfigurationSelectionController(mainComposite, false);
        accountConfigs.init(getModel().scope.get(), null);
        getFormBuilder().addFullRow(getCustomText("lbDefaultAccountConfiguration"), accountConfigs.getView());
        // In override mode the description is a text-only translation widget; otherwise it gets a
        // text-and-button widget linked to model.description.
        if (isOverride()) {
            txDescription = ClubLeadTranslation.buildWithTextOnly(
                    mainComposite,
                    2000,
                    TranslationSourceType.PRODUCT_GROUP_DESCRIPTION,
                    getGeneralText("_eClub_PUBLIC_DESCRIPTION"));
        } else {
            txDescription = ClubLeadTranslation.buildWithTextAndButton(
                    mainComposite,
                    2000,
                    TranslationSourceType.PRODUCT_GROUP_DESCRIPTION,
                    getGeneralText("_eClub_PUBLIC_DESCRIPTION"),
                    getModel().description);
        }
        chOverrideDescription = createOverrideCheckbox(mainComposite);
        // The ranking box accepts integers from -999 to 999.
        txRanking = new ClubLeadNumberText(mainComposite, -999, 999);

        cvClientProfileViewer = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
        // Localizable elements, such as the dummy entries, are translated through the general
        // bundle; every other element is cast to ClientProfileDTO, so the combo input must hold
        // only these two kinds.
        cvClientProfileViewer.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof Localizable) {
                    return CommonBundleHandleFactory.getGeneral().getText((Localizable) element);
                } else {
                    return ((ClientProfileDTO) element).getProfileName();
                }
            }
        });
        chSingleProductInBasket = new ClubLeadButton(mainComposite, getCustomText("chSingleProduct"), SWT.CHECK);
        chOverrideSingleProductInBasket = createOverrideCheckbox(mainComposite);

        // Each overridable control shares a row with its override checkbox;
        // exclude-from-member-count, exclude-from-product-cleaning and installment plans have no
        // override checkbox in either layout.
        if (isOverride()) {
            getFormBuilder().addFullRow(getGeneralText("_eClub_EXTERNAL_ID"), txExternalId.getControl(), chOverrideExternalId.getControl());
            getFormBuilder().addFullRow("", chShowInShop.getControl(), chOverrideShowInShop.getControl());
            getFormBuilder().addFullRow("", chInSubscriptionSales.getControl(), chOverrideInSubscriptionSales.getControl());
            getFormBuilder().addFullRow("", chShowOnWeb.getControl(), chOverrideShowOnWeb.getControl());
            getFormBuilder().addFullRow("", chHideInReportParameters.getControl(), chOverrideHideInReportParameters.getControl());
            getFormBuilder().addFullRow("", chExcludeFromMemberCount.getControl());
            getFormBuilder().addFullRow("", chExcludeFromProductCleaning.getControl());
            getFormBuilder().addFullRow("", chInstallmentPlansEnabled.getControl());
            getFormBuilder().addFullRow("", chIncludeInTerminationPolicy.getControl(), chOverrideIncludeInTerminationPolicy.getControl());
            getFormBuilder().addFullRow(getGeneralText("_eClub_COLOR"), cvColourGroups.getControl(), chOverrideColourGroup.getControl());
            getFormBuilder().addFixedRow(getGeneralText("_eClub_PUBLIC_DESCRIPTION"), txDescription, chOverrideDescription.getControl(), 300, 100);
            getFormBuilder().addFixedRow(getGeneralText("_eClub_RANK"), txRanking.getControl(), 40);
            getFormBuilder().addFullRow(getGeneralText("_eClub_CLIENT_PROFILE_ID"), cvClientProfileViewer.getControl());
            getFormBuilder().addFullRow("", chSingleProductInBasket.getControl(), chOverrideSingleProductInBasket.getControl());
        } else {
            getFormBuilder().addFullRow(getGeneralText("_eClub_EXTERNAL_ID"), txExternalId.getControl());
            getFormBuilder().addFullRow("", chShowInShop.getControl());
            getFormBuilder().addFullRow("", chInSubscriptionSales.getControl());
            getFormBuilder().addFullRow("", chShowOnWeb.getControl());
            getFormBuilder().addFullRow("", chHideInReportParameters.getControl());
            getFormBuilder().addFullRow("", chExcludeFromMemberCount.getControl());
            getFormBuilder().addFullRow("", chExcludeFromProductCleaning.getControl());
            getFormBuilder().addFullRow("", chInstallmentPlansEnabled.getControl());
            getFormBuilder().addFullRow("", chIncludeInTerminationPolicy.getControl());
            getFormBuilder().addFullRow(getGeneralText("_eClub_COLOR"), cvColourGroups.getControl());
            getFormBuilder().addFixedRow(getGeneralText("_eClub_PUBLIC_DESCRIPTION"), txDescription, 300, 100);
            getFormBuilder().addFixedRow(getGeneralText("_eClub_RANK"), txRanking.getControl(), 40);
            // The override checkboxes are only hidden, not left uncreated, so bindModel and
            // bindConditions can bind them in both modes without null checks.
            chOverrideExternalId.setVisible(false);
            chOverrideShowInShop.setVisible(false);
            chOverrideInSubscriptionSales.setVisible(false);
            chOverrideShowOnWeb.setVisible(false);
            chOverrideHideInReportParameters.setVisible(false);
            chOverrideColourGroup.setVisible(false);
            chOverrideDescription.setVisible(false);
            chOverrideSingleProductInBasket.setVisible(false);
            chOverrideIncludeInTerminationPolicy.setVisible(false);
            getFormBuilder().addFullRow(getGeneralText("_eClub_CLIENT_PROFILE_ID"), cvClientProfileViewer.getControl());
            getFormBuilder().addFullRow("", chSingleProductInBasket.getControl());
        }
    }

    @Override
    protected void initListeners() {
        // A new non-null scope reloads the account configurations for that scope; a null scope is
        // ignored and the previous list stays.
        getModel().scope.addListener((oldValue, newValue) -> {
            if (newValue != null) accountConfigs.init(newValue, null);
        });
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The base bindings come first, then every widget created in fillMainComposite is tied to
        // its model field.
        super.bindModel(binder);

        // The combo shows parentProductGroups as its input and writes the chosen entry into
        // selectedParentProductGroup; the dimension, colour and client profile combos follow the
        // same pattern.
        binder.bindInputAndSingleSelection(cvParentProductGroup, getModel().parentProductGroups, getModel().selectedParentProductGroup,
                DummyValueFactory.getNone());
        binder.bindInputAndSingleSelection(cvDimensionProductGroup, getModel().dimensionProductGroups, getModel().selectedDimensionProductGroup,
                DummyValueFactory.getNone());
        binder.bindText(txExternalId, getModel().externalId);
        binder.bindCheck(chOverrideExternalId, getModel().overrideExternalId);
        binder.bindCheck(chShowInShop, getModel().showInShop);
        binder.bindCheck(chOverrideShowInShop, getModel().overrideShowInShop);
        binder.bindCheck(chOverrideInSubscriptionSales, getModel().overrideInSubscriptionSales);
        binder.bindCheck(chOverrideHideInReportParameters, getModel().overrideHideInReportParameters);
        binder.bindCheck(chInSubscriptionSales, getModel().inSubscriptionSales);
        binder.bindCheck(chHideInReportParameters, getModel().hideInReportParameters);
        binder.bindCheck(chExcludeFromMemberCount, getModel().excludeFromMemberCount);
        binder.bindCheck(chExcludeFromProductCleaning, getModel().excludeFromProductCleaning);
        binder.bindCheck(chInstallmentPlansEnabled, getModel().installmentPlansEnabled);
        binder.bindCheck(chIncludeInTerminationPolicy, getModel().includeInTerminationPolicy);
        binder.bindCheck(chOverrideIncludeInTerminationPolicy, getModel().overrideIncludeInTerminationPolicy);
        // The account selector's single selection is written to selectedAccountConfig.
        binder.bindSingleSelection(accountConfigs, getModel().selectedAccountConfig);

        binder.bindCheck(chOverrideColourGroup, getModel().overrideColourGroup);
        binder.bindInputAndSingleSelection(cvColourGroups, getModel().colourGroups, getModel().selectedColourGroup, DummyValueFactory.getNone());

        binder.bindInteger(txRanking, getModel().ranking);
        // The description's inner text box is bound as plain text to description here, and the
        // whole widget is bound again below to translationsForDescription.
        binder.bindText(txDescription.getClubLeadText(), getModel().description);
        binder.bindCheck(chOverrideDescription, getModel().overrideDescription);
        binder.bindInputAndSingleSelection(cvClientProfileViewer, getModel().clientProfiles, getModel().selectedClientProfile, DummyValueFactory.getNone());
        binder.bindCheck(chOverrideSingleProductInBasket, getModel().overrideSingleProductInBasket);
        binder.bindCheck(chSingleProductInBasket, getModel().singleProductInBasket);
        binder.bindCheck(chShowOnWeb, getModel().showOnWeb);
        binder.bindCheck(chOverrideShowOnWeb, getModel().overrideShowOnWeb);

        // txName is set only by createNameField in non-override mode; in override mode the base
        // name field is used and no name translations are bound.
        if (txName != null) {
            binder.bindTranslation(txName, getModel().translationsForName, getModel().scope);
        }
        if (txDescription != null) {
            binder.bindTranslation(txDescription, getModel().translationsForDescription, getModel().scope);
        }

    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Collects the base header conditions and adds a GateCondition around condNotOverride.
        Collection<ICondition> conditions = new ArrayList<>();
        conditions.addAll(super.getHeaderConditions());
        conditions.add(new GateCondition(condNotOverride));

        return conditions;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The account configuration view appears in all three calls, so it and the combos are
        // enabled only while the override flag is false; the client profile call also covers the
        // exclude-from-member-count checkbox.
        binder.bindEnablement(condNotOverride, cvParentProductGroup.getCombo(), accountConfigs.getView());
        binder.bindEnablement(condNotOverride, cvDimensionProductGroup.getCombo(), accountConfigs.getView());
        binder.bindEnablement(condNotOverride, cvClientProfileViewer.getCombo(), accountConfigs.getView(), chExcludeFromMemberCount.getControl());

        // Ranking gets the null decoration and is enabled only while the override flag is false.
        binder.bindDecoration(txRanking, condRankingNotNull);
        binder.bindEnablement(txRanking, condNotOverride);

        // Override conditions
        addOverrideCondition(binder, txExternalId.getControl(), getModel().overrideExternalId, "condNoExternalIdOverride");

        // Each call passes a control, the model flag that overrides it and a message key to the
        // base helper.
        addOverrideCondition(binder, chShowInShop.getControl(), getModel().overrideShowInShop,
                "condNoShowInShopOverride");

        addOverrideCondition(binder, chInSubscriptionSales.getControl(), getModel().overrideInSubscriptionSales,
                "condNoInSubscriptionSalesOverride");

        addOverrideCondition(binder, chHideInReportParameters.getControl(), getModel().overrideHideInReportParameters,
                "condNotHiddenInReportsOverride");

        addOverrideCondition(binder, cvColourGroups.getControl(), getModel().overrideColourGroup,
                "condNoColourGroupOverride");
        addOverrideCondition(binder, txDescription, getModel().overrideDescription,
                "condNoDescriptionOverride");
        addOverrideCondition(binder, chSingleProductInBasket.getControl(), getModel().overrideSingleProductInBasket,
                "condNoSingleProductOverride");
        addOverrideCondition(binder, chShowOnWeb.getControl(), getModel().overrideShowOnWeb,
                "condNoShowOnWebOverride");
        addOverrideCondition(binder, chIncludeInTerminationPolicy.getControl(), getModel().overrideIncludeInTerminationPolicy,
                "condNoIncludeInTerminationPolicyOverride");

        // Saving also requires a GateCondition around condNotOverride, on top of the base save
        // conditions.
        saveConditions.add(new GateCondition(condNotOverride));
    }

    @Override
    protected ClubLeadText createNameField(Composite composite) {
        if (isOverride()) {
            return super.createNameField(composite);
        } else {
            txName = ClubLeadTranslation.buildWithTextAndButton(
                    composite,
                    50,
                    TranslationSourceType.PRODUCT_GROUP_NAME,
                    getGeneralText("_eClub_PRODUCT_GROUP"),
                    getModel().name);
            return txName.getClubLeadText();
        }
    }

    @Override
    protected Control getNameField() {
        // In non-override mode this returns the whole translation widget rather than the inner
        // text box that createNameField returned.
        if (isOverride()) {
            return super.getNameField();
        } else {
            return txName;
        }
    }
}
