package app.config;

// A registry of named entries (app.collect.model.ConfigEntry is one); only the entry type is used.
public interface ConfigRegistry {

    interface Config {

        String getKey();

        Parameters getSite();
    }
}
