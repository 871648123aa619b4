/*
 * Data carrier for one payable functionary budgetary section unit record as it travels in JSON.
 * Beyond the inherited identifier, it holds the linked unit identifier, three display strings and
 * a registration number. Each field is mapped to a French JSON key, and Lombok generates accessors
 * and an equals/hashCode that also compares the superclass fields. Public constants repeat those
 * keys and the entity's display names so other classes can refer to them without literals.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@NoArgsConstructor @FieldDefaults(level = AccessLevel.PRIVATE)
@Getter @EqualsAndHashCode(callSuper = true)
@Setter
public class PayableFunctionaryBudgetarySectionUnitDto extends AbstractIdentifiableDto {

    /**
     * The literal key here must match JSON_FUNCTIONARY_BUDGETARY_SECTION_UNIT_IDENTIFIER below,
     * and this is the only field of this class that the request mapper copies besides the
     * identifier.
     */
    @JsonbProperty("idFonctionnaireUniteSectionBudgetaire") String functionaryBudgetarySectionUnitIdentifier;
    @JsonbProperty("fonctionnaireUniteSectionBudgetaireChaine") String functionaryBudgetarySectionUnitAsString;

    @JsonbProperty("fonctionnaireChaine") String functionaryAsString;
    @JsonbProperty("uniteSectionBudgetaireChaine") String budgetarySectionUnitAsString;
    @JsonbProperty("matricule") String registrationNumber;

    /**
     * Keys for the record's own identifier and label; no field in this class is annotated with
     * them.
     */
    public final static String JSON_THIS_IDENTIFIER = "idFonctionnaireUniteSectionBudgetairePayable";
    public final static String JSON_THIS_AS_STRING = "fonctionnaireUniteSectionBudgetairePayableChaine";

    public final static String JSON_FUNCTIONARY_BUDGETARY_SECTION_UNIT_IDENTIFIER = "idFonctionnaireUniteSectionBudgetaire";
    public final static String JSON_FUNCTIONARY_BUDGETARY_SECTION_UNIT_AS_STRING = "fonctionnaireUniteSectionBudgetaireChaine";
    public final static String JSON_FUNCTIONARY_AS_STRING = "fonctionnaireChaine";
    public final static String JSON_BUDGETARY_SECTION_UNIT_AS_STRING = "uniteSectionBudgetaireChaine";
    public final static String JSON_REGISTRATION_NUMBER = "matricule";

    /**
     * French singular and plural labels for the entity.
     */
    public final static String NAME = "fonctionnaire d'unité de section budgétaire payable";
    public final static String PLURAL_NAME = "fonctionnaires d'unité de section budgétaire payable";

}
