/*
 * Categories that each Organizations constant is tagged with, such as BANK or INSURERS.
 */
package com.telvodor.geld.db.entities.cash_accounts;

public enum OrganizationTypes {
	BANK,
	BROKERAGE,
	EXCHANGE,
	FINTECH,
	INSURERS,
	NBFC,
	OTHERS	
}
