/*
 * Shows product-group-to-termination-policy assignments in a two-column table above a row of Add,
 * Edit and Remove buttons, and forwards each button press to the controller's onAdd, onEdit or
 * onRemove. Two conditions built from the model decide when the buttons are enabled: all three
 * need the model's viewModeNew to be CREATE or EDIT, and Edit and Remove also need an assignment
 * to be selected. bindModel ties the table's input to the model's assignments and its single
 * selection to selectedAssignment, so choosing a row is what satisfies the selection condition.
 * Rows whose product group or policy name is null show fallback text instead of a blank cell.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

class AssignTerminationPolicyByProductGroupView
        extends BaseView<AssignTerminationPolicyByProductGroupModel, AssignTerminationPolicyByProductGroupController> {

    /**
     * Field initializers run after BaseView's constructor returns, so this relies on getModel()
     * already returning the model at that point. These conditions also exist before the
     * constructor body below builds the actions that use them.
     */
    private final ICondition condNotViewing = //
            new FieldViewModeCondition(getModel().viewModeNew,
                    getCustomText("condViewing"), //$NON-NLS-1$
                    ViewMode.CREATE, ViewMode.EDIT);

    /**
     * Checks that selectedAssignment is not null; bindModel keeps that field in step with the
     * table's selection.
     */
    private final ICondition condSelection =
            new FieldNotNullCondition(getModel().selectedAssignment, getCustomText("condSelectAssignment")); //$NON-NLS-1$

    /**
     * Built in the constructor rather than inline because each needs a method reference on the
     * controller, which is only available as a constructor argument.
     */
    private final ClubLeadAction actionAdd;
    private final ClubLeadAction actionEdit;
    private final ClubLeadAction actionRemove;

    /**
     * Assigned in createTable; bindModel reads its viewer, so createTable has to have run first.
     */
    private TableComposite<TerminationPolicyAssignmentRow> table;

    AssignTerminationPolicyByProductGroupView(Composite parent,
                                              AssignTerminationPolicyByProductGroupController controller) {
        super(parent, controller);
        // Add gets only the view-mode condition, while Edit and Remove also get condSelection, so
        // with no row selected only Add can be enabled.
        actionAdd = createAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16, //$NON-NLS-1$
                controller::onAdd, condNotViewing);
        actionEdit = createAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16, //$NON-NLS-1$
                controller::onEdit, condNotViewing, condSelection);
        actionRemove = createAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16, //$NON-NLS-1$
                controller::onRemove, condNotViewing, condSelection);
    }

    @Override
    protected void create() {
        // The default grid layout has one column, so the table and the button row stack vertically
        // in the order createTable and createButtons add them.
        setLayout(GridLayoutFactory.swtDefaults().create());
        setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.TRUE, HorizontalAlignment.FILL,
                VerticalAlignment.FILL));
        createTable();
        createButtons();
    }

    private void createTable() {
        table = new TableComposite<>(this);
        // Grabs spare space in both directions with a preferred size of 500 by 200 pixels, leaving
        // the button row below at its natural height.
        table.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(500, 200).create());
        // Each column renders a TerminationPolicyAssignmentRow through its formatter; the product
        // group column comes first and the policy column second.
        TableViewerColumnFactory.addRawColumn(table.getTableViewer(), getCustomText("colProductGroup"), //$NON-NLS-1$
                TerminationPolicyAssignmentRow.class, new ProductGroupColumnFormatter());
        TableViewerColumnFactory.addRawColumn(table.getTableViewer(), getCustomText("colPolicy"), //$NON-NLS-1$
                TerminationPolicyAssignmentRow.class, new PolicyColumnFormatter());
    }

    private void createButtons() {
        ButtonComposite buttons = new ButtonComposite(this);
        // Grabs width only, so the button row stays one line high under the table.
        buttons.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
        buttons.addLeft(actionAdd);
        buttons.addLeft(actionEdit);
        buttons.addLeft(actionRemove);
    }

    /**
     * Wraps a handler and its conditions in an anonymous ClubLeadAction: run delegates to the
     * handler, and the enablement conditions are the varargs array seen as a fixed-size list.
     */
    private ClubLeadAction createAction(String label, ImageDescriptor icon, Runnable handler,
                                        ICondition... conditions) {
        return new ClubLeadAction(label, icon) {
            @Override
            public void run() {
                handler.run();
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                return Arrays.asList(conditions);
            }
        };
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Binds the viewer's input to the assignments field and its single selection to
        // selectedAssignment, the field that condSelection watches.
        binder.bindInputAndSingleSelection(table.getTableViewer(), getModel().assignments,
                getModel().selectedAssignment);
    }

    /**
     * Opens an information dialog on this view's shell. It is package-private, so only classes in
     * this package can call it.
     */
    void showNoProductGroupsMessage() {
        DialogFactory.openInformationDialog(getShell(), getCustomText("NoProductGroups")); //$NON-NLS-1$
    }

    /**
     * When the row has no product group name, shows the unknownProductGroup text filled in with
     * the assignment's product group root key, so an unresolved group can still be told apart.
     */
    private class ProductGroupColumnFormatter extends AbstractColumnFormatter<TerminationPolicyAssignmentRow> {
        @Override
        public String getText(TerminationPolicyAssignmentRow row) {
            String name = row.getProductGroupName();
            if (name == null) {
                return getCustomText("unknownProductGroup", row.getAssignment().getProductGroupRootKey()); //$NON-NLS-1$
            }
            return name;
        }
    }

    /**
     * Falls back to the plain unknownPolicy text when the row has no display name; unlike the
     * product group column, it fills in no key.
     */
    private class PolicyColumnFormatter extends AbstractColumnFormatter<TerminationPolicyAssignmentRow> {
        @Override
        public String getText(TerminationPolicyAssignmentRow row) {
            String text = row.getPolicyDisplayName();
            if (text == null) {
                return getCustomText("unknownPolicy"); //$NON-NLS-1$
            }
            return text;
        }
    }
}
