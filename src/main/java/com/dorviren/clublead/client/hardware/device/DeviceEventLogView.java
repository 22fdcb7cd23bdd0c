/*
 * Shows a device's event log as a table with a severity icon, time, description and data columns,
 * and a refresh button below it. The table's input is bound to the model's deviceEvents field, so
 * rows follow whatever the controller puts there. The refresh action hands off to the controller
 * and is enabled only while the model's deviceId is not null.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.hardware.device.DeviceEventSeverity;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public final class DeviceEventLogView extends BaseView<DeviceEventLogModel, DeviceEventLogController> {
    /**
     * Kept as the concrete controller type so the refresh action can call refresh on it directly.
     */
    private final DeviceEventLogController controller;
    
    /**
     * Holds while the model's deviceId field is not null. The custom text is the message attached
     * to the condition when it does not hold. Field initializers run after the BaseView
     * constructor returns, so getModel() is usable here.
     */
    private final ICondition condDeviceSelected = new FieldNotNullCondition(getModel().deviceId, getCustomText("condNoDeviceSelected"));
    
    private TableViewer tvEvents;
    
    protected DeviceEventLogView(Composite parent, DeviceEventLogController controller) {
        super(parent, controller);
        
        this.controller = controller;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void create() {
        // Form layout with zero margins, so the table and the button row are placed only by their
        // form attachments.
        setLayout(UITools.getFormLayout(0, 0));
        
        TableComposite tcEvents = new TableComposite(this);
        tvEvents = tcEvents.getTableViewer();
        
        // First column has an empty header and a fixed 30 pixel width, and shows only an icon.
        // INFO, WARN and ERROR each map to their own image. Any other severity, including null,
        // gives no image, which leaves the cell blank.
        TableViewerColumnFactory.addFieldColumn(tvEvents, "", "severity", new AbstractColumnFormatter<DeviceEventSeverity>() {
            public ColumnLayoutData getLayoutData() {
                return new ColumnPixelData(30);
            }

            public Image getImage(DeviceEventSeverity object) {
                if (object == DeviceEventSeverity.INFO) {
                    return ImageContainer.getInstance().getImage(JFaceImageDescriptor.INFO);
                } else if (object == DeviceEventSeverity.WARN) {
                    return ImageContainer.getInstance().getImage(JFaceImageDescriptor.WARNING);
                } else if (object == DeviceEventSeverity.ERROR) {
                    return ImageContainer.getInstance().getImage(JFaceImageDescriptor.ERROR);
                } else {
                    return null;
                }
            }
        });
        
        // These columns read the timestamp, description and data properties of each event, in that
        // left-to-right order.
        TableViewerColumnFactory.addFieldColumn(tvEvents, getCustomText("thTime"), "timestamp");
        TableViewerColumnFactory.addFieldColumn(tvEvents, getCustomText("thDescription"), "description");
        TableViewerColumnFactory.addFieldColumn(tvEvents, getCustomText("thData"), "data");
        
        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionRefresh);
        
        // The table runs from the top edge down to 5 pixels above the button row.
        tcEvents.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(buttonComposite, -5)));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The table is driven by the model's deviceEvents collection rather than being filled by
        // hand.
        binder.bindInput(tvEvents, getModel().deviceEvents);
    }
    
    /**
     * Because getEnablementConditions returns condDeviceSelected, the button is disabled until a
     * device id is set.
     */
    private final ClubLeadAction actionRefresh = new ClubLeadAction(getCustomText("btRefresh"), ShockIconsImageDescriptor.RELOAD_16) {
        @Override
        public void run() {
            controller.refresh();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condDeviceSelected);
        }
    };
}
