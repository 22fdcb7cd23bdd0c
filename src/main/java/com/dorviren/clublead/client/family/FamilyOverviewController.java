/*
 * Ties the family overview model to its view and plugs the pair into a tab. The constructor builds
 * the view with itself as controller before running the base initialisation. The tab hooks load no
 * extra data and never block entering or leaving.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.tab.TabItemController;

import org.eclipse.swt.widgets.Composite;

public class FamilyOverviewController extends BaseController<FamilyOverviewModel> implements TabItemController {

    private final FamilyOverviewView view;

    public FamilyOverviewController(FamilyOverviewModel model, Composite parentComposite) {
        super(model);
        view = new FamilyOverviewView(parentComposite, this);

        // Runs after the view exists, so anything it reaches through getView sees a built view.
        initController();
    }

    @Override
    public FamilyOverviewView getView() {
        return view;
    }

    @Override
    public void initData() {
        // No extra data required for the overview.
    }

    /**
     * Returning true lets the tab switch go ahead.
     */
    @Override
    public boolean enteringTab() {
        // Nothing to do.
        return true;
    }

    @Override
    public boolean leavingTab() {
        // Nothing to do.
        return true;
    }
}
