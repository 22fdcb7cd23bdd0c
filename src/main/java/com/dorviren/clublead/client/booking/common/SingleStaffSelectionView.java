/*
 * Lays out a list viewer, a combo and a warning label for one staff slot, showing either the list
 * or the combo according to staff count and whether picks outside the staff group are allowed.
 * Both viewers are bound to the same staffs and selectedStaff fields, so the hidden one stays in
 * step with the visible one. A chain of gate conditions puts a validation decoration on both
 * viewers, and a double-click on either runs the controller's view-staff action. Every
 * selectedStaff change triggers rebind().
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ActionMouseListenerDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleStaffSelectionView extends BaseView<SingleStaffSelectionModel, SingleStaffSelectionController> {
    private static final int MAX_LEN_DISPLAYED_STAFF_GROUP = 30;

    private static final String ELLIPSIS = "...";

    private static final Logger log = LoggerFactory.getLogger(SingleStaffSelectionView.class);

    /**
     * These conditions are built in field initializers, so they rely on getModel() already
     * returning the controller's model while the view is being constructed.
     */
    private ICondition condStaffMemberSelected = new FieldNotNullCondition(getModel().selectedStaff,
            getCustomText("condNoStaffMemberSelected"));

    private ICondition condNotPlanning = new FieldEqualsCondition((ObservableField) getModel().planning,
            getCustomText("condPlanning"), Boolean.FALSE);

    private ICondition condMandatory = new FieldEqualsCondition((ObservableField) getModel().optional,
            getCustomText("condOptional"), Boolean.FALSE);

    /**
     * Nests the not-planning and mandatory checks ahead of the selected check; the controller's
     * isValid weighs the same three factors in code.
     */
    private ICondition condStaffSelectionValid = new GateCondition(condNotPlanning,
            new GateCondition(condMandatory, condStaffMemberSelected));

    private final ICondition condShowListViewer = new FieldCondition<List<SimplePersonDTO>>(getModel().staffs, "") {
        @Override
        protected boolean isValid(List<SimplePersonDTO> staffs) {
            // The list is used only when outside-group picks are disallowed and there are at most
            // 10 entries, sentinel included; an optional picker with 10 staff has 11 entries and
            // gets the combo. A null list also picks the list viewer.
            return !getModel().allowOutsideStaffGroupChange.get() && (staffs == null || staffs.size() <= 10);
        }
    };

    private ClubLeadAction actionViewStaff = new ClubLeadAction("") {
        @Override
        public void run() {
            getController().actionViewStaff();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Any non-null selection, the sentinel included, enables the action; the controller's
            // validKey() check keeps entries without a valid key from opening a dialog.
            return Collections.singletonList(condStaffMemberSelected);
        }
    };
    
    private ListViewer lvStaff;
    private ComboViewer cvStaff;
    private ClubLeadLabel lbInstructorOutsideStaffGroup;

    protected SingleStaffSelectionView(Composite parent, SingleStaffSelectionController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.fillDefaults().create());

        // List is shown for up to 10 staff members
        lvStaff = ExtendedComponentFactory.getSimplePersonListViewer(this);
        // A 150-pixel height hint keeps the list compact whatever its entry count.
        lvStaff.getControl().setLayoutData(GridDataFactory.swtDefaults() //
                .hint(SWT.DEFAULT, 150) //
                .create());
        lvStaff.getControl().addMouseListener(new ActionMouseListenerDoubleClickAdapter(actionViewStaff));
        
        // Combo is shown for more than 10 staff members or when selection outside the staff group is allowed
        cvStaff = ExtendedComponentFactory.getSimplePersonCombo(this);
        cvStaff.getControl().addMouseListener(new ActionMouseListenerDoubleClickAdapter(actionViewStaff));
        cvStaff.getControl().setLayoutData(GridDataFactory.fillDefaults() //
                .create());
        
        // Display warning label describing the fact that selected instructor is outside staff group
        lbInstructorOutsideStaffGroup = new ClubLeadLabel(this, "");
        Layouts.applyGridData(lbInstructorOutsideStaffGroup) //
                .fill() //
                .grabExcessHorizontalSpace();
        lbInstructorOutsideStaffGroup.getControl().setForeground(Colors.warning());
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // A condition and its negation ensure exactly one of the two viewers is visible at a time.
        binder.bindVisibility(cvStaff.getControl(), condShowListViewer.negate());
        binder.bindVisibility(lvStaff.getControl(), condShowListViewer);
        // Both viewers get the same decoration so the message shows whichever one is visible.
        binder.bindDecoration(cvStaff.getControl(), SWT.TOP, condStaffSelectionValid);
        binder.bindDecoration(lvStaff.getControl(), SWT.TOP, condStaffSelectionValid);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(cvStaff, getModel().staffs);
        binder.bindSingleSelection(cvStaff, getModel().selectedStaff); 
        
        binder.bindInput(lvStaff, getModel().staffs);
        binder.bindSingleSelection(lvStaff, getModel().selectedStaff); 
        
        binder.bindLabel(lbInstructorOutsideStaffGroup, (AbstractField) getModel().selectionOutsideAllowedStaffGroup,
                new ObjectToStringConverter(Boolean.class) {
                    @Override
                    public Object convert(Object source) {
                        boolean outsideStaffGroup = (boolean) source;
                        // The label is empty when the selection is inside the group; otherwise the
                        // custom text gets the group name cut to 30 characters.
                        return !outsideStaffGroup ? ""
                                : getCustomText("lbInstructorOutsideStaffGroup",
                                        abbreviate(getModel().staffGroupName.get(), MAX_LEN_DISPLAYED_STAFF_GROUP));
                    }
                });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        // Add selection listener on model to refresh the binding when selected staff changes
        getModel().selectedStaff.addListener((oldValue, newValue) -> rebind());
    }

    public void refreshView() {
        // Lets the controller refresh the bindings when init() keeps the existing selection, since
        // no selection change fires then.
        rebind();
    }

    private String abbreviate(String s, int len) {
        // The result never exceeds len characters: a 35-character name with len 30 becomes its
        // first 27 characters plus "...", while a name of 30 characters or fewer is returned as
        // is.
        return (len < s.length()) ? s.substring(0, len - ELLIPSIS.length()) + ELLIPSIS : s;
    }
}
