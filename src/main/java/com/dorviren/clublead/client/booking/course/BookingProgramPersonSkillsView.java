/*
 * Shows the skills a person has acquired as a tree, filtered by program type and booking program
 * type, next to a detail panel for the selected skill where its comment can be edited. Picking a
 * booking program type calls the controller's loadSkills, which fills the model list that is bound
 * as the tree's input. Selecting a skill DTO in the tree copies its name, times, employees and
 * comment into model fields that are bound to the detail labels and text. Conditions on those
 * model fields decide which rows, buttons and icons are visible or enabled. initListeners and
 * bindModel use widgets made in create, so they must run after it.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillsAssignedDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import net.sf.jasperreports.engine.util.ObjectUtils;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class BookingProgramPersonSkillsView
        extends BaseView<BookingProgramPersonSkillsModel, BookingProgramPersonSkillsController>
{
    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsView.class);
    /**
     * Bordered detail panel, shown only while condSkillSelected holds.
     */
    private Composite description;
    /**
     * Valid when the action center grants EDIT_PERSON_SKILLS; it enables the comment field and the
     * update action, and gates the pencil icon and both ways of opening skill editing.
     */
    private final ICondition condHasAction = new FieldSecurityCondition(
            getModel().actionCenter, Actions.EDIT_PERSON_SKILLS);
    /**
     * Valid when the edited comment differs from originalSkillComments, and drives the visibility
     * of the save/cancel row; e.g. original "ok", typed "ok!" shows the buttons, and typing back
     * to "ok" hides them again.
     */
    private final ICondition condHasCommentChange = new BaseFieldCondition<String>(
            getModel().selectedSkillComments, (String) null)
            {
                @Override
                protected boolean isValid(String value)
                {
                    return !ObjectUtils.equals(value,
                            BookingProgramPersonSkillsView.this.getModel().originalSkillComments.get());
                }
            };
    /**
     * These three hide the matching label/value row whenever the model field is null, which the
     * selection listener sets for absent optional values.
     */
    private final ICondition condHasUpdateTime = new FieldNotNullCondition(
            getModel().selectedSkillUpdateTime, (String) null);
    private final ICondition condHasUpdateEmployee = new FieldNotNullCondition(
            getModel().selectedSkillUpdateEmployee, (String) null);
    private final ICondition condHasCreateEmployee = new FieldNotNullCondition(
            getModel().selectedSkillCreateEmployee, (String) null);
    /**
     * Saving is delegated to the controller; the button is enabled only with edit permission, but
     * it is visible only while condHasCommentChange holds.
     */
    private final ClubLeadAction actionUpdateComments = new ClubLeadAction(getCustomText(
            "btUpdateComments"), ShockIconsImageDescriptor.DISKETTE_16)
            {
                @Override
                public void run()
                {
                    BookingProgramPersonSkillsView.this.getController().updateComment();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condHasAction);
                }
            };
    /**
     * Cancel restores the comment from the selected DTO, the same value stored as
     * originalSkillComments, so the change condition fails and the button row hides.
     */
    private final ClubLeadAction actionCancelUpdateComments = new ClubLeadAction(
            getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.CROSS_16)
            {
                @Override
                public void run()
                {

                    final Object selection = BookingProgramPersonSkillsView.this.getModel().selectedAcquiredSkill.get();
                    // With no skill DTO selected (for example another kind of tree node), there is
                    // nothing to restore and the comment is left as is.
                    if (selection instanceof BookingProgramPersonSkillDTO)
                    {
                        BookingProgramPersonSkillsView.this.getModel().selectedSkillComments
                                .set(((BookingProgramPersonSkillDTO) selection).getComment());
                    }
                }
            };

    /**
     * True only when the tree selection is a skill DTO; any other node, or no selection, hides the
     * detail panel.
     */
    private final ICondition condSkillSelected = new BaseFieldCondition<Object>(
            getModel().selectedAcquiredSkill,
            "")
            {
                @Override
                protected boolean isValid(final Object value)
                {
                    return value instanceof BookingProgramPersonSkillDTO;
                }
            };
    private TreeViewer tcAcquiredTree;
    private ClubLeadLabel lbName;
    private ClubLeadLabel lbCreateTime;
    private ClubLeadLabel lbCreateEmployee;
    private ClubLeadLabel lbCreateEmployeeValue;
    private ClubLeadLabel lbUpdateTime;
    private ClubLeadLabel lbUpdateTimeValue;
    private ClubLeadLabel lbUpdateEmployee;
    private ClubLeadLabel lbUpdateEmployeeValue;
    private ComboViewer cbBookingProgramType;
    private ClubLeadText txComment;
    private ButtonComposite buttonComposite;
    /**
     * Program type filter whose choice narrows the entries offered in cbBookingProgramType (wired
     * in initListeners).
     */
    private ProgramTypeSelector cbProgramTypes;

    public BookingProgramPersonSkillsView(final Composite parent,
            final BookingProgramPersonSkillsController controller)
    {
        super(parent, controller);
    }

    /**
     * Two equal-width columns: a header spanning both, then the tree on the left, which grabs
     * space both ways, and the details on the right, which grab only width and stay top-aligned.
     */
    @Override
    protected void create()
    {
        Layouts.applyGridLayout(this).numColumns(2)
                .makeColumnsEqualWidth(true)
                .horizontalSpacing(10);
        final Composite compositeTop = new Composite(this, SWT.NONE);
        GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(compositeTop);
        fillTop(compositeTop);

        final Composite compositeAcquired = new Composite(this, SWT.NONE);
        Layouts.applyGridData(compositeAcquired).grab(true, true).fillDefaults();
        fillAcquiredBottom(compositeAcquired);
        final Composite compositeDetails = new Composite(this, SWT.NONE);
        Layouts.applyGridData(compositeDetails).grabExcessHorizontalSpace()
                .align(SWT.FILL, SWT.TOP);
        fillDetailsBottom(compositeDetails);

    }

    /**
     * Header row with the section title across both columns, then two cells that line up with the
     * tree and detail columns below.
     */
    private void fillTop(final Composite composite)
    {
        GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(composite);

        final ClubLeadLabel title = new ClubLeadLabel(
                composite,
                getCustomText("lbSkillsAcquired").toUpperCase());
        title.setFont(Fonts.dorvirenGroupTitle());
        GridDataFactory.fillDefaults().span(2, 1).applyTo(title.getControl());

        final Composite compositeAcquiredTop = new Composite(composite, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(compositeAcquiredTop);
        fillAcquiredTop(compositeAcquiredTop);
        final Composite compositeDetailsTop = new Composite(composite, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, false)
                .align(SWT.LEFT, SWT.BOTTOM)
                .applyTo(compositeDetailsTop);
        fillDetailsTop(compositeDetailsTop);
    }

    /**
     * Three columns in one row: caption, program type selector, then the booking program type
     * combo.
     */
    private void fillAcquiredTop(final Composite composite)
    {
        GridLayoutFactory.fillDefaults().numColumns(3).applyTo(composite);
        new ClubLeadLabel(composite, getGeneralText("_eClub_PROGRAM_TYPE"));
        cbProgramTypes = new ProgramTypeSelector(composite);
        cbBookingProgramType = ComponentFactory.getNameCombo(composite);

    }

    /**
     * Builds the tree with a wide info column and a narrow pencil column; clicking the pencil or
     * double-clicking a row opens skill editing via the controller.
     */
    private void fillAcquiredBottom(final Composite composite)
    {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);
        tcAcquiredTree = new TreeViewer(composite, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);
        StyleUtil.apply(tcAcquiredTree);
        StyleUtil.applyRowHeight(tcAcquiredTree);
        tcAcquiredTree.setContentProvider(new BookingProgramPersonSkillsAssignContentProvider());
        final TreeColumnLayout layout = new TreeColumnLayout();
        // TreeColumnLayout replaces the grid layout set above, so the column widths come from the
        // column data given below.
        composite.setLayout(layout);

        final TreeViewerColumn infoColumn = new TreeViewerColumn(tcAcquiredTree, SWT.NONE);
        infoColumn.setLabelProvider(new BookingProgramPersonSkillsAssignLabelProvider(
                getShell().getDisplay()));
        // Weight 1 lets the info column take all width left over after the fixed icon column.
        layout.setColumnData(infoColumn.getColumn(), new ColumnWeightData(1));

        final TreeViewerColumn iconColumn = new TreeViewerColumn(tcAcquiredTree, SWT.NONE);
        iconColumn.setLabelProvider(new ColumnLabelProvider()
        {
            @Override
            public String getText(final Object element)
            {
                return null;
            }

            @Override
            public Image getImage(final Object element)
            {
                // The pencil shows only on BookingProgramPersonSkillsAssignedDTO rows and only
                // with edit permission; a null image leaves the cell empty.
                if (condHasAction.validate().isOK()
                        && element instanceof BookingProgramPersonSkillsAssignedDTO)
                {
                    return ImageContainer.getInstance().getImage(
                            ShockIconsImageDescriptor.PENCIL_20);
                }
                return null;
            }
        });

        // Add listener to icon column to detect click on cell
        iconColumn.getViewer().getControl().addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseUp(final MouseEvent event)
            {
                final Point point = new Point(event.x, event.y);
                // getCell hit-tests the click point and returns null outside any cell, which the
                // null check covers.
                final ViewerCell cell = iconColumn.getViewer().getCell(point);
                // Index 1 is the icon column because it was created second, after the info column.
                if (cell != null && cell.getColumnIndex() == 1)
                {
                    // Icon cell clicked, edit skills
                    if (condHasAction.validate().isOK())
                    {
                        getController().actionEditSkills();
                    }
                }
            }
        });
        // Fixed width of 24 pixels, scaled for the display, enough for the 20-pixel pencil image.
        layout.setColumnData(iconColumn.getColumn(), new ColumnPixelData(ScalingTools
                .scalePixel(24)));

        // A double-click anywhere on the tree also opens editing, under the same permission check
        // as the icon click.
        tcAcquiredTree.getTree().addMouseListener(new MouseAdapter()
        {

            @Override
            public void mouseDoubleClick(final MouseEvent e)
            {
                if (condHasAction.validate().isOK())
                {
                    getController().actionEditSkills();
                }
            }
        });

        GridDataFactory.fillDefaults().grab(true, true).applyTo(tcAcquiredTree.getControl());
    }

    /**
     * Second header cell: the details title, with a vertical indent of 31 scaled pixels above it.
     */
    private void fillDetailsTop(final Composite composite)
    {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);
        final ClubLeadLabel title = new ClubLeadLabel(
                composite,
                getCustomText("lbSkillDetails").toUpperCase());
        title.setFont(Fonts.dorvirenGroupTitle());
        // The indent is scaled like the other pixel sizes here, so it grows on high-DPI displays.
        GridDataFactory.fillDefaults()
                .indent(0, ScalingTools.scalePixel(31))
                .applyTo(title.getControl());
    }

    /**
     * The outer border composite uses FillLayout so the inner two-column panel fills it; each row
     * pairs a caption label with a value label.
     */
    private void fillDetailsBottom(final Composite composite)
    {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);

        final Composite descriptionBorder = new Composite(composite, SWT.BORDER);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(descriptionBorder);
        descriptionBorder.setLayout(new FillLayout());
        description = new Composite(descriptionBorder, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).applyTo(description);

        new ClubLeadLabel(description, getGeneralText("_eClub_NAME"));
        lbName = new ClubLeadLabel(description);

        new ClubLeadLabel(description, getGeneralText("_eClub_ADDED"));
        lbCreateTime = new ClubLeadLabel(description);

        // Caption labels of the optional rows are kept in fields so their visibility can be bound
        // together with their value labels.
        lbCreateEmployee = new ClubLeadLabel(description, getGeneralText("_eClub_ADDED_BY"));
        lbCreateEmployeeValue = new ClubLeadLabel(description);

        lbUpdateTime = new ClubLeadLabel(description, getGeneralText("_eClub_UPDATED"));
        lbUpdateTimeValue = new ClubLeadLabel(description);

        lbUpdateEmployee = new ClubLeadLabel(description, getGeneralText("_eClub_UPDATED_BY"));
        lbUpdateEmployeeValue = new ClubLeadLabel(description);

        new ClubLeadLabel(description, getGeneralText("_eClub_COMMENTS"));
        // The comment box spans both columns with a 100-pixel scaled height hint; its enablement
        // follows condHasAction.
        txComment = new ClubLeadText(description, Integer.valueOf(4000), SWT.WRAP | SWT.BORDER
                | SWT.V_SCROLL);
        Layouts.applyGridData(txComment.getControl())
                .horizontalSpan(2)
                .fill()
                .grab(true, false)
                .heightHint(ScalingTools.scalePixel(100));
        // Update is added before cancel, both on the right of the button row.
        buttonComposite = new ButtonComposite(description);
        GridDataFactory.fillDefaults().span(2, 1).applyTo(buttonComposite);
        buttonComposite.addRight(actionUpdateComments);
        buttonComposite.addRight(actionCancelUpdateComments);

    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        // Only skill DTOs refresh the detail fields; for other selections the old values stay, but
        // the panel is hidden by condSkillSelected.
        getModel().selectedAcquiredSkill.addListener((oldValue, newValue) ->
        {
            if (newValue instanceof BookingProgramPersonSkillDTO)
            {
                final BookingProgramPersonSkillDTO dto = (BookingProgramPersonSkillDTO) newValue;
                getModel().selectedSkillName.set(dto.getSkillConfigDetails().getName());
                // The create time is boxed to Long for DateTools.dateAndTimeToString.
                getModel().selectedSkillCreateTime.set(DateTools.dateAndTimeToString(Long
                        .valueOf(dto.getCreateTime())));
                // Each optional value that is absent is set to null, which makes the matching
                // FieldNotNullCondition hide that row.
                if (dto.getCreateEmployeeName().isPresent())
                {
                    getModel().selectedSkillCreateEmployee.set(dto.getCreateEmployeeName().get()
                            .getFull());
                }
                else
                {
                    getModel().selectedSkillCreateEmployee.set(null);
                }
                if (dto.getUpdateTime().isPresent())
                {
                    getModel().selectedSkillUpdateTime.set(DateTools.dateAndTimeToString(dto
                            .getUpdateTime().get()));
                }
                else
                {
                    getModel().selectedSkillUpdateTime.set(null);
                }
                if (dto.getUpdateEmployeeName().isPresent())
                {
                    getModel().selectedSkillUpdateEmployee.set(dto.getUpdateEmployeeName().get()
                            .getFull());
                }
                else
                {
                    getModel().selectedSkillUpdateEmployee.set(null);
                }

                // The original is stored before the editable copy, so when selectedSkillComments
                // changes the change condition compares it with the new skill's comment and the
                // buttons stay hidden.
                getModel().originalSkillComments.set(dto.getComment());
                getModel().selectedSkillComments.set(dto.getComment());
                // A full re-layout is needed because label texts and row visibility may have
                // changed sizes.
                layout(true, true);
            }
        });
        // Every change of booking program type reloads the skill list through the controller.
        getModel().selectedBookingProgramType.addListener((oldValue, newValue) ->
        {
            getController().loadSkills();
        });

        // Links the program type selector to the booking program type combo; the lambda lets the
        // filter read combo entries by index.
        cbProgramTypes.initFilter(cbBookingProgramType,
                getModel().selectedProgramType,
                getModel().selectedBookingProgramType, i -> cbBookingProgramType.getElementAt(i));
    }

    /**
     * Binds the tree's input and selection, both combos and every detail label and the comment
     * text to their model fields.
     */
    @Override
    protected void bindModel(final ModelBinder binder)
    {
        super.bindModel(binder);
        binder.bindInput(tcAcquiredTree, getModel().acquiredSkills);
        binder.bindSingleSelection(tcAcquiredTree, getModel().selectedAcquiredSkill);
        binder.bindInputAndSingleSelection(cbBookingProgramType, getModel().bookingProgramTypes,
                getModel().selectedBookingProgramType);
        binder.bindLabel(lbName, getModel().selectedSkillName);
        binder.bindLabel(lbCreateTime, getModel().selectedSkillCreateTime);
        binder.bindLabel(lbCreateEmployeeValue, getModel().selectedSkillCreateEmployee);
        binder.bindLabel(lbUpdateTimeValue, getModel().selectedSkillUpdateTime);
        binder.bindLabel(lbUpdateEmployeeValue, getModel().selectedSkillUpdateEmployee);
        binder.bindText(txComment, getModel().selectedSkillComments);
        // The program type selector gets the extra entry made by DummyValueFactory.getAll()
        // besides the model values.
        binder.bindSingleSelection(cbProgramTypes, getModel().selectedProgramType,
                DummyValueFactory.getAll());
    }

    /**
     * Ties visibility and enablement of the detail panel, button row, comment field and optional
     * rows to the conditions declared above.
     */
    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        super.bindConditions(binder);
        binder.bindVisibility(description, condSkillSelected);
        // The button row is visible only while the comment has unsaved changes.
        binder.bindVisibility(condHasCommentChange, this, buttonComposite);
        binder.bindEnablementAndTooltip(txComment.getControl(), condHasAction);
        binder.bindVisibility(condHasCreateEmployee, this, new Control[]{lbCreateEmployee.getControl(),
                lbCreateEmployeeValue.getControl()});
        binder.bindVisibility(condHasUpdateTime, this, new Control[]{lbUpdateTime.getControl(),
                lbUpdateTimeValue.getControl()});
        binder.bindVisibility(condHasUpdateEmployee, this, new Control[]{lbUpdateEmployee.getControl(),
                lbUpdateEmployeeValue.getControl()});

    }

    /**
     * Expands every node of the skill tree, including nested ones.
     */
    public void expandAllSkills()
    {
        tcAcquiredTree.expandAll();
    }
}
