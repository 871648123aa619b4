/* Stand-in for the extension library, written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor @Getter @Setter
public abstract class AbstractIdentifiableFilter {

	protected String identifier;

	public AbstractIdentifiableFilter(FilterDto filter) {
		doInitialize(filter);
	}

	protected void doInitialize(FilterDto filter) {
		this.identifier = get(filter, d -> d.getFieldValueAsStringByName(JSON_IDENTIFIER));
	}

	protected void toDto(FilterDto filter) {
		set(filter, JSON_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}

	public FilterDto toDto() {
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}

	public static void set(FilterDto filter, String name, Function<FilterDto.Field, Object> getter, Consumer<FilterDto.Field> setter) {
		FilterDto.Field field = filter.getFields().stream().filter(f -> name.equals(f.getName())).findFirst().orElse(null);
		if (field == null)
			filter.getFields().add(field = new FilterDto.Field(name, null));
		setter.accept(field);
		if (getter.apply(field) == null)
			filter.getFields().remove(field);
	}

	public static <T> T get(FilterDto filter, Function<FilterDto, T> function) {
		return filter == null ? null : function.apply(filter);
	}

	public final static String JSON_IDENTIFIER = "identifiant";

}
