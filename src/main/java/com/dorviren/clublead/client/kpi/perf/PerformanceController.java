/*
 * Connects the performance screen's model to its view: the constructor passes the model to the
 * base class, builds a PerformanceView under the given parent and then calls initController.
 * createNewModel supplies a fresh PerformanceModel, and getView returns the view built in the
 * constructor.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PerformanceController extends BaseController<PerformanceModel>
{
    private static final Logger log = LoggerFactory.getLogger(PerformanceController.class);
    
    private final PerformanceView view;

    // -----------------------------------------------------------------------
    // --- constructors
    // -----------------------------------------------------------------------
    
    /**
     * Main constructor.
     *
     * @param parent  the parent composite.
     * @param model  the model.
     */
    public PerformanceController(final Composite parent, final PerformanceModel model)
    {
        super(model);
        view = new PerformanceView(parent, this);
        // initController runs after view is assigned, so anything it triggers can reach the view
        // through getView.
        initController();
    }
    
    // -----------------------------------------------------------------------
    // --- methods
    // -----------------------------------------------------------------------

    @Override
    public PerformanceModel createNewModel()
    {
        return new PerformanceModel();
    }
    
    @Override
    public PerformanceView getView()
    {
        return view;
    }
    
    public void initData(final int fieldKey)
    {
    }
}
