/*
 * Builds the do-not-call tab. It has a search row (scope, phone pattern, include-deleted check), a
 * Search button, a table of do-not-contact records, and Add, Delete and Import buttons. Widgets
 * are bound to the model's fields, so user input updates the model and the controller's writes
 * refresh the table. Each action delegates to the controller and is enabled through its list of
 * conditions. These combine action rights with model state such as the selected scope and the
 * selected row. Condition fields are built once, when the view's fields are initialized.
 */
package com.dorviren.clublead.client.person.donotcontact.bycalls;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.person.donotcontact.PhoneNumberEditController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DoNotCallListView //
        extends BaseView<DoNotCallListModel, DoNotCallListController> //
{

    private static final Logger log = LoggerFactory.getLogger(DoNotCallListView.class);

    /** Enable action if current employee has action rights */
    private final ICondition condAddDoNotCallList = new ActionSecurityCondition(
            Actions.ADD_TO_INTERNAL_DO_NOT_CALL_LIST);

    /** Enable action if current employee has action rights */
    private final ICondition condRemoveDoNotCallList = new ActionSecurityCondition(
            Actions.REMOVE_FROM_INTERNAL_DO_NOT_CALL_LIST);

    /** Enable action if a phone number is selected */
    private final ICondition condPhoneNumberSelected = new FieldNotNullCondition(
            getModel().selectedPhoneNumber, getCustomText("condNoPhoneNumberSelected")); //$NON-NLS-1$

    /** Enable action only for active phone numbers */
    private final ICondition condActivePhoneNumberSelected = new FirstInvalidCondition(
            condPhoneNumberSelected, //
            new FieldCondition<DoNotContactDTO>(getModel().selectedPhoneNumber,
                    getCustomText("condActivePhoneNumber")) //$NON-NLS-1$
            {
                @Override
                protected boolean isValid(final DoNotContactDTO value)
                {
                    // Records in any state other than ACTIVE fail this check, so Delete stays
                    // disabled for deleted rows shown through include-deleted.
                    return value.getState() == DoNotContactState.ACTIVE;
                }
            });

    /** Enable action only for phone numbers which were created internally */
    private final ICondition condInternalPhoneNumberSelected = new FirstInvalidCondition(
            condPhoneNumberSelected, //
            new FieldCondition<DoNotContactDTO>(getModel().selectedPhoneNumber,
                    getCustomText("condInternalPhoneNumber")) //$NON-NLS-1$
            {
                @Override
                protected boolean isValid(final DoNotContactDTO value)
                {
                    // Any creation type other than INTERNAL fails this check, so only internally
                    // created entries can be removed from this tab.
                    return DoNotContactCreationType.INTERNAL == value.getCreationType();
                }
            });

    /** Enable import if current employee has import rights in the selected scope */
    private final ICondition condImportActionAllowed = new ActionSecurityCondition(Actions.IMPORT_DNC,
            getModel().selectedScope.get());

    /** Enable action if a phone number pattern is inserted */
    private final ICondition condPhoneNumberInserted = new FieldNotNullCondition((AbstractField) getModel().phoneNumber,
            getCustomText("condNoPhoneNumberPatternInserted")); //$NON-NLS-1$

    /** Enable action if a scope is selected */
    private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().selectedScope,
            getCustomText("condNoScopeSelected")); //$NON-NLS-1$

    private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) //$NON-NLS-1$
    {
        @Override
        public void run()
        {
            getController().actionSearch();
        }

        @Override
        public List getEnablementConditions()
        {
            // Search needs a scope, a phone pattern and the right to add to the internal list;
            // there is no separate search right. FirstInvalidCondition wraps the three into one
            // condition.
            return Arrays.asList(
                    new FirstInvalidCondition(condScopeSelected, condPhoneNumberInserted, condAddDoNotCallList));
        }
    };

    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) //$NON-NLS-1$
    {
        @Override
        public void run()
        {
            // getPhoneNumber is read as soon as open returns, and an absent number adds nothing.
            final PhoneNumberEditController editController = new PhoneNumberEditController(getShell(), false);
            editController.open();
            final Optional<String> target = editController.getPhoneNumber();
            if (target.isPresent())
            {
                getController().actionAdd(target.get());
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Add needs the add right and a selected scope, although the controller creates the
            // record under the current center's key.
            return Arrays.<ICondition> asList(condAddDoNotCallList, condScopeSelected);
        }
    };

    private final ClubLeadAction actionImport = new ClubLeadAction(
            getGeneralText("_eClub_IMPORT"), ShockIconsImageDescriptor.DOWNLOAD_16) //$NON-NLS-1$
    {
        @Override
        public void run()
        {
            getController().actionImport();
        }

        @Override
        public List getEnablementConditions()
        {
            // condImportActionAllowed was given the scope value held when the field was
            // initialized, not the scope field itself. With a fresh model, that value is the
            // current center that the controller set before building this view.
            return Arrays.asList(condImportActionAllowed, condScopeSelected);
        }
    };

    private final ClubLeadAction actionDelete = new ClubLeadAction(
            getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) //$NON-NLS-1$
    {
        @Override
        public void run()
        {
            getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Delete needs a selected record that is ACTIVE and was created internally, the remove
            // right, and a selected scope.
            return Arrays.<ICondition> asList(condActivePhoneNumberSelected,
                    condInternalPhoneNumberSelected, condRemoveDoNotCallList, condScopeSelected);
        }
    };

    /**
     * Assigned in create and then read by bindModel and bindConditions.
     */
    private ClubLeadText txPhoneNumber;
    private ClubLeadButton chIncludeDeleted;
    private ScopeComponent cmScope;
    private TableComposite<DoNotContactDTO> tcPhoneNumbers;

    public DoNotCallListView(final Composite parent, final DoNotCallListController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void create()
    {
        // Uses two columns: the search row fills the first and the Search button the second, while
        // the table and the button bar span both.
        super.setLayout(new GridLayout(2, false));

        final Composite cmSearch = new Composite(this, SWT.NONE);
        // Six columns: scope label, scope picker, phone label, phone text, and the include-deleted
        // check spanning the last two.
        cmSearch.setLayout(GridLayoutFactory.fillDefaults().numColumns(6).create());
        cmSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmSearch, getGeneralText("_eClub_SCOPE")); //$NON-NLS-1$

        cmScope = new ScopeComponent(cmSearch, TreeType.SYSTEM);
        cmScope.setLayoutData(UITools.getGridData(180));

        new ClubLeadLabel(cmSearch, getGeneralText("_eClub_PHONE")); //$NON-NLS-1$

        txPhoneNumber = new ClubLeadText(cmSearch);
        // Width hint of 100; -1 (SWT.DEFAULT) keeps the default height.
        txPhoneNumber.setLayoutData(GridDataFactory.fillDefaults().hint(100, -1).create());

        chIncludeDeleted = new ClubLeadButton(cmSearch, getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK); //$NON-NLS-1$
        Layouts.applyGridData(chIncludeDeleted).horizontalSpan(2).fillDefaults();

        new ClubLeadButton(this, actionSearch);

        tcPhoneNumbers = new TableComposite<DoNotContactDTO>(this);
        tcPhoneNumbers.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

        // Each row's scope key is turned into a name through the global ScopeProvider when the
        // cell is rendered.
        TableViewerColumnFactory.addStringColumn(tcPhoneNumbers, getGeneralText("_eClub_SCOPE"), //$NON-NLS-1$
                (t) -> ScopeProvider.getGlobal().getScope(t.getScopeKey()).getName());
        // The string argument names the record field this column shows. The phone column is kept
        // in a variable so it can serve as the initial sort column.
        final TableViewerColumn tvcPhoneNumber = TableViewerColumnFactory.addFieldColumn(tcPhoneNumbers.getTableViewer(),
                getGeneralText("_eClub_PHONE"), "target"); 
        TableViewerColumnFactory.addFieldColumn(tcPhoneNumbers.getTableViewer(),
                getGeneralText("_eClub_SOURCE"), "source"); 
        TableViewerColumnFactory.addFieldColumn(tcPhoneNumbers.getTableViewer(),
                getGeneralText("_eClub_CREATION_DATE"), "creationDate"); 
        TableViewerColumnFactory.addFieldColumn(tcPhoneNumbers.getTableViewer(),
                getGeneralText("_eClub_STATE"), "state"); 
        TableViewerColumnFactory.addFieldColumn(tcPhoneNumbers.getTableViewer(),
                getGeneralText("_eClub_TYPE"), "creationType");
        // creationEmployee is an Optional: an absent employee shows an empty cell, and a present
        // one shows the person's full name.
        TableViewerColumnFactory.addFieldColumn(tcPhoneNumbers.getTableViewer(),
                getGeneralText("_eClub_EMPLOYEE"), "creationEmployee", //$NON-NLS-1$ $NON-NLS-2$
                new AbstractColumnFormatter<Optional<SimpleEmployeeDTO>>()
                {
                    @Override
                    public String getText(final Optional<SimpleEmployeeDTO> employee)
                    {
                        if (employee.isPresent())
                        {
                            return employee.get().getPerson().getName().getFull();
                        }
                        else
                        {
                            return ""; //$NON-NLS-1$
                        }
                    }
                });
        // The table starts sorted by the phone column.
        tcPhoneNumbers.sort(tvcPhoneNumber);

        // Buttons appear left to right as Add, Delete, Import.
        final ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionDelete);
        buttonComposite.addLeft(actionImport);
        buttonComposite.setLayoutData(
                GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
    }

    @Override
    protected void initListeners()
    {
        // Adds no listeners beyond those of the base view.
        super.initListeners();
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        // The table shows phoneNumbers and writes its single selected row into
        // selectedPhoneNumber, which the Delete conditions read. The scope picker, the phone text
        // and the check feed the controller's search.
        binder.bindScope(cmScope, (AbstractField) getModel().selectedScope);
        binder.bindInputAndSingleSelection(tcPhoneNumbers.getTableViewer(), getModel().phoneNumbers,
                getModel().selectedPhoneNumber);
        binder.bindText(txPhoneNumber, getModel().phoneNumber);
        binder.bindCheck(chIncludeDeleted, getModel().includeDeletedPhoneNumbers);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        // The phone text and the include-deleted check are enabled, with a tooltip, only for users
        // with the add right, which Search also requires.
        binder.bindEnablementAndTooltip(txPhoneNumber.getControl(), condAddDoNotCallList);
        binder.bindEnablementAndTooltip( //
                chIncludeDeleted.getControl(), condAddDoNotCallList);
    }
}
