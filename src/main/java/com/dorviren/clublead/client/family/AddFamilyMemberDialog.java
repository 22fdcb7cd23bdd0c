/*
 * Builds the add-member dialog as a two-column grid of caption and widget pairs. The primary
 * person is shown as text, the member is picked through a person search, and the relation type and
 * card-on-file choice come from combos. bindModel ties each widget to a field of the shared
 * AddFamilyMemberModel. Three not-null conditions gate the OK action and decorate their widgets.
 * OK and Cancel delegate to the controller's actionOK and cancel.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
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
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AddFamilyMemberDialog extends BaseDialogView<AddFamilyMemberModel, AddFamilyMemberController> {

    private ClubLeadLabel lbPrimaryPerson;
    private SearchComponent<PersonDTO> scMember;
    private ComboViewer cbType;
    private ComboViewer cbAllowCardOnFile;

    /**
     * Field initializers run after the BaseDialogView constructor returns, so getModel() and
     * getController() here rely on the superclass having stored them during super(parent,
     * controller).
     */
    private final ICondition condPersonNotSelected = new FieldNotNullCondition(getModel().person, getCustomText("condPersonNotSelected"));
    private final ICondition condTypeNotSelected = new FieldNotNullCondition(getModel().type, getCustomText("condTypeNotSelected"));
    private final ICondition condAllowCardOnFileNotSelected = new FieldNotNullCondition(getModel().allowCardOnFile, getCustomText("condAllowCardOnFileNotSelected"));

    /**
     * OK is tied to all three not-null conditions, so it needs a member, a type and a card-on-file
     * value before actionOK can reach toDTO; getHeaderConditions reuses the same list.
     */
    private final LambdaClubLeadAction okAction = new LambdaClubLeadAction(getGeneralText("_eClub_OK"), getController()::actionOK)
            .enabledWhen(condPersonNotSelected, condTypeNotSelected, condAllowCardOnFileNotSelected);
    private final LambdaClubLeadAction cancelAction = new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"), getController()::cancel);

    protected AddFamilyMemberDialog(Shell parent, AddFamilyMemberController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns pair each caption with its widget, so every row must add exactly two
        // controls in this order.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        new ClubLeadLabel(mainComposite, getCustomText("lbPrimaryPerson"));
        // This label has no caption text of its own; bindLabel fills it with the primary person's
        // name and key.
        lbPrimaryPerson = new ClubLeadLabel(mainComposite);
        new ClubLeadLabel(mainComposite, getCustomText("lbMember"));
        // The member search has a clear button and an open button. Its second custom select
        // handler creates a new private person, with FAMILY_PROFILE as the lead source.
        scMember = SearchComponentBuilder.forPerson(mainComposite)
                .withDefaultSearchHandlers(new CountryScopeProvider())
                .withDeviceListeners()
                .withClearButton()
                .withOpenButton(new BasePersonSearchOpenHandler(mainComposite.getShell()))
                .withCustomSelectHandler(new PersonSearchSelectHandler(mainComposite))
                .withCustomSelectHandler(createCreateHandler(mainComposite))
                .getComponent();
        new ClubLeadLabel(mainComposite, getCustomText("lbType"));
        cbType = FamilyComponentFactory.createFamilyMemberTypeCombo(mainComposite);
        new ClubLeadLabel(mainComposite, getCustomText("lbAllowCardOnFile"));
        cbAllowCardOnFile = FamilyComponentFactory.createAllowCardOnFileCombo(mainComposite);
    }

    /**
     * The two null arguments are passed to DefaultCreateHandler unchanged.
     */
    private ICustomSelectHandler<? extends PersonDTO> createCreateHandler(Composite mainComposite) {
        return new DefaultCreateHandler(mainComposite.getShell(), PersonType.PRIVATE, null, null,
                LeadCreationSource.FAMILY_PROFILE);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(okAction);
        buttonComposite.addRight(cancelAction);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // primaryPerson is only displayed; the other three bindings write each selection into the
        // model field that toDTO and the OK conditions read.
        binder.bindLabel(lbPrimaryPerson, getModel().primaryPerson, SimplePersonDTO::getNameAndKey);
        binder.bindSearchSelection(scMember, getModel().person);
        binder.bindSingleSelection(cbType, getModel().type);
        binder.bindSingleSelection(cbAllowCardOnFile, getModel().allowCardOnFile);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // super runs first to keep the base class's condition bindings, then each widget gets a
        // decoration tied to its field's not-null condition.
        super.bindConditions(binder);
        binder.bindDecoration(condPersonNotSelected, scMember);
        binder.bindDecoration(condTypeNotSelected, cbType.getControl());
        binder.bindDecoration(condAllowCardOnFileNotSelected, cbAllowCardOnFile.getControl());
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The header shows the same conditions that block OK.
        return okAction.getEnablementConditions();
    }
}
