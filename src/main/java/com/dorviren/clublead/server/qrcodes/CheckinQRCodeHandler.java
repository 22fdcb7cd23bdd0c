/*
 * Encodes a person key as check-in QR text in three fields: the login name, the server time in
 * milliseconds, and a salted hash of those two fields, each separated by the delimiter.
 * getFromCode reverses this. Both directions take the salt per center from the check-in QR
 * configuration through getSalt, so a code verifies only against its own center's salt.
 * getFromCode checks the hash before it trusts the timestamp, then applies the center's configured
 * lifespan. hashMatches is package-visible and is reused by MobileAppQRCodeHandler.
 */
package com.dorviren.clublead.server.qrcodes;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.qrcodes.CheckinQRCodeConfiguration;
import com.dorviren.clublead.util.qrcodes.QRCodeHasher;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckinQRCodeHandler implements IQRCodeHandler<FederatedIntegerKey>
{
    private static final Logger log = LoggerFactory.getLogger(CheckinQRCodeHandler.class);

    /**
     * Throws QRCodeOutdatedException if qrcode time-stamp is out of date aka. no longer valid.
     */
    @Override
    public FederatedIntegerKey getFromCode(String data, @Nullable Long registeredDate) throws CantFindObjectFromQRCodeException, QRCodeOutdatedException
    {
        // A given registeredDate lets a scan recorded earlier be judged at that moment rather than
        // now.
        long timeToCheckAgainst = registeredDate == null ? ServerTimeSource.getMillis() : registeredDate;
        String personKeyString = data.split(QRCodeConstants.DELIMITER)[0];
        FederatedIntegerKey personKey = FederatedIntegerKey.parse(personKeyString, LoginNameType.PERSON);

        // Limit 3 keeps everything after the second delimiter as the hash; fewer than three parts
        // means no hash field was present.
        String[] parts = data.split(QRCodeConstants.DELIMITER, 3);
        // The hash covers both login name and timestamp, so altering either field fails here
        // before the timestamp is used.
        if (personKey == null || parts.length < 3
            || !hashMatches(parts[0] + QRCodeConstants.DELIMITER + parts[1], getSalt(personKey.getCenterKey()), parts[2]))
        {
            throw new CantFindObjectFromQRCodeException("Cannot parse QR code data");
        }

        String timeStampString = data.split(QRCodeConstants.DELIMITER)[1];

        try
        {
            long timeStamp = Long.parseLong(timeStampString);

            // Example: timestamp 1000000 with a 60-second lifetime gives validUntil 1060000;
            // checking at exactly 1060000 still passes, since only a strictly later time counts as
            // expired.
            long validUntil = timeStamp + getLifespan(personKey.getCenter());
            boolean expired = validUntil < timeToCheckAgainst;

            log.debug("QR code {} valid until >> {}, was checked against {}", data, new Date(validUntil), new Date(timeToCheckAgainst));

            if (expired)
            {
                throw new QRCodeOutdatedException("QR code " + data + " generated at "+ new SimpleDateTime(timeStamp, personKey.getCenter()) + " is no longer valid. Was checked against {} " +  new SimpleDateTime(timeToCheckAgainst, personKey.getCenter()));
            }
        }
        catch (NumberFormatException e)
        {
            // Reached when the hashed timestamp field is not a valid long.
            log.error("Cannot parse valid time stamp: {}", timeStampString);
            throw new CantFindObjectFromQRCodeException("Cannot parse QR code data");
        }

        return personKey;
    }

    @Override
    public String getStringToEncode(FederatedIntegerKey object)
    {
        StringBuilder sb = new StringBuilder();

        // This login name is what FederatedIntegerKey.parse reads back in getFromCode.
        sb.append(object.toLoginName(LoginNameType.PERSON));

        sb.append(QRCodeConstants.DELIMITER);

        long timeStamp = ServerTimeSource.getMillis();

        sb.append(timeStamp);

        // Captured before the second delimiter so the hashed text equals parts[0] + delimiter +
        // parts[1] as rebuilt in getFromCode.
        String clearCode = sb.toString();

        sb.append(QRCodeConstants.DELIMITER);

        CenterKey centerKey = object.getCenterKey();

        String salt = getSalt(centerKey);

        sb.append(new QRCodeHasher(clearCode, salt).hash());

        return sb.toString();
    }

    static boolean hashMatches(String clearCode, String salt, String hash)
    {
        // MessageDigest.isEqual compares the UTF-8 bytes without stopping at the first mismatch.
        byte[] expected = String.valueOf(new QRCodeHasher(clearCode, salt).hash()).getBytes(StandardCharsets.UTF_8);
        return MessageDigest.isEqual(expected, hash.getBytes(StandardCharsets.UTF_8));
    }

    private long getLifespan(int center)
    {
        CheckinQRCodeConfiguration config = SystemPropertyProviderUtil.getValue(SystemPropertyKey.CHECKIN_QRCODE_CONFIGURATION, center);

        // The configured lifetime is in seconds; multiplying by 1000L gives milliseconds in long
        // arithmetic.
        return config.getQrCodeLifetime() * 1000L;
    }

    private String getSalt(CenterKey centerKey)
    {
        // A null key fails here with NullPointerException rather than inside the property lookup.
        Preconditions.checkNotNull(centerKey);

        CheckinQRCodeConfiguration config = SystemPropertyProviderUtil.getValue(SystemPropertyKey.CHECKIN_QRCODE_CONFIGURATION, centerKey);

        return config.getSalt();
    }

}
