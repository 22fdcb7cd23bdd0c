/*
 * Shows which scope centers a staff person is subscribed to as a checkbox tree, with an edit
 * button below it. create builds the tree from the controller's root tree and adds the edit
 * action. bindModel then ties the tree's input and checked items to the model, so it relies on
 * create having already set the viewer. Pressing edit hands off to the controller, and the
 * button's enablement is tied to two security checks on the person's own center.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * View for staff member subscribed center information
 */
public class StaffPersonSubscribedCentersView extends BaseView<StaffPersonSubscribedCentersModel, StaffPersonSubscribedCentersController> {

    /**
     * Scope centers tree viewer
     */
    private CheckboxTreeViewer ctvSubscribedCenters;

    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Reads the person from the model each time enablement is evaluated, so the model's
            // person must be set by then.
            CenterKey center = getModel().person.get().getPersonKey().getCenterKey();
            ActionSecurityCondition editListAction = new ActionSecurityCondition(Actions.EDIT_STAFF_ACTIVITY_AVAILABILITY_CENTER_LIST, center);
            ActionSecurityCondition editStaffAction = new ActionSecurityCondition(Actions.EDIT_STAFF, center);

            // The cast makes the list's element type ICondition, which matches the declared return
            // type.
            return Arrays.asList(editListAction, (ICondition) editStaffAction);
        }
    };


    protected StaffPersonSubscribedCentersView(Composite parent, StaffPersonSubscribedCentersController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        this.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        this.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // The controller's root tree supplies the center hierarchy that the checkbox viewer
        // displays.
        Tree tree = getController().getRootTree();

        ctvSubscribedCenters = ComponentFactory.getScopeCheckboxTreeViewer(this, tree, false);
        // The tree grows vertically to fill the view but keeps its natural width.
        ctvSubscribedCenters.getTree().setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());

        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionEdit);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindInput(ctvSubscribedCenters, getModel().scopeSubscribedInput);
        binder.bindChecked(ctvSubscribedCenters, getModel().scopeSubscribed);
    }
}
