package app.db.config;

import com.tornerix.android.tv.bean.Keep;

import java.util.List;

/**
 * The DAO of the keep (favourites) table; KeepDao implements it. insert runs the update adapter,
 * upsert the insert adapter.
 */
public abstract class KeepDaoBase {

    public abstract void insert(Object item);

    public abstract Long upsert(Object item);

    public abstract void deleteById(int id);

    public abstract void removeByTypeAndKey(int type, String key);

    public abstract void clearAll();

    public abstract void deleteByKey(String key);

    public abstract Keep findByTypeAndKey(int type, String key);

    public abstract Keep findByKey(String key);

    public abstract List<Keep> findAll();

    public abstract List<Keep> findAllSorted();

    /** Adds the favourite, or updates the stored one of the same key. */
    public void update(Object item) {
        Keep keep = (Keep) item;
        if (findByKey(keep.getKey()) == null) upsert(keep);
        else insert(keep);
    }
}
