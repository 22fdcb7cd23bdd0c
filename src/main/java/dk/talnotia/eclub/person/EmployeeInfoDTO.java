/*
 * Serializable carrier for an employee's extra profile data tied to a person key: contact details,
 * title, clothing sizes, a friends flag, an external staff id and custom attributes. Email, phone,
 * title, allowFriends and staffExternalId can be changed after construction through setters. The
 * person key, the sizes and the attribute collection are fixed. Equality and hashing cover every
 * field except the custom attributes, while toString prints all of them.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.attributes.CustomAttributeDTO;

import dk.talnotia.eclub.localization.PhoneNumber;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

/**
 * Additional information about a users Employee object
 */
public class EmployeeInfoDTO
    implements
        Serializable
{
    private static final long serialVersionUID = 373610278651179171L;
    private final PersonKey personKey;
    private String email;
    private PhoneNumber phone;
    private String title;

    /**
     * The sizes are final, so changing one means building a new instance.
     */
    private final String shirtSize;
    private final String shoeSize;
    private final String trouserSize;
    private boolean allowFriends;
    private String staffExternalId;
    /**
     * Holds the collection reference that was passed in. It is never null because the constructor
     * rejects null.
     */
    private final Collection<CustomAttributeDTO> customAttributes;

    /**
     * Parameter order is shoe size, shirt size, trouser size, which differs from the field order;
     * swapping the first two arguments silently stores each size in the other's field.
     */
    public EmployeeInfoDTO(
            PersonKey personKey,
            String email,
            PhoneNumber phone,
            String title,
            String shoeSize,
            String shirtSize,
            String trouserSize,
            boolean allowFriends,
            String staffExternalId,
            Collection<CustomAttributeDTO> customAttributes)
    {
        this.personKey = personKey;
        this.email = email;
        // Phone goes through setPhone rather than a direct assignment, so construction and later
        // updates take the same path.
        setPhone(phone);
        this.title = title;
        this.shirtSize = shirtSize;
        this.shoeSize = shoeSize;
        this.trouserSize = trouserSize;
        this.allowFriends = allowFriends;
        this.staffExternalId = staffExternalId;
        // A null attribute collection throws NullPointerException here; pass an empty collection
        // when there are no attributes.
        this.customAttributes = Objects.requireNonNull(customAttributes);
    }

    public PersonKey getPersonKey()
    {
        return personKey;
    }

    public String getShirtSize()
    {
        return shirtSize;
    }

    public String getShoeSize()
    {
        return shoeSize;
    }

    public String getTrouserSize()
    {
        return trouserSize;
    }

    public boolean isAllowFriends()
    {
        return allowFriends;
    }

    public void setAllowFriends(boolean allowFriends)
    {
        this.allowFriends = allowFriends;
    }

    public String getStaffExternalId()
    {
        return staffExternalId;
    }

    public void setStaffExternalId(String staffExternalId)
    {
        this.staffExternalId = staffExternalId;
    }

    /**
     * Mixes the nine compared fields with the usual 31 multiplier and treats null as 0. Custom
     * attributes are left out, as in equals, so equal objects keep equal hash codes.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // contributes as a boxed Boolean would.
        result = prime * result + (allowFriends ? 1231 : 1237);
        result = prime * result + (email == null ? 0 : email.hashCode());
        result = prime * result + (getPhone() == null ? 0 : getPhone().hashCode());
        result = prime * result + (personKey == null ? 0 : personKey.hashCode());
        result = prime * result + (shirtSize == null ? 0 : shirtSize.hashCode());
        result = prime * result + (shoeSize == null ? 0 : shoeSize.hashCode());
        result = prime * result + (staffExternalId == null ? 0 : staffExternalId.hashCode());
        result = prime * result + (title == null ? 0 : title.hashCode());
        result = prime * result + (trouserSize == null ? 0 : trouserSize.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null)
        {
            return false;
        }
        // Exact class comparison means an instance never equals a subclass instance, even when
        // every field value matches.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        // Fields are compared one by one, with null equal only to null. customAttributes is not
        // compared, so two DTOs that differ only in their attributes are equal.
        EmployeeInfoDTO other = (EmployeeInfoDTO) obj;
        if(allowFriends != other.allowFriends)
        {
            return false;
        }
        if(email == null)
        {
            if(other.email != null)
            {
                return false;
            }
        } else if(!email.equals(other.email))
        {
            return false;
        }
        if(getPhone() == null)
        {
            if(other.getPhone() != null)
            {
                return false;
            }
        } else if(!getPhone().equals(other.getPhone()))
        {
            return false;
        }
        if(personKey == null)
        {
            if(other.personKey != null)
            {
                return false;
            }
        } else if(!personKey.equals(other.personKey))
        {
            return false;
        }
        if(shirtSize == null)
        {
            if(other.shirtSize != null)
            {
                return false;
            }
        } else if(!shirtSize.equals(other.shirtSize))
        {
            return false;
        }
        if(shoeSize == null)
        {
            if(other.shoeSize != null)
            {
                return false;
            }
        } else if(!shoeSize.equals(other.shoeSize))
        {
            return false;
        }
        if(staffExternalId == null)
        {
            if(other.staffExternalId != null)
            {
                return false;
            }
        } else if(!staffExternalId.equals(other.staffExternalId))
        {
            return false;
        }
        if(title == null)
        {
            if(other.title != null)
            {
                return false;
            }
        } else if(!title.equals(other.title))
        {
            return false;
        }
        if(trouserSize == null)
        {
            if(other.trouserSize != null)
            {
                return false;
            }
        } else if(!trouserSize.equals(other.trouserSize))
        {
            return false;
        }
        return true;
    }

    /**
     * Returns the stored collection itself, so changes made through it show up in this DTO.
     */
    public Collection<CustomAttributeDTO> getCustomAttributes()
    {
        return customAttributes;
    }

    /**
     * Unlike equals and hashCode, this text includes the custom attributes.
     */
    @Override
    public String toString()
    {
        return "EmployeeInfoDTO [personKey=" + personKey + ", email=" + email + ", phone="
                + getPhone() + ", title=" + title + ", shirtSize=" + shirtSize + ", shoeSize="
                + shoeSize + ", trouserSize=" + trouserSize + ", allowFriends=" + allowFriends
                + ", staffExternalId=" + staffExternalId
                + ", customAttributes=" + customAttributes + "]";
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public PhoneNumber getPhone()
    {
        return phone;
    }

    public void setPhone(PhoneNumber phone)
    {
        this.phone = phone;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
