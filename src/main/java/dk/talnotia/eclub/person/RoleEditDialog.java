/*
 * SWT view of the composite role edit dialog, driven by RoleEditController. Conditions and actions
 * are created as field initializers and tie button state to model fields. Save needs a name and a
 * master role. Revert needs a loaded role that has a system id. fillMainComposite builds an
 * information group above an implied-roles group. The information group holds scope, name and
 * master-role search on the left and the description on the right. bindModel then connects those
 * widgets to the model fields, and bindConditions adds markers to the name and master-role
 * widgets. The controller reaches the implied-role list through getImpliedRoleController, which
 * exists only after fillMainComposite has run.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.role.ImpliedRoleController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleEditDialog extends BaseDialogView<RoleEditModel, RoleEditController> implements AttributeStringConstants {

	private static final Logger log = LoggerFactory.getLogger(RoleEditDialog.class);

    /**
     * These initializers run while the dialog is being constructed and read model fields through
     * getModel(), so the controller's model must already exist.
     */
    private final ICondition condNameNotNull = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameNull"));
    private final ICondition condMasterRoleNotNull = new FieldNotNullCondition(getModel().masterRole, getCustomText("condMasterRoleNull"));
    /**
     * Holds only when an original role is loaded and has a system id. New roles and custom roles
     * therefore cannot be reverted.
     */
    private final ICondition condSystemRole = new FieldCondition<RoleDTO>(getModel().originalRole, getCustomText("textOnlyRevertRolesUsedBySystem")) {
        @Override
        protected boolean isValid(RoleDTO value) {
            return value != null && value.getSystemId() != null;
        }
    };
    private final ClubLeadAction actionRevert = new ClubLeadAction(getCustomText("btRevert"), ShockIconsImageDescriptor.RELOAD_16) {
        @Override
        public void run() {
            getController().revertRole();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSystemRole);
        }
    };
    /**
     * Save is enabled only when both name and master role are non-null. buildDTO in the controller
     * relies on this, because it reads the master role's key and name directly.
     */
    private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
        @Override
        public void run() {
            getController().save();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNameNotNull, condMasterRoleNotNull);
        }
    };
    /**
     * Cancel and Close both end the dialog through the controller. Cancel is offered while
     * creating or editing, and Close while viewing.
     */
    private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    private ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    private ScopeComponent scopeComponent;
    private ClubLeadText txName;
    private ClubLeadText txDescription;
    private ImpliedRoleController impliedRoleController;
    private SearchComponent<RoleDTO> scMasterRole;

    protected RoleEditDialog(Shell parent, RoleEditController controller) {
        super(parent, controller);
    }

    @Override
    protected String getTitleKey() {
        // The key is built from the class name and the lower-cased view mode name. For a mode
        // named EDIT it becomes "RoleEditDialog.title.edit".
        return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
    }

    protected Collection<ICondition> getHeaderConditions() {
        // The header reuses the save conditions, so it reports the same missing-name and
        // missing-master-role messages that block saving.
        return actionSave.getEnablementConditions();
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Revert is placed in every mode, and its condition decides whether it is enabled. Viewing
        // offers only Close; other modes offer Save and Cancel.
        buttonComposite.addLeft(actionRevert);

        if (getModel().getViewMode().isViewing()) {
            buttonComposite.addRight(actionClose);
        } else {
            buttonComposite.addRight(actionSave);
            buttonComposite.addRight(actionCancel);
        }
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getFormLayout(5));

        Group gpInfo = new Group(mainComposite, SWT.NONE);
        gpInfo.setText(getCustomText("RoleInformation"));
        gpInfo.setLayout(UITools.getFormLayout(5));
        Composite cmLeft = new Composite(gpInfo, SWT.NONE);
        cmLeft.setLayout(UITools.getFormLayout());
        cmLeft.setLayoutData(UITools.getFormData(UITools.ZERO, null, UITools.ZERO, UITools.HUNDRED));
        Composite cmRight = new Composite(gpInfo, SWT.NONE);
        cmRight.setLayout(UITools.getFormLayout());
        // The right column is attached to cmLeft, so it begins where the left column ends.
        cmRight.setLayoutData(UITools.getFormData(new FormAttachment(cmLeft), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

        FormBuilder leftBuilder = new FormBuilder(cmLeft);
        FormBuilder rightBuilder = new FormBuilder(cmRight);

        scopeComponent = new ScopeComponent(cmLeft, TreeType.SYSTEM);
        leftBuilder.addDynamicRow(getGeneralText("_eClub_SCOPE"), scopeComponent);

        txName = new ClubLeadText(cmLeft, 50);
        leftBuilder.addFixedRow(getGeneralText("_eClub_NAME"), txName.getTextControl(), 200);

        // The scope is read from the model each time the search asks for it. The master-role
        // search therefore follows scope changes made in the same dialog.
        scMasterRole = ExtendedComponentFactory.getRoleSearchComponent(cmLeft, new IScopeProvider() {
            @Override
            public Scope getScope() {
                return getModel().scope.get();
            }
        }, RoleOrActionType.ALL);
        leftBuilder.addFixedRow(getGeneralText("_eClub_MASTER_ROLE"), scMasterRole, 200);

        ClubLeadLabel lbDescription = new ClubLeadLabel(cmRight, getGeneralText("_eClub_DESCRIPTION"));
        txDescription = new ClubLeadText(cmRight, 4000, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
        rightBuilder.addDynamicRow(lbDescription.getLabel(), txDescription.getControl());
        // The description field is attached 10 pixels to the right of its label and stretched to
        // the far edge.
        txDescription.setLayoutData(
                UITools.getFormData(
                        new FormAttachment(lbDescription.getControl(), 10, SWT.RIGHT),
                        UITools.HUNDRED,
                        UITools.ZERO,
                        UITools.HUNDRED));

        Group gpRoles = new Group(mainComposite, SWT.NONE);
        gpRoles.setLayout(new FillLayout());
        gpRoles.setText(getCustomText("tabRoles"));
        // The controller's initData and buildDTO use this controller. fillMainComposite must
        // therefore have run before either of them is called.
        impliedRoleController = new ImpliedRoleController(gpRoles);

        // The information group sits at the top, and the roles group is placed 10 pixels below it,
        // extending to the bottom.
        gpInfo.setLayoutData(UITools.getFormData(UITools.ZERO, null));
        gpRoles.setLayoutData(UITools.getFormData(new FormAttachment(gpInfo, 10), UITools.HUNDRED));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Each widget is bound to the model field it edits. The controller's initData fills these
        // same fields, which puts the loaded values into the widgets.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindText(txName, getModel().name);
        binder.bindSearchSelection(scMasterRole, getModel().masterRole);
        binder.bindText(txDescription, getModel().description);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Keeps the superclass's condition bindings, then marks the name and master-role widgets
        // when their non-null conditions fail.
        super.bindConditions(binder);

        binder.bindDecoration(txName, condNameNotNull);
        binder.bindDecoration(scMasterRole, condMasterRoleNotNull);
    }

    public ImpliedRoleController getImpliedRoleController() {
        return impliedRoleController;
    }
}
