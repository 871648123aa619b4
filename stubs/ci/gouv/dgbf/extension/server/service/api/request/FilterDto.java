/* Stand-in for the extension library, written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor @Getter @Setter
public class FilterDto {

	@JsonbProperty("champs") List<Field> fields = new ArrayList<>();

	public String getFieldValueAsStringByName(String name) {
		return fields == null ? null : fields.stream().filter(f -> name.equals(f.getName())).map(Field::getValueAsString).findFirst().orElse(null);
	}

	@NoArgsConstructor @AllArgsConstructor @Getter @Setter
	public static class Field {
		@JsonbProperty("nom") String name;
		@JsonbProperty("valeur") String valueAsString;
	}

}
