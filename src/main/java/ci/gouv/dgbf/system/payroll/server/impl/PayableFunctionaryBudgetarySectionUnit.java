/*
 * Persisted link marking one reference row as payable: its own string identifier and a required
 * pointer to that row, created, changed and removed only through the service.
 */
package ci.gouv.dgbf.system.payroll.server.impl;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Entity
@NoArgsConstructor @AllArgsConstructor @FieldDefaults(level = AccessLevel.PRIVATE) @Getter @Setter
public class PayableFunctionaryBudgetarySectionUnit {

	@Id String identifier;
	/**
	 * optional = false means every payable row must point to a reference row, and many payable
	 * rows may share one: the tests create several rows for the same reference.
	 */
	@ManyToOne(optional = false) FunctionaryBudgetarySectionUnit functionaryBudgetarySectionUnit;

}
