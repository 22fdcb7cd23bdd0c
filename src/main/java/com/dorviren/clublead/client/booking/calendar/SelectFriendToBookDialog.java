/*
 * Shows a labelled combo of friends, bound to the model's friend list and selected friend, with OK
 * and Cancel buttons that close or cancel through the controller. The same getSeparatorPerson
 * value is passed to both the combo factory and the binder.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SelectFriendToBookDialog extends BaseDialogView<SelectFriendToBookModel, SelectFriendToBookController> {
    protected SelectFriendToBookDialog(Shell parent, SelectFriendToBookController controller) {
	super(parent, controller);
    }

    /**
     * OK only closes the dialog, because the binding has already put the chosen friend into the
     * model.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

	@Override
	public void run() {
	    getController().close();
	};
    };
    /**
     * Cancel goes through the controller's cancel rather than close.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

	@Override
	public void run() {
	    getController().cancel();
	};
    };

    private ComboViewer cvFriends;

    @Override
    protected void fillMainComposite(Composite mainComposite) {
	mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

	new ClubLeadLabel(mainComposite, getCustomText("lbFriend"));
	cvFriends = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getSeparatorPerson());
	cvFriends.setLabelProvider(new LabelProvider() {
	    @Override
	    public String getText(Object element) {
		// Each entry is shown by the person's full name; the cast expects every element to be a
		// SimplePersonDTO.
		return ((SimplePersonDTO) element).getName().getFull();
	    }
	});
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
	buttonComposite.addRightAsDefault(actionOk);
	buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
	// Binds the combo's input to friends and its single selection to selectedFriend, so setting
	// friends in the model fills the combo.
	binder.bindInputAndSingleSelection(cvFriends, getModel().friends, getModel().selectedFriend, DummyValueFactory.getSeparatorPerson());
    }
}
