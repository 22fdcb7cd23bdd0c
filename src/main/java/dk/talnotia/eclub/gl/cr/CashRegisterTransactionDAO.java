/*
 * Reads cash register transactions and their card payment, card refund and receivable details, and
 * builds the invoice and credit note queries behind the sales lists. Some readers use plain JDBC
 * with hand-written SQL and read columns by position or alias; the rest build SQLQuery objects,
 * and most of those also apply conditions or run row extractors. The sales lists query invoices
 * and credit notes separately, merge the rows, flag invoices tied to uncollected installment
 * plans, then sort them newest first. The static filter method scopes both document kinds in the
 * same way: by register or center, then by a date interval, one report's open window, or the time
 * since the register's latest close. The CRTRANS_ARTRANS_LINK table is written by
 * createCrTransArTransLink and read by getCRTransaction and getARTransactions, and
 * getCashRegisterTransactions calls getARTransactions once for each row it returns.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.AccountTrans;
import dk.talnotia.eclub.datamodel.tables.BaseInvoiceCreditNote;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransExtractorOld;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerSubKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryRowCallback;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUtils;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides support for the actions concerning a cashregister transaction
 * which are best handled on the SQL level.
 */
public class CashRegisterTransactionDAO implements ClubLeadDataModel {

    private static final Logger log = LoggerFactory.getLogger(CashRegisterTransactionDAO.class);

    /**
     * Used only by getInvoices and getCreditNotes, which turn the keys returned by their queries
     * into full Invoice and CreditNote objects with one DAO call per row.
     */
    private ARTransactionDAO arTransDAO = new ARTransactionDAOBean();

    /**
     * This method will return a list of CashRegisterTransactionTO for the given
     * AR transaction key.
     * 
     * @param arTransactionId the AR transaction to find the transaction types for
     * @return list of CashRegisterTransactionTO for the given AR Transaction id
     */
    public List<CashRegisterTransactionTO> getCashRegisterTransactionTypesByARTransaction(
            FederatedIntegerSubKey arTransactionId) {

        // The loop below reads columns by position with a running counter, so the order of this
        // select list must match the order of the getInt calls: center, id, subid, type, payment
        // method, session.
        final String selectSQL =
                "SELECT CENTER, ID, SUBID, CRTTYPE, CONFIG_PAYMENT_METHOD_ID, PAYSESSIONID "
                        + "FROM CASHREGISTERTRANSACTIONS "
                        + "WHERE ARTRANSCENTER=? AND ARTRANSID=? AND ARTRANSSUBID=? ";

        ArrayList<CashRegisterTransactionTO> headers = new ArrayList<CashRegisterTransactionTO>();
        if (log.isTraceEnabled()) {
            log.trace("getCashRegisterTransactionTypesByARTransaction: looking for ar "
                    + "trans " + arTransactionId);
        }
        // The null check runs before any connection is opened, so a null key costs no database
        // round trip; the trace line above only prints the key and is not affected by null.
        if (arTransactionId == null) {
            log.debug("getCashRegisterTransactionTypesByARTransaction: "
                    + "arTransactionId was null");
            throw new IllegalArgumentException("getCashRegisterTransactionTypesByARTransaction"
                    + ": " + "arTransactionId can not be NULL.");
        }
        // The three nested try/finally blocks close the result set, then the statement, then the
        // connection, and each close still runs when a read or an earlier step throws.
        try {
            DataSource dataSource = DataSourceFactory.getInstance().getDefault();
            Connection conn = dataSource.getConnection();
            try {
                PreparedStatement stmt = conn.prepareStatement(selectSQL);
                try {
                    // The parameters are bound in the same order as the three placeholders in the
                    // WHERE clause: center, id, then subid.
                    int i = 1;

                    stmt.setInt(i++, arTransactionId.getCenter());
                    stmt.setInt(i++, arTransactionId.getId());
                    stmt.setInt(i++, arTransactionId.getSubId());

                    ResultSet result = stmt.executeQuery();
                    try {
                        while (result.next()) {

                            int p = 1;
                            int center = result.getInt(p++);
                            int id = result.getInt(p++);
                            int subid = result.getInt(p++);
                            CashRegisterTransactionType type =
                                    CashRegisterTransactionType.get(result.getInt(p++));
                            // getInt returns 0 for a SQL NULL, so a missing payment method arrives
                            // here as 0 and is turned into null by the "> 0" test below; for
                            // example, NULL gives 0, which gives null in the TO.
                            int configPaymentMethodId = result.getInt(p++);
                            // A NULL payment session also reads as 0 here, because getInt has no
                            // null result and the value is not checked with wasNull.
                            int sessionId = result.getInt(p++);

                            CashRegisterTransactionTO to =
                                    new CashRegisterTransactionTO(
                                            new FederatedIntegerSubKey(center, id, subid),
                                            type,
                                            (configPaymentMethodId > 0) ? configPaymentMethodId
                                                    : null, sessionId);

                            if (log.isDebugEnabled()) {
                                log.debug("getCashRegisterTransactionTypesByARTransaction: "
                                        + to.toString());
                            }

                            headers.add(to);
                        }
                    } finally {
                        result.close();
                    }
                } finally {
                    stmt.close();
                }
            } finally {
                conn.close();
            }
            // When no cash register transaction points at the AR transaction, the loop never runs
            // and an empty list is returned rather than null.
            return headers;
        } catch (SQLException ex) {
            log.error("getLastAttendance(): Unexpected SQLException", ex);
            // SQLException is checked, so it is wrapped in the unchecked EJBException and the
            // caller sees a runtime failure instead of a declared exception.
            throw new EJBException(ex);
        }
    }

    /**
     * Sum up Credit Card transactions of a cash register.
     * 
     * @param cashRegisterKey cash register being looked at
     * @param cashRegisterReportKey {@link CashRegisterReport} transactions are attributed to or null
     *            meaning only transactions not yet attributed to a report
     * @return the total credit card amount
     */
    public static BigDecimal getCreditCardTotalAmount(FederatedIntegerKey cashRegisterKey,
            FederatedIntegerSubKey
                    cashRegisterReportKey) {

        try {

            // The register is loaded only to find its credit card asset account; that account key
            // decides below whether a card adjustment is added to or taken from the total. A
            // register that cannot be found ends in an EJBException from the catch block.
            CashRegister cashRegister =
                    CashRegisterROUtil.getLocalHome().findByPrimaryKey(cashRegisterKey);
            FederatedIntegerKey ccAssetAccountKey =
                    cashRegister.getCCAssetAccount().getPrimaryKey();

            SQLQuery query = new SQLQuery();

            // These six transaction types are the only rows counted toward the card total; all
            // other types, such as cash, are excluded by the whereIn below.
            ArrayList<Integer> cardTypes = new ArrayList<>();
            cardTypes.add(CashRegisterTransactionType.CARD_UNKNOWN.getId());
            cardTypes.add(CashRegisterTransactionType.CREDITCARD.getId());
            cardTypes.add(CashRegisterTransactionType.DEBITCARD.getId());
            cardTypes.add(CashRegisterTransactionType.CREDIT_CARD_ADJUST.getId());
            cardTypes.add(CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST.getId());
            cardTypes.add(CashRegisterTransactionType.PAYOUT_CREDITCARD.getId());
            // A second copy of the ACCOUNT_TRANS table is made for this join so its debit account
            // columns can be selected and read back without clashing with the ACCOUNT_TRANS join
            // used for the card transaction lookup further down.
            AccountTrans CASH_REGISTER_ACCOUNT_TRANSACTION = ACCOUNT_TRANS.copyForJoin(1);
            query.leftJoin(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS
                    .copyJoin(CASH_REGISTER_ACCOUNT_TRANSACTION));
            query.join(CASHREGISTERTRANSACTIONS.JOIN.CASHREGISTERS);

            // The debit account of the booked ledger entry is only needed for the two adjustment
            // types, but it is selected for every row because the mapper decides per row.
            query.select(CASH_REGISTER_ACCOUNT_TRANSACTION.DEBIT_ACCOUNTCENTER,
                    CASH_REGISTER_ACCOUNT_TRANSACTION.DEBIT_ACCOUNTID);

            query.whereIn(
                    CASHREGISTERTRANSACTIONS.CRTTYPE,
                    cardTypes);
            query.where(CASHREGISTERTRANSACTIONS.CENTER, cashRegisterKey.cmpCenter);
            query.where(CASHREGISTERTRANSACTIONS.ID, cashRegisterKey.cmpId);

            query.select(CASHREGISTERTRANSACTIONS.AMOUNT, CASHREGISTERTRANSACTIONS.CRTTYPE);
            // With a report key, only transactions already attributed to that report are summed;
            // with null, only transactions where CRCENTER is still null, meaning not yet
            // attributed to any report.
            if (cashRegisterReportKey != null) {
                query.where(CASHREGISTERTRANSACTIONS.CRCENTER, cashRegisterReportKey.cmpCenter);
                query.where(CASHREGISTERTRANSACTIONS.CRID, cashRegisterReportKey.cmpId);
                query.where(CASHREGISTERTRANSACTIONS.CRSUBID, cashRegisterReportKey.cmpSubId);
            } else {
                query.whereNull(CASHREGISTERTRANSACTIONS.CRCENTER);
            }

            // Reaching CREDITCARDTRANSACTIONS through ACCOUNT_TRANS as a left join keeps cash
            // register transactions that have no card transaction row; for those, every card
            // column, including TYPE, is NULL.
            query.skipLeftJoin(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS,
                    CREDITCARDTRANSACTIONS.JOIN.ACCOUNT_TRANS);

            // Card-on-file payments are left out of the total. The isNull branch is required,
            // because with only the notEqual test SQL would evaluate NULL <> value as unknown and
            // drop every row without a card transaction.
            query.where(Expressions.or(
                    Expressions.isNull(CREDITCARDTRANSACTIONS.TYPE),
                    Expressions.notEqual(CREDITCARDTRANSACTIONS.TYPE,
                            CreditCardType.CARD_ON_FILE)));

            // Each row is mapped to a signed amount. An adjustment counts as positive when its
            // ledger entry debits this register's card asset account and as negative otherwise, a
            // card payout is always negative, and every other card type counts as stored. Example:
            // a 100 card sale, a 30 payout and a 5 adjustment debiting another account give 100 -
            // 30 - 5 = 65.
            List<BigDecimal> amountList = query.executeList(row -> {
                CashRegisterTransactionType crType =
                        CashRegisterTransactionType.get(row.get(CASHREGISTERTRANSACTIONS.CRTTYPE));

                BigDecimal amount = row.get(CASHREGISTERTRANSACTIONS.AMOUNT);

                if (crType == CashRegisterTransactionType.CREDIT_CARD_ADJUST
                        || crType == CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST) {
                    FederatedIntegerKey debitAccountKey = row.getFederatedIntegerKey(
                            CASH_REGISTER_ACCOUNT_TRANSACTION.DEBIT_ACCOUNTCENTER,
                            CASH_REGISTER_ACCOUNT_TRANSACTION.DEBIT_ACCOUNTID);
                    // The key is compared with equals on the asset account key, so an adjustment
                    // without a joined ledger entry gives a null debit key, fails the test and is
                    // negated.
                    if (ccAssetAccountKey.equals(debitAccountKey)) {
                        return amount;
                    }
                    return amount.negate();
                }
                if (crType == CashRegisterTransactionType.PAYOUT_CREDITCARD) {
                    return amount.negate();
                }
                return amount;
            });

            // Reducing from BigDecimal.ZERO makes the result 0 rather than null when no card
            // transaction matches.
            return amountList
                    .stream()
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Adds one row to the given table for each cash register transaction in one payment session of
     * one register, ordered by transaction time, and returns the same table object that was passed
     * in. Card payments take their details from CREDITCARDTRANSACTIONS and card payouts from
     * CREDITCARDREFUNDS, both reached by left joins through ACCOUNT_TRANS.
     */
    public TableDataDTO getPaymentSessionTransactions(FederatedIntegerKey cashRegisterKey,
            int paymentSessionId,
            final TableDataDTO table) {
        SQLQuery query = new SQLQuery();

        // selectDistinct() keeps the joins on ACCOUNT_TRANS from producing
        // duplicate rows for the same cash register transaction.
        query.selectDistinct();
        // Both left joins go through the transaction's ACCOUNT_TRANS row, so a payment joins to
        // its card transaction and a payout joins to its refund transaction; a transaction that
        // has neither keeps NULL in every card column.
        query.skipLeftJoin(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS,
                CREDITCARDTRANSACTIONS.JOIN.ACCOUNT_TRANS);
        query.skipLeftJoin(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS,
                CREDIT_CARD_REFUND_TRANSACTION.JOIN.ACCOUNT_TRANS);
        query.leftJoin(CREDIT_CARD_REFUND_TRANSACTION.JOIN.CREDIT_CARD_REFUND);

        query.select(CASHREGISTERTRANSACTIONS.CENTER);
        query.select(CASHREGISTERTRANSACTIONS.ID);
        query.select(CASHREGISTERTRANSACTIONS.SUBID);
        query.select(CASHREGISTERTRANSACTIONS.TRANSTIME);
        query.select(CASHREGISTERTRANSACTIONS.AMOUNT);
        query.select(CASHREGISTERTRANSACTIONS.COMMENT);
        query.select(CASHREGISTERTRANSACTIONS.CONFIG_PAYMENT_METHOD_ID);
        query.select(CASHREGISTERTRANSACTIONS.CRTTYPE);
        query.select(CASHREGISTERTRANSACTIONS.GLTRANSCENTER);
        query.select(CASHREGISTERTRANSACTIONS.GLTRANSID);
        query.select(CASHREGISTERTRANSACTIONS.GLTRANSSUBID);

        query.select(CREDITCARDTRANSACTIONS.ACCOUNT_NUMBER);
        query.select(CREDITCARDTRANSACTIONS.AUTHORISATION_CODE);
        query.select(CREDITCARDTRANSACTIONS.CARD_SWIPED);
        query.select(CREDITCARDTRANSACTIONS.EXPIRATION_DATE);
        query.select(CREDITCARDTRANSACTIONS.TRANSACTION_ID);
        query.select(CREDITCARDTRANSACTIONS.TRANSACTION_STATE);
        query.select(CREDITCARDTRANSACTIONS.METHOD);
        query.select(CREDITCARDTRANSACTIONS.RETURN_CODE);
        query.select(CREDITCARDTRANSACTIONS.TYPE);
        query.select(CREDITCARDTRANSACTIONS.IS_CARD_ON_FILE);

        query.select(CREDITCARDREFUNDS.TRANSACTION_ID);
        query.select(CREDITCARDREFUNDS.AUTHORISATION_CODE);
        query.select(CREDITCARDREFUNDS.IS_CARD_ON_FILE);
        query.select(CREDITCARDREFUNDS.CARD_NUMBER);
        query.select(CREDITCARDREFUNDS.CARD_TYPE);
        query.select(CREDITCARDREFUNDS.CARD_EXPIRATION_DATE);

        // Session id, register center and register id together select the session; the session id
        // alone is not used as a filter here, only together with the register.
        query.where(CASHREGISTERTRANSACTIONS.PAYSESSIONID, paymentSessionId);
        query.where(CASHREGISTERTRANSACTIONS.CENTER, cashRegisterKey.cmpCenter);
        query.where(CASHREGISTERTRANSACTIONS.ID, cashRegisterKey.cmpId);
        query.orderBy(CASHREGISTERTRANSACTIONS.TRANSTIME);

        query.execute(new SQLQueryCallbackAdapter() {
            public boolean handleRow(SQLQueryRow sqlQueryRow) {

                FederatedIntegerSubKey crtId =
                        new FederatedIntegerSubKey(
                                sqlQueryRow.get(CASHREGISTERTRANSACTIONS.CENTER),
                                sqlQueryRow.get(CASHREGISTERTRANSACTIONS.ID),
                                sqlQueryRow.get(CASHREGISTERTRANSACTIONS.SUBID));

                CashRegisterTransactionType crType =
                        CashRegisterTransactionType.get(sqlQueryRow.get(CASHREGISTERTRANSACTIONS
                                .CRTTYPE));

                BigDecimal amount = sqlQueryRow.get(CASHREGISTERTRANSACTIONS.AMOUNT);
                // Types flagged by mustNegate are shown with the opposite sign, for example a
                // stored 50 payout becomes -50 in the table; a NULL amount is left as null instead
                // of being negated.
                if (amount != null && crType.mustNegate()) {
                    amount = amount.negate();
                }

                // A card payout is treated as a refund, so its card details come from the refund
                // columns. For refunds, swiped, payment state and return code stay null because
                // the refund table supplies none of them.
                boolean isRefundTransaction =
                        crType == CashRegisterTransactionType.PAYOUT_CREDITCARD;

                Boolean swiped = null;
                CreditCardType creditCardType = null;
                PaymentState trState = null;
                Boolean isCardOnFile = null;
                String accountNumber = null;
                String expirationDate = null;
                String transactionId = null;
                String authorisationCode = null;
                String returnCode = null;

                if (isRefundTransaction) {
                    isCardOnFile = sqlQueryRow.get(CREDITCARDREFUNDS.IS_CARD_ON_FILE);
                    transactionId = sqlQueryRow.get(CREDITCARDREFUNDS.TRANSACTION_ID);
                    authorisationCode = sqlQueryRow.get(CREDITCARDREFUNDS.AUTHORISATION_CODE);
                    accountNumber = sqlQueryRow.get(CREDITCARDREFUNDS.CARD_NUMBER);

                    // The card type is stored as an integer id; a NULL id leaves creditCardType
                    // null, which later gives a null resource key in the table row.
                    Integer i = sqlQueryRow.get(CREDITCARDREFUNDS.CARD_TYPE);
                    if (i != null) {
                        creditCardType = CreditCardType.get(i);
                    }
                    expirationDate = sqlQueryRow.get(CREDITCARDREFUNDS.CARD_EXPIRATION_DATE);
                } else {
                    swiped = sqlQueryRow.get(CREDITCARDTRANSACTIONS.CARD_SWIPED);

                    Integer i = sqlQueryRow.get(CREDITCARDTRANSACTIONS.TYPE);
                    if (i != null) {
                        creditCardType = CreditCardType.get(i);
                    }

                    // The variable i is reused for the payment state id; a NULL state leaves
                    // trState null, and the state column in the row is then null.
                    i = sqlQueryRow.get(CREDITCARDTRANSACTIONS.TRANSACTION_STATE);
                    if (i != null) {
                        trState = PaymentState.get(i);
                    }

                    isCardOnFile = sqlQueryRow.get(CREDITCARDTRANSACTIONS.IS_CARD_ON_FILE);
                    accountNumber = sqlQueryRow.get(CREDITCARDTRANSACTIONS.ACCOUNT_NUMBER);
                    expirationDate = sqlQueryRow.get(CREDITCARDTRANSACTIONS.EXPIRATION_DATE);
                    transactionId = sqlQueryRow.get(CREDITCARDTRANSACTIONS.TRANSACTION_ID);
                    authorisationCode = sqlQueryRow.get(CREDITCARDTRANSACTIONS.AUTHORISATION_CODE);
                    returnCode = sqlQueryRow.get(CREDITCARDTRANSACTIONS.RETURN_CODE);
                }

                // The Object array is positional, so its order must match the table's columns:
                // time, type resource key, amount, card on file, card type key, account number,
                // expiry, transaction id, authorisation code, state key, swiped flag and return
                // code. The swiped flag becomes 1 only when the column is true, and 0 for false or
                // NULL.
                table.addTableRow(
                        crtId,
                        new Object[] {
                                sqlQueryRow.get(CASHREGISTERTRANSACTIONS.TRANSTIME),
                                CashRegisterTransactionTypesUtil.getInstance().getResourceKey(
                                        crType,
                                        sqlQueryRow.get(
                                                CASHREGISTERTRANSACTIONS.CONFIG_PAYMENT_METHOD_ID),
                                        crtId.getCenter()),
                                amount,
                                isCardOnFile,
                                creditCardType != null ? creditCardType.getResourceKeyName() :
                                        null,
                                accountNumber,
                                expirationDate,
                                transactionId,
                                authorisationCode,
                                trState != null ? trState.getResourceKeyName() : null,
                                (swiped != null && swiped.booleanValue()) ? 1 : 0,
                                returnCode});
                return true;
            }
        });
        return table;
    }

    /**
     * This method will return a list of CashRegisterTransactionTO for the given
     * center.
     * 
     * @param centreID The center to find cashregister information for
     * @param cashRegisterKey The cash register to find cashregister transactions for, or
     *            <code>null</code> for all cash registers
     * @param cashRegisterReportKey The CashRegisterReport (financial account) to find
     *            cash register transactions for, or <code>null</code> to obtain only
     *            those cash register transactions which have not yet been assigned to
     *            a financial account
     * @return - list of CashRegisterTransactionTO for the given center id
     */
    public List<CashRegisterTransactionTO> getCashRegisterTransactions(int centreID,
            FederatedIntegerKey
                    cashRegisterKey,
            FederatedIntegerSubKey
                    cashRegisterReportKey) {
        // Build the SQL statement
        final String selectSQL =
                "select "
                        + SQLUtils.generateSelectList(new String[] {
                                // PK
                                "CRT.ID",
                                "CRT.SUBID",
                                // Other data fields
                                "CRT.CRTTYPE",
                                "CRT.TRANSTIME",
                                "CRT.EMPLOYEECENTER",
                                "CRT.EMPLOYEEID",
                                "CRT.CRCENTER",
                                "CRT.CRID",
                                "CRT.CRSUBID",
                                "CRT.PAYSESSIONID",
                                "CRT.AMOUNT",
                                "CRT.CUSTOMERID",
                                "CRT.CUSTOMERCENTER",
                                "CRT.CONFIG_PAYMENT_METHOD_ID",
                                "AR.CUSTOMERCENTER",
                                "AR.CUSTOMERID",
                                "ART.TEXT",
                                "CRT.GLTRANSCENTER",
                                "CRT.GLTRANSID",
                                "CRT.GLTRANSSUBID",
                                "CRT.ARTRANSCENTER",
                                "CRT.ARTRANSID",
                                "CRT.ARTRANSSUBID",
                                "CRT.COMENT",
                                "CRT.BILLCENTER",
                                "CRT.BILLID",
                                "CRT.CR_ACTION",
                                "CRT.INSTALLMENT_PLAN_ID",
                                "CCT.TYPE",
                                "CCT.AMOUNT",
                                "CCT.AUTHORISATION_CODE",
                                "CCT.COF_PAYMENT_AGREEMENT_CENTER",
                                "CCT.COF_PAYMENT_AGREEMENT_ID",
                                "CCT.COF_PAYMENT_AGREEMENT_SUBID",
                                "CCT.TRANSACTION_ID",
                                "CCT.ACCOUNT_ID",
                                "CCT.ACCOUNT_NUMBER",
                                "CCT.CENTER",
                                "CCT.ID",
                                "CCT.IS_CARD_ON_FILE",
                        })
                        + " from CASHREGISTERTRANSACTIONS CRT left join ACCOUNT_RECEIVABLES AR"
                        + " on CRT.ARTRANSCENTER=AR.CENTER and CRT.ARTRANSID=AR.ID"
                        + " left join AR_TRANS ART on CRT.ARTRANSCENTER=ART.CENTER"
                        + " and CRT.ARTRANSID=ART.ID " + " and CRT.ARTRANSSUBID=ART.SUBID ";

        // The card transaction is matched on the full three-part GL transaction key; because the
        // join is a left join, transactions without a card row remain in the result with NULL card
        // columns.
        final String cardInfoSQL =
                "left join CREDITCARDTRANSACTIONS CCT"
                        + " on CRT.GLTRANSCENTER = CCT.GL_TRANS_CENTER and CRT.GLTRANSID = CCT"
                        + ".GL_TRANS_ID"
                        + " and CRT.GLTRANSSUBID = CCT.GL_TRANS_SUBID ";

        // Parameters are collected in the same order as the placeholders are appended, and that
        // order is required for setStatementParameters to bind each value to the right
        // placeholder.
        StringBuffer whereSQL = new StringBuffer("where CRT.CENTER=?");
        List<Comparable> parameters = new ArrayList<Comparable>();
        parameters.add(centreID);

        // Only the id of cashRegisterKey is bound; its center is assumed to match centreID, which
        // already limits CRT.CENTER.
        if (cashRegisterKey != null) {
            whereSQL.append(" and CRT.ID=?");
            parameters.add(cashRegisterKey.cmpId);
        }

        // A null report key selects transactions not yet assigned to any report; otherwise all
        // three parts of the report key must match.
        if (cashRegisterReportKey == null) {
            whereSQL.append(" and CRT.CRCENTER is null");
        } else {
            whereSQL.append(" and CRT.CRCENTER=? and CRT.CRID=? and CRT.CRSUBID=?");

            parameters.add(cashRegisterReportKey.cmpCenter);
            parameters.add(cashRegisterReportKey.cmpId);
            parameters.add(cashRegisterReportKey.cmpSubId);
        }

        // Select list, card join and WHERE clause are concatenated in that order, so the card join
        // must stay between the FROM joins and the WHERE clause.
        final String finalSQL =
                selectSQL + cardInfoSQL + whereSQL;

        log.debug("getCashRegisterTransactions: finalSQL=" + finalSQL);

        List<CashRegisterTransactionTO> cashRegisterTransactionTos =
                new ArrayList<CashRegisterTransactionTO>();
        try {
            DataSource dataSource = DataSourceFactory.getInstance().getDefault();

            Connection conn = dataSource.getConnection();
            try {
                PreparedStatement stmt = conn.prepareStatement(finalSQL);
                try {
                    SQLUtils.setStatementParameters(stmt, parameters);

                    // Execute the query
                    log.debug("Executing query for CashRegisterTransactions...");
                    ResultSet result = stmt.executeQuery();
                    log.debug("  ....Query executed for CashRegisterTransactions");
                    try {
                        // Create TO's for each found CashRegisterTransactionTO in the database
                        while (result.next()) {
                            int cashRegisterTransactionID = result.getInt("CRT_ID");
                            int cashRegisterTransactionSubID = result.getInt("CRT_SUBID");
                            // The transaction key uses centreID as its center because the WHERE
                            // clause fixed CRT.CENTER to that value for every row.
                            FederatedIntegerSubKey cashRegisterTransactionKey =
                                    new FederatedIntegerSubKey(centreID,
                                            cashRegisterTransactionID, cashRegisterTransactionSubID);
                            CashRegisterTransactionType cashRegisterTransactionType =
                                    CashRegisterTransactionType.get(result.getShort(
                                            "CRT_CRTTYPE"));

                            long transactionTime = result.getLong("CRT_TRANSTIME");

                            int employeeCentre = result.getInt("CRT_EMPLOYEECENTER");
                            int employeeID = result.getInt("CRT_EMPLOYEEID");
                            FederatedIntegerKey employeeKey =
                                    new FederatedIntegerKey(employeeCentre, employeeID);

                            int reportCenter = result.getInt("CRT_CRCENTER");
                            int reportID = result.getInt("CRT_CRID");
                            int reportSubID = result.getInt("CRT_CRSUBID");

                            // wasNull reports only on the last column read, here CRSUBID, so the
                            // report key is null exactly when that subid column is NULL; the
                            // center and id read before it are not checked separately.
                            FederatedIntegerSubKey reportKey =
                                    result.wasNull() ? null : new FederatedIntegerSubKey(
                                            reportCenter, reportID, reportSubID);

                            int billCenter = result.getInt("CRT_BILLCENTER");
                            int billID = result.getInt("CRT_BILLID");

                            // As with the report key, only the last read, BILLID, decides whether
                            // the bill key is null; a NULL BILLCENTER alone would not be detected.
                            FederatedIntegerKey billKey =
                                    result.wasNull() ? null : new FederatedIntegerKey(
                                            billCenter, billID);

                            int paymentSessionID = result.getInt("CRT_PAYSESSIONID");
                            BigDecimal amount = result.getBigDecimal("CRT_AMOUNT");

                            // set credit card info, if there is any
                            CardPaymentInfo cardPaymentInfo = null;
                            // A NULL card type means no card transaction was joined, and in that
                            // case cardPaymentInfo stays null for this row.
                            int cardTypeOrdinal = result.getInt("CCT_TYPE");
                            if (!result.wasNull()) {
                                CreditCardType cardType = CreditCardType.get(cardTypeOrdinal);
                                Optional<CardTransactionAuthorizationCode> authorizationCode =
                                        CardTransactionAuthorizationCode.fromNullable(result
                                                .getString("CCT_AUTHORISATION_CODE"));

                                Optional<String> transactionId =
                                        Optional.fromNullable(result
                                                .getString("CCT_TRANSACTION_ID"));
                                Optional<String> accountId =
                                        Optional.fromNullable(result.getString("CCT_ACCOUNT_ID"));
                                Optional<String> accountNumber = Optional
                                        .fromNullable(result.getString("CCT_ACCOUNT_NUMBER"));

                                int cofPaymentAgreementCenter =
                                        result.getInt("CCT_COF_PAYMENT_AGREEMENT_CENTER");
                                int cofPaymentAgreementId =
                                        result.getInt("CCT_COF_PAYMENT_AGREEMENT_ID");
                                int cofPaymentAgreementSubid =
                                        result.getInt("CCT_COF_PAYMENT_AGREEMENT_SUBID");

                                // Only the subid read just before decides whether the card-on-file
                                // agreement key is null, because wasNull reflects the last column
                                // read.
                                PaymentAgreementKey cardOnFilePaymentAgreementKey =
                                        result.wasNull() ? null : PaymentAgreementKey.from(
                                                cofPaymentAgreementCenter,
                                                cofPaymentAgreementId,
                                                cofPaymentAgreementSubid);

                                BigDecimal ccAmount = result.getBigDecimal("CCT_AMOUNT");

                                int creditCardTransactionCenter = result.getInt("CCT_CENTER");
                                int creditCardTransactionId = result.getInt("CCT_ID");

                                // getBoolean returns false for a SQL NULL, so the wasNull check
                                // below is what separates a real false from a missing value.
                                Boolean isCardOnFile = result.getBoolean("CCT_IS_CARD_ON_FILE");

                                // Card payment info is created only when IS_CARD_ON_FILE is
                                // present, so a card row with a NULL flag leaves cardPaymentInfo
                                // null even though a card type was found; the amount passed in is
                                // the cash register transaction's own amount.
                                if (!result.wasNull()) {
                                    cardPaymentInfo =
                                            new CardPaymentInfo(cardType, amount,
                                                    authorizationCode,
                                                    cardOnFilePaymentAgreementKey,
                                                    transactionId.orNull(), accountId.orNull(),
                                                    isCardOnFile,
                                                    CreditCardTransactionKey.from(
                                                            creditCardTransactionCenter,
                                                            creditCardTransactionId));
                                }
                            }

                            // Try and get a comment. If there is no comment in the cash register
                            // transaction,
                            // then get it from the AR transaction
                            String comment = result.getString("CRT_COMENT");
                            // isEmpty is true for both null and the empty string, so either one
                            // causes a fallback to the AR transaction text, which may itself be
                            // null.
                            if (StringUtils.isEmpty(comment)) {
                                comment = result.getString("ART_TEXT");
                            }

                            // Try and get customer reference. If there isn't one in the AR
                            // transaction (it might be zero),
                            // then get it from the cash register transaction
                            int customerCenter = result.getInt("AR_CUSTOMERCENTER");
                            int customerID = result.getInt("AR_CUSTOMERID");
                            // if no linked AR transaction for the customer, get the customer from
                            // the cashregistertransaction instead
                            if (result.wasNull()) {
                                customerCenter = result.getInt("CRT_CUSTOMERCENTER");
                                customerID = result.getInt("CRT_CUSTOMERID");
                            }

                            // This wasNull refers to whichever customer id was read last, the AR
                            // one or the fallback CRT one, so the key is null only when the chosen
                            // source has no customer id.
                            PersonKey customerKey =
                                    result.wasNull() ?
                                            null :
                                            PersonKey.of(customerCenter, customerID);

                            int arTransCenter = result.getInt("CRT_ARTRANSCENTER");
                            int arTransID = result.getInt("CRT_ARTRANSID");
                            int arTransSubID = result.getInt("CRT_ARTRANSSUBID");
                            // The AR transaction key is null exactly when ARTRANSSUBID is NULL,
                            // because wasNull follows the last column read.
                            FederatedIntegerSubKey arTransKey =
                                    result.wasNull() ? null : new FederatedIntegerSubKey(
                                            arTransCenter, arTransID, arTransSubID);

                            int glTransCenter = result.getInt("CRT_GLTRANSCENTER");
                            int glTransID = result.getInt("CRT_GLTRANSID");
                            int glTransSubID = result.getInt("CRT_GLTRANSSUBID");
                            FederatedIntegerSubKey glTransKey =
                                    result.wasNull() ? null : new FederatedIntegerSubKey(
                                            glTransCenter, glTransID, glTransSubID);

                            // The payment method id is read as BigDecimal rather than int so that
                            // SQL NULL stays null and reaches the TO as null instead of as 0.
                            BigDecimal configurableMethodId =
                                    result.getBigDecimal("CRT_CONFIG_PAYMENT_METHOD_ID");
                            String resAction = result.getString("CRT_CR_ACTION");
                            // valueOf requires the stored text to be the exact name of a
                            // CashRegisterAction constant, and any other text throws
                            // IllegalArgumentException; NULL gives a null action.
                            CashRegisterAction cashRegisterAction =
                                    resAction != null ? CashRegisterAction.valueOf(resAction) :
                                            null;

                            // The installment plan id is read with getInt, so the wasNull check is
                            // what turns a NULL column into a null key instead of a key for id 0.
                            int _installmentPlanId = result.getInt("CRT_INSTALLMENT_PLAN_ID");
                            InstallmentPlanKey installmentPlanKey =
                                    result.wasNull() ? null :
                                            InstallmentPlanKey.from(_installmentPlanId);

                            // Linked AR transactions are loaded with separate queries for each row
                            // while this result set is still open, so a large result runs one link
                            // lookup per row.
                            List<AccountReceivableTransaction> arTransactions =
                                    getARTransactions(
                                            cashRegisterTransactionKey);

                            // Create the CashRegisterTransactionTO
                            CashRegisterTransactionTO transactionTO =
                                    new CashRegisterTransactionTO(
                                            cashRegisterTransactionKey,
                                            cashRegisterTransactionType,
                                            configurableMethodId != null
                                                    ? configurableMethodId.intValue() : null,
                                            employeeKey,
                                            reportKey,
                                            glTransKey,
                                            arTransKey,
                                            null,
                                            billKey,
                                            new Date(transactionTime),
                                            comment,
                                            paymentSessionID,
                                            amount, cashRegisterAction, installmentPlanKey,
                                            cardPaymentInfo);

                            // Set the CustomerKey and AR Transactions on the CR transaction
                            // object
                            transactionTO.setCustomerKey(customerKey);
                            // The AR transaction list is set only when links exist, so for a
                            // transaction without links the TO keeps whatever it holds by default.
                            if (!arTransactions.isEmpty()) {
                                transactionTO.setAccountReceivableTransactions(arTransactions);
                            }
                            cashRegisterTransactionTos.add(transactionTO);
                        }
                    } finally {
                        result.close();
                    }
                } finally {
                    stmt.close();
                }
            } finally {
                conn.close();
            }

            // Return the collection
            return cashRegisterTransactionTos;
        } catch (SQLException sqlx) {
            log.error("getCashRegisterTransactions(): Unexpected SQLException", sqlx);
            throw new EJBException(sqlx);
        }
    }

    /**
     * Returns the payments of one payment session on one register, ordered by time, as table rows
     * with the amount's sign adjusted by type and card details taken from the joined card
     * transaction when one exists. Without a card transaction, the card on file flag, card type,
     * number and expiry are null.
     */
    public List<CashRegisterPaymentsTableRowDTO> getCashRegisterPaymentsTableData(
            @NonNull CashRegisterKey cashRegisterKey, @NonNull PaymentSessionKey paymentSessionKey) {

        List<CashRegisterPaymentsTableRowDTO> data = new ArrayList<>();
        SQLQuery query = new SQLQuery();
        query.select(CASHREGISTERTRANSACTIONS.CRTTYPE);
        query.select(CASHREGISTERTRANSACTIONS.AMOUNT);
        query.select(CASHREGISTERTRANSACTIONS.COMMENT);
        query.select(CREDITCARDTRANSACTIONS.IS_CARD_ON_FILE);
        query.select(CREDITCARDTRANSACTIONS.TYPE);
        query.select(CREDITCARDTRANSACTIONS.ACCOUNT_NUMBER);
        query.select(CREDITCARDTRANSACTIONS.EXPIRATION_DATE);
        query.skipLeftJoin(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS,
                CREDITCARDTRANSACTIONS.JOIN.ACCOUNT_TRANS);
        query.where(CASHREGISTERTRANSACTIONS.PAYSESSIONID,
                paymentSessionKey.getPaymentSessionId());
        query.where(CASHREGISTERTRANSACTIONS.CENTER, cashRegisterKey.getCenter());
        query.where(CASHREGISTERTRANSACTIONS.ID, cashRegisterKey.getId());
        query.orderBy(CASHREGISTERTRANSACTIONS.TRANSTIME);
        query.execute((SQLQueryRowCallback) row -> {
            CashRegisterTransactionType type =
                    CashRegisterTransactionType.get(row.get(CASHREGISTERTRANSACTIONS.CRTTYPE));

            BigDecimal amount = row.get(CASHREGISTERTRANSACTIONS.AMOUNT);
            // Same sign rule as the session table: types flagged by mustNegate are shown negated,
            // and a NULL amount stays null.
            if (amount != null && type.mustNegate()) {
                amount = amount.negate();
            }

            Boolean cardOnFile = row.get(CREDITCARDTRANSACTIONS.IS_CARD_ON_FILE);
            String comment = row.get(CASHREGISTERTRANSACTIONS.COMMENT);
            CreditCardType ccType = null;
            Integer ccTypeId = row.get(CREDITCARDTRANSACTIONS.TYPE);
            if (ccTypeId != null) {
                ccType = CreditCardType.get(ccTypeId);
            }
            String cardNumber = row.get(CREDITCARDTRANSACTIONS.ACCOUNT_NUMBER);
            String expirationDate = row.get(CREDITCARDTRANSACTIONS.EXPIRATION_DATE);

            data.add(new CashRegisterPaymentsTableRowDTO(type, amount, cardOnFile, comment,
                    ccType, cardNumber, expirationDate));

            return true;
        });
        return data;
    }

    /**
     * Loads one invoice as a sales row; executeExactlyOne expects the key to match exactly one
     * invoice. The row is wrapped in a one-item list so the installment plan marker can set its
     * flag on that same object before it is returned.
     */
    public SalesListRowDTO getSalesItem(InvoiceKey invoiceKey) {
        Preconditions.checkNotNull(invoiceKey);
        SQLQuery getInvoiceQuery = getInvoiceSearchByKeyQuery(invoiceKey);
        final SalesListRowDTO salesItem =
                getInvoiceQuery.executeExactlyOne(new SalesListRowExtractor());
        List<SalesListRowDTO> salesRows = new ArrayList<>();
        salesRows.add(salesItem);
        markUncollectedInstallmentPlanSales(salesRows);
        return salesItem;
    }

    /**
     * Returns, without running it, a query for a single invoice with the same detail columns as
     * the sales list, so SalesListRowExtractor can read the result.
     */
    public SQLQuery getInvoiceSearchByKeyQuery(InvoiceKey invoiceKey) {
        Preconditions.checkNotNull(invoiceKey);
        SQLQuery query = new SQLQuery();

        query.select(INVOICES.CENTER);
        query.select(INVOICES.ID);

        selectInvoiceDetails(query);

        query.where(INVOICES.CENTER, invoiceKey.getCenter());
        query.where(INVOICES.ID, invoiceKey.getId());
        return query;
    }

    /**
     * This method is used for displaying sales information of a cash register.
     * 
     * @param centerID
     * @param cashRegisterKey
     * @param interval the interval we want sales list for
     * @return a sorted list of all sales connected to a cash register
     */
    public List<SalesListRowDTO> getSales(int centerID,
            FederatedIntegerKey cashRegisterKey,
            SimpleDateInterval interval) {

        // Lists invoices and credit notes of a center or register, limited by the interval or,
        // when the interval is null, by the period since the register's latest close. Credit note
        // rows are appended straight to the result, invoice rows are added after them from the
        // extractor, and then the combined list is flagged and sorted by transaction time, newest
        // first.
        List<SalesListRowDTO> result = new ArrayList<>();

        // Do the query straight on invoices. The customer and employee keys are returned in the
        // result from the query
        SQLQuery query = getInvoicesQuery(centerID, cashRegisterKey, null, interval, true);
        SalesListCollectionExtractor extractor = new SalesListCollectionExtractor();
        query.execute(extractor);

        // Do the query straight on credit notes. The customer and employee keys are returned in the
        // result from the query
        query = getCreditNotesQuery(centerID, cashRegisterKey, null, interval, true);
        query.execute(new CreditNoteTableExtractor(result));

        result.addAll(extractor.getExtractedSalesItems());

        markUncollectedInstallmentPlanSales(result);

        // Sort the result so the invoices/creditnotes are in order
        Collections.sort(result, (o1, o2) -> o2.getTransTime().compareTo(o1.getTransTime()));
        return result;
    }

    /**
     * Sales of one payer across all registers and centers, limited only by the optional interval,
     * merged, flagged for uncollected installment plans and sorted newest first.
     */
    public List<SalesListRowDTO> getSales(@NonNull PersonKey customerId,
            SimpleDateInterval interval) {
        List<SalesListRowDTO> result = new ArrayList<>();
        SQLQuery query = getInvoicesQuery(customerId, interval, true);
        SalesListCollectionExtractor extractor = new SalesListCollectionExtractor();
        query.execute(extractor);
        result.addAll(extractor.getExtractedSalesItems());

        // Do the query straight on credit notes. The customer and employee keys are returned in the
        // result from the query
        query = getCreditNotesQuery(customerId, interval, true);
        query.execute(new CreditNoteTableExtractor(result));

        markUncollectedInstallmentPlanSales(result);

        // Sort the result so the invoices/creditnotes are in order
        Collections.sort(result, (o1, o2) -> o2.getTransTime().compareTo(o1.getTransTime()));
        return result;
    }

    /**
     * Sales of one payer, limited to a single register when cashRegisterKey is not null. The
     * invoice query adds the register condition here, while the credit note overload takes the
     * register key and applies the condition itself.
     */
    public List<SalesListRowDTO> getSales(@NonNull PersonKey personKey,
            FederatedIntegerKey cashRegisterKey,
            SimpleDateInterval interval) {

        // Do the query straight on invoices. The customer and employee keys are returned in the
        // result from the query
        SQLQuery query = getInvoicesQuery(personKey, interval, true);
        if (cashRegisterKey != null) {
            query.where(INVOICES.CASHREGISTER_CENTER, INVOICES.CASHREGISTER_ID, cashRegisterKey);
        }

        SalesListCollectionExtractor extractor = new SalesListCollectionExtractor();
        query.execute(extractor);
        List<SalesListRowDTO> result = new ArrayList<>(extractor.getExtractedSalesItems());

        // Do the query straight on credit notes. The customer and employee keys are returned in the
        // result from the query
        query = getCreditNotesQuery(personKey, interval, cashRegisterKey);
        query.execute(new CreditNoteTableExtractor(result));

        markUncollectedInstallmentPlanSales(result);

        // Sort the result so the invoices/creditnotes are in order
        Collections.sort(result, (o1, o2) -> o2.getTransTime().compareTo(o1.getTransTime()));

        return result;
    }

    /**
     * Selects invoices by payer. A non-null interval runs from the start of its first day,
     * inclusive, to the end of its last day, exclusive, both computed for the customer's center; a
     * null interval puts no time limit on the query.
     */
    public SQLQuery getInvoicesQuery(@NonNull PersonKey customerKey,
            SimpleDateInterval interval, boolean details) {
        SQLQuery query = new SQLQuery();
        query.select(INVOICES.CENTER);
        query.select(INVOICES.ID);

        if (details) {
            selectInvoiceDetails(query);
        }

        query.where(INVOICES.PAYER_CENTER, customerKey.getCenterId());
        query.where(INVOICES.PAYER_ID, customerKey.getId());
        if (interval != null) {
            query.where(INVOICES.ENTRY_TIME, SQLOperator.GREATER_EQUAL,
                    interval.getFromDate().getStartOfDay(customerKey.getCenterKey()));
            query.where(INVOICES.ENTRY_TIME, SQLOperator.LESS,
                    interval.getToDate().getEndOfDay(customerKey.getCenterKey()));
        }
        return query;
    }

    /**
     * Selects invoices by center or register; the detail columns are added only when details is
     * true, and the scoping is left to filter.
     */
    public SQLQuery getInvoicesQuery(int centerID, FederatedIntegerKey cashRegisterKey,
            FederatedIntegerSubKey cashRegisterReportId, SimpleDateInterval interval,
            boolean details) {
        SQLQuery query = new SQLQuery();
        query.select(INVOICES.CENTER);
        query.select(INVOICES.ID);

        if (details) {
            selectInvoiceDetails(query);
        }

        filter(query, INVOICES, centerID, cashRegisterKey, cashRegisterReportId, interval);
        return query;
    }

    /**
     * Limits invoices or credit notes to those entered strictly inside one report's window,
     * between its STARTTIME and its REPORTTIME, both fetched with scalar subqueries on the report
     * key. An entry stamped exactly at either bound is excluded. The register condition compares
     * CASHREGISTER_CENTER and CASHREGISTER_ID with the report key's center and id.
     */
    public static void filterByCashRegisterReport(SQLQuery query,
            BaseInvoiceCreditNote invoiceOrCreditNote,
            FederatedIntegerSubKey cashRegisterReportKey) {
        query.where(invoiceOrCreditNote.CASHREGISTER_CENTER, cashRegisterReportKey.getCenter());
        query.where(invoiceOrCreditNote.CASHREGISTER_ID, cashRegisterReportKey.getId());

        SQLQuery reportStart = new SQLQuery();
        reportStart.select(Projections.column(CASHREGISTERREPORTS.STARTTIME));
        reportStart.where(CASHREGISTERREPORTS.CENTER,
                CASHREGISTERREPORTS.ID,
                CASHREGISTERREPORTS.SUBID, cashRegisterReportKey);

        SQLQuery reportEnd = new SQLQuery();
        reportEnd.select(Projections.column(CASHREGISTERREPORTS.REPORTTIME));
        reportEnd.where(CASHREGISTERREPORTS.CENTER,
                CASHREGISTERREPORTS.ID,
                CASHREGISTERREPORTS.SUBID, cashRegisterReportKey);

        query.where(Expressions.greater(Projections.column(invoiceOrCreditNote.ENTRY_TIME),
                Projections.subquery(reportStart)));
        query.where(Expressions.less(Projections.column(invoiceOrCreditNote.ENTRY_TIME),
                Projections.subquery(reportEnd)));
    }

    /**
     * Limits entries to the reports of the given registers that closed inside the interval. All
     * keys must share one center, otherwise EJBException is thrown. Subqueries bound the entry
     * time by the earliest start and the latest close of those reports, and the inner join keeps
     * only entries that fall inside some single qualifying report, start inclusive and close
     * exclusive. Example: reports from 08:00 to 12:00 and from 13:00 to 18:00 give outer bounds of
     * 08:00 to 18:00, and the join then drops an entry at 12:30.
     */
    public static void filterByCashRegisterReportsClosingTime(SQLQuery query,
            BaseInvoiceCreditNote invoiceOrCreditNote,
            List<FederatedIntegerKey> cashRegisterKeys,
            SimpleDateInterval closingDateInterval) {

        Integer centerId = null;
        Set<Integer> cashRegisterIds = new HashSet<>();
        for (FederatedIntegerKey cashRegisterKey : cashRegisterKeys) {
            // The first key fixes the center; every later key is compared with it, and the
            // comparison works on values because the Integer is unboxed against the int field.
            if (centerId == null) {
                centerId = cashRegisterKey.cmpCenter;
            } else if (centerId != cashRegisterKey.cmpCenter) {
                throw new EJBException("All cash registers should be in same center");
            }
            cashRegisterIds.add(cashRegisterKey.cmpId);
        }
        query.where(invoiceOrCreditNote.CASHREGISTER_CENTER, centerId);
        query.whereIn(invoiceOrCreditNote.CASHREGISTER_ID, cashRegisterIds);

        SQLQuery reportStart = new SQLQuery();
        reportStart.select(Projections.min(CASHREGISTERREPORTS.STARTTIME));
        reportStart.where(CASHREGISTERREPORTS.CENTER, centerId);
        reportStart.whereIn(CASHREGISTERREPORTS.ID, cashRegisterIds);
        reportStart.where(CASHREGISTERREPORTS.REPORTTIME,
                closingDateInterval.getFromDate().getStartOfDay(centerId),
                closingDateInterval.getToDate().getEndOfDay(centerId));

        SQLQuery reportEnd = new SQLQuery();
        reportEnd.select(Projections.max(CASHREGISTERREPORTS.REPORTTIME));
        reportEnd.where(CASHREGISTERREPORTS.CENTER, centerId);
        reportEnd.whereIn(CASHREGISTERREPORTS.ID, cashRegisterIds);
        reportEnd.where(CASHREGISTERREPORTS.REPORTTIME,
                closingDateInterval.getFromDate().getStartOfDay(centerId),
                closingDateInterval.getToDate().getEndOfDay(centerId));

        query.where(Expressions.greater(Projections.column(invoiceOrCreditNote.ENTRY_TIME),
                Projections.subquery(reportStart)));
        query.where(Expressions.less(Projections.column(invoiceOrCreditNote.ENTRY_TIME),
                Projections.subquery(reportEnd)));

        // The join condition ties each entry to a report of its own register whose window contains
        // the entry time, and the WHERE clause below then keeps only reports whose close falls in
        // the interval.
        SQLJoinFragment joinToCashRegisterReport = new SQLJoinFragment(CASHREGISTERREPORTS,
                SQLJoinType.INNER);
        joinToCashRegisterReport.where(CASHREGISTERREPORTS.CENTER,
                invoiceOrCreditNote.CASHREGISTER_CENTER);
        joinToCashRegisterReport.where(CASHREGISTERREPORTS.ID,
                invoiceOrCreditNote.CASHREGISTER_ID);
        joinToCashRegisterReport.where(Expressions.lessOrEqual(CASHREGISTERREPORTS.STARTTIME,
                invoiceOrCreditNote.ENTRY_TIME));
        joinToCashRegisterReport.where(Expressions.greater(CASHREGISTERREPORTS.REPORTTIME,
                invoiceOrCreditNote.ENTRY_TIME));
        query.join(joinToCashRegisterReport);
        query.where(CASHREGISTERREPORTS.REPORTTIME,
                closingDateInterval.getFromDate().getStartOfDay(centerId),
                closingDateInterval.getToDate().getEndOfDay(centerId));
    }

    /**
     * Adds the sales list columns to an invoice query. Line count, gross and net totals and the
     * first line's text come from correlated subqueries on the invoice lines and are read back by
     * their alias names, so the alias strings must match the extractor. The inverse left join adds
     * the invoice's credit note key when one exists.
     */
    private void selectInvoiceDetails(SQLQuery query) {
        query.select(INVOICES.TRANS_TIME);
        query.select(getLineCountQueryForInvoice(), "LINE_COUNT");
        query.select(getTotalAmountQueryForInvoice(), "TOTAL_AMOUNT");
        query.select(getNetAmountQueryForInvoice(), "NET_AMOUNT");
        query.select(getFirstLineTextQueryForInvoice(), "FL_TEXT");
        query.leftJoinInverse(CREDIT_NOTES.JOIN.INVOICES);
        query.select(CREDIT_NOTES.CENTER);
        query.select(CREDIT_NOTES.ID);
        query.select(INVOICES.PAYER_CENTER);
        query.select(INVOICES.PAYER_ID);
        query.select(INVOICES.EMPLOYEE_CENTER);
        query.select(INVOICES.EMPLOYEE_ID);
        query.select(INVOICES.CONTROL_DEVICE_ID);
        query.select(INVOICES.PRINT_TIME);
        query.select(INVOICES.CLEARANCE_STATUS);
        query.select(CUSTOMER_INVOICE.INVOICE_REFERENCE);
        query.select(CUSTOMER_INVOICE.ISSUED_DATE);

        // The customer invoice reference is left joined on the invoice key with a subid of 0, so
        // invoices without a reference still appear with NULL reference and issued date.
        SQLJoinFragment invoiceReferenceJoin = new SQLJoinFragment(CUSTOMER_INVOICE,
                SQLJoinType.LEFT);
        invoiceReferenceJoin.where(INVOICES.CENTER,
                CUSTOMER_INVOICE.REFERENCE_CENTER);
        invoiceReferenceJoin.where(INVOICES.ID,
                CUSTOMER_INVOICE.REFERENCE_ID);
        invoiceReferenceJoin.where(Expressions
                .equal(CUSTOMER_INVOICE.REFERENCE_SUB_ID, 0));
        query.join(invoiceReferenceJoin);
    }

    /**
     * Sets the uncollected installment plan flag on every row. Rows without an invoice key, such
     * as credit notes, are never in the key set, because nulls are filtered out before collecting,
     * so they get false. When no row has an invoice key the method returns early and runs no
     * query.
     */
    private void markUncollectedInstallmentPlanSales(List<SalesListRowDTO> salesRows) {

        Set<FederatedIntegerKey> invoiceKeys = salesRows.stream()
                .map(SalesListRowDTO::getInvoiceKey)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        if (invoiceKeys.isEmpty()) {
            return;
        }

        Set<FederatedIntegerKey> uncollectedInstallmentPlanInvoiceKeys =
                getUncollectedInstallmentPlanInvoiceKeys(invoiceKeys);

        salesRows.forEach(row -> row.setHasUncollectedInstallmentPlan(
                uncollectedInstallmentPlanInvoiceKeys.contains(row.getInvoiceKey())));
    }

    /**
     * Returns the keys of those given invoices that have at least one installment plan line whose
     * plan still has an open, uncollected installment plan receivable transaction. Grouping by
     * invoice key means an invoice with several such lines is returned once.
     */
    private @NonNull Set<FederatedIntegerKey> getUncollectedInstallmentPlanInvoiceKeys(
            Set<FederatedIntegerKey> invoiceKeys) {
        SQLQuery query = new SQLQuery();
        query.select(INVOICELINES.CENTER);
        query.select(INVOICELINES.ID);
        query.whereIn(INVOICELINES.CENTER, INVOICELINES.ID, invoiceKeys);
        query.whereNotNull(INVOICELINES.INSTALLMENT_PLAN_ID);

        // Subquery verifies that there is an corresponding installment plan ID in an
        // uncollected transaction
        query.where(Expressions.exists(getUncollectedInstallmentPlanTransactionQuery()));

        // Group by to connect n installment plan lines to a single invoice key
        query.groupBy(INVOICELINES.CENTER, INVOICELINES.ID);

        return query.executeSet(new SQLFederatedIntegerKeyExtractor(INVOICELINES.CENTER,
                INVOICELINES.ID));
    }

    /**
     * Builds a correlated EXISTS subquery: it matches AR transactions on the outer invoice line's
     * INSTALLMENT_PLAN_ID, so it is meaningful only inside the query built by
     * getUncollectedInstallmentPlanInvoiceKeys.
     */
    private static @NonNull SQLQuery getUncollectedInstallmentPlanTransactionQuery() {
        SQLQuery uncollectedArTransactionQuery = new SQLQuery();
        uncollectedArTransactionQuery.selectOneFrom(AR_TRANS);
        uncollectedArTransactionQuery.join(AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
        uncollectedArTransactionQuery.where(AR_TRANS.INSTALLMENT_PLAN_ID,
                INVOICELINES.INSTALLMENT_PLAN_ID);
        // Open settlement states are stored by their enum names, so the states are converted to
        // their names before being compared with the STATUS column.
        uncollectedArTransactionQuery
                .whereIn(AR_TRANS.STATUS,
                        Stream.of(ArTransactionSettlementState.getOpenStates())
                                .map(Enum::name)
                                .collect(Collectors.toList()));
        uncollectedArTransactionQuery
                .where(AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED);
        uncollectedArTransactionQuery.where(ACCOUNT_RECEIVABLES.AR_TYPE,
                AccountReceivableType.INSTALLMENT_PLAN.getId());
        return uncollectedArTransactionQuery;
    }

    /**
     * The first line is the one with SUBID 1; an invoice with no such line gets NULL as its first
     * line text.
     */
    private static @NonNull SQLQuery getFirstLineTextQueryForInvoice() {
        SQLQuery firstLineTextQuery = new SQLQuery();
        firstLineTextQuery.select(INVOICELINES.TEXT);
        firstLineTextQuery.where(INVOICELINES.CENTER, INVOICES.CENTER);
        firstLineTextQuery.where(INVOICELINES.ID, INVOICES.ID);
        firstLineTextQuery.where(INVOICELINES.SUBID, 1);
        return firstLineTextQuery;
    }

    /**
     * A correlated SUM over the invoice's lines; in SQL, SUM over no rows yields NULL rather than
     * 0.
     */
    private static @NonNull SQLQuery getTotalAmountQueryForInvoice() {
        SQLQuery lineSumQuery = new SQLQuery();
        lineSumQuery.sum(INVOICELINES.TOTAL_AMOUNT, null);
        lineSumQuery.where(INVOICELINES.CENTER, INVOICES.CENTER);
        lineSumQuery.where(INVOICELINES.ID, INVOICES.ID);
        return lineSumQuery;
    }

    /**
     * Same correlation as the total amount subquery, but over each line's net amount.
     */
    private static @NonNull SQLQuery getNetAmountQueryForInvoice() {
        SQLQuery lineSumQuery = new SQLQuery();
        lineSumQuery.sum(INVOICELINES.NET_AMOUNT, null);
        lineSumQuery.where(INVOICELINES.CENTER, INVOICES.CENTER);
        lineSumQuery.where(INVOICELINES.ID, INVOICES.ID);
        return lineSumQuery;
    }

    /**
     * A correlated COUNT over the invoice's lines, which gives 0 for an invoice with no lines.
     */
    private static @NonNull SQLQuery getLineCountQueryForInvoice() {
        SQLQuery lineCountQuery = new SQLQuery();
        lineCountQuery.count(INVOICELINES, null);
        lineCountQuery.where(INVOICELINES.CENTER, INVOICES.CENTER);
        lineCountQuery.where(INVOICELINES.ID, INVOICES.ID);
        return lineCountQuery;
    }

    /**
     * Credit note counterpart of the center and register invoice query: the same selection
     * pattern, with scoping left to filter.
     */
    public SQLQuery getCreditNotesQuery(int centerID, FederatedIntegerKey cashRegisterKey,
            FederatedIntegerSubKey cashRegisterReportId, SimpleDateInterval interval,
            boolean details) {
        SQLQuery query = new SQLQuery();
        query.select(CREDIT_NOTES.CENTER);
        query.select(CREDIT_NOTES.ID);

        if (details) {
            selectCreditNoteDetailsDetails(query);
        }
        filter(query, CREDIT_NOTES, centerID, cashRegisterKey, cashRegisterReportId, interval);
        return query;
    }

    /**
     * Credit notes by payer, with the same interval rule as the payer invoice query: from the
     * start of the first day, inclusive, to the end of the last day, exclusive, in the customer's
     * center.
     */
    public SQLQuery getCreditNotesQuery(@NonNull PersonKey customerKey,
            SimpleDateInterval interval, boolean details) {
        SQLQuery query = new SQLQuery();
        query.select(CREDIT_NOTES.CENTER);
        query.select(CREDIT_NOTES.ID);

        if (details) {
            selectCreditNoteDetailsDetails(query);
        }

        query.where(CREDIT_NOTES.PAYER_CENTER, customerKey.getCenterId());
        query.where(CREDIT_NOTES.PAYER_ID, customerKey.getId());
        if (interval != null) {
            query.where(CREDIT_NOTES.ENTRY_TIME, SQLOperator.GREATER_EQUAL,
                    interval.getFromDate().getStartOfDay(customerKey.getCenterKey()));
            query.where(CREDIT_NOTES.ENTRY_TIME, SQLOperator.LESS,
                    interval.getToDate().getEndOfDay(customerKey.getCenterKey()));
        }
        return query;
    }

    /**
     * Credit notes by payer, always with detail columns. filter is then called with the customer's
     * own center id, so a null cashRegisterKey limits the result to registers in that center, and
     * with a non-null interval filter adds its day bounds computed for that center.
     */
    public SQLQuery getCreditNotesQuery(@NonNull PersonKey customerKey,
            SimpleDateInterval interval, FederatedIntegerKey cashRegisterKey) {
        SQLQuery query = new SQLQuery();
        query.select(CREDIT_NOTES.CENTER);
        query.select(CREDIT_NOTES.ID);
        selectCreditNoteDetailsDetails(query);

        query.where(CREDIT_NOTES.PAYER_CENTER, customerKey.getCenterId());
        query.where(CREDIT_NOTES.PAYER_ID, customerKey.getId());
        if (interval != null) {
            query.where(CREDIT_NOTES.ENTRY_TIME, SQLOperator.GREATER_EQUAL,
                    interval.getFromDate().getStartOfDay(customerKey.getCenterKey()));
        }
        filter(query, CREDIT_NOTES, customerKey.getCenterKey().get(), cashRegisterKey, null,
                interval);

        return query;
    }

    /**
     * Shared scoping for invoices and credit notes. A register key matches both register columns,
     * and otherwise only the register center is matched. Then, in order of preference, a date
     * interval, a report window, or the period since the latest report close of the entry's own
     * register limits the time.
     */
    public static void filter(SQLQuery query, BaseInvoiceCreditNote invoiceOrCreditNote,
            int centerID, FederatedIntegerKey cashRegisterKey,
            FederatedIntegerSubKey cashRegisterReportId,
            SimpleDateInterval interval) {
        if (cashRegisterKey != null) {
            query.where(invoiceOrCreditNote.CASHREGISTER_CENTER, invoiceOrCreditNote.CASHREGISTER_ID,
                    cashRegisterKey);
        } else {
            query.where(invoiceOrCreditNote.CASHREGISTER_CENTER, centerID);
        }

        // The interval takes precedence: when it is set, cashRegisterReportId is ignored entirely.
        if (interval != null) {
            query.where(invoiceOrCreditNote.ENTRY_TIME,
                    SQLOperator.GREATER_EQUAL,
                    interval.getFromDate().getStartOfDay(centerID));
            query.where(invoiceOrCreditNote.ENTRY_TIME, SQLOperator.LESS,
                    interval.getToDate().getEndOfDay(centerID));

        } else {
            if (cashRegisterReportId != null) {
                filterByCashRegisterReport(query, invoiceOrCreditNote, cashRegisterReportId);
            } else {
                // Without an interval or a report, entries from the latest close onward are kept.
                // The subquery is correlated on the entry's register, and if that register has
                // never been closed, MAX gives NULL, the comparison is unknown, and its entries
                // are excluded.
                SQLQuery latestReportClose = new SQLQuery();
                latestReportClose.select(Projections.max(CASHREGISTERREPORTS.REPORTTIME));
                latestReportClose
                        .where(CASHREGISTERREPORTS.CENTER,
                                invoiceOrCreditNote.CASHREGISTER_CENTER);
                latestReportClose
                        .where(CASHREGISTERREPORTS.ID,
                                invoiceOrCreditNote.CASHREGISTER_ID);
                // Reports with a close time later than the server's current time are ignored, so a
                // future-dated close does not hide entries.
                latestReportClose.where(Expressions.lessOrEqual(
                        Projections.column(CASHREGISTERREPORTS.REPORTTIME),
                        Projections.longValue(ServerTimeSource.getMillis())));
                query.where(Expressions.greaterOrEqual(
                        Projections.column(invoiceOrCreditNote.ENTRY_TIME),
                        Projections.subquery(latestReportClose)));
            }
        }
    }

    /**
     * Credit note counterpart of selectInvoiceDetails, using the same alias names so the
     * extractors can read both kinds the same way; no print time or invoice reference is selected,
     * and the extractor fills those with null.
     */
    private void selectCreditNoteDetailsDetails(SQLQuery query) {
        query.select(CREDIT_NOTES.TRANS_TIME);
        query.select(getLineCountQueryForCreditNote(), "LINE_COUNT");
        query.select(getTotalAmountQueryForCreditNote(), "TOTAL_AMOUNT");
        query.select(getNetAmountQueryForCreditNote(), "NET_AMOUNT");
        query.select(getFirstLineTextQueryForCreditNote(), "FL_TEXT");
        query.select(CREDIT_NOTES.PAYER_CENTER);
        query.select(CREDIT_NOTES.PAYER_ID);
        query.select(CREDIT_NOTES.EMPLOYEE_CENTER);
        query.select(CREDIT_NOTES.EMPLOYEE_ID);
        query.select(CREDIT_NOTES.CONTROL_DEVICE_ID);
        query.select(CREDIT_NOTES.CLEARANCE_STATUS);
    }

    private static @NonNull SQLQuery getFirstLineTextQueryForCreditNote() {
        SQLQuery firstLineTextQuery = new SQLQuery();
        firstLineTextQuery.select(CREDIT_NOTE_LINES.TEXT);
        firstLineTextQuery.where(CREDIT_NOTE_LINES.CENTER, CREDIT_NOTES.CENTER);
        firstLineTextQuery.where(CREDIT_NOTE_LINES.ID, CREDIT_NOTES.ID);
        firstLineTextQuery.where(CREDIT_NOTE_LINES.SUBID, 1);
        return firstLineTextQuery;
    }

    private static @NonNull SQLQuery getTotalAmountQueryForCreditNote() {
        SQLQuery lineSumQuery = new SQLQuery();
        lineSumQuery.sum(CREDIT_NOTE_LINES.TOTAL_AMOUNT, null);
        lineSumQuery.where(CREDIT_NOTE_LINES.CENTER, CREDIT_NOTES.CENTER);
        lineSumQuery.where(CREDIT_NOTE_LINES.ID, CREDIT_NOTES.ID);
        return lineSumQuery;
    }

    private static @NonNull SQLQuery getNetAmountQueryForCreditNote() {
        SQLQuery lineSumQuery = new SQLQuery();
        lineSumQuery.sum(CREDIT_NOTE_LINES.NET_AMOUNT, null);
        lineSumQuery.where(CREDIT_NOTE_LINES.CENTER, CREDIT_NOTES.CENTER);
        lineSumQuery.where(CREDIT_NOTE_LINES.ID, CREDIT_NOTES.ID);
        return lineSumQuery;
    }

    private static @NonNull SQLQuery getLineCountQueryForCreditNote() {
        SQLQuery lineCountQuery = new SQLQuery();
        lineCountQuery.count(CREDIT_NOTE_LINES, null);
        lineCountQuery.where(CREDIT_NOTE_LINES.CENTER, CREDIT_NOTES.CENTER);
        lineCountQuery.where(CREDIT_NOTE_LINES.ID, CREDIT_NOTES.ID);
        return lineCountQuery;
    }

    /** Extract the credit notes for the sales table list */
    private static class CreditNoteTableExtractor extends SQLQueryCallbackAdapter {

        private final List<SalesListRowDTO> salesTable;

        CreditNoteTableExtractor(List<SalesListRowDTO> salesTable) {
            this.salesTable = salesTable;
        }

        @Override
        public boolean handleRow(SQLQueryRow row) {
            final FederatedIntegerKey creditNoteKey =
                    row.getFederatedIntegerKey(CREDIT_NOTES.CENTER, CREDIT_NOTES.ID);
            final Integer lineCount = row.getAliasedInt("LINE_COUNT");
            // Credit note totals are negated so they show as reductions next to invoices; for
            // example, stored line sums of 200 and 160 become -200 and -160.
            final BigDecimal totalAmount = row.getAliasedBigDecimal("TOTAL_AMOUNT").negate();
            final BigDecimal totalNet = row.getAliasedBigDecimal("NET_AMOUNT").negate();
            final PersonKey payerKey =
                    row.getPersonKey(CREDIT_NOTES.PAYER_CENTER, CREDIT_NOTES.PAYER_ID);
            final EmployeeKey employeeKey =
                    row.getEmployeeKeyOrNull(CREDIT_NOTES.EMPLOYEE_CENTER, CREDIT_NOTES.EMPLOYEE_ID);
            final Long transTime = row.get(CREDIT_NOTES.TRANS_TIME);
            final String firstLineText = row.getAliasedString("FL_TEXT");

            PersonName employeeName = null;
            // The employee's name is resolved through the employee-to-person cache and the name
            // cache, and a row without an employee gets a null name.
            if (employeeKey != null) {
                employeeName =
                        PersonFullNameCache.getInstance().getPersonName(
                                (EmployeePersonCache.getInstance().getPersonKey(employeeKey)));
            }

            final String controlDeviceId = row.get(CREDIT_NOTES.CONTROL_DEVICE_ID);
            // A credit note counts as printed whenever it has a non-blank control device id.
            final boolean wasPrinted = StringUtils.isNotBlank(controlDeviceId);

            final String clearanceStatusString = row.get(CREDIT_NOTES.CLEARANCE_STATUS);

            final Long printTime = null;
            final Long dateIssued = null;
            final String invoiceReference = null;
            // The invoice key argument is null for credit notes, which also makes
            // markUncollectedInstallmentPlanSales set their flag to false. The flag after
            // employeeName is true when the payer is missing, and ClearanceStatus.valueOf requires
            // the stored text to be an exact constant name.
            salesTable.add(new SalesListRowDTO(transTime, firstLineText, lineCount,
                    totalAmount, totalNet, null, creditNoteKey, payerKey, employeeKey, employeeName,
                    payerKey == null, wasPrinted, printTime, invoiceReference, dateIssued,
                    ClearanceStatus.valueOf(clearanceStatusString)));
            return true;
        }
    }

    /**
     * Loads the cash register transactions of the given payment sessions, optionally on a single
     * register, through their entities, and attaches card refund details when a refund row is
     * joined. The session collection must be non-null and non-empty, which is enforced before any
     * query is built.
     */
    public static Collection<CashRegisterTransactionTO> getCashRegisterTransactionsByCreditNote(
            @Nullable CashRegisterKey cashRegisterKey,
            Collection<PaymentSessionKey> paymentSessionKeys) {

        Objects.requireNonNull(paymentSessionKeys, "paymentSessionKeys must not be null");
        Preconditions.checkArgument(!paymentSessionKeys.isEmpty(),
                "paymentSessionKeys must not be empty");

        SQLQuery query = new SQLQuery();
        query.skipLeftJoin(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS,
                CREDIT_CARD_REFUND_TRANSACTION.JOIN.ACCOUNT_TRANS);
        query.leftJoin(CREDIT_CARD_REFUND_TRANSACTION.JOIN.CREDIT_CARD_REFUND);
        query.select(CASHREGISTERTRANSACTIONS.CENTER, CASHREGISTERTRANSACTIONS.ID,
                CASHREGISTERTRANSACTIONS.SUBID);

        query.select(CREDITCARDREFUNDS.ID);
        query.select(CREDITCARDREFUNDS.TRANSACTION_ID);
        query.select(CREDITCARDREFUNDS.AUTHORISATION_CODE);
        query.select(CREDITCARDREFUNDS.IS_CARD_ON_FILE);
        query.select(CREDITCARDREFUNDS.CARD_NUMBER);
        query.select(CREDITCARDREFUNDS.CARD_TYPE);
        query.select(CREDITCARDREFUNDS.CARD_EXPIRATION_DATE);
        query.select(CREDITCARDREFUNDS.AMOUNT);
        if (cashRegisterKey != null) {
            query.where(CASHREGISTERTRANSACTIONS.CENTER, CASHREGISTERTRANSACTIONS.ID,
                    cashRegisterKey.toFederatedIntegerKey());
        }
        query.whereIn(CASHREGISTERTRANSACTIONS.PAYSESSIONID,
                paymentSessionKeys.stream().map(PaymentSessionKey::getPaymentSessionId)
                        .collect(Collectors.toList()));
        return query.executeList(new SQLQueryValueExtractor<CashRegisterTransactionTO>() {
            @Override
            public CashRegisterTransactionTO extract(SQLQueryRow row) {

                // A row without a transaction center produces null from the extractor instead of a
                // transaction.
                if (row.get(CASHREGISTERTRANSACTIONS.CENTER) == null) {
                    return null;
                }

                FederatedIntegerSubKey transactionKey =
                        row.getFederatedIntegerSubKey(CASHREGISTERTRANSACTIONS.CENTER,
                                CASHREGISTERTRANSACTIONS.ID, CASHREGISTERTRANSACTIONS.SUBID);

                // Each row loads its entity by primary key to get the full TO, and a key that no
                // longer exists ends in EJBException.
                try {
                    CashRegisterTransactionTO transactionTO =
                            CashRegisterTransactionUtil.getLocalHome()
                                    .findByPrimaryKey(transactionKey)
                                    .getCashRegisterTransactionTO();

                    String transactionId = row.get(CREDITCARDREFUNDS.TRANSACTION_ID);
                    String authorisationCode = row.get(CREDITCARDREFUNDS.AUTHORISATION_CODE);
                    Boolean isCardOnFile = row.get(CREDITCARDREFUNDS.IS_CARD_ON_FILE);
                    String cardNumber = row.get(CREDITCARDREFUNDS.CARD_NUMBER);
                    Integer cardTypeId = row.get(CREDITCARDREFUNDS.CARD_TYPE);
                    BigDecimal amount = row.get(CREDITCARDREFUNDS.AMOUNT);
                    CreditCardType cardType =
                            cardTypeId != null ? CreditCardType.get(cardTypeId) : null;
                    String cardExpirationDate = row.get(CREDITCARDREFUNDS.CARD_EXPIRATION_DATE);

                    // Refund info is attached only when at least one refund detail column is
                    // non-null; in that case the refund id must be present, or requireNonNull
                    // throws. The amount alone does not trigger the attachment.
                    if (transactionId != null || authorisationCode != null
                            || isCardOnFile != null || cardNumber != null
                            || cardType != null || cardExpirationDate != null) {
                        CreditCardRefundKey key =
                                CreditCardRefundKey
                                        .from(Objects.requireNonNull(row
                                                .get(CREDITCARDREFUNDS.ID)));

                        transactionTO.setCardRefundInfo(new CreditCardRefundInfoDTO(key, amount,
                                transactionId, authorisationCode, isCardOnFile, cardNumber,
                                cardType, cardExpirationDate));
                    }

                    return transactionTO;
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            }
        });
    }

    /**
     * Finds invoice keys without detail columns and loads each full Invoice through the AR DAO,
     * one call per row. A null interval makes filter use either the report window or the period
     * since the latest close.
     */
    public List<Invoice> getInvoices(int centerId, FederatedIntegerKey cashRegisterKey,
            FederatedIntegerSubKey cashRegisterReportId) {
        SQLQuery query = getInvoicesQuery(centerId, cashRegisterKey, cashRegisterReportId, null,
                false);
        return query.executeList(new SQLQueryValueExtractor<Invoice>() {
            @Override
            public Invoice extract(SQLQueryRow row) {
                return arTransDAO.getInvoice(
                        row.getFederatedIntegerKey(INVOICES.CENTER, INVOICES.ID));
            }
        });
    }

    /**
     * Credit note counterpart of getInvoices, with the same scoping and one DAO call per matching
     * credit note.
     */
    public List<CreditNote> getCreditNotes(int centerId, FederatedIntegerKey cashRegisterKey,
            FederatedIntegerSubKey cashRegisterReportId) {
        SQLQuery query = getCreditNotesQuery(centerId, cashRegisterKey, cashRegisterReportId, null,
                false);
        return query.executeList(new SQLQueryValueExtractor<CreditNote>() {
            @Override
            public CreditNote extract(SQLQueryRow row) {
                return arTransDAO.getCreditNote(row.getFederatedIntegerKey(CREDIT_NOTES.CENTER,
                        CREDIT_NOTES.ID));
            }
        });
    }

    /**
     * Maps each invoice of a register, within a report or since the latest close, to the card
     * payment made in its payment session. cashRegisterKey must not be null, because its center is
     * read. When an invoice matches several card transactions, later rows replace earlier ones in
     * the map.
     */
    public Map<FederatedIntegerKey, CardPaymentInfo> getCardPaymentInfo(
            FederatedIntegerKey cashRegisterKey,
            FederatedIntegerSubKey cashRegisterReportId) {

        // map used to hold results
        Map<FederatedIntegerKey, CardPaymentInfo> invoiceKeyToCardPaymentInfo =
                Maps.newHashMap();

        SQLQuery query = new SQLQuery();
        query.select(INVOICES.CENTER);
        query.select(INVOICES.ID);
        query.select(CREDITCARDTRANSACTIONS.AMOUNT);
        query.select(CREDITCARDTRANSACTIONS.TYPE);
        query.select(CREDITCARDTRANSACTIONS.AUTHORISATION_CODE);

        query.select(CASHREGISTERTRANSACTIONS.AMOUNT);

        query.select(
                CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_CENTER);
        query.select(
                CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_ID);
        query.select(
                CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_SUBID);

        query.select(CREDITCARDTRANSACTIONS.TRANSACTION_ID);
        query.select(CREDITCARDTRANSACTIONS.ACCOUNT_ID);
        query.select(CREDITCARDTRANSACTIONS.ACCOUNT_NUMBER);

        // The invoice, cash register transaction and card transaction are related only through
        // these conditions: a shared payment session, and the card row's GL transaction key equal
        // to the cash register transaction's.
        query.where(
                Expressions.and(
                        Expressions.equal(CASHREGISTERTRANSACTIONS.PAYSESSIONID, INVOICES.PAYSESSIONID),
                        Expressions.equal(CREDITCARDTRANSACTIONS.GL_TRANS_CENTER, CASHREGISTERTRANSACTIONS.GLTRANSCENTER),
                        Expressions.equal(CREDITCARDTRANSACTIONS.GL_TRANS_ID, CASHREGISTERTRANSACTIONS.GLTRANSID),
                        Expressions.equal(CREDITCARDTRANSACTIONS.GL_TRANS_SUBID, CASHREGISTERTRANSACTIONS.GLTRANSSUBID)

                )

        );

        filter(query, INVOICES, cashRegisterKey.getCenter(), cashRegisterKey, cashRegisterReportId,
                null);

        List<InvoiceKeyAndCardPaymentInfo> results =
                query.executeList(new SQLQueryValueExtractor<InvoiceKeyAndCardPaymentInfo>() {
                    @Override
                    public InvoiceKeyAndCardPaymentInfo extract(SQLQueryRow row) {
                        FederatedIntegerKey invoiceKey =
                                row.getFederatedIntegerKey(INVOICES.CENTER, INVOICES.ID);
                        BigDecimal amount = row.get(CREDITCARDTRANSACTIONS.AMOUNT);
                        Integer cardTypeOrdinal = row.get(CREDITCARDTRANSACTIONS.TYPE);
                        Optional<CardTransactionAuthorizationCode> authorizationCode =
                                CardTransactionAuthorizationCode.fromNullable(row
                                        .get(CREDITCARDTRANSACTIONS.AUTHORISATION_CODE));

                        CreditCardType cardType =
                                cardTypeOrdinal != null ? CreditCardType.get(cardTypeOrdinal) :
                                        null;

                        // The agreement key is built from the three columns read as a sub-key, and
                        // it ends up null when fromNullableFederatedIntegerSubKey returns absent.
                        Optional<PaymentAgreementKey> cofPaymentAgreementKey =
                                PaymentAgreementKey
                                        .fromNullableFederatedIntegerSubKey(row
                                                .getFederatedIntegerSubKey(CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_CENTER,
                                                        CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_ID,
                                                        CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_SUBID));

                        String transactionId = row.get(CREDITCARDTRANSACTIONS.TRANSACTION_ID);
                        String accountId = row.get(CREDITCARDTRANSACTIONS.ACCOUNT_ID);

                        CardPaymentInfo cardPaymentInfo =
                                new CardPaymentInfo(cardType, amount,
                                        authorizationCode,
                                        cofPaymentAgreementKey.orNull(),
                                        transactionId, accountId);

                        InvoiceKeyAndCardPaymentInfo result =
                                new InvoiceKeyAndCardPaymentInfo();
                        result.invoiceKey = invoiceKey;
                        result.cardPaymentInfo = cardPaymentInfo;

                        return result;
                    }
                });

        for (InvoiceKeyAndCardPaymentInfo result : results) {
            invoiceKeyToCardPaymentInfo.put(result.invoiceKey, result.cardPaymentInfo);
        }

        return invoiceKeyToCardPaymentInfo;
    }

    /**
     * Get card payment info linked to a cash register transaction
     * 
     * @param invoiceKey key of the invoice
     * @param cashRegisterTransactionKey key of the cash register transaction
     * @return card payment info used to buy the invoice
     */
    public Optional<CardPaymentInfo> getCardPaymentInfo(InvoiceKey invoiceKey,
            FederatedIntegerSubKey cashRegisterTransactionKey) {
        // Finds the card payment behind one invoice for one cash register transaction, ordered by
        // transaction id, and keeps only the first row. Only invoiceKey is checked for null, and
        // cashRegisterTransactionKey is used directly afterwards.
        Preconditions.checkNotNull(invoiceKey);

        SQLQuery query = new SQLQuery();
        query.select(CREDITCARDTRANSACTIONS.AMOUNT);
        query.select(CREDITCARDTRANSACTIONS.TYPE);
        query.select(CREDITCARDTRANSACTIONS.AUTHORISATION_CODE);

        query.select(CASHREGISTERTRANSACTIONS.AMOUNT);

        query.select(CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_CENTER);
        query.select(CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_ID);
        query.select(CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_SUBID);

        query.select(CREDITCARDTRANSACTIONS.TRANSACTION_ID);
        query.select(CREDITCARDTRANSACTIONS.ACCOUNT_ID);
        query.select(CREDITCARDTRANSACTIONS.IS_CARD_ON_FILE);

        query.select(CREDITCARDTRANSACTIONS.CENTER);
        query.select(CREDITCARDTRANSACTIONS.ID);

        query.from(INVOICES);

        // The cash register transaction must match all three parts of its key, and it is also tied
        // to the invoice by a shared payment session and to the card row by the GL transaction
        // key.
        query.where(CASHREGISTERTRANSACTIONS.CENTER, CASHREGISTERTRANSACTIONS.ID,
                CASHREGISTERTRANSACTIONS.SUBID, cashRegisterTransactionKey);

        query.where(
                Expressions.and(
                        Expressions.equal(CASHREGISTERTRANSACTIONS.PAYSESSIONID, INVOICES.PAYSESSIONID),
                        Expressions.equal(CREDITCARDTRANSACTIONS.GL_TRANS_CENTER, CASHREGISTERTRANSACTIONS.GLTRANSCENTER),
                        Expressions.equal(CREDITCARDTRANSACTIONS.GL_TRANS_ID, CASHREGISTERTRANSACTIONS.GLTRANSID),
                        Expressions.equal(CREDITCARDTRANSACTIONS.GL_TRANS_SUBID, CASHREGISTERTRANSACTIONS.GLTRANSSUBID)

                )
        );

        query.where(Expressions.equal(INVOICES.CENTER, INVOICES.ID, invoiceKey.toFederatedIntegerKey()));

        // The invoice's register columns are compared with the transaction key's center and id,
        // because a cash register transaction key carries its register's center and id followed by
        // a subid.
        query.where(INVOICES.CASHREGISTER_CENTER, cashRegisterTransactionKey.getCenter());
        query.where(INVOICES.CASHREGISTER_ID, cashRegisterTransactionKey.getId());
        query.orderBy(CASHREGISTERTRANSACTIONS.ID);

        return query.executeFirst(new SQLQueryValueExtractor<CardPaymentInfo>() {

            @Override
            public CardPaymentInfo extract(SQLQueryRow row) {
                BigDecimal amount = row.get(CREDITCARDTRANSACTIONS.AMOUNT);
                Integer cardTypeOrdinal = row.get(CREDITCARDTRANSACTIONS.TYPE);
                Optional<CardTransactionAuthorizationCode> authorizationCode =
                        CardTransactionAuthorizationCode.fromNullable(
                                row.get(CREDITCARDTRANSACTIONS.AUTHORISATION_CODE));

                Optional<PaymentAgreementKey> cofPaymentAgreementKey = PaymentAgreementKey
                        .fromNullableFederatedIntegerSubKey(row.getFederatedIntegerSubKey(
                                CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_CENTER,
                                CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_ID,
                                CREDITCARDTRANSACTIONS.COF_PAYMENT_AGREEMENT_SUBID));
                String transactionId = row.get(CREDITCARDTRANSACTIONS.TRANSACTION_ID);
                String accountId = row.get(CREDITCARDTRANSACTIONS.ACCOUNT_ID);

                CreditCardType cardType =
                        cardTypeOrdinal != null ? CreditCardType.get(cardTypeOrdinal) :
                                null;

                Boolean isCardOnFile = row.get(CREDITCARDTRANSACTIONS.IS_CARD_ON_FILE);

                CreditCardTransactionKey creditCardTransactionKey = CreditCardTransactionKey
                        .from(row.get(CREDITCARDTRANSACTIONS.CENTER),
                                row.get(CREDITCARDTRANSACTIONS.ID));

                return new CardPaymentInfo(cardType, amount,
                        authorizationCode,
                        cofPaymentAgreementKey.orNull(), transactionId, accountId, isCardOnFile,
                        creditCardTransactionKey);
            }
        });
    }

    /**
     * Make a link between a CR transaction and an AR transaction
     * 
     * @param crTransactionKey
     * @param arTransactionKey
     */
    public void createCrTransArTransLink(FederatedIntegerSubKey crTransactionKey,
            FederatedIntegerSubKey arTransactionKey) {

        // Inserts one link row made of the CR transaction key followed by the AR transaction key;
        // no check for an existing link is made here.
        SQLInsert insert = new SQLInsert(CRTRANS_ARTRANS_LINK);
        insert.add(
                CRTRANS_ARTRANS_LINK.CRT_CENTER,
                CRTRANS_ARTRANS_LINK.CRT_ID,
                CRTRANS_ARTRANS_LINK.CRT_SUBID,
                crTransactionKey);
        insert.add(
                CRTRANS_ARTRANS_LINK.ART_CENTER,
                CRTRANS_ARTRANS_LINK.ART_ID,
                CRTRANS_ARTRANS_LINK.ART_SUBID,
                arTransactionKey);

        insert.execute();
    }

    /**
     * Get the list of CR transactions linked to the given AR transaction
     * 
     * @param arTransactionKey key of the AR transaction
     * @return list of the CR transactions linked to the AR transaction
     */
    public List<CashRegisterTransaction> getCRTransaction(FederatedIntegerSubKey arTransactionKey) {
        // Returns the entities of every CR transaction linked to the AR transaction, ordered by
        // center, id and subid. A linked key without an entity throws EJBException, and an AR
        // transaction without links gives an empty list.
        SQLQuery query = new SQLQuery();
        query.select(CRTRANS_ARTRANS_LINK.CRT_CENTER);
        query.select(CRTRANS_ARTRANS_LINK.CRT_ID);
        query.select(CRTRANS_ARTRANS_LINK.CRT_SUBID);
        query.where(CRTRANS_ARTRANS_LINK.ART_CENTER, CRTRANS_ARTRANS_LINK.ART_ID,
                CRTRANS_ARTRANS_LINK.ART_SUBID, arTransactionKey);
        query.orderBy(CRTRANS_ARTRANS_LINK.CRT_CENTER);
        query.orderBy(CRTRANS_ARTRANS_LINK.CRT_ID);
        query.orderBy(CRTRANS_ARTRANS_LINK.CRT_SUBID);

        List<FederatedIntegerSubKey> crTransactionKeys =
                query.executeList(new SQLFederatedIntegerSubKeyExtractor(
                        CRTRANS_ARTRANS_LINK.CRT_CENTER, CRTRANS_ARTRANS_LINK.CRT_ID,
                        CRTRANS_ARTRANS_LINK.CRT_SUBID));

        // build transaction for each key
        List<CashRegisterTransaction> transactions = new ArrayList<>();
        for (FederatedIntegerSubKey crTransactionKey : crTransactionKeys) {
            try {
                transactions
                        .add(CashRegisterTransactionUtil.getLocalHome().findByPrimaryKey(
                                crTransactionKey));
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }

        return transactions;
    }

    /**
     * Get a list of all linked AR transactions to a
     * {@link CashRegisterTransaction}
     *
     * @param crTransactionKey
     * @return list of AR transactions or empty list if no links exists
     */
    public List<AccountReceivableTransaction> getARTransactions(
            FederatedIntegerSubKey crTransactionKey) {
        // Runs two steps: it first reads the linked AR keys from the link table, then loads those
        // AR transactions in one query. Without links the second query is skipped and an empty
        // list is returned.
        SQLQuery linkQuery = new SQLQuery();

        linkQuery.select(CRTRANS_ARTRANS_LINK.ART_CENTER);
        linkQuery.select(CRTRANS_ARTRANS_LINK.ART_ID);
        linkQuery.select(CRTRANS_ARTRANS_LINK.ART_SUBID);

        linkQuery.where(CRTRANS_ARTRANS_LINK.CRT_CENTER, CRTRANS_ARTRANS_LINK.CRT_ID,
                CRTRANS_ARTRANS_LINK.CRT_SUBID, crTransactionKey);

        List<FederatedIntegerSubKey> arTransactionKeyList =
                linkQuery.executeList(new SQLFederatedIntegerSubKeyExtractor(
                        CRTRANS_ARTRANS_LINK.ART_CENTER, CRTRANS_ARTRANS_LINK.ART_ID,
                        CRTRANS_ARTRANS_LINK.ART_SUBID));

        List<AccountReceivableTransaction> arTransactions = new ArrayList<>();
        if (!arTransactionKeyList.isEmpty()) {
            SQLQuery entityQuery = new SQLQuery();
            ARTransExtractorOld.selectARTrans(entityQuery);

            // build where clause
            List<Expression> arTransIdExpression = new ArrayList<>();
            // Each key becomes a condition matching its center, id and subid, and the conditions
            // are combined with OR, so the query matches exactly the linked rows whatever their
            // centers; for example, two keys give (c1 and i1 and s1) or (c2 and i2 and s2).
            for (FederatedIntegerSubKey arTransactionKey : arTransactionKeyList) {
                arTransIdExpression.add(Expressions.and(
                        Expressions
                                .equal(AR_TRANS.CENTER, arTransactionKey.getCenter()),
                        Expressions.equal(AR_TRANS.ID, arTransactionKey.getId()),
                        Expressions
                                .equal(AR_TRANS.SUBID, arTransactionKey.getSubId())));
            }
            entityQuery.where(Expressions.or(arTransIdExpression));

            arTransactions =
                    entityQuery.executeList(new ARTransExtractorOld(false));
        }
        return arTransactions;
    }

    /**
     * Simple POJO used to hold results in
     * {@link #getCardPaymentInfo(FederatedIntegerKey, FederatedIntegerSubKey)}
     */
    private static class InvoiceKeyAndCardPaymentInfo {

        /**
         * Holds one extracted row of the invoice card payment query until the results are copied
         * into the invoice-keyed map.
         */
        private FederatedIntegerKey invoiceKey;
        private CardPaymentInfo cardPaymentInfo;

    }
}
