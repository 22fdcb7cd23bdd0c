/*
 * Builds the main screen: it creates ExampleMainView on the parent, initialises itself, then
 * places an ExampleTableController in the view's table composite.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public class ExampleMainController extends BaseController<ExampleMainModel> {
    
    private final ExampleMainView view;
    
    private final ExampleTableController tableController;

    public ExampleMainController(Composite parent, ExampleMainModel model) {
        super(model);
        view = new ExampleMainView(parent, this);
        initController();
        // This has to follow the view's creation, because the table is placed in
        // view.getTableComposite().
        tableController = new ExampleTableController(view.getTableComposite(), this);
    }

    @Override
    public ExampleMainModel createNewModel() {
        return new ExampleMainModel();
    }
    
    @Override
    public ExampleMainView getView() {
        return view;
    }
}
