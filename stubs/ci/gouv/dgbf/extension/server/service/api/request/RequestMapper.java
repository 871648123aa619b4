/* Stand-in for the extension library, written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.request;

public interface RequestMapper<DTO, CREATE, UPDATE> {

	CREATE mapCreate(DTO dto);

	UPDATE mapUpdate(DTO dto);

}
