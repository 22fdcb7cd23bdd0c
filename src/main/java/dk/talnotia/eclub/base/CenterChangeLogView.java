/*
 * Builds the change-history tab: a date-range selector at the top, a button row and a table of
 * ChangeHistory rows placed with form attachments. bindModel ties the table's input to the model's
 * result list and the date selector to the model's interval, the field the controller listens on
 * to rerun its query.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.person.ChangeHistory;

import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public final class CenterChangeLogView extends BaseView<CenterChangeLogModel, CenterChangeLogController>{

  private TableComposite tcChanges;
  private DateIntervalComposite dateIntervalComponent;

  public CenterChangeLogView(Composite parent, CenterChangeLogController controller) {
    super(parent, controller);
  }

  protected void create() {
    Composite cpChangeGroup = new Composite(this, SWT.NONE);
    cpChangeGroup.setLayout(GridLayoutFactory.fillDefaults().create());
    cpChangeGroup.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO,UITools.ZERO));

    dateIntervalComponent = new DateIntervalComposite(cpChangeGroup, false, false);
    // Today is the latest selectable date, matching the controller's default range that ends
    // today.
    dateIntervalComponent.setLatestDate(DateTools.today());
    // Both combos get a 100-pixel width hint, scaled for the display.
    dateIntervalComponent.getFromCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
    dateIntervalComponent.getToCombo().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());

    ButtonComposite cpButtons = new ButtonComposite(this);

    tcChanges = new TableComposite<>(this);
    // The table starts at the left edge, sits 5 pixels below the date group and ends at the top of
    // the button row, taking the space between them.
    FormAttachment bottomAttachment = new FormAttachment(cpButtons, 0, SWT.TOP);
    tcChanges.setLayoutData(UITools.getFormData(new FormAttachment(0), UITools.HUNDRED,
        new FormAttachment(cpChangeGroup, 5, SWT.BOTTOM), bottomAttachment));

    // Each column shows the ChangeHistory value named by the last argument, so these strings must
    // match that class.
    TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getGeneralText("_eClub_TIME"), "entryTime");
    TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("changedAttribute"), "changeAttribute");
    TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("valueBeforeChange"), "valueBeforeChange");
    TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("valueAfterChange"), "newValue");
    TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getGeneralText("_eClub_SOURCE"), "changeSource");
    // The changed-by column takes the whole ChangeHistory row and derives the employee name with a
    // converter instead of reading one named value.
    TableViewerColumnFactory.addRawColumn(tcChanges.getTableViewer(), getCustomText("changedBy"), ChangeHistory.class, new ChangeHistoryToEmployeeNameConverter());
    TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(), getCustomText("currentValue"), "currentValue");
  }

  /**
   * No conditions: nothing in this view is enabled or hidden by rule.
   */
  @Override
  protected void bindConditions(ConditionBinder binder) {
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindInput(tcChanges.getTableViewer(), getModel().changeHistoryList);
    binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
  }

  /**
   * Shortcut for keys that need no message arguments; passes an empty argument array.
   */
  protected String getCustomText(String bundleKey) {
    return getCustomText(bundleKey, new Object[0]);
  }
}
