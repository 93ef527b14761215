package app.db.config;

/**
 * The DAO of the five-column table. Nothing calls its queries.
 */
public abstract class FlagDao {
}
