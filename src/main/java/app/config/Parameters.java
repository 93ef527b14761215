package app.config;

// The parameters an entry of app.config.ConfigRegistry carries.
public abstract class Parameters {
}
