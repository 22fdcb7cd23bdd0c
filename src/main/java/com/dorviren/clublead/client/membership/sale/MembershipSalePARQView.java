/*
 * Embeds the questionnaire by letting the controller create it in this view. The page shows only
 * when the controller's condition reports questions, and Next depends on PARQisCompleted.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class MembershipSalePARQView extends BaseWizardPageNewView<MembershipSalePARQModel, MembershipSalePARQController> {

	/**
	 * Passes once the questionnaire is marked filled or after entering from the previous page
	 * clears parqNextStepDisabled. Starting from the model defaults of not filled and disabled, it
	 * fails.
	 */
	ICondition PARQisCompleted = new SimpleCondition("parqNotFilled") {
		@Override
		protected boolean isValid() {
			return getModel().parqFilled.get() || !getModel().parqNextStepDisabled.get();
		}
	};

	MembershipSalePARQView(Composite parent, MembershipSalePARQController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		getController().createQuestionnaireController(this);
	}

	@Override
	protected Collection<ICondition> getVisibleConditions() {
		return Arrays.asList(getController().getVisibleCondition());
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(PARQisCompleted);
	}
}
