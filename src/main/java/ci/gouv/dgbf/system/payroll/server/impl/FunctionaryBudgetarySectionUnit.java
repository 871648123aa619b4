package ci.gouv.dgbf.system.payroll.server.impl;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.hibernate.annotations.Immutable;

/**
 * Reference data managed outside this module: the service reads it and never writes it.
 */
@Entity @Immutable
@NoArgsConstructor @FieldDefaults(level = AccessLevel.PRIVATE) @Getter
public class FunctionaryBudgetarySectionUnit {

	@Id String identifier;
	String registrationNumber;
	String functionaryAsString;
	String budgetarySectionUnitAsString;
	String asString;

}
