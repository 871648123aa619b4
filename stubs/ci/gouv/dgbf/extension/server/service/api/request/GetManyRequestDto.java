/* Stand-in for the extension library, written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A filter, as in GetOneRequestDto, and the page: the index of its first row and its number of rows. */
@NoArgsConstructor @Getter @Setter
public class GetManyRequestDto extends GetOneRequestDto {

	@JsonbProperty("premierIndex") Integer firstIndex;
	@JsonbProperty("nombre") Integer count;

}
