/*
 * Lets the user add an employment for a person at a chosen center. run asks for a center and
 * refuses one where the person already has an employment, asking again each time. For any other
 * center it looks up that center's enterprise security: when it is disabled, the employee UI
 * creates the employment, and otherwise a facade call creates and invites an enterprise account
 * whose result is shown in a dialog.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.security.enterprise.EnterpriseAccountFacade;
import com.dorviren.security.enterprise.EnterpriseAccountInviteDTO;
import com.dorviren.security.enterprise.EnterpriseSecurity;
import com.dorviren.security.enterprise.EnterpriseSecurityProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides functionality to add new Employees.
 * 
 */
public class PersonEmploymentAddAction extends Action {

	private static final Logger log = LoggerFactory.getLogger(PersonEmploymentAddAction.class);
	private final Composite composite;
	private final PersonEmployeeUI personEmployeeUI;
	private final PersonDTO personDTO;
	private final Collection<EmployeeDTO> existingEmploymentDTOs;
	private final EnterpriseSecurityProvider enterpriseSecurityProvider;

	public PersonEmploymentAddAction(Composite composite, PersonEmployeeUI personEmployeeUI, PersonDTO personDTO, Collection<EmployeeDTO> existingEmploymentDTOs, EnterpriseSecurityProvider enterpriseSecurityProvider) {
		this.composite = composite;
		this.personEmployeeUI = personEmployeeUI;
		this.personDTO = personDTO;
		this.existingEmploymentDTOs = existingEmploymentDTOs;
		this.enterpriseSecurityProvider = enterpriseSecurityProvider;
	}

	@Override
	public void run() {
		boolean failed = false;
		// The person's own center is where the dialog starts and supplies the country it is given;
		// a null result means nothing was picked, and run then ends without acting.
		CenterInfo startCenter = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey());
		CenterInfo cc = DialogFactory.openSelectCenterDialog(composite.getShell(), startCenter, startCenter.getCountryInfo(), Actions.EDIT_STAFF);

		if (cc != null) {
			log.debug(cc.getName());
			// Any existing employment whose id names the chosen center's id marks the choice as
			// failed; the loop goes on after a match, which does not change the outcome.
			for (EmployeeDTO element : existingEmploymentDTOs) {
				if (element.getEmployeeId().getCenter() == cc.getId()) {
					failed = true;
				}
			}
		}
		if (failed) {
			DialogFactory.openConfirmDialogDeprecated(personEmployeeUI.getComposite().getShell(), "TITLE_Person_Already_Employed", "TEXT_Person_Already_Employed");
			// After the notice the selection starts over, so the user is asked until a center
			// without an employment is chosen or the dialog returns null.
			run();
		} else if (cc != null) {
			// Enterprise security is looked up per chosen center, so one person can get a plain
			// employment at one center and an enterprise account at another.
			EnterpriseSecurity enterpriseSecurity = enterpriseSecurityProvider.getByCenter(cc.getKey());

			if (enterpriseSecurity.isDisabled()) {
				createBasicEmployeeAccount(cc);
			} else {
				createEnterpriseEmployeeAccount(cc, personDTO.getPersonKey());
			}
		}
	}

	private void createEnterpriseEmployeeAccount(CenterInfo creationCenter, PersonKey personKey) {
		// The facade both creates the employee at the chosen center and issues the invite; the
		// returned invite data goes as is to the controller that displays it.
		EnterpriseAccountInviteDTO createdAccount = FacadeCaller.callFacade(EnterpriseAccountFacade.class, "Creating enterprise account", facade -> {
			return facade.createEmployeeAndInvite(creationCenter.getKey(), personKey);
		});

		CreateEnterpriseAccountController createEnterpriseAccountController = new CreateEnterpriseAccountController(personEmployeeUI.getComposite().getShell(), createdAccount);
		createEnterpriseAccountController.open();
	}

	private void createBasicEmployeeAccount(CenterInfo cc) {
		log.debug("creating new employment");
		personEmployeeUI.createEmployment(cc.getId());
	}
}
