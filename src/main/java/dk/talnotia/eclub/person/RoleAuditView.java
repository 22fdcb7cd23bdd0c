/*
 * Builds the role audit panel: a top row with plugin, role, scope and translation pickers, a
 * button bar, and a multi-select result table between them. Scope, plugin, translation and table
 * are bound to RoleAuditModel fields through ModelBinder, while setRoles fills the role combo and
 * a listener pushes its selection into the model. Each button wraps a ClubLeadAction whose
 * enablement conditions check the table selection and whose run method delegates to
 * RoleAuditController. The translation combo decides how role names are shown and sorted, so
 * changing it refreshes the table and reloads the role list.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ImageCombo;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldMaxSizeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleAuditView extends BaseView<RoleAuditModel,RoleAuditController>
{
   private static final Logger log = LoggerFactory.getLogger(RoleAuditView.class);
   private ScopeComponent scopeComponent;
   private ImageCombo cbRoles;
   private ComboViewer cbPlugin;
   private DisplayNameCombo<IBasicRole> cbTranslation;
   private TableComposite<RoleAuditResultDTO> tableComposite;

   /**
    * Allows at most one selected row; together with condRowSelected it enables the single-row
    * actions.
    */
   private final ICondition condOneRowSelected = new FieldMaxSizeCondition(getModel().selectedAuditResults, getCustomText("condMoreThanOneRowSelected"), 1);
   private final ICondition condRowSelected = new FieldNotNullCondition(getModel().selectedAuditResults, getCustomText("condNoRowsSelected"));

   /**
    * Shows the person behind the selected row; it needs both conditions because the controller
    * reads only the first row.
    */
   private final ClubLeadAction actionViewPerson = new ClubLeadAction(getCustomText("btViewPerson"), ShockIconsImageDescriptor.INFO_16)
   {
      @Override
      public void run()
      {
         getController().actionViewPerson();
      }

      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Arrays.asList(condRowSelected, condOneRowSelected);
      }
   };

   private final ClubLeadAction actionViewEmployeeRoles = new ClubLeadAction(getCustomText("btViewEmployeeRoles"), ShockIconsImageDescriptor.INFO_16)
   {
      @Override
      public void run()
      {
         getController().actionViewEmployeeRoles();
      }

      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Arrays.asList(condRowSelected, condOneRowSelected);
      }
   };

   /**
    * Asks for confirmation naming the distinct roles that will be removed, then lets the
    * controller remove them and re-query.
    */
   private final ClubLeadAction actionRemoveRoleOrActions = new ClubLeadAction(getCustomText("btRemoveAssignedRoleOrActions"), ShockIconsImageDescriptor.TRASH_CAN_16)
   {
      @Override
      public void run()
      {
         // A set, so a role shared by several selected rows is named once in the dialog; its
         // iteration order is not fixed.
         Set<String> roles = new HashSet<>();
         for (RoleAuditResultDTO result : getModel().selectedAuditResults.get())
         {
            roles.add(cbTranslation.getDisplayName(result.getPath().iterator().next().getRole()));
         }
         // Builds a quoted list: the buffer starts as "'", so its length is 1 until the first name
         // is appended without a separator, and each later name gets "', '" in front. For names
         // Coach and Admin that gives 'Coach', 'Admin' once the closing quote is added in the
         // dialog call.
         StringBuffer removeRoles = new StringBuffer("'");
         for (String role : roles)
         {
            if (removeRoles.length() > 1) removeRoles.append("', '");
            removeRoles.append(role);
         }
         if (DialogFactory.openConfirmDialog("dialogRemoveAssignedRoleOrActions", removeRoles.toString() + "'"))
         {
            getController().actionRemoveRoleOrActions();
         }
      }

      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Arrays.asList(condRowSelected);
      }
   };

   /**
    * Opens a scope picker over the global members tree and passes the chosen scope on only when
    * the dialog was not cancelled; like removal, it applies to every selected row.
    */
   private final ClubLeadAction actionChangeScope = new ClubLeadAction(getCustomText("btChangeAssignedScope"), ShockIconsImageDescriptor.GEAR_16)
   {
      @Override
      public void run()
      {
         ScopeController controller = new ScopeController(getShell(), ScopeProvider.getGlobal(), TreeType.MEMBERS);
         controller.open();
         if (!controller.wasCancelled())
         {
            getController().actionChangeScope(controller.getSelectedScope());
         }
      }

      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Arrays.asList(condRowSelected);
      }
   };

   public RoleAuditView(Composite parent, RoleAuditController roleAuditController)
   {
      super(parent, roleAuditController);
   }

   @Override
   protected void initListeners()
   {
      // The table refresh redraws the path column, whose formatter holds cbTranslation, and
      // initRoles reloads the role combo so names and order follow the new translation.
      cbTranslation.addSelectionChangedListener(new ISelectionChangedListener()
      {
         public void selectionChanged(SelectionChangedEvent event)
         {
            tableComposite.refresh();
            getController().initRoles();
         }
      });
      // The role combo isn't bound through the binder; its selection is written into
      // selectedRoleOrAction here, which triggers the controller's audit query.
      cbRoles.addSelectionListener(new SelectionListener()
      {
         public void widgetSelected(SelectionEvent e)
         {
            getModel().selectedRoleOrAction.set((RoleDTO) cbRoles.getSelectedInput());
         }

         public void widgetDefaultSelected(SelectionEvent e)
         {
         }
      });
   }

   protected void create()
   {
      // Form layout: the top selection row is attached at the top, and the table below it is
      // stretched between that row and the button bar.
      setLayout(UITools.getFormLayout(5));

      Composite comTopSelection = new Composite(this, SWT.NONE);
      comTopSelection.setLayout(UITools.getRowLayout());
      comTopSelection.setLayoutData(UITools.getFormData(new FormAttachment(0), null));
      Composite composite = UITools.getGridLayoutComposite(comTopSelection, 1, 0, 5);
      new ClubLeadLabel(composite, getGeneralText("_eClub_VIEW"));
      cbPlugin = ComponentFactory.getCombo(composite);
      cbPlugin.setLabelProvider(new LabelProvider()
      {
         @Override
         public String getText(Object element)
         {
            Localizable display = (Localizable) element;
            return getCustomText(display.getResourceKeyName());
         }
      });
      composite = UITools.getGridLayoutComposite(comTopSelection, 1, 0, 5);
      new ClubLeadLabel(composite, getCustomText("lbRoleOrAction"));
      cbRoles = new ImageCombo(composite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
      cbRoles.setVisibleItemCount(20);
      // Width hint 200, with -1 (SWT.DEFAULT) as height hint so the height stays at its default.
      cbRoles.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
      composite = UITools.getGridLayoutComposite(comTopSelection, 1, 0, 5);
      new ClubLeadLabel(composite, getCustomText("lbInScope"));
      scopeComponent = new ScopeComponent(composite, ScopeProvider.getGlobal(), TreeType.MEMBERS);
      composite = UITools.getGridLayoutComposite(comTopSelection, 1, 0, 5);
      new ClubLeadLabel(composite, getGeneralText("_eClub_TRANSLATION"));
      // RoleDisplayAdapter supplies the names that setRoles, the path column and the removal
      // dialog read through getDisplayName.
      cbTranslation = new DisplayNameCombo<>(composite, new RoleDisplayAdapter());

      // Person and employee-role buttons go on the right, remove and change-scope on the left.
      ButtonComposite buttonComposite = new ButtonComposite(this);
      buttonComposite.addRight(actionViewPerson);
      buttonComposite.addRight(actionViewEmployeeRoles);
      buttonComposite.addLeft(actionRemoveRoleOrActions);
      buttonComposite.addLeft(actionChangeScope);

      // SWT.MULTI lets several rows be selected at once, which removal and change-scope act on.
      tableComposite = new TableComposite<>(this, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
      TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_LOGIN_ID"), new SimpleColumnContentProvider<RoleAuditResultDTO, String>(String.class)
      {
         @Override
         public String getContent(RoleAuditResultDTO element)
         {
            // The result key is rendered as an employee login name.
            return element.getKey().toLoginName(LoginNameType.EMPLOYEE);
         }
      });
      TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_CENTER"), new SimpleColumnContentProvider<RoleAuditResultDTO, String>(String.class)
      {
         @Override
         public String getContent(RoleAuditResultDTO element)
         {
            // Looks up the center named by the key's center part in the global scope provider.
            return ScopeProvider.getGlobal().getCenter(element.getKey().getCenter()).getFullName();
         }
      });
      // Field columns read the named property from each row.
      TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
      TableViewerColumn pathColumn = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("colPath"), "path", new RolePathColumnFormatter(cbTranslation));
      // Weight 3 gives the path column more width than the other columns.
      tableComposite.setColumnLayoutWeighted(pathColumn, 3);
      TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("colAssignedScope"), "assignedScope");
      TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("colLastLogin"), "lastLogin");
      TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("colPasswordExpiration"), "passwordExpiration");
      // Leaves a 5 pixel gap above and below the table.
      tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(comTopSelection, 5), new FormAttachment(buttonComposite, -5)));
   }

   @Override
   protected void bindModel(ModelBinder binder)
   {
      binder.bindScope(scopeComponent, getModel().selectedScope);
      binder.bindInputAndSingleSelection(cbPlugin, getModel().plugins, getModel().selectedPlugin);
      binder.bindSingleSelection(cbTranslation.getViewer(), getModel().selectedTranslation);
      // The table's input follows auditResult, and its multiple selection is written to
      // selectedAuditResults, which the action conditions watch.
      binder.bindInputAndMultipleSelection(tableComposite.getTableViewer(), getModel().auditResult, getModel().selectedAuditResults);
   }

   public void initTranslationCombo()
   {
      // The default translation is set first because setRoles returns early while no translation
      // is selected.
      cbTranslation.setDefaultSelection();
      getController().initRoles();
   }

   public void setRoles(Collection<RoleDTO> roles)
   {
      // Skip until the combos exist and a translation has been chosen
      if (cbRoles == null || cbTranslation.getSelection() == null) return;
      // The role itself is restored, not the position, so after a re-sort the same role is
      // selected again.
      Object selectedRole = cbRoles.getSelectedInput();
      // Stays -1 when roles is null or the old selection is not among them, and that value is
      // passed to select.
      int selectionIndex = -1;
      cbRoles.removeAll();
      if (roles != null)
      {
         List<RoleDTO> sortedList = new ArrayList<>(roles);
         // Sorted by display name in the current translation, ignoring case.
         Collections.sort(sortedList, new Comparator<RoleDTO>()
         {
            public int compare(RoleDTO o1, RoleDTO o2)
            {
               return cbTranslation.getDisplayName(o1).compareToIgnoreCase(cbTranslation.getDisplayName(o2));
            }
         });

         // indexOf matches with RoleDTO.equals, and the index is valid for the combo because the
         // items are added in this same sorted order.
         selectionIndex = sortedList.indexOf(selectedRole);
         for (RoleDTO role : sortedList)
         {
            // The role is stored as the item's input, so getSelectedInput returns it and the
            // selection listener can cast it to RoleDTO.
            cbRoles.add(RoleDisplayHelper.getImage(role), cbTranslation.getDisplayName(role), role);
         }
      }
      cbRoles.select(selectionIndex);
   }
}
