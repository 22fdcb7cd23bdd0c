/*
 * Lays out a two-column form for choosing a KPI field, an offset, a length and a time aggregation,
 * and binds each widget to the matching field of the model. Conditions are built from the model
 * when the view is constructed. They control enablement, tooltips and input decorations. All four
 * inputs depend on the CREATE and EDIT view modes, and the aggregation combo also depends on the
 * length not being exactly one day. The field combo and both time spans are decorated while their
 * model value is null.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.TimeAggregation;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view that shows the raw field configuration
 */
public final class OldConfigurationView
    extends BaseView<OldConfigurationModel, OldConfigurationController> {

  private static final Logger log = LoggerFactory.getLogger(OldConfigurationView.class);

  /**
   * Holds in the CREATE and EDIT view modes passed here. bindConditions uses it to enable or
   * disable all four input widgets, with the condViewMode text as the tooltip.
   */
  private final ICondition condNotViewMode = new ModelViewModeCondition(getModel(), 
      getCustomText("condViewMode"), ViewMode.CREATE, ViewMode.EDIT);

  private final ICondition condFieldSelected = new FieldNotNullCondition(
      getModel().selectedField, getCustomText("condNoFieldSelected"));

  private final ICondition condOffsetEntered = new FieldNotNullCondition(
      getModel().offset, getCustomText("condNoOffsetEntered"));

  private final ICondition condLengthEntered = new FieldNotNullCondition(
      getModel().length, getCustomText("condNoLengthEntered"));

  /**
   * Fails only for a length of exactly one day: a TimeSpan with value 1 and unit DAY gives false,
   * while value 2 with unit DAY passes. It is bound to the aggregation combo alone.
   */
  private final ICondition condLengthGreaterThan1Day = new BaseFieldCondition<TimeSpan>(
      getModel().length, getCustomText("condLengthOnly1Day")) {
    @Override
    protected boolean isValid(TimeSpan value) {
      return !(value.getValue() == 1 && value.getUnit() == TimeUnit.DAY);
    }
  };

  private ComboViewer cvField;
  private TimeSpanComposite tscOffset;
  private TimeSpanComposite tscLength;
  private ComboViewer cvAggregation;

  /**
   * Create the viewer
   * @param parent the parent control
   * @param controller the controller to use
   */
  public OldConfigurationView(Composite parent, OldConfigurationController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {    
    // setup the layout

    setLayout(GridLayoutFactory.swtDefaults()
        .numColumns(2)    
        .create());

    // setup the dialog components

    new ClubLeadLabel(this, getCustomText("lbField"));

    cvField = ComponentFactory.getCombo(this);
    // Each element of the combo's input is cast to KpiFieldDTO and shown by its name, so the
    // model's fields collection must hold only that type or the cast throws.
    cvField.setLabelProvider(new LabelProvider() {
      
      @Override
      public String getText(Object element) {
        return ((KpiFieldDTO) element).getName();
      }
    });
    
    new ClubLeadLabel(this, getCustomText("lbOffset"));

    tscOffset = new TimeSpanComposite(this, SWT.NONE);

    new ClubLeadLabel(this, getCustomText("lbLength"));

    tscLength = new TimeSpanComposite(this, SWT.NONE);

    new ClubLeadLabel(this, getCustomText("lbAggregation"));

    // The combo input is every TimeAggregation constant, in declaration order. Its selection is
    // bound to the model's aggregation in bindModel.
    cvAggregation = ComponentFactory.getTypeCombo(this);
    cvAggregation.setInput(TimeAggregation.values());
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    // Enablement from the view mode covers all four inputs, while the aggregation combo is also
    // tied to the one-day length condition on the next line.
    binder.bindEnablementAndTooltip(condNotViewMode, 
        cvField.getControl(), tscOffset, tscLength, cvAggregation.getControl());
    binder.bindEnablementAndTooltip(cvAggregation.getControl(), condLengthGreaterThan1Day);
    
    // Decorations mark the field combo and both time spans while the model field behind each one
    // is null.
    binder.bindDecoration(condFieldSelected, cvField.getControl());
    binder.bindDecoration(condOffsetEntered, tscOffset);
    binder.bindDecoration(condLengthEntered, tscLength);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    // The field combo takes its items from the model's fields and keeps its single selection in
    // selectedField, which condFieldSelected watches.
    binder.bindInputAndSingleSelection(cvField, getModel().fields, 
        getModel().selectedField);
    binder.bindTimeSpan(tscOffset, getModel().offset);
    binder.bindTimeSpan(tscLength, getModel().length);
    binder.bindSingleSelection(cvAggregation, getModel().aggregation);
  }
}
