package app.builder;

/**
 * The builder that FilterRegistrar.register(FilterBuilder) receives; nothing calls a member of it.
 */
public interface FilterBuilder {
}
