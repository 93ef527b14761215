package app.db.config;

import com.tornerix.android.tv.bean.History;

import java.util.List;

/**
 * The DAO of the history table; HistoryDao_Impl implements it.
 */
public abstract class HistoryDao {

    public abstract void updateRow(Object item);

    public abstract Long insert(Object item);

    public abstract void delete(int cid, String key);

    public abstract void deleteByCid(int cid);

    public abstract List<History> findAll(int cid);

    public abstract History find(int cid, String key);

    public abstract List<History> queryHistories(int cid, String key);

    /** Adds the history item, or updates the stored one of the same config and key. */
    public void update(Object item) {
        History history = (History) item;
        if (find(history.getCid(), history.getKey()) == null) insert(history);
        else updateRow(history);
    }
}
