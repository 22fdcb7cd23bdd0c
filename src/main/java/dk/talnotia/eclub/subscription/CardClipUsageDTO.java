/*
 * Immutable serializable snapshot of one clip usage, used for display and templates. Instances
 * sort newest first by time. toTemplateData flattens the fields into a Data tree, and the static
 * factories supply one fixed instance for template tests.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;

public class CardClipUsageDTO implements Serializable, Comparable<CardClipUsageDTO>, Formattable {

	private final int id;

	private final long time;

	/**
	 * The employee this usage is attributed to
	 */
	private final FederatedIntegerKey employeeKey;

	private final PersonName employeeName;

	/**
	 * Text description of this usage
	 */
	private final String description;

	private final CardClipUsageTargetType type;

	/**
	 * State of this usage
	 */
	private final CardClipUsageState state;

	private final int clips;

	/**
	 * ref and target may be null, as in the test instance. toTemplateData writes an empty name for
	 * a null target.
	 */
	private final Integer ref;

	private final CardClipUsageTarget target;

	/**
	 * Must not itself be null, because toTemplateData calls isPresent on it. An absent value means
	 * no commission.
	 */
	private final Optional<Integer> clipcardUsageCommission;

	private final ClipcardKey clipcardKey;

	/**
	 * @param id Identification key
	 * @param time Timestamp for usage
	 * @param employeeKey Employee using card.
	 * @param employeeName	Employee using card.
	 * @param description Free text description of usage
	 * @param type Type of card usage
	 * @param state	State of card usage
	 * @param clips Number of clips used
	 * @param ref Reference to type of card usage
	 * @param target Target of usage
	 * @param clipcardUsageCommission Commission for the usage, if any
	 * @param clipcardKey Key of the card used
	 */
	public CardClipUsageDTO(final int id,
			final long time,
			final FederatedIntegerKey employeeKey,
			final PersonName employeeName,
			final String description,
			final CardClipUsageTargetType type,
			final CardClipUsageState state,
			final int clips,
			final Integer ref,
			final CardClipUsageTarget target,
			final Optional<Integer> clipcardUsageCommission,
			final ClipcardKey clipcardKey) {
		this.id = id;
		this.time = time;
		this.employeeKey = employeeKey;
		this.employeeName = employeeName;
		this.description = description;
		this.type = type;
		this.state = state;
		this.clips = clips;
		this.ref = ref;
		this.target = target;
		this.clipcardUsageCommission = clipcardUsageCommission;
		this.clipcardKey = clipcardKey;
	}

	@Override
	public int compareTo(final CardClipUsageDTO o) {
		// The arguments are swapped, so ordering is by descending time: with times 100 and 200,
		// the 200 entry sorts first. Equal times compare as 0 whatever the other fields hold.
		return Long.compare(o.time, time);
	}

	public int getId() {
		return id;
	}

	public long getTime() {
		return time;
	}

	public FederatedIntegerKey getEmployeeKey() {
		return employeeKey;
	}

	public PersonName getEmployeeName() {
		return employeeName;
	}

	public String getDescription() {
		return description;
	}

	public CardClipUsageTargetType getType() {
		return type;
	}

	public CardClipUsageState getState() {
		return state;
	}

	public int getClips() {
		return clips;
	}

	public Integer getRef() {
		return ref;
	}

	public CardClipUsageTarget getTarget() {
		return target;
	}

	public Optional<Integer> getClipcardUsageCommission() {
		return clipcardUsageCommission;
	}

	public ClipcardKey getClipcardKey() {
		return clipcardKey;
	}

	@Override
	public Data toTemplateData() {
		Data sub = new Data();
		// The id is written under the key usageId. Type and state are written by their enum names,
		// so both must be non-null here.
		sub.addNode("usageId", id);
		sub.addNode("time", time);
		sub.addNode("employeeKey", employeeKey, LoginNameType.EMPLOYEE);
		sub.addNode("employeeName", employeeName);
		sub.addNode("description", description);
		sub.addNode("targetType", type.toString());
		sub.addNode("state", state.toString());
		sub.addNode("clips", clips);
		sub.addNode("ref", ref);
		// A null target still produces a node, holding an empty string, so templates always find a
		// target node.
		if (target != null) {
			sub.addNode("target", target.getName());
		} else {
			sub.addNode("target", "");
		}
		// Unlike target, the commission node is left out entirely when the commission is absent.
		if (clipcardUsageCommission.isPresent()) {
			sub.addNode("clipcardUsageCommission", clipcardUsageCommission.orNull());
		}
		return sub;
	}

	public static CardClipUsageDTO getDefaultTestInstance() {
		// Fixed values: an ADJUSTMENT usage in ACTIVE state with -3 clips and no ref, target or
		// commission.
		CardClipUsageDTO clipCardUsageDTO = new CardClipUsageDTO(
				12345678,
				TestDataConstants.SIMPLE_DATE_TIME.getLong(100),
				TestDataConstants.EMPLOYEE_ID,
				TestDataConstants.PERSON_NAME,
				"description",
				CardClipUsageTargetType.ADJUSTMENT,
				CardClipUsageState.ACTIVE,
				-3,
				null,
				null,
				Optional.absent(),
				ClipcardKey.fromFederatedIntegerSubKey(TestDataConstants.SUB_KEY));
		return clipCardUsageDTO;
	}

	public static TestData[] getTestDataInstances() {
		// One-element array labeled as the default instance for template test runs.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance") };
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Leaves out the commission and the clipcard key, and prints a null target as null.
		builder.append("CardClipUsageDTO [id=").append(id).append(", time=").append(time).append(", employeeKey=")
				.append(employeeKey).append(", employeeName=").append(employeeName).append(", description=")
				.append(description).append(", type=").append(type).append(", state=").append(state).append(", clips=")
				.append(clips).append(", ref=").append(ref).append(", target=").append(target).append("]");
		return builder.toString();
	}

}
