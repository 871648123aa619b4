/* Stand-in for the extension library, written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.response;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class CreateResponseDto extends IdentifiableResponseDto {

	public CreateResponseDto(String identifier) {
		super(identifier);
	}

}
