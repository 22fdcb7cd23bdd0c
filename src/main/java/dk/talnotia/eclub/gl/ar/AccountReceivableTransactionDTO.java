/*
 * Pairs one account receivable transaction with the invoice or credit note document it refers to,
 * if any. Each getter reads from the wrapped transaction or returns one of the two optional
 * documents. toTemplateData exposes the transaction's date, text and amount, and its collection
 * state when there is one. The static builders make three sample transactions: a credit note, an
 * invoice and a payment that points at a general ledger account transaction.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains account receivable transaction information.
 *
 */
public class AccountReceivableTransactionDTO implements Serializable, Formattable {

    private AccountReceivableTransaction transaction;

    private InvoiceDTO invoiceDTO;

    private CreditNoteDTO creditNoteDTO;



    /**
     * Constructor
     * @param transaction
     * @param invoiceDTO
     * @param invoiceCallbackDTO
     */
    public AccountReceivableTransactionDTO(final AccountReceivableTransaction transaction, final InvoiceDTO invoiceDTO, final CreditNoteDTO invoiceCallbackDTO) {
        // The third constructor argument is stored as the credit note; either document may be
        // null.
        this.transaction = transaction;
        this.invoiceDTO = invoiceDTO;
        this.creditNoteDTO = invoiceCallbackDTO;
    }

    /**
     * Same as {@link #getId()}; some callers use this name.
     */
    public FederatedIntegerSubKey getId_2() {
        return getId();
    }

    /**
     * The id always comes from the wrapped transaction, so a null transaction makes this and every
     * later read throw.
     */
    public FederatedIntegerSubKey getId() {
        return transaction.getId();
    }

    /**
     * @return creditNoteDTO (can be null)
     */
    public CreditNoteDTO getCreditNoteDTO() {
        return creditNoteDTO;
    }

    /**
     * @return invoiceDTO (can be null)
     */
    public InvoiceDTO getInvoiceDTO() {
        return invoiceDTO;
    }

    /**
     * @return transaction
     */
    public AccountReceivableTransaction getTransaction() {
        return transaction;
    }

    /**
     * Formattable interface
     * @return		Data		formatted object
     */
     @Override
     public Data toTemplateData() {
         Data root = new Data();
         root.addNode("transactionDate", getTransaction().getTransDate());
         root.addNode("text", getTransaction().getText());
         root.addNode("amount", getTransaction().getAmount());
         // The collection state node is left out when the state is null, so templates must allow
         // for it being absent.
         if (getTransaction().getCollectionState() != null) { root.addNode("collectionState", getTransaction().getCollectionState()); }
         return root;
     }

    /**
     * @return AccountReceivableTransactionDTO object for testing purposes
     */

    public static AccountReceivableTransactionDTO getTestAccountReceivableTransaction(final boolean creditNoteTransaction) {
        // The credit note branch sets the amount to the credit note's total and the reference type
        // to CREDIT_NOTE, and passes only the credit note. The invoice branch mirrors it with the
        // invoice total, reference type INVOICE and only the invoice, under its own transaction
        // key.
        if (creditNoteTransaction) {
            CreditNoteDTO cn = CreditNoteDTO.getDefaultTestInstance();
            return new AccountReceivableTransactionDTO(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 1, 1),
                                AccountReceivableType.CASH, TestDataConstants.KEY, ServerTimeSource.getMillis(), TestDataConstants.KEY, cn.getTotalAmount(), TestDataConstants.TODAY, "info",
                                "New Subscription", false,
                                new ARTransactionReference(ARTransactionRefType.CREDIT_NOTE, null, cn.getCreditNoteId()),
                                ServerTimeSource.getMillis(), new FederatedIntegerSubKey(100, 27, 1), ArTransactionCollectionState.UNCOLLECTED, null, null, null, null, null, Optional.absent(), Optional.absent(), CollectionMode.getDefault(), null, null, null), null, cn);

        } else {
            InvoiceDTO i = InvoiceDTO.getDefaultTestInstance();
            return new AccountReceivableTransactionDTO(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 1, 2),
                                AccountReceivableType.CASH, TestDataConstants.KEY, ServerTimeSource.getMillis(), TestDataConstants.EMPLOYEE_ID, i.getTotalAmount(), TestDataConstants.TODAY, "info",
                                "New Subscription", false,
                                new ARTransactionReference(ARTransactionRefType.INVOICE, null, i.getInvoiceKey()),
                                ServerTimeSource.getMillis(), new FederatedIntegerSubKey(100, 27, 1), ArTransactionCollectionState.UNCOLLECTED, null, null, null, null, null, Optional.absent(), Optional.absent(), CollectionMode.getDefault(), null, null, null), i, null);
        }

    }

    /**
     * @return list of AccountReceivableTransactionDTO objects for testing purposes
     */

    public static List<AccountReceivableTransactionDTO> getTestAccountTransactions() {
        // Builds the credit note sample, then the invoice sample, then a payment sample with keys
        // (100, 1, 1), (100, 1, 2) and (100, 1, 3).
        List<AccountReceivableTransactionDTO> transactionList = new ArrayList<>();

        transactionList.add(getTestAccountReceivableTransaction(true));
        transactionList.add(getTestAccountReceivableTransaction(false));
               AccountTransaction testAccountTransaction = AccountTransaction.getTestAccountTransaction(TestDataConstants.AMOUNT);
               // The reference object is built from the account transaction's id and time, so the
               // payment sample links to a concrete ledger transaction and carries no document.
               ARTransactionReferencableImpl refObject = new ARTransactionReferencableImpl(testAccountTransaction.getId(), testAccountTransaction.getTransTime());
               transactionList.add(new AccountReceivableTransactionDTO(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 1, 3),
                                           AccountReceivableType.PAYMENT, TestDataConstants.KEY, ServerTimeSource.getMillis(), TestDataConstants.EMPLOYEE_ID, TestDataConstants.AMOUNT, TestDataConstants.TODAY, "info",
                                           "Payment", false,
                                           new ARTransactionReference(ARTransactionRefType.ACCOUNT_TRANS, refObject, testAccountTransaction.getId()),
                                           ServerTimeSource.getMillis(), new FederatedIntegerSubKey(100, 27, 1), ArTransactionCollectionState.UNCOLLECTED,
                                           null, null, null, null, null, Optional.absent(), Optional.absent(), CollectionMode.getDefault(), null, null, null),
                                       null, null));

        return transactionList;
   }

   /**
    * Unlike toTemplateData, this does not check for a null collection state and throws
    * NullPointerException if the transaction has none.
    */
   public boolean isAccountReceivableTransferTransaction() {
       return transaction.getCollectionState().isTransferTransaction();
   }

   /**
    * Returns null when the transaction has no reference, otherwise the reference's type.
    */
   public ARTransactionRefType getARTransactionRefType() {
       final ARTransactionReference ref = getTransaction().getRef();
       return (ref == null ? null : ref.getType());
   }

    @Override
    public String toString() {
        return "AccountReceivableTransactionDTO [transaction=" + transaction + "]";
    }



}
