/*
 * Wizard page view where the user picks a voucher from the system configuration and types a short
 * outlay description. create builds the widgets and then calls initialize to fill the combo viewer
 * from DataCache. initListeners shows the chosen voucher's description beside the controls.
 * bindModel links the combo selection to expenceTypeVoucher and the text to expenceDescription.
 * Two not-null conditions on those fields decorate the widgets, and both must hold before Next is
 * allowed.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotNullCondition;

import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class VoucherWizard3ExpenseTypeView extends BaseWizardPageView<VoucherWizardModel, VoucherWizard3ExpenseTypeController>{

    
    //
    // Constants
    //

    private static final int DESCRIPTION_TEXT_LIMIT = 30;
    
    //
    // Controls
    //
    
    Label lbForExpenseType;
    Combo cbExpenseType;
    /**
     * Viewer wrapping cbExpenseType; its elements are Voucher objects labelled by name, and its
     * single selection is bound to expenceTypeVoucher.
     */
    ComboViewer cvVoucherType;
    Label lbExpenseTypeDescription;
    Label lbForExpenseTypeDescription;
    /**
     * Built with DESCRIPTION_TEXT_LIMIT (30) as its second constructor argument.
     */
    ClubLeadText txOutlayDescription;
    Label lbForOutLayDescription;
    
    //
    // Conditions
    //    

    private static final String COND_NO_EXP_TYPE_SELECTED = "condNoExpTypeSelected";
    
    private ICondition condExpenseTypeSelected;
    private final ICondition condText;
	/**
	 * Left-hand grid of label/control pairs; it is a field so that the description label can
	 * attach to its right edge and the selection listener can lay it out again.
	 */
	private Composite cpControls;
    
    public VoucherWizard3ExpenseTypeView(Composite parent,
            VoucherWizard3ExpenseTypeController controller) {
        super(parent, controller);
        

        // Holds once a voucher has reached the model; its message is the custom text under
        // COND_NO_EXP_TYPE_SELECTED.
        condExpenseTypeSelected = new ModelFieldNotNullCondition(getModel(),
                getCustomText(COND_NO_EXP_TYPE_SELECTED), VoucherWizardModel.MEMBERS.expenceTypeVoucher);

        // Holds once expenceDescription is non-null, with its message under the custom key
        // condTextNotEntered.
        condText = new ModelFieldNotNullCondition(getModel(), getCustomText("condTextNotEntered"), VoucherWizardModel.MEMBERS.expenceDescription);
    }

    //
    // BaseWizardPageView overrides
    //

    @Override
    protected void create() {
        setLayout(UITools.getFormLayout(50, 20));
        
        cpControls = new Composite(this, SWT.NONE);
        // One edge uses a 60-percent FormAttachment, which leaves the remaining page width for the
        // voucher description label.
        cpControls.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(60), UITools.ZERO, UITools.HUNDRED));
        // Two columns, so children must be created in label, control order: the expense-type label
        // then the combo, and the description label then the text.
        final GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.horizontalSpacing = 40;
        gridLayout.verticalSpacing = 10;
        cpControls.setLayout(gridLayout);
        lbForExpenseType = new Label(cpControls, SWT.NONE);
        lbForExpenseType.setText(getGeneralText("_eClub_EXPENSE_TYPE")); 
        cbExpenseType = new Combo(cpControls, SWT.DROP_DOWN | SWT.READ_ONLY);        
        cvVoucherType = new ComboViewer(cbExpenseType);
        GridData gridData = new GridData();
        gridData.widthHint = 150;
        cvVoucherType.getCombo().setLayoutData(gridData);
        
        // Parented to the page, not cpControls, so although it is created between grid children it
        // takes no grid cell; it sits 10 pixels to the right of cpControls.
        lbExpenseTypeDescription = new Label(this, SWT.WRAP | SWT.H_SCROLL);
        lbExpenseTypeDescription.setLayoutData(UITools.getFormData(new FormAttachment(cpControls, 10, SWT.RIGHT), UITools.HUNDRED, new FormAttachment(3), UITools.HUNDRED));
        
        lbForOutLayDescription = new Label(cpControls, SWT.NONE);
        lbForOutLayDescription.setLayoutData(new GridData(GridData.BEGINNING));

        lbForOutLayDescription.setText(getGeneralText("_eClub_DESCRIPTION"));        
        txOutlayDescription = new ClubLeadText(cpControls, DESCRIPTION_TEXT_LIMIT, SWT.WRAP | SWT.SINGLE | SWT.BORDER);
        GridData gridData1 = new GridData();
        gridData1.widthHint = 150;
        txOutlayDescription.setLayoutData(gridData1);
        
        // Runs last so that the combo viewer already exists when its providers and input are set.
        initialize();        
    }
    
    private void initialize() {
        // If the configuration set is empty the combo has no items, so no voucher can be picked
        // here.
        final Set<Voucher> vouchers = DataCache.getSystemConfiguration().getVoucherConfiguration();
        // ArrayContentProvider accepts a Collection, so the Set is listed in its own iteration
        // order; the providers must be set before setInput, because the viewer needs them to build
        // the items.
        cvVoucherType.setContentProvider(new ArrayContentProvider());
        cvVoucherType.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // The cast holds because the input is a Set<Voucher>.
                final Voucher voucher = (Voucher) element;
                return voucher.getName();
            }            
        });
        cvVoucherType.setInput(vouchers);
    }
    
    @Override
    protected void initListeners() {
        cvVoucherType.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // An empty selection yields a null first element; the early return then leaves the
                // previous description text in place.
                final IStructuredSelection selection = (IStructuredSelection)event.getSelection(); 
                final Voucher voucher = (Voucher)selection.getFirstElement();
                if (voucher == null) {
                    return;
                }
                lbExpenseTypeDescription.setText(voucher.getDescription());
                // Lays out cpControls again after the description text has changed.
                cpControls.layout();
            }
        });
    }
    

    //
    // BaseWizardPageView abstract methods
    // 
    
    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindDecoration(cbExpenseType, condExpenseTypeSelected);
        binder.bindDecoration(txOutlayDescription, condText);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txOutlayDescription, VoucherWizardModel.MEMBERS.expenceDescription);
        // The selected Voucher is stored in expenceTypeVoucher, the field condExpenseTypeSelected
        // checks.
        binder.bindSingleSelection(cvVoucherType, VoucherWizardModel.MEMBERS.expenceTypeVoucher);
    }

    
    @Override
    protected Collection<ICondition> getNextConditions() {
        // Next needs both a voucher and a description.
        return Arrays.asList(condExpenseTypeSelected, condText);
    }    
    
}
