/*
 * Builds and runs the clipcard part of a product editor: an SWT form with four groups for initial
 * settings, other restrictions, buyout fee and privilege grants. The constructor builds the
 * widgets, wires the listeners, and then creates the buyout-fee controller on its group. The two
 * initData overloads fill the widgets from a local or master clipcard DTO, start an asynchronous
 * contract-template load, and save the UI state. The two build methods copy widget values back
 * into the DTO they are given. The ExtendedAttributesCTR supplies the mode and scope, which decide
 * what is editable and which templates are fetched.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.components.PackSizeController;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.time.TimeSettingComponent;
import com.dorviren.clublead.client.gl.ic.ProductBuyoutFeeController;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.CompositeTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.widget.ClipcardTypeTypeComboBox;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ClipcardExtendedAttributesUI extends ExtendedAttributesUI {
    
    
    /**
     * Condition key passed to the type combo's setCondition in createUI when the mode is not
     * CREATE.
     */
    private static final String COND_ONLY_EDITABLE_WHEN_CREATING = "condOnlyEditableWhenCreating";
    /**
     * Supplies the UI mode, read in the constructor, createUI and initData, and the scope used for
     * template and privilege lookups.
     */
    private ExtendedAttributesCTR control;
    
    /**
     * The form positions these groups in createUI: initial settings top left, other restrictions
     * top right, buyout fee below initial settings, and privilege set below buyout fee across the
     * full width.
     */
    private Group gpCCInitialSettings,
                  gpCCPrivilegeSet,
                  gpCCOtherRestrictions,
                  gpCCBuyoutFee;
    
    private Label lbClipcardType;
    private ClipcardTypeTypeComboBox cbClipcardType;
    
    private TimeSettingComponent tscValidity;
    private Label lbValidFor;
    
    private ProductRestrictionController productRestrictionController;
    private Text txInfoText;

    private Label lbContractTemplate;
    private ClubLeadButton chUseContractTemplate;
    private ClubLeadCombo cbContractTemplate;

    private ProductBuyoutFeeController productBuyoutFeeController;
    
    private PackSizeController cmClipSize;
    
    /**
     * Keys resolved through getCustomText, not literal captions.
     */
    private static final String sInitialSettings = "GP_InitialSettings";
    private static final String sPrivilegeSet = "GP_PrivilegeSet";
    private static final String sValidFor = "LB_ValidFor";
    private PrivilegeGrantListController privilegeGrantListController;
    
    
    /**
     * createUI must run before initListeners, because the listeners attach to widgets it creates.
     * The buyout-fee controller comes last because it needs gpCCBuyoutFee, which createUI builds.
     */
    public ClipcardExtendedAttributesUI(Composite parent, ExtendedAttributesCTR control, Scope scope) {
        super(parent);
        this.control = control;
        createUI();
        initListeners();
        if (control.getMode() == UIMode.VIEW) {
            CompositeTools.enableControls(composite, false);
        }
        productBuyoutFeeController = new ProductBuyoutFeeController(getBuyoutFeeComposite(), scope);
        
    }
    
    @Override
    public void initData(LocalProductInterface localProduct) {
        
        if (localProduct != null) {
            LocalClipcardProductInterface dataDTO = (LocalClipcardProductInterface)localProduct;
            // Restricts the type combo to CREATE mode. The enableControls calls below can change
            // this, which is why the else branch sets it again.
            cbClipcardType.setEnabled(control.getMode() == UIMode.CREATE);
            cbClipcardType.selectByData(dataDTO.getType());
            // An absent validity becomes null, which the component treats as "no value" because
            // createUI set it nullable on zero.
            tscValidity.setValue(dataDTO.getValidity().orNull());

            cmClipSize.initData(dataDTO);
            // With no restriction, the controller keeps whatever it showed before.
            if (dataDTO.getProductRestriction() != null) {
                productRestrictionController.init(dataDTO.getProductRestriction());
            }
            privilegeGrantListController.init(dataDTO.getPrivilegeGrants(), dataDTO.getName());

            // A null info text leaves the field's current text unchanged.
            if (dataDTO.getInfoText() != null) {
                txInfoText.setText(dataDTO.getInfoText());
            }
            setTabOrder();
            // This whole-composite call comes after setTabOrder. The type combo's CREATE-only rule
            // is applied again after it. A product with a global id is shown read-only.
            if (dataDTO.getGlobalId() != null) {
                CompositeTools.enableControls(composite, false);
            }
            else {
                CompositeTools.enableControls(composite, control.getMode() != UIMode.VIEW);
                cbClipcardType.setEnabled(control.getMode() == UIMode.CREATE);
            }
            // Buyout-fee data is loaded after the enable and disable pass above.
            getBuyoutFeeController().initData(dataDTO);
            // These run after the enable calls, so the template combo's enabled state follows the
            // DTO flag even when a global id disabled the composite.
            chUseContractTemplate.setSelection(dataDTO.isUseContractTemplate());
            cbContractTemplate.setEnabled(dataDTO.isUseContractTemplate());
            // Starts an asynchronous load. The combo is filled and the current template selected
            // only when the call completes.
            initTemplateData(dataDTO.getContractTemplate());
        }
        else {
            initTemplateData(null);
        }
        
        // Runs right after the template load is started, so it does not wait for the combo to be
        // filled. The template combo is not among the controls saveNewUIState passes on.
        saveNewUIState();
    }
    
    
    private ProductBuyoutFeeController getBuyoutFeeController() {
        return productBuyoutFeeController;
    }
    
    @Override
    public void initData(MasterProductInterface masterProduct) {
        
        if (masterProduct != null) {
            MasterClipcardProductInterface dataDTO = (MasterClipcardProductInterface)masterProduct;
            cbClipcardType.selectByData(dataDTO.getType());
            tscValidity.setValue(dataDTO.getValidity().orNull());
            cmClipSize.initData(dataDTO);

            if (dataDTO.getProductRestriction() != null) {
                productRestrictionController.init(dataDTO.getProductRestriction());
            }
            privilegeGrantListController.init(dataDTO.getPrivilegeGrants(), dataDTO.getName());
            if (dataDTO.getInfoText() != null) {
                txInfoText.setText(dataDTO.getInfoText());
            }
            chUseContractTemplate.setSelection(dataDTO.isUseContractTemplate());
            cbContractTemplate.setEnabled(dataDTO.isUseContractTemplate());
            initTemplateData(dataDTO.getContractTemplate());
            setTabOrder();
            getBuyoutFeeController().initData(masterProduct);
        }
        else {
            initTemplateData(null);
        }
        
        saveNewUIState();
    }
    
    
    /**
     * Only the type combo, the validity component and the info text are handed to the superclass
     * state snapshot.
     */
    private void saveNewUIState() {
        saveNewUIState(new Control[]{cbClipcardType.getCombo(), tscValidity, txInfoText});
    }
    
    
    /**
     * Keeps the template combo's enabled state in step with the checkbox, and resets the pack-size
     * controls when the clipcard type changes.
     */
    private void initListeners() {
        
        chUseContractTemplate.addSelectionListener(new SelectionAdapter(){
            @Override
            public void widgetSelected(SelectionEvent event){
                if (chUseContractTemplate.getSelection()) {
                    cbContractTemplate.setEnabled(true);
                }
                else {
                    cbContractTemplate.setEnabled(false);
                }
            }
        });
        cbClipcardType.addSelectionListener(new SelectionAdapter() {
            
            @Override
            public void widgetSelected(SelectionEvent e) {
                // A camp type puts the pack-size controller into camp mode. Any other type clears
                // the pack size and re-enables it, so entered values are discarded on every
                // non-camp selection.
                ClipcardTypeType type = cbClipcardType.getSelectedType();
                if (type.isCamp()) {
                    cmClipSize.setForCamp();
                }
                else {
                    cmClipSize.clear();
                    cmClipSize.setEnabled(true);
                }
            }
        });
    }    
    
    /**
     * callFacade fetches the CLIPCARD_CONTRACT templates for the controller's scope. callCompleted
     * first adds a default entry with null data, then one entry per template, then selects
     * currentTemplate by its data. For example, a template described "Basic" with layout name "A4"
     * and type name "Contract" is listed as "Basic; A4; Contract".
     */
    private void initTemplateData(final TemplateTO currentTemplate) {
        
        FacadeCaller.callFacadeAsync(TemplateFacade.class, new IASyncFacadeCallerProvider<TemplateFacade, List<TemplateTO>>() {
            @Override
            public List<TemplateTO> callFacade(TemplateFacade facade) throws EJBException {
                return facade.getTemplatesAvailableForScope(control.getScope(), TemplateType.CLIPCARD_CONTRACT);
            }

            @Override
            public void callCompleted(List<TemplateTO> result) {
                cbContractTemplate.add(getGeneralText("_eClub_DEFAULT"), null);

                for (TemplateTO template : result) {
                    String name = template.getDescription() + "; " + template.getLayout().getExternalName() + "; " + template.getType().getExternalName();
                    cbContractTemplate.add(name, template);
                }

                cbContractTemplate.selectByData(currentTemplate);
            }
        });
    }    
    
    @Override
    public LocalProductInterface buildLocalProduct(LocalProductInterface localProduct) {
        LocalClipcardProductInterface dto = (LocalClipcardProductInterface)localProduct;
        dto.setType(cbClipcardType.getSelectedType());
        dto.setValidity(Optional.fromNullable(tscValidity.getValue()));
        
        cmClipSize.updateDTO(dto);
        dto.setProductRestriction(productRestrictionController.getRestriction());
        dto.setPrivilegeGrants(privilegeGrantListController.getGrants());
        dto.setInfoText(txInfoText.getText());
        dto.setBuyoutFeeProduct(getBuyoutFeeProduct());
        dto.setBuyoutFeePercentage(getBuyoutFeePercentage());
        dto.setUseContractTemplate(chUseContractTemplate.getSelection());
        dto.setContractTemplate((TemplateTO)cbContractTemplate.getSelectionData());
        return dto;
    }
    
    @Override
    public MasterProductInterface buildMasterProduct(MasterProductInterface masterProduct) {
        MasterClipcardProductInterface dto = (MasterClipcardProductInterface)masterProduct;
        dto.setType(cbClipcardType.getSelectedType());
        dto.setValidity(Optional.fromNullable(tscValidity.getValue()));
        
        cmClipSize.updateDTO(dto);
        dto.setProductRestriction(productRestrictionController.getRestriction());
        dto.setPrivilegeGrants(privilegeGrantListController.getGrants());
        dto.setInfoText(txInfoText.getText());
        dto.setBuyoutFeeProduct(getBuyoutFeeProduct());
        dto.setBuyoutFeePercentage(getBuyoutFeePercentage());
        
        dto.setUseContractTemplate(chUseContractTemplate.getSelection());
        dto.setContractTemplate((TemplateTO)cbContractTemplate.getSelectionData());        
        return dto;
    }
    
    @Override
    public ValidationControl initValidationControl(ValidationControl validationControl) {
        validationControl.setControl(new SWTControlWrapper("_eClub_VALID_FOR", tscValidity.getTimeSpanComposite().getTimeValueText().getControl(), lbValidFor));
        cmClipSize.initValidationControl(validationControl);
        return validationControl;
    }    
    
    @Override
    protected void createUI() {
        composite.setLayout(UITools.getFormLayout(5));
        
        FormLayout formLayout = new FormLayout();
        formLayout.marginHeight = 3;
        formLayout.marginWidth = 3;
        
        gpCCOtherRestrictions = new Group(composite, SWT.NONE);
        gpCCOtherRestrictions.setText(getCustomText("GP_OtherRestrictions"));
        
        gpCCInitialSettings = new Group(composite, SWT.NONE);
        gpCCInitialSettings.setText(getCustomText(sInitialSettings));

        gpCCPrivilegeSet = new Group(composite, SWT.NONE);
        gpCCPrivilegeSet.setText(getCustomText(sPrivilegeSet));
        
        gpCCBuyoutFee = new Group(composite, SWT.NONE);
        gpCCBuyoutFee.setText(getGeneralText("_eClub_BUYOUT_FEE"));
        
        
        gpCCInitialSettings.setLayout(new GridLayout(2, false));
        gpCCOtherRestrictions.setLayout(formLayout);
        gpCCPrivilegeSet.setLayout(formLayout);
        gpCCBuyoutFee.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).create());
        
        FormData data = new FormData();
        
        data.top = new FormAttachment(0);
        data.left = new FormAttachment(0);
        data.right = new FormAttachment(50, -5);
        gpCCInitialSettings.setLayoutData(data);
        
        data = new FormData();
        data.top = new FormAttachment(0);
        data.left = new FormAttachment(50, 5);
        data.right = new FormAttachment(100);
        gpCCOtherRestrictions.setLayoutData(data);
        
        data = new FormData();
        // Depends on gpCCBuyoutFee, which was created above, even though its layout data is set
        // later.
        data.top = new FormAttachment(gpCCBuyoutFee, 5);
        data.left = new FormAttachment(0);
        data.right = new FormAttachment(100);
        data.bottom = new FormAttachment(100);
        gpCCPrivilegeSet.setLayoutData(data);
        
        data = new FormData();
        data.top = new FormAttachment(gpCCInitialSettings, 5);
        data.left = new FormAttachment(0);
        data.right = new FormAttachment(50, -5);
        gpCCBuyoutFee.setLayoutData(data);        
        
        productRestrictionController = new ProductRestrictionController(gpCCOtherRestrictions);
        
        lbValidFor = new Label(gpCCInitialSettings, SWT.NONE);
        lbValidFor.setText(getCustomText(sValidFor));

        tscValidity = new TimeSettingComponent(gpCCInitialSettings, true);
        // A zero duration yields null instead of being rounded, so an empty validity can be
        // stored.
        tscValidity.setNullableOnZeroValue(true);
        tscValidity.setAllowRoundOnZero(false);
        // Limits the selectable units to those TimeUnit.getAllWithMinimum returns for DAY, with
        // YEAR passed as the second argument.
        tscValidity.getTimeSpanComposite().setPossibleTimeUnits(TimeUnit.getAllWithMinimum(TimeUnit.DAY), TimeUnit.YEAR);

        lbClipcardType = new Label(gpCCInitialSettings, SWT.NONE);
        lbClipcardType.setText(getGeneralText("_eClub_TYPE"));
        
        cbClipcardType = new ClipcardTypeTypeComboBox(gpCCInitialSettings, false);
        
        // STANDARD is the initial choice until initData selects the product's type.
        cbClipcardType.selectByData(ClipcardTypeType.STANDARD);
        // We only want to allow user to change type of clipcard when creating the product
        if (control.getMode() != UIMode.CREATE) {
            cbClipcardType.setCondition(false, COND_ONLY_EDITABLE_WHEN_CREATING);
        }
        
        // The PackSizeController builds its widgets in this nested six-column composite.
        Composite cm = new Composite(gpCCInitialSettings, SWT.NONE);
        Layouts.applyGridLayout(cm).numColumns(6);
        Layouts.applyGridData(cm).horizontalSpan(4).grab(true, true);

        cmClipSize = new PackSizeController(cm);
        
        Label lbInfoText = new Label(gpCCInitialSettings, SWT.NONE);
        lbInfoText.setText(getCustomText("lbInfoText"));
        
        txInfoText = new Text(gpCCInitialSettings, SWT.BORDER);
        // Caps input at five characters. The 50-pixel width hint is set further down.
        txInfoText.setTextLimit(5);

        chUseContractTemplate = new ClubLeadButton(gpCCInitialSettings, getCustomText("lbUseContractTemplate"), 67108896);
        Layouts.applyGridData(chUseContractTemplate).horizontalSpan(2);

        lbContractTemplate = new Label(gpCCInitialSettings, SWT.NONE);
        lbContractTemplate.setText(getCustomText("lbContractTemplate"));

        cbContractTemplate = new ClubLeadCombo(gpCCInitialSettings);
        cbContractTemplate.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        
        GridData gridData = new GridData();
        gridData.widthHint = 50;
        txInfoText.setLayoutData(gridData);
        

        // Grants are shown for card granters and booking privileges, in the view variant of the
        // current mode. The init call with a null name fills in the scope until initData supplies
        // the product's grants.
        privilegeGrantListController = new PrivilegeGrantListController(gpCCPrivilegeSet, control.getMode().toViewMode(), GranterServiceInfo.CARD, PrivilegeType.BOOKING);
        privilegeGrantListController.init(control.getScope(), null);
        
    }
    
    /**
     * In SWT, tabbing follows these lists, so the buyout-fee group and the controls left out of
     * the inner list are not part of the tab order. initData calls this method again after filling
     * the data.
     */
    public void setTabOrder() {

        Control[] controlsTabOrder = new Control[]{gpCCInitialSettings, gpCCOtherRestrictions, gpCCPrivilegeSet};
        composite.setTabList(controlsTabOrder);

        Control[] innerTabOrder = new Control[]{tscValidity, txInfoText};
        gpCCInitialSettings.setTabList(innerTabOrder);

    }
    

    /**
     * Package-private accessor the constructor uses to place the buyout-fee controller.
     */
    Composite getBuyoutFeeComposite() {
        return gpCCBuyoutFee;
    }
    
    private ProductDTO getBuyoutFeeProduct() {
        // Casts the controller's selection to ProductDTO before it is stored on the DTO.
        return (ProductDTO) getBuyoutFeeController().getSelectedProduct();
    }
    
    private Optional<Integer> getBuyoutFeePercentage() {
        // An absent Optional means no buyout percentage was set.
        return getBuyoutFeeController().getBuyoutPercentage();
    }    
    
    @Override
    public boolean contentModified() {
        return super.contentModified() || productRestrictionController.isModified();
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_PRODUCT_CLIPCARD;
    }
}
