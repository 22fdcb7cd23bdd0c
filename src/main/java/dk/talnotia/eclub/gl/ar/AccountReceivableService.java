package dk.talnotia.eclub.gl.ar;

import com.dorviren.gl.ar.InvoicePayableDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.RecurrenceInformation;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Interface for AccountReceivable EJBs
 */
@Local
public interface AccountReceivableService {
    /**
     * Reverts an account receivable transaction.
     *
     * @param accountId The account receivable id.
     * @param transactionId The transaction Key from which the transaction will be created.
     * @param date The date to be used for creating the revers transaction.
     * @param type The type to be used for creating the revers transaction.
     * If input is blank, then the type connected to the transactionId is reused.
     * @param text The text that will be shown on the invoice. If input is blank, then the text connected to the transactionId is reused.
     *
     * @throws AccountReceivableIsBlockedException If the accountReceivable is blocked or deleted, this exception will be thrown.
     * @throws AccountBlockedException If the accountId belongs to an account that is blocked.
     * @throws DebitMaxException if the type insert a transaction, that makes the account unable to have this debitamount in credit.
     * @throws ObjectNotFoundException If the transactionId could not be loaded/found.
     */
    public void revertAccountReceivableTransaction(final FederatedIntegerKey accountId, FederatedIntegerSubKey transactionId,
            final SimpleDate date, final String type, final String text) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException, ObjectNotFoundException ;

    /**
     * Returns the EFT payer details of a person.
     * @param person The person to check
     * @return The details needed
     */
    public OtherEFTPayerDTO getEFTPayerInformation(Person person);

    public PaymentAgreementDTO createAgreement(@NonNull PersonNotCreated payer, EncryptedCardDetailsDTO cardDetails, BigDecimal registrationAmount,
            Optional<FederatedIntegerSubKey> payOff, Optional<PaymentAgreementCompletionMethod> completionMethod, boolean confirmPayment)
            throws ClientException ;

    /**
     * Interface methods are implicitly public, so this overload is as visible as the others. It
     * takes recurrence information instead of card details.
     */
    PaymentAgreementDTO createAgreement(@NonNull PersonNotCreated payer,
            RecurrenceInformation recurrenceInformation, BigDecimal amount, Optional<FederatedIntegerSubKey> subKey,
            Optional<PaymentAgreementCompletionMethod> completionMethod, boolean confirmPayment)
                    throws ClientException;

    /**
     * Unlike the other two overloads, this one identifies the payer by key and returns a
     * PaymentAgreementResultDTO instead of a PaymentAgreementDTO.
     */
    public PaymentAgreementResultDTO createAgreement(@NonNull PersonKey personKey, CreateAgreementInterface createAgreementInterface, boolean confirmPayment, boolean update, boolean inheritTerminationDate) throws ClientException;

    /**
     * Failures are reported through the checked ClientException.
     */
    public void updateIdentityNumber(Person person, String identityNumber, boolean useAutomaticInvoicing) throws ClientException;



    /**
     * Calculates the total overdue balance for a person
     * @param personKey person key
     * @return the total overdue balance for the person
     */
    public BigDecimal getTotalOverdueBalanceForPerson(@NonNull PersonKey personKey);

    /**
     * @param acctKey
     * @return List of open invoices with payment amount
     */
    public List<InvoicePayableDTO> getInvoicesPayable(AccountReceivableKey acctKey);


}
