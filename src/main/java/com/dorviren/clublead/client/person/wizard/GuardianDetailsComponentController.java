/*
 * Connects the guardian section of the person wizard to its model and SWT view. The constructor
 * builds the model for the given center, copies any guardian links from the person into it, and
 * only then creates the view and calls initController, so the view starts from the loaded links.
 * Afterwards callers read and replace the links through the getter and setter, which act on the
 * model's guardianLink field.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public final class GuardianDetailsComponentController extends BaseController<GuardianDetailsComponentModel> {
    private final GuardianDetailsComponentView view;

    /**
     * @param center                the center
     * @param parent                the parent
     * @param personDto             the member and partner personDto
     * @param fieldConfiguration    the system property config for Personal Information Data
     */
    public GuardianDetailsComponentController(final CenterInfo center,
                                                         final Composite parent,
                                                         final PersonDTO personDto,
                                                         SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration) {
        // initPerson needs the model, so super must run first; personDto must be non-null because
        // initPerson dereferences it.
        super(new GuardianDetailsComponentModel(center));
        initPerson(personDto);
        view = new GuardianDetailsComponentView(parent, this);
        initController();
    }

    @Override
    public GuardianDetailsComponentView getView() {
        return view;
    }

    /**
     * Updates the layout of the component to update the sizes and positions of the children
     */
    public void updateLayout() {
        // Skips relayout when the model was built without a center; otherwise all descendants are
        // laid out again.
        if (getModel().center == null) {
            return;
        }
        view.layout(true, true);
    }

    /**
     * A null or empty guardian list leaves the model unchanged rather than clearing it, so
     * existing links survive re-initialisation with a person that has none.
     */
    public void initPerson(final PersonDTO personDTO) {
        /* initialize fields for PersonDTO personDto */
        if (personDTO.getGuardianLinks() != null && !personDTO.getGuardianLinks().isEmpty()) {
            getModel().guardianLink.set(personDTO.getGuardianLinks());
        }
    }

    public void setViewMode(final ViewMode viewMode) {
        getModel().setViewMode(viewMode);
    }

    /**
     * Returns the model's list when present, otherwise a new empty list; changes to that empty
     * list are not stored in the model.
     */
    public List<SimplePersonDTO> getGuardianLinks() {
        return getModel().guardianLink.isPresent() ? getModel().guardianLink.get() : new ArrayList<>();
    }

    public void setGuardianLinks(final List<SimplePersonDTO> guardianLinks) {
        getModel().guardianLink.set(guardianLinks);
    }
}
