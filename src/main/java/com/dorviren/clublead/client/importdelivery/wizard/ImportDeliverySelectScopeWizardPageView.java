/*
 * Shows a PRODUCTS scope tree beneath a label, binding its selection to the model's selectedScope
 * and its root to rootScope. Two select filters restrict which scopes can be chosen, and both
 * depend on the currently selected agency. One applies the agency's own scope filters for the
 * current security resolver. The other requires the current security entry to hold a role for
 * every action the agency's service requires in that scope. When the selected agency changes, the
 * tree's default selection is reapplied, and the next condition requires a selected scope.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.file.ExchangedFileAgency;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The view for the {@link ImportDeliverySelectScopeWizardPageController}. Lets the user select the scope to import into.
 */
public class ImportDeliverySelectScopeWizardPageView extends BaseWizardPageView<ImportDeliveryWizardModel, ImportDeliverySelectScopeWizardPageController> {

    //page conditions
    private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().selectedScope, 
                                                                           getCustomText("condScopeNotSelected"));

    /**
     * Set in create. initListeners and bindModel both use it, so they only work after create has
     * run.
     */
    private ScopeComponent scope;

    public ImportDeliverySelectScopeWizardPageView(Composite parent, ImportDeliverySelectScopeWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        Label lbSelectScope = new Label(this, SWT.NONE);
        lbSelectScope.setText(getCustomText("lbSelectScope"));
        lbSelectScope.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

        scope = new ScopeComponent(this, TreeType.PRODUCTS);
        scope.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, new FormAttachment(lbSelectScope, 0, SWT.BOTTOM)));
        // Both filters accept every scope while no agency is selected, and a scope is rejected as
        // soon as any single check fails.
        scope.addSelectFilter(new ScopeFilter() {
            @Override
            public boolean isValid(Scope scope) {
                if (getModel().selectedAgency.get() != null) {
                    // The agency's filters are fetched again on every call, so they reflect the
                    // agency selected at that moment. An empty collection accepts the scope.
                    Collection<? extends ScopeFilter> scopeFilters = getModel().selectedAgency.get().getScopeFilters(SecurityHandlerManager.getInstance().getSecurityResolver());
                    for (ScopeFilter scopeFilter : scopeFilters) {
                        if (!scopeFilter.isValid(scope)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        });
        scope.addSelectFilter(new ScopeFilter() {
            @Override
            public boolean isValid(Scope scope) {
                if (getModel().selectedAgency.get() != null) {
                    Collection<Actions> requiredActions = getModel().selectedAgency.get().getService().getRequiredActions();
                    for (Actions actions : requiredActions) {
                        // Every required action must be held in this particular scope. For
                        // example, with two required actions and a role for only one of them, the
                        // scope is rejected.
                        if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(actions, scope)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().selectedAgency.addListener(new IFieldListener<ExchangedFileAgency>() {
            @Override
            public void valueChanged(ExchangedFileAgency oldValue, ExchangedFileAgency newValue) {
                // Reapplies the component's default selection whenever the agency changes, so the
                // chosen scope is picked again under the new agency's filters.
                scope.selectDefault();
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder bindjer) {
        // Selection and root scope are bound separately. rootScope is what the page controller's
        // appear condition inspects.
        bindjer.bindScope(scope, getModel().selectedScope);
        bindjer.bindRootScope(scope, getModel().rootScope);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(condScopeSelected);
    }
}
