/*
 * Reads and writes account receivable transactions (AR_TRANS rows), invoices with their lines, and
 * credit notes with their lines, using the SQLQuery, SQLInsert and SQLUpdate builders over the
 * ClubLeadDataModel tables. Writes go in a fixed order: the header row first, then each line, then
 * each line's VAT-to-account-transaction link rows; newTransaction locks the account receivable
 * before its insert. Reads rebuild domain objects by left joining AR_TRANS, ACCOUNT_RECEIVABLES,
 * credit note lines and subscription period parts, and a second query per invoice line attaches
 * the credit note lines that credit it. Balance and collection queries share getBalance,
 * filterARTrans and getAgreementExpression, which change behaviour with per-center system
 * properties and backwards compatibility flags. Invoice reads also load the sponsor invoice, and
 * for the top-level call the sponsored invoice.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanNotFoundException;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCodeInfoTO;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.clublead.util.wrapper.GenericWrapper;
import com.dorviren.gl.ar.AccountReceivableTransactionKey;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.tables.BaseInvoiceCreditNote;
import dk.talnotia.eclub.datamodel.tables.Invoicelines;
import dk.talnotia.eclub.datamodel.tables.Invoices;
import dk.talnotia.eclub.datamodel.tables.SubscriptionPeriodPartsAndInvoiceLinesLink;
import dk.talnotia.eclub.datamodel.tables.Subscriptionperiodparts;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.BillLineUtil;
import dk.talnotia.eclub.gl.gl.IBillLineEntity;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.AliasedBigDecimalExtractor;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerSubKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLIndexHint;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.TextUtils;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data access for account receivable transactions, invoices and credit notes.
 *
 */
@Stateless
public class ARTransactionDAOBean implements ClubLeadDataModel, ARTransactionDAO {
   /**
    * Used for the payer mismatch error in getCreditNote, the debug dump of the query in
    * getTransactionsInPeriod and the missing-amount error in getInvoicesPayable.
    */
   private static final Logger log = LoggerFactory.getLogger(ARTransactionDAOBean.class);

   /**
    * Container-injected provider, read only by shouldGenerateFiscalExportToken to decide per
    * center whether new invoices and credit notes get a random fiscal export token when inserted.
    */
   @EJB
   private SystemPropertyProvider systemPropertyProvider;

   /**
    * Retrieve the account receivable transaction referencing the given financial transaction
    */
   @Override
   public AccountReceivableTransaction getARTransactionWithFinancialTransaction( final FederatedIntegerSubKey financeTransId, final boolean needDetail ) {
      // Delegates with ACCOUNT_TRANS as reference type; whereARTransRef then matches REF_CENTER
      // and REF_ID, plus REF_SUBID if that reference type reports isSubKey.
      return getARTransactionFromRef( ARTransactionRefType.ACCOUNT_TRANS, financeTransId, needDetail );
   }

   /**
    * Convenience method. This returns the invoice key if this FinanceTransaction is involved in an invoice,
    * otherwise null.
    */
   @Override
   public FederatedIntegerKey getInvoiceWithFinancialTransaction( final FederatedIntegerSubKey financeTransId ) {
      // Finds the invoice line booked on the given account transaction and projects only its
      // CENTER and ID; an invoice line key is the invoice key plus SUBID, so those two columns
      // form the owning invoice key.
      SQLQuery query = new SQLQuery();
      query.select( INVOICELINES.CENTER );
      query.select( INVOICELINES.ID );
      query.where( INVOICELINES.ACCOUNT_TRANS_CENTER, INVOICELINES.ACCOUNT_TRANS_ID, INVOICELINES.ACCOUNT_TRANS_SUBID, financeTransId );
      return query.executeSingle( new SQLFederatedIntegerKeyExtractor( INVOICELINES.CENTER, INVOICELINES.ID ) );
   }

   /**
    * Convenience method. This returns the bill key if this FinanceTransaction is involved in a bill,
    * otherwise null.
    */
   @Override
   public FederatedIntegerKey getBillWithFinancialTransaction( final FederatedIntegerSubKey financeTransId ) {
      // The bill line home finder takes the three key parts as separate ints, so the sub key is
      // unpacked first.
      int transactionCenter = financeTransId.getCenter();
      int transactionId = financeTransId.getId();
      int transactionSubId = financeTransId.getSubId();

      try {
         // Unlike the invoice and credit note lookups this goes through the bill line entity home
         // instead of an SQLQuery; a transaction with no bill line surfaces as
         // ObjectNotFoundException.
         final IBillLineEntity billLine = BillLineUtil.getLocalHome().findByFinancialTransaction( transactionCenter, transactionId, transactionSubId );

         // Returns the primary key of the found bill line entity, cast to FederatedIntegerKey.
         return (FederatedIntegerKey) billLine.getPrimaryKey();
      } catch ( ObjectNotFoundException e ) {
         // No bill line for the transaction is reported as null, the same contract as the other
         // financial transaction lookups.
         return null;
      }
   }

   /**
    * Convenience method. This returns the credit note key if this FinanceTransaction is involved in an credit note,
    * otherwise null.
    */
   @Override
   public FederatedIntegerKey getCreditNoteWithFinancialTransaction( final FederatedIntegerSubKey financeTransId ) {
      // Same shape as the invoice lookup: the credit note line booked on the transaction gives the
      // credit note key through its CENTER and ID, leaving out SUBID.
      SQLQuery query = new SQLQuery();
      query.select( CREDIT_NOTE_LINES.CENTER );
      query.select( CREDIT_NOTE_LINES.ID );
      query.where( CREDIT_NOTE_LINES.ACCOUNT_TRANS_CENTER, CREDIT_NOTE_LINES.ACCOUNT_TRANS_ID, CREDIT_NOTE_LINES.ACCOUNT_TRANS_SUBID,
         financeTransId );
      return query.executeSingle( new SQLFederatedIntegerKeyExtractor( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID ) );
   }

   @Override
   public AccountReceivableTransaction getTransaction( final FederatedIntegerSubKey transId, final boolean needDetail ) {
      // selectARTrans adds exactly the columns ARTransExtractorOld reads, so every AR_TRANS read
      // that uses that extractor starts with this call; needDetail is handed to the extractor.
      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      query.where( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID, transId );

      return query.executeSingle( new ARTransExtractorOld( needDetail ) );
   }

   @Override
   public List<AccountReceivableTransaction> getTransactions( final List<FederatedIntegerSubKey> transIds, final boolean needDetail ) {
      // Returns early on an empty key list, so no IN clause with zero values is ever built.
      if ( transIds.isEmpty() ) {
         return Collections.emptyList();
      }

      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      // A three-column IN over center, id and subid; one transaction is returned per matching row,
      // in the order the database yields them.
      query.whereIn( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID, transIds );

      return query.executeList( new ARTransExtractorOld( needDetail ) );
   }

   @Override
   public AccountReceivableTransaction getARTransactionFromRef( final ARTransactionRefType refType, final FederatedIntegerKey refKey,
      final boolean needDetail ) {
      // The reference filter is built by whereARTransRef, so the reference type decides whether
      // REF_SUBID also takes part in the match.
      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      whereARTransRef( query, refType, refKey );

      return query.executeSingle( new ARTransExtractorOld( needDetail ) );
   }

   /**
    * REF_TYPE holds the enum name; for sub-key reference types refKey is cast to
    * FederatedIntegerSubKey, so callers must pass a sub key there or the cast throws
    * ClassCastException.
    */
   private void whereARTransRef( final SQLQuery query, final ARTransactionRefType refType, final FederatedIntegerKey refKey ) {
      query.where( AR_TRANS.REF_TYPE, refType.name() );
      if ( refType.isSubKey() ) {
         query.where( AR_TRANS.REF_CENTER, AR_TRANS.REF_ID, AR_TRANS.REF_SUBID, (FederatedIntegerSubKey) refKey );
      } else {
         query.where( AR_TRANS.REF_CENTER, AR_TRANS.REF_ID, refKey );
      }
   }

   @Override
   public FederatedIntegerSubKey getPaymentRequestSpecByRef( final ARTransactionRefType refType, final FederatedIntegerKey refKey ) {
      // Projects only the payment request specification key columns of the AR row that carries the
      // given reference.
      SQLQuery query = new SQLQuery();
      query.select( AR_TRANS.PAYREQ_SPEC_CENTER );
      query.select( AR_TRANS.PAYREQ_SPEC_ID );
      query.select( AR_TRANS.PAYREQ_SPEC_SUBID );
      whereARTransRef( query, refType, refKey );
      FederatedIntegerSubKey key = query.executeSingle( new SQLFederatedIntegerSubKeyExtractor( AR_TRANS.PAYREQ_SPEC_CENTER,
         AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID ) );
      // No matching AR row yields null instead of an empty key.
      if ( key == null ) {
         return null;
      }

      // The result is passed through the FederatedIntegerSubKey constructor rather than returned
      // as extracted.
      return new FederatedIntegerSubKey( key );
   }

   @Override
   public void newTransaction( final AccountReceivableTransaction trans ) {
      // Ensure never more than 2 decimals in AR amounts
      BigDecimal amt;
      // setScale with RoundingMode.UNNECESSARY succeeds only when no rounding is needed: 12.3
      // becomes 12.30, while 12.345 throws ArithmeticException, which is turned into an
      // EJBException naming the amount.
      try {
         amt = trans.getAmount().setScale( 2, RoundingMode.UNNECESSARY );
      } catch ( ArithmeticException e ) {
         throw new EJBException( "AR_TRANS entries may not have an amount with more than 2 decimals! trans.getAmount()=" +
            trans.getAmount(), e );
      }

      // Bounds the plain text of the two-decimal absolute value to 19 characters including the
      // point: 1234567890123456.00 has 19 and passes, one more integer digit fails.
      if ( amt.abs().toString().length() > 19 ) {
         throw new EJBException( "Amount too large: " + amt.toString() );
      }

      // The account receivable lock is taken before any AR_TRANS write, so concurrent inserts on
      // the same account run one after another; it has to stay ahead of the insert.
      lockARToPreventDeadlock( trans.getAccount() );

      SQLInsert insert = new SQLInsert( AR_TRANS );
      // LAST_MODIFIED and ENTRY_TIME are read from the server clock by separate calls, so they can
      // differ by the time between them.
      insert.add( AR_TRANS.LAST_MODIFIED, ServerTimeSource.getMillis() );
      insert.add( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID, trans.getId() );
      insert.add( AR_TRANS.TRANS_TIME, trans.getTransTime() );
      insert.add( AR_TRANS.EMPLOYEECENTER, AR_TRANS.EMPLOYEEID, trans.getEmployee() );
      // AMOUNT is added from trans.getAmount(), the same value whose scale and length were checked
      // above.
      insert.add( AR_TRANS.AMOUNT, trans.getAmount() );
      insert.add( AR_TRANS.DUE_DATE, trans.getDueDate() );
      String infoText = trans.getInfo();
      // INFO is optional: null is stored as is, and longer text is shortened to the column size.
      if ( infoText != null && infoText.length() > AR_TRANS.INFO.getSize() ) {
         infoText = TextUtils.truncateTextToLength( infoText, AR_TRANS.INFO.getSize() );
      }
      insert.add( AR_TRANS.INFO, infoText );
      String transText = trans.getText();
      // TEXT is dereferenced with no null check, so every transaction needs a non-null text;
      // longer text is shortened to the column size.
      if ( transText.length() > AR_TRANS.TEXT.getSize().intValue() ) {
         transText = TextUtils.truncateTextToLength( trans.getText(), AR_TRANS.TEXT.getSize() );
      }
      insert.add( AR_TRANS.TEXT, transText );
      insert.add( AR_TRANS.TRANSFERRED, trans.isTransferred() );
      // With a reference, REF_TYPE gets the enum name and REF_CENTER/REF_ID the key, while
      // REF_SUBID is filled for sub-key types and set to null otherwise; without one only REF_TYPE
      // is written, as null.
      if ( trans.getRef() != null ) {
         insert.add( AR_TRANS.REF_TYPE, trans.getRef().getType().name() );
         insert.add( AR_TRANS.REF_CENTER, AR_TRANS.REF_ID, trans.getRef().getKey() );
         if ( trans.getRef().getType().isSubKey() ) {
            insert.add( AR_TRANS.REF_SUBID, ((FederatedIntegerSubKey) trans.getRef().getKey()).getSubId() );
         } else {
            insert.add( AR_TRANS.REF_SUBID, (Integer) null );
         }
      } else {
         insert.add( AR_TRANS.REF_TYPE, (String) null );
      }
      insert.add( AR_TRANS.ENTRY_TIME, ServerTimeSource.getMillis() );
      // The payment request specification key is written as three columns;
      // getPaymentRequestSpecByRef and getOverdueOpenAmountExcludingPRS read it back.
      insert.add( AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID, trans.getPaymentRequestSpecificationKey() );
      // COLLECTED stores the collection state id, which the collection queries later compare
      // against UNCOLLECTED or COLLECTED.
      insert.add( AR_TRANS.COLLECTED, trans.getCollectionState().getId() );
      insert.add( AR_TRANS.COLLECTED_AMOUNT, trans.getCollectedAmount() );
      insert.add( AR_TRANS.STATUS, trans.getStatus().toString() );
      insert.add( AR_TRANS.UNSETTLED_AMOUNT, trans.getUnsettledAmount() );
      // The installment plan key is unwrapped through GenericWrapper to its Integer value; an
      // absent key becomes null through orNull.
      insert.add( AR_TRANS.INSTALLMENT_PLAN_ID, trans.getInstallmentPlanKey().transform( v -> (Integer) ((GenericWrapper) v).get() ).orNull() );
      insert.add( AR_TRANS.INSTALLMENT_PLAN_SUBINDEX, trans.getInstallmentPlanSubIndex() );
      // The collect agreement columns are written only when a key is present and
      // MULTIPLE_PAYMENT_AGREEMENTS_ENABLED is on for the transaction's center; otherwise they are
      // left out of the insert even if the transaction has a key.
      if ( trans.getCollectAgreementKey().isPresent()
        && SystemPropertyCache.getInstance().getValue( SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, trans.getId().getCenter() ) ) {
         insert.add( AR_TRANS.COLLECT_AGREEMENT_CENTER, AR_TRANS.COLLECT_AGREEMENT_ID, AR_TRANS.COLLECT_AGREEMENT_SUBID,
            trans.getCollectAgreementKey().get() );
      }
      if ( trans.getMatchInfo().isPresent() ) {
         insert.add( AR_TRANS.MATCH_INFO, trans.getMatchInfo().get() );
      }

      // COLLECTION_MODE is written only for non-default modes, so a row without it stands for the
      // default mode; getCollectableInstallmentPlanTransactions matches the default mode with
      // whereNull for this reason.
      if ( trans.getCollectionMode() != CollectionMode.getDefault() ) {
         insert.add( AR_TRANS.COLLECTION_MODE, trans.getCollectionMode().getId() );
      }

      // DEPOSIT_SEQUENCE_ID is added only when set; otherwise the column is left out of the
      // insert.
      if ( trans.getDepositSequenceId() != null ) {
         insert.add( AR_TRANS.DEPOSIT_SEQUENCE_ID, trans.getDepositSequenceId() );
      }

      insert.execute();
   }

   /**
    * Locks the account receivable before writing to it, to avoid deadlocks.
    *
    * @param arKey the account receivable to lock
    */
   private static void lockARToPreventDeadlock( final FederatedIntegerKey arKey ) {
      // Delegates to EntityLocker; newTransaction calls it before its insert so the lock covers
      // the AR write.
      EntityLocker.lockAccountReceivable( arKey );
   }

   /**
    * NB: This is where we check if ALL amounts due or JUST debt should be considered.
    */
   @Override
   @SuppressWarnings( "null" )
   public BigDecimal getDueAmountByDate( final FederatedIntegerKey accountId, final Date date,
      final Optional<FederatedIntegerSubKey> paymentAgreementKey ) {

      // Under this policy the expressions will be for debtAmountByDate
      boolean useOpenAmountPolicy = Boolean.TRUE.equals( SystemPropertyCache.getInstance()
         .getValue( SystemPropertyKey.USE_OPEN_AMOUNT_DEBT_POLICY, accountId.getCenter() ) );

      Expression expression = null;

      // Under the open amount debt policy only rows whose unsettled amount is negative and whose
      // due date is before date count, and getBalance then sums UNSETTLED_AMOUNT over the NEW and
      // OPEN rows of the account.
      if ( useOpenAmountPolicy ) {
         expression = Expressions.and( Expressions.less( AR_TRANS.UNSETTLED_AMOUNT, new BigDecimal( 0 ) ),
            Expressions.less( AR_TRANS.DUE_DATE, date ) );

         // When using payment agreements filter by the given payment agreement
         Expression agreementExpression = getAgreementExpression( paymentAgreementKey );
         // The one-argument getAgreementExpression returns null when no agreement key is given, in
         // which case the due amount covers all agreements.
         if ( agreementExpression != null ) {
            expression = Expressions.and( expression, agreementExpression );
         }
      } else {
         // Otherwise every non-negative amount counts whatever its due date, and negative amounts
         // count once due before date: rows +100 due later, -40 due yesterday and -30 due tomorrow
         // sum to 60.
         expression = Expressions.or(
            Expressions.greaterOrEqual( AR_TRANS.AMOUNT, new BigDecimal( 0 ) ),
            Expressions.and(
               Expressions.less( AR_TRANS.DUE_DATE, date ),
               Expressions.less( AR_TRANS.AMOUNT, new BigDecimal( 0 ) )
            )
         );
      }

      // getBalance reads the same policy property again to choose between summing UNSETTLED_AMOUNT
      // and AMOUNT, and ANDs this filter with the account key.
      return getBalance( accountId, expression );
   }

   /**
    * An agreement counts as default when some PAYMENT_ACCOUNTS row has it as active agreement; one
    * column is projected under alias v, and only whether a first row exists matters.
    */
   boolean isDefaultAgreement( FederatedIntegerSubKey paymentAgreementKey ) {
      // A null key fails at once with NullPointerException instead of producing a query on null
      // columns.
      Preconditions.checkNotNull( paymentAgreementKey );

      SQLQuery query = new SQLQuery();
      query.select( PAYMENT_ACCOUNTS.ACTIVE_AGR_CENTER, "v" );
      query.where( PAYMENT_ACCOUNTS.ACTIVE_AGR_CENTER, PAYMENT_ACCOUNTS.ACTIVE_AGR_ID, PAYMENT_ACCOUNTS.ACTIVE_AGR_SUBID,
         paymentAgreementKey );
      query.orderBy( PAYMENT_ACCOUNTS.ACTIVE_AGR_CENTER );

      Optional<Integer> exists = query.executeFirst( new AliasedIntegerExtractor( "v" ) );
      return exists.isPresent();
   }

   /**
    * Sums UNSETTLED_AMOUNT, with the match-load index hint and a NEW/OPEN status filter, under the
    * open amount debt policy, or AMOUNT otherwise, always restricted to the account and to the
    * extra expression when one is given.
    */
   private BigDecimal getBalance( FederatedIntegerKey accountId, Expression expression ) {
      SQLQuery query = new SQLQuery();
      String balanceAlias = "BALANCE";

      boolean useOpenAmountPolicy = Boolean.TRUE.equals( SystemPropertyCache.getInstance()
         .getValue( SystemPropertyKey.USE_OPEN_AMOUNT_DEBT_POLICY, accountId.getCenter() ) );

      if ( useOpenAmountPolicy ) {
         query.sum( AR_TRANS.UNSETTLED_AMOUNT, balanceAlias );
         // Index hint applied only under the open amount debt policy, where the status filter is
         // also added.
         query.addHint( new SQLIndexHint( AR_TRANS.IDX_AR_TRANS_TO_MATCH_LOAD ) );
      } else {
         query.sum( AR_TRANS.AMOUNT, balanceAlias );
      }

      // Always filter on the given account
      query.where( AR_TRANS.CENTER, AR_TRANS.ID, accountId );

      if ( useOpenAmountPolicy ) {
         query.whereIn( AR_TRANS.STATUS, ArTransactionSettlementState.NEW, ArTransactionSettlementState.OPEN );
      }

      // A null expression leaves the whole account in the sum, which is what the one-argument
      // getBalance relies on.
      if ( expression != null ) {
         query.where( expression );
      }

      return query.executeSingle( new SQLQueryValueExtractor<BigDecimal>() {
         @Override
         public BigDecimal extract( SQLQueryRow row ) {
            BigDecimal balance = row.getAliasedBigDecimal( balanceAlias );

            // SUM over no matching rows yields SQL NULL, which is mapped to zero so an account
            // with no matching rows reports a balance of 0.
            if ( balance == null ) {
               balance = BigDecimal.ZERO;
            }

            return balance;
         }
      } );
   }

   @Override
   public BigDecimal getOverdueOpenAmountExcludingPRS( FederatedIntegerKey accountId, PaymentRequestSpecification specification ) {
      // Sums the unsettled amount of the account's NEW and OPEN rows booked before the
      // specification's to-date, leaving out the rows that belong to the given payment request
      // specification.
      SQLQuery query = new SQLQuery();
      String balanceAlias = "BALANCE";

      query.sum( AR_TRANS.UNSETTLED_AMOUNT, balanceAlias );
      query.addHint( new SQLIndexHint( AR_TRANS.IDX_AR_TRANS_TO_MATCH_LOAD ) );

      // Always filter on the given account
      query.where( AR_TRANS.CENTER, AR_TRANS.ID, accountId );

      // The specification key is read once and used in the exclusion expression below.
      FederatedIntegerSubKey specificationKey = specification.getPaymentRequestSpecificationKey();
      query.whereIn( AR_TRANS.STATUS, ArTransactionSettlementState.NEW, ArTransactionSettlementState.OPEN );
      // TRANS_TIME must be strictly before the specification's to-date; rows booked exactly at it
      // are left out.
      query.where( Expressions.less( AR_TRANS.TRANS_TIME, specification.getToDate() ) );

      // First branch: rows whose specification key is not the given one.
      Expression keyExp = Expressions
         .not( Expressions.equal( AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID, specificationKey ) );

      // Second branch: rows with no specification center that are marked COLLECTED.
      Expression cashExp = Expressions.and( Expressions.isNull( AR_TRANS.PAYREQ_SPEC_CENTER ),
         Expressions.equal( AR_TRANS.COLLECTED, ArTransactionCollectionState.COLLECTED ) );

      // A row is summed when either branch holds; together with the status and time filters above
      // this decides which rows count.
      query.where( Expressions.or( keyExp, cashExp ) );

      return query.executeSingle( new SQLQueryValueExtractor<BigDecimal>() {
         @Override
         public BigDecimal extract( SQLQueryRow row ) {
            BigDecimal balance = row.getAliasedBigDecimal( balanceAlias );

            // As in getBalance, an empty sum becomes zero instead of null.
            if ( balance == null ) {
               balance = BigDecimal.ZERO;
            }

            return balance;
         }
      } );
   }

   @Override
   public BigDecimal getBalance( FederatedIntegerKey accountId ) {
      // Passes no extra expression, so the result is the whole account's balance, with its meaning
      // set by the open amount debt policy.
      return getBalance( accountId, null );
   }

   @Override
   public List<Long> getPurchaseTimes( FederatedIntegerKey customerId, FederatedIntegerKey productId, String globalProductId, final long fromTime ) {
      // Returns one copy of the invoice TRANS_TIME for each unit still bought: an invoice line of
      // the product for the customer after fromTime yields its quantity minus the quantity of the
      // credit note line joined to it.
      SQLQuery query = new SQLQuery();

      query.select( INVOICES.TRANS_TIME );
      query.select( INVOICELINES.QUANTITY );
      query.select( CREDIT_NOTE_LINES.QUANTITY );
      query.leftJoinInverse( INVOICELINES.JOIN.INVOICES );
      // A global product id, when given, wins and is matched through the PRODUCTS join; otherwise
      // productId must be non-null and is matched on the line's product center and id.
      if ( globalProductId != null ) {
         query.leftJoin( INVOICELINES.JOIN.PRODUCTS );
         query.where( PRODUCTS.GLOBALID, globalProductId );
      } else {
         query.where( INVOICELINES.PRODUCTCENTER, productId.getCenter() );
         query.where( INVOICELINES.PRODUCTID, productId.getId() );
      }
      // The customer is matched on the person's TRANSFERS_CURRENT_PRS columns, not on the line's
      // own person key.
      query.join( INVOICELINES.JOIN.PERSONS );
      query.leftJoinInverse( CREDIT_NOTE_LINES.JOIN.INVOICELINES );
      query.where( PERSONS.TRANSFERS_CURRENT_PRS_CENTER, customerId.getCenter() );
      query.where( PERSONS.TRANSFERS_CURRENT_PRS_ID, customerId.getId() );

      // Strictly greater: purchases at exactly fromTime are not returned.
      query.where( Expressions.greater( INVOICES.TRANS_TIME, fromTime ) );

      @SuppressWarnings( "null" ) List<List<Long>> executeList = query.executeList( new SQLQueryValueExtractor<List<Long>>() {
         @Override
         public List<Long> extract( SQLQueryRow row ) {

            // Unboxed into an int, so a null line quantity would throw; the credit note quantity
            // stays boxed because the left join can leave it null.
            int invoiceLinesQuantity = row.get( INVOICELINES.QUANTITY );
            Integer creditNotLinesQuantity = row.get( CREDIT_NOTE_LINES.QUANTITY );

            // Example: a line of 3 with a credit note line of 1 gives 2, so two copies of the
            // trans time are added; a missing credit line counts as 0.
            int quantity = invoiceLinesQuantity - ( creditNotLinesQuantity == null ? 0 : creditNotLinesQuantity );

            List<Long> result = new ArrayList<>();

            // A zero or negative net quantity adds nothing, so fully credited lines leave no
            // purchase time.
            for ( int i = 0; i < quantity; i++ ) {
               result.add( row.get( INVOICES.TRANS_TIME ) );
            }

            return result;
         }
      } );

      // Flattens the per-row lists into one list; the order follows the query rows.
      List<Long> purchaseTimes = new ArrayList<>();

      for ( List<Long> times : executeList ) {
         purchaseTimes.addAll( times );
      }

      return purchaseTimes;
   }

   @Override
   public Invoice getInvoice( final FederatedIntegerKey invoiceId ) {
      // The public lookup also loads the sponsored invoice, which nested loads skip.
      return getInvoice( invoiceId, true );
   }

   /**
    * Loads the sponsor invoice, optionally the sponsored invoice, then the lines, and only then
    * runs the header query; nested loads pass false so they follow the sponsor link but never the
    * sponsored link back.
    */
   private Invoice getInvoice( final FederatedIntegerKey invoiceId, boolean fetchSponsoredInvoices ) {
      // A null key fails at once with this message instead of reaching the query builder.
      Preconditions.checkNotNull( invoiceId, "Looking up an Invoice with a null InvoiceKey" );

      SQLQuery query = new SQLQuery();
      // All INVOICES columns plus AR transaction key, AR type and info, through left joins, so an
      // invoice without an AR transaction still loads with those values null.
      query.select( INVOICES );
      query.select( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID );
      query.select( ACCOUNT_RECEIVABLES.AR_TYPE );
      query.select( AR_TRANS.INFO );
      query.select( ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID );
      query.where( INVOICES.CENTER, INVOICES.ID, invoiceId );
      query.leftJoinInverse( AR_TRANS.JOIN.INVOICES );
      query.leftJoin( AR_TRANS.JOIN.ACCOUNT_RECEIVABLES );

      // The sponsor invoice is loaded through getInvoice with false, which itself looks up its own
      // sponsor in turn.
      Optional<Invoice> sponsorInvoice = getSponsorInvoice( invoiceId );
      Optional<Invoice> sponsoredInvoice = Optional.absent();
      if ( fetchSponsoredInvoices ) {
         sponsoredInvoice = getSponsoredInvoice( invoiceId );
      }

      // Lines are built before the header row because the Invoice constructor takes them, and
      // their extractor needs both related invoices.
      final InvoiceLine[] lines = getInvoiceLines( invoiceId, sponsorInvoice, sponsoredInvoice );

      return query.executeExactlyOne( row -> {
         FederatedIntegerKey loadedInvoiceId = row.getFederatedIntegerKey( INVOICES.CENTER, INVOICES.ID );
         FederatedIntegerKey employeeKey = row.getFederatedIntegerKey( INVOICES.EMPLOYEE_CENTER, INVOICES.EMPLOYEE_ID );

         PersonKey payerKey = row.getPersonKey( INVOICES.PAYER_CENTER, INVOICES.PAYER_ID );

         long invoiceTransTime = row.get( INVOICES.TRANS_TIME );
         long entryTime = row.get( INVOICES.ENTRY_TIME );
         boolean invoiceTransferred = row.get( INVOICES.TRANSFERRED );
         String invoiceText = row.get( INVOICES.TEXT );
         Integer receiptId = row.get( INVOICES.RECEIPT_ID );
         Integer paymentSessionId = row.get( INVOICES.PAYSESSIONID );
         FederatedIntegerKey cashRegisterKey = row.getFederatedIntegerKey( INVOICES.CASHREGISTER_CENTER, INVOICES.CASHREGISTER_ID );
         FederatedIntegerSubKey arTransKey = row.getFederatedIntegerSubKey( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID );
         // The AR type stays null when no AR row was joined; otherwise the stored value is mapped
         // through AccountReceivableType.get.
         AccountReceivableType arType =
            row.get( ACCOUNT_RECEIVABLES.AR_TYPE ) == null ? null : AccountReceivableType.get( row.get( ACCOUNT_RECEIVABLES.AR_TYPE ) );
         String arTransInfo = row.get( AR_TRANS.INFO );

         String controlDeviceId = row.get( ClubLeadDataModel.INVOICES.CONTROL_DEVICE_ID );
         String controlCode = row.get( ClubLeadDataModel.INVOICES.CONTROL_CODE );

         Long printTime = row.get( INVOICES.PRINT_TIME );

         String fiscalRef = row.get( INVOICES.FISCAL_REFERENCE );
         String fiscalToken = row.get( INVOICES.FISCAL_EXPORT_TOKEN );

         String clearanceStatusString = row.get( INVOICES.CLEARANCE_STATUS );

         // ClearanceStatus.valueOf needs the stored CLEARANCE_STATUS to be an enum constant name;
         // a null or unknown value throws.
         return new Invoice( loadedInvoiceId, entryTime, invoiceTransTime, employeeKey, invoiceTransferred, invoiceText, lines,
            sponsorInvoice.orNull(), receiptId, cashRegisterKey, paymentSessionId, arTransKey, arType, payerKey, controlDeviceId, controlCode,
            printTime, fiscalRef, fiscalToken, arTransInfo, ClearanceStatus.valueOf( clearanceStatusString ) );
      } );
   }

   /**
    * Null in, or no sponsor key stored, gives absent; otherwise the sponsor is loaded without its
    * own sponsored invoice.
    */
   private Optional<Invoice> getSponsorInvoice( final FederatedIntegerKey invoiceId ) {
      if ( invoiceId == null ) {
         return Optional.absent();
      }
      FederatedIntegerKey sponsorInvoiceKey = getSponsorInvoiceKey( invoiceId );

      if ( sponsorInvoiceKey == null ) {
         return Optional.absent();
      }

      return Optional.fromNullable( getInvoice( sponsorInvoiceKey, false ) );
   }

   /**
    * Finds the invoice that names this one as its sponsor and loads it with fetchSponsoredInvoices
    * false.
    */
   private Optional<Invoice> getSponsoredInvoice( FederatedIntegerKey invoiceId ) {
      if ( invoiceId == null ) {
         return Optional.absent();
      }

      SQLQuery query = new SQLQuery();
      query.select( INVOICES.CENTER, INVOICES.ID );
      query.where( INVOICES.SPONSOR_INVOICE_CENTER, INVOICES.SPONSOR_INVOICE_ID, invoiceId );
      FederatedIntegerKey sponsoredInvoiceKey = query.executeSingle( new SQLFederatedIntegerKeyExtractor( INVOICES.CENTER, INVOICES.ID ) );

      if ( sponsoredInvoiceKey == null ) {
         return Optional.absent();
      }

      return Optional.fromNullable( getInvoice( sponsoredInvoiceKey, false ) );
   }

   /**
    * Reads the sponsor columns of this invoice's own row; null when the invoice has no sponsor or
    * is missing.
    */
   private FederatedIntegerKey getSponsorInvoiceKey( final FederatedIntegerKey invoiceId ) {
      if ( invoiceId == null ) {
         return null;
      }

      SQLQuery query = new SQLQuery();
      query.select( INVOICES.SPONSOR_INVOICE_CENTER, INVOICES.SPONSOR_INVOICE_ID );
      query.where( INVOICES.CENTER, INVOICES.ID, invoiceId );

      return query.executeSingle( new SQLFederatedIntegerKeyExtractor( INVOICES.SPONSOR_INVOICE_CENTER, INVOICES.SPONSOR_INVOICE_ID ) );
   }

   /**
    * Loads the invoice's lines in key order, maps them with the invoice's VAT link map and the
    * related invoices, removes repeated and keyless rows, then attaches credit references to each
    * line.
    */
   private InvoiceLine[] getInvoiceLines(
      final FederatedIntegerKey invoiceId,
      final Optional<Invoice> sponsorInvoice,
      final Optional<Invoice> sponsoredInvoice ) {
      SQLQuery query = new SQLQuery();

      selectInvoiceLineColumns( query );
      query.where( INVOICELINES.CENTER, INVOICELINES.ID, invoiceId );
      query.orderBy( INVOICELINES.CENTER );
      query.orderBy( INVOICELINES.ID );
      query.orderBy( INVOICELINES.SUBID );

      // The VAT link map is fetched once for the whole invoice and shared by every row the
      // extractor handles.
      List<InvoiceLine> list = query.executeList( new InvoiceLineExtractor(
         VATLineExtractor.getVATLinkMap( invoiceId, VATLineExtractor.INVOICE_LINE_VAT_EXTRACTOR_SUPPORT ), sponsorInvoice, sponsoredInvoice ) );

      // Needed because the left joins to credit note lines and period part links can return one
      // invoice line on several rows, and rows with a null line key.
      list = deduplicateInvoiceLinesByKey( list );
      for ( InvoiceLine invoiceLine : list ) {
         // Runs one extra query per line to attach its crediting credit note lines.
         enrichInvoiceLineWithCreditData( invoiceLine );
      }

      return list.toArray( new InvoiceLine[list.size()] );
   }

   /**
    * Shared by getInvoiceLines, getInvoiceLine and getInvoiceLineWithInstallmentPlan so
    * InvoiceLineExtractor always sees the same column set.
    */
   private void selectInvoiceLineColumns( SQLQuery query ) {
      query.select( INVOICELINES );
      query.select( SUBSCRIPTIONPERIODPARTS );
      query.select( CREDIT_NOTE_LINES.CENTER );
      query.select( CREDIT_NOTE_LINES.ID );
      query.select( CREDIT_NOTE_LINES.SUBID );

      // 1. join credit note info first
      query.leftJoinInverse( CREDIT_NOTE_LINES.JOIN.INVOICELINES );
      // 2. join subscriptionperiodpart link
      query.leftJoinInverse( SPP_INVOICELINES_LINK.JOIN.INVOICELINES );
      // Left joins throughout, so lines without credit note lines or subscription period parts are
      // still returned.
      query.leftJoin( SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS );
   }

   @Override
   public InvoiceLine getInvoiceLine( final InvoiceLineKey invoiceLineKey ) {
      // Unlike getInvoiceLines this reads one line without deduplication, so it depends on
      // executeSingle coping with the joined rows.
      SQLQuery query = new SQLQuery();
      selectInvoiceLineColumns( query );
      query.where( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID, invoiceLineKey.toFederatedIntegerSubKey() );
      InvoiceLine invoiceLine = query.executeSingle( new InvoiceLineExtractor(
         VATLineExtractor.getVATLinkMap( invoiceLineKey.toFederatedIntegerSubKey(), VATLineExtractor.INVOICE_LINE_VAT_EXTRACTOR_SUPPORT ) ) );

      // A null result is passed on, and enrichInvoiceLineWithCreditData returns at once for it.
      enrichInvoiceLineWithCreditData( invoiceLine );

      return invoiceLine;
   }

   /**
    * Additional query is used here to retrieve credit note line data of same nature as CreditLine DTO.
    *
    * @param invoiceLine line of InvoiceDTO, looked up in previous query.
    */
   private void enrichInvoiceLineWithCreditData( InvoiceLine invoiceLine ) {
      // Returns without a query for a missing line or a line without key, since there is nothing
      // to match credit note lines against.
      if ( invoiceLine == null || invoiceLine.getId() == null ) {
         return;
      }

      invoiceLine.setCreditLineReferences( getCreditLineReferences( invoiceLine.getId() ) );
   }

   /**
    * Each credit note line pointing at the invoice line becomes a reference holding its key,
    * quantity, net and total amounts, ordered by center, id and subid.
    */
   private List<InvoiceLineCreditReference> getCreditLineReferences( FederatedIntegerSubKey invoiceLineId ) {
      SQLQuery query = new SQLQuery();
      query.select( CREDIT_NOTE_LINES.CENTER );
      query.select( CREDIT_NOTE_LINES.ID );
      query.select( CREDIT_NOTE_LINES.SUBID );
      query.select( CREDIT_NOTE_LINES.QUANTITY );
      query.select( CREDIT_NOTE_LINES.NET_AMOUNT );
      query.select( CREDIT_NOTE_LINES.TOTAL_AMOUNT );

      query.where( CREDIT_NOTE_LINES.INVOICELINE_CENTER, CREDIT_NOTE_LINES.INVOICELINE_ID, CREDIT_NOTE_LINES.INVOICELINE_SUBID,
         invoiceLineId );
      query.orderBy( CREDIT_NOTE_LINES.CENTER );
      query.orderBy( CREDIT_NOTE_LINES.ID );
      query.orderBy( CREDIT_NOTE_LINES.SUBID );

      return query.executeList( row -> {
         return new InvoiceLineCreditReference(
            row.getFederatedIntegerSubKey( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, CREDIT_NOTE_LINES.SUBID ),
            row.get( CREDIT_NOTE_LINES.QUANTITY ),
            row.get( CREDIT_NOTE_LINES.NET_AMOUNT ),
            row.get( CREDIT_NOTE_LINES.TOTAL_AMOUNT )
         );
      } );
   }

   /**
    * LinkedHashMap keeps the order in which keys first appear while a later row with the same key
    * replaces the stored line: rows L1, L1', L2 give [L1', L2].
    */
   private List<InvoiceLine> deduplicateInvoiceLinesByKey( List<InvoiceLine> invoiceLines ) {
      Map<FederatedIntegerSubKey, InvoiceLine> uniqueInvoiceLines = new LinkedHashMap<>();
      for ( InvoiceLine invoiceLine : invoiceLines ) {

         // Skip rows with null primary key (they are expected if INVOICELINES is left joined with other tables)
         if ( invoiceLine.getId() == null ) {
            continue;
         }

         uniqueInvoiceLines.put( invoiceLine.getId(), invoiceLine );
      }
      return new ArrayList<>( uniqueInvoiceLines.values() );
   }

   /**
    * A null installment plan key clears the column, because Optional.fromNullable turns it into
    * absent and orNull writes null.
    */
   @Override
   public void setInstallmentPlanKeyInvoiceLine( final FederatedIntegerSubKey invoiceLineKey, final InstallmentPlanKey installmentPlanKey ) {
      SQLUpdate update = new SQLUpdate( INVOICELINES );
      update.add( INVOICELINES.INSTALLMENT_PLAN_ID,
         Optional.fromNullable( installmentPlanKey ).transform( v -> (Integer) ((GenericWrapper) v).get() ).orNull() );
      update.where( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID, invoiceLineKey );
      update.execute();
   }

   /**
    * The table object is passed in so one method serves both invoices and credit notes; the key is
    * turned into a FederatedIntegerKey to match CENTER and ID.
    */
   @Override
   public void setPaymentSessionId( BaseInvoiceCreditNote invoiceOrCreditNote, CreditNoteKey key,
      int paymentSessionId ) {
      SQLUpdate update = new SQLUpdate( invoiceOrCreditNote );
      update.add( invoiceOrCreditNote.PAYSESSIONID, paymentSessionId );
      update.where( invoiceOrCreditNote.CENTER, invoiceOrCreditNote.ID, key.toFederatedIntegerKey() );
      update.execute();
   }

   /**
    * Inserts the header row, with a fiscal export token if the center's property asks for one,
    * then each line with its VAT links, checking line numbering as it goes.
    */
   @Override
   public void newInvoice( Invoice invoice ) {
      SQLInsert insert = new SQLInsert( INVOICES );
      insert.add( INVOICES.CENTER, INVOICES.ID, invoice.getId() );
      insert.add( INVOICES.TRANS_TIME, invoice.getTransTime() );
      insert.add( INVOICES.ENTRY_TIME, invoice.getEntryTime() );
      insert.add( INVOICES.EMPLOYEE_CENTER, INVOICES.EMPLOYEE_ID, invoice.getEmployee() );
      insert.add( INVOICES.TRANSFERRED, invoice.isTransferred() );
      // The text is shortened to the column size by getTextForInsertion, which needs a non-null
      // text.
      insert.add( INVOICES.TEXT, getTextForInsertion( invoice ) );
      // The sponsor columns are written only for sponsored invoices and left out otherwise.
      if ( invoice.getSponsorInvoice() != null ) {
         insert.add( INVOICES.SPONSOR_INVOICE_CENTER, INVOICES.SPONSOR_INVOICE_ID, invoice.getSponsorInvoice().getId() );
      }
      insert.add( INVOICES.PAYER_CENTER, INVOICES.PAYER_ID, invoice.getPayerKey() );

      insert.add( INVOICES.RECEIPT_ID, invoice.getReceiptId() );
      insert.add( INVOICES.CASHREGISTER_CENTER, INVOICES.CASHREGISTER_ID, invoice.getCashRegisterKey() );
      insert.add( INVOICES.PAYSESSIONID, invoice.getPaymentSessionId() );
      insert.add( INVOICES.PRINT_TIME, invoice.getPrintTime() );
      insert.add( INVOICES.CLEARANCE_STATUS, invoice.getClearanceStatus() );
      // The token is generated at insert only when GENERATE_FISCAL_EXPORT_TOKEN_ON_CREATION is on
      // for the invoice's center; setExportTokenOnInvoice can set one later.
      if ( shouldGenerateFiscalExportToken( invoice.getInvoiceKey().toCenterKey() ) ) {
         insert.add( INVOICES.FISCAL_EXPORT_TOKEN, FiscalReferenceExportToken.generateRandomTokenString() );
      }
      insert.execute();

      InvoiceLine[] lines = invoice.getLines();
      for ( int i = 0; i < lines.length; i++ ) {
         // Lines must be numbered 1 to n in array order, so the third line needs cmpSubId 3; a
         // mismatch throws after the header and earlier lines were already inserted.
         if ( i + 1 != lines[i].getId().cmpSubId ) {
            throw new IllegalArgumentException( "Invoice line subId is incorrect " + lines[i].getId() );
         }
         newInvoiceLine( lines[i] );
      }
   }

   /**
    * Shortens the text to the INVOICES.TEXT column size; the length call throws on a null text.
    */
   private static @NonNull String getTextForInsertion( Invoice invoice ) {
      String invoiceText = invoice.getText();
      if ( invoiceText.length() > INVOICES.TEXT.getSize() ) {
         return TextUtils.truncateTextToLength( invoiceText, INVOICES.TEXT.getSize() );
      }
      return invoiceText;
   }

   /**
    * Reads the per-center property through the injected provider; newInvoice and newCreditNote
    * both call it.
    */
   private boolean shouldGenerateFiscalExportToken( CenterKey centerKey ) {
      return systemPropertyProvider.getValue( SystemPropertyKey.GENERATE_FISCAL_EXPORT_TOKEN_ON_CREATION, centerKey );
   }

   private void newInvoiceLine( InvoiceLine line ) {

      // Three checks in order: no null reason, no UNKNOWN reason, and only reasons that report
      // themselves legal for invoice lines; each failure throws EJBException before anything is
      // written for the line.
      if ( line.getReason() == null ) {
         throw new EJBException( "Reason cannot be null for invoice lines in the database." );
      }

      if ( line.getReason() == ARLineReasonType.UNKNOWN ) {
         throw new EJBException( "Reason cannot be UNKNOWN for new invoice lines in the database." );
      }

      if ( !line.getReason().isLegalForInvoiceLine() ) {
         throw new EJBException( "Reason \"" + line.getReason().getExternalName() + "\" is not legal for invoice lines." );
      }

      // The line row is inserted before its VAT link rows, which carry the line key.
      insertInvoiceline( line );
      insertInvoiceLineVatToAccountTransLink( line );
   }

   private void insertInvoiceline( InvoiceLine line ) {
      String invoiceLineText = line.getText();
      // Line text is required and is shortened to the INVOICELINES.TEXT column size.
      if ( invoiceLineText.length() > INVOICELINES.TEXT.getSize() ) {
         invoiceLineText = TextUtils.truncateTextToLength( invoiceLineText, INVOICELINES.TEXT.getSize() );
      }

      SQLInsert insert = new SQLInsert( INVOICELINES );
      insert.add( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID, line.getId() );
      insert.add( INVOICELINES.PRODUCTCENTER, INVOICELINES.PRODUCTID, line.getProduct() );
      // The account transaction columns are written only when the line has a transaction.
      if ( line.getTransaction() != null ) {
         insert.add( INVOICELINES.ACCOUNT_TRANS_CENTER, INVOICELINES.ACCOUNT_TRANS_ID, INVOICELINES.ACCOUNT_TRANS_SUBID,
            line.getTransaction().getId() );
      }

      if ( line.getPersonKey() != null ) {
         insert.add( INVOICELINES.PERSON_CENTER, INVOICELINES.PERSON_ID, line.getPersonKey() );
      }

      insert.add( INVOICELINES.QUANTITY, line.getQuantity() );
      // An absent sub quantity is stored as null; validateCreditabilityAtInsertTime later prefers
      // it over QUANTITY when present.
      insert.add( INVOICELINES.SUB_QUANTITY, line.getSubQuantity().orNull() );
      insert.add( INVOICELINES.TEXT, invoiceLineText );
      insert.add( INVOICELINES.PRODUCT_COST, line.getCostPrice() );
      insert.add( INVOICELINES.PRODUCT_NORMAL_PRICE, line.getProductNormalPrice() );
      insert.add( INVOICELINES.TOTAL_AMOUNT, line.getTotalAmount() );
      insert.add( INVOICELINES.REASON, line.getReason().getId() );
      // Only the sponsor line's SUBID is stored; the sponsor invoice itself comes from the
      // header's sponsor columns, which is how getCreditNoteLines joins the two.
      if ( line.getSponsorInvoiceLine() != null ) {
         insert.add( INVOICELINES.SPONSOR_INVOICE_SUBID, line.getSponsorInvoiceLine().getId().getSubId() );
      }
      if ( line.getInstallmentPlanKey().isPresent() ) {
         // The first get unwraps the Optional and the second the installment plan key to its
         // stored id.
         insert.add( INVOICELINES.INSTALLMENT_PLAN_ID, line.getInstallmentPlanKey().get().get() );
      }

      insert.add( INVOICELINES.SALES_TYPE, line.getSalesType().getId() );

      // Net amount is the total minus each VAT transaction amount: a total of 125.00 with one VAT
      // transaction of 25.00 stores 100.00.
      BigDecimal netAmount = calculateNetAmount( line.getTotalAmount(), line.getVATTransactions() );

      insert.add( INVOICELINES.NET_AMOUNT, netAmount );

      if ( line.getSalesCommission().isPresent() ) {
         insert.add( INVOICELINES.SALES_COMMISSION, line.getSalesCommission().get() );
      }

      if ( line.getSalesUnits().isPresent() ) {
         insert.add( INVOICELINES.SALES_UNITS, line.getSalesUnits().get() );
      }

      if ( line.getPeriodCommission().isPresent() ) {
         insert.add( INVOICELINES.PERIOD_COMMISSION, line.getPeriodCommission().get() );
      }

      if ( line.getFlatRateCommission().isPresent() ) {
         insert.add( INVOICELINES.FLAT_RATE_COMMISSION, line.getFlatRateCommission().get() );
      }

      insert.add( INVOICELINES.EXTERNAL_ID, line.getExternalId().orNull() );

      insert.add( INVOICELINES.COMMISSIONABLE, line.isCommissionable() );

      insert.execute();

      // Bundle campaign usage rows are written after the line row, and only when the line has
      // campaign infos.
      if ( line.getBundleCampaignInfos() != null && !line.getBundleCampaignInfos().isEmpty() ) {
         insertBundleCampaignUsages( line );
      }
   }

   /**
    * One BUNDLE_CAMPAIGN_USAGES row per campaign info, keyed by the three parts of the line key
    * and the campaign id.
    */
   private static void insertBundleCampaignUsages( InvoiceLine line ) {
      for ( BundleCampaignCodeInfoTO bundleCampaign : line.getBundleCampaignInfos() ) {
         SQLInsert insert = new SQLInsert( BUNDLE_CAMPAIGN_USAGES );
         insert.add( BUNDLE_CAMPAIGN_USAGES.INVOICE_LINE_CENTER, line.getId().getCenter() );
         insert.add( BUNDLE_CAMPAIGN_USAGES.INVOICE_LINE_ID, line.getId().getId() );
         insert.add( BUNDLE_CAMPAIGN_USAGES.INVOICE_LINE_SUB_ID, line.getId().getSubId() );
         insert.add( BUNDLE_CAMPAIGN_USAGES.CAMPAIGN_ID, bundleCampaign.getCampaignId() );
         insert.execute();
      }
   }

   /**
    * Writes one link row per VAT rate with transaction, giving each a new id from the
    * INVOICELINE_AT_VAT_CODE sequence and storing both the used and the original rate.
    */
   private void insertInvoiceLineVatToAccountTransLink( InvoiceLine line ) {
      if ( !line.getVATTransactions().isEmpty() ) {
         for ( VATRateWithTransaction vatRateWithTransaction : line.getVATRateWithTransactions() ) {
            // A rate without a transaction fails with a NullPointerException naming the rate,
            // before its row is inserted.
            Preconditions.checkNotNull( vatRateWithTransaction.getTransaction(),
               String.format( "VAT Transaction not found for %1$s rate", vatRateWithTransaction.getVatRate() ) );

            SQLInsert insert = new SQLInsert( INVOICELINES_VAT_ACC_TRANS_LINK );
            insert.add( INVOICELINES_VAT_ACC_TRANS_LINK.ID,
               IntegerSequenceCache.getInstance().getKey( IntegerSequenceType.INVOICELINE_AT_VAT_CODE ) );
            insert.add( INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_CENTER, INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_ID,
               INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_SUBID, line.getId() );
            insert.add( INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_CENTER, INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_ID,
               INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_SUBID, vatRateWithTransaction.getTransaction().getId() );
            insert.add( INVOICELINES_VAT_ACC_TRANS_LINK.RATE, vatRateWithTransaction.getVatRate().getUsedRate() );
            insert.add( INVOICELINES_VAT_ACC_TRANS_LINK.ORIG_RATE, vatRateWithTransaction.getVatRate().getOriginalRate() );

            insert.execute();
         }
      }
   }

   /**
    * Returns only the key of the invoice that names this one as sponsor, without loading it.
    */
   @Override
   public FederatedIntegerKey getSponsoredInvoiceId( FederatedIntegerKey invoiceId ) {
      SQLQuery query = new SQLQuery();
      query.select( INVOICES.CENTER );
      query.select( INVOICES.ID );
      query.where( INVOICES.SPONSOR_INVOICE_CENTER, INVOICES.SPONSOR_INVOICE_ID, invoiceId );
      return query.executeSingle( new SQLFederatedIntegerKeyExtractor( INVOICES.CENTER, INVOICES.ID ) );
   }

   /**
    * Credit notes are tied to an invoice by their INVOICE_CENTER and INVOICE_ID; executeAtMostOne
    * hands back absent when there is none.
    */
   @Override
   public Optional<FederatedIntegerKey> getCreditNoteForInvoiceId( FederatedIntegerKey invoiceId ) {
      SQLQuery query = new SQLQuery();
      query.select( CREDIT_NOTES.CENTER );
      query.select( CREDIT_NOTES.ID );
      query.where( CREDIT_NOTES.INVOICE_CENTER, CREDIT_NOTES.INVOICE_ID, invoiceId );
      return query.executeAtMostOne( new SQLFederatedIntegerKeyExtractor( CREDIT_NOTES.CENTER, CREDIT_NOTES.ID ) );
   }

   /**
    * Key-only form of getCreditLineReferences, in the same center, id, subid order.
    */
   @Override
   public List<FederatedIntegerSubKey> getCreditLineIds( FederatedIntegerSubKey invoiceLineId ) {
      SQLQuery query = new SQLQuery();
      query.select( CREDIT_NOTE_LINES.CENTER );
      query.select( CREDIT_NOTE_LINES.ID );
      query.select( CREDIT_NOTE_LINES.SUBID );
      query.where( CREDIT_NOTE_LINES.INVOICELINE_CENTER, CREDIT_NOTE_LINES.INVOICELINE_ID, CREDIT_NOTE_LINES.INVOICELINE_SUBID,
         invoiceLineId );
      query.orderBy( CREDIT_NOTE_LINES.CENTER );
      query.orderBy( CREDIT_NOTE_LINES.ID );
      query.orderBy( CREDIT_NOTE_LINES.SUBID );

      return query.executeList( new SQLFederatedIntegerSubKeyExtractor( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID,
         CREDIT_NOTE_LINES.SUBID ) );
   }

   /**
    * Matches on INSTALLMENT_PLAN_ID alone, across all accounts and credit notes; the result is a
    * Set of keys.
    */
   @Override
   public Set<FederatedIntegerSubKey> getCreditLineIdsByInstallmentPlanKey( InstallmentPlanKey installmentPlanKey ) {
      Preconditions.checkNotNull( installmentPlanKey );

      SQLQuery query = new SQLQuery();
      query.select( CREDIT_NOTE_LINES.CENTER );
      query.select( CREDIT_NOTE_LINES.ID );
      query.select( CREDIT_NOTE_LINES.SUBID );
      query.where( CREDIT_NOTE_LINES.INSTALLMENT_PLAN_ID, installmentPlanKey.get() );

      return query.executeSet( new SQLFederatedIntegerSubKeyExtractor( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID,
         CREDIT_NOTE_LINES.SUBID ) );
   }

   /**
    * Loads the lines first, then the header with its AR transaction and account receivable through
    * left joins, so a credit note without an AR row still loads.
    */
   @Override
   public CreditNote getCreditNote( final @NonNull FederatedIntegerKey creditNoteId ) {
      CreditLine[] lines = getCreditNoteLines( creditNoteId );

      SQLQuery query = new SQLQuery();

      query.select( CREDIT_NOTES );
      query.select( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID );
      query.select( ACCOUNT_RECEIVABLES.AR_TYPE );
      query.select( ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID );
      query.where( CREDIT_NOTES.CENTER, CREDIT_NOTES.ID, creditNoteId );
      query.leftJoinInverse( AR_TRANS.JOIN.CREDIT_NOTES );
      query.leftJoin( AR_TRANS.JOIN.ACCOUNT_RECEIVABLES );

      return query.executeSingle( new SQLQueryValueExtractor<CreditNote>() {
         @Override
         public CreditNote extract( SQLQueryRow row ) {
            // The invoice and auditor keys can be null when their columns are empty.
            FederatedIntegerKey invoiceId = row.getFederatedIntegerKey( ClubLeadDataModel.CREDIT_NOTES.INVOICE_CENTER,
               ClubLeadDataModel.CREDIT_NOTES.INVOICE_ID );
            EmployeeKey employeeKey = row.getEmployeeKeyOrNull( ClubLeadDataModel.CREDIT_NOTES.EMPLOYEE_CENTER,
               ClubLeadDataModel.CREDIT_NOTES.EMPLOYEE_ID );
            FederatedIntegerKey auditedById = row.getFederatedIntegerKey( ClubLeadDataModel.CREDIT_NOTES.AUDITEDBYCENTER,
               ClubLeadDataModel.CREDIT_NOTES.AUDITEDBYID );
            long entryTime = row.get( ClubLeadDataModel.CREDIT_NOTES.ENTRY_TIME );
            long transTime = row.get( ClubLeadDataModel.CREDIT_NOTES.TRANS_TIME );
            String comment = row.get( ClubLeadDataModel.CREDIT_NOTES.COMENT );
            boolean transfered = row.get( ClubLeadDataModel.CREDIT_NOTES.TRANSFERRED );
            String headerText = row.get( ClubLeadDataModel.CREDIT_NOTES.TEXT );
            Integer receiptId = row.get( ClubLeadDataModel.CREDIT_NOTES.RECEIPT_ID );
            Integer paymentSessionId = row.get( ClubLeadDataModel.CREDIT_NOTES.PAYSESSIONID );
            FederatedIntegerKey cashRegisterKey = row.getFederatedIntegerKey(
               ClubLeadDataModel.CREDIT_NOTES.CASHREGISTER_CENTER, ClubLeadDataModel.CREDIT_NOTES.CASHREGISTER_ID );
            FederatedIntegerSubKey arTransKey = row.getFederatedIntegerSubKey( ClubLeadDataModel.AR_TRANS.CENTER, ClubLeadDataModel.AR_TRANS.ID,
               ClubLeadDataModel.AR_TRANS.SUBID );
            AccountReceivableType arType = row.get( ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE ) == null ? null
               : AccountReceivableType.get( row.get( ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE ) );

            PersonKey accountPayerKey = row.getPersonKey( ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER,
               ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID );
            PersonKey creditNotePayerKey = row.getPersonKey( ClubLeadDataModel.CREDIT_NOTES.PAYER_CENTER,
               ClubLeadDataModel.CREDIT_NOTES.PAYER_ID );

            // A payer mismatch is logged with a new RuntimeException to record a stack trace, but
            // not thrown; the account's customer is used.
            if ( accountPayerKey != null && creditNotePayerKey != null && !accountPayerKey.equals( creditNotePayerKey ) ) {
               log.error( "Unexpected difference between account payer key, {}, and credit note payer key, {}", accountPayerKey,
                  creditNotePayerKey, new RuntimeException() );
            }

            // Falls back to the credit note's own payer only when no account customer was joined.
            PersonKey payerKey = accountPayerKey != null ? accountPayerKey : creditNotePayerKey;

            String controlDeviceId = row.get( ClubLeadDataModel.CREDIT_NOTES.CONTROL_DEVICE_ID );
            String controlCode = row.get( ClubLeadDataModel.CREDIT_NOTES.CONTROL_CODE );
            String fiscalRef = row.get( ClubLeadDataModel.CREDIT_NOTES.FISCAL_REFERENCE );
            String fiscalToken = row.get( ClubLeadDataModel.CREDIT_NOTES.FISCAL_EXPORT_TOKEN );

            String clearanceStatusString = row.get( ClubLeadDataModel.CREDIT_NOTES.CLEARANCE_STATUS );

            return new CreditNote( creditNoteId, entryTime, transTime, invoiceId, employeeKey, headerText, comment, auditedById, transfered,
               receiptId, cashRegisterKey, paymentSessionId, lines, arTransKey, arType, payerKey, controlDeviceId, controlCode, fiscalRef,
               fiscalToken, ClearanceStatus.valueOf( clearanceStatusString ) );
         }
      } );
   }

   /**
    * Finds each credit line's subscription period part either through its credited invoice line
    * (copies 1) or, for sponsor lines, through the sponsored invoice line that points back to it
    * (copies 2).
    */
   private CreditLine[] getCreditNoteLines( FederatedIntegerKey creditNoteKey ) {

      // copyForJoin gives each table a numbered copy so the same tables can be joined twice in one
      // query without their columns clashing.
      Invoicelines INVOICE_LINES_1 = INVOICELINES.copyForJoin( 1 );
      SubscriptionPeriodPartsAndInvoiceLinesLink SPP_INVOICE_LINES_LINK_1 = SPP_INVOICELINES_LINK.copyForJoin( 1 );
      Subscriptionperiodparts SUBSCRIPTION_PERIOD_PARTS_1 = SUBSCRIPTIONPERIODPARTS.copyForJoin( 1 );

      Invoicelines INVOICE_LINES_2 = INVOICELINES.copyForJoin( 2 );
      Invoices INVOICES_2 = INVOICES.copyForJoin( 2 );
      SubscriptionPeriodPartsAndInvoiceLinesLink SPP_INVOICE_LINES_LINK_2 = SPP_INVOICELINES_LINK.copyForJoin( 2 );
      Subscriptionperiodparts SUBSCRIPTION_PERIOD_PARTS_2 = SUBSCRIPTIONPERIODPARTS.copyForJoin( 2 );

      SQLQuery query = new SQLQuery();
      query.select( CREDIT_NOTE_LINES );
      query.select( SUBSCRIPTION_PERIOD_PARTS_1 );
      query.select( SUBSCRIPTION_PERIOD_PARTS_2 );
      query.select( INVOICE_LINES_1.EXTERNAL_ID );

      // Path 1: credit note line to its invoice line, then to that line's subscription period part
      // through the link table.
      query.leftJoin( CREDIT_NOTE_LINES.JOIN.INVOICELINES.copyJoin( INVOICE_LINES_1 ) );
      query.leftJoinInverse( SPP_INVOICE_LINES_LINK_1.JOIN.INVOICELINES.copyJoin( INVOICE_LINES_1 ) );
      query.leftJoin( SPP_INVOICE_LINES_LINK_1.JOIN.SUBSCRIPTION_PERIOD_PARTS.copyJoin( SUBSCRIPTION_PERIOD_PARTS_1 ) );

      // Path 2, step one: the invoice whose sponsor is the credited line's invoice.
      SQLJoinFragment sqlJoinFragment1 = new SQLJoinFragment( INVOICES_2, SQLJoinType.LEFT );
      sqlJoinFragment1.where( INVOICES_2.SPONSOR_INVOICE_CENTER, INVOICE_LINES_1.CENTER );
      sqlJoinFragment1.where( INVOICES_2.SPONSOR_INVOICE_ID, INVOICE_LINES_1.ID );
      query.join( sqlJoinFragment1 );

      // Step two: the line in that sponsored invoice whose SPONSOR_INVOICE_SUBID equals the
      // credited line's SUBID.
      SQLJoinFragment sqlJoinFragment2 = new SQLJoinFragment( INVOICE_LINES_2, SQLJoinType.LEFT );
      sqlJoinFragment2.where( INVOICE_LINES_2.CENTER, INVOICES_2.CENTER );
      sqlJoinFragment2.where( INVOICE_LINES_2.ID, INVOICES_2.ID );
      sqlJoinFragment2.where( INVOICE_LINES_2.SPONSOR_INVOICE_SUBID, INVOICE_LINES_1.SUBID );
      query.join( sqlJoinFragment2 );

      // Step three: that sponsored line's subscription period part, joined as in path 1.
      query.leftJoinInverse( SPP_INVOICE_LINES_LINK_2.JOIN.INVOICELINES.copyJoin( INVOICE_LINES_2 ) );
      query.leftJoin( SPP_INVOICE_LINES_LINK_2.JOIN.SUBSCRIPTION_PERIOD_PARTS.copyJoin( SUBSCRIPTION_PERIOD_PARTS_2 ) );

      query.where( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, creditNoteKey );

      // The VAT link map is read once for the credit note and looked up per line through the
      // callback below.
      final VATLinkMap mapCreditNoteVATLink =
         VATLineExtractor.getVATLinkMap( creditNoteKey, VATLineExtractor.CREDIT_LINE_VAT_EXTRACTOR_SUPPORT );

      List<CreditLine> list = query.executeList( new SQLQueryValueExtractor<CreditLine>() {
         @Override
         public CreditLine extract( SQLQueryRow row ) {
            return extractCreditLineFromRow( row, INVOICE_LINES_1, SUBSCRIPTION_PERIOD_PARTS_1, SUBSCRIPTION_PERIOD_PARTS_2,
               new VATWithTransactionCreditNoteExtractor() {
                  // Map from credit note line id to set of vat rates with AT
                  @Override
                  public Set<VATRateWithTransaction> extract( FederatedIntegerSubKey creditNoteLineKey ) {
                     return mapCreditNoteVATLink.getVATRatesWithTransactions( creditNoteLineKey );
                  }
               } );
         }
      } );

      // Rows are returned in database order, without the deduplication applied to invoice lines.
      return list.toArray( new CreditLine[list.size()] );

   }

   /**
    * Callback handing extractCreditLineFromRow the VAT rates with transactions for one credit line
    * key.
    */
   private interface VATWithTransactionCreditNoteExtractor {
      Set<VATRateWithTransaction> extract( FederatedIntegerSubKey creditNoteLineId );
   }

   /**
    * Builds one CreditLine from a joined row, loading its account transaction and product through
    * their services, using whichever subscription period part path matched.
    */
   private CreditLine extractCreditLineFromRow(
      SQLQueryRow row,
      Invoicelines invoiceLines1,
      Subscriptionperiodparts subscriptionPeriodParts1,
      Subscriptionperiodparts subscriptionPeriodParts2,
      VATWithTransactionCreditNoteExtractor withTransactionCreditNoteExtractor ) {

      FederatedIntegerSubKey creditLineId = row.getFederatedIntegerSubKey( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID,
         CREDIT_NOTE_LINES.SUBID );
      FederatedIntegerSubKey invoiceLineId = row.getFederatedIntegerSubKey( CREDIT_NOTE_LINES.INVOICELINE_CENTER,
         CREDIT_NOTE_LINES.INVOICELINE_ID, CREDIT_NOTE_LINES.INVOICELINE_SUBID );
      String invoiceLineExternalId = row.get( invoiceLines1.EXTERNAL_ID );

      FederatedIntegerKey product = row.getFederatedIntegerKey( CREDIT_NOTE_LINES.PRODUCTCENTER, CREDIT_NOTE_LINES.PRODUCTID );

      AccountTransaction transaction = null;
      FederatedIntegerSubKey transactionId = row.getFederatedIntegerSubKey( CREDIT_NOTE_LINES.ACCOUNT_TRANS_CENTER,
         CREDIT_NOTE_LINES.ACCOUNT_TRANS_ID, CREDIT_NOTE_LINES.ACCOUNT_TRANS_SUBID );
      // The account transaction is loaded through AccountUtil per row, only when the line carries
      // a transaction key.
      if ( transactionId != null ) {
         transaction = AccountUtil.getLocalHome().getTransaction( transactionId );
      }

      // Unboxed into an int, so a credit note line must have a quantity.
      int quantity = row.get( CREDIT_NOTE_LINES.QUANTITY );
      String text = row.get( CREDIT_NOTE_LINES.TEXT );
      PersonKey personKey = row.getPersonKey( CREDIT_NOTE_LINES.PERSON_CENTER, CREDIT_NOTE_LINES.PERSON_ID );
      BigDecimal totalInclVat = row.get( CREDIT_NOTE_LINES.TOTAL_AMOUNT );
      BigDecimal totalProductCostPrice = row.get( CREDIT_NOTE_LINES.PRODUCT_COST );

      CreditType creditType = CreditType.get( row.get( CREDIT_NOTE_LINES.CREDIT_TYPE ) );
      CreditNoteReasonType cancelType = CreditNoteReasonType.get( row.get( CREDIT_NOTE_LINES.CANCELTYPE ) );
      ARLineReasonType reason = ARLineReasonType.get( row.get( CREDIT_NOTE_LINES.REASON ) );

      ProductInfoTO productInfoTO = null;

      // Copy 1 (the line's own period part) wins; copy 2 (through the sponsored line) is read only
      // when copy 1 has no period number.
      Integer periodNumber = row.get( subscriptionPeriodParts1.PERIOD_NUMBER );
      Subscriptionperiodparts subscriptionPeriodParts = subscriptionPeriodParts1;
      if ( periodNumber == null ) {
         periodNumber = row.get( subscriptionPeriodParts2.PERIOD_NUMBER );
         subscriptionPeriodParts = subscriptionPeriodParts2;
      }

      // A period number from either copy means a subscription period part was found, and a
      // SubscriptionPeriodPartInfoTO is built from that copy's columns.
      if ( periodNumber != null ) {
         FederatedIntegerKey subscriptionId = row.getFederatedIntegerKey( subscriptionPeriodParts.CENTER, subscriptionPeriodParts.ID );

         Integer typeId = row.get( subscriptionPeriodParts.SPP_TYPE );
         SimpleDate fromDate = row.get( subscriptionPeriodParts.FROM_DATE );
         SimpleDate toDate = row.get( subscriptionPeriodParts.TO_DATE );

         SubscriptionPeriodPartType type = SubscriptionPeriodPartType.get( typeId );
         SimpleDateInterval interval = new SimpleDateInterval( fromDate, toDate );
         SimpleDate syncDate = row.get( subscriptionPeriodParts.SYNC_DATE );
         Integer campaignCodeId = row.get( subscriptionPeriodParts.CAMPAIGN_CODE_ID );

         // The prorated session values and the part's date interval are handed to
         // ProratedPeriodSessions.getOptional together.
         Optional<ProratedPeriodSessions> proratedSessions = ProratedPeriodSessions.getOptional(
            row.get( subscriptionPeriodParts.PRORATA_SESSIONS ), row.get( subscriptionPeriodParts.PRORATA_SESSIONS_TOTAL ), interval );

         productInfoTO = new SubscriptionPeriodPartInfoTO( type, interval, syncDate, null, null, subscriptionId, null,
            Optional.fromNullable( campaignCodeId ), proratedSessions );
      }

      ProductGroupDTO primaryProductGroupDTO = null;
      try {
         // A product lookup that throws ObjectNotFoundException ends the read with an
         // EJBException; a product without a primary group just leaves the group DTO null.
         ProductService productService = ServiceLookup.byType( ProductService.class );
         Product productLocal = productService.getProduct( product );
         ProductGroup primaryProductGroup = productLocal.getPrimaryProductGroup();
         if ( primaryProductGroup != null ) {
            primaryProductGroupDTO = primaryProductGroup.getDTO();
         } else {
            primaryProductGroupDTO = null;
         }
      } catch ( ObjectNotFoundException e ) {
         throw new EJBException( e );
      }
      // VAT rates come from the callback, that is, from the credit note's VAT link map.
      Set<VATRateWithTransaction> vatRateWithTransactions = withTransactionCreditNoteExtractor.extract( creditLineId );

      // An empty INSTALLMENT_PLAN_ID column gives a null key; a stored id is wrapped with
      // InstallmentPlanKey.from.
      InstallmentPlanKey installmentPlanKey = row.getOptional( CREDIT_NOTE_LINES.INSTALLMENT_PLAN_ID )
         .transform( v -> InstallmentPlanKey.from( v ) ).orNull();

      Integer salesCommission = row.get( CREDIT_NOTE_LINES.SALES_COMMISSION );

      Integer salesUnits = row.get( CREDIT_NOTE_LINES.SALES_UNITS );

      Integer periodCommission = row.get( CREDIT_NOTE_LINES.PERIOD_COMMISSION );

      BigDecimal flatRateCommission = row.get( CREDIT_NOTE_LINES.FLAT_RATE_COMMISSION );

      String cancelReason = row.get( CREDIT_NOTE_LINES.CANCEL_REASON );

      return new CreditLine( creditLineId, invoiceLineId, invoiceLineExternalId, product, transaction, vatRateWithTransactions, quantity,
         text, personKey,
         totalInclVat, totalProductCostPrice, creditType, cancelType, reason, productInfoTO, primaryProductGroupDTO, installmentPlanKey,
         Optional.fromNullable( salesCommission ), Optional.fromNullable( salesUnits ), Optional.fromNullable( periodCommission ),
         flatRateCommission, cancelReason );
   }

   /**
    * Inserts the header row, with a fiscal export token if the center's property asks for one,
    * then every line in array order.
    */
   @Override
   public void newCreditNote( CreditNote creditNote ) {
      // A credit note needs at least one line; null or empty arrays throw before anything is
      // written.
      if ( creditNote.getLines() == null || creditNote.getLines().length == 0 ) {
         throw new EJBException( "Cannot create a credit note without lines" );
      }

      String comment = creditNote.getComment();

      // The comment is optional and shortened to the COMENT column size.
      if ( comment != null && comment.length() > CREDIT_NOTES.COMENT.getSize() ) {
         comment = TextUtils.truncateTextToLength( comment, CREDIT_NOTES.COMENT.getSize() );
      }

      SQLInsert insert = new SQLInsert( CREDIT_NOTES );
      insert.add( CREDIT_NOTES.CENTER, CREDIT_NOTES.ID, creditNote.getId() );
      insert.add( CREDIT_NOTES.TRANS_TIME, creditNote.getTransTime() );
      insert.add( CREDIT_NOTES.INVOICE_CENTER, CREDIT_NOTES.INVOICE_ID, creditNote.getInvoiceId() );
      insert.add( CREDIT_NOTES.EMPLOYEE_CENTER, CREDIT_NOTES.EMPLOYEE_ID, creditNote.getEmployee() );
      insert.add( CREDIT_NOTES.COMENT, comment );
      insert.add( CREDIT_NOTES.AUDITEDBYCENTER, CREDIT_NOTES.AUDITEDBYID, creditNote.getAuditedBy() );
      insert.add( CREDIT_NOTES.TRANSFERRED, creditNote.isTransferred() );
      // ENTRY_TIME is the server clock at insert, unlike newInvoice, which stores the invoice's
      // own entry time.
      insert.add( CREDIT_NOTES.ENTRY_TIME, ServerTimeSource.getMillis() );
      // The header text is written as given, without the shortening applied to the comment.
      insert.add( CREDIT_NOTES.TEXT, creditNote.getHeaderText() );
      insert.add( CREDIT_NOTES.PAYER_CENTER, CREDIT_NOTES.PAYER_ID, creditNote.getPayerKey() );
      insert.add( CREDIT_NOTES.RECEIPT_ID, creditNote.getReceiptId() );
      insert.add( CREDIT_NOTES.CASHREGISTER_CENTER, CREDIT_NOTES.CASHREGISTER_ID, creditNote.getCashRegisterKey() );
      insert.add( CREDIT_NOTES.PAYSESSIONID, creditNote.getPaymentSessionId() );
      insert.add( CREDIT_NOTES.CLEARANCE_STATUS, creditNote.getClearanceStatus() );

      if ( shouldGenerateFiscalExportToken( creditNote.getKey().toCenterKey() ) ) {
         insert.add( CREDIT_NOTES.FISCAL_EXPORT_TOKEN, FiscalReferenceExportToken.generateRandomTokenString() );
      }

      insert.execute();

      CreditLine[] lines = creditNote.getLines();
      for ( CreditLine line : lines ) {
         newCreditNoteLine( line );
      }

   }

   private void newCreditNoteLine( CreditLine line ) {
      // Same reason checks as for invoice lines, but against isLegalForCreditnoteLine.
      if ( line.getReason() == null ) {
         throw new EJBException( "Reason cannot be null for credit note lines in the database." );
      }

      if ( line.getReason() == ARLineReasonType.UNKNOWN ) {
         throw new EJBException( "Reason cannot be UNKNOWN for new credit note lines in the database." );
      }

      if ( !line.getReason().isLegalForCreditnoteLine() ) {
         throw new EJBException( "Reason \"" + line.getReason().getExternalName() + "\" is not legal for credit note lines." );
      }

      // The creditability check runs unless DISABLE_CREDITABILITY_VALIDATION_AT_INSERT_TIME is
      // set, and it must run before the line row is inserted so the sums below leave this line
      // out.
      if ( !BackwardsCompatibilityFlags.instance().isSet( BackwardsCompatibilityFlag.DISABLE_CREDITABILITY_VALIDATION_AT_INSERT_TIME ) ) {
         validateCreditabilityAtInsertTime( line );
      }

      // The line row goes in before its VAT link rows, which carry the line key.
      insertCreditNoteLine( line );
      insertCreditNoteLineVatToAccountTransLink( line );
   }

   /**
    * Reads the credited invoice line with a row lock, sums what earlier credit lines already took
    * from it, and passes original, credited and requested values to CreditabilityRules.
    */
   private void validateCreditabilityAtInsertTime( CreditLine line ) {
      FederatedIntegerSubKey invoiceLineId = line.getInvoiceLineId();
      // Credit lines not tied to an invoice line are not checked.
      if ( invoiceLineId == null ) {
         return;
      }

      SQLQuery invoiceLineQuery = new SQLQuery();
      // COALESCE takes SUB_QUANTITY when set and QUANTITY otherwise: a line with quantity 1 and
      // sub quantity 10 counts as 10.
      invoiceLineQuery.select( Projections.coalesce( Projections.column( INVOICELINES.SUB_QUANTITY ), Projections.column( INVOICELINES.QUANTITY ) ),
         "originalQuantity" );
      invoiceLineQuery.select( INVOICELINES.NET_AMOUNT, "originalNetAmount" );
      invoiceLineQuery.where( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID, invoiceLineId );
      // FOR UPDATE locks the invoice line row, so two transactions crediting the same line get
      // through this check one after the other.
      invoiceLineQuery.setForUpdate( true );

      Object[] originalInvoiceLineData = invoiceLineQuery.executeExactlyOne( row -> new Object[] {
         row.getAliasedInt( "originalQuantity" ),
         row.getAliasedBigDecimal( "originalNetAmount" )
      } );

      Integer originalQuantity = originalInvoiceLineData == null ? null : (Integer) originalInvoiceLineData[0];
      BigDecimal originalNetAmount = originalInvoiceLineData == null ? null : (BigDecimal) originalInvoiceLineData[1];

      // A null quantity or net amount on the original line throws a missing-invoice-line
      // creditability exception.
      if ( originalQuantity == null || originalNetAmount == null ) {
         throw InvalidCreditabilityCreditNoteException.forMissingInvoiceLine( invoiceLineId );
      }

      // With DISABLE_MULTIPLE_CREDIT_LINES_PER_INVOICE_LINE set, any existing credit line on the
      // invoice line rejects the new one.
      if ( BackwardsCompatibilityFlags.instance()
         .isSet( BackwardsCompatibilityFlag.DISABLE_MULTIPLE_CREDIT_LINES_PER_INVOICE_LINE ) ) {
         SQLQuery existingCreditLineQuery = new SQLQuery();
         existingCreditLineQuery.select( CREDIT_NOTE_LINES.CENTER );
         existingCreditLineQuery.select( CREDIT_NOTE_LINES.ID );
         existingCreditLineQuery.select( CREDIT_NOTE_LINES.SUBID );
         existingCreditLineQuery.where( CREDIT_NOTE_LINES.INVOICELINE_CENTER, CREDIT_NOTE_LINES.INVOICELINE_ID,
            CREDIT_NOTE_LINES.INVOICELINE_SUBID, invoiceLineId );
         existingCreditLineQuery.orderBy( CREDIT_NOTE_LINES.CENTER );
         existingCreditLineQuery.orderBy( CREDIT_NOTE_LINES.ID );
         existingCreditLineQuery.orderBy( CREDIT_NOTE_LINES.SUBID );

         Optional<FederatedIntegerSubKey> existingCreditLineId = existingCreditLineQuery.executeFirst(
            new SQLFederatedIntegerSubKeyExtractor( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, CREDIT_NOTE_LINES.SUBID ) );
         if ( existingCreditLineId.isPresent() ) {
            throw InvalidCreditabilityCreditNoteException.forMultipleCreditLinesDisabled( invoiceLineId );
         }
      }

      // Sums over the earlier credit lines; with none, both sums come back null and are treated as
      // zero below.
      SQLQuery creditedQuery = new SQLQuery();
      creditedQuery.select( Projections.sum( CREDIT_NOTE_LINES.QUANTITY ), "creditedQuantity" );
      creditedQuery.select( Projections.sum( CREDIT_NOTE_LINES.NET_AMOUNT ), "creditedNetAmount" );
      creditedQuery.where( CREDIT_NOTE_LINES.INVOICELINE_CENTER, CREDIT_NOTE_LINES.INVOICELINE_ID, CREDIT_NOTE_LINES.INVOICELINE_SUBID,
         invoiceLineId );

      Object[] creditedSums = creditedQuery.executeExactlyOne( row -> new Object[] {
         row.getAliasedInt( "creditedQuantity" ),
         row.getAliasedBigDecimal( "creditedNetAmount" )
      } );

      Integer alreadyCreditedQuantityValue = creditedSums == null ? null : (Integer) creditedSums[0];
      BigDecimal alreadyCreditedNetAmountValue = creditedSums == null ? null : (BigDecimal) creditedSums[1];

      int alreadyCreditedQuantity = alreadyCreditedQuantityValue == null ? 0 : alreadyCreditedQuantityValue;
      BigDecimal alreadyCreditedNetAmount = alreadyCreditedNetAmountValue == null ? BigDecimal.ZERO : alreadyCreditedNetAmountValue;

      int requestedQuantity = line.getQuantity();
      // Computed the same way insertCreditNoteLine computes the NET_AMOUNT it stores, so the check
      // and the stored value agree.
      BigDecimal requestedNetAmount = calculateNetAmount( line.getTotalAmount(), line.getVATTransactions() );

      // CreditabilityRules decides from the net amounts and quantities; a false result throws with
      // all six values for the message.
      if ( !CreditabilityRules.canCredit(
         originalNetAmount,
         alreadyCreditedNetAmount,
         requestedNetAmount,
         originalQuantity,
         alreadyCreditedQuantity,
         requestedQuantity ) ) {
         throw InvalidCreditabilityCreditNoteException.forInvalidCredit(
            invoiceLineId,
            originalNetAmount,
            alreadyCreditedNetAmount,
            requestedNetAmount,
            originalQuantity,
            alreadyCreditedQuantity,
            requestedQuantity );
      }
   }

   private void insertCreditNoteLine( CreditLine line ) {
      String invoiceLineText = line.getText();
      // Credit line text is required and is shortened to the CREDIT_NOTE_LINES.TEXT column size.
      if ( invoiceLineText.length() > CREDIT_NOTE_LINES.TEXT.getSize() ) {
         invoiceLineText = TextUtils.truncateTextToLength( invoiceLineText, CREDIT_NOTE_LINES.TEXT.getSize() );
      }

      SQLInsert insert = new SQLInsert( CREDIT_NOTE_LINES );
      insert.add( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, CREDIT_NOTE_LINES.SUBID, line.getId() );
      insert.add( CREDIT_NOTE_LINES.INVOICELINE_CENTER, CREDIT_NOTE_LINES.INVOICELINE_ID, CREDIT_NOTE_LINES.INVOICELINE_SUBID,
         line.getInvoiceLineId() );
      insert.add( CREDIT_NOTE_LINES.PRODUCTCENTER, CREDIT_NOTE_LINES.PRODUCTID, line.getProductKey() );
      insert.add( CREDIT_NOTE_LINES.PERSON_CENTER, CREDIT_NOTE_LINES.PERSON_ID, line.getPersonKey() );
      // The account transaction columns are written only when the line has a transaction.
      if ( line.getTransaction() != null ) {
         insert.add( CREDIT_NOTE_LINES.ACCOUNT_TRANS_CENTER, CREDIT_NOTE_LINES.ACCOUNT_TRANS_ID, CREDIT_NOTE_LINES.ACCOUNT_TRANS_SUBID,
            line.getTransaction().getId() );
      }

      insert.add( CREDIT_NOTE_LINES.QUANTITY, line.getQuantity() );
      insert.add( CREDIT_NOTE_LINES.TEXT, invoiceLineText );
      insert.add( CREDIT_NOTE_LINES.TOTAL_AMOUNT, line.getTotalAmount() );
      insert.add( CREDIT_NOTE_LINES.CREDIT_TYPE, line.getCreditType().getId() );
      insert.add( CREDIT_NOTE_LINES.CANCELTYPE, line.getCancelType().getId() );
      insert.add( CREDIT_NOTE_LINES.REASON, line.getReason().getId() );
      insert.add( CREDIT_NOTE_LINES.PRODUCT_COST, line.getTotalProductCostPrice() );
      // The installment plan key is unwrapped through GenericWrapper; absent becomes null.
      insert.add( CREDIT_NOTE_LINES.INSTALLMENT_PLAN_ID,
         line.getInstallmentPlanKey().transform( v -> (Integer) ((GenericWrapper) v).get() ).orNull() );

      // Same net amount rule as for invoice lines: the total minus the VAT transaction amounts.
      BigDecimal netAmount = calculateNetAmount( line.getTotalAmount(), line.getVATTransactions() );
      insert.add( CREDIT_NOTE_LINES.NET_AMOUNT, netAmount );

      if ( line.getSalesCommission().isPresent() ) {
         insert.add( CREDIT_NOTE_LINES.SALES_COMMISSION, line.getSalesCommission().get() );
      }

      if ( line.getSalesUnits().isPresent() ) {
         insert.add( CREDIT_NOTE_LINES.SALES_UNITS, line.getSalesUnits().get() );
      }

      if ( line.getPeriodCommission().isPresent() ) {
         insert.add( CREDIT_NOTE_LINES.PERIOD_COMMISSION, line.getPeriodCommission().get() );
      }

      if ( line.getFlatRateCommission().isPresent() ) {
         insert.add( CREDIT_NOTE_LINES.FLAT_RATE_COMMISSION, line.getFlatRateCommission().get() );
      }

      insert.add( CREDIT_NOTE_LINES.CANCEL_REASON, line.getCancelReason() );

      insert.execute();
   }

   /**
    * Skips null transactions and null amounts: a total of 110.00 with VAT amounts 10.00 and null
    * gives 100.00.
    */
   private BigDecimal calculateNetAmount( BigDecimal totalAmount, List<AccountTransaction> vatTransactions ) {
      BigDecimal netAmount = totalAmount;

      for ( AccountTransaction vat : vatTransactions ) {
         if ( vat != null && vat.getAmount() != null ) {
            netAmount = netAmount.subtract( vat.getAmount() );
         }
      }

      return netAmount;
   }

   /**
    * Same pattern as the invoice line links, with ids from the CREDITNOTELINE_AT_VAT_CODE
    * sequence.
    */
   private void insertCreditNoteLineVatToAccountTransLink( CreditLine line ) {
      if ( !line.getVATTransactions().isEmpty() ) {
         for ( VATRateWithTransaction vatRateWithTransaction : line.getVATRateWithTransactions() ) {
            // A rate without a transaction fails with a NullPointerException naming the rate,
            // before its row is inserted.
            Preconditions.checkNotNull( vatRateWithTransaction.getTransaction(),
               String.format( "VAT Transaction not found for %1$s rate", vatRateWithTransaction.getVatRate() ) );
            SQLInsert insert = new SQLInsert( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK );

            insert.add( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ID,
               IntegerSequenceCache.getInstance().getKey( IntegerSequenceType.CREDITNOTELINE_AT_VAT_CODE ) );

            insert.add( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_CENTER,
               CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_ID, CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_SUBID,
               line.getId() );

            insert.add( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_CENTER, CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_ID,
               CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_SUBID, vatRateWithTransaction.getTransaction().getId() );

            insert.add( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.RATE, vatRateWithTransaction.getVatRate().getUsedRate() );
            insert.add( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ORIG_RATE, vatRateWithTransaction.getVatRate().getOriginalRate() );

            insert.execute();
         }
      }
   }

   /**
    * @param date are the transactions added before this date
    */
   @Override
   public BigDecimal getBalanceByEntryTime( FederatedIntegerKey accountReceivableId, long date,
      Optional<FederatedIntegerSubKey> paymentAgreementKey, boolean isDefaultAgreement ) {
      // Filters on ENTRY_TIME and passes the caller's own default-agreement flag through.
      return getBalance( accountReceivableId, date, true, paymentAgreementKey, isDefaultAgreement );
   }

   /**
    * @param date are the transactions added before this date
    */
   @Override
   public BigDecimal getBalanceUltimo( FederatedIntegerKey accountReceivableId, long date,
      Optional<FederatedIntegerSubKey> paymentAgreementKey ) {
      // Filters on TRANS_TIME and always treats the given agreement as the default one.
      return getBalance( accountReceivableId, date, false, paymentAgreementKey, true );
   }

   /**
    * Strictly before date: a row stamped exactly at date is not counted; the agreement filter, if
    * any, is ANDed in and the sum is done by getBalance.
    */
   private BigDecimal getBalance( FederatedIntegerKey accountReceivableId, long date, boolean isByEntryTime,
      Optional<FederatedIntegerSubKey> paymentAgreementKey, boolean isDefaultAgreement ) {

      LongColumn timeColumn = isByEntryTime ? AR_TRANS.ENTRY_TIME : AR_TRANS.TRANS_TIME;

      Expression expression = Expressions.less( timeColumn, date );

      // With no key, a default-agreement flag gives no filter, while false limits the sum to rows
      // that have a collect agreement.
      Expression agreementExpression = getAgreementExpression( paymentAgreementKey, isDefaultAgreement );
      if ( agreementExpression != null ) {
         expression = Expressions.and( expression, agreementExpression );
      }

      return getBalance( accountReceivableId, expression );
   }

   /**
    * Loads the account's transactions with entry time inside the interval, both ends included,
    * filtered by filterARTrans, and sorts them in memory with EntryTimeComparator(false).
    */
   @Override
   public List<AccountReceivableTransaction> getTransactionsInPeriod( FederatedIntegerKey accountReceivableId,
      Optional<FederatedIntegerSubKey> agreementToCollectKey, boolean collectDefaultAgreement, TimeInterval ti, final boolean needDetail,
      final boolean excludeCollected, final boolean onlyNewAndOpened ) {
      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      // A null interval drops the time filter and returns rows of every entry time.
      if ( ti != null ) {
         query.where( AR_TRANS.ENTRY_TIME, SQLOperator.GREATER_EQUAL, ti.getStart() );
         query.where( AR_TRANS.ENTRY_TIME, SQLOperator.LESS_EQUAL, ti.getStop() );
      }

      filterARTrans( accountReceivableId, agreementToCollectKey, collectDefaultAgreement, excludeCollected, onlyNewAndOpened, query );

      log.debug( "Debugging ARTransactionDAOImpl.getTransactionsInPeriod query: {}", query );

      List<AccountReceivableTransaction> transactions = query.executeList( new ARTransExtractorOld( needDetail ) );
      Collections.sort( transactions, new AccountReceivableTransaction.EntryTimeComparator( false ) );
      return transactions;
   }

   /**
    * Shared filter: the account, optionally uncollected rows only, optionally NEW and OPEN rows
    * only, and the collect agreement expression.
    */
   private void filterARTrans( FederatedIntegerKey accountReceivableId,
      Optional<FederatedIntegerSubKey> agreementToCollectKey, boolean collectDefaultAgreement, final boolean excludeCollected, final boolean onlyNewAndOpened,
      SQLQuery query ) {
      // Reads USE_OPEN_AMOUNT_POLICY, a different key from the USE_OPEN_AMOUNT_DEBT_POLICY read by
      // getBalance; booleanValue throws if the property is null.
      boolean useOpenAmount = SystemPropertyCache.getInstance()
         .getValue( SystemPropertyKey.USE_OPEN_AMOUNT_POLICY, accountReceivableId.getCenter() ).booleanValue();

      query.where( AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableId );
      if ( excludeCollected ) {
         // The collected index hint goes with the uncollected filter; whereInline writes the id
         // into the SQL text.
         query.addHint( new SQLIndexHint( AR_TRANS.IDX_AR_TRANS_COLLECTED ) );
         query.whereInline( AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED.getId() );
      }

      // The NEW/OPEN status filter applies only when requested and the open amount policy is on
      // for the account's center.
      if ( onlyNewAndOpened && useOpenAmount ) {
         query.whereIn( AR_TRANS.STATUS, ArTransactionSettlementState.NEW, ArTransactionSettlementState.OPEN );
      }

      Expression agreementExpression = getAgreementExpression( agreementToCollectKey, collectDefaultAgreement );
      if ( agreementExpression != null ) {
         query.where( agreementExpression );
      }
   }

   /**
    * Absent key gives no filter at all, unlike the two-argument form with false; a present key
    * decides its default status from PAYMENT_ACCOUNTS.
    */
   private Expression getAgreementExpression( Optional<FederatedIntegerSubKey> paymentAgreementKey ) {
      if ( paymentAgreementKey.isPresent() ) {
         boolean isDefaultAgreement = isDefaultAgreement( paymentAgreementKey.get() );
         return getAgreementExpression( paymentAgreementKey, isDefaultAgreement );
      }

      return null;
   }

   /**
    * Builds the filter on the collect agreement of AR transactions, or null if no filtering is needed.
    *
    * @param collectDefaultAgreement - if we are collecting the account's default Payment agreement
    */
   private Expression getAgreementExpression( Optional<FederatedIntegerSubKey> agreementToCollectKey, boolean collectDefaultAgreement ) {
      // With a key, rows of this agreement or of agreements replaced by it, widened by the default
      // flag; without a key, rows with any agreement unless the default is collected, in which
      // case there is no filter.
      if ( agreementToCollectKey.isPresent() ) {
         Expression thisOrPreviousAgreement;

         // The USE_AGREEMENT_LOOKUP_WITH_SLOW_PERFORMANCE flag picks the correlated EXISTS form;
         // otherwise an IN over the agreement keys is used.
         if ( BackwardsCompatibilityFlags.instance()
            .isSet( BackwardsCompatibilityFlag.USE_AGREEMENT_LOOKUP_WITH_SLOW_PERFORMANCE ) ) {
            // All transactions with this agreement, plus
            // all transactions with a previous agreement replaced by this agreement
            thisOrPreviousAgreement = getAgreementLookupWithSlowPerformance( agreementToCollectKey );
         } else {
            /**
             * All transactions with this agreement, plus
             * all transactions with a previous agreement replaced by this agreement
             */
            SQLQuery thisOrPreviousAgreementSQL = new SQLQuery();
            // The subquery lists the agreement's own key and the keys of agreements whose CURRENT
            // columns point at it.
            thisOrPreviousAgreementSQL.select( PAYMENT_AGREEMENTS.getPrimaryKey() );

            thisOrPreviousAgreementSQL
               .where( Expressions.or(
                  // This agreement
                  Expressions.equal( PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, PAYMENT_AGREEMENTS.SUBID, agreementToCollectKey.get() ),
                  // Previous agreements whose current agreement is this one
                  Expressions.equal( PAYMENT_AGREEMENTS.CURRENT_CENTER, PAYMENT_AGREEMENTS.CURRENT_ID, PAYMENT_AGREEMENTS.CURRENT_SUBID,
                     agreementToCollectKey.get() ) ) );

            // The AR row's three collect agreement columns are matched as a tuple against the
            // subquery's primary keys.
            thisOrPreviousAgreement = Expressions.in(
               Projections.columns( AR_TRANS.COLLECT_AGREEMENT_CENTER, AR_TRANS.COLLECT_AGREEMENT_ID, AR_TRANS.COLLECT_AGREEMENT_SUBID ),
               Projections.subquery( thisOrPreviousAgreementSQL ) );

         }

         // When collecting the default agreement as well, the filter is ORed with an equality of
         // the collect agreement columns to a null key.
         if ( collectDefaultAgreement ) {
            Expression defaultAgreement = Expressions.equal( AR_TRANS.COLLECT_AGREEMENT_CENTER, AR_TRANS.COLLECT_AGREEMENT_ID,
               AR_TRANS.COLLECT_AGREEMENT_SUBID, (FederatedIntegerSubKey) null );

            return Expressions.or( thisOrPreviousAgreement, defaultAgreement );
         }

         return thisOrPreviousAgreement;
      }
      // No key and not the default agreement: only rows that have a collect agreement center.
      if ( !collectDefaultAgreement ) {
         return Expressions.isNotNull( AR_TRANS.COLLECT_AGREEMENT_CENTER );
      }

      // No key but the default agreement: no agreement filter at all.
      return null;
   }

   /**
    * The EXISTS subquery refers to the outer AR_TRANS collect agreement columns, so it is
    * evaluated per AR row, which is what the flag name points at.
    */
   private Expression getAgreementLookupWithSlowPerformance( Optional<FederatedIntegerSubKey> agreementToCollectKey ) {
      SQLQuery previousAgreementSQL = new SQLQuery();
      previousAgreementSQL.select( PAYMENT_AGREEMENTS.getPrimaryKey() );
      previousAgreementSQL.where( Expressions.equal( PAYMENT_AGREEMENTS.CURRENT_CENTER, PAYMENT_AGREEMENTS.CURRENT_ID,
         PAYMENT_AGREEMENTS.CURRENT_SUBID, agreementToCollectKey.get() ) );
      previousAgreementSQL.where( PAYMENT_AGREEMENTS.CENTER, AR_TRANS.COLLECT_AGREEMENT_CENTER );
      previousAgreementSQL.where( PAYMENT_AGREEMENTS.ID, AR_TRANS.COLLECT_AGREEMENT_ID );
      previousAgreementSQL.where( PAYMENT_AGREEMENTS.SUBID, AR_TRANS.COLLECT_AGREEMENT_SUBID );

      Expression expression = Expressions.or(
         Expressions.equal( AR_TRANS.COLLECT_AGREEMENT_CENTER, AR_TRANS.COLLECT_AGREEMENT_ID, AR_TRANS.COLLECT_AGREEMENT_SUBID,
            agreementToCollectKey.get() ),
         Expressions.exists( previousAgreementSQL ) );
      return expression;
   }

   /**
    * Sums the unsettled amount of uncollected NEW and OPEN rows under the agreement filter,
    * optionally capped by trans time, and negates it: unsettled -50 and -25 give 75.
    */
   @Override
   public BigDecimal getUncollectedTransactionsAmount( FederatedIntegerKey accountReceivableKey,
      Optional<FederatedIntegerSubKey> agreementToCollectKey, boolean collectDefaultAgreement, Optional<Long> collectMaxTransTime ) {
      SQLQuery query = new SQLQuery();
      query.select( Projections.sum( AR_TRANS.UNSETTLED_AMOUNT ), "amount" );
      query.from( AR_TRANS );

      filterARTrans( accountReceivableKey, agreementToCollectKey, collectDefaultAgreement, true, true, query );
      // COLLECTED is compared with 0 here in addition to the uncollected filter filterARTrans
      // already added.
      query.where( AR_TRANS.COLLECTED, 0 );

      // The cap includes rows booked exactly at the given time.
      if ( collectMaxTransTime.isPresent() ) {
         query.where( AR_TRANS.TRANS_TIME, SQLOperator.LESS_EQUAL, collectMaxTransTime.get() );
      }

      BigDecimal result = query.executeExactlyOne( new AliasedBigDecimalExtractor( "amount" ) );

      // An empty sum gives Prices.ZERO; otherwise the sign is flipped.
      return result == null ? Prices.ZERO : result.negate();
   }

   @Override
   public BigDecimal getUncollectedTransactionsAmount( FederatedIntegerKey accountReceivableKey ) {
      // No agreement key with the default flag means no agreement filter, and there is no trans
      // time cap.
      return getUncollectedTransactionsAmount( accountReceivableKey, Optional.<FederatedIntegerSubKey> absent(), true,
         Optional.<Long> absent() );
   }

   @Override
   public List<AccountReceivableTransaction> getNewAndOpenTransactions( FederatedIntegerKey accountReceivableKey, final boolean needDetail ) {
      // Restricted to rows referencing invoices in any of getOpenStates, sorted in memory with
      // EntryTimeComparator(false).
      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      query.where( AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableKey );
      query.where( AR_TRANS.REF_TYPE, ARTransactionRefType.INVOICE );
      query.whereIn( AR_TRANS.STATUS, ArTransactionSettlementState.getOpenStates() );

      List<AccountReceivableTransaction> transactions = query.executeList( new ARTransExtractorOld( needDetail ) );
      Collections.sort( transactions, new AccountReceivableTransaction.EntryTimeComparator( false ) );
      return transactions;
   }

   @Override
   public SimpleDate getLatestPurchaseDate( FederatedIntegerKey personKey ) {
      // Takes the largest LAST_TRANS_TIME over all the person's account receivables; null when
      // there is none, else a SimpleDate built with the person's center.
      SQLQuery query = new SQLQuery();

      String latestSaleDate = "latestSaleDate";
      query.max( ACCOUNT_RECEIVABLES.LAST_TRANS_TIME, latestSaleDate );
      query.where( ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID, personKey );

      Long date = query.executeSingle( new AliasedLongExtractor( latestSaleDate ) );

      if ( date == null ) {
         return null;
      }
      return new SimpleDate( date, personKey.getCenter() );
   }

   /**
    * Writes the product's returnable flag into the DTO's line array in place and returns the same
    * DTO; line subId n must sit at index n-1.
    */
   @Override
   public InvoiceDTO getAdditionalInvoiceInformation( final InvoiceDTO invoiceDTO ) {
      FederatedIntegerKey invoiceKey = invoiceDTO.getInvoiceKey();
      final InvoiceLineDTO[] invoiceLines = invoiceDTO.getInvoiceLines();

      SQLQuery query = new SQLQuery();
      query.select( INVOICELINES.SUBID );
      query.select( PRODUCTS.RETURNABLE );
      // An inner join, so lines whose product row is missing are not returned and their flag is
      // left untouched.
      query.join( INVOICELINES.JOIN.PRODUCTS );
      query.where( INVOICELINES.CENTER, INVOICELINES.ID, invoiceKey );
      query.execute( new SQLQueryCallbackAdapter() {

         @Override
         public boolean handleRow( SQLQueryRow row ) {
            int subId = row.get( INVOICELINES.SUBID );
            boolean returnable = row.get( PRODUCTS.RETURNABLE );

            // Checks the array slot matches the subId: subId 3 must be at index 2; a mismatch
            // throws, and a subId beyond the array length throws ArrayIndexOutOfBoundsException
            // first.
            if ( invoiceLines[subId - 1].getInvoiceLineKey().getSubId() != subId ) {
               throw new RuntimeException( "Invoice line subId corrupted. It should correspond to the index in the array: key="
                  + invoiceDTO.getInvoiceKey() );
            }

            invoiceLines[subId - 1].setProductReturnable( returnable );

            return true;
         }
      } );

      return invoiceDTO;
   }

   /**
    * Sets INFO_TYPE and INFO on each account transaction booked by the invoice's lines and on each
    * VAT transaction linked to them, in one update with two IN subqueries.
    */
   public static void updateTransactionTypeForInvoice( FederatedIntegerKey invoiceKey, String controlDeviceId,
      AccountTransactionInfoType accountTransactionInfoType ) {
      // Query for the transactions linked to the invoice line 
      SQLQuery queryAccTrans = new SQLQuery();
      queryAccTrans.select( INVOICELINES.ACCOUNT_TRANS_CENTER );
      queryAccTrans.select( INVOICELINES.ACCOUNT_TRANS_ID );
      queryAccTrans.select( INVOICELINES.ACCOUNT_TRANS_SUBID );
      queryAccTrans.from( INVOICELINES );
      queryAccTrans.where( INVOICELINES.CENTER, INVOICELINES.ID, invoiceKey );

      //Query for the vat-transactions linked to the invoice line
      SQLQuery queryVATTrans = new SQLQuery();
      // Joins the VAT link rows to their invoice lines so the VAT transaction keys can be selected
      // by invoice key.
      queryVATTrans.joinInverse( INVOICELINES_VAT_ACC_TRANS_LINK.JOIN.INVOICELINES );
      queryVATTrans.select( INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_CENTER );
      queryVATTrans.select( INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_ID );
      queryVATTrans.select( INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_SUBID );
      queryVATTrans.from( INVOICELINES );
      queryVATTrans.where( INVOICELINES.CENTER, INVOICELINES.ID, invoiceKey );

      SQLUpdate update = new SQLUpdate( ACCOUNT_TRANS );
      update.add( ACCOUNT_TRANS.INFO_TYPE, accountTransactionInfoType.getId() );
      update.add( ACCOUNT_TRANS.INFO, controlDeviceId );
      update.where(
         Expressions.or(
            Expressions.in( Projections.columns( ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID ), queryAccTrans ),
            Expressions.in( Projections.columns( ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID ), queryVATTrans ) ) );

      update.execute();
   }

   /**
    * Takes the next receipt number from the cash register's sub-sequence and stores only its SUBID
    * on the invoice.
    */
   public static void updateReceiptId( FederatedIntegerKey invoiceKey, FederatedIntegerKey cashRegisterKey ) {
      FederatedIntegerSubKey nextSubSequence = SequenceHelper.getNext( FederatedIntegerSubSequenceType.RECEIPT_ID, cashRegisterKey );

      SQLUpdate update = new SQLUpdate( INVOICES );
      update.add( INVOICES.RECEIPT_ID, nextSubSequence.getSubId() );
      update.where( INVOICES.CENTER, INVOICES.ID, invoiceKey );

      update.execute();
   }

   /**
    * invoiceKey is matched against the credit note lines' CENTER and ID, so callers pass the
    * credit note key; both line transactions and VAT transactions are updated.
    */
   public static void updateTransactionTypeForCreditNote( FederatedIntegerKey invoiceKey, String controlDeviceId,
      AccountTransactionInfoType accountTransactionInfoType ) {
      //Query the Acctrans-ids for the creditnotelines
      SQLQuery queryAccTrans = new SQLQuery();
      queryAccTrans.select( CREDIT_NOTE_LINES.ACCOUNT_TRANS_CENTER );
      queryAccTrans.select( CREDIT_NOTE_LINES.ACCOUNT_TRANS_ID );
      queryAccTrans.select( CREDIT_NOTE_LINES.ACCOUNT_TRANS_SUBID );
      queryAccTrans.from( CREDIT_NOTE_LINES );
      queryAccTrans.where( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, invoiceKey );

      //Query for the vat-transactions linked to the credit note lines
      SQLQuery queryVATTrans = new SQLQuery();
      queryVATTrans.joinInverse( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.JOIN.CREDIT_NOTE_LINES );
      queryVATTrans.select( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_CENTER );
      queryVATTrans.select( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_ID );
      queryVATTrans.select( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_SUBID );
      queryVATTrans.from( CREDIT_NOTE_LINES );
      queryVATTrans.where( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, invoiceKey );

      SQLUpdate update = new SQLUpdate( ACCOUNT_TRANS );
      update.add( ACCOUNT_TRANS.INFO_TYPE, accountTransactionInfoType.getId() );
      update.add( ACCOUNT_TRANS.INFO, controlDeviceId );
      update.where(
         Expressions.or(
            Expressions.in( Projections.columns( ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID ), queryAccTrans ),
            Expressions.in( Projections.columns( ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID ), queryVATTrans ) ) );

      update.execute();
   }

   /**
    * Same update as above but limited to the VAT transactions linked to the credit note's lines.
    */
   public static void updateVATTransactionTypeforCreditNote( FederatedIntegerKey invoiceKey, String controlDeviceId,
      AccountTransactionInfoType accountTransactionInfoType ) {

      SQLQuery query = new SQLQuery();
      query.joinInverse( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.JOIN.CREDIT_NOTE_LINES );
      query.select( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_CENTER );
      query.select( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_ID );
      query.select( CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_SUBID );
      query.from( CREDIT_NOTE_LINES );
      query.where( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, invoiceKey );

      SQLUpdate update = new SQLUpdate( ACCOUNT_TRANS );
      update.add( ACCOUNT_TRANS.INFO_TYPE, accountTransactionInfoType.getId() );
      update.add( ACCOUNT_TRANS.INFO, controlDeviceId );
      update.where( Expressions.in( Projections.columns( ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID ), query ) );

      update.execute();
   }

   /**
    * Uses ARTransExtractor, not the older extractor, and matches the plan id across all accounts.
    */
   @Override
   public List<AccountReceivableTransaction> getInstallmentPlanTransactionsNoRef( InstallmentPlanKey installmentPlanKey ) {
      Objects.requireNonNull( installmentPlanKey );

      SQLQuery query = new SQLQuery();
      ARTransExtractor.selectARTrans( query );
      query.where( AR_TRANS.INSTALLMENT_PLAN_ID, installmentPlanKey.get() );
      ARTransExtractor extractor = new ARTransExtractor();
      return query.executeList( extractor );
   }

   /**
    * Open-state rows of the account, read without detail and in database order.
    */
   @Override
   public List<AccountReceivableTransaction> getOpenTransactions(
      FederatedIntegerKey accountReceivableKey ) {
      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      query.where( AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableKey );
      query.whereIn( AR_TRANS.STATUS, ArTransactionSettlementState.getOpenStates() );

      return query.executeList( new ARTransExtractorOld( false ) );
   }

   /**
    * Uncollected rows of the account due by maxDueDate, in the requested collection mode and under
    * the agreement filter; a null maxDueDate drops the due date limit.
    */
   @Override
   public List<AccountReceivableTransaction> getCollectableInstallmentPlanTransactions(
      final FederatedIntegerKey accountReceivableKey, final SimpleDate maxDueDate, final boolean needDetail,
      Optional<FederatedIntegerSubKey> collectAgreementKey, boolean collectDefaultAgreement, CollectionMode collectionMode ) {
      // The Optional itself must not be null; absent is allowed.
      Preconditions.checkNotNull( collectAgreementKey );

      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      query.where( AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableKey );
      if ( maxDueDate != null ) {
         query.where( AR_TRANS.DUE_DATE, SQLOperator.LESS_EQUAL, maxDueDate );
      }
      query.where( AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED );

      // Non-default modes match their stored mode id and open states only; the default mode
      // matches rows with no mode stored, as newTransaction writes it.
      if ( collectionMode != CollectionMode.getDefault() ) {
         query.where( AR_TRANS.COLLECTION_MODE, collectionMode.getId() );
         query.whereIn( AR_TRANS.STATUS, ArTransactionSettlementState.getOpenStates() );
      } else {
         query.whereNull( AR_TRANS.COLLECTION_MODE );
      }

      // Same agreement filter rules as filterARTrans.
      Expression agreementExpression = getAgreementExpression( collectAgreementKey, collectDefaultAgreement );
      if ( agreementExpression != null ) {
         query.where( agreementExpression );
      }

      List<AccountReceivableTransaction> collectableTransactions = query.executeList( new ARTransExtractorOld( needDetail ) );

      return collectableTransactions;
   }

   /**
    * Credit notes with lines on any line of the invoice, other than the given one by ID, entered
    * before the given time; the first row in ENTRY_TIME order is returned, or null.
    */
   @Override
   public FederatedIntegerKey getPreviousCreditNote(
      FederatedIntegerKey invoiceKey, FederatedIntegerKey creditNoteKey, Long creditNoteEntryTime ) {
      SQLQuery query = new SQLQuery();
      query.select( CREDIT_NOTE_LINES.CENTER );
      query.select( CREDIT_NOTE_LINES.ID );
      query.join( CREDIT_NOTE_LINES.JOIN.CREDIT_NOTES );
      // The invoice key is compared with INVOICELINE_CENTER and INVOICELINE_ID only, so every line
      // of the invoice matches; the exclusion compares only the credit note ID.
      query.where( Expressions.and(
         Expressions.equal( CREDIT_NOTE_LINES.INVOICELINE_CENTER, CREDIT_NOTE_LINES.INVOICELINE_ID, invoiceKey ),
         Expressions.notEqual( CREDIT_NOTE_LINES.ID, creditNoteKey.getId() ),
         Expressions.less( CREDIT_NOTES.ENTRY_TIME, creditNoteEntryTime ) ) );
      // Grouping collapses a credit note with several matching lines into one row.
      query.groupBy( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID, CREDIT_NOTES.ENTRY_TIME );
      query.orderBy( CREDIT_NOTES.ENTRY_TIME, true );

      List<FederatedIntegerKey> creditNoteKeys =
         query.executeList( new SQLQueryValueExtractor<FederatedIntegerKey>() {

            @Override
            public FederatedIntegerKey extract( SQLQueryRow row ) {
               return row
                  .getFederatedIntegerKey( CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID );
            }
         } );

      return creditNoteKeys.isEmpty() ? null : creditNoteKeys.get( 0 );
   }

   @Override
   public Invoice getInvoice( InvoiceKey invoiceId ) {
      return getInvoice( invoiceId.toFederatedIntegerKey() );
   }

   /**
    * Line lookup by external id; executeAtMostOne gives absent when no line carries it.
    */
   @Override
   public Optional<InvoiceLineKey> getInvoiceLineIdFromExternalId( String invoiceLineExternalId ) {
      final SQLQuery query = new SQLQuery();
      query.select( INVOICELINES.CENTER );
      query.select( INVOICELINES.ID );
      query.select( INVOICELINES.SUBID );
      query.where( INVOICELINES.EXTERNAL_ID, invoiceLineExternalId );

      return query.executeAtMostOne( new SQLQueryValueExtractor<InvoiceLineKey>() {
         @Override
         public InvoiceLineKey extract( SQLQueryRow row ) {
            FederatedIntegerSubKey invoiceLineKey = row.getFederatedIntegerSubKey( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID );
            return InvoiceLineKey.from( invoiceLineKey );
         }
      } );
   }

   /**
    * Reads one line's external id; executeExactlyOne is used, so the line must exist.
    */
   public String getInvoiceLineExternalId( InvoiceLineKey invoiceLineKey ) {
      final SQLQuery query = new SQLQuery();
      query.select( INVOICELINES.EXTERNAL_ID );
      query.where( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID, invoiceLineKey.toFederatedIntegerSubKey() );
      return query.executeExactlyOne( row -> row.get( INVOICELINES.EXTERNAL_ID ) );

   }

   @Override
   public void setFiscalRefOnInvoice( InvoiceKey key, String fiscalReference ) {
      // Updates by CENTER and ID given separately from the typed key.
      SQLUpdate update = new SQLUpdate( INVOICES );
      update.add( INVOICES.FISCAL_REFERENCE, fiscalReference );
      update.where( INVOICES.CENTER, key.getCenter() );
      update.where( INVOICES.ID, key.getId() );
      update.execute();
   }

   @Override
   public void setExportTokenOnInvoice( InvoiceKey key, String exportToken ) {
      SQLUpdate update = new SQLUpdate( INVOICES );
      update.add( INVOICES.FISCAL_EXPORT_TOKEN, exportToken );
      update.where( INVOICES.CENTER, key.getCenter() );
      update.where( INVOICES.ID, key.getId() );
      update.execute();
   }

   @Override
   public void setFiscalRefOnCreditNote( FederatedIntegerKey key, String fiscalReference ) {
      // Credit note counterpart of setFiscalRefOnInvoice.
      SQLUpdate update = new SQLUpdate( CREDIT_NOTES );
      update.add( CREDIT_NOTES.FISCAL_REFERENCE, fiscalReference );
      update.where( CREDIT_NOTES.CENTER, key.getCenter() );
      update.where( CREDIT_NOTES.ID, key.getId() );
      update.execute();
   }

   @Override
   public void setExportTokenOnCreditNote( FederatedIntegerKey key, String exportToken ) {
      SQLUpdate update = new SQLUpdate( CREDIT_NOTES );
      update.add( CREDIT_NOTES.FISCAL_EXPORT_TOKEN, exportToken );
      update.where( CREDIT_NOTES.CENTER, key.getCenter() );
      update.where( CREDIT_NOTES.ID, key.getId() );
      update.execute();
   }

   @Override
   public InvoiceLine getInvoiceLineWithInstallmentPlan( final InstallmentPlanKey installmentPlanKey ) {
      // Reads the plan's invoice lines with an empty VAT map, so no VAT rates are loaded, and no
      // credit references are attached either.
      SQLQuery query = new SQLQuery();
      selectInvoiceLineColumns( query );
      query.join( INVOICELINES.JOIN.INVOICES );
      query.where( INVOICELINES.INSTALLMENT_PLAN_ID, installmentPlanKey.get() );
      query.orderBy( INVOICES.ENTRY_TIME );

      List<InvoiceLine> invoiceLines = query.executeList( new InvoiceLineExtractor( new VATLinkMap( Collections.emptyMap() ) ) );
      // No line for the plan throws InstallmentPlanNotFoundException instead of returning null.
      if ( invoiceLines.isEmpty() ) {
         throw new InstallmentPlanNotFoundException();
      }

      invoiceLines = deduplicateInvoiceLinesByKey( invoiceLines );
      // After deduplication the first line in invoice ENTRY_TIME order is returned.
      return invoiceLines.get( 0 );
   }

   @Override
   public AccountReceivableTransaction getARTransactionWithInstallmentPlanForDebt( final InstallmentPlanKey installmentPlanKey ) {
      // The plan's debt row: positive amount, on a PAYMENT account receivable, carrying the plan
      // id and no subindex.
      SQLQuery query = new SQLQuery();
      ARTransExtractorOld.selectARTrans( query );
      query.where( Expressions.greater( AR_TRANS.AMOUNT, BigDecimal.ZERO ) );
      query.where( ACCOUNT_RECEIVABLES.AR_TYPE, AccountReceivableType.PAYMENT );
      query.where( AR_TRANS.INSTALLMENT_PLAN_ID, installmentPlanKey.get() );
      query.whereNull( AR_TRANS.INSTALLMENT_PLAN_SUBINDEX );
      return query.executeExactlyOne( new ARTransExtractorOld( false ) );
   }

   @Override
   public List<InvoiceLine> getInvoiceLinesWithInstallmentPlan( final InstallmentPlanKey installmentPlanKey ) {
      SQLQuery query = new SQLQuery();
      query.select( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID );
      query.where( INVOICELINES.INSTALLMENT_PLAN_ID, installmentPlanKey.get() );
      // Keys are read first, then each is loaded with getInvoiceLine, so one query per line is
      // run, each with its VAT map and credit references.
      return query.executeList(
         new SQLFederatedIntegerSubKeyExtractor( INVOICELINES.CENTER, INVOICELINES.ID, INVOICELINES.SUBID ) ).stream()
         .map( InvoiceLineKey::from )
         .map( this::getInvoiceLine )
         .collect( Collectors.toList() );
   }

   @Override
   public List<InvoicePayableDTO> getInvoicesPayable(
      AccountReceivableKey accountReceivableKey,
      AccountReceivableType accountReceivableType ) {
      // Only CASH and PAYMENT types are accepted; anything else throws IllegalArgumentException
      // listing the allowed types.
      Objects.requireNonNull( accountReceivableKey, "accountReceivableKey must not be null" );
      List<AccountReceivableType> allowedARTypes = Arrays.asList( AccountReceivableType.CASH, AccountReceivableType.PAYMENT );
      Preconditions        .checkArgument(
         allowedARTypes.contains( accountReceivableType ),
         "accountReceivableType must be one of: " + allowedARTypes );

      SQLQuery query = new SQLQuery();
      query.select( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID );
      query.select( AR_TRANS.REF_CENTER, AR_TRANS.REF_ID );
      query.select( AR_TRANS.UNSETTLED_AMOUNT );
      query.select( AR_TRANS.ENTRY_TIME );

      // Open, uncollected AR rows of the account that reference invoices, with the invoice key
      // taken from REF_CENTER and REF_ID.
      query.where( AR_TRANS.REF_TYPE, ARTransactionRefType.INVOICE );
      query.whereIn( AR_TRANS.STATUS, ArTransactionSettlementState.getOpenStates() );
      query.where( AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED.getId() );
      query.join( AR_TRANS.JOIN.ACCOUNT_RECEIVABLES );
      query.where( ACCOUNT_RECEIVABLES.CENTER, ACCOUNT_RECEIVABLES.ID, accountReceivableKey.toFederatedIntegerKey() );

      return query.executeList( row -> {
         InvoiceKey invoiceKey = InvoiceKey.fromFederatedIntegerKey( row.getFederatedIntegerKey( AR_TRANS.REF_CENTER, AR_TRANS.REF_ID ) );

         BigDecimal amount = row.get( AR_TRANS.UNSETTLED_AMOUNT );
         // A row without an unsettled amount is logged and returned as a null list element.
         if ( amount == null ) {
            log.error( "Could not extract amount from AR_TRANS for invoice {}", invoiceKey );
            return null;
         }

         // The entry time is required; a null one throws NullPointerException. The date is built
         // with the account's center key.
         SimpleDate entryDate = row
            .getOptionalUseMe( AR_TRANS.ENTRY_TIME )
            .map( e -> new SimpleDate( e, accountReceivableKey.getCenterKey() ) )
            .orElseThrow( () -> new NullPointerException( "Entry time cannot be null" ) );

         AccountReceivableTransactionKey transactionKey = AccountReceivableTransactionKey
            .from( row.getFederatedIntegerSubKey( AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID ) );

         // The unsettled amount is returned as an absolute value, so a debt stored as -80 shows as
         // 80.
         return new InvoicePayableDTO( entryDate, amount.abs(), invoiceKey, transactionKey );
      } );
   }

}
