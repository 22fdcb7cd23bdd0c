/*
 * Shows a person's staff groups in a table with Add, Edit and Remove buttons that call the
 * controller. Each action reports its enablement conditions: all three need the
 * salary-administration right in the person's center, and Edit and Remove also need a selected
 * row. bindModel feeds model.dtos into the table and writes the table's single selection back to
 * selectedDTO, which the selection condition and the controller both read. A double-click on a row
 * runs the Edit action.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PersonStaffGroupsView extends BaseView<PersonStaffGroupsModel, PersonStaffGroupsController> {
    /**
     * Assigned in create, and initListeners and bindModel use it, so both must run after create.
     */
    private TableComposite<PersonStaffGroupDTO> tcPersonStaffGroups;

    /**
     * Field initializers run after BaseView's constructor, so the model, and personKey in it, must
     * already be set.
     */
    private ICondition condPersonStaffGroupSelected = new FieldNotNullCondition(getModel().selectedDTO,
            getCustomText("condNoPersonStaffGroupSelected"));

    /**
     * The center is read once, when the view is built, so the check stays tied to that person's
     * center.
     */
    private ICondition condHasRole = new ActionSecurityCondition(Actions.ADMINISTER_SALARY,
            getModel().personKey.get().getCenter());

    /**
     * Add only needs the role, because it works on no selected row.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condHasRole);
        }
    };

    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condPersonStaffGroupSelected, condHasRole);
        }
    };

    /**
     * Runs the controller's no-argument removal, which deletes the selected row. The shown code
     * asks for no confirmation.
     */
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condPersonStaffGroupSelected, condHasRole);
        }
    };

    public PersonStaffGroupsView(Composite parent, PersonStaffGroupsController controller) {
        super(parent, controller);
    }

    /**
     * One column with the table above the button row. Both take extra height but not extra width.
     */
    protected void create() {
        // this-composite
        setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        // table
        tcPersonStaffGroups = new TableComposite<PersonStaffGroupDTO>(this);
        // The width hint is 400 pixels passed through scalePixel, so the table keeps a similar
        // size on scaled displays.
        tcPersonStaffGroups.setLayoutData(GridDataFactory.fillDefaults().grab(false, true)
                .hint(ScalingTools.scalePixel(400), SWT.DEFAULT).create());

        // The last argument names the DTO field that the column shows.
        TableViewerColumnFactory.addFieldColumn(tcPersonStaffGroups.getTableViewer(),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"), "scope");
        TableViewerColumnFactory.addFieldColumn(tcPersonStaffGroups.getTableViewer(),
                getCustomText("staffGroup"), "staffGroupName");

        // The same right as condHasRole, checked once while building. If the user lacks it in the
        // person's center, the salary column is never created, and later changes to rights do not
        // add it.
        if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.ADMINISTER_SALARY,
                getModel().personKey.get().getCenter())) {
            TableViewerColumnFactory.addFieldColumn(tcPersonStaffGroups.getTableViewer(),
                    ClientBundleHandleFactory.getGeneral().getText("_eClub_SALARY"), "salary");
        }

        // button-composite
        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionRemove);
    }

    @Override
    protected void initListeners() {
        // Double-clicking a row goes through the same Edit action as the button.
        tcPersonStaffGroups.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    /**
     * No conditions are bound here; each action supplies its own through getEnablementConditions.
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(tcPersonStaffGroups.getTableViewer(), getModel().dtos);
        // The selection flows into selectedDTO, which the Edit and Remove conditions and the
        // controller read.
        binder.bindSingleSelection(tcPersonStaffGroups.getTableViewer(), getModel().selectedDTO);
    }
}
