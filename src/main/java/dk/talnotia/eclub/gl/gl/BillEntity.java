/*
 * Maps a row of the BILLS table as a JPA entity with a federated integer key drawn from the bill
 * id sequence. Public accessors delegate to protected getCmp and setCmp methods, which carry the
 * column mappings, and the employee key is kept as two columns that are rebuilt into a key on
 * demand. Bill lines load lazily through a one-to-many mapping, and getTO copies the header and
 * every line into a Bill transfer object. A deprecated blob-backed text is loaded after load and
 * persist, and convertText copies it into the TEXT2 column.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ap.Bill;
import dk.talnotia.eclub.gl.ap.BillLine;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeUtil;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.StringDAO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity(name = "Bill")
@Table(name = "BILLS")
public class BillEntity extends FederatedIntegerKeyBaseEntity implements IBillEntity {

	private String text;
	private BigDecimal totalAmount;
	private long transTime;
	private String billNo;
	/**
	 * employeeId and employeeCenter together form the employee key; see getEmployeeKey.
	 */
	private int employeeId;
	private int employeeCenter;
	private Collection<? extends IBillLineEntity> billLines;
	
	private static final Logger log = LoggerFactory.getLogger(BillEntity.class);
	
	/**
	 * Holds the text kept in the BILLS.TEXT blob column, read through a cache keyed by this bill's
	 * primary key, alongside the TEXT2 column behind getText.
	 */
	@Deprecated
	private BlobDAOEJBAdapter<FederatedIntegerKey, String> textField;
	
	public BillEntity() {
		textField = new BlobDAOCache<>(new StringDAO(ClubLeadDataModel.BILLS.TEXT));
	}
	
	@Column(name="EMPLOYEE_CENTER")
	protected int getCmpEmployeeCenter() {
		return this.employeeCenter;
	}

	protected void setCmpEmployeeCenter(int employeeCenter) {
		this.employeeCenter = employeeCenter;
	}
	
	@Column(name="EMPLOYEE_ID")
	protected int getCmpEmployeeId() {
		return this.employeeId;
	}

	protected void setCmpEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}
	
	@Column(name="BILL_NO")	
	protected String getCmpBillNo() {
		return this.billNo;
	}
	
	protected void setCmpBillNo(String billNo) {
		this.billNo = billNo;
	}
	
	@Column(name="TRANS_TIME")	
	protected  long getCmpTransTime() {
		return this.transTime;
	}
	
	protected void setCmpTransTime(long transTime) {
		this.transTime = transTime;
	}
	
	
	@Column(name="TOTAL_AMOUNT")	
	protected  BigDecimal getCmpTotalAmount() {
		return this.totalAmount;
	}
	
	protected void setCmpTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	
	@Column(name="TEXT2")
	protected  String getCmpText() {
		return this.text;
	}
	
	protected void setCmpText(String text) {
		this.text = text;
	}
		
	/**
	 * Runs after JPA loads the row, so the blob text is fetched for this key and convertText can
	 * read it afterwards.
	 */
	@PostLoad
	@Override
	public void ejbLoad() {
		textField.ejbLoad(getPk());
	}
	
	/**
	 * Runs after insert, when the primary key exists, so the blob text can be stored under it.
	 */
	@PostPersist
	public void ejbPersist() {
		textField.ejbPersist(getPrimaryKey());
	}

	@Override
	@Transient
	public FederatedIntegerKey getEmployeeKey() {
		int employeeId = getCmpEmployeeId();
		int employeeCenter = getCmpEmployeeCenter();
		// A new key is built on each call, with the center first and the id second.
		FederatedIntegerKey f = new FederatedIntegerKey(employeeCenter, employeeId);
		return f;
	}
		
	@Override
	public void setEmployeeKey(FederatedIntegerKey key) {
		// The key is split into its id and center columns; a null key fails here.
		setCmpEmployeeId(key.getId());
		setCmpEmployeeCenter(key.getCenter());
	}
	
	@Override
	@Transient
	public String getBillNo() {
		return getCmpBillNo();
	}
	
	@Override
	public void setBillNo(String billNo) {
		setCmpBillNo(billNo);
	}
	
	@Override
	@Transient
	public long getTransTime() {
		return getCmpTransTime();
	}
	
	@Override
	public void setTransTime(long transTime) {
		setCmpTransTime(transTime);
	}
	
	@Override
	@Transient
	public BigDecimal getTotalAmount() {
		return getCmpTotalAmount();
	}
	
	@Override
	public void setTotalAmount(BigDecimal totalAmount) {
		setCmpTotalAmount(totalAmount);
	}
	
	@Override
	@Transient
	public String getText() {
		return getCmpText();
	}
	
	@Override
	public void setText(String text) {
		// Text is truncated to 400 characters
		if (text != null && text.length()>400) text = text.substring(0,400); 
		// A null text is stored as null.
		setCmpText(text);
	}
	
	
	@Override
	@Transient
	public Employee getEmployee() {
		// The employee is looked up again on each call; a missing employee becomes an unchecked
		// EJBException naming the key.
		EmployeeEntityService localHome = EmployeeUtil.getLocalHome();
		try {
			return localHome.findByPrimaryKey(getEmployeeKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException("Couldent't find Employee with key: " + getEmployeeKey());
		}
	}
	
	
	@Override
	@Transient
	public Bill getTO() {
		// Lines are converted first, which touches the lazy collection and so needs an open
		// persistence context.
		BillLine billLines[] = getBillLinesForTO();
		String billNo = getBillNo();
		FederatedIntegerKey employeeKey = getEmployeeKey();
		long transTime = getTransTime();
		String text = getText();
		Bill bill =
			new Bill(getPk(),
					 billNo,
					 employeeKey, 
					 transTime,
					 text,
					 getCmpTotalAmount(),
					 billLines);
		return bill;
	}

    /**
     * Lines are fetched on first access; persist and refresh cascade to them, while removal does
     * not.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "cmrBill", targetEntity = BillLineEntity.class,
	   cascade = {CascadeType.PERSIST, CascadeType.REFRESH})    
    protected Collection<? extends IBillLineEntity> getCmrBillLines() {
    	return billLines;
    }
    
	private void setCmrBillLines(Collection<? extends IBillLineEntity> billLines2) {
		billLines =  billLines2;
	}

    
    
	@Override
	@Transient
	public Collection<? extends IBillLineEntity> getBillLines() {
		return getCmrBillLines();
	}
	
	
	@Transient
	private BillLine[] getBillLinesForTO() {
		Collection<? extends IBillLineEntity> billLinesCollection = getCmrBillLines();
		// Converting to a BillLineEntity array requires each element to be a BillLineEntity,
		// otherwise toArray throws ArrayStoreException.
		BillLineEntity billLinesLocalHomes[] = billLinesCollection.toArray(new BillLineEntity[0]);
		BillLine billLines[] = new BillLine[billLinesLocalHomes.length];
		for (int i = 0; i < billLinesLocalHomes.length; i++) {
			BillLineEntity billLinelocal = billLinesLocalHomes[i];
			FederatedIntegerSubKey key = billLinelocal.getPrimaryKey();
			AccountTransaction accountTranferable = billLinelocal.getAccountTranferable();
			List<AccountTransaction> vatAccountTranferables = billLinelocal.getVatAccountTrans();
			String text = billLinelocal.getText();
			// Each transfer line gets the entity's key, account transaction, VAT transactions and
			// text, in the collection's iteration order.
			BillLine billLine =
				new BillLine(key, 
							 accountTranferable,
							 vatAccountTranferables,
							 text);
			billLines[i] = billLine;
		}
		return billLines;
	}	
	
	
	public FederatedIntegerKey ejbCreate(CenterInfo center,
								  FederatedIntegerKey employeeKey, 
								  String billNo,
								  long transTime,
								  String description,
								  BigDecimal totalAmount) {
		// commonCreate runs before the fields are set; the description goes through setText so the
		// 400-character limit applies, while the other fields use the column setters directly.
		commonCreate(center);
		setEmployeeKey(employeeKey);
		setCmpBillNo(billNo);
		setCmpTransTime(transTime);
		setCmpTotalAmount(totalAmount);
		setText(description);
		return null;
	}

	public void ejbPostCreate(CenterInfo center,
			  FederatedIntegerKey employeeKey, 
			  String billNo,
			  long transTime,
			  String description,
			  BigDecimal totalAmount) {
		
	}

	@Transient
	@Override
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.BILL_ID;
	}

	@Override
	public void convertText() {
		setText(textField.getObject());
	}
}
