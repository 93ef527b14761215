package app.db.config;

/**
 * The DAO of the live table (a live source's name with two flags). Nothing calls its queries.
 */
public abstract class LiveDao {
}
