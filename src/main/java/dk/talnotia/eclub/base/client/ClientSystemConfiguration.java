/*
 * Immutable, serializable client-wide settings: locale, customer id, help and issue-tracker
 * addresses, editor and hardware device configuration, limits, vouchers, visible usage points, a
 * profile configuration and five UI flags. The constructor fills every field once, and each getter
 * returns the stored value. Collections are kept and returned as the same references that were
 * passed in.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;
import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;

import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.editor.EditorConfiguration;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ClientSystemConfiguration implements Serializable {

	private final Locale locale;
	private final String customerId;
	private final String helpURL;
	private final String helpSearchURL;
	private final String helpEditURL;
	private final EditorConfiguration editorConfiguration;
	private final Collection<DeviceConfiguration> hardwareConfiguration;
	private final AccessPointDeviceConfiguration accessPointDeviceConfiguration;
	/**
	 * Uppercase field name, matched by the getter getSMSMaxLength. The value is not range-checked.
	 */
	private final int SMSMaxLength;
	private final Set<Voucher> voucherConfiguration;
	private final String issueTrackerURL;
	/**
	 * Not validated: zero or a negative value is stored as given.
	 */
	private final int personSearchMaxResult;
	private final List<FullUsagePointDTO> visibleUsagePoints;
	private final ProfileConfigurationDTO clientProfileConfiguration;

	private final boolean printDocumentsAutomatically;
	private final boolean startWithAccessApp;
	private final boolean recentListOpenDefault;
	private final boolean workingListsLocalPersisted;
	private final boolean showDialogHeaders;

	/**
	 * Three String URL parameters sit next to each other in the order help, search, edit, and five
	 * booleans close the list. Swapping any of these still compiles, so the argument order must
	 * match this signature exactly.
	 */
	public ClientSystemConfiguration(final Locale locale, final String customerId,  final String helpURL,
			final String helpSearchURL, final String helpEditURL, final EditorConfiguration editorConfiguration,
			final Collection<DeviceConfiguration> hardwareConfiguration, final AccessPointDeviceConfiguration accessPointDeviceConfiguration,
			final int SMSMaxLength, final Set<Voucher> voucherConfiguration, final String issueTrackerURL, final int personSearchMaxResult,
			final List<FullUsagePointDTO> visibleUsagePoints, final ProfileConfigurationDTO clientProfileConfiguration,
			final boolean printDocumentsAutomatically, final boolean startWithAccessApp,
			final boolean recentListOpenDefault, final boolean workingListsLocalPersisted, final boolean showDialogHeaders) {
		this.locale = locale;
		this.customerId = customerId;
		this.helpURL = helpURL;
		this.helpSearchURL = helpSearchURL;
		this.helpEditURL = helpEditURL;
		this.editorConfiguration = editorConfiguration;
		this.hardwareConfiguration = hardwareConfiguration;
		this.accessPointDeviceConfiguration = accessPointDeviceConfiguration;
		this.SMSMaxLength = SMSMaxLength;
		this.voucherConfiguration = voucherConfiguration;
		this.issueTrackerURL = issueTrackerURL;
		this.personSearchMaxResult = personSearchMaxResult;
		this.visibleUsagePoints = visibleUsagePoints;
		this.clientProfileConfiguration = clientProfileConfiguration;
		this.printDocumentsAutomatically = printDocumentsAutomatically;
		this.startWithAccessApp = startWithAccessApp;
		this.recentListOpenDefault = recentListOpenDefault;
		this.workingListsLocalPersisted = workingListsLocalPersisted;
		this.showDialogHeaders = showDialogHeaders;
	}

	public Locale getLocale() {
		return locale;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getHelpURL() {
		return helpURL;
	}

	public String getHelpSearchURL() {
		return helpSearchURL;
	}

	public String getHelpEditURL() {
		return helpEditURL;
	}

	public EditorConfiguration getEditorConfiguration() {
		return editorConfiguration;
	}

	public Collection<DeviceConfiguration> getHardwareConfiguration() {
		return hardwareConfiguration;
	}

	public AccessPointDeviceConfiguration getAccessPointDeviceConfiguration() {
		return accessPointDeviceConfiguration;
	}

	public int getSMSMaxLength() {
		return SMSMaxLength;
	}

	public Set<Voucher> getVoucherConfiguration() {
		return voucherConfiguration;
	}

	public String getIssueTrackerURL() {
		return issueTrackerURL;
	}

	public int getPersonSearchMaxResult() {
    	return personSearchMaxResult;
    }

	public List<FullUsagePointDTO> getVisibleUsagePoints() {
		return visibleUsagePoints;
	}

	public ProfileConfigurationDTO getClientProfileConfiguration() {
		return clientProfileConfiguration;
	}

	public boolean isPrintDocumentsAutomatically() {
		return printDocumentsAutomatically;
	}

	/**
	 * Has no is/get prefix, so JavaBeans-style introspection does not treat it as the getter of a
	 * property.
	 */
	public boolean startWithAccessApp() {
		return startWithAccessApp;
	}

	public boolean isRecentListOpenDefault() {
		return recentListOpenDefault;
	}

	public boolean isWorkingListsLocalPersisted() {
		return workingListsLocalPersisted;
	}

	public boolean isShowDialogHeaders() {
		return showDialogHeaders;
	}

}
