/*
 * Builds the role configuration screen: a scope picker, a translation combo and a search box sit
 * above a tree of roles and the roles they imply, with add, edit, delete, block and unblock
 * buttons below. create lays out the widgets, and buildTable sets up the tree's content provider,
 * search filter and six columns. bindModel then ties the scope, selection, role collection and
 * search text to model fields and adds listeners, so it needs the widgets create stores in fields.
 * A scope change asks the controller to reload roles, a search change only refreshes the tree so
 * the filter runs again, and a translation change refreshes labels and reloads with a different
 * flag. Action enablement comes from conditions over model fields, and the model is told to update
 * those fields whenever the selected role changes.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.CenterImageLabelProvider;
import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class RoleConfigurationView extends BaseView<RoleConfigurationModel, RoleConfigurationController> {

    /**
     * Valid only while something is selected in the tree; shared by the edit, block, unblock and
     * delete actions.
     */
    private final ICondition condRoleSelected = new FieldNotNullCondition(
        getModel().selectedRole,
        getCustomText("condNoRoleSelected"));
    /**
     * Ignores the value passed in and asks the controller whether the current selection may be
     * edited; selectedRole is only the field the condition is attached to.
     */
    private final ICondition condEditable = new FieldCondition<Object>(
        getModel().selectedRole,
        getCustomText("condRoleNotEditable")) {

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isValid(Object value) {
            return controller.isSelectedEditable();
        }
    };
    /**
     * Starts the controller's edit flow in CREATE mode; it does not override
     * getEnablementConditions, so it keeps the base class's enablement.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(
        ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD"),
        ShockIconsImageDescriptor.ADD_16) {

        @Override
        public void run() {
            controller.actionEdit(ViewMode.CREATE);
        }
    };
    /**
     * Also run by a double-click on the tree (see initListeners); enabled only when a role is
     * selected and the controller reports it editable.
     */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
        ShockIconsImageDescriptor.GEAR_16) {

        @Override
        public void run() {
            controller.actionEdit(ViewMode.EDIT);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRoleSelected, condEditable);
        }
    };
    /**
     * Blocks the selected composite role. The condition list is built each time
     * getEnablementConditions is called, so it can name conditions declared further down the
     * class, as long as the call comes after construction.
     */
    private final ClubLeadAction actionBlock = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_BLOCK"),
        ShockIconsImageDescriptor.LOCK_CLOSED_16) {

        @Override
        public void run() {
            controller.actionSetBlockStatus(true);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRoleSelected, condCompositeRoleUnblocked, condCompositeRoleSelected);
        }
    };
    /**
     * Counterpart of actionBlock: enabled only for a selected composite role that is currently
     * blocked, and passes false to the controller.
     */
    private final ClubLeadAction actionUnblock = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_UNBLOCK"),
        ShockIconsImageDescriptor.LOCK_OPEN_16) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRoleSelected, condCompositeRoleSelected, condCompositeRoleBlocked);
        }

        @Override
        public void run() {
            controller.actionSetBlockStatus(false);
        }
    };
    /**
     * Enabled for any selected role that is not a system role; nothing is deleted unless the user
     * confirms the dialog.
     */
    private final ClubLeadAction actionDelete = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_DELETE"),
        ShockIconsImageDescriptor.TRASH_CAN_16) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRoleSelected, condCannotDeleteSystemRoles);
        }

        @Override
        public void run() {
            if (DialogFactory.openConfirmDialog("ConfirmRoleDelete")) {
                controller.actionDelete();
            }
        }
    };
    /**
     * Expand and collapse only change the tree's open state and touch no model field; their labels
     * come from this class's own text bundle.
     */
    private final ClubLeadAction actionExpand = new ClubLeadAction(ClientBundleHandleFactory.getCustom(getClass()).getText("btExpand")) {

        @Override
        public void run() {
            trRoles.expandAll();
        }
    };
    private final ClubLeadAction actionCollapse = new ClubLeadAction(ClientBundleHandleFactory.getCustom(getClass()).getText(
        "btCollapse")) {

        @Override
        public void run() {
            trRoles.collapseAll();
        }
    };

    /**
     * These conditions read the model's isComposite, isBlocked and isSystemRole fields rather than
     * the selection, so they rely on the model keeping those fields in step with selectedRole.
     * Each lists the Boolean values it accepts: for a selected non-composite role, isComposite is
     * false, so block and unblock both stay disabled.
     */
    private final ICondition condCompositeRoleSelected = new FieldEqualsCondition((ObservableField) getModel().isComposite,
        getCustomText("condNoRoleSelected"),
        new Boolean[] { true });
    private final ICondition condCompositeRoleBlocked = new FieldEqualsCondition((ObservableField) getModel().isBlocked,
        getCustomText("condAlreadyUnblocked"),
        new Boolean[] { true });
    private final ICondition condCompositeRoleUnblocked = new FieldEqualsCondition((ObservableField) getModel().isBlocked,
        getCustomText("condAlreadyBlocked"),
        new Boolean[] { false });
    /**
     * Not-equals form: valid unless isSystemRole is true.
     */
    private final ICondition condCannotDeleteSystemRoles = new FieldNotEqualsCondition((ObservableField) getModel().isSystemRole,
        getCustomText("condCannotDeleteSystemRoles"),
        new Boolean[] { true });

    /**
     * Its text is bound to the model's search field, and the tree filter reads that field, not
     * this widget.
     */
    private ClubLeadText txSearch;
    private final RoleConfigurationController controller;
    private ScopeComponent scopeComponent;
    private TreeViewer trRoles;
    /**
     * Chooses the translation role names are shown in; tree labels and the sort order of
     * implied-role children both go through it.
     */
    private DisplayNameCombo<IBasicRole> cbDisplayName;

    public RoleConfigurationView(Composite parent, RoleConfigurationController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    /**
     * Stores the scope picker, search box, combo and tree in fields, so this must run before
     * bindModel and initListeners, which use them.
     */
    @Override
    protected void create() {
        setLayout(UITools.getFormLayout(5, 5));

        // Scope
        scopeComponent = new ScopeComponent(this, TreeType.SYSTEM);
        scopeComponent.addViewFilter(Actions.EDIT_ROLE);
        FormBuilder formBuilder = new FormBuilder(this);
        formBuilder.addDynamicRow(getGeneralText("_eClub_SCOPE"), scopeComponent);

        // Translation combo
        Composite translationComposite = new Composite(this, SWT.NONE);
        translationComposite.setLayout(UITools.getFormLayout());
        formBuilder = new FormBuilder(translationComposite);
        // RoleDisplayAdapter tells the combo how to get the bundle, the localized name and the
        // system name for a role.
        cbDisplayName = new DisplayNameCombo<>(translationComposite, new RoleDisplayAdapter());
        cbDisplayName.setDefaultSelection();
        formBuilder.addDynamicRow(getGeneralText("_eClub_TRANSLATION"), cbDisplayName.getControl());

        // Placed relative to scopeComponent with a 20-pixel offset; the search composite below is
        // chained to this one in the same way.
        translationComposite.setLayoutData(UITools.getFormData(new FormAttachment(scopeComponent, 20),
            null,
            new FormAttachment(0),
            null));

        // Search
        Composite searchComposite = new Composite(this, SWT.NONE);
        searchComposite.setLayout(UITools.getFormLayout());
        formBuilder = new FormBuilder(searchComposite);
        txSearch = new ClubLeadText(searchComposite);
        formBuilder.addDynamicRow(getGeneralText("_eClub_SEARCH"), txSearch.getControl());

        searchComposite.setLayoutData(UITools.getFormData(new FormAttachment(translationComposite, 20),
            null,
            new FormAttachment(0),
            null));

        // Expand and collapse buttons
        Composite expandComposite = new Composite(this, SWT.NONE);
        expandComposite.setLayout(UITools.getFormLayout());
        formBuilder = new FormBuilder(searchComposite);
        ClubLeadButton btExpand = new ClubLeadButton(expandComposite, actionExpand);
        ClubLeadButton btCollapse = new ClubLeadButton(expandComposite, actionCollapse);
        btCollapse.setLayoutData(UITools.getFormData(new FormAttachment(btExpand.getControl(), 5), null, new FormAttachment(0), null));
        // Attached to the parent's 100% edge and 5 pixels from scopeComponent; the tree composite
        // attaches to this composite, so moving it also moves the tree.
        expandComposite.setLayoutData(UITools.getFormData(null, new FormAttachment(100), new FormAttachment(scopeComponent, 5), null));

        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionDelete);
        buttonComposite.addLeft(actionBlock);
        buttonComposite.addLeft(actionUnblock);

        // Created last so buildTable can attach it between expandComposite and buttonComposite.
        Composite tableComposite = new Composite(this, SWT.BORDER);
        buildTable(buttonComposite, expandComposite, tableComposite);
    }

    /**
     * Creates the tree viewer with its content provider, search filter and columns, then registers
     * the resize adapter and fits the tree composite between the expand buttons and the button
     * row.
     */
    private void buildTable(ButtonComposite buttonComposite, Composite expandComposite, final Composite tableComposite) {
        trRoles = new TreeViewer(tableComposite, SWT.FULL_SELECTION);

        trRoles.setLabelProvider(new LabelProvider());
        trRoles.setContentProvider(getContentProvider());
        StyleUtil.applyRowHeight(trRoles);

        // Runs on top-level roles and implied-role children alike, because castToRole unwraps
        // either kind; a blank search shows everything.
        trRoles.addFilter(new ViewerFilter() {

            @Override
            public boolean select(Viewer viewer, Object parent, Object element) {
                String search = getModel().search.get();
                if (StringUtils.isBlank(search)) {
                    return true;
                }
                // Upper-casing both the search text and each name makes the contains test
                // case-insensitive: typing adm gives ADM, which is found in a role named Club
                // Admin once that name becomes CLUB ADMIN.
                String upperText = search.toUpperCase();
                return isMatch(castToRole(element), upperText);
            }

            // Matches on getName, not on the translated display name. A composite role also
            // matches when any role it implies matches, at any depth, so a parent stays visible
            // when only a descendant's name fits.
            private boolean isMatch(RoleDTO role, String upperText) {
                if (role.getName().toUpperCase().contains(upperText)) {
                    return true;
                }
                if (role.getType() == RoleType.COMPOSITE && role.getImpliedRoles() != null) {
                    for (ImpliedRoleDTO impliedRole : role.getImpliedRoles()) {
                        RoleDTO roleChild = impliedRole.getRole();
                        if (isMatch(roleChild, upperText)) {
                            return true;
                        }

                    }
                }
                return false;
            }
        });

        // Each ColumnWeightData added below belongs to the column created just before it; the
        // weights 5, 2, 2, 1, 1, 1 sum to 12, giving the role name column a weight of 5 out of 12.
        TreeResizeAdapter resizer = new TreeResizeAdapter(trRoles.getTree());
        TreeViewerColumn column = new TreeViewerColumn(trRoles, SWT.NONE);
        column.getColumn().setText(getCustomText("tbConfiguredRoles"));
        // Text comes from the translation combo, so it follows the chosen translation;
        // implied-role rows show the implied role's own name and icon.
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                RoleDTO role = castToRole(element);
                return cbDisplayName.getDisplayName(role);
            }

            @Override
            public Image getImage(Object element) {
                RoleDTO role = castToRole(element);
                return RoleDisplayHelper.getImage(role);
            }
        });
        resizer.addColumnData(new ColumnWeightData(5));

        // Master role
        column = new TreeViewerColumn(trRoles, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_MASTER_ROLE"));
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                // Implied-role rows show the master role of the underlying role, because
                // castToRole unwraps them.
                RoleDTO castToRole = castToRole(element);
                return castToRole.getRequiredMasterRoleName();
            }
        });
        resizer.addColumnData(new ColumnWeightData(2));

        // Scope
        column = new TreeViewerColumn(trRoles, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_SCOPE"));
        column.setLabelProvider(new ColumnLabelProvider() {

            // This is the only column that reads the implied-role entry itself: top-level rows
            // show the role's scope, and child rows show the scope selection stored on the link,
            // or empty text if there is none.
            @Override
            public String getText(Object element) {
                if (element == null) {
                    return "";
                }
                if (element instanceof RoleDTO) {
                    return ((RoleDTO)element).getScope().getName();
                }
                ScopeSelection scopeSelection = ((ImpliedRoleDTO)element).getScopeSelection();
                if (scopeSelection == null) {
                    return "";
                }
                return scopeSelection.getName();
            }
        });
        resizer.addColumnData(new ColumnWeightData(2));

        // Blocked
        column = new TreeViewerColumn(trRoles, SWT.CENTER);
        column.getColumn().setText(getGeneralText("_eClub_BLOCKED"));
        column.setLabelProvider(new CenterImageLabelProvider() {

            @Override
            public Image getImage(Object element) {
                RoleDTO role = castToRole(element);
                // Lock icon only for blocked roles; returning null leaves the cell without an
                // image.
                if (role.isBlocked()) {
                    Image image = ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
                    return image;
                }
                return null;
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        // System role
        column = new TreeViewerColumn(trRoles, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_SYSTEM"));
        column.setLabelProvider(new CenterImageLabelProvider() {

            @Override
            public Image getImage(Object element) {
                RoleDTO role = castToRole(element);
                // A non-null systemId marks a system role.
                if (role.getSystemId() != null) {
                    return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_16);
                }
                return null;
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        // Customized
        column = new TreeViewerColumn(trRoles, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_CUSTOMIZED"));
        column.setLabelProvider(new CenterImageLabelProvider() {

            @Override
            public Image getImage(Object element) {
                RoleDTO role = castToRole(element);
                // Only roles whose config type is CUSTOM get the checkmark.
                if (role.getConfigType() == RoleConfigType.CUSTOM) {
                    return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_16);
                }
                return null;
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        // Registered as a control listener so the adapter can recompute column widths when the
        // tree control is resized.
        trRoles.getTree().addControlListener(resizer);
        trRoles.getTree().setHeaderVisible(true);

        tableComposite.setLayout(UITools.getFormLayout());
        tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(0, 0),
            new FormAttachment(100, 0),
            new FormAttachment(expandComposite, 5),
            new FormAttachment(buttonComposite, -5)));
    }

    /**
     * Top-level elements come from the bound role collection, and children come from a role's
     * implied roles. castToRole unwraps an implied role, so that role's own implied roles become
     * grandchildren, which allows any depth of nesting.
     */
    private ITreeContentProvider getContentProvider() {
        return new ITreeContentProvider() {

            @Override
            public Object[] getElements(Object inputElement) {
                // The viewer input is the model's roleCollection bound in bindModel and is
                // expected to hold RoleDTOs.
                @SuppressWarnings("unchecked")
                Collection<RoleDTO> roles = (Collection<RoleDTO>)inputElement;
                return roles.toArray(new RoleDTO[0]);
            }

            @Override
            public void dispose() {}

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}

            @Override
            public Object[] getChildren(Object parentElement) {
                RoleDTO role = castToRole(parentElement);
                if (role.getImpliedRoles() == null || role.getImpliedRoles().isEmpty()) {
                    return new ImpliedRoleDTO[0];
                }
                // Copies the collection before sorting so the role's own implied-role collection
                // keeps its order. Children are sorted case-insensitively by display name, so
                // choosing another translation can reorder them after a refresh.
                List<ImpliedRoleDTO> impliedRoles = new ArrayList<>(role.getImpliedRoles());
                Collections.sort(impliedRoles, new Comparator<ImpliedRoleDTO>() {

                    /**
                     * {@inheritDoc}
                     */
                    @Override
                    public int compare(ImpliedRoleDTO o1, ImpliedRoleDTO o2) {
                        return getDisplayName(o1.getRole()).compareToIgnoreCase(getDisplayName(o2.getRole()));
                    }
                });
                return impliedRoles.toArray(new ImpliedRoleDTO[0]);
            }

            @Override
            public Object getParent(Object element) {
                return null; // Not needed. Used for reveal, update and remove.
            }

            @Override
            public boolean hasChildren(Object element) {
                // Uses the same null-or-empty test as getChildren, so an expand arrow appears only
                // when getChildren will return entries.
                RoleDTO role = castToRole(element);
                Collection<ImpliedRoleDTO> implicitRoles = role.getImpliedRoles();
                return implicitRoles != null && implicitRoles.size() > 0;
            }
        };
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        // Selection and input are bound separately: the tree's elements come from roleCollection,
        // and its single selection goes into selectedRole.
        binder.bindSingleSelection(trRoles, getModel().selectedRole);
        binder.bindInput(trRoles, getModel().roleCollection);
        binder.bindText(txSearch, getModel().search);
        // Each selection change calls updateForConditions on the model, which the condition fields
        // above are read from.
        getModel().selectedRole.addListener(new IFieldListener<Object>() {

            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                RoleConfigurationModel model = getModel();

                model.updateForConditions();
            }
        });
        // A scope change reloads roles through the controller with true, while a translation
        // change in initListeners passes false.
        getModel().scope.addListener(new IFieldListener<Scope>() {

            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                controller.updateRoles(true);
            }
        });
        // Search edits only refresh the tree, which runs the filter again over the roles already
        // loaded, with no controller call.
        getModel().search.addListener(new IFieldListener<String>() {

            @Override
            public void valueChanged(String oldValue, String newValue) {
                trRoles.refresh();
            }
        });
    }

    public void initData() {
        scopeComponent.selectRoot();
    }

    @Override
    public void initListeners() {
        // A double-click runs the same actionEdit as the edit button.
        trRoles.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
        // A new translation changes labels and child order, so the tree is refreshed before the
        // controller reloads with false.
        cbDisplayName.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent arg0) {
                trRoles.refresh();
                controller.updateRoles(false);
            }
        });
    }

    /**
     * Picks the default scope for EDIT_ROLE, then copies it into the model; setting that field
     * fires the scope listener from bindModel, so bindModel must already have run for the roles to
     * load.
     */
    public void initDefaults() {
        scopeComponent.selectDefaultScopeForAction(TreeType.SYSTEM, Actions.EDIT_ROLE);
        getModel().scope.set(scopeComponent.getSelectedScope());
    }

    /**
     * Turns any tree element into a RoleDTO: null stays null, a RoleDTO is returned as it is, and
     * anything else is cast to ImpliedRoleDTO and unwrapped, so an element of another type throws
     * ClassCastException.
     */
    private RoleDTO castToRole(Object element) {
        if (element == null) {
            return null;
        }
        if (element instanceof RoleDTO) {
            return (RoleDTO)element;
        }
        return ((ImpliedRoleDTO)element).getRole();
    }

    /**
     * getChildren sorts implied roles by this name, so the sort uses the same translation as the
     * tree labels.
     */
    public String getDisplayName(RoleDTO role) {
        return cbDisplayName.getDisplayName(role);
    }
}
