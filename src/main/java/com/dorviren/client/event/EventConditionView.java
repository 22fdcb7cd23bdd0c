/*
 * Draws the type picker for one event condition: a labelled combo over the model's selectable
 * types, a separator, and an empty hook composite where the controller places the type-specific
 * sub-editor. The combo's selection is bound to the model's type field. A not-null condition on
 * that field decorates the combo and is the view's only validity condition.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public final class EventConditionView extends BaseView<EventConditionModel, EventConditionController> implements ValidityConditionsProvider {

    /**
     * Fails while the type field is null; its message comes from the custom text key
     * condTypeMustBeSelected.
     */
    private ICondition condTypeSelected;
    private ComboViewer cvType;
    private Composite cmHookEventCondition;
    
	public EventConditionView(Composite parent, EventConditionController controller, int style) {
        super(parent, controller, style);
        condTypeSelected = new FieldNotNullCondition(getModel().type, getCustomText("condTypeMustBeSelected"));
    }

	protected void create() {
        // The panel uses two columns: the label and combo share the first row, while the separator
        // and the hook composite each span both columns below it.
        Composite panel = new Composite(this, SWT.NONE);
        panel.setBackgroundMode(SWT.INHERIT_DEFAULT);
        panel.setBackground(Colors.dialogBackground());
        {
	        ClubLeadLabel lbCondition = new ClubLeadLabel(panel, SWT.NONE);
	        lbCondition.setText(getGeneralText("_eClub_CONDITION"));
	        this.cvType = ComponentFactory.getCombo(panel);
	        this.cvType.setLabelProvider(new LabelProvider() {
	        	
				@Override
				public String getText(Object element) {
					// Localizable elements are shown by their localized text, and anything else is
					// shown blank.
					return element instanceof Localizable ? getGeneralText((Localizable) element) : "";
				}
			});
        }

        Label lbSeparator = new Label(panel, SWT.HORIZONTAL | SWT.SEPARATOR);
        
        // Left empty here; EventConditionController fills it and clears it as the type changes.
        this.cmHookEventCondition = new Composite(panel, 1);
        
        Layouts.applyGridData(lbSeparator).fill().horizontalSpan(2);
        Layouts.applyGridLayout(this).numColumns(1).fillDefaults();
        Layouts.applyGridLayout(panel).numColumns(2).spacing(12, 4);
        Layouts.applyGridData(panel).fill().grabExcessHorizontalAndVerticalSpace();
        Layouts.applyGridData(this.cvType.getControl()).fill().grab(true, false);
        Layouts.applyGridLayout(cmHookEventCondition).fillDefaults();
        // Grabs space in both directions, so the sub-editor gets all the remaining room in the
        // panel.
        Layouts.applyGridData(cmHookEventCondition).fill().grab(true, true).horizontalSpan(2);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
        binder.bindDecoration(this.cvType.getControl(), condTypeSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInput(this.cvType, getModel().selectableTypes);
		// Picking an entry writes the model's type field, which triggers the controller's rebuild
		// of the sub-editor.
		binder.bindSingleSelection(this.cvType, getModel().type);
	}
	
    @Override
    public Collection<ICondition> getValidityConditions() {
        // Returns a new list on each call; the controller copies it and adds its own delegate.
        return Lists.newArrayList(condTypeSelected);
    }

    public Composite getHookEventConditionComposite() {
    	return cmHookEventCondition;
    }
}
