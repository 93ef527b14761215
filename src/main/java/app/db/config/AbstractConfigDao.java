package app.db.config;

import com.tornerix.android.tv.bean.Config;

import java.util.List;

/**
 * The DAO of the config table; ConfigDao implements it. insert runs the update adapter,
 * insertAndReturnId the insert adapter.
 */
public abstract class AbstractConfigDao {

    public abstract Config findById(int id);

    public abstract List<Config> findAllByType(int type);

    public abstract List findAll();

    public abstract Config findByType(int type);

    public abstract Config findByUrlAndType(String url, int type);

    public abstract void deleteById(int id);

    public abstract void deleteByName(String name);

    public abstract void deleteByUrlAndType(String url, int type);

    public abstract void insert(Object item);

    public abstract Long insertAndReturnId(Object item);
}
