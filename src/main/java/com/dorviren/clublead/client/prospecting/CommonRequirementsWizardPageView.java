/*
 * Lays out the page's controls, binds them to the model's fields, and defines the conditions that
 * govern the page. Each of the five requirement types (owner, assignee, note, follow-up and
 * category) has a condition on the model's requirement collection. That condition shows or hides
 * the type's row, and the five together decide whether the page is visible at all. The next
 * conditions pair an owner, assignee, follow-up date, category and follow-up time check with their
 * requirement conditions. bindConditions and bindModel use the controls that create builds, so
 * create must have run before either.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.TimeFieldValidCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CommonRequirementsWizardPageView extends
		BaseWizardPageNewView<CommonRequirementsWizardPageModel, CommonRequirementsWizardPageController> {

    /**
     * These initialisers run after the super constructor returns, so getModel() must already
     * return a model whose requirements field was set by init.
     */
    private final ICondition condExistOwnerRequirement = new RequirementTypeCondition(getModel().requirements, RequirementType.OWNER);
    private final ICondition condExistAsigneeRequirement = new RequirementTypeCondition(getModel().requirements, RequirementType.ASIGNEE);
    private final ICondition condExistNoteRequirement = new RequirementTypeCondition(getModel().requirements, RequirementType.NOTE);
    private final ICondition condExistFollowUpRequirement = new RequirementTypeCondition(getModel().requirements, RequirementType.FOLLOW_UP);
    private final ICondition condExistCategoryRequirement = new RequirementTypeCondition(getModel().requirements, RequirementType.CATEGORY);

    /**
     * The page shows when any one requirement type is present. For example, a transition needing
     * only NOTE still shows the page with just the note row.
     */
    private final OrCondition isPageVisibleCondition = new OrCondition(condExistOwnerRequirement, condExistAsigneeRequirement,
            condExistNoteRequirement, condExistFollowUpRequirement, condExistCategoryRequirement);

    /**
     * Each next condition wraps a field check and its message key in a GateCondition together with
     * the matching requirement condition.
     */
    private final ICondition condContainsOwner = new GateCondition(condExistOwnerRequirement, new FieldNotNullCondition(getModel().fieldOwner,
            getCustomText("condNotContainsOwner")));
    private final ICondition condContainsAsignee = new GateCondition(condExistAsigneeRequirement, new FieldNotNullCondition(
            getModel().fieldAsignee, getCustomText("condNotContainsAsignee")));
    /**
     * The follow-up date field is passed through an AbstractField cast, unlike the other fields.
     */
    private final ICondition condContainsFollowup = new GateCondition(condExistFollowUpRequirement, new FieldNotNullCondition(
            (AbstractField) getModel().fieldFollowUp, getCustomText("condNotContainsFollowup")));
    private final ICondition condContainsCategory = new GateCondition(condExistCategoryRequirement, new FieldNotNullCondition(
            getModel().fieldCategory, getCustomText("condNotContainsCategory")));
    /**
     * The follow-up time gets a validity check instead of a not-null check. It is gated by the
     * same follow-up requirement as the date.
     */
    private final ICondition condValidFollowUpTime = new GateCondition(condExistFollowUpRequirement, new TimeFieldValidCondition(
            getModel().fieldFollowUpTime, getCustomText("condValidFollowUpTime")));

    private ClubLeadLabel lbOwner;
    private SearchComponent<PersonDTO> scOwner;
    private ClubLeadLabel lbAsignee;
    private ComboViewer cvAsignee;
    private ClubLeadLabel lbNote;
    private ClubLeadText taNote;
    private ClubLeadLabel lbFollowUp;
    private DateComboBox dcFollowUp;
    private Composite cmFollowUp;
    private ClubLeadText txFollowUpTime;
    private ClubLeadLabel lbCategory;
    private ComboViewer cvCategory;
    private ClubLeadButton cbIncludeInPersonsDocuments;

    protected CommonRequirementsWizardPageView(final Composite parent, final CommonRequirementsWizardPageController controller) {
        super(parent, controller);
    }

	/**
	 * Builds a title row spanning both columns, then a two-column grid of label and control pairs.
	 * Grid cells fill in creation order, so each row must create its label first and then its
	 * control.
	 */
	protected void create() {
        Layouts.applyGridLayout(this).margins(10, 10);

        final Composite cpTitle = new Composite(this, SWT.NONE);
        Layouts.applyGridData(cpTitle).horizontalSpan(2);
        Layouts.applyGridLayout(cpTitle);
        new ClubLeadLabel(cpTitle, getModel().actionName.get(), 524289);

		final Composite cmParent = new Composite(this, SWT.NONE);
		Layouts.applyGridLayout(cmParent).numColumns(2).spacing(10, 10);
        Layouts.applyGridData(cmParent).grabExcessHorizontalSpace(true).fillDefaults();

		// Ownership
		lbOwner = new ClubLeadLabel(cmParent, getGeneralText("_eClub_OWNER"));
		// The owner is picked through a person search component, with the width hint of 150 shared
		// by the other single-line inputs.
		scOwner = ExtendedComponentFactory.getPersonSearchComponent(cmParent, new CountryScopeProvider(), true, true, false);
		scOwner.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).hint(150, SWT.DEFAULT).create());

		// Assignee
		lbAsignee = new ClubLeadLabel(cmParent, getGeneralText("_eClub_ASSIGNED_TO"));
		cvAsignee = ComponentFactory.getCombo(cmParent);
		cvAsignee.getControl().setLayoutData(GridDataFactory.swtDefaults().grab(false, false).hint(150, SWT.DEFAULT).create());
        // Each staff member is shown as their full name followed by their person-type login name
        // in parentheses. Unlike the category provider below, this provider has no null check.
        cvAsignee.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                SimplePersonDTO person = (SimplePersonDTO) element;
                return person.getName().getFull() + " (" + person.getKey().toLoginName(LoginNameType.PERSON) + ")";
            }
        });

		// Follow Up Date
		lbFollowUp = new ClubLeadLabel(cmParent, getGeneralText("_eClub_FOLLOW_UP"));

        // Date and time share one grid cell through this nested two-column composite, which is
        // also the single control hidden when follow-up is not required.
        cmFollowUp = new Composite(cmParent, SWT.NONE);
        cmFollowUp.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).create());
        cmFollowUp.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).hint(150, SWT.DEFAULT).create());
        dcFollowUp = new DateComboBox(cmFollowUp);
        
        dcFollowUp.setEarliestDate(DateTools.today());
        dcFollowUp.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).hint(150, SWT.DEFAULT).create());
		// The time is typed as free text into fieldFollowUpTime. condValidFollowUpTime checks it,
		// and the controller turns it into a SimpleTime.
		txFollowUpTime = new ClubLeadText(cmFollowUp);
	    Layouts.applyGridData(txFollowUpTime.getControl()).widthHint(80).grab(false, false);
		
        lbCategory = new ClubLeadLabel(cmParent, getGeneralText("_eClub_CATEGORY"));
        cvCategory = ComponentFactory.getCombo(cmParent);
        cvCategory.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                // A null element in the combo is shown as an empty entry.
                if (element == null) {
                    return "";
                }

                TaskCategoryDTO category = (TaskCategoryDTO) element;
                return category.getName();
            }
        });
        cvCategory.getControl().setLayoutData(GridDataFactory.swtDefaults().grab(false, false).hint(150, SWT.DEFAULT).create());

		// Note
		lbNote = new ClubLeadLabel(cmParent, getGeneralText("_eClub_NOTE"));
        // The note label is top-aligned so it sits beside the first line of the multi-line text
        // area rather than its middle.
        lbNote.setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 100).grab(false, true)
                .align(SWT.LEFT, SWT.TOP).create());

		taNote = new ClubLeadText(cmParent, 300, SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        taNote.setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 100).grab(false, true).hint(300, 300).create());

		// Should note be added to documents
        cbIncludeInPersonsDocuments = new ClubLeadButton(cmParent,
                getGeneralText("_eClub_INCLUDE_IN_PERSONS_DOCUMENTS"), SWT.CHECK | SWT.MULTI);
        // The check box takes one cell, so in the two-column grid it lands in the first column of
        // the row after the note.
        cbIncludeInPersonsDocuments.setLayoutData(GridDataFactory.swtDefaults().create());
	}

    @Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

        // Each requirement condition hides its label and control together. The note condition also
        // hides the include check box, whose value only affects the note's comment.
        binder.bindVisibility(condExistOwnerRequirement, lbOwner.getControl(), scOwner);
        binder.bindVisibility(condExistAsigneeRequirement, lbAsignee.getControl(), cvAsignee.getControl());
        binder.bindVisibility(condExistNoteRequirement, lbNote.getControl(), taNote.getControl(), cbIncludeInPersonsDocuments.getControl());
        binder.bindVisibility(condExistFollowUpRequirement, cmFollowUp, lbFollowUp.getControl());
        binder.bindVisibility(condExistCategoryRequirement, lbCategory.getControl(), cvCategory.getControl());
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindSearchSelection(scOwner, getModel().fieldOwner);
        // The assignee and category combos take their options from the list fields and write their
        // selection to the single-value fields. The assignee preset by the controller becomes the
        // assignee combo's selection.
        binder.bindInputAndSingleSelection(cvAsignee, getModel().allowedStaffMembers, getModel().fieldAsignee);
		binder.bindText(taNote, getModel().fieldNote);
        binder.bindCheck(cbIncludeInPersonsDocuments, getModel().includeInPersonsDocuments);
		// Date and time are bound to separate fields and combined only in the controller's
		// FollowUpDTO.
		binder.bindDate(dcFollowUp, getModel().fieldFollowUp);
		binder.bindText(txFollowUpTime, getModel().fieldFollowUpTime);
        binder.bindInputAndSingleSelection(cvCategory, getModel().categories, getModel().fieldCategory);
	}

	@Override
	protected Collection<ICondition> getVisibleConditions() {
		// The controller's isVisible evaluates this list.
		return Arrays.asList(isPageVisibleCondition);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// No entry concerns the note, so the note text may be left empty; owner, assignee,
		// follow-up date, category and time each have one entry.
		return Arrays.asList(condContainsOwner, condContainsAsignee, condContainsFollowup, condContainsCategory, condValidFollowUpTime);
	}

}
