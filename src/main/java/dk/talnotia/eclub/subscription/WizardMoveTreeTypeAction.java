/*
 * Runs the move-tree-type wizard for one tree on the main window's shell, at a scaled size of 300
 * by 400, and records whether the user cancelled it. The action declares no enablement conditions.
 * isCancelled returns false until the action has run.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.movetreetypewizard.WizardMoveTreeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Arrays;
import java.util.Collection;

public class WizardMoveTreeTypeAction extends ClubLeadAction{

	private final Tree tree;
	private boolean isCancelled;

	public WizardMoveTreeTypeAction(Tree tree) {
		this.tree = tree;
	}

	@Override
	public void run() {
		WizardMoveTreeType wizardMoveTreeType = new WizardMoveTreeType(tree);
		wizardMoveTreeType.open(Main.getInstance().getMainWindow().getShell(), ScalingTools.scalePixel(300), ScalingTools.scalePixel(400));
		// The flag is copied after open returns, so it reflects the most recent run.
		isCancelled = wizardMoveTreeType.isCancelled();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Arrays.asList(new ICondition[] { });
	}

	public boolean isCancelled() {
		return isCancelled;
	}
}
