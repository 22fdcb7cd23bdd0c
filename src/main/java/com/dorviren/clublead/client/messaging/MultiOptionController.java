/*
 * Manages a growing list of option rows, each a SingleOptionController placed in its own wrapper
 * composite taken from MultiOptionView. Rows come from existing option DTOs through initData, or
 * start blank through initCreation and the add button. Removing a row disposes its wrapper and
 * asks the parent, through IMultiOptionParentController, to resize. Every row's conditions are
 * merged into one MergeCondition that a host can use for enablement. The controller also supplies
 * rows with shared server data fetched through facades: message categories, service products, and
 * template selection for the current scope and event type.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.template.TemplateCreateController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.EditTemplateAction;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.base.template.TemplateSelectorDialog;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateViewMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class MultiOptionController extends BaseController<MultiOptionModel> {

   //== instace variables ========================================================

   private final MultiOptionView view;
   private final IMultiOptionParentController parentController;
   /**
    * Order matters: the row at index 0 is the one that displays column headers.
    */
   private List<SingleOptionController> subControllers = new ArrayList<>();
   /**
    * Holds the conditions of every live row; addOption and removeOption keep it in step with
    * subControllers.
    */
   private final MergeCondition subControllerConditions = new MergeCondition();
   
   /**
    * Cached after the first successful lookup; it stays null if the lookup failed, so the next
    * getServiceProducts call tries again.
    */
   private List<MasterProductInterface> serviceProducts;

   //== constructors =============================================================

   public MultiOptionController(Composite parent, Scope scope, IMultiOptionParentController parentController) {
      this(parent, scope, null, parentController);
   }

   public MultiOptionController(Composite parent, Scope scope, EventType eventType, IMultiOptionParentController parentController) {
      super(new MultiOptionModel());
      // Scope is set first because getMessageCategoryList below reads it to decide whether to
      // query categories.
      getModel().scope.set(scope);
      view = new MultiOptionView(parent, this);
      getModel().eventType.set(eventType);

      this.parentController = parentController;
      // serviceProducts is still null here, so this call performs the lookup and caches the list.
      serviceProducts = getServiceProducts();

      // Loads categories during construction; with a null scope the list stays null.
      getModel().messageCategoriesList.set(getMessageCategoryList());

      initController();
   }

   //== methods ==================================================================

   @Override
   public MultiOptionView getView() {
      return view;
   }

   public void initData(List<MessageTypeConfigurationOptionDTO> options, EventType eventType, ActionType actionType) {
      // Sorts the caller's list in place using the DTOs' natural order, so rows are created in
      // that order and the caller sees its list reordered; options must not be null.
      Collections.sort(options);
      getModel().eventType.set(eventType);
      getModel().actionType.set(actionType);

      for (MessageTypeConfigurationOptionDTO option : options) {
         addOption(option);
      }
      // Status is reset only after the event type, the action type and all rows are in place.
      resetModelStatus();
   }

   private void setMessageCategoryMap(Scope scope) {
      if (scope != null) {
         List<MessageCategoryDTO> messageCategories = FacadeClient.blocking(DynamicAttributesFacade.class).getConfigurableMessageCategories(scope);
         // Appends a "None" entry with a null key so a row can choose no category; the list
         // returned by the facade must therefore accept additions.
         MessageCategoryDTO nullMessageCategory = new MessageCategoryDTO(null, "None", false);
         messageCategories.add(nullMessageCategory);
         getModel().messageCategoriesList.set(messageCategories);
      }
   }

   public List<MessageCategoryDTO> getMessageCategoryList() {
      // Queries only while the list field is null; a null scope leaves it null, so every call
      // retries.
      if (getModel().messageCategoriesList.isNull()) {
         setMessageCategoryMap(getModel().scope.get());
      }
      return getModel().messageCategoriesList.get();
   }

   public void initCreation() {
      // A null option produces a blank row for a new configuration.
      addOption(null);
   }

   public Collection<MessageTypeConfigurationOptionDTO> getOptions() {
      Collection<MessageTypeConfigurationOptionDTO> options = new ArrayList<>();
      for (SingleOptionController subController : subControllers) {
         MessageTypeConfigurationOptionDTO option = subController.getOption();
         // Rows whose getOption returns null are skipped, so the result can hold fewer entries
         // than there are rows.
         if (option != null) {
            options.add(option);
         }
      }
      return options;
   }

   private void addOption(MessageTypeConfigurationOptionDTO option) {
      Composite subComposite = view.getSingleOptionComposite();
      // Each row gets a fresh wrapper composite from the view; removeOption later disposes that
      // wrapper.
      SingleOptionController subController = new SingleOptionController(subComposite, this, option, getModel().scope.get());
      subControllers.add(subController);
      subControllerConditions.addAll(subController.getConditions());
      // Only the first row ever added shows headers; later rows take over headers only through
      // removeOption.
      if (subControllers.size() == 1) {
         subController.setDisplayHeaders(true);
      }
   }

   public void removeOption(SingleOptionController subController) {
      subControllerConditions.removeAll(subController.getConditions());
      // If the header row is removed while others remain, the next row takes over the headers. For
      // rows A, B, C, removing A makes B show headers before it becomes index 0.
      if (subControllers.indexOf(subController) == 0 && subControllers.size() > 1) {
         subControllers.get(1).setDisplayHeaders(true);
      }
      subControllers.remove(subController);
      // Disposing the wrapper from getSingleOptionComposite also disposes the row's view inside
      // it.
      subController.getView().getParent().dispose();
      relayoutDialog();
   }

   public void actionAddOption() {
      addOption(null);
      relayoutDialog();
   }

   /**
    * The parent resizes the shell first; then this view lays out its changed children.
    */
   private void relayoutDialog() {
      parentController.resizeDialog();
      getView().layout(true);
   }

   /**
    * Returns null if the facade throws, after the error has been handled; the facade is released
    * in every case.
    */
   private List<TemplateTO> getValidTemplates(MessageDeliveryMethod method) {
      MessageFacade facade = FacadeFactory.getFacade(MessageFacade.class);
      try {
         return facade.getValidTemplates(getModel().scope.get(), getModel().eventType.get(), method);
      } catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      } finally {
         FacadeFactory.releaseFacade(facade);
      }
      return null;
   }

   public TemplateTO selectTemplate(MessageDeliveryMethod method) {
      List<TemplateTO> validTemplates = getValidTemplates(method);
      // The lookup failed and the error has already been handled
      if (validTemplates == null) {
         return null;
      }

      // A non-empty list opens a selector; if the user picks nothing, the method falls through and
      // returns null.
      if (!validTemplates.isEmpty()) {
         TemplateSelectorDialog selector = new TemplateSelectorDialog();
         selector.initData(validTemplates);
         TemplateTO selected = selector.openForSelection();
         if (selected != null) {
            return selected;
         }
      } else {
         // An empty list offers template creation only to users who may edit templates in this
         // scope; eventType must be non-null for the call below.
         if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_TEMPLATES, getModel().scope.get())) {
            if (SimpleDialogFactory.openQuestionDialog(getView().getShell(), "CreateTemplate")) {
               TemplateCreateController controller = new TemplateCreateController(view.getShell(), TemplateViewMode.EVENT_TEMPLATES);
               controller.init(getModel().scope.get(), getModel().eventType.get().getTemplateType());
               controller.open();
               // A created template is reloaded by its key and opened for editing before it is
               // returned as the selection; a load failure returns null.
               if (!controller.wasCancelled()) {
                  int templateKey = controller.getTemplateKey();
                  TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);
                  TemplateTO template = null;
                  try {
                     template = facade.getTemplate(templateKey);
                  } catch (EJBException e) {
                     SystemExceptionHandler.getSingleton().handle(e);
                     return null;
                  } finally {
                     FacadeFactory.releaseFacade(facade);
                  }
                  new EditTemplateAction(template).runIfValid();
                  return template;
               }
            }
         }
      }
      return null;
   }

   public List<MasterProductInterface> getServiceProducts() {
      if (serviceProducts == null) {
         MasterProductFacade masterProductFacade = FacadeFactory.getFacade(MasterProductFacade.class);

         try {
            // Asks for global products of type SERVICE, with the other filters left null, false or
            // empty.
            serviceProducts = masterProductFacade.getGlobalProductsByTypeAndProductGroupKey(Collections.singleton(ProductType.SERVICE), null,
                  false, null, Collections.emptySet());

         } catch (EJBException re) {
            SystemExceptionHandler.getSingleton().handle(re);
         } finally {
            FacadeFactory.releaseFacade(masterProductFacade);
         }
      }
      return serviceProducts;
   }

   /**
    * The same instance is changed as rows are added and removed, so a host holding it sees the
    * current set of row conditions.
    */
   public MergeCondition getSubControllerConditions() {
      return subControllerConditions;
   }

   public ActionType getActionType() {
      return getModel().actionType.get();
   }

   public void setActionType(ActionType type) {
      getModel().actionType.set(type);
   }
}
