/*
 * Checks, without HTTP, how the request mapper builds create and update requests from a DTO, and
 * how the filter reads the "matricule" and "identifiant" fields and writes them back.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class PayableFunctionaryBudgetarySectionUnitApiTest {

	@Inject PayableFunctionaryBudgetarySectionUnitRequestMapper mapper;

	@Test
	void mapsDtoToCreateAndUpdateRequests() {
		PayableFunctionaryBudgetarySectionUnitDto dto = new PayableFunctionaryBudgetarySectionUnitDto();
		dto.setIdentifier("P1");
		dto.setFunctionaryBudgetarySectionUnitIdentifier("U1");
		dto.setRegistrationNumber("M1");
		// The create request carries the reference identifier. The update request below also
		// carries the row identifier "P1".
		assertEquals("U1", mapper.mapCreate(dto).getFunctionaryBudgetarySectionUnitIdentifier());
		PayableFunctionaryBudgetarySectionUnitService.PayableFunctionaryBudgetarySectionUnitUpdateRequestDto update = mapper.mapUpdate(dto);
		assertEquals("P1", update.getIdentifier());
		assertEquals("U1", update.getFunctionaryBudgetarySectionUnitIdentifier());
		// A null DTO maps to a null request rather than failing.
		assertNull(mapper.mapCreate(null));
		assertNull(mapper.mapUpdate(null));
	}

	@Test
	void readsFilterAndWritesItBack() {
		FilterDto dto = new FilterDto();
		dto.setFields(new ArrayList<>(List.of(new FilterDto.Field("matricule", "M1"), new FilterDto.Field("identifiant", "P1"))));
		// The filter takes its values from the fields named "matricule" and "identifiant",
		// whatever their order in the list.
		PayableFunctionaryBudgetarySectionUnitFilter filter = new PayableFunctionaryBudgetarySectionUnitFilter(dto);
		assertEquals("M1", filter.getRegistrationNumber());
		assertEquals("P1", filter.getIdentifier());
		// The values are written back under the same field names, so a filter sent and read again
		// keeps its values.
		FilterDto written = filter.toDto();
		assertEquals("M1", written.getFieldValueAsStringByName("matricule"));
		assertEquals("P1", written.getFieldValueAsStringByName("identifiant"));
	}

}
