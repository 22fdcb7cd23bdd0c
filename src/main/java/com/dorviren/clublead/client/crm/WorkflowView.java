package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WorkflowView extends BaseView<WorkflowModel, WorkflowController> {
    private static final Logger log = LoggerFactory.getLogger(WorkflowView.class);

    private Composite cmPage;
    /**
     * A StackLayout shows only its topControl. All other children stay hidden.
     */
    private StackLayout layout = new StackLayout();

    public WorkflowView(final Composite parent, WorkflowController controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(GridLayoutFactory.fillDefaults().create());

        cmPage = new Composite(this, SWT.NONE);
        cmPage.setLayout(layout);
        // The content area grabs all free space in both directions.
        cmPage.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    }

    /**
     * Expose main content area.
     * 
     * @return the composite holding the content views.
     */
    public Composite getCmPage() {
        return cmPage;
    }

    @Override
    protected void bindModel(final ModelBinder binder) {

    }

    /**
     * Switching between different contents views, i.e. list or details form.
     * 
     * @param view the view to show on top.
     */
    public void newContentView(BaseView view) {

        // Changing topControl alone does not redraw anything.
        layout.topControl = view;

        // Lays out again, including all descendants, so the new top view is sized and shown.
        layout(true, true);
    }
}
