/*
 * Shows either the gate already assigned, read-only, or a checkbox plus a name field for creating
 * a new gate. The choice between the two depends only on whether existingGate is null. The name
 * field is enabled only while the checkbox is ticked. All three widgets are bound to
 * GateDeviceModel.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.server.base.usage.GateDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class GateDeviceView extends BaseView<GateDeviceModel, GateDeviceController> {
    /**
     * Both conditions test the same field in opposite ways, so exactly one set of widgets is
     * visible at a time. Their messages are empty because they only drive visibility.
     */
    private final ICondition condExistingGate = new FieldNotNullCondition(getModel().existingGate, "");
    private final ICondition condNoExistingGate = new FieldNullCondition(getModel().existingGate, "");
    
    /**
     * Holds only when createNewGate equals Boolean.TRUE. The custom text is the message attached
     * to the condition when it does not hold.
     */
    private final ICondition condCreateNewGate = new FieldEqualsCondition(getModel().createNewGate, getCustomText("condNotCreatingNewGate"),
                Boolean.TRUE);

    private ClubLeadText txNewGateName;
    private ClubLeadText txExistingGate;
    private ClubLeadButton chCreateNewGate;

    public GateDeviceView(Composite parent, GateDeviceController controller) {
        super(parent, controller);
    }

    @Override protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

        // Read-only display of an already assigned gate
		txExistingGate = new ClubLeadText(this, null);
		txExistingGate.setEditable(false);
		// Spans two of the three columns, so it fills the same row width as the checkbox plus the
		// name field.
		txExistingGate.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(150, -1).create());
		
        chCreateNewGate = new ClubLeadButton(this, getCustomText("chCreateNewGate"), SWT.CHECK);
        chCreateNewGate.setLayoutData(GridDataFactory.fillDefaults().create());
        
        txNewGateName = new ClubLeadText(this, 40);
        txNewGateName.setLayoutData(GridDataFactory.swtDefaults().hint(130, -1).create());
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The existing-gate text shows only when a gate is assigned. The checkbox and the name
        // field show only when none is.
        binder.bindVisibility(txExistingGate, this, condExistingGate);
        binder.bindVisibility(chCreateNewGate, this, condNoExistingGate);
        binder.bindVisibility(txNewGateName, this, condNoExistingGate);
        
        // Enables the name field only while the checkbox is ticked, and attaches the condition's
        // message as a tooltip.
        binder.bindEnablementAndTooltip(txNewGateName.getControl(), condCreateNewGate);
    }

    @Override protected void bindModel(ModelBinder binder) {
		binder.bindText(txExistingGate, getModel().existingGate, new Converter(GateDTO.class, String.class) {
			@Override
			public Object convert(Object obj) {
				// Shows the gate's name; a null gate gives null text.
				return obj == null ? null : ((GateDTO) obj).getName();
			}
		});
        binder.bindCheck(chCreateNewGate, getModel().createNewGate);
        binder.bindText(txNewGateName, getModel().newGateName);
    }
}
