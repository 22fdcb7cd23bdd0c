/*
 * Builds the new-owner dialog: a label, a person search whose selection is bound to the model's
 * newOwner field, and OK and Cancel buttons. OK is enabled only while two conditions hold, and
 * both observe the subscription and newOwner fields. The chosen person's type must equal the
 * subscription's owner type, and the person's home center must equal the current owner's center.
 * OK closes through the controller, and Cancel cancels through it.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SelectSubscriptionNewOwnerDialog extends BaseDialogView<SelectSubscriptionNewOwnerModel, SelectSubscriptionNewOwnerController>
{
	private SearchComponent<PersonDTO> pscOwner;
	
	/**
	 * Fails while either field is empty, so OK stays disabled until a person is chosen.
	 */
	private final ICondition condSamePersonType = new BaseFieldObserverCondition(getCustomText("condSamePersonType"), getModel().subscription, getModel().newOwner)
	{
		@Override
		protected boolean isValid()
		{
			return getModel().subscription.isPresent()
				&& getModel().newOwner.isPresent()
				&& getModel().newOwner.get().getPersonType() == getModel().subscription.get().getOwnerType();
		}
	};

	/**
	 * Compares only the center part of the two person keys. A person from another center therefore
	 * keeps OK disabled even when the person type matches.
	 */
	private final ICondition condSameHomeCenter = new BaseFieldObserverCondition(getCustomText("condSameHomeCenter"), getModel().subscription, getModel().newOwner)
	{
		@Override
		protected boolean isValid()
		{
			return getModel().subscription.isPresent()
					&& getModel().newOwner.isPresent()
					&& getModel().newOwner.get().getPersonKey().getCenterKey().equals(getModel().subscription.get().getOwnerKey().getCenterKey());
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			getController().ok();
		}
		
		@Override
		public List<ICondition> getEnablementConditions()
		{
			return Arrays.asList(
				// new owner should have the subscription's owner type
				condSamePersonType
				// new owner should have the same home center as the current owner
				, condSameHomeCenter
			);
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};
	
	public SelectSubscriptionNewOwnerDialog(Shell parent, SelectSubscriptionNewOwnerController controller)
	{
		super(parent, controller);
	}
	
	
	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		Layouts.applyGridLayout(mainComposite);

		new ClubLeadLabel(mainComposite, getCustomText("lbNewOwner"));
		// The model passed here also implements the scope-provider interface, and its getScope
		// returns the current owner's center.
		pscOwner = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, getModel(), true, true, false);
	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Each search selection is written into newOwner. That fires the two observing conditions,
		// and it is also the value the controller returns.
		binder.bindSearchSelection(pscOwner, getModel().newOwner);
	}	
	
}
