/*
 * JAX-RS contract for the resource at "fonctionnaires-unites-sections-budgetaires-payables", with
 * create, three reads, update and delete. Each operation has a constant for its OpenAPI
 * operationId and one for its sub-path. Create, update and delete share the empty sub-path and
 * differ only by HTTP method (POST, PUT, DELETE). The three reads are POSTs under "obtention/...",
 * so their criteria travel as JSON bodies. Nested types define the bodies: create and update both
 * implement the save contract for the unit identifier, and update also extends
 * ByIdentifierRequestDto, which supplies the identifier setter the mapper calls.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * The class-level path is prefixed to every method's sub-path.
 */
@Path(PayableFunctionaryBudgetarySectionUnitService.PATH)
@Tag(name = "Gestion des fonctionnaires d'unité de section budgétaire payable")
public interface PayableFunctionaryBudgetarySectionUnitService extends SpecificService {

	/**
	 * Changing this constant changes the public URL of every operation.
	 */
	String PATH = "fonctionnaires-unites-sections-budgetaires-payables";

    String CREATE_IDENTIFIER = "CREATION_FONCTIONNAIRE_UNITE_SECTION_BUDGETAIRE_PAYABLE";
	/**
	 * Empty sub-path: create is served on the base path and is told apart from update and delete
	 * only by being a POST.
	 */
	String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_FONCTIONNAIRE_UNITE_SECTION_BUDGETAIRE_PAYABLE";
	/**
	 * Non-empty sub-paths keep the read POSTs from colliding with the create POST on the base
	 * path.
	 */
	String GET_MANY_PATH = "obtention/plusieurs";

	String GET_ONE_IDENTIFIER = "OBTENTION_UN_FONCTIONNAIRE_UNITE_SECTION_BUDGETAIRE_PAYABLE";
	String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_FONCTIONNAIRE_UNITE_SECTION_BUDGETAIRE_PAYABLE";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

	String UPDATE_IDENTIFIER = "MISE_A_JOUR_FONCTIONNAIRE_UNITE_SECTION_BUDGETAIRE_PAYABLE";
	String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_FONCTIONNAIRE_UNITE_SECTION_BUDGETAIRE_PAYABLE";
	String DELETE_PATH = "";

	/**
	 * The 201 status and CreateResponseDto body are documented for OpenAPI; the returned Response
	 * sets what is actually sent.
	 */
	@Path(CREATE_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER)
	@APIResponse(responseCode = "201",content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
	Response create(PayableFunctionaryBudgetarySectionUnitCreateRequestDto request);

	/**
	 * Documented to return one page of DTOs wrapped in
	 * PayableFunctionaryBudgetarySectionUnitGetManyResponseDto.
	 */
	@Path(GET_MANY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = PayableFunctionaryBudgetarySectionUnitGetManyResponseDto.class)))
	Response getMany(GetManyRequestDto request);

	/**
	 * Documented to return a single DTO selected by the criteria in the body.
	 */
	@Path(GET_ONE_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER)
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = PayableFunctionaryBudgetarySectionUnitDto.class)))
	Response getOne(GetOneRequestDto getOneRequestDto);

	/**
	 * Documented to return the single DTO whose identifier is given in the body.
	 */
	@Path(GET_BY_IDENTIFIER_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = PayableFunctionaryBudgetarySectionUnitDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto request);

	/**
	 * Declares plain text as well as JSON, so clients should accept either.
	 */
	@Path(UPDATE_PATH)
	@PUT
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER)
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response update(PayableFunctionaryBudgetarySectionUnitUpdateRequestDto request);

	/**
	 * Carries a JSON body although it is a DELETE; clients must send DeleteOneRequestDto content.
	 */
	@Path(DELETE_PATH)
	@DELETE
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER)
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response delete(DeleteOneRequestDto deleteOneRequestDto);

	/**
	 * Shared contract of the create and update bodies. Its key constant has the same value as the
	 * DTO's, so a DTO's unit identifier and a request's use the same JSON name.
	 */
	public static interface PayableFunctionaryBudgetarySectionUnitSaveRequestDto {

		String JSON_FUNCTIONARY_BUDGETARY_SECTION_UNIT_IDENTIFIER = "idFonctionnaireUniteSectionBudgetaire";

		String getFunctionaryBudgetarySectionUnitIdentifier();
		void setFunctionaryBudgetarySectionUnitIdentifier(String functionaryBudgetarySectionUnitIdentifier);

	}

	/**
	 * Create body: the audited request base plus the unit identifier, with no record identifier.
	 */
	@NoArgsConstructor @Getter @Setter
	public static class PayableFunctionaryBudgetarySectionUnitCreateRequestDto extends AbstractAuditedRequestJsonDto 
	implements PayableFunctionaryBudgetarySectionUnitSaveRequestDto {

		@JsonbProperty(PayableFunctionaryBudgetarySectionUnitSaveRequestDto.JSON_FUNCTIONARY_BUDGETARY_SECTION_UNIT_IDENTIFIER) String functionaryBudgetarySectionUnitIdentifier;

	}

	/**
	 * Page response whose items are DTOs of this entity.
	 */
	@NoArgsConstructor @FieldDefaults(level = AccessLevel.PROTECTED) @Getter @Setter
	public static class PayableFunctionaryBudgetarySectionUnitGetManyResponseDto extends AbstractGetByPageResponseDto<PayableFunctionaryBudgetarySectionUnitDto> {
		/**
		 * The items are sent under the JSON key "donnees".
		 */
		@JsonbProperty("donnees") private List<PayableFunctionaryBudgetarySectionUnitDto> datas;
	}

	/**
	 * Update body: the identifier of the record to change, from ByIdentifierRequestDto, plus the
	 * new unit identifier.
	 */
	@NoArgsConstructor @Getter @Setter
	public static class PayableFunctionaryBudgetarySectionUnitUpdateRequestDto extends ByIdentifierRequestDto 
	implements PayableFunctionaryBudgetarySectionUnitSaveRequestDto {

		@JsonbProperty(PayableFunctionaryBudgetarySectionUnitSaveRequestDto.JSON_FUNCTIONARY_BUDGETARY_SECTION_UNIT_IDENTIFIER) String functionaryBudgetarySectionUnitIdentifier;

	}

}
