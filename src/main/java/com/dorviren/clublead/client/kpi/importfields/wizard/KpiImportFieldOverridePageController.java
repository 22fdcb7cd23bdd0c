/*
 * Controls the page that warns about problems found while reading the file. It decides when the
 * page appears, and on entry it tells the view which warning groups to show.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class KpiImportFieldOverridePageController extends BaseWizardPageController<KpiImportFieldWizardModel,KpiImportFieldWizardController>{

    private KpiImportFieldOverridePageView view;

    protected KpiImportFieldOverridePageController(KpiImportFieldWizardController parentController, Composite wizardPageParentComposite) {
        super(parentController);
        view = new KpiImportFieldOverridePageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // Each condition compares its model flag with true, so a group is shown only for a problem
        // the last read flagged. Returning true always lets the page be entered.
        this.getView().show(this.getView().condOverrideFields.validate().isOK(),
                this.getView().condWrongValidUntilDate.validate().isOK(),
                this.getView().condWrongCenters.validate().isOK());
        return true;
    }

    @Override
    public KpiImportFieldOverridePageView getView() {
        return view;
    }

    protected Collection<ICondition> getAppearConditions(){
        // The page appears if any of the three problems is flagged, and is skipped otherwise.
        return Arrays.asList(getView().condAppearPage);
    }
}
