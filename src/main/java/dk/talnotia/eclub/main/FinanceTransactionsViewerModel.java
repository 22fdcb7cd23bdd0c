package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class which holds model data for the Finance Transactions Viewer Dialog
 *
 */
public final class FinanceTransactionsViewerModel extends BaseModel {

    /**
     * The model holds only the aggregated transaction key that the embedded transactions view is
     * opened for.
     */
    private static final Logger log = LoggerFactory.getLogger(FinanceTransactionsViewerModel.class);

    /** Public fields */
    public FederatedIntegerKeyField aggregatedTransactionKey = new FederatedIntegerKeyField();
}
