/*
 * Builds the destination page of the slide replacement wizard: a scope picker over product trees,
 * a wrapping warning label, a checkbox table of vending machines and a row with select and
 * deselect buttons. bindModel ties the scope picker to selectedScope, the table rows to
 * vendingMachines and the checked rows to selectedVendingMachines, so list changes made by the
 * controller show up in the table. Next depends on a condition that at least one machine is
 * checked, and the two buttons call the controller's selectAll and deselectAll.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ReplaceSelectionDestVendingMachinesPageView extends BaseWizardPageNewView<ReplaceSelectionDestVendingMachinesModel, ReplaceSelectionDestVendingMachinesController> {

    private ScopeComponent sc;
    private CheckboxTableComposite<VendingMachineDTO> tcVendingMachines;

    protected ReplaceSelectionDestVendingMachinesPageView(Composite parent, ReplaceSelectionDestVendingMachinesController controller) {
        super(parent, controller);
    }

    /**
     * Field initializers run after the super constructor returns, in source order, so this
     * condition and the two actions below exist once the constructor finishes.
     */
    private final ICondition condAnyVendingMachineSelected =
        new FieldListNotEmptyCondition(getModel().selectedVendingMachines,
            "noVendingMachineSelected");

    @Override
    protected void create() {
        Layouts.applyGridLayout(this);
        sc = new ScopeComponent(this, TreeType.PRODUCTS);
        Layouts.applyGridData(sc);
        ClubLeadLabel lbWarning = new ClubLeadLabel(this,
            getCustomText("lbWarningMsg"),
            SWT.WRAP);
        // The 500 width hint bounds the wrapping label, so its text breaks into lines instead of
        // widening the page.
        Layouts.applyGridData(lbWarning).widthHint(500);
        tcVendingMachines = new CheckboxTableComposite<VendingMachineDTO>(this);
        Layouts.applyGridData(tcVendingMachines).fillDefaults().grab(true, true);

        Composite cmTop = new Composite(this, SWT.NONE);
        // Two unequal columns with no margins hold the two buttons side by side.
        Layouts.applyGridLayout(cmTop).makeColumnsEqualWidth(false).margins(0, 0).numColumns(2);
        Layouts.applyGridData(cmTop).grabExcessHorizontalSpace(true).fill();
        new ClubLeadButton(cmTop, actionSelectAll);
        new ClubLeadButton(cmTop, actionDeselectAll);

        TableViewerColumn nameColumn = TableViewerColumnFactory.addPropertyColumn(
            tcVendingMachines.getTableViewer(),
            getGeneralText("_eClub_NAME"),
            "name");
        // Weights 6, 4, 3 and 4 sum to 17. The name column gets 6/17, about 35% of the table
        // width; center and cash register get about 24% each, and state about 18%.
        tcVendingMachines
            .setColumnLayoutWeighted(nameColumn, 6);

        TableViewerColumn centerColumn =
            TableViewerColumnFactory.addFieldColumn(tcVendingMachines.getTableViewer(),
                getGeneralText("_eClub_CENTER"),
                "centerKey",
                new AbstractColumnFormatter<Integer>() {
                    @Override
                    public String getText(Integer centerKey) {
                        return ScopeProvider.getGlobal().getCenter(centerKey).getName();
                    }
                });

        tcVendingMachines
            .setColumnLayoutWeighted(centerColumn, 4);

        TableViewerColumn stateColumn =
            TableViewerColumnFactory.addFieldColumn(tcVendingMachines.getTableViewer(),
                getGeneralText("_eClub_STATE"),
                "state");
        tcVendingMachines
            .setColumnLayoutWeighted(stateColumn, 3);

        TableViewerColumn cashRegisterColumn =
            TableViewerColumnFactory.addFieldColumn(tcVendingMachines.getTableViewer(),
                getGeneralText("_eClub_CASH_REGISTER"),
                "cashRegisterName");
        tcVendingMachines
            .setColumnLayoutWeighted(cashRegisterColumn, 4);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(condAnyVendingMachineSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(sc, getModel().selectedScope);
        binder.bindInput(tcVendingMachines.getCheckboxTableViewer(), getModel().vendingMachines);
        binder.bindChecked(tcVendingMachines.getCheckboxTableViewer(), getModel().selectedVendingMachines);
    }

    private final ClubLeadAction actionSelectAll = new ClubLeadAction(
        getCustomText("selectAll")) {
        @Override
        public void run() {
            // The filter is closed before the controller resets the selection. selectAll then
            // checks every machine in vendingMachines, not only the rows a filter showed.
            tcVendingMachines.closeFilterCompositeIfShowing();
            getController().selectAll();
        }

        @Override
        public List getVisibilityConditions() {
            return Arrays.asList();
        }
    };

    private final ClubLeadAction actionDeselectAll = new ClubLeadAction(
        getCustomText("deselectAll")) {
        @Override
        public void run() {
            // As with select all, the filter is closed first, then the selection becomes an empty
            // list.
            tcVendingMachines.closeFilterCompositeIfShowing();
            getController().deselectAll();
        }

        @Override
        public List getVisibilityConditions() {
            return Arrays.asList();
        }
    };

}
