/*
 * Application-scoped CDI bean that turns a DTO into the service's create or update request. Each
 * method returns null for a null DTO. Otherwise it builds a new request and copies only the fields
 * that request accepts. The display strings and the registration number are never copied.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.system.payroll.server.api.PayableFunctionaryBudgetarySectionUnitService.PayableFunctionaryBudgetarySectionUnitCreateRequestDto;
import ci.gouv.dgbf.system.payroll.server.api.PayableFunctionaryBudgetarySectionUnitService.PayableFunctionaryBudgetarySectionUnitUpdateRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class PayableFunctionaryBudgetarySectionUnitRequestMapperImpl implements PayableFunctionaryBudgetarySectionUnitRequestMapper {

	/**
	 * Example: a DTO with identifier "X" and unit identifier "U" gives a create request holding
	 * only "U"; "X" is dropped.
	 */
	@Override
	public PayableFunctionaryBudgetarySectionUnitCreateRequestDto mapCreate(PayableFunctionaryBudgetarySectionUnitDto dto) {
		if ( dto == null ) {
            return null;
        }

		PayableFunctionaryBudgetarySectionUnitCreateRequestDto payableFunctionaryBudgetarySectionUnitCreateRequestDto = new PayableFunctionaryBudgetarySectionUnitCreateRequestDto();

		payableFunctionaryBudgetarySectionUnitCreateRequestDto.setFunctionaryBudgetarySectionUnitIdentifier( dto.getFunctionaryBudgetarySectionUnitIdentifier() );

		return payableFunctionaryBudgetarySectionUnitCreateRequestDto;
	}

	/**
	 * Same DTO as above gives an update request holding both "X" and "U".
	 */
	@Override
	public PayableFunctionaryBudgetarySectionUnitUpdateRequestDto mapUpdate(PayableFunctionaryBudgetarySectionUnitDto dto) {
		if ( dto == null ) {
            return null;
        }

		PayableFunctionaryBudgetarySectionUnitUpdateRequestDto payableFunctionaryBudgetarySectionUnitUpdateRequestDto = new PayableFunctionaryBudgetarySectionUnitUpdateRequestDto();

		// The record identifier is copied only here, so an update names the existing record while
		// a create leaves it out.
		payableFunctionaryBudgetarySectionUnitUpdateRequestDto.setIdentifier( dto.getIdentifier() );
		payableFunctionaryBudgetarySectionUnitUpdateRequestDto.setFunctionaryBudgetarySectionUnitIdentifier( dto.getFunctionaryBudgetarySectionUnitIdentifier() );

		return payableFunctionaryBudgetarySectionUnitUpdateRequestDto;
	}
}
