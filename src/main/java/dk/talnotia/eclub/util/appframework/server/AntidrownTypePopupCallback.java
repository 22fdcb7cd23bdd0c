/*
 * Answers a device's request to pick one of several choices for a card, on the SWT UI thread. If
 * the person facade finds a person for the card as an antidrown card it picks index 0, else as an
 * RF card index 1, without asking. Only when neither lookup finds a person is a question dialog
 * shown.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.hardware.device.UserInterfaceCallback;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class AntidrownTypePopupCallback implements UserInterfaceCallback {

	@Override
	public List<Integer> userChoice(final String cardId, final String title, final String description,
			final List<String> choices) {

		// Filled inside the Runnable; syncExec blocks until run finishes, so the list is complete
		// when returned.
		final List<Integer> selected = new ArrayList<Integer>();

		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				// Stays -1 unless a branch sets it, and -1 is never added, leaving the list empty.
				int selectedIndex = -1;

				if (fetchPersonForCard(cardId, IdentityMethod.ANTIDROWN) != null) {
					selectedIndex = 0;
				} else if (fetchPersonForCard(cardId, IdentityMethod.RFCARD) != null) {
					selectedIndex = 1;
				} else {

					String[] choicesArray = new String[choices.size()];
					for (int i = 0; i < choices.size(); i++) {
						choicesArray[i] = translate(choices.get(i));
					}

					MessageDialog dialog = new MessageDialog(Display.getDefault().getActiveShell(), translate(title),
							null, translate(description), MessageDialog.QUESTION, choicesArray, 0);

					selectedIndex = dialog.open();
				}

				if (selectedIndex > -1) {
					selected.add(selectedIndex);
				}
			}

			// Returns null when the facade reports no person for the card under that method, so
			// the caller falls through to the next branch.
			private PersonDTO fetchPersonForCard(final String cardId, final IdentityMethod identityMethod) {
				return FacadeCaller.callFacade(PersonFacade.class, "Assigning card to guest",
						new IFacadeCallerProvider<PersonFacade, PersonDTO>() {

					@Override
					public PersonDTO callFacade(PersonFacade facade) throws EJBException, ClientException {
						try {
							return facade.getPersonByAccessCard(cardId, identityMethod);
						} catch (EntityIdentifierNotFoundException e) {
							return null;
						}
					}
				});
			}

			// Keys get the class name as prefix, so title, description and each choice need a
			// bundle entry such as AntidrownTypePopupCallback. followed by the text.
			private String translate(final String text) {

				return CommonBundleHandleFactory.getGeneral().getText("AntidrownTypePopupCallback." + text);

			}
		});

		return selected;
	}
}
