/*
 * Runs the add-child wizard for one parent, identified by its federated key, and on finish links a
 * child to that parent through the person facade. The duplicate option chosen on the single
 * information page selects one of three paths. TRANSFER moves an existing person to the center
 * chosen on the page and then links them. USE links a selected existing person. Any other option
 * creates a new child. Every successful path passes the result's signable document to the signing
 * action, keeps the child for getChild and adds it to the PC list.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.ChildRelationResultDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonTransferException;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.TransferProductsMissingException;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AddChildWizardController extends BaseWizardController<AddChildWizardModel>
{
    private PersonDTO child;
    private final SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration;
    private AddChildInformationWizardPageController informationPageController;
    private final FederatedIntegerKey parentKey;

    public AddChildWizardController(Shell parentShell,
                                    SystemPropertyKey<PersonCreationFieldsDTO> systemPropertyKey,
                                    FederatedIntegerKey parentKey)
    {
        super(parentShell, new AddChildWizardModel(ViewMode.CREATE));
        this.fieldConfiguration = systemPropertyKey;
        this.parentKey = parentKey;
        // The model's center starts as the parent's center. It is later overwritten by center
        // changes mirrored from the information page.
        getModel().center.set(ScopeProvider.getGlobal().getCenter(parentKey));
        initController();
        resetModelStatus();
    }

    @Override
    protected Point getSizeHint()
    {
        return new Point(800, 700);
    }

    /** {@inheritDoc} */
    @Override
    protected void createPageControllers(Composite wizardPageParentComposite)
    {
        informationPageController = new AddChildInformationWizardPageController(this, wizardPageParentComposite, fieldConfiguration);

    }

    /** {@inheritDoc} */
    @Override
    protected boolean finish()
    {
        // The dispatch works like this: TRANSFER goes to transferChild, USE goes to
        // useExistingChild with the person selected on the page, and every other option, including
        // CREATE and null, goes to addChild.
        NewPersonDuplicateOptionSelection option = informationPageController.getPersonDetails().getOption();
        ChildRelationResultDTO result;
        if (option == NewPersonDuplicateOptionSelection.TRANSFER)
        {
            result = transferChild();
        }
        else if (option == NewPersonDuplicateOptionSelection.USE)
        {
            final PersonDTO selectedChild = informationPageController.getPersonDetails().getPerson();
            result = useExistingChild(selectedChild);
        }
        else
        {
            result = addChild();
            // A null result means no relation was made. In that case no dialog is shown and finish
            // returns false.
            if(result != null)
            {
            // The dialog shows the new child's login name and the full name of the child's
            // home-club center. It appears only when the member configuration enables showing the
            // person id after child creation.
            CenterInfo center = ScopeProvider.getGlobal().getCenter(result.getChild().getHomeClubId().intValue());
            if (DataCache.getMemberConfiguration().getShowPersonIdAfterChildCreation())
            {
                SimpleDialogFactory
                        .openInformationDialog("dialogChildCreated", result.getChild().getPersonKey().toLoginName(), center.getFullName());
            }
            }
        }
        if(result != null)
        {
            // Signing is attempted for all three paths, on the wizard dialog's shell, using the
            // document returned with the relation result.
            SignableDocumentDTO signableDocument = result.getSignableDocument();
            new SignExistingDocumentAction(getDialog().getShell(), signableDocument).runIfValid();
            child = result.getChild();
            PCList.getInstance().addPerson(child);
        }
        // Returns true only when one of the three paths produced a relation result.
        return result != null;
    }

    /**
     * Links an existing person to the parent. The call is made at the logged-in center from
     * DataCache, not at the parent's or the child's center.
     */
    private ChildRelationResultDTO useExistingChild(final PersonDTO child)
    {
        return FacadeCaller.callFacade(PersonFacade.class, "Adding existing child",
                                       new IFacadeCallerProvider<PersonFacade, ChildRelationResultDTO>()
                                       {
                                           public ChildRelationResultDTO callFacade(PersonFacade facade) throws EJBException
                                           {
                                               return facade
                                                       .addChildToParent(DataCache.getCenter().getId(), parentKey, child.getFederatedIntegerKey());
                                           }
                                       });
    }

    private boolean checkDuplicate(PersonDetails dto)
    {
        // Returns true for any option except CREATE, including null. addChild puts this flag in
        // the finish DTO, so an explicit CREATE choice sends false.
        return dto.getOption() != NewPersonDuplicateOptionSelection.CREATE;
    }


    private ChildRelationResultDTO addChild()
    {
        return FacadeCaller.callFacade(PersonFacade.class, "Creating child",
                                       new IFacadeCallerProvider<PersonFacade, ChildRelationResultDTO>()
                                       {
                                           public ChildRelationResultDTO callFacade(PersonFacade facade) throws EJBException, ClientException
                                           {
                                               // The person details are read inside the callback,
                                               // so they reflect the page at the moment the facade
                                               // is called.
                                               PersonDetails personDetails = informationPageController.getPersonDetails();
                                               // The child is created at the logged-in center with
                                               // the shop's cash register id. The finish DTO
                                               // carries the page's person and image, the extended
                                               // attribute values from the wizard model, and the
                                               // duplicate flag. parentKey makes the server link
                                               // the new child to the parent.
                                               return facade.createChild(
                                                               DataCache.getCenter().getId(),
                                                               DataCache.getShopConfiguration().getCashRegisterId(),
                                                               new PersonWizardFinishDTO(personDetails.getPerson(), false,
                                                                                  personDetails.getImage(), null,
                                                                                  getModel().extendedAttributes.get(), false, null,
                                                                                  checkDuplicate(personDetails), false), fieldConfiguration, parentKey);
                                           }
                                       });
    }

    public ChildRelationResultDTO transferChild()
    {
        // Transfer takes two facade calls: first the person is moved through PersonDataCache to
        // the center chosen on the page, then the moved person is linked by useExistingChild.
        PersonDTO transferredChild = FacadeCaller.callFacade(PersonFacade.class, "Transferring person",
                                                             new IFacadeCallerProvider<PersonFacade, PersonDTO>()
                                                             {
                                                                 public PersonDTO callFacade(PersonFacade facade) throws EJBException,
                                                                         ClientException
                                                                 {
                                                                     PersonDetails dto = informationPageController.getPersonDetails();
                                                                     try
                                                                     {
                                                                         return PersonDataCache.getInstance().transferPerson(
                                                                                 dto.getPerson(), dto.getCenter().getId())
                                                                                 .getTransferredPerson();
                                                                     }
                                                                     catch (TransferProductsMissingException e)
                                                                     {
                                                                         throw new PersonTransferException("Missing products", e);
                                                                     }
                                                                 }
                                                             });
        // The person returned by the transfer, not the one originally selected, is the one linked
        // to the parent.
        return useExistingChild(transferredChild);
    }

    /**
     * Stays null until finish succeeds on one of its paths.
     */
    public PersonDTO getChild()
    {
        return child;
    }

    /**
     * Works only after createPageControllers has run; before that informationPageController is
     * null.
     */
    public void init(PersonalDataCard card)
    {
        informationPageController.init(card);
    }
}
