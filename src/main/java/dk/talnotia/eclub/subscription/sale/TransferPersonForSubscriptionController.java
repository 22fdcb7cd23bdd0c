/*
 * Drives the dialog shown when a person chosen for a subscription sale belongs to another center,
 * letting the user transfer the person to a chosen center or keep them at their home center. The
 * constructor fills the shared model with the person, a cached summary and the current center,
 * then builds the dialog view. After the dialog opens, postOpen preselects the radio option. ok
 * then closes the dialog and either starts the transfer or hands the unchanged person to the
 * listener. On a transfer, the listener gets the transferred person only when the transfer reports
 * back a result.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.person.AutoTransferHeadOfficeCorporateMemberActionCheckerClient;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.props.AutoTransferCorporateMembersEnum;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTransferUtil;
import dk.talnotia.eclub.person.TransferPersonResultDTO;
import dk.talnotia.eclub.subscription.SubscriptionAddOnTransferDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferPersonForSubscriptionController extends BaseDialogController<TransferPersonForSubscriptionModel> {

    private static final Logger log = LoggerFactory.getLogger(TransferPersonForSubscriptionController.class);
    private final TransferPersonForSubscriptionDialog dialog;
    private final ObjectListener<PersonDTO> personTransferListener;

    public TransferPersonForSubscriptionController(Shell parent, PersonDTO person,
            ObjectListener<PersonDTO> personTransferListener) {
        // The model and its fields must be filled before the dialog is built, because the dialog's
        // field initializers already read model fields such as person.
        super(new TransferPersonForSubscriptionModel());
        this.personTransferListener = personTransferListener;
        getModel().person.set(person);
        getModel().personSummary.set(PersonDataCache.getInstance().getPersonSummaryDTO(person.getFederatedIntegerKey()));
        getModel().transferCenter.set(DataCache.getCenter());
        dialog = new TransferPersonForSubscriptionDialog(parent, this);
        initController();
    }

    @Override
    protected void postOpen() {
        super.postOpen();
        // Inactive here means any status other than ACTIVE or TEMPORARYINACTIVE, so a
        // TEMPORARYINACTIVE person gives false.
        boolean isPersonNotActive = getModel().person.get().getStatus() != PersonStatus.ACTIVE
                && getModel().person.get().getStatus() != PersonStatus.TEMPORARYINACTIVE;
        boolean transferCorporateFromHeadOffice = AutoTransferHeadOfficeCorporateMember.check(getModel().person.get(),
                getModel().transferCenter.get().getKey(), AutoTransferHeadOfficeCorporateMemberActionCheckerClient.INSTANCE);
        // Transfer is preselected when the person is inactive or the head office corporate check
        // holds for the current center; otherwise false selects the keep radio.
        getModel().transferOption.set(isPersonNotActive || transferCorporateFromHeadOffice);
        getModel().resetModelStatus();
    }

    @Override
    public TransferPersonForSubscriptionDialog getDialog() {
        return dialog;
    }

    public void ok() {
        PersonDTO person = getModel().person.get();
        CenterInfo centerInfo = getModel().transferCenter.get();

        // The dialog is closed before the transfer starts or the listener is called.
        close();
        if (getModel().transferOption.get()) {
            transferPerson(person, centerInfo);
        } else if (personTransferListener != null) {
            personTransferListener.notify(getModel().person.get());
        }
    }

    private void transferPerson(PersonDTO personDTO, CenterInfo centerInfo) {
        PersonTransferUtil personTransferUtil = new PersonTransferUtil(personDTO, centerInfo,
                new ObjectListener<TransferPersonResultDTO>() {
                    @Override
                    public void notify(TransferPersonResultDTO object) {
                        // A null result or a null listener means nothing is reported.
                        if (personTransferListener != null && object != null) {
                            personTransferListener.notify(object.getTransferredPerson());
                        }
                    }
                });
        // The property is read for the chosen target center, so that center's setting decides
        // whether products move with the person.
        AutoTransferCorporateMembersEnum transferOptions = SystemPropertyProviderUtil
                .getValue(SystemPropertyKey.AUTO_TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB, centerInfo)
                .getAutoTransferCorporateMembersOption();
        // Any option other than TRANSFER_PERSON_AND_PRODUCTS gives false, and the last argument to
        // transferPerson receives the negation of this flag.
        boolean transferProducts = transferOptions.equals(AutoTransferCorporateMembersEnum.TRANSFER_PERSON_AND_PRODUCTS);
        personTransferUtil.transferPerson(getModel().transferChildren.get(),
                getModel().transferSecondaryMembers.get(), new SubscriptionAddOnTransferDTO(), !transferProducts);
    }

    /**
     * Reflects the radio choice only; true means transfer was chosen, not that a transfer
     * finished.
     */
    public boolean isTransfered() {
        return getModel().transferOption.get();
    }

    public PersonDTO getPerson() {
        return getModel().person.get();
    }
}
