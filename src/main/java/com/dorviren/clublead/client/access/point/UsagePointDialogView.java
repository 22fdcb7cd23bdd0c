/*
 * Builds the dialog that edits one usage point: a name field, two check boxes for all clients and
 * all kiosks, a table of sources and an ordered table of actions, each table with its own row of
 * buttons. fillMainComposite creates the widgets; bindModel then ties them to fields of the dialog
 * model, and bindConditions together with each action's enablement conditions decides which
 * controls are usable and which get marked. Each button action only forwards to a controller
 * method, so the view holds widget references but no data of its own. The condition and action
 * fields are initialized right after the superclass constructor returns and before this.controller
 * is assigned, so code in them reaches the controller only later, when a condition is evaluated or
 * an action runs.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.FieldColumnContentProvider;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsagePointSourceDTO;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class UsagePointDialogView extends BaseDialogView<UsagePointDialogModel, UsagePointDialogController> {
   
   /**
    * Assigned in the constructor after all field initializers have run, so the anonymous
    * conditions below may read it only from isValid, never while the object is being built.
    */
   private final UsagePointDialogController controller;
   
   /**
    * One condition serves three purposes: it enables Save, it is shown as a header condition, and
    * it decorates the name field in bindConditions.
    */
   private final ICondition condNameNotNull = new FieldNotNullCondition<>(getModel().name,
         getCustomText("condNameCannotBeNull"));
   /**
    * Compares the model's viewModeNew field with ViewMode.EDIT; it gates the add, edit and remove
    * buttons of both tables and the enablement of the tables themselves.
    */
   private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew,
         getCustomText("condNotEditing"), ViewMode.EDIT);
   
   /**
    * Both selection conditions read the fields that bindSingleSelection fills from the tables, so
    * selecting a row is what satisfies them.
    */
   private final ICondition condActionSelected = new FieldNotNullCondition<>(getModel().selectedAction,
         getCustomText("condNoActionSelected"));
   private final ICondition condSourceSelected = new FieldNotNullCondition<>(getModel().selectedSource,
         getCustomText("condNoSourceSelected"));
   
   /**
    * The inner check looks up the selected action in the model's current actions list and fails
    * only at index 0; with actions [A, B, C], selecting A fails and B or C passes. A value not
    * found in the list gives -1 and passes.
    */
   private final ICondition condSelectedActionNotFirst = new GateCondition(condActionSelected,
         new FieldCondition<UsagePointActionDTO>(getModel().selectedAction, getCustomText("condFirstActionSelected")) {
            @Override
            protected boolean isValid(UsagePointActionDTO value) {
               return controller.getModel().actions.get().indexOf(value) != 0;
            }
         });
   private final ICondition condSelectedActionNotLast = new GateCondition(condActionSelected,
         new FieldCondition<UsagePointActionDTO>(getModel().selectedAction, getCustomText("condLastActionSelected")) {
            @Override
            protected boolean isValid(UsagePointActionDTO value) {
               List<UsagePointActionDTO> actions = controller.getModel().actions.get();
               // Fails only when the selection sits at index size - 1: with [A, B, C], selecting C
               // gives 2 == 2. With a single action, index 0 is both first and last, so neither
               // move button is enabled.
               return actions.indexOf(value) != actions.size() - 1;
            }
         });
   
   private final ICondition condSelectedActionEditable = new GateCondition(condActionSelected,
         new SimpleCondition(getCustomText("condExternalPrivilegeDisabled")) {
            @Override
            protected boolean isValid() {
               // The rule for whether the selected action may be edited belongs to the controller;
               // this condition only carries the message shown when canEditAction returns false.
               return controller.canEditAction();
            }
         });
   
   /**
    * Placed as the default button in fillButtonComposite, so the dialog's default button closes
    * rather than saves.
    */
   private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
      @Override
      public void run() {
         controller.close();
      }
   };
   
   private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"),
         ShockIconsImageDescriptor.DISKETTE_16) {
      @Override
      public Collection<ICondition> getEnablementConditions() {
         // A non-null name is the only condition checked before Save; any other validation is left
         // to controller.actionSave.
         return Arrays.asList(condNameNotNull);
      };
      
      @Override
      public void run() {
         controller.actionSave();
      }
   };
   
   private final ClubLeadAction actionAddAction = new ClubLeadAction(getGeneralText("_eClub_ADD"),
         ShockIconsImageDescriptor.ADD_16) {
      @Override
      public void run() {
         controller.actionAddAction();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condEditing);
      };
   };
   
   private final ClubLeadAction actionEditAction = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
         ShockIconsImageDescriptor.GEAR_16) {
      @Override
      public void run() {
         controller.actionEditAction();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         // Editing needs edit mode, a selected row and the controller's permission;
         // double-clicking a row in the actions table runs this same action through initListeners.
         return Arrays.asList(condEditing, condActionSelected, condSelectedActionEditable);
      };
   };
   
   private final ClubLeadAction actionRemoveAction = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
         ShockIconsImageDescriptor.TRASH_CAN_16) {
      @Override
      public void run() {
         controller.actionRemoveAction();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         // Removing is not tied to canEditAction, so an action that cannot be edited can still be
         // removed while in edit mode.
         return Arrays.asList(condEditing, condActionSelected);
      };
   };
   
   private final ClubLeadAction actionMoveActionUp = new ClubLeadAction(getGeneralText("_eClub_UP"),
         ShockIconsImageDescriptor.ARROW_UP_16) {
      @Override
      public void run() {
         controller.actionMoveActionUp();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         // Enabled whenever an action is selected that is not first in the list.
         return Arrays.asList(condActionSelected, condSelectedActionNotFirst);
      };
   };
   private final ClubLeadAction actionMoveActionDown = new ClubLeadAction(getGeneralText("_eClub_DOWN"),
         ShockIconsImageDescriptor.ARROW_DOWN_16) {
      @Override
      public void run() {
         controller.actionMoveActionDown();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         // Mirror of the up action, using the last-position check instead.
         return Arrays.asList(condActionSelected, condSelectedActionNotLast);
      };
   };
   
   private final ClubLeadAction actionAddSource = new ClubLeadAction(getGeneralText("_eClub_ADD"),
         ShockIconsImageDescriptor.ADD_16) {
      @Override
      public void run() {
         controller.actionAddSource();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condEditing);
      };
   };
   
   private final ClubLeadAction actionEditSource = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
         ShockIconsImageDescriptor.GEAR_16) {
      @Override
      public void run() {
         controller.actionEditSource();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         // The source actions use only edit mode and selection; there is no per-source permission
         // check like the one on actions.
         return Arrays.asList(condEditing, condSourceSelected);
      };
   };
   
   private final ClubLeadAction actionRemoveSource = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
         ShockIconsImageDescriptor.TRASH_CAN_16) {
      @Override
      public void run() {
         controller.actionRemoveSource();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condEditing, condSourceSelected);
      };
   };
   
   /**
    * The widget fields stay null until fillMainComposite runs, and bindModel, bindConditions and
    * initListeners all dereference them.
    */
   private ClubLeadText txName;
   
   private TableComposite<UsagePointActionDTO> tcActions;
   private TableComposite<UsagePointSourceDTO> tcSources;
   
   private ClubLeadButton chAllClients;
   private ClubLeadButton chAllKiosks;
   
   public UsagePointDialogView(Shell parent, UsagePointDialogController controller) {
      super(parent, controller);
      this.controller = controller;
   }
   
   @Override
   protected void fillMainComposite(Composite mainComposite) {
      // A single column stacks the groups from top to bottom in the order of the calls below.
      mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
      
      // Basic information about Usage Point:
      createBasicGroup(mainComposite);
      
      // Sources for activating the Usage Point:
      createSourceGroup(mainComposite);
      
      // The Actions performed by the Usage Point:
      createActionGroup(mainComposite);
   }
   
   private void createActionGroup(Composite mainComposite) {
      // The separator's inner composite holds both the table and its buttons; grabbing space in
      // both directions lets the actions table grow with the dialog.
      SeparatorComponent scSpecificSources = new SeparatorComponent(mainComposite, new GridLayout(1, false),
            getCustomText("scActions"));
      scSpecificSources.setLayoutData(
            UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
      
      // Table:
      tcActions = new TableComposite<>(scSpecificSources.getInnerComposite());
      tcActions.setLayoutData(new GridData(GridData.FILL_BOTH));
      // Field columns name the DTO property to show, here "name", "resourceName", "resourceUsage"
      // and "checkOut"; the gate column goes one level deeper, from "gate" to its "name".
      TableViewerColumnFactory.addFieldColumn(tcActions.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
      TableViewerColumnFactory.addFieldColumn(tcActions.getTableViewer(), getCustomText("thResource"),
            "resourceName");
      TableViewerColumnFactory.addFieldColumn(tcActions.getTableViewer(), getCustomText("thResourceUsage"),
            "resourceUsage");
      TableViewerColumnFactory.addColumn(tcActions.getTableViewer(), getCustomText("thGate"),
            new FieldColumnContentProvider("gate", "name"));
      TableViewerColumnFactory.addFieldColumn(tcActions.getTableViewer(), getCustomText("thCheckOut"),
            "checkOut");
      
      // Button Composite:
      ButtonComposite bcGroups = new ButtonComposite(scSpecificSources.getInnerComposite());
      bcGroups.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      // Add, edit and remove are placed on the left; the two reorder buttons are placed on the
      // right.
      bcGroups.addLeft(actionAddAction);
      bcGroups.addLeft(actionEditAction);
      bcGroups.addLeft(actionRemoveAction);
      bcGroups.addRight(actionMoveActionUp);
      bcGroups.addRight(actionMoveActionDown);
   }
   
   private void createSourceGroup(Composite mainComposite) {
      SeparatorComponent scSpecificSources = new SeparatorComponent(mainComposite, new GridLayout(1, false),
            getCustomText("scSpecificSources"));
      scSpecificSources.setLayoutData(
            UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
      
      // Table:
      tcSources = new TableComposite<>(scSpecificSources.getInnerComposite());
      tcSources.setLayoutData(new GridData(GridData.FILL_BOTH));
      // The type column maps the source's type constant to localized text; a null source or a null
      // type gives null, and any constant not listed falls through to the default case and also
      // shows null.
      TableViewerColumnFactory.addRawColumn(tcSources.getTableViewer(), getGeneralText("_eClub_TYPE"),
            UsagePointSourceDTO.class, new AbstractColumnFormatter<UsagePointSourceDTO>() {
               @Override
               public String getText(UsagePointSourceDTO object) {
                  if (object == null || object.getType() == null) {
                     return null;
                  }
                  switch (object.getType()) {
                     case API:
                        return getCustomText("typeAPI");
                     case CLIENT_QUICK_MENU:
                        return getCustomText("typeClientQuickMenu");
                     case KIOSK_MAIN_MENU:
                        return getCustomText("typeKioskMainMenu");
                     case DEVICE_DIRECTLY:
                        return getCustomText("typeDevice");
                     default:
                        return null;
                  }
               }
            });
      // Each extra name in the argument list steps into a nested property, for example device,
      // then descriptor, then name.
      TableViewerColumnFactory.addFieldColumn(tcSources.getTableViewer(), getCustomText("thClient"),
            "client", "name");
      TableViewerColumnFactory.addFieldColumn(tcSources.getTableViewer(), getCustomText("thDevice"),
            "device", "descriptor", "name");
      TableViewerColumnFactory.addFieldColumn(tcSources.getTableViewer(), getCustomText("thDeviceSubId"),
            "device", "subId");
      TableViewerColumnFactory.addFieldColumn(tcSources.getTableViewer(), getCustomText("thAction"),
            "action", "name");
      TableViewerColumnFactory.addFieldColumn(tcSources.getTableViewer(), getCustomText("thExternalId"),
            "externalId");
      
      // Button Composite:
      ButtonComposite bcGroups = new ButtonComposite(scSpecificSources.getInnerComposite());
      bcGroups.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      bcGroups.addLeft(actionAddSource);
      bcGroups.addLeft(actionEditSource);
      bcGroups.addLeft(actionRemoveSource);
   }
   
   private void createBasicGroup(Composite mainComposite) {
      SeparatorComponent scName = new SeparatorComponent(mainComposite, new GridLayout(1, false),
            getGeneralText("_eClub_NAME"));
      txName = new ClubLeadText(scName.getInnerComposite(), 80);
      GridData layoutData = new GridData();
      // Gives the name field a fixed preferred width of 200 pixels instead of letting it size to
      // its content.
      layoutData.widthHint = 200;
      txName.setLayoutData(layoutData);
      
      SeparatorComponent scGeneralSources = new SeparatorComponent(mainComposite, new GridLayout(1, false),
            getCustomText("scGeneralSources"));
      // These check boxes carry the general sources, while the table below lists specific ones;
      // bindModel links them to allClients and allKiosks.
      chAllClients = new ClubLeadButton(scGeneralSources.getInnerComposite(), SWT.CHECK);
      chAllClients.setText(getCustomText("chAllClients"));
      chAllKiosks = new ClubLeadButton(scGeneralSources.getInnerComposite(), SWT.CHECK);
      chAllKiosks.setText(getCustomText("chAllKiosks"));
   }
   
   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      buttonComposite.addRight(actionSave);
      buttonComposite.addRightAsDefault(actionClose);
   }
   
   @Override
   protected void bindConditions(ConditionBinder binder) {
      // The base bindings are applied first, then this dialog adds its own.
      super.bindConditions(binder);
      
      // Marks the name field while the name is null, matching the condition that disables Save.
      binder.bindDecoration(txName.getControl(), condNameNotNull);
      
      // Both tables are disabled outside edit mode, and the same condition is attached to their
      // tooltips.
      binder.bindEnablement(condEditing, tcActions.getTableViewer().getControl(),
            tcSources.getTableViewer().getControl());
      binder.bindTooltip(condEditing, tcActions.getTableViewer().getControl(),
            tcSources.getTableViewer().getControl());
   }
   
   @Override
   protected Collection<ICondition> getHeaderConditions() {
      return Arrays.asList(condNameNotNull);
   }
   
   @Override
   protected void bindModel(ModelBinder binder) {
      // Each widget is bound to the model field of the same role; the conditions above observe
      // these model fields, not the widgets.
      binder.bindText(txName, getModel().name);
      
      binder.bindInput(tcActions.getTableViewer(), getModel().actions);
      // Single selection feeds selectedAction, which condActionSelected and the first/last checks
      // read.
      binder.bindSingleSelection(tcActions.getTableViewer(), getModel().selectedAction);
      
      binder.bindInput(tcSources.getTableViewer(), getModel().sources);
      binder.bindSingleSelection(tcSources.getTableViewer(), getModel().selectedSource);
      
      binder.bindCheck(chAllClients, getModel().allClients);
      binder.bindCheck(chAllKiosks, getModel().allKiosks);
   }
   
   @Override
   protected void initListeners() {
      /*
       * Double clicking on the tables should initiate the Edit action:
       */
      tcActions.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEditAction));
      tcSources.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEditSource));
   }
   
   @Override
   public IHelpContext getHelpContext() {
      // Both this dialog and the list it opens from point to the access point configuration help
      // page.
      return ClubLeadHelpPage.CONFIGURE_ACCESS_POINT_PAGE;
   }
}
