/*
 * Hosts a person's gift card list. create builds a GiftCardListComponentController on this view
 * and hands it to the controller, which later fills it with cards; bindModel binds nothing to the
 * model.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Visning til oversigt over gavekort til en person.
 */
public final class PersonGiftCardListView extends BaseView<PersonGiftCardListModel, PersonGiftCardListController> {
	private static final Logger log   = LoggerFactory.getLogger(PersonGiftCardListView.class);

	/**
	 * Konstruktør.
	 *
	 * @param parent Parent UI composite
	 * @param controller PersonGiftCardListController
	 */
	public PersonGiftCardListView(Composite parent, PersonGiftCardListController controller){
		super(parent, controller);
	}
	

	protected void create() {
		// Without this registration the controller's initGiftCards has no component to fill.
		getController().setGiftCardListComponentController(new GiftCardListComponentController(this, false));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		
	}

}
