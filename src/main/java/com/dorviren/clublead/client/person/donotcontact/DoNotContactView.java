/*
 * Builds the do-not-contact screen as a tab folder with one tab each for calls, email and SMS.
 * Each tab gets a factory that creates its list controller on the composite the tab folder passes
 * in. That controller is wired to the matching list model taken from this view's controller.
 * Nothing is bound to this view's own model.
 */
package com.dorviren.clublead.client.person.donotcontact;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.client.base.tab.TabItemControllerFactory;
import com.dorviren.clublead.client.person.donotcontact.bycalls.DoNotCallListController;
import com.dorviren.clublead.client.person.donotcontact.byemail.DoNotEmailListController;
import com.dorviren.clublead.client.person.donotcontact.bysms.DoNotSmsListController;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public final class DoNotContactView extends BaseView<DoNotContactModel, DoNotContactController> {

    private static final Logger LOG = Logger.getLogger(DoNotContactView.class);

    /**
     * Assigned in create.
     */
    private TabFolderController tabFolderController;

    public DoNotContactView(Composite parent, DoNotContactController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // The view fills its parent; the inner one-column grid lets the tab folder grab spare
        // space in both directions.
        setLayout(new FillLayout());
        Composite composite = new Composite(this, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        this.tabFolderController = new TabFolderController(composite);
        tabFolderController.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // Each tab's label is custom text under its own key, and its factory reads the list model
        // through getController at the time it is called.
        tabFolderController.addTabItem(new TabItemControllerFactory<DoNotCallListController>() {
            @Override
            public DoNotCallListController createController(Composite parent) {
                return new DoNotCallListController(parent, getController().getDoNotCallListModel());
            }
        }, getCustomText("tabDoNotCallNumbers"));

        tabFolderController.addTabItem(new TabItemControllerFactory<DoNotEmailListController>() {
            @Override
            public DoNotEmailListController createController(Composite parent) {
                return new DoNotEmailListController(parent, getController().getDoNotEmailListModel());
            }
        }, getCustomText("tabDoNotEmail"));

        tabFolderController.addTabItem(new TabItemControllerFactory<DoNotSmsListController>() {
            @Override
            public DoNotSmsListController createController(Composite parent) {
                return new DoNotSmsListController(parent, getController().getDoNotSmsListModel());
            }
        }, getCustomText("tabDoNotSms"));
    }

    /**
     * Left empty because the model has no fields; the tabs do their own binding.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
    }
}
