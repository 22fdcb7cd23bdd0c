/*
 * Encodes a participation as "<participation login name>-<creation time>-<owner login name or
 * empty>". Decoding reads only the first two fields, loads the participation by key and accepts it
 * only if the stored creation time equals the encoded one. This ties the code to that exact
 * record. registeredDate is ignored, so these codes never expire by time.
 */
package com.dorviren.clublead.server.qrcodes;

import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationUtil;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParticipationQRCodeHandler implements IQRCodeHandler<Participation>
{
    private static final Logger log = LoggerFactory.getLogger(ParticipationQRCodeHandler.class);

    @Override
    public Participation getFromCode(String data, @Nullable Long registeredDate) throws CantFindObjectFromQRCodeException
    {
        String participationKeyString = data.split(QRCodeConstants.DELIMITER)[0];
        FederatedIntegerKey participationKey = FederatedIntegerKey.parse(participationKeyString, LoginNameType.PARTICIPATION);

        // The third field, the owner, is never read when decoding.
        String creationTimeString = data.split(QRCodeConstants.DELIMITER)[1];

        try
        {
            // Parsed before the lookup, so a malformed time is reported without querying for the
            // participation.
            long creationTime = Long.parseLong(creationTimeString);

            Participation participation = ParticipationUtil.getLocalHome().findByPrimaryKey(participationKey);

            // Example: a code carrying 1700 for a participation whose stored creation time is 1800
            // is rejected even though the key matched.
            if (participation.getCreationTime() != creationTime)
            {
                log.error("Wrong creation time. Expected: {} but was: {}", participation.getCreationTime(), creationTime);

                throw new CantFindObjectFromQRCodeException("Participation data don't match");
            }

            return participation;
        }
        catch (NumberFormatException e)
        {
            log.error("Cannot parse creation time: {} for code {}", creationTimeString, data);
            throw new CantFindObjectFromQRCodeException("Cannot parse participation data");
        }
        catch (ObjectNotFoundException e)
        {
            throw new CantFindObjectFromQRCodeException("Could not find participation for key: " + participationKey);
        }
    }

    @Override
    public String getStringToEncode(Participation participation)
    {
        StringBuilder sb = new StringBuilder();

        sb.append(participation.getPrimaryKey().toLoginName(LoginNameType.PARTICIPATION));

        sb.append(QRCodeConstants.DELIMITER);

        sb.append(participation.getCreationTime());

        // The delimiter is appended even when there is no owner, so such a code ends in "-".
        sb.append(QRCodeConstants.DELIMITER);

        if(participation.getOwnerKey() != null)
        {
            sb.append(participation.getOwnerKey().toLoginName(LoginNameType.PERSON));
        }

        return sb.toString();
    }
}
