/*
 * Shows the cash collection settings for the scope picked in a scope selector as a six-column
 * tree, with view, edit, delete and export actions on the selected row. The model's settings,
 * selectedSetting and scope fields are the shared state: bindModel links the tree input and single
 * selection and the scope component to them. The content provider shows only settings of the
 * current scope as roots and nests each other setting under its closest same-type ancestor.
 * Actions and the double-click listener read selectedSetting and pass the work to the controller.
 * bindModel and initListeners use tvSettings and scopeComponent, so create must have built them
 * first.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeContentProposalProvider;
import com.dorviren.clublead.client.base.comp.scope.ScopeMatcher;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.help.HelpManager;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CashCollectionProcedureOverviewView extends
        BaseView<CashCollectionProcedureOverviewModel, CashCollectionProcedureOverviewController> {

    /**
     * True while the model's selectedSetting holds a value. The export, view, edit and delete
     * actions use it for enablement, so their run methods can expect a non-null selection.
     */
    private final ICondition condSettingSelected = new FieldNotNullCondition(getModel().selectedSetting, "");
    /**
     * The export buttons are shown only to holders of the DORVIREN role at global scope.
     */
    private final ICondition condIsDorviren = new RoleSecurityCondition(Roles.DORVIREN.getExternalName(),
            ScopeProvider.getGlobal());

    /**
     * Fetches the export bytes from the controller before the save dialog opens, so the export
     * runs even if the user cancels. A cancelled dialog returns null and nothing is written.
     */
    private final ClubLeadAction actionExport = new ClubLeadAction(
            getCustomText(BT_EXPORT),
            ShockIconsImageDescriptor.FILE_TRANSFER_16) {
        @Override
        public void run() {
            // The export is made for the model's current scope, not for the selected row's scope.
            // The selection only gates whether the action is enabled.
            byte[] data = getController().export(getModel().scope.get());
            File newFile = DialogFactory.getFileDialog(getShell(), SWT.SAVE,
                    new String[] { "*.xml" }, "cashCollectionSettingsRegistry.xml");
            if (newFile != null) {
                try {
                    // The inner finally closes the stream even when write fails. An IOException
                    // from opening, writing or closing goes to the system exception handler
                    // instead of propagating out of run.
                    FileOutputStream fos = new FileOutputStream(newFile);
                    try {
                        fos.write(data);
                    } finally {
                        fos.close();
                    }
                } catch (IOException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSettingSelected);
        }

        @Override
        public List getVisibilityConditions() {
            return Arrays.asList(condIsDorviren);
        }
    };

    /**
     * Same save flow as actionExport but exports the whole registry. It overrides no enablement
     * conditions, so it stays usable without a selected row and is limited only by the role
     * visibility condition.
     */
    private final ClubLeadAction actionExportAll = new ClubLeadAction(
            getCustomText(BT_EXPORT_ALL),
            ShockIconsImageDescriptor.FILE_TRANSFER_16) {
        @Override
        public void run() {
            byte[] data = getController().exportAll();
            File newFile = DialogFactory.getFileDialog(getShell(), SWT.SAVE,
                    new String[] { "*.xml" }, "cashCollectionSettingsRegistry.xml");
            if (newFile != null) {
                try {
                    FileOutputStream fos = new FileOutputStream(newFile);
                    try {
                        fos.write(data);
                    } finally {
                        fos.close();
                    }
                } catch (IOException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            }
        }

        @Override
        public List getVisibilityConditions() {
            return Arrays.asList(condIsDorviren);
        }
    };

    private final ClubLeadAction actionView = new ClubLeadAction(
            getGeneralText("_eClub_VIEW"),
            ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            // The action is enabled only through condSettingSelected, so the selection is expected
            // to be non-null here. The setting's own type and scope pick which procedure opens.
            CashCollectionSettingsDTO setting = getModel().selectedSetting.get();
            getController().openProcedure(setting.getType(), UIMode.VIEW,
                    setting.getScope());
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSettingSelected);
        }
    };

    private final ClubLeadAction actionEdit = new ClubLeadAction(
            getGeneralText("_eClub_EDIT"),
            ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            CashCollectionSettingsDTO setting = getModel().selectedSetting.get();
            getController().openProcedure(setting.getType(), UIMode.EDIT,
                    setting.getScope());
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSettingSelected);
        }
    };
    /**
     * Deletes the selected setting's procedure after a confirmation prompt. If the user declines,
     * nothing changes.
     */
    private final ClubLeadAction actionDelete = new ClubLeadAction(
            getGeneralText("_eClub_DELETE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            CashCollectionSettingsDTO setting = getModel().selectedSetting.get();
            CashCollectionSettingsType type = setting.getType();

            if (getController().doYouWantToDeleteProcedure()) {
                getController().removeProcedure(type, setting.getScope());
                // Reloads the settings from the controller so the tree no longer shows the removed
                // procedure.
                getController().loadSettings();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSettingSelected);
        }
    };

    /**
     * Resource keys for the export button texts, looked up with getCustomText. Because they are
     * compile-time constants, the field initializers above can use them.
     */
    private static final String BT_EXPORT = "btExport";
    private static final String BT_EXPORT_ALL = "btExportAll";
    private ScopeComponent scopeComponent;
    private TreeViewer tvSettings;
    private Composite selectorComposite;
    private Label lbScopeComponent;

    /**
     * Help is attached to the parent using getHelpContext, which reads the model's agreements flag
     * at construction time.
     */
    public CashCollectionProcedureOverviewView(CashCollectionProcedureOverviewController controller,
            Composite parent) {
        super(parent, controller);
        HelpManager.setHelp(parent, getHelpContext());
    }

    /**
     * Lays out three areas. The scope selector sits at the top, the button row at the bottom, and
     * the tree composite fills the full width between them with a 5-pixel gap on each side.
     */
    protected void create() {
        setLayout(UITools.getFormLayout(5));

        final int horizontalMargin = 5;
        final FormAttachment labelMarginTop = new FormAttachment(10);

        selectorComposite = new Composite(this, SWT.NONE);
        selectorComposite.setLayout(new FormLayout());

        lbScopeComponent = new Label(selectorComposite, SWT.NONE);
        lbScopeComponent.setText(getGeneralText("_eClub_SCOPE"));
        lbScopeComponent.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, labelMarginTop));

        // The scope tree is filtered to scopes allowed for the change-cash-collection-setting
        // action. A default scope for that action is preselected, and that scope feeds the model
        // scope through bindModel.
        scopeComponent = new ScopeComponent(selectorComposite, TreeType.CASHCOLLECTION);
        scopeComponent.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(lbScopeComponent, horizontalMargin),
                UITools.ZERO));
        scopeComponent.addViewFilter(Actions.CHANGE_CASH_COLLECTION_SETTING);
        scopeComponent.selectDefaultScopeForAction(TreeType.CASHCOLLECTION,
                new Actions[] { Actions.CHANGE_CASH_COLLECTION_SETTING });

        ButtonComposite buttonComposite = new ButtonComposite(this);

        Composite tableComposite = new Composite(this, SWT.BORDER);
        FormData fd = new FormData();
        fd.left = new FormAttachment(0, 0);
        fd.right = new FormAttachment(100, 0);
        fd.top = new FormAttachment(selectorComposite, 5);
        fd.bottom = new FormAttachment(buttonComposite, -5);
        tableComposite.setLayoutData(fd);
        tableComposite.setLayout(UITools.getFormLayout());

        buildTable(tableComposite);

        // The export buttons go on the right side of the button row and the selection actions on
        // the left. The order of the add calls sets their order on screen.
        buttonComposite.addRight(actionExportAll);
        buttonComposite.addRight(actionExport);

        buttonComposite.addLeft(actionView);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionDelete);
    }

    /**
     * Builds six columns whose weights are 2,1,1,1,1,1, so the scope column gets 2/7 of the width
     * and each other column 1/7. The resizer applies these weights when the tree is resized.
     */
    private void buildTable(Composite tableComposite) {
        tvSettings = new TreeViewer(tableComposite, SWT.FULL_SELECTION);
        TreeResizeAdapter resizer = new TreeResizeAdapter(tvSettings.getTree());

        tvSettings.setContentProvider(getContentProvider());
        StyleUtil.applyRowHeight(tvSettings);

        TreeViewerColumn column = new TreeViewerColumn(tvSettings, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_SCOPE"));
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                CashCollectionSettingsDTO setting = (CashCollectionSettingsDTO) element;
                Scope scope = setting.getScope();
                // When the scope's name part-matches more than one scope known to the scope
                // component, the label from ScopeContentProposal is used to tell them apart. For
                // example, two scopes both named North give a match count of 2. With one match,
                // the plain name is enough.
                Collection<? extends Scope> partMatching = ScopeMatcher.getPartMatching(scope.getName(),
                        scopeComponent);
                if (partMatching.size() > 1)
                    return (new ScopeContentProposalProvider.ScopeContentProposal(scope, true)).getLabel();
                return setting.getScope().getName();
            }
        });
        resizer.addColumnData(new ColumnWeightData(2));

        column = new TreeViewerColumn(tvSettings, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_PAYER"));
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                CashCollectionSettingsDTO setting = (CashCollectionSettingsDTO) element;
                // Payer column: person-type settings show the person text, and every other type
                // shows the company text.
                return getGeneralText(setting.getType().isPerson() ? "_eClub_PERSON"
                        : "_eClub_COMPANY");
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        column = new TreeViewerColumn(tvSettings, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_DEDUCTION"));
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                CashCollectionSettingsDTO setting = (CashCollectionSettingsDTO) element;
                return getGeneralText(setting.getType().getClearingHouseType().getResourceKeyName());
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        column = new TreeViewerColumn(tvSettings, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_INBINDINGPERIOD"));
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                CashCollectionSettingsDTO setting = (CashCollectionSettingsDTO) element;
                // Binding-period column has three cases. A person type inside the binding period
                // shows yes, and a person type outside it shows no. A non-person type shows not
                // available, because the flag only has meaning for persons.
                return getGeneralText(
                        setting.getType().isPerson() && setting.getType().isInsideBindingPeriod() ? "_eClub_BOOL_YES"
                                : setting.getType().isPerson() ? "_eClub_BOOL_NO" : "_eClub_NOT_AVAILABLE");
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        column = new TreeViewerColumn(tvSettings, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_DEFINED"));
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                CashCollectionSettingsDTO setting = (CashCollectionSettingsDTO) element;
                return getGeneralText(setting.isDefined() ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO");
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        column = new TreeViewerColumn(tvSettings, SWT.NONE);
        column.getColumn().setText(getGeneralText("_eClub_USE_CASH_COLLECTION_ACCOUNT"));
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                CashCollectionSettingsDTO setting = (CashCollectionSettingsDTO) element;
                return getGeneralText(setting.getUseCashCollectionAccount() ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO");
            }
        });
        resizer.addColumnData(new ColumnWeightData(1));

        // The resizer is registered after all the column data has been added, so each resize
        // spreads the width across all six weights.
        tvSettings.getTree().addControlListener(resizer);
        tvSettings.getTree().setHeaderVisible(true);
    }

    @Override
    public void initListeners() {

        // Double-click opens the selected setting in view mode, the same as actionView. It relies
        // on the selection binding having already updated the model.
        tvSettings.getTree().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseDoubleClick(MouseEvent e) {
                CashCollectionSettingsDTO setting = getModel().selectedSetting.get();
                // Double-clicking without a selected row does nothing
                if (setting != null) {
                    getController().openProcedure(setting.getType(), UIMode.VIEW, setting.getScope());
                }
            }

        });
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The settings collection becomes the tree input, and the single selected row is written
        // back to selectedSetting, which drives condSettingSelected.
        binder.bindInputAndSingleSelection(tvSettings, getModel().settings, getModel().selectedSetting);
        // Two-way link between the scope selector and the model scope. getElements reads that
        // model scope to choose the root rows.
        binder.bindScope(scopeComponent, getModel().scope);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Adds no conditions of its own. The actions bring their enablement and visibility
        // conditions through their overrides.
        super.bindConditions(binder);
    }

    /**
     * Turns the flat settings collection into a hierarchy. There is no stored tree; each call
     * rescans the model settings.
     */
    private ITreeContentProvider getContentProvider() {
        return new ITreeContentProvider() {

            @Override
            public Object[] getElements(Object inputElement) {
                // The input is cast to the settings collection. Only settings whose scope equals
                // the current model scope become roots; settings of other scopes can appear only
                // as children through getChildren. An empty collection gives an empty tree.
                Collection<CashCollectionSettingsDTO> settings = (Collection<CashCollectionSettingsDTO>) inputElement;
                Collection<CashCollectionSettingsDTO> result = new ArrayList<CashCollectionSettingsDTO>();
                for (CashCollectionSettingsDTO setting : settings) {
                    if (setting.getScope().equals(getModel().scope.get())) {
                        result.add(setting);
                    }
                }
                return result.toArray(new CashCollectionSettingsDTO[0]);
            }

            @Override
            public void dispose() {

            }

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }

            // A setting is a child when it is another instance of the same type and
            // isTargetable(parent scope, its scope) holds. No third same-type setting may sit
            // between them. Example: with isTargetable(A,B), isTargetable(B,C) and
            // isTargetable(A,C), under parent A the setting at C is rejected because B lies
            // between. So C shows under B and B shows under A. Comparisons use object identity and
            // enum ==.
            @Override
            public Object[] getChildren(Object parentElement) {
                List<CashCollectionSettingsDTO> children = new ArrayList<CashCollectionSettingsDTO>();
                CashCollectionSettingsDTO parent = (CashCollectionSettingsDTO) parentElement;
                for (CashCollectionSettingsDTO setting : getModel().settings.get()) {
                    if (setting != parent && setting.getType() == parent.getType()) {
                        boolean isChild = true;
                        if (ScopeUtil.isTargetable(parent.getScope(), setting.getScope())) {
                            for (CashCollectionSettingsDTO other : getModel().settings.get()) {
                                if (other != parent && other != setting && setting.getType() == other.getType()
                                        && ScopeUtil.isTargetable(parent.getScope(), other.getScope())
                                        && ScopeUtil.isTargetable(other.getScope(), setting.getScope())) {
                                    isChild = false;
                                }
                            }
                            if (isChild) {
                                children.add(setting);
                            }
                        }
                    }
                }
                return children.toArray();
            }

            // No parent lookup is offered. The tree can only be walked downward from the roots
            // given by getElements.
            @Override
            public Object getParent(Object element) {
                return null;
            }

            // Returns true as soon as any other same-type setting has a scope targetable from this
            // element's scope. It skips getChildren's check for a setting in between, so it
            // answers quickly without building the child list.
            @Override
            public boolean hasChildren(Object element) {
                CashCollectionSettingsDTO parent = (CashCollectionSettingsDTO) element;
                for (CashCollectionSettingsDTO setting : getModel().settings.get()) {
                    if (parent != setting && parent.getType() == setting.getType()
                            && ScopeUtil.isTargetable(parent.getScope(), setting.getScope())) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Uses the agreement-steps help page only when agreements is set and true. A null or false
     * value falls back to the debt collection steps page.
     */
    protected IHelpContext getHelpContext() {
        if (getModel().agreements.isNull() == false && getModel().agreements.get() == true) {
            return ClubLeadHelpPage.CONFIGURE_AGREEMENT_STEPS_PAGE;
        } else {
            return ClubLeadHelpPage.CONFIGURE_DEBT_COLLECTION_STEPS_PAGE;
        }
    }

}
