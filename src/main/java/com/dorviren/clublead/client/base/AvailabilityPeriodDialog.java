/*
 * Builds the SWT dialog for an availability period. The view holds a details grid (name plus
 * deleted and blocked checkboxes), an embedded schedule editor limited to daily, business and
 * weekly types, and a table of overrides. Buttons and table double-clicks run actions that call
 * the controller. `bindModel` ties each widget to a model field. Conditions on the model's view
 * mode, name and selected override drive which controls are enabled, with their tooltips and
 * decorations. The OK action passes the schedule editor's current schedule to the controller's
 * `ok`.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.privilege.time.TimeScheduleVController;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.ScheduleType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public final class AvailabilityPeriodDialog extends BaseDialogView<AvailabilityPeriodModel, AvailabilityPeriodController> {

    /**
     * True only in EDIT or CREATE mode, so in VIEW mode the name and checkboxes are disabled and
     * show this condition's tooltip.
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condViewing"), new ViewMode[] { ViewMode.EDIT, ViewMode.CREATE });

    private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNoNameEntered"));
    private final ICondition condExclusionSelected = new FieldNotNullCondition(getModel().selectedOverride, getCustomText("condNoExclusionSelected"));

    /**
     * OK is enabled only while a name is entered. The schedule is read from the editor at click
     * time, not from the model.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok(timeScheduleVController.getSchedule());
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new MergeCondition(condNameEntered));
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    /**
     * The empty condition list keeps Add enabled whenever it is shown, even with no override
     * selected.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Collections.emptyList();
        }
    };

    /**
     * Delete and Edit share one condition, because both act on the table's single selected
     * override, which `bindModel` keeps in the model.
     */
    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExclusionSelected);
        }
    };

    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExclusionSelected);
        }
    };

    private ClubLeadText txName;
    private ClubLeadButton chDeleted;
    private ClubLeadButton chBlocked;
    private TableComposite tcExceptions;
    private TimeScheduleVController timeScheduleVController;
    private Composite cmDetails;

    public AvailabilityPeriodDialog(Shell parent, AvailabilityPeriodController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite cmMain) {

        // A single column stacks the details grid, the schedule editor, the separator and the
        // table from top to bottom.
        Layouts.applyGridLayout(cmMain).fillDefaults().numColumns(1);

        fillDetails(cmMain);
        fillExclusionsArea(cmMain);

        // re-apply the table layout data whenever the shell is resized
        getShell().addListener(SWT.Resize, new Listener() {
            @Override
            public void handleEvent(Event e) {
                Layouts.applyGridData(tcExceptions).grab(true, true).fill().widthHint(ScalingTools.scalePixel(500));
            }
        });
    }

    private void fillDetails(Composite cmMain) {
        cmDetails = new Composite(cmMain, SWT.NONE);
        Layouts.applyGridLayout(cmDetails).numColumns(2);
        Layouts.applyGridData(cmDetails).grab(true, false).fill();

        // NAME
        new ClubLeadLabel(cmDetails, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(cmDetails);
        fillRow(txName.getControl());

        // The editor offers only these three types, never PREDEFINED, which the controller's `ok`
        // would reject.
        List<ScheduleType> types = Arrays.asList(ScheduleType.DAILY, ScheduleType.BUSINESS, ScheduleType.WEEKLY);
        // The editor is parented on `cmMain`, not on `cmDetails`. Because it is created after
        // `cmDetails`, it sits between the details grid and the overrides area. The checkboxes
        // below still go into the two-column details grid.
        timeScheduleVController = new TimeScheduleVController(cmMain, types);

        // DELETED CHECKBOX
        new ClubLeadLabel(cmDetails, getCustomText("chDeleted")).setLayoutData(UITools.getGridData(true, false,
                HorizontalAlignment.FILL, VerticalAlignment.TOP));
        chDeleted = new ClubLeadButton(cmDetails, SWT.CHECK);

        // BLOCKED CHECKBOX
        new ClubLeadLabel(cmDetails, getCustomText("chBlocked")).setLayoutData(UITools.getGridData(true, false,
                HorizontalAlignment.FILL, VerticalAlignment.TOP));
        chBlocked = new ClubLeadButton(cmDetails, SWT.CHECK);
    }

    private void fillExclusionsArea(Composite cmMain) {
        new SeparatorComponent(cmMain, GridLayoutFactory.fillDefaults().numColumns(3).create(), getGeneralText("_eClub_OVERRIDES"));

        Composite cmTable = new Composite(cmMain, SWT.NONE);
        Layouts.applyGridLayout(cmTable).fillDefaults().numColumns(1);
        Layouts.applyGridData(cmTable).grab(false, true).fill();

        // Rows are `AvailabilityOverrideDTO` objects. Columns read their properties by the names
        // given: date, intervals, openAllDay and closedAllDay.
        tcExceptions = new TableComposite<>(cmTable);
        Layouts.applyGridData(tcExceptions).grab(false, true).fill().heightHint(300);

        TableViewerColumnFactory.addFieldColumn(tcExceptions.getTableViewer(), getGeneralText("_eClub_DATE"), "date");
        TableViewerColumn intervalColumn = TableViewerColumnFactory.addFieldColumn(tcExceptions.getTableViewer(), getGeneralText("_eClub_DURATION"), "intervals",
                new AbstractColumnFormatter<List<SimpleTimeInterval>>() {
                    @Override
                    public String getText(List<SimpleTimeInterval> obj) {
                        // A null list or an empty list shows the localized "none" text.
                        if (obj == null) {
                            return BaseView.getGeneralText("_eClub_NONE");
                        }
                        
                        Collection<SimpleTimeInterval> timeIntervals = (Collection<SimpleTimeInterval>) obj;
                        // Non-null intervals are joined as "from - to", separated by ", ", so two
                        // intervals give "a - b, c - d". Null entries are skipped, and a list
                        // holding only nulls yields an empty string.
                        if (timeIntervals.size() > 0) {
                            StringBuffer buf = new StringBuffer();
                            for (SimpleTimeInterval timeInterval : timeIntervals) {
                                if (timeInterval != null) {
                                    String i = DateTools.timeToString(timeInterval.getFrom()) + " - "
                                            + DateTools.timeToString(timeInterval.getTo());
                                    if (buf.length() > 0) {
                                        buf.append(", ");
                                    }
                                    buf.append(i);
                                }
                            }
                            return buf.toString();
                        } else {
                            return BaseView.getGeneralText("_eClub_NONE");
                        }
                    }
                });

        // The duration column gets a layout weight of 2 relative to the table's other columns.
        tcExceptions.setColumnLayoutWeighted(intervalColumn, 2);

        TableViewerColumnFactory.addFieldColumn(tcExceptions.getTableViewer(), getGeneralText("_eClub_OPEN_ALL_DAY"), "openAllDay");
        TableViewerColumnFactory.addFieldColumn(tcExceptions.getTableViewer(), getGeneralText("_eClub_CLOSED_ALL_DAY"), "closedAllDay");

        // An override with no scope shows the localized default text. A row that is not an
        // override DTO shows the errors text.
        Function<Object, String> getScopeName = (e) -> {
            if (e instanceof AvailabilityOverrideDTO) {
                AvailabilityOverrideDTO availDTO = (AvailabilityOverrideDTO) e;
                if (availDTO.getScope() == null) {
                    return getGeneralText("_eClub_DEFAULT");
                }
                
                return availDTO.getScope().getName();
            }
            
            return getGeneralText("_eClub_ERRORS");
        };
        
        TableViewerColumnFactory.addStringColumn(tcExceptions.getTableViewer(), "Scope", getScopeName);
    }

    /**
     * Used for the name field: it is placed top-left, grabs the spare width, and has a small
     * scaled width hint.
     */
    private void fillRow(Control control) {
        Layouts.applyGridData(control).fillDefaults()
                .horizontalAlignment(SWT.BEGINNING)
                .verticalAlignment(SWT.TOP)
                .grab(true, false)
                .fill()
                .widthHint(ScalingTools.scalePixel(50));
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Enablement and tooltip use the same view-mode condition, so a disabled field explains
        // why. The name field also gets a decoration while it is empty.
        binder.bindEnablement(condNotViewing, txName.getControl(), chBlocked.getControl(), chDeleted.getControl());
        binder.bindTooltip(condNotViewing, txName.getControl(), chBlocked.getControl(), chDeleted.getControl());
        binder.bindDecoration(txName.getControl(), condNameEntered);
    }

    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList(condNameEntered);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {

        // VIEW mode shows only Close. Other modes show OK and Cancel on the right, and the
        // override Add, Edit and Delete buttons on the left.
        if (getModel().getViewMode() == ViewMode.VIEW) {
            buttonComposite.addRightAsDefault(actionClose);

        } else {
            buttonComposite.addRightAsDefault(actionOk);
            buttonComposite.addRight(actionCancel);

            buttonComposite.addLeft(actionAdd);
            buttonComposite.addLeft(actionEdit);
            buttonComposite.addLeft(actionDelete);
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Double-clicking a row runs Edit, subject to the same selection condition as the Edit
        // button.
        tcExceptions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // bind name
        binder.bindText(txName, getModel().name);
        binder.bindCheck(chBlocked, getModel().blocked);
        binder.bindCheck(chDeleted, getModel().deleted);

        // The table shows the model's override list, so the controller redraws it by setting that
        // field. The selection feeds `selectedOverride`, which Edit and Delete read.
        binder.bindInput(tcExceptions.getTableViewer(), getModel().overrides);
        binder.bindSingleSelection(tcExceptions.getTableViewer(), getModel().selectedOverride);
    }

    public TimeScheduleVController getTimeScheduleVController() {
        return timeScheduleVController;
    }
}
