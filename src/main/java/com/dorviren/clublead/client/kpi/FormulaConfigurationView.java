/*
 * Builds the formula editor: a label and a source viewer in a two-column grid, kept in step with
 * the model's formula by listeners. Model changes are pushed into the viewer's text, and the
 * viewer's text is copied back into the model whenever its control repaints. Conditions decorate
 * the viewer when no formula is entered, and tie its enablement and tooltip to the CREATE and EDIT
 * view modes.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FormulaConfigurationView extends BaseView<FormulaConfigurationModel, FormulaConfigurationController> {
    
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(FormulaConfigurationView.class);

    private final ICondition condNotViewMode = new ModelViewModeCondition(getModel(), getCustomText("condViewMode"), ViewMode.CREATE, ViewMode.EDIT);
    private final ICondition condFormulaNotNull = new FieldNotNullCondition(getModel().formula, getCustomText("condNoFormulaEntered"));

    private ClubLeadSourceViewer svSource;

    public FormulaConfigurationView(Composite parent, final FormulaConfigurationController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());

        new ClubLeadLabel(this, getCustomText("lbFormula"));

        svSource = new ClubLeadSourceViewer(this, SWT.NONE);
        svSource.setLayoutData(GridDataFactory.swtDefaults().hint(300, 150).create());
    }

    @Override
    protected void initListeners() {
        getModel().formula.addListener(new IFieldListener<String>() {

            @Override
            public void valueChanged(String oldValue, String newValue) {
                svSource.setText(newValue);
            }

        });
        // With no binding in place, copying the viewer text into the model on each repaint is the
        // only path shown by which typed text reaches the model, and through the controller's
        // listener, the change listeners.
        svSource.getControl().addPaintListener(new PaintListener() {

            @Override
            public void paintControl(PaintEvent e) {
                getModel().formula.set(svSource.getText());
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // no data-binding necessary, 'ClubLeadSourceViewer' is directly accessed 
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The decoration flags a missing formula; enablement and tooltip follow the view-mode
        // condition.
        binder.bindDecoration(svSource.getControl(), condFormulaNotNull);
        binder.bindEnablementAndTooltip(svSource.getControl(), condNotViewMode);
    }

    /**
     * The controller calls this after its field lookup; these keys become the completion
     * candidates.
     */
    public void setFieldList(Collection<String> fieldKeys) {
        svSource.setAssistantList(fieldKeys);
    }
}
