/*
 * Fixed set of row kinds, each built once as a constant with an id and a name. Each also holds the
 * ways of getting rows it allows and two functions: one parses a row's login name into an entity
 * key, and one finds that key's center. toApplyKey chains the two into an ApplyKey. The types with
 * no entity hold null functions, so toApplyKey rejects them. Lookup by id and listing go through
 * the shared Type base.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.io.Serializable;
import java.util.List;
import java.util.function.Function;

/**
 * What the rows of an extract are: persons, subscriptions, payment agreements, invoices or
 * clipcards, each row keyed by the login name of one such entity; or rows with no entity (other
 * data, a web request payload, the design of an easy extract). The id is the value of the
 * extract's TYPE column.
 *
 * @param <K> the key of the entities the rows are
 */
public final class TargetType<K extends Serializable> extends Type<TargetType<K>> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The two arrays are shared by many constants; getSupportedExtractTypes hands out clones, so
	 * no caller can change them.
	 */
	private static final SupportedExtractType[] SQL_AND_TABULAR = { SupportedExtractType.SQL, SupportedExtractType.TABULAR };

	private static final SupportedExtractType[] SQL_ONLY = { SupportedExtractType.SQL };

	/**
	 * Person, subscription, payment agreement and other rows may come from a query or a table;
	 * invoice, clipcard, web request payload and easy extract design rows only from SQL.
	 */
	public static final TargetType<PersonKey> TARGET_TYPE_PERSON = new TargetType<>(1, "PERSON", SQL_AND_TABULAR,
			PersonKey::fromString, PersonKey::getCenterKey);

	public static final TargetType<SubscriptionKey> TARGET_TYPE_SUBSCRIPTION = new TargetType<>(2, "SUBSCRIPTION",
			SQL_AND_TABULAR, TargetType::parseSubscriptionKey, SubscriptionKey::toCenterKey);

	/**
	 * OTHER has no parser, so toApplyKey throws for it, even though it allows both ways of getting
	 * rows.
	 */
	public static final TargetType<String> TARGET_TYPE_OTHER = new TargetType<>(3, "OTHER", SQL_AND_TABULAR, null, null);

	public static final TargetType<PaymentAgreementKey> TARGET_TYPE_PAYMENT_AGREMENT = new TargetType<>(4,
			"PAYMENT_AGREEMENT", SQL_AND_TABULAR, PaymentAgreementKey::fromString, PaymentAgreementKey::getCenterKey);

	/**
	 * Invoice and clipcard keys are parsed with a login name type that tells the parser which kind
	 * of key to expect.
	 */
	public static final TargetType<FederatedIntegerKey> TARGET_TYPE_INVOICE = new TargetType<>(5, "INVOICE", SQL_ONLY,
			text -> FederatedIntegerKey.parse(text, LoginNameType.INVOICE), FederatedIntegerKey::getCenterKey);

	/**
	 * The center key is made with CenterKey.of from the key's center part.
	 */
	public static final TargetType<FederatedIntegerSubKey> TARGET_TYPE_CLIP_CARD = new TargetType<>(6, "CLIP_CARD", SQL_ONLY,
			text -> FederatedIntegerSubKey.parse(text, SubLoginNameType.CLIPCARD), key -> CenterKey.of(key.getCenter()));

	public static final TargetType<String> TARGET_TYPE_WEB_REQUEST_PAYLOAD = new TargetType<>(7, "WEB_REQUEST_PAYLOAD",
			SQL_ONLY, null, null);

	public static final TargetType<String> TARGET_TYPE_EASYEXTRACTDESIGN = new TargetType<>(8, "EASYEXTRACTDESIGN", SQL_ONLY,
			null, null);

	private final SupportedExtractType[] supportedExtractTypes;

	/**
	 * Reads an entity key from its login name; null for rows with no entity. Not serialized: a
	 * deserialized type is resolved to its constant.
	 */
	private final transient Function<String, K> keyParser;

	/**
	 * Applied to the parsed key to find its center. For every constant it is null exactly when
	 * keyParser is, so toApplyKey never calls a null function.
	 */
	private final transient Function<K, CenterKey> centerOfKey;

	private TargetType(final int id, final String name, final SupportedExtractType[] supportedExtractTypes,
			final Function<String, K> keyParser, final Function<K, CenterKey> centerOfKey) {
		// The resource key is "TargetType." followed by the name, e.g. "TargetType.PERSON".
		super(id, "TargetType." + name, name);
		this.supportedExtractTypes = supportedExtractTypes;
		this.keyParser = keyParser;
		this.centerOfKey = centerOfKey;
	}

	public static TargetType<?> getType(final int id) {
		// Finds the constant by its stored id through Type; what an unknown id gives is decided
		// there.
		return getById(TargetType.class, id);
	}

	/**
	 * @return all target types, ordered by id
	 */
	public static List<TargetType<?>> getAll() {
		// The raw cast is needed because getAll is typed by a Class, which cannot carry the
		// wildcard parameter.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		final List<TargetType<?>> all = (List) getAll(TargetType.class);
		return all;
	}

	/**
	 * @return a new array of the ways extracts of this type can get their rows
	 */
	/**
	 * @return the id of the apply step property that holds the entity key, and the suffix of its
	 *         texts, e.g. "PERSON_KEY_RESOURCE_KEY" (the center key property is
	 *         "CENTER_KEY_RESOURCE_KEY")
	 */
	public String getEntityKeyResourceKey() {
		// Appends the suffix to the external name, e.g. PAYMENT_AGREEMENT gives
		// PAYMENT_AGREEMENT_KEY_RESOURCE_KEY.
		return getExternalName() + "_KEY_RESOURCE_KEY";
	}

	public SupportedExtractType[] getSupportedExtractTypes() {
		// Returns a clone, so the shared arrays cannot be changed through a caller.
		return supportedExtractTypes.clone();
	}

	/**
	 * Reads the key of one row's entity, with the center it belongs to.
	 *
	 * @param loginName the entity's login name, e.g. "100p12" for a person
	 * @throws IllegalArgumentException if this type has no entity keys, or the text is no login name
	 *             of this type
	 */
	public ApplyKey<K> toApplyKey(final String loginName) {
		// Checked first, because the entity-less types have no parser to call.
		if (keyParser == null) {
			throw new IllegalArgumentException("Rows of target type " + getExternalName() + " have no entity keys");
		}
		// Errors in the text come from the type's parser; for subscriptions, parseSubscriptionKey
		// turns a null result into an IllegalArgumentException.
		final K key = keyParser.apply(loginName);
		// The center is derived from the parsed key, not read separately, so the key and its
		// center always agree.
		return new ApplyKey<>(key, centerOfKey.apply(key));
	}

	private static SubscriptionKey parseSubscriptionKey(final String loginName) {
		// fromNullableString gives null for text that is no key; the check stops a null key from
		// being passed on to toCenterKey.
		final SubscriptionKey key = SubscriptionKey.fromNullableString(loginName);
		if (key == null) {
			throw new IllegalArgumentException("'" + loginName + "' is no subscription key");
		}
		return key;
	}
}
