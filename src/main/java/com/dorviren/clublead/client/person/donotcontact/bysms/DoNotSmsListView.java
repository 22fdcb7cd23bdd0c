/*
 * Builds the do-not-SMS tab: a search row with a scope picker, an SMS text field, an
 * include-deleted checkbox and a Search button, a table of do-not-contact records, and Add and
 * Delete buttons below it. Widgets are bound to the model fields in bindModel, so typing, picking
 * a scope or selecting a row updates the model, and the controller's reloads flow back into the
 * table. Each action's enablement comes from ICondition objects built over those same model fields
 * and the user's action permissions, and running an action calls into the controller.
 */
package com.dorviren.clublead.client.person.donotcontact.bysms;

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
import com.dorviren.clublead.client.person.donotcontact.PhoneNumberEditController;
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
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DoNotSmsListView
        extends BaseView<DoNotSmsListModel, DoNotSmsListController>
{
    private static final Logger          log                = LoggerFactory.getLogger(DoNotSmsListView.class);

    /**
     * Valid only while a table row is selected; its custom text is the message given while nothing
     * is selected. It is reused as the first step of the active and internal checks below.
     */
    private final ICondition             condNoSmsSelected      = new FieldNotNullCondition(getModel().selectedSms,
                                                                                                   getCustomText("condNoSmsSelected"));

    /**
     * Combines the selection check with a check that the selected record's state is ACTIVE, so a
     * record already deleted cannot be deleted again. The selection check is listed first, ahead
     * of isValid, which reads the state from the record without a null guard.
     */
    private final ICondition             condActiveSmsSelected  = new FirstInvalidCondition(condNoSmsSelected,
                                                                                                   new FieldCondition<DoNotContactDTO>(getModel().selectedSms,
                                                                                                                                       getCustomText("condActiveSms"))
                                                                                                   {
                                                                                                       @Override
                                                                                                       protected boolean isValid(DoNotContactDTO dnc)
                                                                                                       {
                                                                                                           return dnc.getState() == DoNotContactState.ACTIVE;
                                                                                                       }
                                                                                                   });

    /**
     * Follows the same pattern for the creation type: only records created as INTERNAL pass, so
     * Delete stays disabled for records of any other creation type.
     */
    private final ICondition             condInternalSmsSelected = new FirstInvalidCondition(condNoSmsSelected,
                                                                                                   new FieldCondition<DoNotContactDTO>(getModel().selectedSms,
                                                                                                                                       getCustomText("condInternalSms"))
                                                                                                   {
                                                                                                       @Override
                                                                                                       protected boolean isValid(DoNotContactDTO dnc)
                                                                                                       {
                                                                                                           return dnc.getCreationType() == DoNotContactCreationType.INTERNAL;
                                                                                                       }

                                                                                                   });

    /**
     * Search needs a value in the SMS text field; Add does not use this, since it takes its number
     * from a dialog.
     */
    private final ICondition             condSmsInserted    = 
        new FieldNotNullCondition(getModel().searchSms, getCustomText("condNoSmsPatternInserted"));

    /**
     * All three actions require a selected scope.
     */
    private final ICondition             condScopeSelected  = 
        new FieldNotNullCondition(getModel().selectedScope, getCustomText("condNoScopeSelected"));

    /**
     * Adding and deleting are guarded by separate permission actions, so a user may be allowed one
     * without the other.
     */
    private final ICondition             condHasAddAction       = new ActionSecurityCondition(Actions.ADD_TO_INTERNAL_DO_NOT_SMS_LIST);

    private final ICondition             condHasDeleteAction    = new ActionSecurityCondition(Actions.DELETE_FROM_DO_NOT_SMS_LIST);

    /**
     * Search is enabled when a scope is chosen and a search text is present. Both checks are
     * wrapped in one FirstInvalidCondition, so they count as a single enablement condition.
     */
    private final ClubLeadAction actionSearch           = new ClubLeadAction(
                                                                                   getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16)
                                                                                           {
                                                                                               @Override
                                                                                               public void run()
                                                                                               {
                                                                                                   getController().actionSearch();
                                                                                               }

                                                                                               @Override
                                                                                               public List<ICondition> getEnablementConditions()
                                                                                               {
                                                                                                   return Arrays.asList(new FirstInvalidCondition(
                                                                                                                                                         new ICondition[] {
                                                                                                                                                                                 condScopeSelected,
                                                                                                                                                                                 condSmsInserted }));
                                                                                               }
                                                                                           };

    private final ClubLeadAction actionAdd              = new ClubLeadAction(
                                                                                   getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
                                                                                           {
                                                                                               @Override
                                                                                               public void run()
                                                                                               {
                                                                                                   // Opens the phone number dialog and reads its result
                                                                                                   // once open returns; when the returned Optional is
                                                                                                   // absent, nothing is sent to the controller.
                                                                                                   PhoneNumberEditController controller = new PhoneNumberEditController(
                                                                                                           getShell());
                                                                                                   controller.open();

                                                                                                   Optional<String> target = controller.getPhoneNumber();
                                                                                                   if (target.isPresent())
                                                                                                   {
                                                                                                       getController().actionAdd(target.get());
                                                                                                   }
                                                                                               }

                                                                                               @Override
                                                                                               public List<ICondition> getEnablementConditions()
                                                                                               {
                                                                                                   // Add needs only the add permission and a scope, not
                                                                                                   // a selected row or a search text.
                                                                                                   return Arrays.asList(new ICondition[] { condHasAddAction, condScopeSelected });
                                                                                               }
                                                                                           };

    private final ClubLeadAction actionDelete           = new ClubLeadAction(
                                                                                   getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16)
                                                                                           {
                                                                                               @Override
                                                                                               public void run()
                                                                                               {
                                                                                                   getController().actionDelete();
                                                                                               }

                                                                                               @Override
                                                                                               public Collection<ICondition> getEnablementConditions()
                                                                                               {
                                                                                                   // Delete acts on the selected row and is enabled
                                                                                                   // only when all of these hold: a row is selected, it
                                                                                                   // is ACTIVE, it was created as INTERNAL, the user
                                                                                                   // has the delete permission, and a scope is chosen.
                                                                                                   return Arrays.asList(new ICondition[] { condActiveSmsSelected,
                                                                                                                                           condInternalSmsSelected,
                                                                                                                                           condHasDeleteAction,
                                                                                                                                           condScopeSelected });

                                                                                               }
                                                                                           };

    /**
     * These widgets are assigned in create and read in bindModel, so create must have run before
     * binding.
     */
    private ClubLeadText txSms;
    private ClubLeadButton    chIncludeDeleted;
    private ScopeComponent        cmScope;

    private TableComposite<DoNotContactDTO> smsTable;

    public DoNotSmsListView(final Composite parent, final DoNotSmsListController smController)
    {
        super(parent, smController);
    }

    protected void create()
    {
        // The outer grid has two columns: the search row and the Search button share the first
        // row, while the table and the button bar each span both columns below.
        super.setLayout(new GridLayout(2, false));

        Composite cmSearch = new Composite(this, SWT.NONE);
        // The six columns hold the scope label, scope picker, SMS label, text field and the
        // include-deleted checkbox, which spans the last two cells: 1+1+1+1+2 = 6.
        cmSearch.setLayout(GridLayoutFactory.fillDefaults().numColumns(6).create());
        cmSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        new ClubLeadLabel(cmSearch, getGeneralText("_eClub_SCOPE"));
        cmScope = new ScopeComponent(cmSearch, TreeType.SYSTEM);
        cmScope.setLayoutData(UITools.getGridData(180));
        new ClubLeadLabel(cmSearch, getGeneralText("_eClub_SMS"));
        txSms = new ClubLeadText(cmSearch);
        txSms.setLayoutData(GridDataFactory.fillDefaults().hint(100, SWT.DEFAULT).create());
        chIncludeDeleted = new ClubLeadButton(cmSearch, getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK);
        Layouts.applyGridData(chIncludeDeleted).horizontalSpan(2).fillDefaults();
        // The Search button takes the outer grid's second column, next to the search row.
        new ClubLeadButton(this, actionSearch);

        smsTable = new TableComposite<DoNotContactDTO>(this);
        // The table grabs space in both directions, so it takes the leftover room when the tab is
        // resized.
        smsTable.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

        // Shows the scope's name, looked up from the record's scope key in the global scope
        // provider.
        TableViewerColumnFactory.addStringColumn(smsTable, getGeneralText("_eClub_SCOPE"), device -> ScopeProvider.getGlobal().getScope(device.getScopeKey()).getName());
        TableViewerColumn smsColumn = TableViewerColumnFactory.addStringColumn(smsTable, getGeneralText("_eClub_SMS"), device -> device.getTarget());
        TableViewerColumnFactory.addLocalizableColumn(smsTable, getGeneralText("_eClub_SOURCE"), device -> device.getSource());
        // Shows the deletion date for DELETED records and the creation date for every other state,
        // so a deleted record shows when it was deleted.
        TableViewerColumnFactory.addStringColumn(smsTable, getGeneralText("_eClub_LAST_UPDATE"), device -> DateTools.dateToString(device.getState() == DoNotContactState.DELETED ? device.getDeletionDate()
                                                                                                                                                                                                     : device.getCreationDate()));
        TableViewerColumnFactory.addLocalizableColumn(smsTable, getGeneralText("_eClub_STATE"), device -> device.getState());
        TableViewerColumnFactory.addLocalizableColumn(smsTable, getGeneralText("_eClub_TYPE"), device -> device.getCreationType());
        // Names the employee who deleted the record if one is present, otherwise the one who
        // created it; a record with neither shows an empty cell.
        TableViewerColumnFactory.addStringColumn(smsTable, getGeneralText("_eClub_EMPLOYEE"), device -> {
                                                                                                 if (device.getDeletionEmployee().isPresent())
                                                                                                 {
                                                                                                     return device.getDeletionEmployee().get().getPerson().getName().getFull();
                                                                                                 }
                                                                                                 if (device.getCreationEmployee().isPresent())
                                                                                                 {
                                                                                                     return device.getCreationEmployee().get().getPerson().getName().getFull();
                                                                                                 }

                                                                                                 return "";
                                                                                             });

        // Rows start out sorted by the SMS column.
        smsTable.sort(smsColumn);

        // Add and Delete are added on the left of a button bar that spans both columns under the
        // table.
        ButtonComposite btComp = new ButtonComposite(this);
        btComp.addLeft(actionAdd);
        btComp.addLeft(actionDelete);
        btComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindScope(cmScope, getModel().selectedScope);
        // The table input follows smsNumbers, which the controller replaces on each reload, and
        // the selected row is written to selectedSms, which drives the delete conditions and
        // actionDelete.
        binder.bindInputAndSingleSelection(smsTable.getTableViewer(), getModel().smsNumbers, getModel().selectedSms);
        binder.bindText(txSms, getModel().searchSms);
        // The checkbox value goes to includeDeletedSms, which the controller reads when it next
        // loads the list.
        binder.bindCheck(chIncludeDeleted, getModel().includeDeletedSms);
    }
}
