package app.db.config;

import com.tornerix.android.tv.bean.Site;

/**
 * The DAO of the site table (a site's key with its searchable and changeable flags).
 */
public abstract class SiteDao {

    /** Stores the site's flags in place of those stored for its key. */
    public abstract Long insert(Site item);
}
