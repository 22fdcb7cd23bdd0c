/*
 * Builds the dialog for creating a family from a primary person search, a family name field and a
 * growing list of member rows. The family name label and text are shown only when the family-name
 * system property for the selected person's center is required or optional. Each member row comes
 * from its own CreateFamilyAddMemberController: its model goes into the model's addMemberModels
 * and its view into addMemberViews. After every add or remove the shell is repacked and rebound,
 * and the OK button's conditions are rebuilt from the primary person, the family name and each
 * row's own conditions.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.DefaultCreateHandler;
import com.dorviren.clublead.client.base.components.PersonSearchSelectHandler;
import com.dorviren.clublead.client.base.components.search.PersonSearchComponentBuilder;
import com.dorviren.clublead.client.base.components.search.SearchComponentBuilder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class CreateFamilyDialog extends BaseDialogView<CreateFamilyModel, CreateFamilyController> {

    private SearchComponent<PersonDTO> scPrimaryPerson;
    private ClubLeadLabel lbFamilyName;
    private ClubLeadText txFamilyName;
    private Composite cmFamilyMembers;
    /**
     * Member row views currently on screen, kept in step with getModel().addMemberModels so that
     * getEnablementConditions can collect each row's conditions.
     */
    private final List<CreateFamilyAddMemberView> addMemberViews = new ArrayList<>();

    /**
     * Decorates the primary person search and is part of every OK condition set, so OK stays
     * disabled until a person is chosen.
     */
    private final ICondition condPrimaryPersonNotSelected = new FieldNotNullCondition(
            getModel().primaryPerson,
            getCustomText("condPrimaryPersonNotSelected"));

    /** Condition used by:
     * - field for selecting family name
     */
    private final ICondition condUseFamilyName = new SystemPropertyValueCondition<>(
            SystemPropertyKey.USE_FAMILY_NAME,
            getModel().primaryPersonCenterField,
            "",
            new PersonCreationFieldConfiguration[] { PersonCreationFieldConfiguration.REQUIRED,
                    PersonCreationFieldConfiguration.OPTIONAL });

    /**
     * Accepts only REQUIRED, unlike condUseFamilyName, which also accepts OPTIONAL; an optional
     * family name therefore shows the field without demanding a value.
     */
    private final ICondition condFamilyNameRequired = new SystemPropertyValueCondition<>(
            SystemPropertyKey.USE_FAMILY_NAME,
            getModel().primaryPersonCenterField,
            "",
            new PersonCreationFieldConfiguration[] { PersonCreationFieldConfiguration.REQUIRED });

    /** Condition used by:
     * - condition for ok action
     */
    private final ICondition condFamilyNameEntered = new GateCondition(
            condFamilyNameRequired,
            new FieldNotNullCondition(
                    (AbstractField) getModel().familyName,
                    getCustomText("condFamilyNameEntered")));

    private ClubLeadButton btOK;
    /**
     * okActionEnablementConditions runs during field initialization, so addMemberViews and the
     * condition fields must be declared above this line or null would be passed. At this point no
     * rows exist, so only the two fixed conditions apply until resetConditions replaces them.
     */
    private final LambdaClubLeadAction okAction = new LambdaClubLeadAction(
            getGeneralText("_eClub_OK"), getController()::actionOK)
                    .enabledWhen(okActionEnablementConditions());
    private final LambdaClubLeadAction cancelAction = new LambdaClubLeadAction(
            getGeneralText("_eClub_CANCEL"), getController()::cancel);

    /**
     * Each press of the add button runs addFamilyMemberComponents and appends one more member row.
     */
    private final LambdaClubLeadAction addFamilyMemberComponentsAction = new LambdaClubLeadAction(
            ImageButtonType.ADD, this::addFamilyMemberComponents);

    protected CreateFamilyDialog(Shell parent, CreateFamilyController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns, with a label on the left and its input on the right; the toolbar, separator
        // and member area span both columns through rowData.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getCustomText("primaryPerson"));
        // Two custom select handlers are chained: one picks an existing person and one creates a
        // new private person tagged with the FAMILY_PROFILE creation source.
        scPrimaryPerson = SearchComponentBuilder.forPerson(mainComposite)
                .withDefaultSearchHandlers(new CountryScopeProvider())
                .withDeviceListeners()
                .withClearButton()
                .withOpenButton(new BasePersonSearchOpenHandler(mainComposite.getShell()))
                .withCustomSelectHandler(new PersonSearchSelectHandler(mainComposite))
                .withCustomSelectHandler(createCreatePersonHandler(mainComposite))
                .getComponent();

        lbFamilyName = new ClubLeadLabel(mainComposite, getCustomText("familyName"));
        txFamilyName = new ClubLeadText(mainComposite, 200);
        Layouts.applyGridData(txFamilyName).widthHint(200);

        // One factory is reused for the three full-width rows, so they all grab horizontal space
        // and span both grid columns.
        GridDataFactory rowData = GridDataFactory.fillDefaults().grab(true, false).span(2, 1);
        Composite cmFamilyMembersToolbar = new Composite(mainComposite, SWT.NONE);
        rowData.applyTo(cmFamilyMembersToolbar);
        cmFamilyMembersToolbar.setLayout(RowLayoutFactory.fillDefaults().create());
        new ClubLeadLabel(cmFamilyMembersToolbar, getCustomText("familyMembers"));
        new ClubLeadButton(cmFamilyMembersToolbar, addFamilyMemberComponentsAction);

        Separator separator = new Separator(mainComposite, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
        rowData.applyTo(separator);

        // Parent for the member rows; each CreateFamilyAddMemberController builds its view inside
        // this single-column composite.
        cmFamilyMembers = new Composite(mainComposite, SWT.NONE);
        cmFamilyMembers.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        rowData.applyTo(cmFamilyMembers);
    }

    /**
     * Registers the new row's model and view before repacking, so the dialog grows to fit the row.
     * resetConditions runs last so the row's conditions take part in OK enablement and the header.
     */
    private void addFamilyMemberComponents() {
        CreateFamilyAddMemberController addMemberController =
                new CreateFamilyAddMemberController(cmFamilyMembers, this::removeFamilyMemberComponents);
        getModel().addMemberModels.add(addMemberController.getModel());
        addMemberViews.add(addMemberController.getView());
        getShell().pack();
        resetConditions();
    }

    /**
     * Given to each row controller as its remove callback. The model and view are dropped from
     * both lists before the view is disposed, and conditions are reset so the removed row no
     * longer blocks OK.
     */
    private void removeFamilyMemberComponents(CreateFamilyAddMemberController controller) {
        // Remove controller and model from internal lists
        getModel().addMemberModels.remove(controller.getModel());
        addMemberViews.remove(controller.getView());

        // Remove controller view from view
        CreateFamilyAddMemberView view = controller.getView();
        view.dispose();
        getShell().pack();

        resetConditions();
    }

    /** Forces binder to redo its bindings, and reassigns enablement conditions to ok-button */
    private void resetConditions() {
        rebind();
        // btOK is assigned in fillButtonComposite, so this needs the buttons to exist. Clearing
        // first stops conditions from piling up across repeated adds and removes.
        btOK.clearConditions();
        btOK.addConditions(getEnablementConditions());
    }

    private ICustomSelectHandler<? extends PersonDTO> createCreatePersonHandler(Composite mainComposite) {
        // Used by the search component when the user creates a new person instead of picking one;
        // the person is created as PRIVATE with FAMILY_PROFILE as its lead creation source.
        return new DefaultCreateHandler(mainComposite.getShell(), PersonType.PRIVATE, null, null, LeadCreationSource.FAMILY_PROFILE);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // The OK button is kept in a field so resetConditions can replace its conditions whenever
        // rows change.
        btOK = buttonComposite.addRightAsDefault(okAction);
        buttonComposite.addRight(cancelAction);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindSearchSelection(scPrimaryPerson, getModel().primaryPerson);
        binder.bindText(txFamilyName, getModel().familyName);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(scPrimaryPerson, condPrimaryPersonNotSelected);
        // Hides both the label and the text control together whenever the property is neither
        // required nor optional.
        binder.bindVisibility(condUseFamilyName, lbFamilyName.getLabel(), txFamilyName.getTextControl());
        binder.bindDecoration(txFamilyName, condFamilyNameEntered);
    }

    /**
     * @return enablement conditions for OK action
     */
    private ICondition[] okActionEnablementConditions() {
        return getEnablementConditions().toArray(new ICondition[0]);
    }

    /** @return conditions for enabling OK-button and current header-error */
    private Collection<ICondition> getEnablementConditions() {
        // A new collection is built on each call, so it reflects the rows present right now; with
        // no rows it holds just the two fixed conditions.
        Collection<ICondition> conditions = new ArrayList<>();
        conditions.add(condPrimaryPersonNotSelected);
        conditions.add(condFamilyNameEntered);

        addMemberViews.forEach(v -> conditions.addAll(v.getEnablementConditions()));

        return conditions;
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The header reports the same conditions that gate OK, including those of every current
        // member row.
        return getEnablementConditions();
    }

}
