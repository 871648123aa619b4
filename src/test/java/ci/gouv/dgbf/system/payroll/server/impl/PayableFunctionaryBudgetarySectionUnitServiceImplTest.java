/*
 * Drives the service over HTTP with REST Assured against a running Quarkus application, posting
 * JSON with French keys to the root path and its "/obtention/..." sub-paths. The tests rely on
 * reference rows FUSB-1, FUSB-2 and FUSB-3 already existing, with registration numbers 100001A,
 * 100002B and 100003C. Created rows are never removed, so tests share the database. Counts are
 * therefore compared with a value measured before, not with fixed numbers.
 */
package ci.gouv.dgbf.system.payroll.server.impl;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ci.gouv.dgbf.system.payroll.server.api.PayableFunctionaryBudgetarySectionUnitService.*;

import ci.gouv.dgbf.system.payroll.server.api.PayableFunctionaryBudgetarySectionUnitDto;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import org.junit.jupiter.api.Test;

@QuarkusTest
class PayableFunctionaryBudgetarySectionUnitServiceImplTest {

	static final String ROOT = "/" + PATH;

	static RequestSpecification json(String body) {
		return given().contentType(ContentType.JSON).body(body);
	}

	static String create(String unit) {
		// Expects 201 and returns the new row's "identifiant" from the response body.
		return json("{\"idFonctionnaireUniteSectionBudgetaire\":\"" + unit + "\"}").post(ROOT).then().statusCode(201).extract().path("identifiant");
	}

	static String byIdentifier(String identifier) {
		return "{\"identifiant\":\"" + identifier + "\"}";
	}

	static long countOf(String registrationNumber) {
		// Asks for a page of one row for a registration number. It asserts that exactly one row
		// with that number comes back and returns the total across all pages, so at least one
		// match must already exist.
		return json("{\"filtre\":{\"champs\":[{\"nom\":\"matricule\",\"valeur\":\"" + registrationNumber + "\"}]},\"premierIndex\":0,\"nombre\":1}")
				.post(ROOT + "/obtention/plusieurs").then().statusCode(200).body("donnees", hasSize(1))
				.body("donnees[0].matricule", equalTo(registrationNumber)).extract().jsonPath().getLong("total");
	}

	@Test
	void create() {
		assertNotNull(create("FUSB-1"));
	}

	@Test
	void getManyFiltersOnRegistrationNumberAndPages() {
		// Makes sure countOf has a row to return before the count is measured.
		create("FUSB-3");
		long before = countOf("100003C");
		create("FUSB-3");
		create("FUSB-3");
		// FUSB-2 has another registration number, so it does not count. If before is 5, the two
		// FUSB-3 rows give 7.
		create("FUSB-2");
		assertEquals(before + 2, countOf("100003C"));
	}

	@Test
	void getOne() {
		String identifier = create("FUSB-1");
		// Both filter fields must match. 100001A is the registration number of FUSB-1, the
		// reference of the new row.
		json("{\"filtre\":{\"champs\":[{\"nom\":\"identifiant\",\"valeur\":\"" + identifier + "\"},{\"nom\":\"matricule\",\"valeur\":\"100001A\"}]}}")
				.post(ROOT + "/obtention/un").then().statusCode(200).body("identifiant", equalTo(identifier));
	}

	@Test
	void getByIdentifier() {
		String identifier = create("FUSB-2");
		json(byIdentifier(identifier)).post(ROOT + "/obtention/par-identifiant").then().statusCode(200)
				.body("identifiant", equalTo(identifier)).body("idFonctionnaireUniteSectionBudgetaire", equalTo("FUSB-2"))
				.body("matricule", equalTo("100002B")).body("fonctionnaireChaine", equalTo("100002B Traoré Awa"))
				.body("uniteSectionBudgetaireChaine", equalTo("USB 101 Direction du budget"))
				.body("fonctionnaireUniteSectionBudgetaireChaine", equalTo("100002B Traoré Awa - USB 101 Direction du budget"));
	}

	@Test
	void update() {
		String identifier = create("FUSB-1");
		json("{\"identifiant\":\"" + identifier + "\",\"idFonctionnaireUniteSectionBudgetaire\":\"FUSB-3\"}").put(ROOT).then().statusCode(200)
				.body("identifiant", equalTo(identifier));
		// A later request sees the new reference, so the change was committed without an explicit
		// save.
		json(byIdentifier(identifier)).post(ROOT + "/obtention/par-identifiant").then().body("idFonctionnaireUniteSectionBudgetaire", equalTo("FUSB-3"));
	}

	@Test
	void delete() {
		String identifier = create("FUSB-1");
		json(byIdentifier(identifier)).delete(ROOT).then().statusCode(200).body("identifiant", equalTo(identifier));
		// After the delete, the same lookup answers 404.
		json(byIdentifier(identifier)).post(ROOT + "/obtention/par-identifiant").then().statusCode(404);
	}

	@Test
	void mistakesAnswerStatusAndMessage() {
		// An empty body has no reference identifier: the answer is 400 with a plain-text message.
		json("{}").post(ROOT).then().statusCode(400).contentType(ContentType.TEXT);
		json("{\"idFonctionnaireUniteSectionBudgetaire\":\"inconnu\"}").post(ROOT).then().statusCode(400);
		// The row exists but no reference is given, so the reference check answers 400.
		json("{\"identifiant\":\"" + create("FUSB-1") + "\"}").put(ROOT).then().statusCode(400);
		// An unknown row is reported before the valid reference is checked: 404, with a message
		// naming the resource.
		json("{\"identifiant\":\"inconnu\",\"idFonctionnaireUniteSectionBudgetaire\":\"FUSB-1\"}").put(ROOT).then().statusCode(404)
				.body(containsString(PayableFunctionaryBudgetarySectionUnitDto.NAME));
		// getOne with no match answers 404 rather than an empty body.
		json("{\"filtre\":{\"champs\":[{\"nom\":\"matricule\",\"valeur\":\"inconnu\"}]}}").post(ROOT + "/obtention/un").then().statusCode(404);
	}

	@Test
	void openApiListsTheOperations() {
		// Each operation identifier and the tag text must appear quoted in the generated OpenAPI
		// JSON.
		String document = given().get("/q/openapi?format=json").then().statusCode(200).extract().asString();
		for (String operation : new String[] { CREATE_IDENTIFIER, GET_MANY_IDENTIFIER, GET_ONE_IDENTIFIER, GET_BY_IDENTIFIER_IDENTIFIER, UPDATE_IDENTIFIER,
				DELETE_IDENTIFIER, "Gestion des fonctionnaires d'unité de section budgétaire payable" })
			assertTrue(document.contains("\"" + operation + "\""), operation);
	}

}
