/*
 * Opens the person app on a person's summary tab from a federated key or a DTO. A flag chooses
 * between showForPerson and showForPersonWithoutCloseOfOldApp. The DTO is fetched from the person
 * cache on the first run and reused afterwards. Enablement checks view-person-info permission and
 * a license condition, both built from the key's center key.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

public class OpenPersonSummaryAction extends ClubLeadAction
{
	private final PersonKey personKey;
	private final UIMode uiMode;
	private PersonDTO person;
	/**
	 * Defaults to true; the two constructors taking a boolean copy it here unchanged, after the
	 * chained constructor has run.
	 */
	private boolean closeOldApp = true;

	public OpenPersonSummaryAction(final FederatedIntegerKey personKey)
	{
		this(personKey, UIMode.EDIT);
	}

	public OpenPersonSummaryAction(final FederatedIntegerKey personKey, boolean doNotCloseOldApp)
	{
		this(personKey, UIMode.EDIT);
		closeOldApp = doNotCloseOldApp;
	}


	public OpenPersonSummaryAction(final FederatedIntegerKey personKey, final UIMode uiMode)
	{
		this(personKey, null, uiMode);
	}

	public OpenPersonSummaryAction(final FederatedIntegerKey personKey, final UIMode uiMode, boolean doNotCloseOldApp)
	{
		this(personKey, null, uiMode);
		closeOldApp = doNotCloseOldApp;
	}

	public OpenPersonSummaryAction(final PersonDTO person, final UIMode uiMode)
	{
		this(person.getFederatedIntegerKey(), person, uiMode);
	}

	private OpenPersonSummaryAction(final FederatedIntegerKey personKey, final PersonDTO person, final UIMode uiMode)
	{
		// Converts the federated key with PersonKey.orNull before it is stored.
		this(PersonKey.orNull(personKey), person, uiMode);
	}

	private OpenPersonSummaryAction(final PersonKey personKey, final PersonDTO person, final UIMode uiMode)
	{
		super(ClientBundleHandleFactory.getCustom(OpenPersonSummaryAction.class).getText("LB_Person_profil"));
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
		// true uses showForPerson; false uses showForPersonWithoutCloseOfOldApp instead.
		if(closeOldApp) {
			Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.SUMMARY);
		} else {
			Main.getInstance().getMainWindow().getPersonApp().showForPersonWithoutCloseOfOldApp(person, PersonTab.SUMMARY);
		}

	}

	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		// Unlike OpenPersonAction, the license condition here is built from the center key rather
		// than the center id.
		return Arrays.asList(//
				(ICondition)new ActionSecurityCondition(Actions.VIEW_PERSON_INFO, personKey.getCenterKey()),
				(ICondition)new ClubLeadLicenseCondition(personKey.getCenterKey()));
	}
}
