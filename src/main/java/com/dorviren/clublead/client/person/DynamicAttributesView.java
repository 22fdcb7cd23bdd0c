/*
 * Builds a scrolled dialog with one input component per dynamic extended attribute type in the
 * model, and switches it between a read-only mode and an edit mode. fillScrolledComposite gets
 * each component from a shared factory and records it in the model's component map. bindConditions
 * walks that same map to tie each control to the edit mode and to the component's own read-only
 * flag. Subclasses decide when editing is allowed.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.ScrolledBaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.person.AbstractDynamicAttributeComponent;
import dk.talnotia.eclub.person.AttributeComponentFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.GridFormBuilder;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class DynamicAttributesView extends ScrolledBaseDialogView<DynamicAttributesModel, DynamicAttributesController> {

   /**
    * Two button rows share one parent and are shown alternately, because one is bound to
    * condEditMode and the other to its negation.
    */
   private ButtonComposite bcEditMode;
   private ButtonComposite bcReadOnlyMode;

   private ClubLeadButton btEdit;
   private ClubLeadButton btClose;
   private ClubLeadButton btSave;
   private ClubLeadButton btCancel;

   private ClubLeadAction actionSave =
         ClubLeadAction.simple(getGeneralText("_eClub_SAVE"), getController()::actionSave);
   private ClubLeadAction actionCancel =
         ClubLeadAction.simple(getGeneralText("_eClub_CANCEL"), getController()::actionToggleEditMode);
   private ClubLeadAction actionClose =
         ClubLeadAction.simple(getGeneralText("_eClub_CLOSE"), getController()::actionCancel);
   private ClubLeadAction actionEdit =
         ClubLeadAction.simple(getGeneralText("_eClub_EDIT"), getController()::actionToggleEditMode);

   /**
    * True while the model's view mode reports isEditing.
    */
   private ICondition condEditMode =
         new LambdaFieldCondition<>(getModel().viewModeNew, getCustomText("condEditMode"), ViewMode::isEditing);

   protected DynamicAttributesView(Shell parent, DynamicAttributesController controller) {
      super(parent, controller);
   }

   @Override
   protected void fillScrolledComposite(Composite composite) {
      GridFormBuilder formBuilder = new GridFormBuilder(composite);
      // Each entry pairs an attribute type with the view source it is shown for. The factory gets
      // both, plus the model's center info, and lays the component out through the shared form
      // builder.
      for (Map.Entry<DynamicExtendedAttributeType<?>, ViewSourceType> typeEntry : getModel().types.get().entrySet()) {
         AbstractDynamicAttributeComponent<?> component = AttributeComponentFactory.getInstance()
               .getComponent(typeEntry.getKey(), composite, formBuilder, typeEntry.getValue(), getModel().centerInfo.get());
         // Storing the component under its type is what lets bindConditions find its control
         // later.
         getModel().componentMapField.get().put(typeEntry.getKey(), component);
      }
   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      bcEditMode = new ButtonComposite(buttonComposite);
      btSave = bcEditMode.addRight(actionSave);
      btCancel = bcEditMode.addRight(actionCancel);

      bcReadOnlyMode = new ButtonComposite(buttonComposite);
      btEdit = bcReadOnlyMode.addRight(actionEdit);
      btClose = bcReadOnlyMode.addRight(actionClose);
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      super.bindConditions(binder);

      binder.bindVisibility(bcEditMode, condEditMode);
      binder.bindVisibility(bcReadOnlyMode, condEditMode.negate());
      binder.bindEnablement(btEdit, this.getCondEditAllowed());

      // Only components already in componentMapField are bound here, so this relies on
      // fillScrolledComposite having filled the map first.
      for (Map.Entry<DynamicExtendedAttributeType, AbstractDynamicAttributeComponent> entry : getModel().componentMapField.entrySet()) {
         // The lambda looks the component up in the map each time it is evaluated. A control is
         // enabled only in edit mode and when its component is not read-only. In read-only mode
         // every control is disabled, and in edit mode a read-only component stays disabled.
         ICondition condNotReadOnly =
               new LambdaFieldCondition<>(getModel().componentMapField, getCustomText("condNotReadOnly"),
                     (map) -> !map.get(entry.getKey()).isReadonly());
         binder.bindEnablement(entry.getValue().getControl(), Conditions.and(condEditMode, condNotReadOnly));
      }
   }

   @Override
   public DialogSizeLimit getDialogSizeLimit() {
      return DialogSizeLimit.withMaxHeight(600);
   }

   /**
    * Supplied by each subclass and bound to the Edit button's enablement.
    */
   public abstract ICondition getCondEditAllowed();
}
