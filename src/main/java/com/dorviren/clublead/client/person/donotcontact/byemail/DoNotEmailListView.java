/*
 * Builds the do-not-email tab: a search row, a table of do-not-contact records and Add and Delete
 * buttons. Widgets are bound to DoNotEmailListModel fields, so typing, ticking and selecting
 * update the model that DoNotEmailListController reads. Each action's enablement comes from
 * conditions on those same fields and on the user's permissions, which is how the controller's
 * preconditions (a scope, search text, a suitable selection) are kept. Add opens an
 * EmailEditController dialog and passes on only an address that the dialog accepts as valid.
 */
package com.dorviren.clublead.client.person.donotcontact.byemail;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DoNotEmailListView contains GUI elements.
 *
 *
 */
public final class DoNotEmailListView extends BaseView<DoNotEmailListModel, DoNotEmailListController>
{
    private final static Logger log = LoggerFactory.getLogger(DoNotEmailListView.class);

    /**
     * Valid only when a table row is selected; it is the base for the two selection checks below.
     */
    private final ICondition condNoEmailSelected = new FieldNotNullCondition(this.getModel().selectedEmail,
            this.getCustomText("condNoEmailSelected"));

    /**
     * isValid calls getState() on the value, so it depends on a non-null selection; the not-null
     * condition is paired in front of it for that case.
     */
    private final ICondition condActiveEmailSelected = new FirstInvalidCondition(condNoEmailSelected, new FieldCondition<DoNotContactDTO>(
            this.getModel().selectedEmail, this.getCustomText("condActiveEmail"))
    {

        @Override
        protected boolean isValid(final DoNotContactDTO value)
        {
            return value.getState() == DoNotContactState.ACTIVE;
        }
    });

    /**
     * Only records with creation type INTERNAL pass, so records from other creation types cannot
     * be deleted here.
     */
    private final ICondition condInternalEmailSelected = new FirstInvalidCondition(condNoEmailSelected, new FieldCondition<DoNotContactDTO>(
            this.getModel().selectedEmail, this.getCustomText("condInternalEmail"))
    {

        @Override
        protected boolean isValid(final DoNotContactDTO value)
        {
            return value.getCreationType() == DoNotContactCreationType.INTERNAL;
        }
    });

    /**
     * The search text must be non-null before Search is enabled.
     */
    private final ICondition condEmailInserted = new FieldNotNullCondition(this.getModel().searchEmail, this.getCustomText("condNoEmailPatternInserted"));
    private final ICondition condScopeSelected = new FieldNotNullCondition(this.getModel().selectedScope, this.getCustomText("condNoScopeSelected"));

    /**
     * These two conditions tie Add and Delete to the user's permission for each action.
     */
    private final ICondition condHasAddAction = new ActionSecurityCondition(Actions.ADD_TO_INTERNAL_DO_NOT_EMAIL_LIST);
    private final ICondition condHasDeleteAction = new ActionSecurityCondition(Actions.DELETE_FROM_DO_NOT_EMAIL_LIST);

    /**
     * GUI Elements:
     */
    private ClubLeadText txEmail;
    private ClubLeadButton chIncludeDeleted;
    private ScopeComponent cmScope;
    private TableComposite<DoNotContactDTO> emailsTable;

    /**
     * Actions:
     */
    private final ClubLeadAction actionSearch = new ClubLeadAction(this.getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {

        @Override
        public void run()
        {
            DoNotEmailListView.this.getController().actionSearch();
        }

        @Override
        public java.util.List<ICondition> getEnablementConditions()
        {
            // Search needs a scope first and then search text, combined so the first unmet one is
            // reported.
            return Arrays.asList(new FirstInvalidCondition(condScopeSelected, condEmailInserted));
        }
    };

    private final ClubLeadAction actionAdd = new ClubLeadAction(this.getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
    {
        @Override
        public void run()
        {
            // getEmail returns absent when the entered text fails Email.isValid, and in that case
            // nothing is added.
            final EmailEditController editController = new EmailEditController(DoNotEmailListView.this.getShell());
            editController.open();
            final Optional<String> target = editController.getEmail();
            if (target.isPresent())
            {
                DoNotEmailListView.this.getController().actionAdd(target.get());
            }
        }

        @Override
        public java.util.List<ICondition> getEnablementConditions()
        {
            // Add needs the add permission and a chosen scope; no table selection is required.
            return Arrays.asList(condHasAddAction, condScopeSelected);
        }
    };

    private final ClubLeadAction actionDelete = new ClubLeadAction(this.getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16)
    {
        @Override
        public void run()
        {
            DoNotEmailListView.this.getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Delete needs a selected record that is active and internally created, the delete
            // permission and a scope.
            return Arrays.asList(condActiveEmailSelected, condInternalEmailSelected, condHasDeleteAction, condScopeSelected);
        }
    };

    /**
     * Constructor
     *
     * @param parent Parent which contains this composite.
     * @param controller Controller of this {@link DoNotEmailListController}
     */
    public DoNotEmailListView(final Composite parent, final DoNotEmailListController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void create()
    {
        // Two columns: the search row and the Search button share the top line, and the table and
        // button row below span both.
        this.setLayout(new GridLayout(2, false));

        final Composite cmSearch = new Composite(this, SWT.NONE);
        // Six columns hold the scope label and picker, the email label and text box, and the
        // checkbox spanning the last two.
        cmSearch.setLayout(GridLayoutFactory.fillDefaults().numColumns(6).create());
        cmSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmSearch, this.getGeneralText("_eClub_SCOPE"));
        this.cmScope = new ScopeComponent(cmSearch, TreeType.SYSTEM);
        this.cmScope.setLayoutData(UITools.getGridData(180));

        new ClubLeadLabel(cmSearch, this.getGeneralText("_eClub_E_MAIL"));
        this.txEmail = new ClubLeadText(cmSearch);
        this.txEmail.setLayoutData(GridDataFactory.fillDefaults().hint(100, -1).create());

        this.chIncludeDeleted = new ClubLeadButton(cmSearch, this.getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK);
        Layouts.applyGridData(this.chIncludeDeleted).horizontalSpan(2).fillDefaults();

        new ClubLeadButton(this, this.actionSearch);

        this.emailsTable = new TableComposite<>(this);
        this.emailsTable.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

        // The scope column looks up each record's scope key in the global ScopeProvider to show
        // its name.
        TableViewerColumnFactory.addStringColumn(this.emailsTable, this.getGeneralText("_eClub_SCOPE"),
                (val) -> ScopeProvider.getGlobal().getScope(val.getScopeKey()).getName());

        final TableViewerColumn emailColumn = TableViewerColumnFactory.addStringColumn(this.emailsTable, this.getGeneralText("_eClub_E_MAIL"),
                DoNotContactDTO::getTarget);

        TableViewerColumnFactory.addLocalizableColumn(this.emailsTable, this.getGeneralText("_eClub_SOURCE"), val -> val.getSource());

        // For a deleted record this shows the deletion date; for any other state it shows the
        // creation date.
        TableViewerColumnFactory.addStringColumn(this.emailsTable, this.getGeneralText("_eClub_LAST_UPDATE"),
                val -> DateTools.dateToString(val.getState() == DoNotContactState.DELETED ? val.getDeletionDate() : val.getCreationDate()));

        TableViewerColumnFactory.addLocalizableColumn(this.emailsTable, this.getGeneralText("_eClub_STATE"), DoNotContactDTO::getState);

        TableViewerColumnFactory.addLocalizableColumn(this.emailsTable, this.getGeneralText("_eClub_TYPE"), DoNotContactDTO::getCreationType);

        // Prefers the employee who deleted the record, then the one who created it, and shows an
        // empty cell when neither is present.
        TableViewerColumnFactory.addStringColumn(this.emailsTable, this.getGeneralText("_eClub_EMPLOYEE"), val -> {
            if (val.getDeletionEmployee().isPresent())
            {
                return val.getDeletionEmployee().get().getPerson().getName().getFull();
            }
            else if (val.getCreationEmployee().isPresent())
            {
                return val.getCreationEmployee().get().getPerson().getName().getFull();
            }
            else
            {
                return "";
            }
        });

        // The table starts sorted by the email address column.
        this.emailsTable.sort(emailColumn);

        final ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(this.actionAdd);
        buttonComposite.addLeft(this.actionDelete);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindScope(this.cmScope, this.getModel().selectedScope);

        // The table's input is the model's emails list, and its single selection is written to
        // selectedEmail, which the delete conditions and the controller's delete read.
        binder.bindInputAndSingleSelection(this.emailsTable.getTableViewer(), this.getModel().emails, this.getModel().selectedEmail);
        binder.bindText(this.txEmail, this.getModel().searchEmail);
        binder.bindCheck(this.chIncludeDeleted, this.getModel().includeDeletedEmails);
    }
}
