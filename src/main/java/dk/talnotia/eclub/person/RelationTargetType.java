/*
 * Names what a relation's relative is; each RelationTarget fixes one of these.
 */
package dk.talnotia.eclub.person;

/**
 * What the relative of a relation is: a person, a child of the person, a company, a company
 * agreement or a family.
 */
public enum RelationTargetType {
	PERSON,
	CHILD,
	COMPANY,
	COMPANY_AGREEMENT,
	FAMILY
}
