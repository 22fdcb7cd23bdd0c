/*
 * Loads the dialog's private nested converter by its binary name and checks the text it gives for
 * null.
 */
package com.dorviren.clublead.client.privilege.grant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Constructor;

import org.eclipse.core.databinding.conversion.IConverter;
import org.junit.jupiter.api.Test;

/**
 * The read-only privilege set field of the grant dialog.
 */
class PrivilegeGrantDialogTest {

	@Test
	void noPrivilegeSetIsShownAsEmptyText() throws Exception {
		// A new grant has no privilege set yet, so the text binding converts null.
		Constructor<?> constructor = Class.forName(PrivilegeGrantDialog.class.getName() + "$PrivilegeSetToNameConverter").getDeclaredConstructor();
		// The $ form is the nested class's binary name, so a rename makes Class.forName throw;
		// setAccessible is needed because the constructor is not public.
		constructor.setAccessible(true);
		IConverter converter = (IConverter) constructor.newInstance();

		assertEquals("", converter.convert(null));
	}
}
