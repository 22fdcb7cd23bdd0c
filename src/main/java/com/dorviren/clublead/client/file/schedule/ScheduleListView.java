/*
 * Builds the schedule list screen: a top row with a scope picker, a free-text filter and an
 * include-inactive checkbox, a table of schedules in the middle, and a bar of action buttons at
 * the bottom. bindModel ties the scope, the checkbox and the table selection to fields of
 * ScheduleListModel. The free-text filter wraps the model's schedules, and its filtered field
 * becomes the table's input. Each action calls one ScheduleListController method, and its
 * enablement conditions read the model's selectedSchedule. Double-clicking a row runs the View
 * action.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileScheduleDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScheduleListView extends BaseView<ScheduleListModel, ScheduleListController> {
  private static final Logger log = LoggerFactory.getLogger(ScheduleListView.class);
  
  /**
   * The three status conditions below call value.getStatus() with no null check of their own. Each
   * of them is wrapped in a GateCondition with this condition as its first argument.
   */
  private final ICondition condScheduleSelected = new FieldNotNullCondition(getModel().selectedSchedule, getCustomText("condNoScheduleSelected"));
  /**
   * Holds when the selected schedule's status answers canActivate(). actionEdit reuses it as well,
   * so Edit is enabled under the same status rule as Activate.
   */
  private final ICondition condActivatable = new GateCondition(condScheduleSelected, new LambdaFieldCondition<>(getModel().selectedSchedule, getCustomText("condNotActivatable"), (value) -> {
    return value.getStatus().canActivate();
  }));
  /**
   * Same pattern as condActivatable, driven by canInactivate() on the selected schedule's status.
   */
  private final ICondition condInactivatable = new GateCondition(condScheduleSelected, new LambdaFieldCondition<>(getModel().selectedSchedule, getCustomText("condNotInactivatable"), (value) -> {
    return value.getStatus().canInactivate();
  }));
  /**
   * Same pattern again, driven by canDelete() on the selected schedule's status.
   */
  private final ICondition condDeletable = new GateCondition(condScheduleSelected, new LambdaFieldCondition<>(getModel().selectedSchedule, getCustomText("condNotDeletable"), (value) -> {
    return value.getStatus().canDelete();
  }));
  
  /**
   * Unlike the other actions, this one overrides no getEnablementConditions, so it adds no
   * selection or status requirement of its own.
   */
  private final ClubLeadAction actionAddExport = new ClubLeadAction(getGeneralText("_eClub_ADD_EXPORT"), ShockIconsImageDescriptor.ADD_16) {
    @Override
    public void run() {
      getController().actionAddExport();
    }
  };
  private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
    @Override
    public void run() {
      getController().actionActivate();
    }
    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condScheduleSelected, condActivatable);
    }
  };
  private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
    @Override
    public void run() {
      getController().actionInactivate();
    }
    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condScheduleSelected, condInactivatable);
    }
  };
  private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
    @Override
    public void run() {
      getController().actionDelete();
    }
    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condScheduleSelected, condDeletable);
    }
  };
  private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
    @Override
    public void run() {
      getController().actionView();
    }
    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condScheduleSelected);
    }
  };
  private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
    @Override
    public void run() {
      getController().actionEdit();
    }
    @Override
    public Collection<ICondition> getEnablementConditions() {
      // This is condActivatable rather than a separate edit condition, so a schedule whose status
      // cannot be activated cannot be edited either.
      return Arrays.asList(condScheduleSelected, condActivatable);
    }
  };
  
  /**
   * These four are assigned only in create(). initListeners and bindModel dereference tcSchedules,
   * scScope, chIncludeInactive and freeTextFilter, so they depend on create having run first.
   */
  private ScopeComponent scScope;
  private ClubLeadButton chIncludeInactive;
  private TableComposite<ExchangedFileScheduleDTO> tcSchedules;
  private FreeTextCollectionFilter<ExchangedFileScheduleDTO> freeTextFilter;
  
  public ScheduleListView(Composite parent, ScheduleListController controller) {
    super(parent, controller);
  }
  
  @Override
  protected void create() {
    Composite cmTop = new Composite(this, SWT.NONE);
    setLayout(UITools.getFormLayout(5));
    // margins(0, 5) gives no horizontal margin and 5 px vertical margin. The grid has five unequal
    // columns, filled by the controls added to cmTop below in order.
    cmTop.setLayout(GridLayoutFactory.fillDefaults().margins(0, 5).numColumns(5).equalWidth(false).create());
    cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
    
    // The button bar is built before the table because the table's FormAttachment refers to
    // buttonComposite. That places the table's edge 5 px away from the buttons.
    ButtonComposite buttonComposite = fillButtonComposite();
    
    new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
    scScope = new ScopeComponent(cmTop, ScopeProvider.getGlobal(), TreeType.SYSTEM);
    // The filter takes the model's full schedules list as its source. Its getFilteredField() is
    // what bindModel feeds to the table, so the table only shows rows that pass the filter text.
    freeTextFilter = new FreeTextCollectionFilter<>(cmTop, getModel().schedules);
    chIncludeInactive = new ClubLeadButton(cmTop, getCustomText("chIncludeInactive"), SWT.CHECK);
    // grab(true, false) gives the checkbox's cell all the spare horizontal space. Together with
    // right alignment, this pushes the checkbox to the far end of the row.
    chIncludeInactive.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).create());
    
    tcSchedules = new TableComposite<>(this);
    tcSchedules.setLayoutData(UITools.getFormData(new FormAttachment(cmTop), new FormAttachment(buttonComposite, -5)));
    
    // addFieldColumn names a DTO property by string ("name", "agency", "status"). These strings
    // must keep matching the property names on ExchangedFileScheduleDTO.
    TableViewerColumnFactory.addFieldColumn(tcSchedules.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
    // This is a raw column because the text comes from a nested object. It shows the schedule's
    // description, rendered with the general client bundle.
    TableViewerColumnFactory.addRawColumn(tcSchedules.getTableViewer(), getGeneralText("_eClub_SCHEDULE"), ExchangedFileScheduleDTO.class, new AbstractColumnFormatter<ExchangedFileScheduleDTO>() {
      @Override
      public String getText(ExchangedFileScheduleDTO object) {
        return object.getSchedule().getDescription(ClientBundleHandleFactory.getGeneral());
      }
    });
    TableViewerColumnFactory.addFieldColumn(tcSchedules.getTableViewer(), getGeneralText("_eClub_SERVICE"), "agency", new AbstractColumnFormatter<ExchangedFileAgency>() {
      @Override
      public String getText(ExchangedFileAgency object) {
        // The text is the translated service key followed by the agency name. For example, a
        // service text "Export" and an agency named "Main" give "Export - Main".
        return getGeneralText(object.getService()) + " - " + object.getName();
      }
    });
    TableViewerColumnFactory.addRawColumn(tcSchedules.getTableViewer(), getGeneralText("_eClub_SCOPE"), ExchangedFileScheduleDTO.class, new AbstractColumnFormatter<ExchangedFileScheduleDTO>() {
      @Override
      public String getText(ExchangedFileScheduleDTO object) {
        // The text is the scope name with the translated grouping in brackets. For example, scope
        // "North" with grouping text "Region" gives "North [Region]".
        return object.getScope().getName() + " [" + getGeneralText(object.getScopeGrouping()) + "]";
      }
    });
    TableViewerColumnFactory.addFieldColumn(tcSchedules.getTableViewer(), getGeneralText("_eClub_STATUS"), "status");
  }
  
  /**
   * Adds the six actions with addLeft in this order. Each button shares its action object, and so
   * its conditions, with the fields above.
   */
  protected ButtonComposite fillButtonComposite() {
    ButtonComposite buttonComposite = new ButtonComposite(this);
    buttonComposite.addLeft(actionAddExport);
    buttonComposite.addLeft(actionActivate);
    buttonComposite.addLeft(actionInactivate);
    buttonComposite.addLeft(actionDelete);
    buttonComposite.addLeft(actionView);
    buttonComposite.addLeft(actionEdit);
    return buttonComposite;
  }
  
  @Override
  protected void initListeners() {
    super.initListeners();
    
    // Double-click goes through the same actionView object as the View button, so both reach
    // controller.actionView().
    tcSchedules.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));
  }
  
  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindScope(scScope, getModel().scope);
    binder.bindCheck(chIncludeInactive, getModel().includeInactive);
    // The table reads its rows from the filtered field and writes its single selection to
    // selectedSchedule. Every enablement condition in this view reads that selection.
    binder.bindInputAndSingleSelection(tcSchedules.getTableViewer(), freeTextFilter.getFilteredField(),getModel().selectedSchedule);
  }
  
  @Override
  public IHelpContext getHelpContext() {
    return ClubLeadHelpPage.FILE_SCHEDULING_PAGE;
  }
  
}
