package app.db.config;

import com.tornerix.android.tv.bean.Track;

import java.util.List;

/**
 * The DAO of the track table; TrackDao implements it. insert runs the update adapter.
 */
public abstract class TrackDaoBase {

    public abstract void insert(Object item);

    public abstract Long insertAndReturnId(Track item);

    public abstract Long insertReturningId(Object item);

    public abstract void deleteByKey(String key);

    public abstract List<Track> getTracksByKey(String key);
}
