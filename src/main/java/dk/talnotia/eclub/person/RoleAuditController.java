/*
 * Drives a role audit screen: the user picks a scope, a role or action and an audit plugin, and
 * the controller fetches matching results from RoleFacade into RoleAuditModel for RoleAuditView to
 * show. Listeners on those three model fields re-run the query, and a scope change first reloads
 * the selectable roles. Row actions open person or role dialogs, or remove or rescope the first
 * role in each selected result's path through EmployeeFacade and then query again. The role combo
 * is first filled only after postInitController has the view choose a default translation.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.SystemConfigurationController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class RoleAuditController extends BaseController<RoleAuditModel>
{
   private final RoleAuditView view;
   /**
    * Null when the one-argument constructor is used; only actionViewRole reads it.
    */
   private final SystemConfigurationController parentController;

   public RoleAuditController(Composite parent)
   {
      this(parent, null);
   }

   public RoleAuditController(Composite parent, SystemConfigurationController parentController)
   {
      super(new RoleAuditModel());
      this.parentController = parentController;
      view = new RoleAuditView(parent, this);
      // Defaults are the global members tree as scope, every plugin type offered, and
      // USERS_WHO_HAVE preselected; all are set before initController runs.
      getModel().selectedScope.set(ScopeProvider.getGlobal().getTree(TreeType.MEMBERS));
      getModel().plugins.set(Arrays.asList(RoleAuditPluginType.values()));
      getModel().selectedPlugin.set(RoleAuditPluginType.USERS_WHO_HAVE);
      initController();
   }

   @Override
   protected void initListeners()
   {
      getModel().selectedScope.addListener(new IFieldListener<Scope>()
      {
         public void valueChanged(Scope oldValue, Scope newValue)
         {
            // Roles are reloaded before querying because the selectable roles depend on the scope
            // passed to getSelectableRoles.
            initRoles();
            actionGetResults();
         }
      });
      getModel().selectedRoleOrAction.addListener(new IFieldListener<RoleDTO>()
      {
         public void valueChanged(RoleDTO oldValue, RoleDTO newValue)
         {
            actionGetResults();
         }
      });
      getModel().selectedPlugin.addListener(new IFieldListener<RoleAuditPluginType>()
      {
         public void valueChanged(RoleAuditPluginType oldValue, RoleAuditPluginType newValue)
         {
            actionGetResults();
         }
      });
   }

   @Override
   public RoleAuditView getView()
   {
      return view;
   }

   public void initRoles()
   {
      final Scope scope = getModel().selectedScope.get();
      // With no scope nothing is loaded, and the combo keeps its current entries.
      if (scope == null) return;
      Collection<RoleDTO> rolesAndActions = FacadeCaller.callFacade(RoleFacade.class, "Loading action and role list", new IFacadeCallerProvider<RoleFacade, Collection<RoleDTO>>()
      {
         @Override
         public Collection<RoleDTO> callFacade(RoleFacade facade) throws EJBException
         {
            return facade.getSelectableRoles(scope, true);
         }
      });
      // The model keeps the collection as returned; the view sorts its own copy by display name.
      getModel().rolesAndActions.set(rolesAndActions);
      getView().setRoles(rolesAndActions);
   }

   public void actionViewRole()
   {
      parentController.selectRoleConfigurationLink(getModel().selectedRoleOrAction.get());
   }

   private void actionGetResults()
   {
      final RoleDTO role = getModel().selectedRoleOrAction.get();
      final Scope scope = getModel().selectedScope.get();
      final RoleAuditPluginType plugin = getModel().selectedPlugin.get();
      // If any of the three is unset, the current results and selection are left untouched.
      if (role != null && scope != null && plugin != null)
      {
         // Copied into an ArrayList so it can be sorted in place whatever collection type the
         // facade returns.
         final List<RoleAuditResultDTO> result = new ArrayList<>(FacadeCaller.callFacade(RoleFacade.class, "Getting role audit result", new IFacadeCallerProvider<RoleFacade, Collection<RoleAuditResultDTO>>()
         {
            @Override
            public Collection<RoleAuditResultDTO> callFacade(RoleFacade facade) throws EJBException
            {
               return facade.getRoleAuditResult(plugin, role.getKey(), scope);
            }
         }));

         // The comparison ignores case on the full name, so "anna" sorts before "Bent", whereas
         // plain compareTo would put "Bent" first because 'B' (66) is below 'a' (97).
         Collections.sort(result, new Comparator<RoleAuditResultDTO>()
         {
            public int compare(RoleAuditResultDTO o1, RoleAuditResultDTO o2)
            {
               return o1.getName().getFull().compareToIgnoreCase(o2.getName().getFull());
            }
         });

         getModel().auditResult.set(result);
         // The selection is cleared because the table now holds a newly fetched list.
         getModel().selectedAuditResults.set(null);
      }
   }

   @Override
   protected void postInitController()
   {
      // Setting the default translation here is what first fills the role combo, since setRoles
      // does nothing while no translation is chosen.
      view.initTranslationCombo();
   }

   public void actionViewPerson()
   {
      // Reads only the first selected row; the view enables this action only when exactly one row
      // is selected.
      final FederatedIntegerKey personKey = getModel().selectedAuditResults.get().get(0).getPersonKey();
      PersonDTO person = PersonDataCache.getInstance().getPersonDTO(personKey);
      DialogFactory.openPersonInformationDialog(getView().getShell(), person);
   }

   public void actionViewEmployeeRoles()
   {
      // The result's own key is the employee key, while getPersonKey gives the person shown by
      // actionViewPerson.
      final FederatedIntegerKey employeeKey = getModel().selectedAuditResults.get().get(0).getKey();
      ViewAssignedRolesController controller = new ViewAssignedRolesController(getView().getShell(), employeeKey);
      controller.open();
   }

   public void actionRemoveRoleOrActions()
   {
      // Captured before the facade call so the loop works on the selection made when the action
      // ran.
      final List<RoleAuditResultDTO> selectedResults = getModel().selectedAuditResults.get();
      FacadeCaller.callFacade(EmployeeFacade.class, "Removing roles and actions", new IFacadeCaller<EmployeeFacade>()
      {
         public void callFacade(EmployeeFacade facade) throws EJBException
         {
            for (RoleAuditResultDTO selectedResult : selectedResults)
            {
               // Only the first element of the path is acted on, so each path must hold at least
               // one element; that role is removed from the employee identified by the result key.
               ScopedBasicRole assignedRole = selectedResult.getPath().iterator().next();
               facade.removeRoleOrActionFromEmployee(assignedRole.getRole().getKey(), selectedResult.getKey());
            }
         }
      });
      // Re-querying replaces the table contents and clears the selection.
      actionGetResults();
   }

   public void actionChangeScope(final Scope newScope)
   {
      final List<RoleAuditResultDTO> selectedResults = getModel().selectedAuditResults.get();
      FacadeCaller.callFacade(EmployeeFacade.class, "Changing scopes on roles and actions", new IFacadeCaller<EmployeeFacade>()
      {
         public void callFacade(EmployeeFacade facade) throws EJBException
         {
            for (RoleAuditResultDTO selectedResult : selectedResults)
            {
               ScopedBasicRole assignedRole = selectedResult.getPath().iterator().next();
               // Same pattern as removal: the first path role of each selected row is moved to
               // newScope for that employee.
               facade.changeRoleScope(assignedRole.getRole().getKey(), selectedResult.getKey(), newScope);
            }
         }
      });
      actionGetResults();
   }
}
