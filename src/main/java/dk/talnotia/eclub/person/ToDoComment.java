package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public interface ToDoComment extends KeyedEntity<FederatedIntegerSubKey> {
	ToDoCommentDTO getDTO();
}
