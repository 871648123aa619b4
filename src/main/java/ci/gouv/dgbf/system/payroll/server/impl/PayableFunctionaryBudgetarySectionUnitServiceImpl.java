/*
 * Serves create, read, update and delete for payable rows, each of which links a random identifier
 * to an existing reference row. Every read goes through the FILTERED fragment, and query binds its
 * optional parameters, so a page of getMany and its total see the same filter. The class-level
 * @Transactional makes each public method one transaction, so persist, remove and setter changes
 * on managed rows take effect at commit. Lookups by identifier go through getRow and getUnit.
 * Failures are thrown as WebApplicationException with a status and a plain-text message built by
 * error, and toDto flattens a row with its reference for every response.
 */
package ci.gouv.dgbf.system.payroll.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.payroll.server.api.PayableFunctionaryBudgetarySectionUnitDto;
import ci.gouv.dgbf.system.payroll.server.api.PayableFunctionaryBudgetarySectionUnitFilter;
import ci.gouv.dgbf.system.payroll.server.api.PayableFunctionaryBudgetarySectionUnitService;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.List;
import java.util.UUID;

@Transactional
public class PayableFunctionaryBudgetarySectionUnitServiceImpl implements PayableFunctionaryBudgetarySectionUnitService {

	/**
	 * Each condition is switched off when its parameter is null, so a filter with no fields
	 * matches every row. With registrationNumber "100003C" and identifier null, only rows whose
	 * reference has that number remain. The fragment starts at FROM so that both SELECT p and
	 * SELECT COUNT(p) can be put in front of it.
	 */
	static final String FILTERED = " FROM PayableFunctionaryBudgetarySectionUnit p"
			+ " WHERE (:registrationNumber IS NULL OR p.functionaryBudgetarySectionUnit.registrationNumber = :registrationNumber)"
			+ " AND (:identifier IS NULL OR p.identifier = :identifier)";

	@Inject EntityManager entityManager;

	@Override
	public Response create(PayableFunctionaryBudgetarySectionUnitCreateRequestDto request) {
		// getUnit runs before anything is persisted, so a missing or unknown reference fails the
		// request with no row written.
		PayableFunctionaryBudgetarySectionUnit row = new PayableFunctionaryBudgetarySectionUnit(UUID.randomUUID().toString(), getUnit(request));
		entityManager.persist(row);
		// Answers 201 with only the new identifier, which the tests read back from the
		// "identifiant" key.
		return Response.status(Status.CREATED).entity(new CreateResponseDto(row.getIdentifier())).build();
	}

	@Override
	public Response getMany(GetManyRequestDto request) {
		PayableFunctionaryBudgetarySectionUnitFilter filter = new PayableFunctionaryBudgetarySectionUnitFilter(request.getFilter());
		TypedQuery<PayableFunctionaryBudgetarySectionUnit> query = rows(filter);
		// Paging is applied only when the client gives it; without firstIndex and count every
		// matching row is returned.
		if (request.getFirstIndex() != null)
			query.setFirstResult(request.getFirstIndex());
		if (request.getCount() != null)
			query.setMaxResults(request.getCount());
		PayableFunctionaryBudgetarySectionUnitGetManyResponseDto response = new PayableFunctionaryBudgetarySectionUnitGetManyResponseDto();
		response.setDatas(query.getResultList().stream().map(PayableFunctionaryBudgetarySectionUnitServiceImpl::toDto).toList());
		// The count query reuses the filter but has no paging, so total counts every match. A
		// request for one row can return one row in donnees and a larger total.
		response.setCount(query("SELECT COUNT(p)" + FILTERED, Long.class, filter).getSingleResult());
		return Response.ok(response).build();
	}

	@Override
	public Response getOne(GetOneRequestDto request) {
		// Thanks to ORDER BY identifier in rows, several matches are not an error: the one with
		// the lowest identifier is returned. No match gives 404.
		List<PayableFunctionaryBudgetarySectionUnit> rows = rows(new PayableFunctionaryBudgetarySectionUnitFilter(request.getFilter())).setMaxResults(1).getResultList();
		if (rows.isEmpty())
			throw error(Status.NOT_FOUND, "Aucun " + PayableFunctionaryBudgetarySectionUnitDto.NAME + " ne correspond au filtre");
		return Response.ok(toDto(rows.get(0))).build();
	}

	@Override
	public Response getByIdentifier(GetByIdentifierRequestDto request) {
		return Response.ok(toDto(getRow(request))).build();
	}

	@Override
	public Response update(PayableFunctionaryBudgetarySectionUnitUpdateRequestDto request) {
		// The row is looked up before the reference. An unknown row therefore answers 404 even
		// when the reference is valid, and a known row without a reference identifier answers 400.
		PayableFunctionaryBudgetarySectionUnit row = getRow(request);
		// No persist or merge is called: the row is managed, so the new reference is written at
		// commit.
		row.setFunctionaryBudgetarySectionUnit(getUnit(request));
		return Response.ok(new IdentifiableResponseDto(row.getIdentifier())).build();
	}

	@Override
	public Response delete(DeleteOneRequestDto request) {
		PayableFunctionaryBudgetarySectionUnit row = getRow(request);
		entityManager.remove(row);
		// The identifier is read from the object after remove; the entity instance still holds its
		// fields.
		return Response.ok(new IdentifiableResponseDto(row.getIdentifier())).build();
	}

	/**
	 * Ordering by identifier makes the pages of getMany and the single row chosen by getOne
	 * deterministic.
	 */
	TypedQuery<PayableFunctionaryBudgetarySectionUnit> rows(PayableFunctionaryBudgetarySectionUnitFilter filter) {
		return query("SELECT p" + FILTERED + " ORDER BY p.identifier", PayableFunctionaryBudgetarySectionUnit.class, filter);
	}

	<T> TypedQuery<T> query(String jpql, Class<T> resultClass, PayableFunctionaryBudgetarySectionUnitFilter filter) {
		// Both parameters are always bound, even when null, because the JPQL names both; a null
		// value disables its condition in FILTERED.
		return entityManager.createQuery(jpql, resultClass).setParameter("registrationNumber", filter.getRegistrationNumber())
				.setParameter("identifier", filter.getIdentifier());
	}

	PayableFunctionaryBudgetarySectionUnit getRow(ByIdentifierRequestDto request) {
		// A null identifier skips find, which in JPA throws IllegalArgumentException on a null
		// key, and gives the same 404 as an unknown identifier.
		PayableFunctionaryBudgetarySectionUnit row = request.getIdentifier() == null ? null : entityManager.find(PayableFunctionaryBudgetarySectionUnit.class, request.getIdentifier());
		if (row == null)
			throw error(Status.NOT_FOUND, PayableFunctionaryBudgetarySectionUnitDto.NAME + " introuvable : " + request.getIdentifier());
		return row;
	}

	/**
	 * Resolves the reference named in a create or update request. A missing identifier or an
	 * unknown one both answer 400, unlike the 404 used when the payable row itself is not found.
	 */
	FunctionaryBudgetarySectionUnit getUnit(PayableFunctionaryBudgetarySectionUnitSaveRequestDto request) {
		String identifier = request.getFunctionaryBudgetarySectionUnitIdentifier();
		if (identifier == null)
			throw error(Status.BAD_REQUEST, "L'identifiant du fonctionnaire d'unité de section budgétaire est obligatoire");
		FunctionaryBudgetarySectionUnit unit = entityManager.find(FunctionaryBudgetarySectionUnit.class, identifier);
		if (unit == null)
			throw error(Status.BAD_REQUEST, "Fonctionnaire d'unité de section budgétaire introuvable : " + identifier);
		return unit;
	}

	/**
	 * Returns the exception rather than throwing it, so callers write throw error(...) and the
	 * compiler sees that the branch ends. The body is plain text, as the tests check.
	 */
	static WebApplicationException error(Status status, String message) {
		return new WebApplicationException(Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build());
	}

	/**
	 * All fields except the identifier come from the reference row. For example, a row on FUSB-2
	 * is returned with matricule 100002B and the reference's display strings.
	 */
	static PayableFunctionaryBudgetarySectionUnitDto toDto(PayableFunctionaryBudgetarySectionUnit row) {
		FunctionaryBudgetarySectionUnit unit = row.getFunctionaryBudgetarySectionUnit();
		PayableFunctionaryBudgetarySectionUnitDto dto = new PayableFunctionaryBudgetarySectionUnitDto();
		dto.setIdentifier(row.getIdentifier());
		dto.setFunctionaryBudgetarySectionUnitIdentifier(unit.getIdentifier());
		dto.setFunctionaryBudgetarySectionUnitAsString(unit.getAsString());
		dto.setFunctionaryAsString(unit.getFunctionaryAsString());
		dto.setBudgetarySectionUnitAsString(unit.getBudgetarySectionUnitAsString());
		dto.setRegistrationNumber(unit.getRegistrationNumber());
		return dto;
	}

}
