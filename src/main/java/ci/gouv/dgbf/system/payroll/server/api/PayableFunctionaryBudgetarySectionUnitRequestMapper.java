/*
 * MapStruct mapper contract that binds the generic RequestMapper to this entity's DTO, create
 * request and update request types, adding no methods of its own.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;

import org.mapstruct.Mapper;

@Mapper
public interface PayableFunctionaryBudgetarySectionUnitRequestMapper extends RequestMapper<PayableFunctionaryBudgetarySectionUnitDto, PayableFunctionaryBudgetarySectionUnitService.PayableFunctionaryBudgetarySectionUnitCreateRequestDto, PayableFunctionaryBudgetarySectionUnitService.PayableFunctionaryBudgetarySectionUnitUpdateRequestDto> {}
