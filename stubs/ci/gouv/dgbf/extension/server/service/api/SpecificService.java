/* Stand-in for the extension library, written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {}
