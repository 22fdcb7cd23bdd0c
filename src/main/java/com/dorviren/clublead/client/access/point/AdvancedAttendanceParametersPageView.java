/*
 * Builds the page of the advanced attendance wizard. The left column holds a resource combo, a
 * duration entry and an extended attribute area, and the right column holds an attendance history
 * table. Conditions on the selected access point action show or hide the history table and the
 * duration entry. The attribute area is shown only when the model holds attributes. Next requires
 * a resource, plus the combined duration condition. bindModel wires the combo to the possible and
 * selected resources, the table to the loaded history, and the number field to the attend
 * duration.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.SimpleEmployeeColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.attend.AttendDTO;
import com.dorviren.clublead.server.base.usage.AccessPointActionUsageDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * view for advanced attendance parameters page
 */
public class AdvancedAttendanceParametersPageView
        extends BaseWizardPageView<AdvancedAttendanceWizardModel, AdvancedAttendanceParametersPageController> {

    /**
     * Instance initialisers run after the super constructor, so getModel() must already return the
     * wizard model when these conditions are built.
     */
    private final ICondition condResourceSelected = new FieldNotNullCondition(getModel().selectedResource,
            getCustomText("condSelectedResource"));

    /**
     * Its message is empty because it is only used for visibility, never as a blocking condition.
     * It reads the show-history flag of the selected action.
     */
    private final ICondition condShowAttendanceHistory = new BaseFieldCondition<AccessPointActionUsageDTO>(
            getModel().action, "") {

        @Override
        protected boolean isValid(final AccessPointActionUsageDTO value) {
            return value.getAction().isShowAttendanceHistory();
        }
    };

    /**
     * Reads the enter-duration flag of the selected action; it controls whether the duration
     * section is shown.
     */
    private final ICondition condEnterAttendDuration = new BaseFieldCondition<AccessPointActionUsageDTO>(
            getModel().action, "") {

        @Override
        protected boolean isValid(final AccessPointActionUsageDTO value) {
            return value.getAction().isEnterAttendDuration();
        }
    };

    /**
     * Combines the enter-duration flag with a not-null check on attendDuration. Both the Next rule
     * and the duration field's decoration use this combined condition.
     */
    private final ICondition condAttendDurationEntered = new GateCondition(condEnterAttendDuration,
            new FieldNotNullCondition((AbstractField) getModel().attendDuration,
                    getCustomText("condAttendDurationEntered")));

    /**
     * Holds only after the controller has written a non-empty attribute map, because empty maps
     * are never stored.
     */
    private final ICondition condExtendedAttributesToShow = new FieldNotNullCondition(getModel().extendedAttributes,
            "");

    private ComboViewer cvResources;

    private TableComposite<AttendDTO> tcAttendanceHistory;

    private Composite cmAttendDuration;

    private ClubLeadNumberText txAttendDuration;

    private Composite cmAbstractPersonExtendedAttributes;

    private Composite cmExtendedAttributes;

    protected AdvancedAttendanceParametersPageView(final Composite parent,
                                                   final AdvancedAttendanceParametersPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // The margin is scaled with ScalingTools, so a nominal 10 pixels grows on high-resolution
        // displays.
        int margin = ScalingTools.scalePixel(10);
        setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(margin, margin).create());

        Composite leftComposite = new Composite(this, SWT.NONE);
        leftComposite.setLayout(GridLayoutFactory.fillDefaults().create());
        Layouts.applyGridData(leftComposite).grab(true, true);

        new ClubLeadLabel(leftComposite, getGeneralText("_eClub_RESOURCE"));
        cvResources = ComponentFactory.getNameCombo(leftComposite);

        // The separator, label and field share one composite, so the visibility binding hides all
        // three together.
        cmAttendDuration = new Composite(leftComposite, SWT.NONE);
        cmAttendDuration.setLayout(GridLayoutFactory.fillDefaults().create());
        Separator durationSeparator = new Separator(cmAttendDuration, SWT.HORIZONTAL);
        Layouts.applyGridData(durationSeparator).grabExcessHorizontalSpace(true).fill();
        new ClubLeadLabel(cmAttendDuration, getCustomText("txDurationMinutes"));
        txAttendDuration = new ClubLeadNumberText(cmAttendDuration, SWT.NONE);

        // The attributes section is grouped the same way, so its separator and heading disappear
        // along with the attribute panel.
        cmExtendedAttributes = new Composite(leftComposite, SWT.NONE);
        cmExtendedAttributes.setLayout(GridLayoutFactory.fillDefaults().create());
        Separator attributeSeparator = new Separator(cmExtendedAttributes, SWT.HORIZONTAL);
        Layouts.applyGridData(attributeSeparator).grabExcessHorizontalSpace(true).fill();
        new ClubLeadLabel(cmExtendedAttributes, getGeneralText("_eClub_EXTENDED_ATTRIBUTES"));
        // FormLayout is set here because the controller's extended attribute panel is created
        // inside this composite.
        cmAbstractPersonExtendedAttributes = new Composite(cmExtendedAttributes, SWT.BORDER);
        cmAbstractPersonExtendedAttributes.setLayout(new FormLayout());

        // attendance history
        Composite rightComposite = new Composite(this, SWT.NONE);
        rightComposite.setLayout(GridLayoutFactory.fillDefaults().create());
        new ClubLeadLabel(rightComposite, getGeneralText("_eClub_HISTORY"));
        Layouts.applyGridData(rightComposite).grab(true, true);
        buildAttendanceHistory(rightComposite);
        // Applied after the table is built in buildAttendanceHistory, because the
        // tcAttendanceHistory field is still null until then.
        Layouts.applyGridData(tcAttendanceHistory).widthHint(ScalingTools.scalePixel(600));
    }

    private void buildAttendanceHistory(final Composite composite) {
        tcAttendanceHistory = new TableComposite<>(composite);
        // The center column calls getCenter on each row and shows the short name of that center,
        // looked up in the global scope provider.
        TableViewerColumnFactory.addMethodColumn(tcAttendanceHistory.getTableViewer(), "getCenter",
                getGeneralText("_eClub_CENTER"), new AbstractColumnFormatter<CenterKey>() {

                    @Override
                    public String getText(final CenterKey centerKey) {
                        return ScopeProvider.getGlobal().getCenter(centerKey).getShortName();
                    }
                });

        TableViewerColumn column = TableViewerColumnFactory.addColumn(tcAttendanceHistory.getTableViewer(),
                getGeneralText("_eClub_DATE"),
                new SimpleColumnContentProvider<AttendDTO, SimpleDateTime>(SimpleDateTime.class) {

                    @Override
                    public SimpleDateTime getContent(final AttendDTO element) {
                        // Each start time is wrapped together with the row's center key as an int,
                        // so the date is built per center.
                        return new SimpleDateTime(element.getStartTime(), element.getCenter().toInt());
                    }
                });
        // The date column is given weight 2. The resource column also gets weight 2, while the
        // other columns get no weight here.
        tcAttendanceHistory.setColumnLayout(column, new ColumnWeightData(2));

        TableViewerColumnFactory.addColumn(tcAttendanceHistory.getTableViewer(),
                getGeneralText("_eClub_DURATION"), new SimpleColumnContentProvider<AttendDTO, String>(String.class) {

                    @Override
                    public String getContent(final AttendDTO element) {
                        // An attendance with no stop time yet shows an empty duration cell.
                        if (!element.getStopTime().isPresent()) {
                            return null;
                        }
                        // Duration is stop time minus start time, formatted as days, hours and
                        // minutes with the general text bundle.
                        return TimeUtil.toDaysHoursMinutes(element.getStopTime().get() - element.getStartTime(),
                                CommonBundleHandleFactory.getGeneral());
                    }
                });

        column = TableViewerColumnFactory.addFieldColumn(tcAttendanceHistory.getTableViewer(),
                getGeneralText("_eClub_RESOURCE"), "resourceName");
        tcAttendanceHistory.setColumnLayout(column, new ColumnWeightData(2));

        TableViewerColumnFactory.addColumn(tcAttendanceHistory.getTableViewer(),
                getGeneralText("_eClub_EMPLOYEE"),
                new SimpleColumnContentProvider<AttendDTO, SimpleEmployeeDTO>(SimpleEmployeeDTO.class) {

                    @Override
                    public SimpleEmployeeDTO getContent(final AttendDTO element) {
                        // A missing employee becomes null, which is passed on to the
                        // SimpleEmployeeColumnFormatter.
                        return element.getEmployee().orNull();
                    }
                }, new SimpleEmployeeColumnFormatter());
    }

    /**
     * Package-private, so the controller can place its extended attribute panel in this composite.
     */
    Composite getExtendedAttributeComposite() {
        return cmAbstractPersonExtendedAttributes;
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Next is blocked until a resource is selected and the combined duration condition passes.
        return Arrays.asList(condResourceSelected, condAttendDurationEntered);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        // The table is visible only for actions with the show-history flag, which is the same flag
        // that makes the controller load history.
        binder.bindVisibility(tcAttendanceHistory, condShowAttendanceHistory);
        binder.bindVisibility(cmAttendDuration, condEnterAttendDuration);
        binder.bindDecoration(txAttendDuration, condAttendDurationEntered);
        binder.bindVisibility(cmExtendedAttributes, condExtendedAttributesToShow);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The combo takes its items from possibleResources and writes the single chosen item to
        // selectedResource.
        binder.bindInputAndSingleSelection(cvResources, getModel().possibleResources, getModel().selectedResource);
        binder.bindInput(tcAttendanceHistory.getTableViewer(), getModel().attendanceHistory);
        binder.bindInteger(txAttendDuration, getModel().attendDuration);
    }
}
