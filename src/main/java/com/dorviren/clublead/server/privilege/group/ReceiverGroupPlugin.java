/*
 * Contract for a serializable, localizable receiver group plugin: a string id, the license it
 * requires, and a factory that builds its tester from a multi-section configuration and may fail
 * with a parse error.
 */
package com.dorviren.clublead.server.privilege.group;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyParseException;

import java.io.Serializable;

public interface ReceiverGroupPlugin extends Serializable, PropertyHolder, Localizable {
	String getId();
	ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration) throws PropertyParseException;
	LicenseType getRequiredLicense();
}
