/*
 * Lays out two side-by-side columns: usage selectors on the left, gate panels on the right. The
 * controller asks for a new titled composite per sub-id and builds a sub-view inside it. clear
 * disposes everything in both columns so the controller can rebuild them.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class DeviceUsagesView extends BaseView<DeviceUsagesModel, DeviceUsagesController> {
    private Composite cmParentUsages;
    private Composite cmParentGates;

    public DeviceUsagesView(Composite parent, DeviceUsagesController controller) {
        super(parent, controller);
    }

    @Override protected void create() {
        // Two columns with no outer margin. Each column takes one of the parent composites created
        // below, in creation order.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
        
        cmParentUsages = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(cmParentUsages).fillDefaults();
        Layouts.applyGridData(cmParentUsages).grab(true, true).fillDefaults();

        cmParentGates = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(cmParentGates).fillDefaults();
        Layouts.applyGridData(cmParentGates).grab(true, true).fillDefaults();
    }
    
    Composite getGateComposite(String subId) {
        // Without a sub-id the plain gate title is used; otherwise the title text includes the
        // sub-id.
        return getComposite(cmParentGates, subId == null ? getCustomText("scGate") : getCustomText("scGateSubId", subId)); 
    }

    Composite getUsageComposite(String subId) {
        return getComposite(cmParentUsages, subId == null ? getCustomText("scUsage") : getCustomText("scUsageSubId", subId)); 
    }

    /**
     * Each call makes a new composite. It has two columns, so the title label sits on the left and
     * the sub-view built into it comes next.
     */
    private Composite getComposite(Composite parent, String title) {
        Composite composite = new Composite(parent, SWT.NONE);
        Layouts.applyGridLayout(composite).marginHeight(0).marginWidth(0).numColumns(2);

        new ClubLeadLabel(composite, title);

        return composite;
    }

    @Override protected void bindModel(ModelBinder binder) {
    }
    
    void clear() {
        // Gathers the children of both columns into one list before disposing, so each row of both
        // columns is removed.
        List<Control> children = Lists.newArrayList(cmParentUsages.getChildren());
        children.addAll(Lists.newArrayList(cmParentGates.getChildren()));

        for (Control child : children) {
            child.dispose();
        }
    }
}
