/*
 * Builds and reads mobile app QR text in the same three-field layout as the check-in codes: login
 * name, server millisecond timestamp and salted hash. It resolves the key to a Person entity and
 * takes its salt from the separate QRCODE_SALT property per center. getFromCode verifies the hash
 * through CheckinQRCodeHandler.hashMatches and loads the person. It then accepts the code only if
 * its timestamp lies within ten seconds of the check time, so a code from getStringToEncode stays
 * usable only briefly.
 */
package com.dorviren.clublead.server.qrcodes;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.qrcodes.QRCodeHasher;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;

import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for generating new and reading old mobile app
 * QR code
 *
 */
public class MobileAppQRCodeHandler implements IQRCodeHandler<Person>
{
    private static final Logger log = LoggerFactory.getLogger(MobileAppQRCodeHandler.class);

    @Override
    public Person getFromCode(String data, @Nullable Long registeredDate) throws CantFindObjectFromQRCodeException
    {
        long timeToCheckAgainst = registeredDate == null ? ServerTimeSource.getMillis() : registeredDate;
        String keyString = data.split(QRCodeConstants.DELIMITER)[0];
        FederatedIntegerKey personKey = FederatedIntegerKey.parse(keyString, LoginNameType.PERSON);

        String[] parts = data.split(QRCodeConstants.DELIMITER, 3);
        // The salt here comes from QRCODE_SALT, so a check-in code hashed with the check-in
        // configuration salt is rejected unless both salts are equal.
        if (personKey == null || parts.length < 3
            || !CheckinQRCodeHandler.hashMatches(parts[0] + QRCodeConstants.DELIMITER + parts[1], getSalt(personKey.getCenterKey()), parts[2]))
        {
            throw new CantFindObjectFromQRCodeException("Cannot parse QR code data");
        }

        String timeStampString = data.split(QRCodeConstants.DELIMITER)[1];

        try
        {
            // The lookup runs before the timestamp is parsed, so an unknown person is reported
            // even when the timestamp is malformed.
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);

            long timeStamp = Long.parseLong(timeStampString);

            long currentTimeStamp = timeToCheckAgainst;
            // The absolute difference rejects codes stamped too far in the future as well as the
            // past. Example: stamped 1000000 and checked at 1012000 gives 12000, which exceeds
            // 10000 and is rejected; checked at 990000 gives 10000, which passes.
            long scanTimeStamp = Math.abs(currentTimeStamp - timeStamp);

            if(scanTimeStamp > 10 * 1000L)
            {
                // Unlike the check-in handler, an expired code raises
                // CantFindObjectFromQRCodeException rather than QRCodeOutdatedException.
                throw new CantFindObjectFromQRCodeException("QR code " + data + " generated at "+ new SimpleDateTime(timeStamp, personKey.getCenter()) + " is no longer valid. Was checked against {} " +  new SimpleDateTime(timeToCheckAgainst, personKey.getCenter()));
            }

            return person;
        }
        catch (NumberFormatException e)
        {
            log.error("Cannot parse time stamp: {} for data {}", timeStampString, data);
            throw new CantFindObjectFromQRCodeException("Cannot parse QR code data");
        }
        catch (ObjectNotFoundException e)
        {
            // Thrown by findByPrimaryKey when no person has this key.
            throw new CantFindObjectFromQRCodeException("Could not find person for key: " + personKey);
        }
    }

    @Override
    public String getStringToEncode(Person object)
    {
        StringBuilder sb = new StringBuilder();

        FederatedIntegerKey key = object.getKey();

        sb.append(key.toLoginName(LoginNameType.PERSON));

        sb.append(QRCodeConstants.DELIMITER);

        long timeStamp = ServerTimeSource.getMillis();

        sb.append(timeStamp);

        // Taken before the second delimiter so the hash input matches what getFromCode rebuilds
        // from the first two fields.
        String clearCode = sb.toString();

        sb.append(QRCodeConstants.DELIMITER);
        sb.append(new QRCodeHasher(clearCode, getSalt(key.getCenterKey())).hash());

        return sb.toString();
    }

    private String getSalt(CenterKey centerKey)
    {
        return SystemPropertyProviderUtil.getValue(SystemPropertyKey.QRCODE_SALT, centerKey);
    }

}
