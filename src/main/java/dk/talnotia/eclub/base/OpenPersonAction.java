/*
 * Opens the person app on a person's summary tab. The person DTO is either given up front or
 * fetched from the person cache by key on the first run, then kept for later runs. Enablement
 * requires two things for the key's center: permission to view person info, and a license
 * condition built from the center id.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

public class OpenPersonAction extends ClubLeadAction
{
	private final PersonKey personKey;
	private final UIMode uiMode;
	private PersonDTO person;

	public OpenPersonAction(final PersonKey personKey)
	{
		this(personKey, UIMode.EDIT);
	}

	public OpenPersonAction(final PersonKey personKey, final UIMode uiMode)
	{
		this(personKey, null, uiMode);
	}

	public OpenPersonAction(final PersonDTO person, final UIMode uiMode)
	{
		this(person.getPersonKey(), person, uiMode);
	}

	/**
	 * All public constructors lead here; the label comes from this class's resource bundle and
	 * uiMode is stored as given.
	 */
	private OpenPersonAction(final PersonKey personKey, final PersonDTO person, final UIMode uiMode)
	{
		super(ClientBundleHandleFactory.getCustom(OpenPersonAction.class).getText("LB_Person_profil"));
		this.personKey = personKey;
		this.person = person;
		this.uiMode = uiMode;
	}

	@Override
	public void run()
	{
		if (person == null)
		{
			person = PersonDataCache.getInstance().getPersonDTO(personKey);
		}

		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.SUMMARY);
	}

	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		// Both conditions read personKey, so an action built from a DTO depends on that DTO's own
		// key.
		return Arrays.asList(//
				(ICondition)new ActionSecurityCondition(Actions.VIEW_PERSON_INFO, personKey.getCenterKey()),
				(ICondition)new ClubLeadLicenseCondition(personKey.getCenterId()));
	}
}
