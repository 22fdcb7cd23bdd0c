package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

/**
 * Action to generate default templates from properties and template files
 */
public class GenerateNewDefaultTemplatesAction extends ClubLeadAction {

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// The action is enabled only while the DorvirenSecurityCondition holds.
		return Arrays.asList(new ICondition[] { new DorvirenSecurityCondition() });
	}

	@Override
	public void run() {
		// A new controller for each run, so directories chosen in an earlier run are not reused.
		GenerateDefaultTemplatesCTR ctr = new GenerateDefaultTemplatesCTR();
		ctr.generate();
	}

}
