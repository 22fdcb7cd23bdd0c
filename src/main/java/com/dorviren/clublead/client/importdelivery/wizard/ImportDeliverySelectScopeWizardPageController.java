/*
 * Controls the scope selection page and lets it appear only when the model marks the scope as
 * changeable and the root scope is not a center. leavingPageForNext always returns true, so this
 * controller adds no check of its own when the user moves on. The view's selected-scope condition
 * gates that instead.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard page controller extended with business logic
 */
public class ImportDeliverySelectScopeWizardPageController extends BaseWizardPageController<ImportDeliveryWizardModel, ImportDeliveryWizardController> {
    private static final Logger log = LoggerFactory.getLogger(ImportDeliverySelectScopeWizardPageController.class);

    private ImportDeliverySelectScopeWizardPageView view;

    protected ImportDeliverySelectScopeWizardPageController(ImportDeliveryWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new ImportDeliverySelectScopeWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }
    
    @Override
    protected Collection<ICondition> getAppearConditions() {
        return Arrays.asList(
                new BaseFieldCondition<Scope>(getModel().rootScope, "") {
                    @Override
                    protected boolean isValid(Scope value) {

                    	// changeableScope is checked first and alone decides the result when
                    	// false. For example, with changeableScope true and a null root scope the
                    	// condition holds, while a CENTER root makes it fail.
                    	if (!getModel().changeableScope.get()) {
                    		return false;
                    	}
                        //Show the page unless the root scope is a center
                        return value == null || value.getScopeType() != ScopeType.CENTER;
                    }
                }
        );
    }

    @Override
    public ImportDeliverySelectScopeWizardPageView getView() {
        return view;
    }
}
