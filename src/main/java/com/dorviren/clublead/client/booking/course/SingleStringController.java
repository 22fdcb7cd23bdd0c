/*
 * Controls one removable text entry inside a MultiStringController. It owns a one-field model and
 * builds its view with the caller's enablement condition. Removal is handed to the parent, which
 * receives this controller as the entry to drop.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;

import org.eclipse.swt.widgets.Composite;

public class SingleStringController extends BaseController<SingleStringModel> {

    private final SingleStringView view;
    private final MultiStringController parentController;

    public SingleStringController( Composite parent, MultiStringController parentController,
            ICondition condEnabled) {
        super(new SingleStringModel());
        this.parentController = parentController;
        view = new SingleStringView(parent, this, condEnabled);
        initController();
    }

    /**
     * Sets the entry's text through the model, so the bound text field shows it.
     */
    public void init( String string) {
        getModel().string.set(string);
    }

    @Override
    public SingleStringView getView() {
        return view;
    }

    /**
     * Package-private; called by the view's remove action, and the parent decides what removal
     * does.
     */
    void actionRemove() {
        parentController.remove(this);
    }

    public String getString() {
        return getModel().string.get();
    }

}
