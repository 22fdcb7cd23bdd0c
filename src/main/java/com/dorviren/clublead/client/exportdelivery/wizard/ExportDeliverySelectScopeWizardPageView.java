/*
 * View for the scope page: a product scope tree whose selectable scopes are limited by two
 * filters. A scope must pass every scope filter of the selected agency, and the current user must
 * hold each action required by the agency's service in that scope. The selection is bound to the
 * model's selectedScope and the tree root to rootScope, which the controller's appear condition
 * reads. Changing the agency resets the tree to its default selection, and Next requires a
 * selected scope.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ExportDeliverySelectScopeWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliverySelectScopeWizardPageController> {

   /**
    * Raw cast so the model's selectedScope fits FieldNotNullCondition.
    */
   private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().selectedScope,
         getCustomText("condScopeNotSelected"));

   private ScopeComponent scope;

   public ExportDeliverySelectScopeWizardPageView(final Composite parent, final ExportDeliverySelectScopeWizardPageController controller) {
      super(parent, controller);
   }

   @Override
   protected void create() {
      final Label lbSelectScope = new Label(this, SWT.NONE);
      lbSelectScope.setText(getCustomText("lbSelectScope"));
      lbSelectScope.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

      scope = new ScopeComponent(this, TreeType.PRODUCTS);
      scope.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO,
            new FormAttachment(lbSelectScope, 0, SWT.BOTTOM)));

      // With no agency selected, every scope passes; otherwise the first failing filter rejects
      // the scope.
      scope.addSelectFilter(s -> {
         if (getModel().selectedAgency.get() != null) {
            final Collection<? extends ScopeFilter> scopeFilters = getModel().selectedAgency.get()
                  .getScopeFilters(SecurityHandlerManager.getInstance().getSecurityResolver());
            for (final ScopeFilter scopeFilter : scopeFilters) {
               if (!scopeFilter.isValid(s)) {
                  return false;
               }
            }
         }

         return true;
      });

      // Uses the required actions of the agency's own service, checked against the current
      // security handler; the first missing action rejects the scope.
      scope.addSelectFilter(s -> {
         if (getModel().selectedAgency.get() != null) {
            final Collection<Actions> requiredActions = getModel().selectedAgency.get().getService().getRequiredActions();
            for (final Actions actions : requiredActions) {
               if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(actions, s)) {
                  return false;
               }
            }
         }

         return true;
      });

   }

   @Override
   protected void initListeners() {
      super.initListeners();

      // Both select filters depend on the agency, so every agency change calls selectDefault on
      // the scope tree.
      getModel().selectedAgency.addListener((oldValue, newValue) -> scope.selectDefault());
   }

   @Override
   protected void bindModel(final ModelBinder binder) {
      binder.bindScope(scope, (AbstractField) getModel().selectedScope);
      // The bound root scope is what the page controller's appear condition tests against CENTER.
      binder.bindRootScope(scope, getModel().rootScope);
   }

   @Override
   protected Collection<ICondition> getNextConditions() {
      return Collections.singletonList(condScopeSelected);
   }
}
