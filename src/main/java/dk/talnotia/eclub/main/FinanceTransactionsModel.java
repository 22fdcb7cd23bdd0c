/*
 * Holds the state of the finance transactions screen as observable fields: search criteria, the
 * report periods of the chosen scope, the search results and the current selection. The fields are
 * package-private so the controller in this package reads and writes them directly and registers
 * listeners on scope and selectedReportPeriod. The scope is also offered to other components
 * through IScopeProvider.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.FinanceTransactionSearchType;
import dk.talnotia.eclub.gl.gl.FinanceTransaction;
import dk.talnotia.eclub.gl.gl.FinanceTransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model class for Finance Transactions Window
 *
 */
public final class FinanceTransactionsModel extends BaseModel implements IScopeProvider {
    private static final long serialVersionUID = 1L;

    private static final Logger log = LoggerFactory.getLogger( FinanceTransactionsModel.class );

    /** Fields */
    final CollectionField<ReportPeriodDTO> reportPeriods = new CollectionField<ReportPeriodDTO>( true );
    /**
     * Its listener in the controller copies the chosen period's dates into interval and forces
     * book-date search.
     */
    final Field<ReportPeriodDTO> selectedReportPeriod = new Field<ReportPeriodDTO>( ReportPeriodDTO.class );
    final ScopeField scope = new ScopeField();

    final DateIntervalField interval = new DateIntervalField();
    final Field<FinanceTransactionSearchType> searchBy = new Field<FinanceTransactionSearchType>( FinanceTransactionSearchType.class );

    final IntegerField fileId = new IntegerField();
    /**
     * Kept as login-name text; the search turns it into a key only when non-empty.
     */
    final StringField aggregatedTranactionId = new StringField();
    final StringField externalId = new StringField();
    /**
     * Only its global id is sent when searching; when set, printing also picks the account report.
     */
    final Field<MasterAccountDTO> accountGlobal = new Field<MasterAccountDTO>( MasterAccountDTO.class );

    final BooleanField includeDetails = new BooleanField();
    final BooleanField splitTransactions = new BooleanField( false );

    final BooleanField clubLeadAccountIds = new BooleanField();

    final CollectionField<FinanceTransaction> transactions = new CollectionField<FinanceTransaction>( true );
    final Field<FinanceTransaction> selectedTransaction = new Field<FinanceTransaction>( FinanceTransaction.class );
    /**
     * Read by the receipt and account actions; neither opens its target when it is null.
     */
    final Field<FinanceTransactionDetailsDTO> selectedTransactionDetails = new Field<FinanceTransactionDetailsDTO>( FinanceTransactionDetailsDTO.class );
    /**
     * When non-empty, the search uses it alone, parsed as an invoice key.
     */
    final StringField invoiceNumber = new StringField();


    /**
     * Lets scope-aware components use the screen's current scope; null until a scope is set.
     */
    @Override
    public Scope getScope() {
        return scope.get();
    }
}
