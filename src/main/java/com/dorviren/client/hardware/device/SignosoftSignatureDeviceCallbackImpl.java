/*
 * Supplies the signature pad with values taken from the client's cached session: the signature
 * area layout, a date stamp for the current center, the document-signing certificate and key, and
 * a way to report device errors to the server. All methods except the key getter read DataCache
 * each time they are called, so results follow whichever center, locale and client instance are
 * current, and the class keeps no state of its own. Device errors are handed to Async.command for
 * DeviceFacade instead of being sent by a direct facade call.
 */
package com.dorviren.client.hardware.device;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.common.client.CertificateData;
import com.dorviren.clublead.common.client.ClientDocumentSigning;
import com.dorviren.clublead.hardware.device.signature.SignatureDeviceCertificateProvider;
import com.dorviren.clublead.hardware.device.signature.SignosoftLogDTO;
import com.dorviren.clublead.hardware.device.signature.SignosoftServerCallback;
import com.dorviren.clublead.server.base.hardware.DeviceFacade;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayout;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayoutDeviceCallback;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.general.DateTools;

import java.security.PrivateKey;
import java.security.cert.Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignosoftSignatureDeviceCallbackImpl
		implements SignosoftSignatureAreaLayoutDeviceCallback, SignatureDeviceCertificateProvider, SignosoftServerCallback
{
	private static final Logger log = LoggerFactory.getLogger(SignosoftSignatureDeviceCallbackImpl.class);

	@Override
	public SignosoftSignatureAreaLayout getSignosoftSignatureAreaLayout()
	{
		// The layout is a system property looked up for the current center, so different centers
		// can show different signature areas.
		return DataCache.getSystemPropertyValue(SystemPropertyKey.SIGNOSOFT_SIGNATURE_AREA_LAYOUT, DataCache.getCenter());
	}

	@Override
	public String getSignatureDate()
	{
		// The stamp uses the center's time zone rather than the JVM default, together with the
		// session locale and the SHORT style, so it shows the center's local time.
		return DateFormatterFactory
				.getDateTimeFormat(DataCache.getLocale(), DataCache.getCenter().getTimeZone(), DateStyle.SHORT)
				.format(DateTools.now());
	}

	@Override
	public Certificate getDocumentSigningCert() throws Exception
	{
		ClientId clientId = DataCache.getClientInstanceRef().getClientId();

		String centerName = DataCache.getCenter().getName();
		String countryName = DataCache.getCountry().getCountryCode().getExternalName();

		// The certificate data identifies this client instance, its center, the country's external
		// name and an organisation name.
		String organisationName = DataCache
				.getSystemPropertyValue(SystemPropertyKey.ORGANISATION_NAME, DataCache.getCenter().getKey());
		// When the ORGANISATION_NAME property gives no value for the center, the customer from the
		// build's Version is used instead.
		if (organisationName == null)
		{
			organisationName = Version.getVersion().getCustomer();
		}

		return ClientDocumentSigning.getCertificate(new CertificateData(clientId, centerName, countryName, organisationName));
	}

	@Override
	public PrivateKey getDocumentSigningKey() throws Exception
	{
		return ClientDocumentSigning.getPrivateKey();
	}

	@Override
	public void logSignosoftException(Exception e, SignosoftLogDTO deviceInformation)
	{
		// The client id is read inside the lambda, so it is fetched when the command runs rather
		// than when this method is called.
		Async.command(DeviceFacade.class, (
				facade -> facade.logDeviceError(deviceInformation, DataCache.getClientInstanceRef().getClientId(), e)));
	}
}
