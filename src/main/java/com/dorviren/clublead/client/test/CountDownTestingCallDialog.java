/*
 * Count-down progress dialog bound to the controller that runs the long test server call; it adds
 * nothing to its generic base class.
 */
package com.dorviren.clublead.client.test;

import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarDialog;
import com.dorviren.clublead.common.client.util.countdown.CountDownProgressBarModel;

import org.eclipse.swt.widgets.Shell;

public class CountDownTestingCallDialog extends CountDownProgressBarDialog<
	CountDownProgressBarModel, CountDownTestingCallController> {

	protected CountDownTestingCallDialog(Shell parent,
	        CountDownTestingCallController controller) {
		super(parent, controller);
	}
}
