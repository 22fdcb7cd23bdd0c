/*
 * Provides the view for the questionnaire page, with no controls of its own: create adds nothing,
 * and getNextConditions returns the base conditions unchanged. The page controller hands this view
 * to QuestionnaireFillOutController.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * The questionnaires page view
 */
public class AdvancedAttendanceQuestionnairesPageView extends BaseWizardPageView<AdvancedAttendanceWizardModel, AdvancedAttendanceQuestionnairesPageController>  {
	
	

	protected AdvancedAttendanceQuestionnairesPageView(Composite parent, AdvancedAttendanceQuestionnairesPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		
	}
	
	

	@Override
	protected Collection<ICondition> getNextConditions() {
		return super.getNextConditions();
	}

}
