package app.db.config;

import com.tornerix.android.tv.bean.Download;

import java.util.List;

/**
 * The DAO of the download table; DownloadDao implements it.
 */
public abstract class DownloadDaoBase {

    public abstract void update(Object item);

    public abstract void delete(String id);

    public abstract Long insert(Object item);

    public abstract void deleteAll();

    public abstract List<Download> findAll();

    /** Stores the record in place of the one of the same id. */
    public void save(Object item) {
        Download download = (Download) item;
        delete(download.getId());
        insert(download);
    }
}
