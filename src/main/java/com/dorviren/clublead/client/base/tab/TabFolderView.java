/*
 * Builds the tab folder widget and its tabs, and binds the folder selection to the model's
 * selected-tab field. Each tab stores its item controller under one data key. The observable value
 * reads the same key to map tabs to controllers.
 */
package com.dorviren.clublead.client.base.tab;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TabFolderView extends BaseView<TabFolderModel, TabFolderController> {

    private static final Logger log = LoggerFactory.getLogger(TabFolderView.class);

    private static final String DATA_KEY = "controller";

    private DorvirenTabFolder tabFolder;

    public TabFolderView(Composite parent, TabFolderController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(new FillLayout());
        tabFolder = new DorvirenTabFolder(this, SWT.NULL, false);
    }

    <T extends TabItemController> T addTabItem(TabItemControllerFactory<T> factory, String title) {
        DorvirenTabItem tabItem = new DorvirenTabItem(tabFolder, SWT.NULL);
        // The tab page is a child of the folder's inner composite. It becomes the item's control
        // before the factory builds the controller on it.
        Composite cmTab = new Composite(tabFolder.getCmInner(), SWT.NULL);
        cmTab.setLayout(UITools.getFormLayout(5, 5));
        tabItem.setControl(cmTab);
        T tiController = factory.createController(cmTab);
        tabItem.setText(title);
        // This is set before returning because the controller's addTabItem may select the new
        // controller at once, and selection finds the tab by this key.
        tabItem.setData(DATA_KEY, tiController);
        return tiController;
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindCustom(new TabFolderObservableValue<TabItemController>(TabItemController.class, tabFolder, DATA_KEY), getModel().controller);
    }

}
