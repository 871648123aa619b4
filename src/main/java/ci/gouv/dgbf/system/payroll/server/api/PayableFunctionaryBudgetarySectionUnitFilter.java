/*
 * Search filter for this entity that adds a registration number criterion to the inherited ones.
 * doInitialize reads it from a FilterDto and toDto writes it back. Both go through static helpers
 * keyed by "matricule", so callers can also read or set the criterion on a FilterDto directly.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor @Getter @Setter
public class PayableFunctionaryBudgetarySectionUnitFilter extends AbstractIdentifiableFilter {

	private String registrationNumber;

	public PayableFunctionaryBudgetarySectionUnitFilter(FilterDto filter) {
		super(filter);
	}

	/**
	 * The super call comes first so the inherited criteria are loaded before the registration
	 * number is read.
	 */
	@Override
	protected void doInitialize(FilterDto filter) {
		super.doInitialize(filter);
		this.registrationNumber = getRegistrationNumber(filter);
	}

	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setRegistrationNumber(filter, this.registrationNumber);
	}

	/**
	 * Hands the key, a reader of the field's string value and a writer that stores the given
	 * number to the inherited set helper.
	 */
	public static void setRegistrationNumber(FilterDto filter,String registrationNumber) {
		set(filter, JSON_REGISTRATION_NUMBER, f -> f.getValueAsString(), f -> f.setValueAsString(registrationNumber));
	}

	public static String getRegistrationNumber(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_REGISTRATION_NUMBER));
	}

	/**
	 * Same value as the DTO's JSON_REGISTRATION_NUMBER, so the filter key and the response field
	 * share the name "matricule".
	 */
	public final static String JSON_REGISTRATION_NUMBER = "matricule";

}
