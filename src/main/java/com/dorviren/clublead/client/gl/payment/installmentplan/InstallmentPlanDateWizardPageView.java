/*
 * Builds the deduction-date page of the change-installment-plan wizard: a one-column table of
 * SimpleDate values shown as text. The table's input is bound to validDeductionDates and its
 * single selection to firstDeductionDate. Next requires a selected date.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.tables.TableTools;

import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanDateWizardPageView extends BaseWizardPageView<ChangeInstallmentPlanWizardModel, InstallmentPlanDateWizardPageController> {
    
    /**
     * Built in create() and used by bindModel(), which needs it to exist already.
     */
    private TableComposite<SimpleDate> availableDates;
    
    /**
     * Holds once firstDeductionDate has a non-null value.
     */
    private Condition condDateSelected = Conditions.condition(getModel().firstDeductionDate, date -> date != null);
    
    protected InstallmentPlanDateWizardPageView(Composite parent, InstallmentPlanDateWizardPageController controller) {
        super(parent, controller);
    }
    
    protected void create() {
        Composite composite = new Composite(this, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        
        availableDates = new TableComposite<>(composite);
        // The height fits five visible rows, scaled for the display.
        int heightHint = ScalingTools
                .scalePixel(TableTools.calculateTableHeightFromVisibleRows(availableDates.getTableViewer(), 5));
        // The column's text function turns each row element back into a SimpleDate and formats it
        // with DateTools.
        TableViewerColumnFactory.addColumn(availableDates.getTableViewer(),
                getGeneralText("_eClub_DEDUCTION_DATE"),
                String.class, d -> DateTools.dateToString((SimpleDate) d));

        // A scaled 120-pixel width hint, grabbing the extra horizontal space and filling its cell.
        Layouts.applyGridData(availableDates).grabExcessHorizontalSpace().widthHint(ScalingTools.scalePixel(120)).heightHint(heightHint).fill();
    }
    
    @Override
    protected Collection<ICondition> getNextConditions() {
        // Next stays blocked with the "selectDeductionDate" message until a date is selected.
        return Lists.newArrayList(condDateSelected.withMessage(getCustomText("selectDeductionDate")));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        
        // Selecting a row writes its date into firstDeductionDate, and replacing
        // validDeductionDates refills the table.
        binder.bindInputAndSingleSelection(availableDates.getTableViewer(), 
                getModel().validDeductionDates, 
                getModel().firstDeductionDate);
    }

}
