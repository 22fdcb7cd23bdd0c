/*
 * Holds the person who pays EFT payments and the persons paid for, added one at a time, and
 * renders the latter as a name and club table. The table is rebuilt on every call to
 * getPayForPeopleTable, looking up each person's center through the global scope provider, and
 * isPayingForOther builds it only to count rows.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableDataITO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Is used to display which persons another person pays EFT payments for.
 *
 */
public class OtherEFTPayerDTO implements Serializable, TableDataITO {

	/**
	 * Headers and column types pair by position, name first and club second, so both arrays must
	 * keep the same length and order.
	 */
	public static final String[] PAY_PEOPLE_HEADERS = new String[] { "_eClub_NAME", "_eClub_CLUB" };
	public static final ColumnType[] PAY_PEOPLE_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.STRING };
	private Collection<SimplePersonDTO> payingFor = new ArrayList<>();
	private final PersonBasedDTO payingBy;

	/**
	 * Constructor for OtherEFTPayerDTO.
	 *
	 * @param payingBy The PersonBasedDTO for the person who pays for the others
	 */
	public OtherEFTPayerDTO(PersonBasedDTO payingBy) {
		this.payingBy = payingBy;
	}

	public void addPayingForPerson(SimplePersonDTO payingFor) {
		this.payingFor.add(payingFor);
	}

	public PersonBasedDTO getPayingBy() {
		return payingBy;
	}

	public TableDataDTO getPayForPeopleTable() {
		TableDataDTO payingForTable = new TableDataDTO(PAY_PEOPLE_TYPES, PAY_PEOPLE_HEADERS);
		for (SimplePersonDTO paymentReceiver : payingFor) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(paymentReceiver.getKey());
			// Each row is keyed by the paid-for person's key, with the full name and the center
			// name as cells.
			payingForTable.addTableRow(paymentReceiver.getKey(), new Object[] { paymentReceiver.getName().getFull(), center.getName() });
		}
		return payingForTable;
	}

	public Collection<SimplePersonDTO> getPayForPeople() {
		return payingFor;
	}

	public boolean isPayingForOther() {
		TableDataDTO payingForTable = getPayForPeopleTable();
		// The table is freshly created and never null, so this is true only when at least one
		// person was added.
		return payingForTable != null && payingForTable.getRowCount() > 0;
	}
}
