/*
 * Shows a combo of usage points for one reader. The combo's items and its single selection are
 * bound to the model, with a "none" dummy entry. The combo is visible only when the device types
 * include ID_READER.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionContainsCondition;
import com.dorviren.clublead.hardware.device.DeviceType;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;

public final class DeviceUsageView extends BaseView<DeviceUsageModel, DeviceUsageController> {
    /**
     * Holds when the model's deviceTypes collection contains ID_READER. It is re-checked through
     * the condition binder, not only once at construction.
     */
    private final ICondition condIDReader = new FieldCollectionContainsCondition(getModel().deviceTypes, getCustomText("condNotIDReader"),
                DeviceType.ID_READER);

    private ComboViewer cvUsagePoints;

    public DeviceUsageView(Composite parent, DeviceUsageController controller) {
        super(parent, controller);
    }

    @Override protected void create() {
        // Three columns, although this view adds only the combo.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

        // The combo is created with the "none" dummy value as an extra entry.
        cvUsagePoints = ComponentFactory.getCombo(this, DummyValueFactory.getUsagePointNone());
        cvUsagePoints.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // The cast means every element shown, including the dummy "none" entry, must be a
                // UsagePointDTO. Otherwise getText throws ClassCastException.
                UsagePointDTO usagePoint = (UsagePointDTO) element;
                return usagePoint.getName();
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Hides the combo for devices without ID_READER. Its place in the layout is handled by the
        // binder.
        binder.bindVisibility(cvUsagePoints.getControl(), this, condIDReader);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Binds the items to usagePoints and the selection to selectedUsagePoint. The dummy is
        // passed again here, so the binder can treat it as the "none" choice.
        binder.bindInputAndSingleSelection(cvUsagePoints, getModel().usagePoints, getModel().selectedUsagePoint, DummyValueFactory.getUsagePointNone());
    }
}
