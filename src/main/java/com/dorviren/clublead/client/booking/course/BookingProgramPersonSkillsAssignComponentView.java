/*
 * Builds the skill transfer panel that sits inside the assign dialog: a left table of repository
 * skills with multiple selection, a right table of acquired skills with single selection, and add
 * and remove buttons between them. The buttons and the select-all button only change model fields
 * or call the controller, and the tables follow the model through the bindings in bindModel. Two
 * listeners keep at most one table's selection active at a time. Each button is enabled through
 * ICondition objects built on model fields. The add button is also gated by a security condition
 * in bindConditions, which reads btAddSkill and therefore needs create to have run first.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramSkillDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableColumnLayout;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * View to show a table for adding and removing booking skills from a person
 * 
 */
final class BookingProgramPersonSkillsAssignComponentView extends BaseView<BookingProgramPersonSkillsAssignComponentModel, BookingProgramPersonSkillsAssignComponentController> {
    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsAssignComponentView.class);

    /**
     * Holds only while the multi-selection list of repository skills has at least one entry;
     * otherwise the given text explains why the add button is disabled.
     */
    private final ICondition condRepositorySkillSelected = new FieldListNotEmptyCondition<SimpleBookingProgramSkillDTO>(getModel().selectedRepositorySkills, getCustomText("condRepositorySkillNotSelected"));
    /**
     * Holds only while a single acquired skill is selected, which gates the remove button.
     */
    private final ICondition condAcquiredSkillSelected = new FieldNotNullCondition<SimpleBookingProgramSkillDTO>(getModel().selectedAcquiredSkill, getCustomText("condAcquiredSkillNotSelected"));
    /**
     * Holds only while changesPerformed equals true; it is package-visible rather than private,
     * unlike its neighbours.
     */
    final ICondition condChangesPerformed = new FieldEqualsCondition<Boolean>(getModel().changesPerformed, getCustomText("condNoChangesPerformed"), true);

    /**
     * Checks the EDIT_PERSON_SKILLS action against the model's actionCenter; it is bound only to
     * the add button, so the remove button is not gated by it.
     */
    private final ICondition condHasAction = new FieldSecurityCondition(getModel().actionCenter, Actions.EDIT_PERSON_SKILLS);

    /**
     * Moves the current repository selection to the acquired side through the controller; the view
     * itself does not touch the lists.
     */
    private final ClubLeadAction actionAddSkills = new ClubLeadAction(getCustomText("btAddSkill")) {
        @Override
        public void run() {
            getController().addSelectedSkills();
        }


        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condRepositorySkillSelected);
        }
    };

    /**
     * Removes the single selected acquired skill through the controller.
     */
    private final ClubLeadAction actionRemoveSkill = new ClubLeadAction(getCustomText("btRemoveSkills")) {
        @Override
        public void run() {
            getController().removeSelectedSkills();
        }


        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAcquiredSkillSelected);
        }
    };

    /**
     * Declares no enablement conditions. Because it sets a non-null selection, the listener in
     * initListeners also clears the acquired selection.
     */
    private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("btSelectAll")) {
        @Override
        public void run() {
            getModel().selectedRepositorySkills.set(getModel().currentRepositorySkills.get());
        }
    };

    // Components
    private TableViewer tcRepositorySkills;
    private TableViewer tcAcquiredSkills;

    private ClubLeadButton btAddSkill;


    public BookingProgramPersonSkillsAssignComponentView(Composite parent, BookingProgramPersonSkillsAssignComponentController controller) {
        super(parent, controller);
    }


    @Override
    protected void create() {
        // Three columns: repository table, move buttons, acquired table. Each of the two rows
        // fills all three cells.
        GridLayoutFactory.swtDefaults().numColumns(3).applyTo(this);

        // Repository

        // ROW 1
        Composite compositeRepositoryTop = new Composite(this, SWT.NONE);
        // Spanning two columns places the repository title over both the table and the button
        // column, so the acquired title lands in column three.
        GridDataFactory.fillDefaults().span(2, 1).applyTo(compositeRepositoryTop);
        fillRepositoryTop(compositeRepositoryTop);

        Composite compositeAcquiredTop = new Composite(this, SWT.NONE);
        // Bottom alignment keeps the acquired title level with the repository title baseline.
        GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.BOTTOM).applyTo(compositeAcquiredTop);
        fillAcquiredTop(compositeAcquiredTop);

        // ROW 2
        Composite compositeRepositoryBottom = new Composite(this, SWT.NONE);
        // The scaled minimum width of 300 keeps the table usable when the dialog is narrow; grab
        // lets it share extra space with the acquired side.
        GridDataFactory.fillDefaults().grab(true, true).minSize(ScalingTools.scalePixel(300), SWT.DEFAULT).applyTo(compositeRepositoryBottom);
        fillRepositoryBottom(compositeRepositoryBottom);

        Composite compositeMoveButtons = new Composite(this, SWT.NONE);
        // Vertical grab with centre alignment keeps the add and remove buttons midway between the
        // two tables.
        GridDataFactory.swtDefaults().grab(false, true).align(SWT.LEFT, SWT.CENTER).applyTo(compositeMoveButtons);
        fillMoveButtons(compositeMoveButtons);

        // Here the border sits on the outer composite, while the repository side puts it on the
        // inner table composite.
        Composite compositeAcquiredBottom = new Composite(this, SWT.BORDER);
        GridDataFactory.fillDefaults().grab(true, true).minSize(ScalingTools.scalePixel(300), SWT.DEFAULT).applyTo(compositeAcquiredBottom);
        fillAcquiredBottom(compositeAcquiredBottom);

    }


    private void fillRepositoryTop(Composite composite) {
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);

        ClubLeadLabel title = new ClubLeadLabel(composite, getCustomText("lbSkillRepository").toUpperCase());
        title.setFont(Fonts.dorvirenGroupTitle());
        GridDataFactory.fillDefaults().span(2, 1).applyTo(title.getControl());
    }


    private void fillRepositoryBottom(Composite composite) {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);

        Composite tableComposite = new Composite(composite, SWT.BORDER);
        // SWT.MULTI allows several rows to be selected, which matches the multiple-selection
        // binding in bindModel.
        tcRepositorySkills = new TableViewer(tableComposite, SWT.MULTI | SWT.V_SCROLL | SWT.FULL_SELECTION);
        StyleUtil.apply(tcRepositorySkills);

        tcRepositorySkills.setContentProvider(new ArrayContentProvider());

        // TableColumnLayout with one column of weight 1 stretches that column to the full table
        // width as the composite resizes.
        final TableColumnLayout layout = new TableColumnLayout();
        tableComposite.setLayout(layout);

        TableViewerColumn viewerColumn = new TableViewerColumn(tcRepositorySkills, SWT.NONE);
        layout.setColumnData(viewerColumn.getColumn(), new ColumnWeightData(1));
        // The label provider receives the model's original repository list and the person key
        // instead of the current list.
        viewerColumn.setLabelProvider(new BookingProgramPersonSkillsAssignComponentLabelProvider(getModel().originalRepositorySkills, getModel().personKey));

        GridDataFactory.fillDefaults().grab(true, true).applyTo(tableComposite);

        // Placed under the table in the same single-column grid.
        ClubLeadButton btSelectAll = new ClubLeadButton(composite, actionSelectAll);
        GridDataFactory.fillDefaults().applyTo(btSelectAll.getButton());
    }


    private void fillMoveButtons(Composite composite) {
        GridLayoutFactory.swtDefaults().numColumns(1).applyTo(composite);
        // Kept in a field because bindConditions needs its control later; the remove button stays
        // local.
        btAddSkill = new ClubLeadButton(composite, actionAddSkills);
        ClubLeadButton btRemoveSkills = new ClubLeadButton(composite, actionRemoveSkill);

        GridDataFactory.fillDefaults().applyTo(btAddSkill.getButton());
        GridDataFactory.fillDefaults().applyTo(btRemoveSkills.getButton());
    }


    private void fillAcquiredTop(Composite composite) {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);

        ClubLeadLabel title = new ClubLeadLabel(composite, getCustomText("lbSkillsAcquired").toUpperCase());
        title.setFont(Fonts.dorvirenGroupTitle());
        GridDataFactory.fillDefaults().applyTo(title.getControl());
    }


    private void fillAcquiredBottom(Composite composite) {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);

        Composite tableComposite = new Composite(composite, SWT.NONE);
        // Without SWT.MULTI the table allows one row at a time, which matches the single-selection
        // binding in bindModel.
        tcAcquiredSkills = new TableViewer(tableComposite, SWT.V_SCROLL | SWT.FULL_SELECTION);
        StyleUtil.apply(tcAcquiredSkills);

        tcAcquiredSkills.setContentProvider(new ArrayContentProvider());

        // Tooltips are switched on only for the acquired table.
        ColumnViewerToolTipSupport.enableFor(tcAcquiredSkills);

        final TableColumnLayout layout = new TableColumnLayout();
        tableComposite.setLayout(layout);

        TableViewerColumn viewerColumn = new TableViewerColumn(tcAcquiredSkills, SWT.NONE);
        layout.setColumnData(viewerColumn.getColumn(), new ColumnWeightData(1));
        viewerColumn.setLabelProvider(new BookingProgramPersonSkillsAssignComponentLabelProvider(getModel().originalAcquiredSkills, getModel().personKey));

        GridDataFactory.fillDefaults().grab(true, true).applyTo(tableComposite);
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        // Clears selection in the table not currently selected
        getModel().selectedAcquiredSkill.addListener((oldValue, newValue) -> {
            if (newValue != null) {
                getModel().selectedRepositorySkills.set(null);
            }
        });

        // Any non-null list, including an empty one, clears the acquired selection.
        getModel().selectedRepositorySkills.addListener((oldValue, newValue) -> {
            if (newValue != null) {
                getModel().selectedAcquiredSkill.set(null);
            }
        });
    }


    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Adds the security check on top of the action's own selection condition. The add button
        // is enabled only when both hold.
        binder.bindEnablementAndTooltip(condHasAction, btAddSkill.getControl());
    }


    @Override
    protected void bindModel(ModelBinder binder) {
        // Binds the table input to the current lists and the table selection to the selected
        // fields, so the controller's changes to those fields redraw the tables.
        binder.bindInputAndMultipleSelection(tcRepositorySkills, getModel().currentRepositorySkills, getModel().selectedRepositorySkills);
        binder.bindInputAndSingleSelection(tcAcquiredSkills, getModel().currentAcquiredSkills, getModel().selectedAcquiredSkill);
    }
}
