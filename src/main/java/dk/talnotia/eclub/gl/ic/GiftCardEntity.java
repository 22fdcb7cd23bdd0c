/*
 * Holds one sold gift card and its balance. GiftCardEntityServiceBean calls create and persists
 * the result. Later, use takes amounts off and records each one through
 * GiftCardUsageEntityService, while expire writes off whatever is left. The state moves from
 * ISSUED to PARTIAL_USED or USED through use, and to EXPIRED through expire, and every state
 * change also touches the last-modified stamp. The remaining amount is kept as a plain decimal
 * string and parsed back to BigDecimal on each read.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.gl.ic.GiftCardUsageEntityService;
import com.dorviren.clublead.server.gl.ic.GiftCardUsageType;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A gift card, table GIFT_CARDS: the amount it was sold for, the amount left, its expiration date,
 * its state, its payer and the product and invoice line it was sold with. The key is taken from the
 * GiftCardId sequence of the selling center. Each use is recorded as a gift card usage.
 */
@NamedQueries({
	// ?1 to ?3 are the invoice line's center, id and sub id, the three columns that
	// setInvoiceLineId fills.
	@NamedQuery(name = GiftCardEntity.FIND_BY_INVOICE_LINE,
		query = "SELECT g FROM GiftCard g WHERE g.cmpInvoiceLineCenter = ?1 AND g.cmpInvoiceLineId = ?2 AND g.cmpInvoiceLineSubId = ?3"),
	@NamedQuery(name = GiftCardEntity.FIND_BY_STATE, query = "SELECT g FROM GiftCard g WHERE g.cmpState = ?1"),
	@NamedQuery(name = GiftCardEntity.FIND_BY_CENTER_AND_STATE, query = "SELECT g FROM GiftCard g WHERE g.cmpCenter = ?1 AND g.cmpState = ?2"),
	@NamedQuery(name = GiftCardEntity.FIND_EXPIRED_BEFORE,
		query = "SELECT g FROM GiftCard g WHERE g.cmpExpirationDate < ?1 AND g.cmpState IN (0, 4) ORDER BY g.cmpExpirationDate"),
	@NamedQuery(name = GiftCardEntity.FIND_BY_PAYER, query = "SELECT g FROM GiftCard g WHERE g.cmpPayerId = ?1 AND g.cmpPayerCenter = ?2"),
	@NamedQuery(name = GiftCardEntity.FIND_ALL, query = "SELECT g FROM GiftCard g")
})
@Entity(name = "GiftCard")
@Table(name = "GIFT_CARDS")
public class GiftCardEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements GiftCard
{
	static final String FIND_BY_INVOICE_LINE = "GiftCard.findByInvoiceLine";
	static final String FIND_BY_STATE = "GiftCard.findByState";
	static final String FIND_BY_CENTER_AND_STATE = "GiftCard.findByCenterAndState";
	// This query compares the raw STATE ids 0 and 4 and uses a strict < on the date, so a card
	// expiring on the given date is not included. Those literals have to stay equal to the ids
	// GiftCardState gives the states they match.
	static final String FIND_EXPIRED_BEFORE = "GiftCard.findExpiredBefore";
	// This query takes the payer id as ?1 and the payer center as ?2, the reverse of the
	// center-then-id order used elsewhere.
	static final String FIND_BY_PAYER = "GiftCard.findByPayer";
	static final String FIND_ALL = "GiftCard.findAll";

	private BigDecimal amount;
	// Stored as text written with toPlainString, so 100.00 is kept as "100.00", with its scale and
	// never in exponent form; getAmountRemaining parses it back.
	private String amountRemaining;
	private Date expirationDate;
	private int state;
	private Integer payerCenter;
	private Integer payerId;
	// Server clock milliseconds at creation; getGiftCardDTO shows this time in the card's own
	// center.
	private long purchaseTime;
	private Long useTime;
	private int productCenter;
	private int productId;
	// invoiceLineCenter, invoiceLineId and invoiceLineSubId are written together by
	// setInvoiceLineId, so they are either all null or all set.
	private Integer invoiceLineCenter;
	private Integer invoiceLineId;
	private Integer invoiceLineSubId;
	private String cardId;
	private Integer identityMethod;

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType()
	{
		return FederatedIntegerSequenceType.GIFT_CARD_ID;
	}

	/**
	 * Takes a new key in the center and issues the card for the whole amount, expiring the given
	 * number of months from today; the caller persists it.
	 */
	void create(CenterInfo center, BigDecimal amount, int expirationMonths, Product product, FederatedIntegerSubKey invoiceLineKey,
			FederatedIntegerKey payerKey, String cardId, IdentityMethod identityMethod)
	{
		commonCreate(center);
		this.amount = amount;
		this.amountRemaining = amount.toPlainString();
		// The expiry is today's date as seen in the selling center, moved forward by
		// expirationMonths months with TimeUnit.MONTH, then stored as an SQL date.
		this.expirationDate = SimpleDate.getToday(center).add(TimeUnit.MONTH, expirationMonths).getDateForSQL();
		this.state = GiftCardState.ISSUED.getId();
		// Payer center and payer id are both null when no payer key is given.
		this.payerCenter = payerKey == null ? null : payerKey.getCenter();
		this.payerId = payerKey == null ? null : payerKey.getId();
		this.purchaseTime = ServerTimeSource.getMillis();
		this.productCenter = product.getKey().getCenter();
		this.productId = product.getKey().getId();
		this.cardId = cardId;
		this.identityMethod = identityMethod == null ? null : identityMethod.getId();
		setInvoiceLineId(invoiceLineKey);
		// Stamps the last-modified time only after all columns are set.
		lastModifiedNow();
	}

	@Override
	@Transient
	public BigDecimal getAmountRemaining()
	{
		// Parsing keeps the scale that was written, so "70.00" reads back as 70.00.
		return amountRemaining == null ? null : new BigDecimal(amountRemaining);
	}

	@Override
	@Transient
	public BigDecimal getAmount()
	{
		return amount;
	}

	@Override
	@Transient
	public SimpleDate getExpirationDate()
	{
		return expirationDate == null ? null : new SimpleDate(expirationDate.toLocalDate());
	}

	@Override
	public void setInvoiceLineId(FederatedIntegerSubKey invoiceLineId) throws IllegalStateException
	{
		// A null key clears all three columns, keeping them all-or-none for getInvoiceLineId.
		this.invoiceLineCenter = invoiceLineId == null ? null : invoiceLineId.getCenter();
		this.invoiceLineId = invoiceLineId == null ? null : invoiceLineId.getId();
		this.invoiceLineSubId = invoiceLineId == null ? null : invoiceLineId.getSubId();
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getInvoiceLineId()
	{
		// Only the id column is tested, which is enough because setInvoiceLineId sets the three
		// columns together.
		return invoiceLineId == null ? null : new FederatedIntegerSubKey(invoiceLineCenter, invoiceLineId, invoiceLineSubId);
	}

	@Override
	public void setState(GiftCardState giftcardState) throws IllegalStateException
	{
		this.state = giftcardState.getId();
		// Every state change moves the last-modified stamp; setUseTime does not.
		lastModifiedNow();
	}

	@Override
	@Transient
	public GiftCardState getState()
	{
		return GiftCardState.get(state);
	}

	@Override
	@Transient
	public GiftCardDTO getGiftCardDTO()
	{
		// The center comes from the card's own key and supplies both the DTO's center and the
		// center for the purchase time. getProduct adds a product lookup on every call, only to
		// get the name.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(getKey().getCenter());
		return new GiftCardDTO(getKey(), getState(), amount, getInvoiceLineId(), getExpirationDate(), center, getProduct().getName(), cardId,
				identityMethod == null ? null : IdentityMethod.get(identityMethod), getAmountRemaining(),
				new SimpleDateTime(purchaseTime, center.getId()), payerId == null ? null : new FederatedIntegerKey(payerCenter, payerId));
	}

	@Override
	@Transient
	public Product getProduct()
	{
		// Looked up on every call by the product key rebuilt from the two stored columns; nothing
		// is cached.
		return ProductUtil.getLocalHome().get(ProductKey.of(productCenter, productId));
	}

	@Override
	public void setInvoiceLine(InvoiceLine invoiceline)
	{
		// Only the line's key is kept, not the line itself.
		setInvoiceLineId(invoiceline == null ? null : invoiceline.getId());
	}

	@Override
	public void setUseTime(Long useTime)
	{
		// Sets the column only; the last-modified stamp is left unchanged.
		this.useTime = useTime;
	}

	@Override
	@Transient
	public Long getUseTime()
	{
		return useTime;
	}

	/**
	 * Takes the amount off the card and records the usage. The card is USED when nothing is left,
	 * else PARTIAL_USED; only an issued or partly used card can be used, and for no more than is left.
	 */
	@Override
	public void use(BigDecimal amount, GiftCardUsageType usageType, FederatedIntegerSubKey refSubKey, String refIdentity)
	{
		// Both checks run before anything is written, so a refused use leaves the card, its
		// balance and its usages unchanged.
		GiftCardState current = getState();
		if (current != GiftCardState.ISSUED && current != GiftCardState.PARTIAL_USED)
		{
			throw new IllegalStateException("Gift card " + getKey() + " is " + current);
		}
		BigDecimal remaining = getAmountRemaining().subtract(amount);
		// signum is used so that scale does not matter: 70.00 minus 70 is 0.00, which has signum 0
		// and ends as USED. For example, with 100.00 left, using 30 leaves 70.00 and PARTIAL_USED,
		// while using 80 against 70.00 gives -10.00 and is refused.
		if (remaining.signum() < 0)
		{
			throw new IllegalStateException("Gift card " + getKey() + " holds " + getAmountRemaining() + ", not " + amount);
		}
		// The usage is recorded for the amount asked before the balance changes; the balance, use
		// time and state then follow in the same call.
		ServiceLookup.byType(GiftCardUsageEntityService.class).create(getKey(), amount, usageType, refSubKey, refIdentity);
		this.amountRemaining = remaining.toPlainString();
		this.useTime = ServerTimeSource.getMillis();
		setState(remaining.signum() == 0 ? GiftCardState.USED : GiftCardState.PARTIAL_USED);
	}

	/** Records the amount left as an expiration usage and marks the card EXPIRED. */
	@Override
	public void expire(FederatedIntegerSubKey refSubKey)
	{
		// Whatever is left is written off in one Expiration usage with no reference identity.
		// There is no state check here, so any card this is called on ends up EXPIRED.
		ServiceLookup.byType(GiftCardUsageEntityService.class).create(getKey(), getAmountRemaining(), GiftCardUsageType.Expiration, refSubKey, null);
		// Zero written with toPlainString is "0"; useTime is not touched here.
		this.amountRemaining = BigDecimal.ZERO.toPlainString();
		setState(GiftCardState.EXPIRED);
	}

	// The protected getCmp/setCmp pairs below carry the column mapping and are what the
	// persistence provider reads and writes; the public accessors above are @Transient.
	@Column(name = "AMOUNT")
	protected BigDecimal getCmpAmount()
	{
		return amount;
	}

	protected void setCmpAmount(BigDecimal amount)
	{
		this.amount = amount;
	}

	@Column(name = "AMOUNT_REMAINING")
	protected String getCmpAmountRemaining()
	{
		return amountRemaining;
	}

	protected void setCmpAmountRemaining(String amountRemaining)
	{
		this.amountRemaining = amountRemaining;
	}

	@Column(name = "EXPIRATIONDATE")
	protected Date getCmpExpirationDate()
	{
		return expirationDate;
	}

	protected void setCmpExpirationDate(Date expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	// STATE holds the GiftCardState id, the value that the named queries compare against.
	@Column(name = "STATE")
	protected int getCmpState()
	{
		return state;
	}

	protected void setCmpState(int state)
	{
		this.state = state;
	}

	@Column(name = "PAYER_CENTER")
	protected Integer getCmpPayerCenter()
	{
		return payerCenter;
	}

	protected void setCmpPayerCenter(Integer payerCenter)
	{
		this.payerCenter = payerCenter;
	}

	@Column(name = "PAYER_ID")
	protected Integer getCmpPayerId()
	{
		return payerId;
	}

	protected void setCmpPayerId(Integer payerId)
	{
		this.payerId = payerId;
	}

	@Column(name = "PURCHASE_TIME")
	protected long getCmpPurchaseTime()
	{
		return purchaseTime;
	}

	protected void setCmpPurchaseTime(long purchaseTime)
	{
		this.purchaseTime = purchaseTime;
	}

	@Column(name = "USE_TIME")
	protected Long getCmpUseTime()
	{
		return useTime;
	}

	protected void setCmpUseTime(Long useTime)
	{
		this.useTime = useTime;
	}

	@Column(name = "PRODUCT_CENTER")
	protected int getCmpProductCenter()
	{
		return productCenter;
	}

	protected void setCmpProductCenter(int productCenter)
	{
		this.productCenter = productCenter;
	}

	@Column(name = "PRODUCT_ID")
	protected int getCmpProductId()
	{
		return productId;
	}

	protected void setCmpProductId(int productId)
	{
		this.productId = productId;
	}

	@Column(name = "INVOICE_LINE_CENTER")
	protected Integer getCmpInvoiceLineCenter()
	{
		return invoiceLineCenter;
	}

	protected void setCmpInvoiceLineCenter(Integer invoiceLineCenter)
	{
		this.invoiceLineCenter = invoiceLineCenter;
	}

	@Column(name = "INVOICE_LINE_ID")
	protected Integer getCmpInvoiceLineId()
	{
		return invoiceLineId;
	}

	protected void setCmpInvoiceLineId(Integer invoiceLineId)
	{
		this.invoiceLineId = invoiceLineId;
	}

	@Column(name = "INVOICE_LINE_SUBID")
	protected Integer getCmpInvoiceLineSubId()
	{
		return invoiceLineSubId;
	}

	protected void setCmpInvoiceLineSubId(Integer invoiceLineSubId)
	{
		this.invoiceLineSubId = invoiceLineSubId;
	}

	@Column(name = "CARD_ID")
	protected String getCmpCardId()
	{
		return cardId;
	}

	protected void setCmpCardId(String cardId)
	{
		this.cardId = cardId;
	}

	// IDENTITY_METHOD holds the IdentityMethod id, read back with IdentityMethod.get; it is null
	// when no method was given.
	@Column(name = "IDENTITY_METHOD")
	protected Integer getCmpIdentityMethod()
	{
		return identityMethod;
	}

	protected void setCmpIdentityMethod(Integer identityMethod)
	{
		this.identityMethod = identityMethod;
	}
}
