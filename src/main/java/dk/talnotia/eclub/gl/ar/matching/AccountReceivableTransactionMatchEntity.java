/*
 * Holds one AR transaction match row and the queries that read these rows, which the entity
 * service runs through the name constants below. ejbCreate fills every column once from an
 * ARTransactionMatchDTO and takes its key through commonCreate, using the ART_MATCH_ID sequence
 * named by getSequenceType. After creation, only cancel changes the row. toDTO rebuilds the two
 * FederatedIntegerSubKey values from the six key columns and resolves the rule id, so the DTO it
 * returns carries the same fields ejbCreate read. The annotations sit on the protected getters, so
 * persistence reads and writes through these getter/setter pairs.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of ART_MATCH: the paying AR transaction covers the amount of the paid one under a match
 * rule. A match is cancelled by stamping CANCELED_TIME; rows are never removed.
 * <p>
 * The two native finders select the matches in effect at a given time (entered at or before it,
 * not cancelled at or before it) whose paid, resp. paying, transaction belongs to a payment
 * request specification and has the given collection state, as ArTransactionMatchDAO's SQL
 * variants select them.
 */
@NamedQueries({
		// Parameters 1 to 3 are the center, id and subid of one transaction. They are tested
		// against both the paying and the paid columns, so the transaction's matches in either
		// role come back. A row where it is both sides is returned once.
		@NamedQuery(name = AccountReceivableTransactionMatchEntity.FIND_BY_PAYING_OR_PAID_TRANSACTION, query = "SELECT OBJECT(m) FROM AccountReceivableTransactionMatch AS m"
				+ " WHERE (m.payingCenter = ?1 AND m.payingId = ?2 AND m.payingSubId = ?3) OR (m.paidCenter = ?1 AND m.paidId = ?2 AND m.paidSubId = ?3)"),
		@NamedQuery(name = AccountReceivableTransactionMatchEntity.FIND_ALL, query = "SELECT OBJECT(m) FROM AccountReceivableTransactionMatch AS m")
})
@NamedNativeQueries({
		// ?4 appears twice and sets a half-open window. For a match entered at 100 and cancelled
		// at 150, ?4 = 149 selects it, but ?4 = 150 does not. ?5 is compared with the joined
		// transaction's collected column, not with the match.
		@NamedNativeQuery(name = AccountReceivableTransactionMatchEntity.FIND_BY_PAID_SPECIFICATION, resultClass = AccountReceivableTransactionMatchEntity.class, query = "SELECT m.* FROM art_match m"
				+ " JOIN ar_trans t ON t.center = m.art_paid_center AND t.id = m.art_paid_id AND t.subid = m.art_paid_subid"
				+ " WHERE t.payreq_spec_center = ?1 AND t.payreq_spec_id = ?2 AND t.payreq_spec_subid = ?3"
				+ " AND m.entry_time <= ?4 AND (m.canceled_time IS NULL OR m.canceled_time > ?4) AND t.collected = ?5"
				+ " ORDER BY m.art_paid_center, m.art_paid_id, m.art_paid_subid"),
		@NamedNativeQuery(name = AccountReceivableTransactionMatchEntity.FIND_BY_PAYING_SPECIFICATION, resultClass = AccountReceivableTransactionMatchEntity.class, query = "SELECT m.* FROM art_match m"
				+ " JOIN ar_trans t ON t.center = m.art_paying_center AND t.id = m.art_paying_id AND t.subid = m.art_paying_subid"
				+ " WHERE t.payreq_spec_center = ?1 AND t.payreq_spec_id = ?2 AND t.payreq_spec_subid = ?3"
				+ " AND m.entry_time <= ?4 AND (m.canceled_time IS NULL OR m.canceled_time > ?4) AND t.collected = ?5"
				+ " ORDER BY m.art_paying_center, m.art_paying_id, m.art_paying_subid")
})
@Entity(name = "AccountReceivableTransactionMatch")
@Table(name = "ART_MATCH")
public class AccountReceivableTransactionMatchEntity extends IntegerKeyBaseEntity implements AccountReceivableTransactionMatch {

	// These must equal the query names in the annotations above, which reference these same
	// constants; renaming one renames both.
	static final String FIND_BY_PAYING_OR_PAID_TRANSACTION = "AccountReceivableTransactionMatch.findByPayingOrPaidTransaction";
	static final String FIND_ALL = "AccountReceivableTransactionMatch.findAll";
	static final String FIND_BY_PAID_SPECIFICATION = "AccountReceivableTransactionMatch.findByPaidSpecification";
	static final String FIND_BY_PAYING_SPECIFICATION = "AccountReceivableTransactionMatch.findByPayingSpecification";

	// The paying transaction's key, split into its three columns; the paid side below uses the
	// same layout.
	private Integer payingCenter;
	private Integer payingId;
	private Integer payingSubId;
	private Integer paidCenter;
	private Integer paidId;
	private Integer paidSubId;
	// The matched amount. The settle service always stores the smaller of the open payment and the
	// open sale, so it is positive there.
	private BigDecimal amount;
	// Both times are server milliseconds. canceledTime stays null while the match is in effect.
	private Long entryTime;
	private Long canceledTime;
	// The ArTransactionMatchRule id, or null when the DTO had no rule.
	private Integer usedRule;

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.ART_MATCH_ID;
	}

	// Copies the cancelled time as well, so a match can be created already cancelled. A null rule
	// is stored as null instead of being dereferenced. Either ART key being null ends in a
	// NullPointerException before any column of that side is set. Returns the key commonCreate
	// allocated.
	public Integer ejbCreate(ARTransactionMatchDTO matchDTO) {
		Integer key = commonCreate();
		setPayingCenter(matchDTO.getPayingARTKey().getCenter());
		setPayingId(matchDTO.getPayingARTKey().getId());
		setPayingSubId(matchDTO.getPayingARTKey().getSubId());
		setPaidCenter(matchDTO.getPaidARTKey().getCenter());
		setPaidId(matchDTO.getPaidARTKey().getId());
		setPaidSubId(matchDTO.getPaidARTKey().getSubId());
		setAmount(matchDTO.getAmount());
		setEntryTime(matchDTO.getEntryTime());
		setCanceledTime(matchDTO.getCancelledTime());
		setUsedRule(matchDTO.getUsedRule() == null ? null : matchDTO.getUsedRule().getId());
		return key;
	}

	@Override
	@Transient
	public boolean isCancelled() {
		return getCanceledTime() != null;
	}

	// Only the first call stamps the time; later calls keep it, so the in-effect window the native
	// finders test never moves.
	@Override
	public void cancel() {
		if (getCanceledTime() == null) {
			setCanceledTime(ServerTimeSource.getMillis());
		}
	}

	// Rebuilds the rule through ArTransactionMatchRule.get only when an id is stored; a null
	// column gives a null rule.
	@Override
	public ARTransactionMatchDTO toDTO() {
		return new ARTransactionMatchDTO(getPk(),
				new FederatedIntegerSubKey(getPayingCenter(), getPayingId(), getPayingSubId()),
				new FederatedIntegerSubKey(getPaidCenter(), getPaidId(), getPaidSubId()),
				getAmount(), getEntryTime(), getCanceledTime(),
				getUsedRule() == null ? null : ArTransactionMatchRule.get(getUsedRule()));
	}

	@Column(name = "ART_PAYING_CENTER")
	protected Integer getPayingCenter() {
		return payingCenter;
	}

	protected void setPayingCenter(Integer payingCenter) {
		this.payingCenter = payingCenter;
	}

	@Column(name = "ART_PAYING_ID")
	protected Integer getPayingId() {
		return payingId;
	}

	protected void setPayingId(Integer payingId) {
		this.payingId = payingId;
	}

	@Column(name = "ART_PAYING_SUBID")
	protected Integer getPayingSubId() {
		return payingSubId;
	}

	protected void setPayingSubId(Integer payingSubId) {
		this.payingSubId = payingSubId;
	}

	@Column(name = "ART_PAID_CENTER")
	protected Integer getPaidCenter() {
		return paidCenter;
	}

	protected void setPaidCenter(Integer paidCenter) {
		this.paidCenter = paidCenter;
	}

	@Column(name = "ART_PAID_ID")
	protected Integer getPaidId() {
		return paidId;
	}

	protected void setPaidId(Integer paidId) {
		this.paidId = paidId;
	}

	@Column(name = "ART_PAID_SUBID")
	protected Integer getPaidSubId() {
		return paidSubId;
	}

	protected void setPaidSubId(Integer paidSubId) {
		this.paidSubId = paidSubId;
	}

	@Column(name = "AMOUNT")
	protected BigDecimal getAmount() {
		return amount;
	}

	protected void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "ENTRY_TIME")
	protected Long getEntryTime() {
		return entryTime;
	}

	protected void setEntryTime(Long entryTime) {
		this.entryTime = entryTime;
	}

	@Column(name = "CANCELED_TIME")
	protected Long getCanceledTime() {
		return canceledTime;
	}

	protected void setCanceledTime(Long canceledTime) {
		this.canceledTime = canceledTime;
	}

	@Column(name = "USED_RULE")
	protected Integer getUsedRule() {
		return usedRule;
	}

	protected void setUsedRule(Integer usedRule) {
		this.usedRule = usedRule;
	}
}
