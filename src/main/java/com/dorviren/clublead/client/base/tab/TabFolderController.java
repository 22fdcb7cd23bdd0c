/*
 * Coordinates a tab folder whose selected tab lives in the model's controller field, which the
 * view binds to the widget selection. Each change runs the old tab's leave check and the new tab's
 * enter check. If either refuses, the selection is switched back. A tab's data loads once until it
 * is flushed.
 */
package com.dorviren.clublead.client.base.tab;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TabFolderController extends BaseController<TabFolderModel> {

    private static final Logger log = LoggerFactory.getLogger(TabFolderController.class);

    private final TabFolderView view;

    /**
     * Tabs whose initData has run since they were last flushed; initialize checks it so data is
     * loaded only on first entry.
     */
    private final Set<TabItemController> initialized = new HashSet<>();

    public TabFolderController(Composite parent) {
        super(new TabFolderModel());
        this.view = new TabFolderView(parent, this);
        initController();
    }

    @Override
    public TabFolderView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each change of the model's selected tab is routed to postSelect.
        getModel().controller.addListener(new IFieldListener<TabItemController>() {

            @Override
            public void valueChanged(TabItemController oldValue, TabItemController newValue) {
                postSelect(oldValue, newValue);
            }
        });
    }

    private void initialize(TabItemController controller) {
        if (controller == null) {
            return;
        }
        if (initialized.contains(controller)) {
            return;
        }
        controller.initData();
        initialized.add(controller);
    }

    public void select(TabItemController controller) {
        getModel().controller.set(controller);
    }

    private void postSelect(TabItemController oldValue, TabItemController newValue) {
        if (newValue == null) {
            return;
        }
        // A refused leave switches back to the old tab, and the new tab is neither entered nor
        // initialized.
        if (oldValue != null) {
            boolean success = oldValue.leavingTab();
            if (!success) {
                revertTo(oldValue);
                return;
            }
        }
        boolean success = newValue.enteringTab();
        if (!success) {
            revertTo(oldValue);
            return;
        }
        // Data loads only after both checks pass.
        initialize(newValue);
    }

    private void revertTo(final TabItemController controller) {
        // The switch back is queued on the display thread, so it runs after the current change
        // notification has finished instead of nesting inside it.
        getView().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                select(controller);
            }
        });
    }

    public void flush(TabItemController controller) {
        // The next entry into this tab reloads its data; if it is the current tab, it reloads at
        // once.
        initialized.remove(controller);
        if (controller == getModel().controller.get()) {
            initialize(controller);
        }
    }

    public void flushAll() {
        initialized.clear();
        // initialize ignores null, so this also works when no tab is selected.
        initialize(getModel().controller.get());
    }

    public <T extends TabItemController> T addTabItem(TabItemControllerFactory<T> factory, String title) {
        T controller = getView().addTabItem(factory, title);
        // The first tab added becomes the selection and is entered and initialized at once.
        if (getModel().controller.get() == null) {
            select(controller);
        }
        return controller;
    }

}
