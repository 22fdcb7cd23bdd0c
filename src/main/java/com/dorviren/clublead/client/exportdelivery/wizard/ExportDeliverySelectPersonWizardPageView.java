/*
 * View for the person page: a label and a person search component in a two-column grid. The search
 * selection is bound to the controller's person field. Next requires that field to be non-null. As
 * an IScopeProvider, the view gives the search component its scope, which is always the global
 * members tree.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;

public class ExportDeliverySelectPersonWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliverySelectPersonWizardPageController>
      implements IScopeProvider {

   /**
    * Satisfied once the controller's person field is non-null; otherwise the message comes from
    * the custom text condPersonNotSelected.
    */
   private final ICondition condPersonSelected = new FieldNotNullCondition(
         getController().person, getCustomText("condPersonNotSelected"));

   private SearchComponent<PersonDTO> person;

   public ExportDeliverySelectPersonWizardPageView(final Composite parent, final ExportDeliverySelectPersonWizardPageController controller) {
      super(parent, controller);
   }

   @Override
   protected void create() {
      GridLayoutFactory.swtDefaults().numColumns(2).applyTo(this);

      new ClubLeadLabel(this, getCustomText("lbSelectPerson"));

      final IScopeProvider scopeProvider = this;
      final boolean addFindHandler = true;
      final boolean useClear = true;
      final boolean useCurrentPerson = true;
      final boolean addDeviceListeners = false;

      // The view passes itself as the scope provider, so searches use getScope() below.
      person = ExtendedComponentFactory.getPersonSearchComponent(this, scopeProvider, addFindHandler, useClear, addDeviceListeners);

   }

   @Override
   protected void bindModel(final ModelBinder binder) {
      binder.bindSearchSelection(person, getController().person);
   }

   @Override
   protected Collection<ICondition> getNextConditions() {
      return Arrays.asList(condPersonSelected);
   }

   @Override
   public Scope getScope() {
      // Ignores the model's selected scope and always searches the whole members tree.
      return ScopeProvider.getGlobal().getTree(TreeType.MEMBERS);
   }

}
