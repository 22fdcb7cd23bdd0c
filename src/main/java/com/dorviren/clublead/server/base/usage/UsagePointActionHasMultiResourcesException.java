/*
 * Client error declared by UsagePointService.getSingleResource; it keeps the action's DTO and
 * supplies only the action's name as the argument for its localized message.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class UsagePointActionHasMultiResourcesException extends ClientException
{
    private final UsagePointActionDTO actionDTO;

    public UsagePointActionHasMultiResourcesException(UsagePointActionDTO actionDTO)
    {
        this.actionDTO = actionDTO;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        return new Object[] { actionDTO.getName() };
    }
}
