/*
 * Immutable, serializable configuration for a kiosk client. It holds the instance reference,
 * locale, auto-logout value, login options, a master card track, greeting texts, image and URL,
 * editor and hardware configuration, booking centers, member languages, a profile configuration
 * and a ticket-reprint flag. The constructor fills every field once, and each getter returns the
 * stored value. Lists and collections are kept as the same references that were passed in, so
 * outside changes to them show through the getters.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;
import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.editor.EditorConfiguration;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class KioskConfiguration implements Serializable {

	private final ClientInstanceRef instanceRef;
	private final Locale locale;
	/**
	 * The unit of this value is not set here. It is stored and returned as the int the caller
	 * gave.
	 */
	private final int autoLogout;
	private final boolean loginWithoutCard;
	private final boolean loginWithoutPincode;
	private final String masterCardTrack;
	private final String greetingTitle;
	private final String greetingUpperBody;
	private final MIMEDocument greetingImage;
	private final String greetingURL;
	private final String greetingLowerBody;
	private final EditorConfiguration editorConfiguration;
	private final Collection<DeviceConfiguration> hardwareConfiguration;
	private final AccessPointDeviceConfiguration accessPointDeviceConfiguration;
	private final List<CenterInfo> bookingCenters;
	private final boolean personalDataCardLogin;
	private final List<LanguageType> languagesAvailableForMembers;
	private final ProfileConfigurationDTO profileConfiguration;
	private final boolean reprintOfParticipationShowupTicketAllowed;

	/**
	 * Several String parameters run in sequence: masterCardTrack, greetingTitle,
	 * greetingUpperBody, then greetingURL, greetingLowerBody after the image. The loginWithoutCard
	 * and loginWithoutPincode booleans are also adjacent, so a mix-up still compiles. The
	 * parameter clientProfileConfiguration is stored in profileConfiguration and read back through
	 * getProfileConfiguration.
	 */
	public KioskConfiguration(final ClientInstanceRef instanceRef, final Locale locale, final int autoLogout, final boolean loginWithoutCard,
			final boolean loginWithoutPincode, final String masterCardTrack, final String greetingTitle, final String greetingUpperBody,
			final MIMEDocument greetingImage, final String greetingURL, final String greetingLowerBody, final EditorConfiguration editorConfiguration,
			final Collection<DeviceConfiguration> hardwareConfiguration, final AccessPointDeviceConfiguration accessPointDeviceConfiguration,
			final List<CenterInfo> bookingCenters, final boolean personalDataCardLogin,
			final List<LanguageType> languagesAvailableForMembers, final ProfileConfigurationDTO clientProfileConfiguration,
			final boolean reprintOfParticipationShowupTicketAllowed) {
		this.instanceRef = instanceRef;
		this.locale = locale;
		this.autoLogout = autoLogout;
		this.loginWithoutCard = loginWithoutCard;
		this.loginWithoutPincode = loginWithoutPincode;
		this.masterCardTrack = masterCardTrack;
		this.greetingTitle = greetingTitle;
		this.greetingUpperBody = greetingUpperBody;
		this.greetingImage = greetingImage;
		this.greetingURL = greetingURL;
		this.greetingLowerBody = greetingLowerBody;
		this.editorConfiguration = editorConfiguration;
		this.hardwareConfiguration = hardwareConfiguration;
		this.accessPointDeviceConfiguration = accessPointDeviceConfiguration;
		this.bookingCenters = bookingCenters;
		this.personalDataCardLogin = personalDataCardLogin;
		this.languagesAvailableForMembers = languagesAvailableForMembers;
		this.profileConfiguration = clientProfileConfiguration;
		this.reprintOfParticipationShowupTicketAllowed = reprintOfParticipationShowupTicketAllowed;
	}

	public ClientInstanceRef getInstanceRef() {
		return instanceRef;
	}

	public Locale getLocale() {
		return locale;
	}

	public int getAutoLogout() {
		return autoLogout;
	}

	public boolean isLoginWithoutCard() {
		return loginWithoutCard;
	}

	public boolean isLoginWithoutPincode() {
		return loginWithoutPincode;
	}

	public String getMasterCardTrack() {
		return masterCardTrack;
	}

	public String getGreetingTitle() {
		return greetingTitle;
	}

	public String getGreetingUpperBody() {
		return greetingUpperBody;
	}

	public MIMEDocument getGreetingImage() {
		return greetingImage;
	}

	public String getGreetingURL() {
		return greetingURL;
	}

	public String getGreetingLowerBody() {
		return greetingLowerBody;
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

	/**
	 * Returns the same list instance the constructor received.
	 */
	public List<CenterInfo> getBookingCenters() {
		return bookingCenters;
	}
	
	public boolean isPersonalDataCardLogin() {
		return personalDataCardLogin;
	}

	public List<LanguageType> getLanguagesAvailableForMembers() {
		return languagesAvailableForMembers;
	}

	/**
	 * Returns the value passed to the constructor as clientProfileConfiguration.
	 */
	public ProfileConfigurationDTO getProfileConfiguration() {
		return profileConfiguration;
	}

	public boolean isReprintOfParticipationShowupTicketAllowed() {
		return reprintOfParticipationShowupTicketAllowed;
	}
}
