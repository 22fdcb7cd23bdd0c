/*
 * Builds one member row as a seven-column line: a remove button, then caption and widget pairs for
 * person search, relation type and card-on-file. Each widget is bound to its field in the row's
 * model. Three not-null conditions decorate the inputs and are exposed through
 * getEnablementConditions to whatever hosts the row. Pressing remove only passes the row's
 * controller to the callback supplied at construction.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.DefaultCreateHandler;
import com.dorviren.clublead.client.base.components.PersonSearchSelectHandler;
import com.dorviren.clublead.client.base.components.search.SearchComponentBuilder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Consumer;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;

public class CreateFamilyAddMemberView extends BaseView<CreateFamilyAddMemberModel, CreateFamilyAddMemberController> {

    /**
     * The owner of the row supplies this callback, which receives this row's controller when
     * remove is pressed.
     */
    private final Consumer<CreateFamilyAddMemberController> removeCallback;

    private SearchComponent<PersonDTO> scPrimaryPerson;
    private ComboViewer cbType;
    private ComboViewer cbAllowCardOnFile;

    /**
     * Field initializers run after BaseView's constructor returns, so getModel() relies on
     * super(parent, controller) having set the model. removeCallback is still null at this point,
     * but it is read only when remove is clicked.
     */
    private final ICondition condPersonRequired = new FieldNotNullCondition(getModel().person, getCustomText("personRequired"));
    private final ICondition condFamilyMemberTypeRequired = new FieldNotNullCondition(getModel().type, getCustomText("typeRequired"));
    private final ICondition condAllowCardOnFileRequired = new FieldNotNullCondition(getModel().allowCardOnFile, getCustomText("allowCardOnFileRequired"));
    /**
     * This action has no enablement conditions, so a row can be removed even while its fields are
     * empty.
     */
    private final LambdaClubLeadAction removeAction = new LambdaClubLeadAction(ImageButtonType.REMOVE, this::actionRemove);

    protected CreateFamilyAddMemberView(Composite parent, CreateFamilyAddMemberController controller, Consumer<CreateFamilyAddMemberController> removeCallback) {
        super(parent, controller);
        this.removeCallback = removeCallback;
    }

    @Override
    protected void create() {
        // Seven columns hold one remove button plus three caption and widget pairs (1 + 3 × 2);
        // adding a field needs two more columns.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(7).create());

        new ClubLeadButton(this, removeAction);

        new ClubLeadLabel(this, getCustomText("person"));
        // Despite its name, this search is bound to model.person. Its setup matches the add-member
        // dialog, including a handler that creates new private persons.
        scPrimaryPerson = SearchComponentBuilder.forPerson(this)
                .withDefaultSearchHandlers(new CountryScopeProvider())
                .withDeviceListeners()
                .withClearButton()
                .withOpenButton(new BasePersonSearchOpenHandler(getShell()))
                .withCustomSelectHandler(new PersonSearchSelectHandler(this))
                .withCustomSelectHandler(createCreatePersonHandler())
                .getComponent();

        new ClubLeadLabel(this, getCustomText("type"));
        cbType = FamilyComponentFactory.createFamilyMemberTypeCombo(this);
        new ClubLeadLabel(this, getCustomText("allowCardOnFile"));
        cbAllowCardOnFile = FamilyComponentFactory.createAllowCardOnFileCombo(this);
    }

    /**
     * New persons are created as private with the FAMILY_PROFILE lead source; the two null
     * arguments are passed through unchanged.
     */
    private ICustomSelectHandler<? extends PersonDTO> createCreatePersonHandler() {
        return new DefaultCreateHandler(getShell(), PersonType.PRIVATE, null, null,
                LeadCreationSource.FAMILY_PROFILE);
    }

    private void actionRemove() {
        removeCallback.accept(this.getController());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindSearchSelection(scPrimaryPerson, getModel().person);
        binder.bindSingleSelection(cbType, getModel().type);
        binder.bindSingleSelection(cbAllowCardOnFile, getModel().allowCardOnFile);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // super runs first to keep the base condition bindings; each decoration then tracks its
        // field's not-null condition.
        super.bindConditions(binder);
        binder.bindDecoration(condPersonRequired, scPrimaryPerson);
        binder.bindDecoration(condFamilyMemberTypeRequired, cbType.getControl());
        binder.bindDecoration(condAllowCardOnFileRequired, cbAllowCardOnFile.getControl());
    }

    /**
     * Arrays.asList gives a fixed-size list in person, type, card order, and a new one on each
     * call; adding to it throws UnsupportedOperationException.
     */
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList(condPersonRequired, condFamilyMemberTypeRequired, condAllowCardOnFileRequired);
    }
}
