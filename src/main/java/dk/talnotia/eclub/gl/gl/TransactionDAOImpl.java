/*
 * Stores and reads general-ledger transactions in ACCOUNT_TRANS. It does this partly through
 * hand-written JDBC statements that share one column order, and partly through a query builder
 * that joins the debit and credit accounts. The JDBC methods each borrow a connection from the
 * default data source, close everything in nested finally blocks and rethrow any SQLException as
 * EJBException. The report method loads FinanceTransaction rows either by filters (extractData) or
 * by one invoice (extractInvoiceData), through one shared row extractor that attaches the VAT
 * sub-transaction found through its MAIN_TRANS columns. It then either merges each transaction's
 * VAT rows into one entry or splits rows into offsetting entries, and sorts the result.
 */
package dk.talnotia.eclub.gl.gl;

import static com.google.common.base.Preconditions.checkNotNull;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_RECEIVABLES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_TRANS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AGGREGATED_TRANSACTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AR_TRANS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BILLLINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CASHREGISTERTRANSACTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_NOTE_LINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVENTORY_TRANS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.VAT_TYPES;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.inventory.InventoryTransactionReferenceType;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.tables.AccountTrans;
import dk.talnotia.eclub.datamodel.tables.Accounts;
import dk.talnotia.eclub.datamodel.tables.AggregatedTransactions;
import dk.talnotia.eclub.datamodel.tables.VatTypes;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.TextUtils;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.sql.DataSource;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call state: the only instance field is the data source, so each method obtains and
 * releases its own connection and calls do not depend on each other's order.
 */
@SuppressWarnings("restriction")
public class TransactionDAOImpl implements TransactionDAO {
	private final static Logger log = LoggerFactory.getLogger(TransactionDAOImpl.class);

	/**
	 * Column labels of ACCOUNT_TRANS, used both to build the hand-written SQL and to read
	 * ResultSet values by label, so each must match the table's column name exactly.
	 */
	private final static String CENTER = "CENTER";
	private final static String ID = "ID";
	private final static String SUBID = "SUBID";
	private final static String TRANS_TYPE = "TRANS_TYPE";
	private final static String TRANS_TIME = "TRANS_TIME";
	private final static String ENTRY_TIME = "ENTRY_TIME";
	private final static String AMOUNT = "AMOUNT";
	private final static String DEBIT_ACCOUNTCENTER = "DEBIT_ACCOUNTCENTER";
	private final static String DEBIT_ACCOUNTID = "DEBIT_ACCOUNTID";
	private final static String CREDIT_ACCOUNTCENTER = "CREDIT_ACCOUNTCENTER";
	private final static String CREDIT_ACCOUNTID = "CREDIT_ACCOUNTID";
	private final static String MAIN_TRANSCENTER = "MAIN_TRANSCENTER";
	private final static String MAIN_TRANSID = "MAIN_TRANSID";
	private final static String MAIN_TRANSSUBID = "MAIN_TRANSSUBID";
	private final static String TEXT = "TEXT";
	private final static String INFO_TYPE = "INFO_TYPE";
	private final static String INFO = "INFO";
	private final static String VAT_TYPE_CENTER = "VAT_TYPE_CENTER";
	private final static String VAT_TYPE_ID = "VAT_TYPE_ID";
	private final static String TRANSFERRED = "TRANSFERRED";
	private final static String ORIGIN_TRANSCENTER = "ORIGIN_TRANSCENTER";
	private final static String ORIGIN_TRANSID = "ORIGIN_TRANSID";
	private final static String ORIGIN_TRANSSUBID = "ORIGIN_TRANSSUBID";
	/**
	 * Text length limit applied by newTransaction; only longer texts are passed through
	 * TextUtils.truncateTextToLength before binding.
	 */
	private final static int TRANSACTION_TEXT_LENGTH = 100;

	/**
	 * Column order shared by every hand-written SELECT and by the INSERT. newTransaction binds its
	 * 23 placeholders by position in exactly this order, so adding or reordering a column here
	 * requires matching changes to its parameter indices.
	 */
	private final static String fieldList = "CENTER,ID,SUBID," + TRANS_TYPE + ","
			+ TRANS_TIME + "," + ENTRY_TIME + "," + AMOUNT + "," + DEBIT_ACCOUNTCENTER + ","
			+ DEBIT_ACCOUNTID + "," + CREDIT_ACCOUNTCENTER + "," + CREDIT_ACCOUNTID + ","
			+ MAIN_TRANSCENTER + "," + MAIN_TRANSID + "," + MAIN_TRANSSUBID + "," + TEXT + ","
			+ INFO_TYPE + "," + INFO + "," + VAT_TYPE_CENTER + "," + VAT_TYPE_ID + ","
			+ TRANSFERRED + "," + ORIGIN_TRANSCENTER + "," + ORIGIN_TRANSID + "," + ORIGIN_TRANSSUBID;
	
	/**
	 * Resolved once when the DAO is created; every JDBC method borrows a connection from it and
	 * closes that connection in a finally block.
	 */
	private final DataSource dataSource = DataSourceFactory.getInstance().getDefault();


	/**
	 * Loads exactly one row by its three-part key. No row, or a second row for the same key,
	 * raises EJBException. Optional keys whose composite fails validKey become null, and
	 * non-positive type codes leave the type null instead of being looked up.
	 */
	@Override
	public AccountTransaction getTransaction(FederatedIntegerSubKey transId) {
		String selectSQL = "SELECT " + fieldList + " FROM ACCOUNT_TRANS WHERE CENTER=? AND ID=? AND SUBID=?";
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement stmt = conn.prepareStatement(selectSQL);
				try {
					stmt.setInt(1, transId.cmpCenter);
					stmt.setInt(2, transId.cmpId);
					stmt.setInt(3, transId.cmpSubId);

					ResultSet res = stmt.executeQuery();
					try {
						if (!res.next()) {
							throw new EJBException("GL transaction with id=" + transId + " not found.");
						} else {
							// Guards that the row returned by the database belongs to the
							// requested sub id before any field is read.
							if (res.getInt(SUBID) != transId.cmpSubId) {
								throw new EJBException("Wrong GL transaction id returned.");
							}
							// Debit and credit keys are built without a validity check, unlike the
							// optional main, origin and VAT type keys below.
							FederatedIntegerKey debitAccount = new FederatedIntegerKey(res.getInt(DEBIT_ACCOUNTCENTER), res.getInt(DEBIT_ACCOUNTID));
							FederatedIntegerKey creditAccount = new FederatedIntegerKey(res.getInt(CREDIT_ACCOUNTCENTER), res.getInt(CREDIT_ACCOUNTID));
							FederatedIntegerSubKey mainTransaction = new FederatedIntegerSubKey(res.getInt(MAIN_TRANSCENTER), res.getInt(MAIN_TRANSID),
									res.getInt(MAIN_TRANSSUBID));
							// getInt returns 0 for SQL NULL, so the three columns are always
							// readable; the composite is then tested with validKey and replaced by
							// null when the test fails.
							if (!mainTransaction.validKey()) {
								mainTransaction = null;
							}
							FederatedIntegerSubKey originTransaction = new FederatedIntegerSubKey(res.getInt(ORIGIN_TRANSCENTER), res.getInt(ORIGIN_TRANSID),
									res.getInt(ORIGIN_TRANSSUBID));
							if (!originTransaction.validKey()) {
								originTransaction = null;
							}
							// Same treatment for the VAT type: a key that fails validKey is passed
							// on as null.
							FederatedIntegerKey vatTypeKey = new FederatedIntegerKey(res.getInt(VAT_TYPE_CENTER), res.getInt(VAT_TYPE_ID));
							if (!vatTypeKey.validKey()) {
								vatTypeKey = null;
							}
							AccountTransactionType transType = null;
							short transTypeId = res.getShort(TRANS_TYPE);
							// Only positive TRANS_TYPE codes are looked up; 0, which getShort also
							// returns for NULL, leaves the type null.
							if (transTypeId > 0) {
								transType = AccountTransactionType.get(transTypeId);
							}
							AccountTransactionInfoType transInfoType = null;
							short transInfoTypeId = res.getShort(INFO_TYPE);
							// Same rule for INFO_TYPE: a code of 0 or below yields a null info
							// type.
							if (transInfoTypeId > 0) {
								transInfoType = AccountTransactionInfoType.get(transInfoTypeId);
							}
							BigDecimal amount = res.getBigDecimal(AMOUNT);
							// Amounts are normalised to two decimals with banker's rounding, e.g.
							// 10.125 becomes 10.12 and 10.135 becomes 10.14.
							amount = amount.setScale(2, RoundingMode.HALF_EVEN);
							AccountTransaction ret = new AccountTransaction(transId, transType, res.getLong(TRANS_TIME), res.getLong(ENTRY_TIME), amount, debitAccount, creditAccount,
									mainTransaction, vatTypeKey, res.getString(TEXT), transInfoType,
									res.getString(INFO), res.getBoolean(TRANSFERRED), originTransaction);
							// A second row for the same key is treated as a data error, not
							// ignored.
							if (res.next()) {
								throw new EJBException("Two GL transactions with id=" + transId);
							} else {
								return ret;
							}
						}
					} finally {
						res.close();
					}
				} finally {
					stmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("getTransaction(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns every transaction posted on one side of an account: debit=true selects rows where
	 * the account is the debit account, false selects rows where it is the credit account. Type
	 * and info type codes go straight to their get methods, without the positive check used by
	 * getTransaction. An account with no postings gives an empty collection.
	 */
	@Override
	public Collection<AccountTransaction> getAllTransactions(boolean debit, FederatedIntegerKey accId) {
		String debitSQL = "SELECT " + fieldList + " FROM ACCOUNT_TRANS WHERE DEBIT_ACCOUNTCENTER=? AND DEBIT_ACCOUNTID=?";
		String creditSQL = "SELECT " + fieldList + " FROM ACCOUNT_TRANS WHERE CREDIT_ACCOUNTCENTER=? AND CREDIT_ACCOUNTID=?";
		// The flag picks one of two statements that differ only in which account columns are
		// filtered; both bind center first, then id.
		String selectSQL = debit ? debitSQL : creditSQL;
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement stmt = conn.prepareStatement(selectSQL);
				try {
					stmt.setInt(1, accId.cmpCenter);
					stmt.setInt(2, accId.cmpId);
					ResultSet res = stmt.executeQuery();
					try {
						// LinkedList keeps result-set order; the query has no ORDER BY, so the
						// order is whatever the database returns.
						Collection<AccountTransaction> ret = new LinkedList<AccountTransaction>();
						while (res.next()) {
							FederatedIntegerKey debitAccount = new FederatedIntegerKey(res.getInt(DEBIT_ACCOUNTCENTER), res.getInt(DEBIT_ACCOUNTID));
							FederatedIntegerKey creditAccount = new FederatedIntegerKey(res.getInt(CREDIT_ACCOUNTCENTER), res.getInt(CREDIT_ACCOUNTID));
							// Checks that each returned row really carries the requested account
							// on the chosen side; one mismatch aborts the whole call.
							if (debit) {
								if (!(debitAccount.equals(accId))) {
									throw new EJBException("Wrong debit account.");
								}
							} else {
								if (!(creditAccount.equals(accId))) {
									throw new EJBException("Wrong credit account.");
								}
							}
							FederatedIntegerSubKey mainTransaction = new FederatedIntegerSubKey(res.getInt(MAIN_TRANSCENTER), res.getInt(MAIN_TRANSID),
									res.getInt(MAIN_TRANSSUBID));
							if (!mainTransaction.validKey()) {
								mainTransaction = null;
							}
							FederatedIntegerSubKey originTransaction = new FederatedIntegerSubKey(res.getInt(ORIGIN_TRANSCENTER), res.getInt(ORIGIN_TRANSID),
									res.getInt(ORIGIN_TRANSSUBID));
							if (!originTransaction.validKey()) {
								originTransaction = null;
							}
							FederatedIntegerKey vatTypeKey = new FederatedIntegerKey(res.getInt(VAT_TYPE_CENTER), res.getInt(VAT_TYPE_ID));
							if (!vatTypeKey.validKey()) {
								vatTypeKey = null;
							}
							BigDecimal amount = res.getBigDecimal(AMOUNT);
							amount = amount.setScale(2, RoundingMode.HALF_EVEN);
							// The transaction id is rebuilt from the row's own CENTER, ID and
							// SUBID columns, because this query is not keyed by transaction.
							AccountTransaction trans = new AccountTransaction(new FederatedIntegerSubKey(res.getInt(CENTER), res.getInt(ID), res.getInt(SUBID)),
									AccountTransactionType.get(res.getShort(TRANS_TYPE)), res.getLong(TRANS_TIME), res.getLong(ENTRY_TIME), amount, debitAccount,
									creditAccount, mainTransaction, vatTypeKey, res.getString(TEXT), AccountTransactionInfoType.get(res.getInt(INFO_TYPE)),
									res.getString(INFO), res.getBoolean(TRANSFERRED), originTransaction);
							ret.add(trans);
						}
						return ret;
					} finally {
						res.close();
					}
				} finally {
					stmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("getTransaction(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Inserts one row from the given transaction. Optional main, VAT type and origin keys are
	 * written as SQL NULLs when absent. Type, info type, text and both accounts are dereferenced
	 * directly, so any of them being null ends in a NullPointerException before the insert.
	 */
	@Override
	public void newTransaction(AccountTransaction trans) {
		String addSQL = "INSERT INTO ACCOUNT_TRANS " + " (" + fieldList + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		BigDecimal amt = trans.getAmount();
		amt = amt.setScale(2, RoundingMode.HALF_EVEN);
		// The amount is rounded to two decimals and then limited to 19 characters of plain text,
		// sign excluded: 12345678901234567.89 is 20 characters and is refused, while
		// 1234567890123456.78 is accepted.
		if (amt.abs().toString().length() > 19) {
			throw new EJBException("Amount too large: " + amt.toString());
		}
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement stmt = conn.prepareStatement(addSQL);
				try {
					stmt.setInt(1, trans.getId().cmpCenter);
					stmt.setInt(2, trans.getId().cmpId);
					stmt.setInt(3, trans.getId().cmpSubId);
					stmt.setInt(4, trans.getType().getId());
					stmt.setLong(5, trans.getTransTime());
					stmt.setLong(6, trans.getEntryTime());
					stmt.setBigDecimal(7, amt);
					stmt.setInt(8, trans.getDebitAccount().cmpCenter);
					stmt.setInt(9, trans.getDebitAccount().cmpId);
					stmt.setInt(10, trans.getCreditAccount().cmpCenter);
					stmt.setInt(11, trans.getCreditAccount().cmpId);
					// The three main-transaction columns are written together, either all from the
					// key or all as NULL.
					if (trans.getMainTransaction() != null) {
						stmt.setInt(12, trans.getMainTransaction().cmpCenter);
						stmt.setInt(13, trans.getMainTransaction().cmpId);
						stmt.setInt(14, trans.getMainTransaction().cmpSubId);
					} else {
						stmt.setNull(12, Types.INTEGER);
						stmt.setNull(13, Types.INTEGER);
						stmt.setNull(14, Types.INTEGER);
					}
					String transText = trans.getText();
					// Texts of up to TRANSACTION_TEXT_LENGTH characters are bound unchanged; only
					// longer ones are truncated.
					if (transText.length() > TRANSACTION_TEXT_LENGTH) {
						transText = TextUtils.truncateTextToLength(trans.getText(), TRANSACTION_TEXT_LENGTH);
					}
					stmt.setString(15, transText);
					stmt.setInt(16, trans.getInfoType().getId());
					stmt.setString(17, trans.getInfo());
					if (trans.getVATTypeKey() == null) {
						stmt.setNull(18, Types.INTEGER);
						stmt.setNull(19, Types.INTEGER);
					} else {
						stmt.setInt(18, trans.getVATTypeKey().cmpCenter);
						stmt.setInt(19, trans.getVATTypeKey().cmpId);
					}
					stmt.setBoolean(20, trans.isTransferred());
					// Origin columns follow the same all-or-nothing rule as the main-transaction
					// columns.
					if (trans.getOriginTransaction() != null) {
						stmt.setInt(21, trans.getOriginTransaction().cmpCenter);
						stmt.setInt(22, trans.getOriginTransaction().cmpId);
						stmt.setInt(23, trans.getOriginTransaction().cmpSubId);
					} else {
						stmt.setNull(21, Types.INTEGER);
						stmt.setNull(22, Types.INTEGER);
						stmt.setNull(23, Types.INTEGER);
					}
					// Exactly one inserted row is expected; any other count is logged and raised
					// as EJBException.
					int count = stmt.executeUpdate();
					if (count != 1) {
						String msg = "Updated " + count + " row(s).";
						log.error("newTransaction(): " + msg);
						throw new EJBException(msg);
					}
				} finally {
					stmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("newTransaction(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Adds up the first column of every remaining row of the given result set, starting from
	 * Prices.ZERO, so an empty result yields that starting value. The caller owns the result set
	 * and closes it. A NULL amount in any row makes BigDecimal.add throw a NullPointerException.
	 */
	@Override
	public BigDecimal sumIt(ResultSet res) throws SQLException {
		BigDecimal sum = Prices.ZERO;
		while (res.next()) {
			BigDecimal amt = res.getBigDecimal(1);
			sum = sum.add(amt);
		}
		return sum;
	}

	/**
	 * Sum of all amounts where the account is the debit account, with no time limit. The row
	 * iteration and summing are left to sumIt.
	 */
	@Override
	public BigDecimal getDebitSum(FederatedIntegerKey accountId) {
		String selectSql = "SELECT " + AMOUNT + " FROM ACCOUNT_TRANS WHERE " + DEBIT_ACCOUNTCENTER
				+ "=? AND " + DEBIT_ACCOUNTID + "=?";
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement stmt = conn.prepareStatement(selectSql);
				try {
					stmt.setInt(1, accountId.cmpCenter);
					stmt.setInt(2, accountId.cmpId);
					ResultSet results = stmt.executeQuery();
					try {
						return sumIt(results);
					} finally {
						results.close();
					}
				} finally {
					stmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("getDebitSum(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Mirror of getDebitSum filtering on the credit columns; an account with no credit postings
	 * yields the sumIt starting value.
	 */
	@Override
	public BigDecimal getCreditSum(FederatedIntegerKey accountId) {
		String selectSql = "SELECT " + AMOUNT + " FROM ACCOUNT_TRANS WHERE " + CREDIT_ACCOUNTCENTER
				+ "=? AND " + CREDIT_ACCOUNTID + "=?";
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement stmt = conn.prepareStatement(selectSql);
				try {
					stmt.setInt(1, accountId.cmpCenter);
					stmt.setInt(2, accountId.cmpId);
					ResultSet results = stmt.executeQuery();
					try {
						return sumIt(results);
					} finally {
						results.close();
					}
				} finally {
					stmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("getCreditSum(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Lists all transactions touching the account on either side, ordered by TRANS_TIME,
	 * optionally limited to a time range. Two queries, one per side, run side by side, and their
	 * already sorted results are merged. A transaction whose debit and credit accounts are both
	 * this account matches both queries and so appears twice.
	 */
	@Override
	public AccountTransaction[] getTransactions(FederatedIntegerKey accountId, TimeInterval ti) {
		// A null interval drops the time condition entirely. Otherwise start and stop are written
		// into the SQL as numbers, and both bounds are inclusive.
		final String timeRestriction = (ti == null ? "" : " AND " + TRANS_TIME + ">=" + ti.getStart()
				+ " AND " + TRANS_TIME + "<=" + ti.getStop());
		String debitSQL = "SELECT " + fieldList + " FROM ACCOUNT_TRANS WHERE " + DEBIT_ACCOUNTCENTER
				+ "=? AND " + DEBIT_ACCOUNTID + "=?" + timeRestriction + " ORDER BY " + TRANS_TIME;
		String creditSQL = "SELECT " + fieldList + " FROM ACCOUNT_TRANS WHERE " + CREDIT_ACCOUNTCENTER
				+ "=? AND " + CREDIT_ACCOUNTID + "=?" + timeRestriction + " ORDER BY " + TRANS_TIME;
		ArrayList<AccountTransaction> trans = new ArrayList<AccountTransaction>();
		try {
			Connection conn = dataSource.getConnection();
			try {
				// Both statements and both result sets stay open at once on the same connection,
				// because the merge reads them alternately.
				PreparedStatement debitStmt = conn.prepareStatement(debitSQL);
				try {
					PreparedStatement creditStmt = conn.prepareStatement(creditSQL);
					try {
						debitStmt.setInt(1, accountId.cmpCenter);
						debitStmt.setInt(2, accountId.cmpId);
						creditStmt.setInt(1, accountId.cmpCenter);
						creditStmt.setInt(2, accountId.cmpId);

						ResultSet debitRes = debitStmt.executeQuery();
						try {
							ResultSet creditRes = creditStmt.executeQuery();
							try {
								// merge the debit and credit rows ordered by transaction time
								boolean debitEof = !debitRes.next();
								boolean creditEof = !creditRes.next();
								// Two-way merge: on equal times the debit row is taken first, and
								// once one side is exhausted the other is drained. Example: debit
								// times 5 and 9 with credit times 5 and 7 give debit 5, credit 5,
								// credit 7, debit 9.
								while (!debitEof || !creditEof) {
									boolean grapDebit;
									if (!debitEof) {
										if (!creditEof) {
											grapDebit = debitRes.getLong(TRANS_TIME) <= creditRes.getLong(TRANS_TIME);
										} else {
											grapDebit = true;
										}
									} else {
										grapDebit = false;
									}
									ResultSet res = (grapDebit ? debitRes : creditRes);
									FederatedIntegerSubKey transId = new FederatedIntegerSubKey(res.getInt(CENTER), res.getInt(ID), res.getInt(SUBID));
									FederatedIntegerKey debitAccount = new FederatedIntegerKey(res.getInt(DEBIT_ACCOUNTCENTER), res.getInt(DEBIT_ACCOUNTID));
									FederatedIntegerKey creditAccount = new FederatedIntegerKey(res.getInt(CREDIT_ACCOUNTCENTER),
											res.getInt(CREDIT_ACCOUNTID));
									FederatedIntegerSubKey mainTransaction = new FederatedIntegerSubKey(res.getInt(MAIN_TRANSCENTER),
											res.getInt(MAIN_TRANSID), res.getInt(MAIN_TRANSSUBID));
									if (!mainTransaction.validKey()) {
										mainTransaction = null;
									}
									FederatedIntegerSubKey originTransaction = new FederatedIntegerSubKey(res.getInt(ORIGIN_TRANSCENTER),
											res.getInt(ORIGIN_TRANSID), res.getInt(ORIGIN_TRANSSUBID));
									if (!originTransaction.validKey()) {
										originTransaction = null;
									}
									FederatedIntegerKey vatTypeKey = new FederatedIntegerKey(res.getInt(VAT_TYPE_CENTER), res.getInt(VAT_TYPE_ID));
									if (!vatTypeKey.validKey()) {
										vatTypeKey = null;
									}
									BigDecimal amount = res.getBigDecimal(AMOUNT);
									amount = amount.setScale(2, RoundingMode.HALF_EVEN);
									AccountTransaction at = new AccountTransaction(transId, AccountTransactionType.get(res.getShort(TRANS_TYPE)),
											res.getLong(TRANS_TIME), res.getLong(ENTRY_TIME), amount, debitAccount, creditAccount, mainTransaction,
											vatTypeKey, res.getString(TEXT), AccountTransactionInfoType.get(res.getInt(INFO_TYPE)), res.getString(INFO),
											res.getBoolean(TRANSFERRED), originTransaction);
									trans.add(at);
									// Only the cursor just consumed is advanced, so the other
									// side's current row stays pending for the next comparison.
									if (!res.next()) {
										if (grapDebit) {
											debitEof = true;
										} else {
											creditEof = true;
										}
									}
								}
							} finally {
								creditRes.close();
							}
						} finally {
							debitRes.close();
						}
					} finally {
						creditStmt.close();
					}
				} finally {
					debitStmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("getTransactions(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
		// Conversion happens after every resource is closed; no match gives a zero-length array,
		// never null.
		AccountTransaction[] ret = new AccountTransaction[trans.size()];
		return trans.toArray(ret);
	}

	/**
	 * Returns up to maximum rows of the center whose EXPORT_FILE is still NULL, which is the
	 * column markAsExported sets and markTransactionsForReexport clears. The query has no ORDER
	 * BY, so which rows come back when more than maximum exist is left to the database. A null
	 * center fails when it is unboxed for setInt.
	 */
	@Override
	public AccountTransaction[] getTransactionsToTransfer(final Integer center, final int maximum) {
		// Zero or a negative maximum is refused before any database work.
		if (maximum <= 0) {
			throw new IllegalArgumentException("Maximum must be > 0.");
		}
		String transSQL = "SELECT " + fieldList + " FROM ACCOUNT_TRANS" + " WHERE EXPORT_FILE IS NULL" + " AND CENTER=? "
				+ " ";
		ArrayList<AccountTransaction> trans = new ArrayList<AccountTransaction>();
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement transStmt = conn.prepareStatement(transSQL);
				try {
					transStmt.setInt(1, center);
					ResultSet res = transStmt.executeQuery();
					try {
						// Reading stops at maximum rows or when the result set runs out, so e.g.
						// maximum 50 with 12 unexported rows returns 12.
						for (int count = 0; count < maximum; count++) {
							if (res.next()) {
								FederatedIntegerKey debitAccount = new FederatedIntegerKey(res.getInt(DEBIT_ACCOUNTCENTER), res.getInt(DEBIT_ACCOUNTID));
								FederatedIntegerKey creditAccount = new FederatedIntegerKey(res.getInt(CREDIT_ACCOUNTCENTER), res.getInt(CREDIT_ACCOUNTID));
								FederatedIntegerSubKey transId = new FederatedIntegerSubKey(res.getInt(CENTER), res.getInt(ID), res.getInt(SUBID));
								FederatedIntegerSubKey mainTransaction = new FederatedIntegerSubKey(res.getInt(MAIN_TRANSCENTER), res.getInt(MAIN_TRANSID),
										res.getInt(MAIN_TRANSSUBID));
								if (!mainTransaction.validKey()) {
									mainTransaction = null;
								}
								FederatedIntegerSubKey originTransaction = new FederatedIntegerSubKey(res.getInt(ORIGIN_TRANSCENTER), res.getInt(ORIGIN_TRANSID),
										res.getInt(ORIGIN_TRANSSUBID));
								if (!originTransaction.validKey()) {
									originTransaction = null;
								}
								FederatedIntegerKey vatTypeKey = new FederatedIntegerKey(res.getInt(VAT_TYPE_CENTER), res.getInt(VAT_TYPE_ID));
								if (!vatTypeKey.validKey()) {
									vatTypeKey = null;
								}
								BigDecimal amount = res.getBigDecimal(AMOUNT);
								amount = amount.setScale(2, RoundingMode.HALF_EVEN);
								AccountTransaction at = new AccountTransaction(transId, AccountTransactionType.get(res.getShort(TRANS_TYPE)),
										res.getLong(TRANS_TIME), res.getLong(ENTRY_TIME), amount, debitAccount, creditAccount, mainTransaction, vatTypeKey,
										res.getString(TEXT), AccountTransactionInfoType.get(res.getInt(INFO_TYPE)), res.getString(INFO),
										res.getBoolean(TRANSFERRED), originTransaction);
								trans.add(at);
							} else {
								break;
							}
						}
					} finally {
						res.close();
					}
				} finally {
					transStmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("getTransactionsToTranfer(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
		AccountTransaction[] ret = new AccountTransaction[trans.size()];
		return trans.toArray(ret);
	}
	
	/**
	 * Clears EXPORT_FILE on every row carrying the given export key, making those rows selectable
	 * again by getTransactionsToTransfer, and returns how many rows changed. A count of zero is
	 * logged and returned, not treated as an error. A null key fails when it is unboxed for
	 * setInt.
	 */
	@Override
	public int markTransactionsForReexport(Integer exportKey) {
		String updateSQL = "UPDATE " + " ACCOUNT_TRANS SET EXPORT_FILE = NULL WHERE EXPORT_FILE = " + " ? "
				+ " ";
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement updateStmt = conn.prepareStatement(updateSQL);
				try {
					updateStmt.setInt(1, exportKey);
					int count = updateStmt.executeUpdate();
					log.info("Update of transactions for reexport with exportKey " + exportKey + " resulted in " + count + " rows being updated.");
					return count;
				} finally {
					updateStmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException sqlx) {
			log.error("markAsExported(): Unexpected SQLException", sqlx);
			throw new EJBException(sqlx);
		}
	}
	
	/**
	 * Sets the TRANSFERRED flag, not EXPORT_FILE, on the row with the transaction's key, and
	 * reports whether exactly one row was updated; a missing row gives false instead of an
	 * exception. A null transaction is rejected up front by checkNotNull.
	 */
	@Override
	public boolean markGlTransactionAsExported(final AccountTransaction transaction){
		checkNotNull(transaction);
		SQLUpdate update = new SQLUpdate(ACCOUNT_TRANS);
		update.add(ACCOUNT_TRANS.TRANSFERRED,Boolean.TRUE);
		update.where(ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID, transaction.getId());
		int rows = update.execute();
		return rows == 1;
	}

	/**
	 * Stamps an export key on one row, but only while its EXPORT_FILE is still NULL. Marking an
	 * already stamped or missing row therefore updates nothing and raises EJBException.
	 * markTransactionsForReexport resets this column, and getTransactionsToTransfer selects rows
	 * where it is NULL.
	 */
	@Override
	public void markAsExported(FederatedIntegerSubKey accountTransKey, Integer exportKey) {
		String updateSQL = "UPDATE " + " ACCOUNT_TRANS SET EXPORT_FILE = ? WHERE CENTER = ? AND ID = ? AND SUBID = ?" + " AND EXPORT_FILE IS NULL ";
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement updateStmt = conn.prepareStatement(updateSQL);
				try {
					updateStmt.setInt(1, exportKey);
					updateStmt.setInt(2, accountTransKey.cmpCenter);
					updateStmt.setInt(3, accountTransKey.cmpId);
					updateStmt.setInt(4, accountTransKey.cmpSubId);
					// execute followed by getUpdateCount gives the number of rows this UPDATE
					// changed.
					updateStmt.execute();
					int count = updateStmt.getUpdateCount();
					if (count != 1) {
						log.error("Update of transaction did not get 1 rows updated.");
						throw new EJBException("ERROR TransactionDAO.markAsExported(): Update did not get 1 rows updated.");
					}
				} finally {
					updateStmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException sqlx) {
			log.error("markAsExported(): Unexpected SQLException", sqlx);
			throw new EJBException(sqlx);
		}
	}

	/**
	 * Whole-day listing for a center: the day's start and end are computed for that center, and
	 * either entry time or transaction time is compared against them.
	 */
	@Override
	public List<AccountTransaction> getTransactions(int centerId, SimpleDate date, boolean useEntryTime) {
		return getTransactions(centerId, date.getStartOfDay(centerId), date.getEndOfDay(centerId), null, useEntryTime);
	}

	/**
	 * Listing for one account within the interval. The center filter uses the account's own
	 * center, so only transactions whose CENTER equals it are returned, while the account itself
	 * may sit on either side.
	 */
	@Override
	public List<AccountTransaction> getAccountTransactions(FederatedIntegerKey account, TimeInterval time, boolean useEntryTime) {
		return getTransactions(account.getCenter(), time.getStart(), time.getStop(), account, useEntryTime);
	}

	/**
	 * Looks the key up through findTransactions and takes the first row; when no row comes back,
	 * iterator().next() throws NoSuchElementException.
	 */
	@Override
	public AccountTransaction getSingleTransaction(FederatedIntegerSubKey transactionId) {
		return findTransactions(transactionId, null, null, null, null, null).iterator().next();
	}

	/**
	 * Passes no key, so findTransactions applies the center and time filters; a null
	 * onlyThisAccount leaves the account unrestricted.
	 */
	@Override
	public List<AccountTransaction> getTransactions(int centerId, long fromTime, long toTime, FederatedIntegerKey onlyThisAccount, boolean useEntryTime) {
		return findTransactions(null, centerId, fromTime, toTime, onlyThisAccount, useEntryTime);
	}

	/**
	 * Builds one query for both lookup modes. With a transaction id it filters only on the full
	 * key. Otherwise it filters on center, an inclusive time range and, optionally, one account on
	 * either side, ordered by TRANS_TIME. Both accounts are inner-joined to return their names and
	 * external ids, so a row whose debit or credit account is absent from ACCOUNTS is not
	 * returned.
	 */
	private List<AccountTransaction> findTransactions(FederatedIntegerSubKey transactionId, Integer centerId, Long fromTime, Long toTime, FederatedIntegerKey onlyThisAccount, Boolean useEntryTime) {
		SQLQuery query = new SQLQuery();
		final AccountTrans accountTrans = ACCOUNT_TRANS;
		// Separate copies of ACCOUNTS, numbered 1 and 2, serve the debit and the credit join, and
		// the extractor reads names back through the same copies.
		final Accounts debtorAccounts = ACCOUNTS.copyForJoin(1);
		SQLJoinFragment debtorJoinFragment = new SQLJoinFragment(debtorAccounts, SQLJoinType.INNER);
		debtorJoinFragment.where(accountTrans.DEBIT_ACCOUNTCENTER, debtorAccounts.CENTER);
		debtorJoinFragment.where(accountTrans.DEBIT_ACCOUNTID, debtorAccounts.ID);
		query.join(debtorJoinFragment);
		query.select(debtorAccounts.NAME, debtorAccounts.EXTERNAL_ID);
		final Accounts creditAccounts = ACCOUNTS.copyForJoin(2);
		SQLJoinFragment creditJoinFragment = new SQLJoinFragment(creditAccounts, SQLJoinType.INNER);
		creditJoinFragment.where(accountTrans.CREDIT_ACCOUNTCENTER, creditAccounts.CENTER);
		creditJoinFragment.where(accountTrans.CREDIT_ACCOUNTID, creditAccounts.ID);
		query.join(creditJoinFragment);
		query.select(creditAccounts.NAME, creditAccounts.EXTERNAL_ID);
		query.select(accountTrans.CENTER,
			accountTrans.ID,
			accountTrans.SUBID,
			accountTrans.TRANS_TYPE,
			accountTrans.TRANS_TIME,
			accountTrans.ENTRY_TIME,
			accountTrans.AMOUNT,
			accountTrans.DEBIT_ACCOUNTCENTER,
			accountTrans.DEBIT_ACCOUNTID,
			accountTrans.CREDIT_ACCOUNTCENTER,
			accountTrans.CREDIT_ACCOUNTID,
			accountTrans.MAIN_TRANSCENTER,
			accountTrans.MAIN_TRANSID,
			accountTrans.MAIN_TRANSSUBID,
			accountTrans.VAT_TYPE_CENTER,
			accountTrans.VAT_TYPE_ID,
			accountTrans.TEXT,
			accountTrans.INFO_TYPE,
			accountTrans.INFO,
			accountTrans.TRANSFERRED,
			accountTrans.AGGREGATED_TRANSACTION_CENTER,
			accountTrans.AGGREGATED_TRANSACTION_ID,
			accountTrans.DEBIT_TRANSACTION_CENTER,
			accountTrans.DEBIT_TRANSACTION_ID,
			accountTrans.DEBIT_TRANSACTION_SUBID,
			accountTrans.ORIGIN_TRANSCENTER,
			accountTrans.ORIGIN_TRANSID,
			accountTrans.ORIGIN_TRANSSUBID);
		// On the range path useEntryTime is unboxed, so a null flag there throws a
		// NullPointerException; the key path never reads it.
		if (transactionId == null) {
			LongColumn timeColumn;
			if (useEntryTime) {
				timeColumn = accountTrans.ENTRY_TIME;
			} else {
				timeColumn = accountTrans.TRANS_TIME;
			}
			query.where(accountTrans.CENTER, centerId); 
			query.where(timeColumn, SQLOperator.GREATER_EQUAL, fromTime);
			query.where(timeColumn, SQLOperator.LESS_EQUAL, toTime);
			if (onlyThisAccount != null) {
				Expression debtorAccountExpression = Expressions.and(Expressions.equal(accountTrans.DEBIT_ACCOUNTCENTER, onlyThisAccount.getCenter()),
					Expressions.equal(accountTrans.DEBIT_ACCOUNTID, onlyThisAccount.getId()));
				Expression creditAccountExpression = Expressions.and(Expressions.equal(accountTrans.CREDIT_ACCOUNTCENTER, onlyThisAccount.getCenter()),
					Expressions.equal(accountTrans.CREDIT_ACCOUNTID, onlyThisAccount.getId()));
				query.where(Expressions.or(debtorAccountExpression , creditAccountExpression));
			}
			// Only the range path is ordered; the key path targets a single row.
			query.orderBy(accountTrans.TRANS_TIME);
		} else {
			query.where(accountTrans.CENTER, transactionId.cmpCenter);
			query.where(accountTrans.ID, transactionId.cmpId);
			query.where(accountTrans.SUBID, transactionId.cmpSubId);
		}
		// Keys are read through the row helper rather than through validKey checks, and the amount
		// keeps the scale returned by the database instead of being set to two decimals.
		return query.executeList(new SQLQueryValueExtractor<AccountTransaction>() {
			@Override
			public AccountTransaction extract(SQLQueryRow row) {
				FederatedIntegerKey debitAccount = row.getFederatedIntegerKey(accountTrans.DEBIT_ACCOUNTCENTER, accountTrans.DEBIT_ACCOUNTID);
				FederatedIntegerKey creditAccount = row.getFederatedIntegerKey(accountTrans.CREDIT_ACCOUNTCENTER, accountTrans.CREDIT_ACCOUNTID);
				FederatedIntegerSubKey mainTransaction = row.getFederatedIntegerSubKey(accountTrans.MAIN_TRANSCENTER, accountTrans.MAIN_TRANSID, accountTrans.MAIN_TRANSSUBID);
				FederatedIntegerKey vatTypeKey = row.getFederatedIntegerKey(accountTrans.VAT_TYPE_CENTER, accountTrans.VAT_TYPE_ID);
				FederatedIntegerKey aggregatedTransactionKey = row.getFederatedIntegerKey(accountTrans.AGGREGATED_TRANSACTION_CENTER, accountTrans.AGGREGATED_TRANSACTION_ID);
				FederatedIntegerSubKey key = row.getFederatedIntegerSubKey(accountTrans.CENTER, accountTrans.ID, accountTrans.SUBID);
				AccountTransactionType type = AccountTransactionType.get(row.get(accountTrans.TRANS_TYPE));
				FederatedIntegerSubKey debtTransactionKey = row.getFederatedIntegerSubKey(accountTrans.DEBIT_TRANSACTION_CENTER, accountTrans.DEBIT_TRANSACTION_ID, accountTrans.DEBIT_TRANSACTION_SUBID);
				FederatedIntegerSubKey originTransactionKey = row.getFederatedIntegerSubKey(accountTrans.ORIGIN_TRANSCENTER, accountTrans.ORIGIN_TRANSID, accountTrans.ORIGIN_TRANSSUBID);
				long transTime = row.get(accountTrans.TRANS_TIME);
				long entryTime = row.get(accountTrans.ENTRY_TIME);
				BigDecimal amount = row.get(accountTrans.AMOUNT);
				String text = row.get(accountTrans.TEXT);
				AccountTransactionInfoType infoType = AccountTransactionInfoType.get(row.get(accountTrans.INFO_TYPE));
				String info = row.get(accountTrans.INFO);
				boolean transferred = row.get(accountTrans.TRANSFERRED);
				String debtorName = row.get(debtorAccounts.NAME);
				String debtorExternalId = row.get(debtorAccounts.EXTERNAL_ID);
				String creditName = row.get(creditAccounts.NAME);
				String creditExternalId = row.get(creditAccounts.EXTERNAL_ID);
				return new AccountTransaction(key, type, transTime, entryTime, amount, debitAccount, creditAccount, mainTransaction, vatTypeKey, null, text, infoType, info, transferred, debtorName, debtorExternalId, creditName, creditExternalId, aggregatedTransactionKey, null, null, null, null, null, debtTransactionKey, originTransactionKey);
			}
		});
	}

	/**
	 * Report entry point. With an invoice key the rows come from extractInvoiceData, and the
	 * centers, dates, account, id, file and aggregation filters are ignored. Otherwise extractData
	 * applies those filters. The list is then split into offsetting entries or aggregated so each
	 * transaction carries its summed VAT, and finally sorted by FinanceTransaction's natural
	 * order.
	 */
	@Override
	public List<FinanceTransaction> getTransactions( final Collection<CenterInfo> centers,
													 final SimpleDateInterval dateInterval, final FederatedIntegerKey onlyThisAccount, final boolean useEntryTime, final String accountGlobalId,
													 final String externalId, final Integer fileId, final FederatedIntegerKey aggregationTransactionKey, final boolean splitTransactions, final Scope scope,
													 @Nullable final InvoiceKey invoiceKey, final boolean includeDetails ) {

		List<FinanceTransaction> transactions = invoiceKey != null ? extractInvoiceData(invoiceKey, includeDetails) : extractData(centers, dateInterval, onlyThisAccount, useEntryTime, accountGlobalId, externalId, fileId, aggregationTransactionKey, scope, includeDetails);

				// aggregate or split transactions
				if( splitTransactions ) {
					// Both splitTransactions and aggregateTransactions build new lists, so the
					// loaded list itself is not modified.
					transactions = splitTransactions( transactions );
				} else {
					transactions = aggregateTransactions( transactions );
				}

				// sort final result
				Collections.sort( transactions );

				return transactions;
			}

	/**
	 * Each row is indexed by its own id, and rows with a main-transaction key are also filed under
	 * that key. In extractor output that key comes from the joined VAT row, so it equals the row's
	 * own id whenever a VAT row exists. Example: transaction T with VAT rows 20.00 and 5.00 loads
	 * as two rows with id T; both are filed under T, and one combined row with VAT 25.00 is
	 * emitted.
	 */
	private List<FinanceTransaction> aggregateTransactions( final List<FinanceTransaction> transactions ) {
		// create mapping from main transaction to aggregated transaction
		final Multimap<FederatedIntegerSubKey, FinanceTransaction> multimap = HashMultimap.<FederatedIntegerSubKey, FinanceTransaction>create();
		// Keyed by id, later rows with an id already seen replace earlier ones, so one row per id
		// survives; output follows HashMap iteration order, and the caller sorts afterwards.
		final Map<FederatedIntegerSubKey, FinanceTransaction> mainTransactions = new HashMap<FederatedIntegerSubKey, FinanceTransaction>();
		for( final FinanceTransaction accountTransaction : transactions ) {
			mainTransactions.put( accountTransaction.getId(), accountTransaction );
			if( accountTransaction.getMainTransaction() != null ) {
				multimap.put( accountTransaction.getMainTransaction(), accountTransaction );
			}
		}

		// do aggregation of transactions
		final List<FinanceTransaction> aggregatedTransactions = new ArrayList<>( transactions.size() );
		// Each surviving row either passes through unchanged or is replaced by one combined VAT
		// row built from the rows filed under its id.
		for( final Map.Entry<FederatedIntegerSubKey, FinanceTransaction> entry : mainTransactions.entrySet() ) {
			// vat does not exist, so add main to aggregation
			if( !multimap.containsKey( entry.getKey() ) ) {
				aggregatedTransactions.add( entry.getValue() );
				continue;
			}

			// gather all aggregated vat transactions belonging to the original transaction
			addPreviousTaxTransactions(multimap.get(entry.getKey()), aggregatedTransactions, entry.getValue());
		}
		return aggregatedTransactions;
	}

	/**
	 * Appends one combined VAT row for the group when it is non-empty; an empty group adds nothing
	 * to aggregatedTransactions.
	 */
	private List<FinanceTransaction> addPreviousTaxTransactions(final Collection<FinanceTransaction> previousTaxTransactions, final List<FinanceTransaction> aggregatedTransactions, final FinanceTransaction previousTransaction) {
		if( !previousTaxTransactions.isEmpty() ) {
			final FinanceTransaction aggregatedVatTransaction = assembleAggregatedTransaction(previousTaxTransactions, previousTransaction);
			aggregatedTransactions.add( aggregatedVatTransaction );
		}
		return new ArrayList<>();
	}

	private FinanceTransaction assembleAggregatedTransaction(final Collection<FinanceTransaction> previousTaxTransactions, final FinanceTransaction previousTransaction) {
		final FinanceTransaction firstTaxTransaction = previousTaxTransactions.iterator().next();

		FederatedIntegerKey vatTransactionAccountKey = null;
		FederatedIntegerSubKey vatTransactionKey = null;
		FederatedIntegerKey vatTypeKey = null;
		// List of vat names of all tax transactions
		List<String> vatNames = new ArrayList<>();

		BigDecimal totalVat = BigDecimal.ZERO;

		// if there is only one, transfer the vat account info
		if( previousTaxTransactions.size() == 1 ) {
			// With more than one VAT line, the account, VAT transaction and VAT type keys stay
			// null in the combined row, because no single line describes them.
			vatTransactionAccountKey = firstTaxTransaction.getVatTransactionAccountKey();
			vatTransactionKey = firstTaxTransaction.getVatTransactionKey();
			vatTypeKey = firstTaxTransaction.getVATTypeKey();
		}

		// determine total vat
		for( final FinanceTransaction previousTaxTransaction : previousTaxTransactions ) {
			// VAT amounts are added as stored, without rounding. Names follow the group's
			// iteration order, which HashMultimap does not fix, so the joined text can list the
			// same names in either order.
			totalVat = totalVat.add( previousTaxTransaction.getVatAmount() );
			vatNames.add(previousTaxTransaction.getVatName());
		}

		// create aggregated vat transaction
		final FinanceTransaction baseTransaction = previousTransaction != null ? previousTransaction : firstTaxTransaction;

		// Joins the list of vat names with delimiter "; ".
		FinanceTransaction aggregatedVatTransaction = cloneTransactionForAggregatedVat( baseTransaction, totalVat, vatTransactionAccountKey, vatTransactionKey, vatTypeKey, Joiner.on("; ").join(vatNames) );

		return aggregatedVatTransaction;
	}

	/**
	 * Builds the filtered report query. ACCOUNT_TRANS is inner-joined to its debit and credit
	 * accounts and left-joined to any VAT transaction whose MAIN_TRANS columns point at it, and to
	 * that VAT row's type. With includeDetails it is also joined to invoice lines and receivable
	 * customers. A transaction with n VAT rows yields n result rows; one without VAT rows yields
	 * one row with empty VAT columns.
	 */
	private List<FinanceTransaction> extractData(final Collection<CenterInfo> centers,
			final SimpleDateInterval dateInterval, final FederatedIntegerKey onlyThisAccount, final boolean useEntryTime, final String accountGlobalId,
			final String externalId, final Integer fileId, final FederatedIntegerKey aggregationTransactionKey, final Scope scope, boolean includeDetails) {
		// transaction query
		SQLQuery query = new SQLQuery();

		final AccountTrans accountTrans = ACCOUNT_TRANS;
		final Accounts debtorAccounts = ACCOUNTS.copyForJoin(1);

		SQLJoinFragment debtorJoinFragment = new SQLJoinFragment(debtorAccounts, SQLJoinType.INNER);
		debtorJoinFragment.where(accountTrans.DEBIT_ACCOUNTCENTER, debtorAccounts.CENTER);
		debtorJoinFragment.where(accountTrans.DEBIT_ACCOUNTID, debtorAccounts.ID);
		query.join(debtorJoinFragment);

		query.select(debtorAccounts.NAME, debtorAccounts.EXTERNAL_ID);

		query.select(debtorAccounts.ACCOUNT_VAT_TYPE_GROUP_ID,
				debtorAccounts.CENTER,
				debtorAccounts.ID);

		// Global ID for debtor
		query.select(debtorAccounts.GLOBALID);

		query.select();
		final Accounts creditAccounts = ACCOUNTS.copyForJoin(2);
		SQLJoinFragment creditJoinFragment = new SQLJoinFragment(creditAccounts, SQLJoinType.INNER);
		creditJoinFragment.where(accountTrans.CREDIT_ACCOUNTCENTER, creditAccounts.CENTER);
		creditJoinFragment.where(accountTrans.CREDIT_ACCOUNTID, creditAccounts.ID);
		query.join(creditJoinFragment);

		query.select(creditAccounts.NAME, creditAccounts.EXTERNAL_ID);

		query.select(creditAccounts.ACCOUNT_VAT_TYPE_GROUP_ID,
				creditAccounts.CENTER,
				creditAccounts.ID);

		// Global ID for creditor
		query.select(creditAccounts.GLOBALID);
		// gather vat transactions
		final AccountTrans vatAccountTrans = ACCOUNT_TRANS.copyForJoin(1);
		// LEFT join keeps transactions that have no VAT sub-transaction; the condition matches
		// this row's key against the VAT row's MAIN_TRANS columns.
		SQLJoinFragment vatAccountTransJoinFragment = new SQLJoinFragment(vatAccountTrans, SQLJoinType.LEFT);
		vatAccountTransJoinFragment.where(accountTrans.CENTER, vatAccountTrans.MAIN_TRANSCENTER);
		vatAccountTransJoinFragment.where(accountTrans.ID, vatAccountTrans.MAIN_TRANSID);
		vatAccountTransJoinFragment.where(accountTrans.SUBID, vatAccountTrans.MAIN_TRANSSUBID);
		query.join(vatAccountTransJoinFragment);
		query.select(vatAccountTrans.AMOUNT);
		query.select(vatAccountTrans.CENTER);
		query.select(vatAccountTrans.ID);
		query.select(vatAccountTrans.SUBID);
		query.select(vatAccountTrans.DEBIT_ACCOUNTCENTER);
		query.select(vatAccountTrans.DEBIT_ACCOUNTID);
		query.select(vatAccountTrans.CREDIT_ACCOUNTCENTER);
		query.select(vatAccountTrans.CREDIT_ACCOUNTID);

		// join in VAT types to get vat names
		final VatTypes vatType = VAT_TYPES;
		SQLJoinFragment vatTypeJoinFragment = new SQLJoinFragment(vatType, SQLJoinType.LEFT);
		// we join on the vat type of the vat transaction
		vatTypeJoinFragment.where(vatAccountTrans.VAT_TYPE_CENTER, vatType.CENTER);
		vatTypeJoinFragment.where(vatAccountTrans.VAT_TYPE_ID, vatType.ID);
		query.join(vatTypeJoinFragment);
		query.select(vatType.NAME);

		// Find all associated invoices
		if (includeDetails) {
			// These detail joins add the invoice line and receivable customer columns, which the
			// extractor reads only when includeDetails is true. A transaction linked to several
			// invoice lines yields one row per line.
			query.leftJoinInverse(INVOICELINES.JOIN.ACCOUNT_TRANSACTIONS.copyJoin(accountTrans));
			query.select(INVOICELINES.CENTER, INVOICELINES.ID);
			query.select(INVOICELINES.PERSON_CENTER, INVOICELINES.PERSON_ID);
			query.leftJoinInverse(AR_TRANS.JOIN.ACCOUNT_TRANS.copyJoin(accountTrans));
			query.leftJoin(AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
			query.select(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID);
		}

		// The MAIN_TRANS and first AGGREGATED columns here come from the VAT alias, not the main
		// row; the extractor derives the main-transaction key and the VAT aggregated key from
		// them.
		query.select(accountTrans.CENTER,
				accountTrans.ID,
				accountTrans.SUBID,
				accountTrans.TRANS_TYPE,
				accountTrans.TRANS_TIME,
				accountTrans.ENTRY_TIME,
				accountTrans.AMOUNT,
				accountTrans.DEBIT_ACCOUNTCENTER,
				accountTrans.DEBIT_ACCOUNTID,
				accountTrans.CREDIT_ACCOUNTCENTER,
				accountTrans.CREDIT_ACCOUNTID,
				vatAccountTrans.AGGREGATED_TRANSACTION_CENTER,
				vatAccountTrans.AGGREGATED_TRANSACTION_ID,
				vatAccountTrans.MAIN_TRANSCENTER,
				vatAccountTrans.MAIN_TRANSID,
				vatAccountTrans.MAIN_TRANSSUBID,
				accountTrans.VAT_TYPE_CENTER,
				accountTrans.VAT_TYPE_ID,
				vatType.NAME,
				accountTrans.TEXT,
				accountTrans.INFO_TYPE,
				accountTrans.INFO,
				accountTrans.TRANSFERRED,
				accountTrans.AGGREGATED_TRANSACTION_CENTER,
				accountTrans.AGGREGATED_TRANSACTION_ID,
				accountTrans.DEBIT_TRANSACTION_CENTER,
				accountTrans.DEBIT_TRANSACTION_ID,
				accountTrans.DEBIT_TRANSACTION_SUBID,
				accountTrans.ORIGIN_TRANSCENTER,
				accountTrans.ORIGIN_TRANSID,
				accountTrans.ORIGIN_TRANSSUBID);

		// The time column is chosen once and reused for both bounds of the date restriction.
		LongColumn timeColumn;
		if( useEntryTime ) {
			timeColumn = accountTrans.ENTRY_TIME;
		} else {
			timeColumn = accountTrans.TRANS_TIME;
		}

		// restrict centers
		query.whereIn( accountTrans.CENTER, centers );

		// restrict times // end is included
		if( dateInterval != null ) {
			// Both bounds are inclusive and widened through the scope: from the earliest start of
			// the first day to the latest end of the last day.
			query.where( Expressions.greaterOrEqual( Projections.column( timeColumn ), Projections.longValue( dateInterval.getFromDate().getEarliestStartOfDay( scope ) ) ) );
			query.where( Expressions.lessOrEqual( Projections.column( timeColumn ), Projections.longValue( dateInterval.getToDate().getLatestEndOfDay( scope ) ) ) );
		}

		// restrict to only aggregated transactions for a given file id
		if( fileId != null ) {
			// The file filter is an INNER join, so transactions with no aggregated transaction, or
			// with one in a different export batch, drop out.
			final AggregatedTransactions aggregatedTransactions = AGGREGATED_TRANSACTIONS;
			SQLJoinFragment aggregatedJoinFragment = new SQLJoinFragment( aggregatedTransactions, SQLJoinType.INNER );
			aggregatedJoinFragment.where( accountTrans.AGGREGATED_TRANSACTION_CENTER, aggregatedTransactions.CENTER );
			aggregatedJoinFragment.where( accountTrans.AGGREGATED_TRANSACTION_ID, aggregatedTransactions.ID );
			aggregatedJoinFragment.where( aggregatedTransactions.GL_EXPORT_BATCH_ID, fileId );
			query.join( aggregatedJoinFragment );
		}

		// Unless the scope's multiple-tax-levels export property is enabled, only rows with no
		// MAIN_TRANSCENTER are kept, so VAT sub-transactions reach the result only through the VAT
		// join.
		final boolean exportVATTransactions = SystemPropertyCache.getInstance().getValue( SystemPropertyKey.GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS, scope );
		if( !exportVATTransactions ) {
			query.whereNull( accountTrans.MAIN_TRANSCENTER );
		}

		// Add restriction for wanted debt to this aggregated transaction
		if ( aggregationTransactionKey != null ) {
			// Both aggregated-transaction columns are matched against the given key.
			query.where( accountTrans.AGGREGATED_TRANSACTION_CENTER, accountTrans.AGGREGATED_TRANSACTION_ID, aggregationTransactionKey );
		}

		// restrict to only satisfy a given external id
		if( externalId != null && externalId.trim().length() > 0 ) {
			// A blank or whitespace-only external id counts as no filter; a match on either side's
			// account qualifies.
			query.where( Expressions.or( Expressions.equal( debtorAccounts.EXTERNAL_ID, externalId ), Expressions.equal( creditAccounts.EXTERNAL_ID, externalId ) ) );
		}

		// restrict to only satisfy a given global account id
		if( accountGlobalId != null && accountGlobalId.trim().length() > 0 ) {
			// Same either-side rule for the global id, with blank values again ignored.
			query.where( Expressions.or( Expressions.equal( debtorAccounts.GLOBALID, accountGlobalId ), Expressions.equal( creditAccounts.GLOBALID, accountGlobalId ) ) );
		}

		// Same either-side account condition as in findTransactions.
		if( onlyThisAccount != null ) {
			Expression debtorAccountExpression = Expressions.and( Expressions.equal( accountTrans.DEBIT_ACCOUNTCENTER, onlyThisAccount.getCenter() ),
					Expressions.equal( accountTrans.DEBIT_ACCOUNTID, onlyThisAccount.getId() ) );
			Expression creditAccountExpression = Expressions.and( Expressions.equal( accountTrans.CREDIT_ACCOUNTCENTER, onlyThisAccount.getCenter() ),
					Expressions.equal( accountTrans.CREDIT_ACCOUNTID, onlyThisAccount.getId() ) );
			query.where( Expressions.or( debtorAccountExpression, creditAccountExpression ) );
		}

		query.orderBy( accountTrans.TRANS_TIME );
		// then by SUBID within the same time
		query.orderBy( accountTrans.SUBID );

		final List<FinanceTransaction> transactions = query.executeList( createAccountTransactionExtractor( accountTrans, debtorAccounts, creditAccounts, vatAccountTrans, vatType, includeDetails ) );
		return transactions;
	}

	/**
	 * Turns transactions into offsetting entries. Rows without VAT become the original plus an
	 * opposite copy. Rows with VAT are grouped by main transaction and expanded into one entry per
	 * VAT line, plus an amount pair taken from the group's last line. All non-VAT pairs come
	 * first, then the VAT groups in multimap key order.
	 */
	private List<FinanceTransaction> splitTransactions( final List<FinanceTransaction> transactions ) {
		final List<FinanceTransaction> separatedTransactions = new ArrayList<>();

		final List<FinanceTransaction> mainTransactions = new ArrayList<>( transactions.size() );
		final Multimap<FederatedIntegerSubKey, FinanceTransaction> taxTransactions = ArrayListMultimap.create();
		divideTransactionsWithAndWithoutTax( transactions, mainTransactions, taxTransactions );
		assembleTransactionsWithoutTax( separatedTransactions, mainTransactions );
		assembleTransactionsWithTax( separatedTransactions, taxTransactions );

		return separatedTransactions;
	}

	/**
	 * A row counts as taxable only when its VAT amount is non-null and non-zero, so zero-VAT rows
	 * are treated like plain rows. ArrayListMultimap keeps every taxable row, duplicates included,
	 * in insertion order under its main key.
	 */
	private void divideTransactionsWithAndWithoutTax( final List<FinanceTransaction> transactions, final List<FinanceTransaction> mainTransactions,
													 final Multimap<FederatedIntegerSubKey, FinanceTransaction> taxTransactions ) {
		for( final FinanceTransaction accountTransaction : transactions ) {
			if( accountTransaction.getVatAmount() == null || accountTransaction.getVatAmount().signum() == 0 ) {
				mainTransactions.add( accountTransaction );
			} else {
				taxTransactions.put( accountTransaction.getMainTransaction(), accountTransaction );
			}
		}
	}

	/**
	 * Each plain row is followed directly by its counterpart, and every counterpart carries an
	 * absent VAT aggregated key.
	 */
	private void assembleTransactionsWithoutTax( final List<FinanceTransaction> separatedTransactions, final List<FinanceTransaction> mainTransactions ) {
		for( final FinanceTransaction accountTransaction : mainTransactions ) {
			separatedTransactions.add( accountTransaction );

			// create new, again negative or zero transaction
			FinanceTransaction negatedTransaction;
			// A non-zero amount is mirrored by negation, e.g. 100.00 is followed by -100.00 on the
			// same accounts. A zero amount cannot change sign, so the copy swaps the debit and
			// credit names and external ids instead.
			if( accountTransaction.getAmount().signum() != 0 ) {
				BigDecimal negatedAmount = accountTransaction.getAmount().negate();
				negatedTransaction = cloneTransactionWithDifferentAmount( accountTransaction, negatedAmount );
			} else { // amount == 0 -> cloning the transaction will result in the same parity being exported twice
				Optional<FederatedIntegerKey> vatAggregatedTransactionKey = Optional.absent();
				negatedTransaction = cloneTransactionWithDifferentAmountAndAccounts( accountTransaction, BigDecimal.ZERO, accountTransaction.getCreditAccountName(),
						accountTransaction.getCreditAccountExternalId(), accountTransaction.getDebitAccountName(), accountTransaction.getDebitAccountExternalId(), vatAggregatedTransactionKey );
			}
			separatedTransactions.add( negatedTransaction );
		}
	}

	private void assembleTransactionsWithTax( final List<FinanceTransaction> separatedTransactions, final Multimap<FederatedIntegerSubKey, FinanceTransaction> taxTransactions ) {
		for( final FederatedIntegerSubKey key : taxTransactions.keySet() ) {
			// determine sum of vat amounts and create vat transactions
			BigDecimal totalVatAmount = BigDecimal.ZERO;
			final Collection<FinanceTransaction> taxLines = taxTransactions.get( key );
			FinanceTransaction lastTransaction = null;
			// ArrayListMultimap returns a key's lines in insertion order, so lastTransaction is
			// the last line loaded, and extractData orders by time, then SUBID.
			for( final FinanceTransaction taxTransaction : taxLines ) {
				totalVatAmount = totalVatAmount.add( taxTransaction.getVatAmount() );
				separatedTransactions.add( createVatTransactionWithVatAmountAndAccounts( taxTransaction ) );
				lastTransaction = taxTransaction;
			}

			// vat accountTransaction
			if( totalVatAmount.signum() != 0 && lastTransaction != null ) {
				BigDecimal amountWithTax = lastTransaction.getAmount();

				amountWithTax = amountWithTax.add( totalVatAmount );
				BigDecimal newAmount = lastTransaction.getAmount();

				separatedTransactions.add( cloneTransactionWithDifferentAmount( lastTransaction, newAmount ) );
				separatedTransactions.add( cloneTransactionWithDifferentAmount( lastTransaction, amountWithTax.negate() ) );
			}
		}
	}

	/**
	 * Builds a VAT line entry whose amount is the row's VAT amount and whose debit and credit
	 * names both name the VAT account, carrying the row's VAT aggregated key. A row without a VAT
	 * account key returns null. An account key that no longer resolves raises EJBException
	 * wrapping the ObjectNotFoundException.
	 */
	private FinanceTransaction createVatTransactionWithVatAmountAndAccounts( final FinanceTransaction accountTransaction ) {
		BigDecimal negatedAmount = accountTransaction.getVatAmount();
		final FederatedIntegerKey vatTransactionAccountKey = accountTransaction.getVatTransactionAccountKey();
		if( vatTransactionAccountKey == null ) {
			return null;
		}

		try {
			// One account lookup per VAT line, through the read-only account home.
			Account vatAccount = AccountROUtil.getLocalHome().findByPrimaryKey( vatTransactionAccountKey );
			return cloneTransactionWithDifferentAmountAndAccounts( accountTransaction, negatedAmount, vatAccount.getName(), vatAccount.getExternalId(), vatAccount.getName(),
					vatAccount.getExternalId(), accountTransaction.getVatAggregatedTransactionKey() );
		} catch( ObjectNotFoundException e ) {
			throw new EJBException( e );
		}
	}

	/**
	 * Zero counts as positive here, so a zero VAT amount picks the debit-side VAT account in the
	 * extractor.
	 */
	private boolean isAmountPositive( final BigDecimal amount ) {
		return amount.compareTo( BigDecimal.ZERO ) >= 0;
	}

	/**
	 * Copy with a new amount and the original account names; the VAT aggregated key is always
	 * absent in the copy.
	 */
	private FinanceTransaction cloneTransactionWithDifferentAmount( final FinanceTransaction accountTransaction, final BigDecimal amount ) {
		Optional<FederatedIntegerKey> vatAggregatedTransactionKey = Optional.absent();
		return cloneTransactionWithDifferentAmountAndAccounts( accountTransaction, amount, accountTransaction.getDebitAccountName(), accountTransaction.getDebitAccountExternalId(),
				accountTransaction.getCreditAccountName(), accountTransaction.getCreditAccountExternalId(), vatAggregatedTransactionKey );
	}

	/**
	 * Copies every field except the amount, the four account name and external id strings, and the
	 * VAT aggregated key, which come from the arguments. The invoice and person Optionals are
	 * unwrapped to nullable values for the constructor.
	 */
	private FinanceTransaction cloneTransactionWithDifferentAmountAndAccounts( final FinanceTransaction accountTransaction, final BigDecimal amount,
			final String debitAccountName, final String debitAccountExternalId, final String creditAccountName, final String creditAccountExternalId,
			final Optional<FederatedIntegerKey> vatAggregatedTransactionKey ) {
		return new FinanceTransaction( accountTransaction.getId(), accountTransaction.getType(), accountTransaction.getTransTime(), accountTransaction.getEntryTime(), amount,
				accountTransaction.getDebitAccount(), accountTransaction.getCreditAccount(), accountTransaction.getMainTransaction(), accountTransaction.getVATTypeKey(),
				accountTransaction.getVatName(), accountTransaction.getText(), accountTransaction.getInfoType(), accountTransaction.getInfo(),
				accountTransaction.isTransferred(), debitAccountName, debitAccountExternalId, creditAccountName, creditAccountExternalId,
				accountTransaction.getMainAggregatedTransactionKey(), accountTransaction.getVatTransactionAccountKey(), accountTransaction.getDebitGlobalId(), accountTransaction.getCreditGlobalId(),
				accountTransaction.getVatAmount(), accountTransaction.getVatTransactionKey(), accountTransaction.getDebtTransactionKey(), accountTransaction.getOriginTransaction(),
				vatAggregatedTransactionKey, accountTransaction.getInvoiceKey().orNull(), accountTransaction.getPersonKey().orNull() );
	}

	/**
	 * Copy of the base row that keeps its amount and VAT aggregated key but takes VAT type, VAT
	 * name, VAT account, VAT amount and VAT transaction key from the arguments.
	 */
	private FinanceTransaction cloneTransactionForAggregatedVat( final FinanceTransaction accountTransaction, final BigDecimal vatAmount, final FederatedIntegerKey vatTransactionAccount,
																 final FederatedIntegerSubKey vatTransactionKey, final FederatedIntegerKey vatTypeKey, final String vatName ) {
		return new FinanceTransaction( accountTransaction.getId(), accountTransaction.getType(), accountTransaction.getTransTime(), accountTransaction.getEntryTime(),
				accountTransaction.getAmount(), accountTransaction.getDebitAccount(), accountTransaction.getCreditAccount(), accountTransaction.getMainTransaction(),
				vatTypeKey, vatName, accountTransaction.getText(), accountTransaction.getInfoType(), accountTransaction.getInfo(), accountTransaction.isTransferred(),
				accountTransaction.getDebitAccountName(), accountTransaction.getDebitAccountExternalId(), accountTransaction.getCreditAccountName(),
				accountTransaction.getCreditAccountExternalId(), accountTransaction.getMainAggregatedTransactionKey(), vatTransactionAccount, accountTransaction.getDebitGlobalId(), accountTransaction.getCreditGlobalId(),
				vatAmount, vatTransactionKey, accountTransaction.getDebtTransactionKey(), accountTransaction.getOriginTransaction(),
				accountTransaction.getVatAggregatedTransactionKey(), accountTransaction.getInvoiceKey().orNull(), accountTransaction.getPersonKey().orNull() );
	}

	/**
	 * Shared by extractData and extractInvoiceData. The aliases passed in must be the ones the
	 * query selected, since every column is read back through them. The main-transaction key is
	 * read from the VAT alias, so it comes from the joined VAT row rather than from the main row.
	 */
	private SQLQueryValueExtractor<FinanceTransaction> createAccountTransactionExtractor( final AccountTrans accountTrans, final Accounts debtorAccounts,
																						  final Accounts creditAccounts, final AccountTrans vatAccountTrans, final VatTypes vatType, final boolean includeDetails ) {
		return new SQLQueryValueExtractor<FinanceTransaction>() {
			@Override
			public FinanceTransaction extract( final SQLQueryRow row ) {
				final FederatedIntegerKey debitAccount = row.getFederatedIntegerKey( accountTrans.DEBIT_ACCOUNTCENTER, accountTrans.DEBIT_ACCOUNTID );
				final FederatedIntegerKey creditAccount = row.getFederatedIntegerKey( accountTrans.CREDIT_ACCOUNTCENTER, accountTrans.CREDIT_ACCOUNTID );
				final FederatedIntegerSubKey mainTransaction = row.getFederatedIntegerSubKey( vatAccountTrans.MAIN_TRANSCENTER, vatAccountTrans.MAIN_TRANSID, vatAccountTrans.MAIN_TRANSSUBID );
				final FederatedIntegerSubKey originTransaction = row.getFederatedIntegerSubKey( accountTrans.ORIGIN_TRANSCENTER, accountTrans.ORIGIN_TRANSID, accountTrans.ORIGIN_TRANSSUBID );
				final FederatedIntegerKey vatTypeKey = row.getFederatedIntegerKey( accountTrans.VAT_TYPE_CENTER, accountTrans.VAT_TYPE_ID );
				final FederatedIntegerKey aggregatedTransactionKey = row.getFederatedIntegerKey( accountTrans.AGGREGATED_TRANSACTION_CENTER, accountTrans.AGGREGATED_TRANSACTION_ID );
				final FederatedIntegerSubKey key = row.getFederatedIntegerSubKey( accountTrans.CENTER, accountTrans.ID, accountTrans.SUBID );
				final AccountTransactionType type = AccountTransactionType.get( row.get( accountTrans.TRANS_TYPE ) );
				final long transTime = row.get( accountTrans.TRANS_TIME );
				final long entryTime = row.get( accountTrans.ENTRY_TIME );
				BigDecimal amount = row.get( accountTrans.AMOUNT );
				final String text = row.get( accountTrans.TEXT );
				final AccountTransactionInfoType infoType = AccountTransactionInfoType.get( row.get( accountTrans.INFO_TYPE ) );
				final String info = row.get( accountTrans.INFO );
				final boolean transferred = row.get( accountTrans.TRANSFERRED );
				final String debtorName = row.get( debtorAccounts.NAME );
				final String debtorExternalId = row.get( debtorAccounts.EXTERNAL_ID );
				BigDecimal vatAmount = row.get( vatAccountTrans.AMOUNT );
				final String creditName = row.get( creditAccounts.NAME );
				final String creditExternalId = row.get( creditAccounts.EXTERNAL_ID );

				// When the credit account has a VAT type group and a VAT row joined, both the main
				// amount and the VAT amount change sign, e.g. 100.00 with VAT 25.00 becomes
				// -100.00 with VAT -25.00.
				if (row.get(creditAccounts.ACCOUNT_VAT_TYPE_GROUP_ID) != null && vatAmount != null) {
					vatAmount = vatAmount.negate();
					amount = amount.negate();
				}

				// Determine the VAT account: taken from the vat transaction (debit or credit side depending on the sign
				// of the vat amount), otherwise the main account that has a vat type group attached
				FederatedIntegerKey vatTransactionAccountKey = null;
				if (vatAmount != null) {
					// The sign test sees the possibly flipped VAT amount: -25.00 after the flip
					// selects the VAT row's credit account, while 0 or more selects its debit
					// account.
					vatTransactionAccountKey = isAmountPositive(vatAmount) ? row.getFederatedIntegerKey(vatAccountTrans.DEBIT_ACCOUNTCENTER, vatAccountTrans.DEBIT_ACCOUNTID) : row.getFederatedIntegerKey(vatAccountTrans.CREDIT_ACCOUNTCENTER, vatAccountTrans.CREDIT_ACCOUNTID);
				} else if (row.get(debtorAccounts.ACCOUNT_VAT_TYPE_GROUP_ID) != null) {
					// Without a VAT row, a main account with a VAT type group becomes the VAT
					// account, the debit side taking precedence over the credit side.
					vatTransactionAccountKey = row.getFederatedIntegerKey(debtorAccounts.CENTER, debtorAccounts.ID);
				} else if (row.get(creditAccounts.ACCOUNT_VAT_TYPE_GROUP_ID) != null) {
					vatTransactionAccountKey = row.getFederatedIntegerKey(creditAccounts.CENTER, creditAccounts.ID);
				}

				final String vatName = row.get(vatType.NAME);
				// VAT transaction key and VAT aggregated key come from the VAT alias; the latter
				// is wrapped with Optional.fromNullable for the constructor.
				final FederatedIntegerSubKey vatTransactionKey = row.getFederatedIntegerSubKey(vatAccountTrans.CENTER, vatAccountTrans.ID, vatAccountTrans.SUBID);
				final FederatedIntegerKey vatAggregatedTransactionKey = row.getFederatedIntegerKey(vatAccountTrans.AGGREGATED_TRANSACTION_CENTER, vatAccountTrans.AGGREGATED_TRANSACTION_ID);
				// Get Global-ID
				String debtorGlobalId = row.get(debtorAccounts.GLOBALID);
				String creaditGlobalId = row.get(creditAccounts.GLOBALID);

				final FederatedIntegerSubKey debtTransactionKey = row.getFederatedIntegerSubKey( accountTrans.DEBIT_TRANSACTION_CENTER, accountTrans.DEBIT_TRANSACTION_ID, accountTrans.DEBIT_TRANSACTION_SUBID);

				// Invoice and person keys are read only when includeDetails is set and stay null
				// otherwise. The person comes from the receivable's customer and falls back to the
				// invoice line's person.
				InvoiceKey invoiceKey = null;
				PersonKey personKey = null;
				if (includeDetails){
					FederatedIntegerKey invoiceFIK = row.getFederatedIntegerKey( INVOICELINES.CENTER, INVOICELINES.ID);
					// Optional.transform converts the federated key only when one is present, so
					// orNull leaves the invoice key null otherwise.
					invoiceKey = Optional.fromNullable(invoiceFIK).transform( federatedKey -> InvoiceKey.fromFederatedIntegerKey(federatedKey) ).orNull();
					FederatedIntegerKey personFIK = row.getFederatedIntegerKey( ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID);
					if (personFIK == null) {
						personFIK = row.getFederatedIntegerKey( INVOICELINES.PERSON_CENTER, INVOICELINES.PERSON_ID);
					}
					personKey = Optional.fromNullable(personFIK).transform( federatedKey -> PersonKey.fromFederatedIntegerKey(federatedKey) ).orNull();

				}
				// encode the vat amount and vat transaction in the returned object
				return new FinanceTransaction( key, type, transTime, entryTime, amount, debitAccount, creditAccount, mainTransaction, vatTypeKey ,vatName, text, infoType, info,
						transferred, debtorName, debtorExternalId, creditName, creditExternalId, aggregatedTransactionKey,
						vatTransactionAccountKey,debtorGlobalId, creaditGlobalId, vatAmount, vatTransactionKey,debtTransactionKey, originTransaction, Optional.fromNullable(vatAggregatedTransactionKey), invoiceKey, personKey);
			}
		};
	}

	/**
	 * Finds the counterpart of a transaction: the same transaction time, amount and text,
	 * excluding the transaction itself, where either account's GLOBALID equals a minus sign joined
	 * to a bound value. It returns null when nothing matches, raises EJBException when two or more
	 * match, and otherwise reloads the single match through getTransaction.
	 */
	@Override
	public AccountTransaction getOtherCenterTransaction(AccountTransaction otherTransaction) {
		String selectSQL = "SELECT art.CENTER, art.ID, art.SUBID "
				+ "FROM ACCOUNT_TRANS art "
				+ "JOIN ACCOUNTS ar1 on art.DEBIT_ACCOUNTCENTER = ar1.CENTER and art.DEBIT_ACCOUNTID = ar1.ID "
				+ "JOIN ACCOUNTS ar2 on art.CREDIT_ACCOUNTCENTER = ar2.CENTER and art.CREDIT_ACCOUNTID = ar2.ID "
				+ "WHERE " + TRANS_TIME + "=? AND " + AMOUNT + "=? AND " + TEXT + "=? AND NOT (art.CENTER=? AND art.ID=? AND art.SUBID=?) "
				+ " AND (ar1.GLOBALID = ('-' || ?) OR ar2.GLOBALID = ('-' || ?))";
		try {
			Connection conn = dataSource.getConnection();
			try {
				PreparedStatement stmt = conn.prepareStatement(selectSQL);
				try {
					stmt.setLong(1,otherTransaction.getTransTime());
					stmt.setBigDecimal(2,otherTransaction.getAmount());
					stmt.setString(3,otherTransaction.getText());
					stmt.setInt(4,otherTransaction.getId().cmpCenter);
					stmt.setInt(5,otherTransaction.getId().cmpId);
					stmt.setInt(6,otherTransaction.getId().cmpSubId);
					// Parameters 7 and 8 feed the two GLOBALID comparisons, and both are bound to
					// the transaction's center number.
					stmt.setInt(7,otherTransaction.getId().cmpCenter);
					stmt.setInt(8,otherTransaction.getId().cmpCenter);
					ResultSet res = stmt.executeQuery();

					FederatedIntegerSubKey transKey;
					try {
						if (res.next()) {
							transKey = new FederatedIntegerSubKey(res.getInt(CENTER), res.getInt(ID), res.getInt(SUBID));
						} else {
							return null;
						}

						// Check if more than one cross center transaction exists
						if (res.next()) {
							throw new EJBException("Two GL transactions with id=" + otherTransaction.getId());
						}
					} finally {
						res.close();
					}

					// getTransaction opens a separate connection while this statement and
					// connection are still open, and checks again that exactly one row exists.
					return getTransaction(transKey);
				} finally {
					stmt.close();
				}
			} finally {
				conn.close();
			}
		} catch (SQLException ex) {
			log.error("getTransaction(): Unexpected SQLException", ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Links two transactions: the credit transaction's key is written into the DEBIT_TRANSACTION
	 * columns of the row identified by the debit transaction's key.
	 */
	@Override
	public void updateDebtTransaction( final AccountTransaction debitAccountTransaction, final AccountTransaction creditAccountTransaction ) {
		final AccountTrans ACCOUNT_TRANS = AccountTrans.INSTANCE;
		SQLUpdate update = new SQLUpdate( AccountTrans.INSTANCE );
		update.add( ACCOUNT_TRANS.DEBIT_TRANSACTION_CENTER, ACCOUNT_TRANS.DEBIT_TRANSACTION_ID, ACCOUNT_TRANS.DEBIT_TRANSACTION_SUBID, creditAccountTransaction.getId() );
		update.where( ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID, debitAccountTransaction.getId() );
		update.execute();
	}

	@Override
	public Optional<AccountTransaction> findMatchingCrossCenterTransaction( final AccountTransaction transaction ) {
		final SQLQuery query = new SQLQuery();
		query.select(ACCOUNT_TRANS.CENTER);
		query.select(ACCOUNT_TRANS.ID);
		query.select(ACCOUNT_TRANS.SUBID);

		// Find debt transaction to this one (or this to other)
		final FederatedIntegerSubKey debtTransactionKey = transaction.getDebtTransactionKey();
		// Without its own debt key, this transaction may be the target of another row's link, so
		// that reverse direction is searched instead.
		if( debtTransactionKey == null ) {
			// We find the other transaction first
			final FederatedIntegerSubKey transactionKey = transaction.getId();
			query.where( ACCOUNT_TRANS.DEBIT_TRANSACTION_CENTER, transactionKey.getCenter() );
			query.where( ACCOUNT_TRANS.DEBIT_TRANSACTION_ID, transactionKey.getId() );
			query.where( ACCOUNT_TRANS.DEBIT_TRANSACTION_SUBID, transactionKey.getSubId() );
		} else {
			query.where( ACCOUNT_TRANS.CENTER, debtTransactionKey.getCenter() );
			query.where( ACCOUNT_TRANS.ID, debtTransactionKey.getId() );
			query.where( ACCOUNT_TRANS.SUBID, debtTransactionKey.getSubId() );
		}

		// Only the key columns are fetched here; the match is then loaded in full through
		// getSingleTransaction.
		final Optional<FederatedIntegerSubKey> crossCenterTransaction = query.executeAtMostOne( new SQLQueryValueExtractor<FederatedIntegerSubKey>() {
			@Override
			public FederatedIntegerSubKey extract( final SQLQueryRow row ) {
				return row.getFederatedIntegerSubKey( ACCOUNT_TRANS.CENTER, ACCOUNT_TRANS.ID, ACCOUNT_TRANS.SUBID );
			}
		} );

		if( crossCenterTransaction.isPresent() ) {
			return Optional.fromNullable( getSingleTransaction( crossCenterTransaction.get() ) );
		}
		return Optional.absent();
	}

	/**
	 *
	 * Used in case getting transactions from invoices.
	 *
	 * @param invoiceKey
	 */

	public List<FinanceTransaction> extractInvoiceData(InvoiceKey invoiceKey, boolean includeDetails) {
		// The invoice is loaded first for its cash register key and payment session. Account
		// transactions are then matched through cash register transactions of that payment
		// session, invoice lines of the invoice, or inventory transactions referencing the invoice
		// as an invoice line.
		checkNotNull(invoiceKey);
		final ARTransactionDAO transactionDAO = new ARTransactionDAOBean();
		Invoice invoice = transactionDAO.getInvoice(invoiceKey);

		final SQLQuery query = new SQLQuery();
		// Copies 1 and 2 of ACCOUNT_TRANS keep the main row and its VAT row apart, and are passed
		// to the shared extractor in the same roles extractData uses.
		final AccountTrans mainTransaction = ACCOUNT_TRANS.copyForJoin(1);
		final AccountTrans vatTransaction = ACCOUNT_TRANS.copyForJoin(2);
		final Accounts mainDebitAccount = ACCOUNTS.copyForJoin(1);
		final Accounts mainCreditAccount = ACCOUNTS.copyForJoin(2);

		query.join(mainTransaction.JOIN.DEBIT_ACCOUNTS.copyJoin(mainDebitAccount));
		query.join(mainTransaction.JOIN.CREDIT_ACCOUNTS.copyJoin(mainCreditAccount));

		// VAT rows are left-joined through their MAIN_TRANSACTION link to the main row, so, as in
		// extractData, a transaction with several VAT rows yields one row per VAT line.
		query.leftJoinInverse(vatTransaction.JOIN.MAIN_TRANSACTION.copyJoin(mainTransaction));
		query.leftJoin(vatTransaction.JOIN.VAT_TYPE);

		// join inventory, invoice, credit note, bill, AR and cash register lines to the account transaction
		query.leftJoinInverse(INVENTORY_TRANS.JOIN.ACCOUNT_TRANS.copyJoin(mainTransaction));
		query.leftJoinInverse(INVOICELINES.JOIN.ACCOUNT_TRANSACTIONS.copyJoin(mainTransaction));
		query.leftJoinInverse(CREDIT_NOTE_LINES.JOIN.ACCOUNT_TRANS.copyJoin(mainTransaction));
		query.leftJoinInverse(BILLLINES.JOIN.ACCOUNT_TRANS.copyJoin(mainTransaction));
		query.leftJoinInverse(AR_TRANS.JOIN.ACCOUNT_TRANS.copyJoin(mainTransaction));
		query.leftJoin(AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
		query.leftJoinInverse(CASHREGISTERTRANSACTIONS.JOIN.ACCOUNT_TRANS.copyJoin(mainTransaction));
		query.leftJoin(CASHREGISTERTRANSACTIONS.JOIN.CASHREGISTERS);
		query.leftJoin(INVOICELINES.JOIN.INVOICES);

		query.select(mainDebitAccount.NAME, mainDebitAccount.EXTERNAL_ID);
		query.select(mainDebitAccount.ACCOUNT_VAT_TYPE_GROUP_ID, mainDebitAccount.CENTER, mainDebitAccount.ID);
		query.select(mainDebitAccount.GLOBALID);

		query.select(mainCreditAccount.NAME, mainCreditAccount.EXTERNAL_ID);
		query.select(mainCreditAccount.ACCOUNT_VAT_TYPE_GROUP_ID, mainCreditAccount.CENTER, mainCreditAccount.ID);
		query.select(mainCreditAccount.GLOBALID);

		query.select(vatTransaction.AMOUNT);
		query.select(vatTransaction.CENTER);
		query.select(vatTransaction.ID);
		query.select(vatTransaction.SUBID);
		query.select(vatTransaction.DEBIT_ACCOUNTCENTER);
		query.select(vatTransaction.DEBIT_ACCOUNTID);
		query.select(vatTransaction.CREDIT_ACCOUNTCENTER);
		query.select(vatTransaction.CREDIT_ACCOUNTID);

		query.select(mainTransaction.CENTER, mainTransaction.ID, mainTransaction.SUBID, mainTransaction.TRANS_TYPE,
				mainTransaction.TRANS_TIME, mainTransaction.ENTRY_TIME, mainTransaction.AMOUNT,
				mainTransaction.DEBIT_ACCOUNTCENTER, mainTransaction.DEBIT_ACCOUNTID,
				mainTransaction.CREDIT_ACCOUNTCENTER, mainTransaction.CREDIT_ACCOUNTID, vatTransaction.AGGREGATED_TRANSACTION_CENTER,
				vatTransaction.AGGREGATED_TRANSACTION_ID, vatTransaction.MAIN_TRANSCENTER, vatTransaction.MAIN_TRANSID, vatTransaction.MAIN_TRANSSUBID,
				mainTransaction.VAT_TYPE_CENTER, mainTransaction.VAT_TYPE_ID, VAT_TYPES.NAME, mainTransaction.TEXT,
				mainTransaction.INFO_TYPE, mainTransaction.INFO, mainTransaction.TRANSFERRED, mainTransaction.AGGREGATED_TRANSACTION_CENTER,
				mainTransaction.AGGREGATED_TRANSACTION_ID,
				mainTransaction.DEBIT_TRANSACTION_CENTER, mainTransaction.DEBIT_TRANSACTION_ID, mainTransaction.DEBIT_TRANSACTION_SUBID,
				mainTransaction.ORIGIN_TRANSCENTER, mainTransaction.ORIGIN_TRANSID, mainTransaction.ORIGIN_TRANSSUBID);

		query.select(INVOICELINES.CENTER, INVOICELINES.ID);
		query.select(INVOICELINES.PERSON_CENTER, INVOICELINES.PERSON_ID);
		query.select(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID);

		// match by cash register payment session, invoice lines or inventory transactions referencing the invoice
		List<Expression> matches = new ArrayList<>();

		// The payment-session condition is added only when the invoice has a cash register key.
		if (invoice.getCashRegisterKey() != null){
			matches.add(Expressions.and(
					Expressions.equal(CASHREGISTERTRANSACTIONS.CENTER, invoice.getCashRegisterKey().getCenter()),
					Expressions.equal(CASHREGISTERTRANSACTIONS.ID, invoice.getCashRegisterKey().getId()),
					Expressions.equal(CASHREGISTERTRANSACTIONS.PAYSESSIONID, invoice.getPaymentSessionId())
			));
		}

		matches.add(Expressions.and(
				Expressions.equal(INVOICELINES.CENTER, invoiceKey.getCenter()),
				Expressions.equal(INVOICELINES.ID, invoiceKey.getId())
		));
		matches.add(Expressions.and(
				Expressions.equal(INVENTORY_TRANS.REF_TYPE, InventoryTransactionReferenceType.INVOICE_LINE),
				Expressions.equal(INVENTORY_TRANS.REF_CENTER, invoiceKey.getCenter()),
				Expressions.equal(INVENTORY_TRANS.REF_ID, invoiceKey.getId())
		));

		// The conditions are OR-ed, so a transaction matching any one link is included; a
		// transaction joined to several matching lines yields one row per line.
		query.where(Expressions.or(matches));

		// The invoice and receivable columns are always selected here, but the extractor reads
		// them only when includeDetails is true. No date, center or export filter applies and no
		// order is set; the report caller sorts the final list.
		return query.executeList(createAccountTransactionExtractor(mainTransaction, mainDebitAccount, mainCreditAccount, vatTransaction, VAT_TYPES, includeDetails));
	}
}
