/* Stand-in for the extension library, written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/** The page's rows, declared by each subclass under its own key, and the count of all matching rows. */
@Getter @Setter
public abstract class AbstractGetByPageResponseDto<T> {

	@JsonbProperty("total") protected Long count;

}
