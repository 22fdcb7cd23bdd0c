/*
 * Message data for a clip-card punishment. It extends the clip data with the clips left before the
 * punishment, the participation, the card usage and the staff list. It also provides a sample
 * instance for template tests.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class CardClipPunishmentMessageData extends CardClipMessageData
{
	private final int previousLeftClips;
	private final ParticipationDTO participation;
	private final CardClipUsageDTO cardClipUsage;
	private final List<SimplePersonDTO> staffs;

	public CardClipPunishmentMessageData(PersonTO receiver, PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction, int misuses,
	                                     ClipcardDTO cardDTO, int clips, int previousLeftClips, @Nullable ParticipationDTO participation,
	                                     @Nullable CardClipUsageDTO cardClipUsage, List<SimplePersonDTO> staffs)
	{
		super(receiver, usage, sanction, misuses, cardDTO, clips);
		this.previousLeftClips = previousLeftClips;
		this.participation = participation;
		this.cardClipUsage = cardClipUsage;
		this.staffs = staffs;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = super.toTemplateData();
		data.addNode("previousLeftClips", previousLeftClips);
		// Participation and usage may be null and are added as they are.
		data.addNode("participation", participation);
		data.addNode("usage", cardClipUsage);
		// Staff members go under a staffs list, with one staff element each.
		data.addList(this.staffs, "staffs", "staff");
		return data;
	}

	public static CardClipPunishmentMessageData getDefaultTestInstance()
	{
		ClipcardDTO clipCard = ClipcardDTO.getDefaultTestInstance();
		// The sample uses one misuse and one clip, so previousLeftClips is the card's clips left
		// plus one. For example, a card with 4 clips left shows 5 before the punishment.
		return new CardClipPunishmentMessageData(PersonTO.getDefaultTestInstance(), PrivilegeUsageDTO.getDefaultTestInstance(),
		                                         PrivilegeSanctionDTO.getDefaultTestInstance(), 1, clipCard, 1,
		                                         clipCard.getClipsLeft() + 1, ParticipationDTO.getDefaultTestInstance(),
		                                         CardClipUsageDTO.getDefaultTestInstance(),
		                                         Arrays.asList(SimplePersonDTO.getDefaultTestInstance()));
	}

	public static TestData[] getTestDataInstances()
	{
		// A single sample entry with no extra description.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
}
