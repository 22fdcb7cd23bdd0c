/*
 * A check-only variant of the other-payer controller: it inherits all set-up from
 * SetOtherPayerController, and its ok() just closes the dialog without saving anything.
 */
package com.dorviren.clublead.client.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonBasedDTO;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CheckOtherPayerController extends SetOtherPayerController {

	private static final Logger log = LoggerFactory.getLogger(CheckOtherPayerController.class);

	public CheckOtherPayerController(Shell parent, FederatedIntegerKey personKey,
			PersonBasedDTO otherPayerDTO) {
		super(parent, personKey, otherPayerDTO);
	}

	@Override
	public void ok() {
		close();
	}

}
