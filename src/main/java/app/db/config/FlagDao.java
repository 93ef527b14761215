package app.db.config;

/**
 * The DAO of the five-column table. The first commit calls none of its queries.
 */
public abstract class FlagDao {
}
