/*
 * Builds the cash register list screen: a scope picker, a table with ID, Name, Type and Blocked
 * columns, and a row of action buttons. Each button is a ClubLeadAction whose enablement, and for
 * Fiscalization also its visibility, comes from ICondition objects evaluated over the model
 * fields; running an action only calls the matching controller method. bindModel ties the table's
 * input and single selection to cashRegisters and selectedCashRegister, and the picker to scope,
 * so a user's choice changes the model and the controller's reload shows up in the table. A
 * double-click on a row runs the edit action.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeByFieldValueProvider;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldAndActionCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldProviderAndActionCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.BlockedColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterListDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public final class CashRegisterListView extends BaseView<CashRegisterListModel, CashRegisterListController> {

    private static final Logger LOG = Logger.getLogger(CashRegisterListView.class);

    private TableComposite<CashRegisterDTO> tcCashRegisters;
    private ScopeComponent scopeComponent;

    /**
     * Adding needs CONFIGURE_CENTER on the scope currently chosen in the picker.
     */
    private ICondition condCanAddCashRegister = new ScopeFieldAndActionCondition((AbstractField) getModel().scope, Actions.CONFIGURE_CENTER);
    /**
     * Editing permission is checked against the center that owns the selected register, found from
     * the register's key, not against the picker's scope.
     */
    private ICondition condCanEditCashRegister = new ScopeFieldProviderAndActionCondition(getModel().selectedCashRegister, Actions.CONFIGURE_CENTER,
            new ScopeByFieldValueProvider<CashRegisterListDTO>() {
                @Override
                public Scope getScope(CashRegisterListDTO cashRegister) {
                    /*
                     * Get the center based on the selected cashregister.
                     */
                    return ScopeProvider.getGlobal().getCenter(cashRegister.getKey());
                }
            });

    /**
     * The message text is shown when no register is selected; the button binding uses it as the
     * tooltip.
     */
    private ICondition condCashRegisterSelected = new FieldNotNullCondition(getModel().selectedCashRegister, getCustomText("condNoCashRegisterSelected"));
    /**
     * Holds when the selected register is blocked, which is what makes Unblock available. A null
     * value passes here, so a missing selection is reported only by condCashRegisterSelected.
     */
    private ICondition condCashRegisterBlocked = new FieldCondition<CashRegisterListDTO>(getModel().selectedCashRegister,
            getCustomText("condUnblockedRegisterSelected")) {
        @Override
        protected boolean isValid(CashRegisterListDTO value) {
            if (value == null) {
                return true;
            }
            return value.isBlocked();
        }
    };

    /**
     * Holds when the selected register is not blocked, so Block is enabled only for unblocked
     * registers; null passes for the same reason as above.
     */
    private ICondition condCashRegisterUnblocked = new FieldCondition<CashRegisterListDTO>(getModel().selectedCashRegister,
            getCustomText("condBlockedRegisterSelected")) {
        @Override
        protected boolean isValid(CashRegisterListDTO value) {
            if (value == null) {
                return true;
            }

            return !value.isBlocked();
        }
    };

    /**
     * Holds only for a non-null scope of type CENTER, because adding a register and opening
     * fiscalization both treat the scope as a center.
     */
    private ICondition condCenterScopeSelected = new FieldCondition<Scope>((AbstractField) getModel().scope, getCustomText("condCenterScopeNotSelected")) {
        @Override
        protected boolean isValid(Scope value) {
            return value != null && value.getScopeType() == ScopeType.CENTER;
        }
    };

    private ICondition condCanEditFiscalization = new ScopeFieldAndActionCondition((AbstractField) getModel().scope, Actions.CONFIGURE_CENTER);
    /**
     * Only Boolean.TRUE passes, so null counts as false. The message is empty because this
     * condition is only used to decide visibility.
     */
    private ICondition condHasFiscalization = new FieldCondition<Boolean>(getModel().hasFiscalization, "") {
        @Override
        protected boolean isValid(Boolean value) {
            return Boolean.TRUE.equals(value);
        }
    };

    /**
     * Registers of type WEB cannot be blocked from this screen; null passes so the selection
     * condition gives the message.
     */
    private ICondition condWebRegisterNotSelected = new FieldCondition<CashRegisterListDTO>(getModel().selectedCashRegister,
            getCustomText("condWebRegisterSelected")) {
        @Override
        protected boolean isValid(CashRegisterListDTO value) {
            if (value == null) {
                return true;
            }
            return value.getType() != CashRegisterType.WEB;
        }
    };

    /**
     * Enabled only when a register is selected, it is blocked, and the user may configure its
     * center.
     */
    private ClubLeadAction actionUnblockCashRegister = new ClubLeadAction(getGeneralText("_eClub_UNBLOCK"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condCashRegisterBlocked, condCashRegisterSelected, condCanEditCashRegister);
        }

        @Override
        public void run() {
            getController().unblockCashRegister();
        }
    };

    /**
     * Enabled only when the scope is a center and the user may configure it.
     */
    private ClubLeadAction actionAddCashRegister = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condCenterScopeSelected, condCanAddCashRegister);
        }

        @Override
        public void run() {
            getController().addCashRegister();
        }
    };

    private ClubLeadAction actionEditCashRegister = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Only the permission is checked here; btEdit additionally gets
            // condCashRegisterSelected in bindConditions.
            return Arrays.asList(condCanEditCashRegister);
        }

        @Override
        public void run() {
            getController().editCashRegister();
        }
    };

    private ClubLeadAction actionFiscalization = new ClubLeadAction(getCustomText("btFiscalization")) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition> asList(condCenterScopeSelected);
        }

        // The button is hidden unless the user may configure the scope and the controller has
        // found fiscalization for it; when shown, it is enabled only for a center scope.
        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.<ICondition> asList(condCanEditFiscalization, condHasFiscalization);
        }

        @Override
        public void run() {
            getController().openFiscalization();
        }
    };

    private ClubLeadAction actionBlockCashRegister = new ClubLeadAction(getGeneralText("_eClub_BLOCK"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // All four must hold: a selection exists, it is unblocked, it is not a web register,
            // and the user may configure its center.
            return Arrays.asList(condCashRegisterUnblocked, condWebRegisterNotSelected, condCashRegisterSelected, condCanEditCashRegister);
        }

        @Override
        public void run() {
            getController().blockCashRegister();
        }
    };
    /**
     * Kept so that bindConditions can attach the selection condition and tooltip to the Edit
     * button's control.
     */
    private ClubLeadButton btEdit;

    public CashRegisterListView(Composite parent, CashRegisterListController controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(new FillLayout());
        Composite composite = new Composite(this, SWT.NONE);
        // Two grid columns: the scope label and picker share the first row, and the table spans
        // both columns below them.
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        // first line
        new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(composite, TreeType.CLIENT);

        // second line

        tcCashRegisters = new TableComposite<CashRegisterDTO>(composite);
        // The table spans both columns and takes the spare space in both directions.
        tcCashRegisters.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

        TableViewerColumnFactory.addColumn(tcCashRegisters.getTableViewer(), getGeneralText("_eClub_ID"),
                new SimpleColumnContentProvider<CashRegisterListDTO, String>(String.class) {
                    @Override
                    public String getContent(CashRegisterListDTO element) {
                        // The ID column shows the key converted to a cash register login name, not
                        // the raw key.
                        return LoginNameType.CASHREGISTER.toLoginName(element.getKey());
                    }
                });

        TableViewerColumnFactory.addColumn(tcCashRegisters.getTableViewer(), getGeneralText("_eClub_NAME"),
                new SimpleColumnContentProvider<CashRegisterListDTO, String>(String.class) {
                    @Override
                    public String getContent(CashRegisterListDTO element) {
                        return element.getName();
                    }
                });

        TableViewerColumnFactory.addColumn(tcCashRegisters.getTableViewer(), getGeneralText("_eClub_TYPE"),
                new SimpleColumnContentProvider<CashRegisterListDTO, String>(String.class) {
                    @Override
                    public String getContent(CashRegisterListDTO element) {
                        CashRegisterType type = element.getType();
                        // The type is shown as localized text looked up from the enum value.
                        return getGeneralText(type);
                    }
                });

        TableViewerColumnFactory.addColumn(tcCashRegisters.getTableViewer(), getGeneralText("_eClub_BLOCKED"),
                new SimpleColumnContentProvider<CashRegisterListDTO, Boolean>(Boolean.class) {
                    @Override
                    public Boolean getContent(CashRegisterListDTO element) {
                        return element.isBlocked();
                    }
                }, new BlockedColumnFormatter() {
                    @Override
                    public ColumnLayoutData getLayoutData() {
                        // Column weight 1 for the Blocked column.
                        return new ColumnWeightData(1);
                    }
                });

        // Third row with buttons

        ButtonComposite buttonComposite = new ButtonComposite(composite);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).create());
        // Add, Edit and Fiscalization sit on the left; Block and Unblock sit on the right.
        buttonComposite.addLeft(actionAddCashRegister);
        btEdit = buttonComposite.addLeft(actionEditCashRegister);
        buttonComposite.addLeft(actionFiscalization);
        buttonComposite.addRight(actionBlockCashRegister);
        buttonComposite.addRight(actionUnblockCashRegister);
    }

    @Override
    protected void initListeners() {
        // A double-click goes through the edit action, not straight to the controller.
        tcCashRegisters.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditCashRegister));
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // On top of the action's own permission condition, Edit is disabled with a tooltip
        // whenever no register is selected.
        binder.bindEnablementAndTooltip(btEdit.getControl(), condCashRegisterSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Table input follows cashRegisters, and the single selected row is kept in step with
        // selectedCashRegister.
        binder.bindInputAndSingleSelection(tcCashRegisters.getTableViewer(), getModel().cashRegisters, getModel().selectedCashRegister);
        // Changing the picker writes the scope field, which sets off the controller's reload
        // listener.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
    }

    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_CASH_REGISTER_PAGE;
    }

}
