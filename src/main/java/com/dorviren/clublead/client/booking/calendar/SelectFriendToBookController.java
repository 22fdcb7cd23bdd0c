/*
 * Creates the friend-selection model and dialog, and takes the friends to offer through init. Once
 * a friend has been selected, it turns that chosen summary into a full person record.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class SelectFriendToBookController extends BaseDialogController<SelectFriendToBookModel> {

    private final SelectFriendToBookDialog dialog;

    public SelectFriendToBookController(Shell parent) {
	super(new SelectFriendToBookModel());
	dialog = new SelectFriendToBookDialog(parent, this);
	initController();
    }

    public void init(List<SimplePersonDTO> friends) {
	getModel().friends.set(friends);
    }

    @Override
    public SelectFriendToBookDialog getDialog() {
	return dialog;
    }

    public PersonDTO getSelectedFriend() {
	// Loads the full person by the selected friend's key through a blocking facade call, or
	// returns null when no friend is selected.
	return getModel().selectedFriend.isNull() ? null : FacadeClient.blocking(PersonFacade.class).getPerson(getModel().selectedFriend.get().getKey());
    }

}
