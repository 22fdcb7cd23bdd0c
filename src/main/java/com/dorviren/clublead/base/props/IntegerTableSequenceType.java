package com.dorviren.clublead.base.props;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each sequence may be tied to a table whose single integer primary key it supplies, with a block
 * size for fetching values.
 */
public class IntegerTableSequenceType extends NamedType<IntegerTableSequenceType> {

    /**
     * Used by every constant that does not pass its own size; DO_NOT_CALL_PHONE_NUMBERS_ID uses
     * 300.
     */
    public static final int DEFAULT_BLOCK_SIZE = 200;

    private static final Logger log = LoggerFactory.getLogger(IntegerSequenceType.class);

    // @formatter:off
    // DoNotContact
    public static final IntegerTableSequenceType DO_NOT_CALL_PHONE_NUMBERS_ID = new IntegerTableSequenceType("DoNotCallPhoneNumberId", ClubLeadDataModel.DO_NOT_CONTACT, 300);

    /**
     * These constructors are private, so the constants in this class are the only instances. An
     * invalid table in any constant makes class initialisation fail, which loses all of them.
     */
    public static final IntegerTableSequenceType SALES_TAX_CONFIGURATION_SEQ = new IntegerTableSequenceType("SalesTaxConfigurationId", ClubLeadDataModel.SALES_TAX_CONFIGURATION);
    public static final IntegerTableSequenceType ACCOUNT_VAT_TYPE_LINK_SEQ = new IntegerTableSequenceType("AccountVatTypeLinkId", ClubLeadDataModel.ACCOUNT_VAT_TYPE_LINK);
    public static final IntegerTableSequenceType ACCOUNT_VAT_TYPE_GROUP_SEQ = new IntegerTableSequenceType("AccountVatTypeGroupId", ClubLeadDataModel.ACCOUNT_VAT_TYPE_GROUP);
    public static final IntegerTableSequenceType SALES_TAX_CONF_VAT_TYPE_LINK_SEQ = new IntegerTableSequenceType("SalesTaxConfVatTypeLinkId", ClubLeadDataModel.SALES_TAX_CONF_VAT_TYPE_LINK);

    // Not stored in database.
    public static final IntegerTableSequenceType PURCHASE_TRANSACTION_REFERENCE_SEQ = new IntegerTableSequenceType("PurchaseTransactionReferenceId", null);
    // @formatter:on

    private final ClubLeadTable table;
    private final int blockSize;

    private IntegerTableSequenceType(final String name, final ClubLeadTable table) {
        this(name, table, DEFAULT_BLOCK_SIZE);
    }

    private IntegerTableSequenceType(final String name, final ClubLeadTable table, final int blockSize) {
        super(name);

        // A null table skips validation, and getTable then returns null.
        if (table != null) {
            // Composite primary keys are rejected; the key must be exactly one IntegerColumn.
            if (table.getPrimaryKey().length != 1) {
                throw new IllegalArgumentException("Expected primary key to be of length 1 for " + table);
            }

            if (!(table.getPrimaryKey()[0] instanceof IntegerColumn)) {
                throw new IllegalArgumentException("Expected primary keys column to be of type IntegerColumn for " + table);
            }
        }

        this.blockSize = blockSize;
        this.table = table;
    }

    
    /**
     * @return
     *          a table to which the primary key for this sequence has been linked.
     *          <code>null</code> if no table has been linked to this sequence. 
     */
	public ClubLeadTable getTable() {
		return table;
	}

	/**
     * @return
     *          suggested block size for fetching next sequence values.  
     */
    public int getBlockSize() {
        return blockSize;
    }

    /**
     * Returns the integer sequence type identified by the specified name.
     *
     * @param name
     *     The name of the integer sequence to get.
     *
     * @return
     *     The integer sequence identified by the specified name, or
     *     <code>null</code> if no integer sequence could be found for the
     *     specified name.
     */
    public static IntegerTableSequenceType get(String name) {
        return getById(IntegerTableSequenceType.class, name);
    }

    /**
     * Returns all the integer sequences in the system.
     *
     * @return
     *     Array with all integer sequence instances in the system.
     */
    public static IntegerTableSequenceType[] getAll() {
        // The zero-length array lets toArray allocate one sized to the collection.
        return getAll(IntegerTableSequenceType.class)
            .toArray(new IntegerTableSequenceType[0]);
    }
}
