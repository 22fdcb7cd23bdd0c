package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductRequiresPrivilegeException;

import javax.ejb.Local;

/**
 * Checks that a receiver holds the privileges a product requires before it is sold.
 */
@Local
public interface PrivilegeValidator {

	/** Fails when the receiver may not buy the quantity of the product. */
	void verifyPrivileges(PrivilegeReceiver receiver, Product product, int quantity) throws ProductRequiresPrivilegeException;
}
