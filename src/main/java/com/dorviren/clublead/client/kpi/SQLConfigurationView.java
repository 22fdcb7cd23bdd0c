/*
 * Shows one labelled, multi-line text box for the SQL query and binds its text to the model's sql
 * field. The box is enabled only in the CREATE and EDIT view modes. It carries a decoration driven
 * by whether the sql field is null.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view that shows the SQL query field configuration
 */
public final class SQLConfigurationView
    extends BaseView<SQLConfigurationModel, SQLConfigurationController> {

  private static final Logger log = LoggerFactory.getLogger(SQLConfigurationView.class);

  private final ICondition condNotViewMode = new ModelViewModeCondition(getModel(), 
      getCustomText("condViewMode"), ViewMode.CREATE, ViewMode.EDIT);

  private final ICondition condSQLNotNull = new FieldNotNullCondition(
      (AbstractField) getModel().sql, getCustomText("condNoSQLEntered"));

  private ClubLeadText txSQL;

  /**
   * Create the view
   * @param parent the parent control
   * @param controller the controller to use
   */
  public SQLConfigurationView(Composite parent, SQLConfigurationController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {    
    // setup the layout

    setLayout(GridLayoutFactory.swtDefaults()
        .numColumns(2)
        .spacing(15, 5)
        .create());

    // setup the dialog components
    
    new ClubLeadLabel(this, getCustomText("lbSQL"));

    // The text box takes the second grid column beside its label. SWT.MULTI allows line breaks, so
    // a long query can span several lines.
    txSQL = new ClubLeadText(this, null, SWT.MULTI | SWT.BORDER);
    // The hint asks for about 300 by 150 pixels as the preferred size, rather than a size computed
    // from the box's empty content.
    txSQL.setLayoutData(GridDataFactory.swtDefaults()
        .hint(300, 150)
        .create());
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    // The decoration is bound to the text widget itself, and enablement to its underlying control.
    binder.bindDecoration(txSQL, condSQLNotNull);

    binder.bindEnablementAndTooltip(txSQL.getControl(), condNotViewMode);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindText(txSQL, getModel().sql);
  }
}
