/*
 * Maps one bill line row in BILL_LINES_MT as a JPA entity, keyed by a federated center/id/subid
 * key created under its bill. The entity stores the line text, the key of its main account
 * transaction as three int columns, and a lazy link to the owning bill. VAT account transactions
 * live in a separate link table: they are written with direct SQL inserts after creation and read
 * back lazily by query. Creation runs ejbCreate, which sets the key and fields, then
 * ejbPostCreate, which writes the VAT links using that key. Transaction keys become
 * AccountTransaction objects through TransactionDAOImpl on each call.
 */
package dk.talnotia.eclub.gl.gl;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.StringDAO;

import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The bill-key query filters on cmpCenter and cmpId with no subid, so it can return many lines;
 * the transaction query needs all three parts of the account transaction key.
 */
@NamedQueries({
	@NamedQuery(
			name  = BillLineEntity.FIND_BY_BILL_KEY, 
			query = "SELECT OBJECT(b) FROM BillLine AS b WHERE b.cmpCenter = ?1 AND b.cmpId = ?2 "
			),
	@NamedQuery(
			name  = BillLineEntity.FIND_BY_FINANCIAL_TRANSACTION, 
			query = "SELECT OBJECT(b) FROM BillLine AS b WHERE b.cmpAccountTransCenter = ?1 AND b.cmpAccountTransId = ?2 AND b.cmpAccountTransSubid = ?3"
			)
})
@Entity(name="BillLine")
@Table(name="BILL_LINES_MT")
public class BillLineEntity extends FederatedIntegerSubKeyBaseEntity implements IBillLineEntity {

	/*
	 * Persistent fields
	 */
	private String text;
	private Integer vatAccTransSubId;
	private Integer vatAccTransId;
	private Integer vatAccTransCenter;

	// These three columns always move as a group, through getAccountTranferableKey and
	// setAccountTranferableKey.
	private int accountTransSubid;
	private int accountTransId;
	private int accountTransCenter;
	
	// A null value means not loaded yet; the first call to getVatAccountTransKeys fills it and
	// keeps the list for this instance.
	private List<FederatedIntegerSubKey> vatAccountTransKeys = null;
	
	static final String FIND_BY_BILL_KEY = "BillLine.findByBillKey";
	static final String FIND_BY_FINANCIAL_TRANSACTION = "BillLine.findByFinancialTransaction";

    private static final Logger log = LoggerFactory.getLogger(BillLineEntity.class);

	// Blob-backed text keyed by the line key; it is loaded on @PostLoad, written on @PostPersist
	// and read by convertText.
	@Deprecated private BlobDAOEJBAdapter<FederatedIntegerSubKey, String> textField = new BlobDAOCache<FederatedIntegerSubKey, String>(new StringDAO(ClubLeadDataModel.BILLLINES.TEXT));

	private IBillEntity bill;

	@Column(name="ACCOUNT_TRANS_CENTER")
	protected int getCmpAccountTransCenter() {
		return this.accountTransCenter;
	}

	protected void setCmpAccountTransCenter(int accountTransCenter) {
		this.accountTransCenter = accountTransCenter;
	}
	
	@Column(name="ACCOUNT_TRANS_ID")
	protected  int getCmpAccountTransId() {
		return this.accountTransId;
	}

	protected void setCmpAccountTransId(int accountTransId) {
		this.accountTransId = accountTransId;
	}	
	
	@Column(name="ACCOUNT_TRANS_SUBID")
	protected int getCmpAccountTransSubid() {
		return this.accountTransSubid;
	}

	protected  void setCmpAccountTransSubid(int AccountTransSubid) {
		this.accountTransSubid = AccountTransSubid;
	}

	protected void setCmpVatAccTransSubId(Integer VatAccTransSubId) {
		this.vatAccTransSubId = VatAccTransSubId;
	}

	@Column(name="TEXT2")
	protected  String getCmpText() {
		return this.text;
	}

	protected  void setCmpText(String text) {
		this.text = text;
	}

	// Both join columns are neither insertable nor updatable, so this mapping only reads the bill;
	// the CENTER and ID values come from the entity's own key.
	@ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.REFRESH}, targetEntity=BillEntity.class)
    @JoinColumns(value={
    		@JoinColumn(name="CENTER", referencedColumnName="CENTER", updatable=false, insertable=false), 
    		@JoinColumn(name="ID", referencedColumnName="ID", updatable=false, insertable=false)
    	})
	protected IBillEntity getCmrBill() {
		return this.bill;
	}

	private void setCmrBill(IBillEntity bill) {
		this.bill = bill;
	}

	/*
	 * EJB callback methods
	 */
	@Override
	@PostLoad
	public void ejbLoad()
	{
		// Runs after the entity is loaded and pulls the blob text for this line's key into
		// textField.
		this.textField.ejbLoad(getPK());
	}

	@PostPersist
	public void ejbPersist() {
		this.textField.ejbPersist(getPrimaryKey());
	}
	
	
	public FederatedIntegerSubKey ejbCreate(IBillEntity billEntity, FederatedIntegerSubKey accountTransferableKey, Set<FederatedIntegerSubKey> vatAccountTransKeys, String text) {
		// The line key is seeded from the bill's key, and getSubSequenceType below supplies
		// BILL_LINE_ID for the sub part.
		super.commonCreate(billEntity.getPrimaryKey());
		
		setAccountTranferableKey(accountTransferableKey);
		setText(text);
		setCmrBill(billEntity);
		
		return null;
	}
	
	public void ejbPostCreate(IBillEntity billEntity, FederatedIntegerSubKey accountTransferableKey, Set<FederatedIntegerSubKey> vatAccountTransKeys, String text) {
		// The VAT links are written here, not in ejbCreate, because each link row stores getPK(),
		// so the line key must already exist.
		insertVatAccountTrans(vatAccountTransKeys);
	}
	
	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		return FederatedIntegerSubSequenceType.BILL_LINE_ID;
	}
	
	@Override
	@Transient
	public FederatedIntegerSubKey getAccountTranferableKey() {
		// A new key object is built from the three stored columns on each call.
		return new FederatedIntegerSubKey(getCmpAccountTransCenter(), getCmpAccountTransId(), getCmpAccountTransSubid());
	}
	
	@Override
	public void setAccountTranferableKey(FederatedIntegerSubKey key) {
		// The key must not be null, since its parts are read at once; a null key throws
		// NullPointerException.
		setCmpAccountTransCenter(key.getCenter());
		setCmpAccountTransId(key.getId());
		setCmpAccountTransSubid(key.getSubId());
	}
	
	@Transient
	private List<FederatedIntegerSubKey> getVatAccountTransKeys() {
		// Only the first call runs the query; later calls return the same list, even if it came
		// back empty.
		if (vatAccountTransKeys == null) {
			SQLQuery query = new SQLQuery();
			
			query.select(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_CENTER);
			query.select(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_ID);
			query.select(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_SUBID);
			
			// The rows are matched on the three billline columns equal to this line's key, and
			// each row is turned into a key made from the account transaction columns.
			query.where(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.BILLLINE_CENTER, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.BILLLINE_ID, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.BILLLINE_SUBID, getPK());
			
			vatAccountTransKeys = query.executeList(new SQLQueryValueExtractor<FederatedIntegerSubKey>() {
				@Override
				public FederatedIntegerSubKey extract(SQLQueryRow row) {
					return row.getFederatedIntegerSubKey(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_CENTER, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_ID, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_SUBID);
				}
			});
		}
		
		return vatAccountTransKeys;
	}
	
	private void insertVatAccountTrans(Set<FederatedIntegerSubKey> vatAccountTransKeys) {
		// A null set inserts nothing. Each key gets its own row with a fresh id from the
		// BILLLINE_AT_VAT_CODE sequence, so two keys make two rows that share this line's key.
		if (vatAccountTransKeys != null) {
			for (FederatedIntegerSubKey vatAccountTransKey : vatAccountTransKeys) {
				SQLInsert insert = new SQLInsert(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK);
				
				insert.add(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ID, IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.BILLLINE_AT_VAT_CODE));

				insert.add(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.BILLLINE_CENTER, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.BILLLINE_ID, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.BILLLINE_SUBID, getPK());
				insert.add(ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_CENTER, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_ID, ClubLeadDataModel.BILL_LINES_VAT_ACCOUNT_TRANS_LINK.ACCOUNT_TRANS_SUBID, vatAccountTransKey);
				
				insert.execute();
			}
		}
	}

	/*
	 * Additional getter methods
	 */
	@Override
	@Transient
	public String getText() {
		return this.getCmpText();
	}
	
	@Override
	public void setText(String text) {
		// Text is truncated to at most 400 characters
		if (text != null && text.length() > 400)
			text = text.substring(0, 400);
		// For example, a 450-character text is stored as its first 400 characters, and null is
		// stored as null.
		this.setCmpText(text);
	}
	
	@Override
	@Transient
	public AccountTransaction getAccountTranferable() {
		return getAccountTransaction(getAccountTranferableKey());
	}
	
	@Override
	@Transient
	public List<AccountTransaction> getVatAccountTrans() {
		// A fresh list is built on each call, with one lookup per linked key; a line with no VAT
		// links gives an empty list.
		List<AccountTransaction> vatAccountTrans = Lists.newArrayList();
		for (FederatedIntegerSubKey vatAccountTransKey : getVatAccountTransKeys()) {
			vatAccountTrans.add(getAccountTransaction(vatAccountTransKey));
		}
		return vatAccountTrans;
	}
	
	@Transient
	private AccountTransaction getAccountTransaction(FederatedIntegerSubKey key) {
		// Each lookup creates its own TransactionDAOImpl.
		return new TransactionDAOImpl().getTransaction(key);
	}

	@Override
	public void convertText() {
		// The blob text is copied into the TEXT2 column through setText, so the 400-character cap
		// applies here too.
		this.setText(this.textField.getObject());
	}

}
