/*
 * Shows the documentation question for a sale: a wrapping prompt, then two radio choices, confirm
 * now or later, each followed by an indented description that is visible only while its choice is
 * selected. The radio selection is bound to the model's handling field. Conditions built in the
 * constructor let the controller ask whether documentation is required and whether a choice has
 * been made. updateText rebuilds the texts whenever the required flag, the member name or the
 * relation type changes, and the listeners on shared model fields are removed when the widget is
 * disposed.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DocumentationHandleView extends BaseView<DocumentationHandleModel, DocumentationHandleController> {

    private final static Logger log = LoggerFactory.getLogger(DocumentationHandleView.class);

    private ICondition condDocumentationRequired;
    private ICondition condDocumentHandlingSelected;
    private ICondition condConfirmDocumentSelected;
    private ICondition condDocumentLaterSelected;

    private ClubLeadRadioGroup radioGroup;
    private ClubLeadButton radioConfirm;
    private ClubLeadButton radioLater;

    private ClubLeadLabel lbDoesMemberHaveDocumentation;
    private ClubLeadLabel lbConfirmDocumentation;
    private ClubLeadLabel lbDocumentationLater;

    private Composite confirmDocumentationComposite;
    private Composite documentationLaterComposite;

    private Composite parent;

    public DocumentationHandleView(Composite parent, DocumentationHandleController controller) {
        super(parent, controller);
        // The raw cast lets the Boolean field be compared with true; a false or null flag leaves
        // this condition unmet.
        this.condDocumentationRequired = new FieldEqualsCondition((ObservableField) super.getModel().isDocumentationRequired, "", true);
        // Carries the error text shown on the radio buttons when no choice has been made; the
        // other conditions have empty messages.
        this.condDocumentHandlingSelected = new FieldNotNullCondition(super.getModel().documentHandling, getCustomText("condDocumentHandlingNotSelected"));
        this.condConfirmDocumentSelected = new FieldEqualsCondition(super.getModel().documentHandling, "", DocumentationHandle.CONFIRM);
        this.condDocumentLaterSelected = new FieldEqualsCondition(super.getModel().documentHandling, "", DocumentationHandle.LATER);
        this.parent = parent;
    }

    /**
     * Lays out the prompt and the two radio buttons in one column. Each description label sits in
     * its own composite, indented 30 pixels with a 400 pixel width hint, so the wrapped text has a
     * fixed width to break at. updateText runs at the end so the labels get text once they exist.
     */
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        lbDoesMemberHaveDocumentation = new ClubLeadLabel(this, SWT.WRAP);
        lbDoesMemberHaveDocumentation.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());

        radioGroup = new ClubLeadRadioGroup();
        radioConfirm = new ClubLeadButton(this, getCustomText("lbConfirmDocumentation"), SWT.RADIO);
        // The group maps each button to the enum value that the binding writes into the handling
        // field.
        radioGroup.add(radioConfirm, DocumentationHandle.CONFIRM);
        confirmDocumentationComposite = new Composite(this, SWT.NONE);
        confirmDocumentationComposite.setLayout(new FillLayout());
        GridData gd = GridDataFactory.swtDefaults().indent(30, 0).create();
        gd.widthHint = 400;
        confirmDocumentationComposite.setLayoutData(gd);
        lbConfirmDocumentation = new ClubLeadLabel(confirmDocumentationComposite, SWT.WRAP | SWT.VERTICAL);

        radioLater = new ClubLeadButton(this, getCustomText("lbDocumentationLater"), SWT.RADIO);
        radioGroup.add(radioLater, DocumentationHandle.LATER);
        documentationLaterComposite = new Composite(this, SWT.NONE);
        documentationLaterComposite.setLayout(new FillLayout());
        gd = GridDataFactory.swtDefaults().indent(30, 0).create();
        gd.widthHint = 400;
        documentationLaterComposite.setLayoutData(gd);
        lbDocumentationLater = new ClubLeadLabel(documentationLaterComposite, SWT.WRAP | SWT.VERTICAL);

        updateText();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One listener instance is shared by both fields so the dispose handler can remove exactly
        // what was added.
        final IFieldListener<Object> personInfoChangedListener = getPersonInfoChangedListener();
        super.getModel().isDocumentationRequired.addListener(personInfoChangedListener);
        super.getModel().fullName.addListener(personInfoChangedListener);
        // The model fields may come from the surrounding form and outlive this widget, so
        // listeners are removed on dispose to stop updates from reaching disposed labels.
        addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                DocumentationHandleView.this.getModel().isDocumentationRequired.removeListener(personInfoChangedListener);
                DocumentationHandleView.this.getModel().fullName.removeListener(personInfoChangedListener);
            }
        });
        // Relation type changes can switch the prompt between the family wording and the plain
        // agreement wording.
        final IFieldListener<Optional<CorporateRelationType>> relationTypeListener = new IFieldListener<Optional<CorporateRelationType>>() {
            @Override
            public void valueChanged(Optional<CorporateRelationType> oldValue, Optional<CorporateRelationType> newValue) {
                updateText();

            }
        };
        super.getModel().employeeRelationType.addListener(relationTypeListener);
        addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                DocumentationHandleView.this.getModel().employeeRelationType.removeListener(relationTypeListener);
            }
        });
    }

    /**
     * Generic so the same listener fits both the Boolean and the String field; the values passed
     * in are ignored.
     */
    private <T> IFieldListener<T> getPersonInfoChangedListener() {
        return new IFieldListener<T>() {
            @Override
            public void valueChanged(T oldValue, T newValue) {
                updateText();
            }
        };
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // Selecting a radio button writes its mapped enum value into the model, which the
        // visibility conditions below react to.
        binder.bindRadio(radioGroup, super.getModel().documentHandling);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Both radio buttons are decorated while no handling is chosen.
        binder.bindDecoration(condDocumentHandlingSelected, new ClubLeadControl[] { radioConfirm, radioLater });
        VisibilityLayoutChangeHandler layoutHandler = getController().getVisibilityLayoutChangeHandler();
        // Visibility changes go through the controller's layout handler so the surrounding layout
        // can adjust when a description appears or disappears.
        binder.bindVisibility(condConfirmDocumentSelected, layoutHandler, new Control[] { confirmDocumentationComposite });
        binder.bindVisibility(condDocumentLaterSelected, layoutHandler, new Control[] { documentationLaterComposite });
    }

    public ICondition getValidCondition() {
        // Builds a new GateCondition on each call from the required condition and the selection
        // condition.
        return new GateCondition(condDocumentationRequired, condDocumentHandlingSelected);
    }

    public ICondition getDocumentationRequiredCondition() {
        return condDocumentationRequired;
    }

    /**
     * Fills the three labels from the model, then lays out this view and its parent again, since
     * wrapped text can change height. It does nothing while the required flag is null or false, so
     * the labels keep their previous text until documentation is required.
     */
    private void updateText() {
        if (super.getModel().isDocumentationRequired.isNull() || !super.getModel().isDocumentationRequired.get()) {
            return;
        }
        PersonType personType = super.getModel().personType.get();
        // Agreement wording is used only for corporate members with an agreement; other types, and
        // corporate members without one, get the plain wording.
        if (personType == PersonType.CORPORATE && !super.getModel().companyAgreement.isNull()) {
            // A missing name is shown as "?" in the agreement texts.
            String memberName = super.getModel().fullName.or("?");
            // Family wording needs both a family relation and a linked employee of the same
            // company as the selected one. A family member linked to an employee of another
            // company gets the plain agreement text.
            if (isFamilyOfCorporate() && isRelatedToCompany()) {
                String linkedToEmployeeFullName = getLinkedToEmployeeFullName().or("?");
                lbDoesMemberHaveDocumentation.setText(getCustomText("lbDoesMemberHaveDocumentationForFamilyCompanyAgreement", memberName, linkedToEmployeeFullName,
                                                super.getModel().company.get().getName(), super.getModel().companyAgreement.get().getName()));
            } else {
                lbDoesMemberHaveDocumentation.setText(getCustomText("lbDoesMemberHaveDocumentationForCompanyAgreement", memberName, personType,
                                                super.getModel().company.get().getName(), super.getModel().companyAgreement.get().getName()));
            }
            // The confirmation text names the person logged into the active session as the one
            // confirming.
            lbConfirmDocumentation.setText(getCustomText("lbConfirmDocumentationDescriptionForCompanyAgreement", SessionHandler.getInstance().getActiveSession().getPerson().getFullName(), memberName,
                            personType, super.getModel().company.get().getName(), super.getModel().companyAgreement.get().getName()));
        } else {
            lbDoesMemberHaveDocumentation.setText(getCustomText("lbDoesMemberHaveDocumentation", super.getModel().fullName.get(), personType));
            lbConfirmDocumentation.setText(getCustomText("lbConfirmDocumentationDescription", SessionHandler.getInstance().getActiveSession().getPerson().getFullName(), super.getModel().fullName.get(),
                            personType));
        }
        lbDocumentationLater.setText(getCustomText("lbDocumentationLaterDescription", personType));
        layout(true, true);
        parent.layout(true, true);
    }

    public boolean isFamilyOfCorporate() {
        return super.getModel().employeeRelationType.getValueOrNull() == CorporateRelationType.CORPORATE_FAMILY;
    }

    /**
     * False when no employee is linked or no company is chosen; otherwise compares the linked
     * employee's company key with the selected company's key.
     */
    public boolean isRelatedToCompany() {
        if (!super.getModel().linkedEmployee.isValuePresent()) return false;
        CompanyRelationTO relation = super.getModel().linkedEmployee.getValue().getCompanyRelation();
        CompanyKey companyKey = relation.getCompany().getKey();

        return super.getModel().company.isPresent() && companyKey.equals(super.getModel().company.get().getCompanyKey());

    }

    /**
     * Absent when no employee is linked, which updateText shows as "?".
     */
    public Optional<String> getLinkedToEmployeeFullName() {
        if (!super.getModel().linkedEmployee.isValuePresent()) return Optional.<String> absent();
        return Optional.of(super.getModel().linkedEmployee.getValue().getPersonName().getFull());
    }
}
