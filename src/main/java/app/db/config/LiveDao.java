package app.db.config;

/**
 * The DAO of the live table (a live source's name with two flags). The first commit calls none of its queries.
 */
public abstract class LiveDao {
}
