package app.collect.model;

// What app.collect.model.SiteSource hands out as its config.
public interface Task {
}
